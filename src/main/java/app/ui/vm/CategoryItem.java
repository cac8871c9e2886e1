/*
 * Pairs a category with the adapter that renders its products. The constructor rejects null for
 * either argument, and both are fixed afterwards.
 */
package app.ui.vm;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Category;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItem {

    public final Category category;

    public final CoreListAdapter adapter;

    public CategoryItem(Category data, CoreListAdapter productAdapter) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(productAdapter, "productAdapter");
        this.category = data;
        this.adapter = productAdapter;
    }
}
