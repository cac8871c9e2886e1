/*
 * Shows orders in three tabs (new, in progress, done) and can open on a tab chosen from the last
 * order update. A sticky OrderEvent received through EventBus sets SellerCheckVm.count to a tab
 * index, and onResume then moves the pager there. Registration lasts from onResume to onPause, so
 * events arrive only while the fragment is resumed. The tabs are built in onViewCreated as child
 * fragments in a pager adapter.
 */
package com.eltemex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreFragment;
import com.eltemex.app.data.Order;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.databinding.TabPagerBinding;

import app.event.OrderEvent;

import java.util.Objects;

import app.navigation.OrdersListFragment;
import app.navigation.OrdersPageChangeListener;

import app.ui.vm.SellerCheckVm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.feedback.MessageRouter;

import ui.pager.OrdersPagerAdapter;

public final class OrdersFragment extends CoreFragment {
    public static final int START_INDEX = 0;

    public TabPagerBinding bind;
    public OrdersPagerAdapter adapter;
    public OrdersListFragment ordersNewFragment;
    public OrdersListFragment ordersProcessFragment;
    public OrdersListFragment ordersDoneFragment;
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new OrdersFragment$ViewModelLoader(this, null, null));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bind = TabPagerBinding.inflate(inflater, container, false);
        bind.setViewModel(getViewModel());
        return bind.getRoot();
    }

    /**
     * Sticky, so an event posted before this fragment registers is still delivered when it
     * registers in onResume; for example, a status of "Pesanan Ditolak" sets count to 2 and the
     * done tab is shown.
     */
    @Subscribe(sticky = true)
    public final void onOrderUpdatedEvent(OrderEvent event) {
        SellerCheckVm sellerCheckVm = getViewModel();
        Order order = event.order;
        // Tab to show: 2 for finished orders, 1 for orders being shipped, 0 otherwise
        sellerCheckVm.count = !Objects.equals(order.getStatus(), "Pesanan Dibatalkan")
                && !Objects.equals(order.getStatus(), "Pesanan Sudah Diterima")
                && !Objects.equals(order.getStatus(), "Pesanan Ditolak")
                ? Objects.equals(order.getStatus(), "Pesanan Anda Sedang Dikirim") ? 1 : 0 : 2;
        // Removing the sticky event makes it apply once, so a later resume does not replay the
        // same order.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering first lets EventBus deliver a pending sticky event, which updates count
        // before setCurrentItem reads it.
        EventBus.getDefault().register(this);
        bind.viewPager.setCurrentItem(getViewModel().count);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewModel().getShowToast().observe(getViewLifecycleOwner(), MessageRouter.ordersToast);
        ordersNewFragment = new OrdersListFragment();
        ordersNewFragment.setOrderId("new");
        ordersProcessFragment = new OrdersListFragment();
        ordersProcessFragment.setOrderId("inprogress");
        ordersDoneFragment = new OrdersListFragment();
        ordersDoneFragment.setOrderId("done");
        // The child fragment manager ties the tab fragments to this fragment's lifecycle, and the
        // order of the addFragment calls fixes the tab indices 0, 1 and 2 that count refers to.
        adapter = new OrdersPagerAdapter(getChildFragmentManager());
        adapter.addFragment(ordersNewFragment, getString(R.string.label_new_order));
        adapter.addFragment(ordersProcessFragment, getString(R.string.label_process_order));
        adapter.addFragment(ordersDoneFragment, getString(R.string.label_done_order));
        bind.viewPager.setAdapter(adapter);
        bind.tabLayout.setupWithViewPager(bind.viewPager);
        bind.viewPager.addOnPageChangeListener(new OrdersPageChangeListener(this));
    }

    public final SellerCheckVm getViewModel() {
        return (SellerCheckVm) viewModel.getValue();
    }
}
