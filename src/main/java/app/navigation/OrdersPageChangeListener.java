/*
 * Writes the selected ViewPager page into the orders fragment's view model, so the current index
 * is kept there; scroll callbacks do nothing.
 */
package app.navigation;

import androidx.viewpager.widget.ViewPager;

import com.eltemex.app.ui.fragment.OrdersFragment;

public final class OrdersPageChangeListener implements ViewPager.OnPageChangeListener {
    public final OrdersFragment fragment;

    public OrdersPageChangeListener(OrdersFragment ordersFragment) {
        this.fragment = ordersFragment;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        OrdersFragment ordersFragment = this.fragment;
        int i2 = OrdersFragment.START_INDEX;
        // Remember the current page in the view model.
        ordersFragment.getViewModel().count = i;
    }
}
