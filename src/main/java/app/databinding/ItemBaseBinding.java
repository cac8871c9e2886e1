/*
 * Abstract binding for a CategoryVm item whose concrete subclasses implement setItem, with a
 * static helper that inflates the fragment_store_categories layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.vm.CategoryVm;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eltemex.app.R;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public CategoryVm mItem;

    static {
        NONE = 0;
    }

    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(CategoryVm Item);

    /**
     * The generic result of DataBindingUtil.inflate is cast to ItemBaseBinding on return, so this
     * throws ClassCastException if that layout's generated binding does not extend this class.
     */
    public static ItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_store_categories, root, attachToRoot);
    }
}
