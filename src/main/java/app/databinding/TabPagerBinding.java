/*
 * Abstract binding base for the fragment_orders layout, exposing its TabLayout and ViewPager and a
 * SellerCheckVm slot whose binding is left to a subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.vm.SellerCheckVm;

import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eltemex.app.R;

public abstract class TabPagerBinding extends ViewDataBinding {
    public SellerCheckVm mViewModel;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabPagerBinding(Object component, View view, int index, TabLayout tabLayout, ViewPager pager) {
        super(component, view, index);
        this.tabLayout = tabLayout;
        this.viewPager = pager;
    }

    public static final int INDEX = 0;

    public abstract void setViewModel(SellerCheckVm viewModel);

    /**
     * When attachToRoot is false, root only gives layout parameters. The inferred cast requires
     * fragment_orders to generate a subclass of TabPagerBinding.
     */
    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_orders, root, attachToRoot);
    }
}
