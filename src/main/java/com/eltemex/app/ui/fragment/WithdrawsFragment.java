/*
 * Shows a refreshable screen backed by WithdrawsVm and opens the withdraw dialog. onCreateView
 * stores the binding, picks one of two toolbars by the user's role and binds the view model.
 * onViewCreated attaches the refresh and button listeners. openWithdrawDialog packs a callback, an
 * amount and the isCod flag into a Bundle and navigates to the dialog; the callback reloads
 * through getList. While the fragment is resumed it is registered on the default EventBus, so a
 * sticky WithdrawsUpdatedEvent also reloads through getList.
 */
package com.eltemex.app.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreFragment;
import com.eltemex.app.data.User;
import com.eltemex.app.listener.OnDataSetListener;

import app.databinding.RefreshBaseBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.event.WithdrawsUpdatedEvent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

import app.navigation.FragmentEventObserver;
import app.navigation.NavClickListener2;
import app.navigation.WithdrawDialogArgs;
import app.navigation.WithdrawsClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.internal.Intrinsics;

import app.util.ListObserver;

import app.ui.vm.WithdrawsVm;

public final class WithdrawsFragment extends CoreFragment {
    public static final int DEFAULT_VALUE = 0;
    public RefreshBaseBinding binding;
    /**
     * WithdrawsViewModelProvider creates the model on the first getViewModel call, which reads
     * user in onCreateView. NONE mode does no locking.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WithdrawsViewModelProvider(this, null, null));

    /**
     * isCod selects the amount: withdrawnTotal when true, balance when false, and a null value is
     * sent as 0. For example, with isCod false and a balance of 150000, the Bundle gets 150000
     * under "balance".
     */
    public final void openWithdrawDialog(NavController navController, boolean isCod) {
        // When onDataSet is invoked with any data, the data itself is ignored and the view model
        // reloads through getList.
        OnDataSetListener onDataSetListener = new OnDataSetListener() {
            @Override
            public void onDataSet(Object data) {
                WithdrawsFragment fragment = WithdrawsFragment.this;
                int i = WithdrawsFragment.DEFAULT_VALUE;
                fragment.getViewModel().getList();
            }
        };
        WithdrawsVm viewModel = getViewModel();
        Long amount = (isCod ? viewModel.withdrawnTotal : viewModel.balance).get();
        Long balance = amount == null ? Long.valueOf(0L) : amount;
        // WithdrawDialogArgs only holds the values here; its three fields are copied into the
        // Bundle under the keys below.
        WithdrawDialogArgs args = new WithdrawDialogArgs(onDataSetListener, balance.longValue(), isCod);
        Bundle bundle = new Bundle();
        // The listener is stored as Parcelable or Serializable, whichever it implements.
        if (Parcelable.class.isAssignableFrom(OnDataSetListener.class)) {
            bundle.putParcelable("listener", (Parcelable) args.listener);
        } else {
            // This check runs before navigate is called, so an unsupported listener type throws
            // and no dialog opens.
            if (!Serializable.class.isAssignableFrom(OnDataSetListener.class)) {
                throw new UnsupportedOperationException(OnDataSetListener.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("listener", (Serializable) args.listener);
        }
        bundle.putLong("balance", args.balance);
        bundle.putBoolean("isCod", args.isCod);
        // Passing the Bundle makes it the arguments of the destination that is opened.
        navController.navigate(R.id.withdrawDialogFragment, bundle, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Toolbar toolbar;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int initMarker = RefreshBaseBinding.DEFAULT_VALUE;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        RefreshBaseBinding refreshBaseBinding = (RefreshBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw, container, false, null);
        Intrinsics.checkNotNullExpressionValue(refreshBaseBinding, "inflate(inflater, container, false)");
        this.binding = refreshBaseBinding;
        // A null user gives a null role, which does not equal the compared string, so that case
        // gets the regular toolbar. Only that exact role string selects toolbarWhite.
        User user = getViewModel().user;
        // Partners get the white toolbar.
        if (!Intrinsics.areEqual(user == null ? null : user.getRole(), "MITRA")) {
            RefreshBaseBinding refreshBaseBinding2 = this.binding;
            if (refreshBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                throw null;
            }
            toolbar = refreshBaseBinding2.toolbar;
        } else {
            RefreshBaseBinding refreshBaseBinding3 = this.binding;
            if (refreshBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                throw null;
            }
            toolbar = refreshBaseBinding3.toolbarWhite;
        }
        // The message is used only if the chosen toolbar field is null, in which case this call
        // throws.
        Intrinsics.checkNotNullExpressionValue(toolbar, "if (!vm.isPartner()) bin\u2026ar else bind.toolbarWhite");
        setupToolbar(toolbar);
        RefreshBaseBinding refreshBaseBinding4 = this.binding;
        if (refreshBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        refreshBaseBinding4.setViewModel(getViewModel());
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        View view = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "bind.root");
        return view;
    }

    @Override
    public void onPause() {
        // Unregistering here pairs with the registration in onResume, so events reach the fragment
        // only while it is resumed.
        EventBus.getDefault().unregister(this);
        RefreshBaseBinding refreshBaseBinding = this.binding;
        if (refreshBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        refreshBaseBinding.shimmerLayout.stopShimmer();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        RefreshBaseBinding refreshBaseBinding = this.binding;
        if (refreshBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        // The shimmer runs only while the fragment is resumed; onPause stops it.
        refreshBaseBinding.shimmerLayout.startShimmer();
        // onWithdrawsUpdated is sticky, so registering delivers the last sticky
        // WithdrawsUpdatedEvent at once. After such a post, each resume calls getList again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The controller is found from the created view, so this call throws unless the view is
        // inside a navigation host. All three button listeners below share this controller.
        NavController navController = Navigation.findNavController(view);
        RefreshBaseBinding refreshBaseBinding = this.binding;
        if (refreshBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        // Pull-to-refresh is handled by FragmentEventObserver, given this fragment.
        // VoucherFragment uses the same class as its progress observer.
        refreshBaseBinding.refreshLayout.setOnRefreshListener(new FragmentEventObserver(this));
        // WithdrawsRefreshBinder is handed to ListObserver with loadState and clears the
        // refreshing indicator each time it runs.
        ListObserver.observe(getViewModel().loadState, new WithdrawsRefreshBinder());
        RefreshBaseBinding refreshBaseBinding2 = this.binding;
        if (refreshBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        // The secondary button here and the tertiary button below both use WithdrawsClickListener
        // with this fragment and the controller. They differ only by the last argument.
        refreshBaseBinding2.secondaryButton.setOnClickListener(new WithdrawsClickListener(this, navController, 0));
        RefreshBaseBinding refreshBaseBinding3 = this.binding;
        if (refreshBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        refreshBaseBinding3.tertiaryButton.setOnClickListener(new WithdrawsClickListener(this, navController, 1));
        RefreshBaseBinding refreshBaseBinding4 = this.binding;
        if (refreshBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        // The primary button's listener gets only the controller, not this fragment.
        refreshBaseBinding4.primaryButton.setOnClickListener(new NavClickListener2(navController, 22));
    }

    public final WithdrawsVm getViewModel() {
        return (WithdrawsVm) this.viewModel.getValue();
    }

    @Subscribe(sticky = true)
    public final void onWithdrawsUpdated(WithdrawsUpdatedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The event's contents are not read. Any WithdrawsUpdatedEvent triggers getList, the same
        // reload that the dialog's callback triggers.
        getViewModel().getList();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    /**
     * Each invoke only turns off the refresh indicator; loadState itself is not read or changed.
     */
    public final class WithdrawsRefreshBinder extends Lambda implements Function0 {
        public WithdrawsRefreshBinder() {
            super(0);
        }

        @Override
        public Object invoke() {
            RefreshBaseBinding refreshBaseBinding = WithdrawsFragment.this.binding;
            if (refreshBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                throw null;
            }
            // The binding is read when the binder runs, so the binder relies on onCreateView
            // having stored it first.
            refreshBaseBinding.refreshLayout.setRefreshing(false);
            return Unit.INSTANCE;
        }
    }
}
