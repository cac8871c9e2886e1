/*
 * Abstract binding base that holds a Product in a public, mutable, unobserved field and passes its
 * constructor arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eltemex.app.data.Product;

public abstract class ProductBinding extends ViewDataBinding {

    public Product mProduct;

    public ProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
