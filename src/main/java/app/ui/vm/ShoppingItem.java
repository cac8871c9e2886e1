/*
 * Pairs a shopping entry with the adapter for its products. Both arguments must be non-null, and
 * neither can be replaced afterwards.
 */
package app.ui.vm;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Shopping;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingItem {

    public final Shopping shopping;

    public final CoreListAdapter adapter;

    public ShoppingItem(Shopping data, CoreListAdapter productAdapter) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(productAdapter, "productAdapter");
        this.shopping = data;
        this.adapter = productAdapter;
    }
}
