package app.task;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.List;

import app.databinding.HomeBinding;
import app.ui.vm.HomeVm;

import com.eltemex.app.R;
import com.eltemex.app.data.Banner;
import com.eltemex.app.listener.OnDismissListener;
import com.eltemex.app.ui.fragment.HomeFragment;
import com.eltemex.app.ui.fragment.StoreFragment;

/**
 * One Runnable for several owners; the constructor used picks what run() does:
 * HomeVm moves the home banner on by one page (its timer posts this every few seconds),
 * HomeFragment joins the delivery, pick-up and personal-shopper buttons to their order types
 * (or to the set-location dialog while no location is cached),
 * StoreFragment opens the store's product search for the typed text, and a dialog
 * (message or rating) calls the listener from its arguments once it has been dismissed.
 */
public final class DialogDismissTask implements Runnable {
    public final int kind;
    public final Object target;

    public DialogDismissTask(HomeVm vm) {
        this.kind = 0;
        this.target = vm;
    }

    public DialogDismissTask(HomeFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    public DialogDismissTask(StoreFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }

    public DialogDismissTask(DialogFragment dialog) {
        this.kind = 3;
        this.target = dialog;
    }

    /** With no location cached yet, the user is asked to set one before any store is looked up. */
    private static void setOrderType(HomeFragment fragment, int type) {
        if (fragment.getVm().locationRepo.getCachedLocation() == null) {
            fragment.showSetLocationDialog();
        } else {
            fragment.setOrderType(type);
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                HomeVm vm = (HomeVm) this.target;
                List<Banner> banners = vm.banners.getValue();
                int count = banners == null ? 0 : banners.size();
                // After the last banner the pager starts again at the first.
                if (vm.getCurrentPage() >= count) {
                    vm.setCurrentPage(0);
                }
                int page = vm.getCurrentPage();
                vm.setCurrentPage(page + 1);
                vm.navigationEvent.setValue(page);
                return;
            }
            case 1: {
                HomeFragment fragment = (HomeFragment) this.target;
                HomeBinding binding = fragment.binding;
                // Order types: 1 delivery, 2 pick-up, 3 personal shopper.
                binding.sectionTwo.setOnClickListener(view -> setOrderType(fragment, 1));
                binding.sectionFive.setOnClickListener(view -> setOrderType(fragment, 2));
                binding.sectionFour.setOnClickListener(view -> setOrderType(fragment, 3));
                return;
            }
            case 2: {
                StoreFragment fragment = (StoreFragment) this.target;
                String search = String.valueOf(fragment.getBind().inputField.getText());
                if (search.isEmpty()) {
                    return;
                }
                Integer storeId = fragment.getViewModel().storeId;
                Bundle args = new Bundle();
                args.putString("search", search);
                args.putInt("store_id", storeId == null ? 0 : storeId);
                fragment.getNavStoreFragment().getNavController().navigate(R.id.storeSearchProductFragment, args);
                return;
            }
            default: {
                DialogFragment dialog = (DialogFragment) this.target;
                Bundle args = dialog.getArguments();
                OnDismissListener listener = args == null ? null : (OnDismissListener) args.get("listener");
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        }
    }
}
