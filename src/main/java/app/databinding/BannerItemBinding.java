/*
 * Declares the abstract data-binding base for a banner item, holding the click handler, banner and
 * position variables for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eltemex.app.data.Banner;
import ui.pager.BindingPagerAdapter;

public abstract class BannerItemBinding extends ViewDataBinding {


    // variables
    public BindingPagerAdapter.ItemHandler mClickHandler;
    public Banner mBanner;
    public Integer mPosition;



    public BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
