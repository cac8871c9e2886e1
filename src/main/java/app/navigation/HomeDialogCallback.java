package app.navigation;

import java.util.ArrayList;

import app.event.CartClearedEvent;
import app.repo.OrderRepo;
import app.ui.vm.HomeVm;

import com.eltemex.app.listener.OnDismissListener;
import com.eltemex.app.ui.fragment.HomeFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs when the clear-cart dialog on the home screen is confirmed: empties the cart and updates the
 * totals shown.
 */
public final class HomeDialogCallback extends OnDismissListener {
    public final HomeFragment fragment;

    public HomeDialogCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        HomeVm vm = fragment.getVm();
        OrderRepo orderRepo = vm.orderRepo;
        orderRepo.setCart(new ArrayList<>());
        EventBus.getDefault().post(new CartClearedEvent());
        vm.updateTotals(orderRepo.getOrder());
    }
}
