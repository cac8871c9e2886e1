package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.vm.SellerCheckVm;

import com.google.android.material.tabs.TabLayout;

/**
 * Base for a tab layout over a pager, bound to a SellerCheckVm.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
    public SellerCheckVm viewModel;
    public final TabLayout tabLayout;
    public final ViewPager pager;

    public TabPagerBinding(Object component, View view, int index, TabLayout tabLayout, ViewPager pager) {
        super(component, view, index);
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    public static final int INDEX = 0;

    public abstract void setViewModel(SellerCheckVm viewModel);
}
