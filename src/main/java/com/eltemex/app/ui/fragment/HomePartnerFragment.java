/*
 * Shows the partner home grid: it binds a HomePartnerVm to the category layout, sends each
 * category card and the footer button to a NavClickListener2 on the nav_host_main controller, and
 * observes chat threads with FragmentDismissObserver. Balance events are received as sticky
 * EventBus events between onResume and onPause; each one updates the user and forces the whole
 * binding to rebind. Back on this screen closes the activity.
 */
package com.eltemex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.databinding.CategoryGridBinding;
import app.navigation.NavClickListener2;
import app.ui.vm.HomePartnerVm;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreFragment;
import com.eltemex.app.data.User;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.event.BalanceUpdatedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.firestore.FragmentDismissObserver;

public final class HomePartnerFragment extends CoreFragment  {

  public static final int DEFAULT_INDEX = 0;
  /**
   * Set in onCreateView and used without null checks by every later lifecycle method.
   */
  public CategoryGridBinding binding;

  public final HomePartnerVm getVm() {
    return (HomePartnerVm)viewModel.getValue();
  }

  /**
   * Sticky, so registering in onResume immediately delivers the last balance posted with
   * postSticky, even one posted while this screen was paused.
   */
  @Subscribe(sticky = true)
  public final void onBalanceUpdated(BalanceUpdatedEvent event) {
      HomePartnerVm vm = this.getVm();
      Long updatedBalance = event.balance;
      User vm_user = vm.user;
      // With no user loaded the new balance is dropped, but the binding is still invalidated.
      if(vm_user!=null) {
          vm_user.setBalance(updatedBalance);
      }
      // invalidateAll rebinds every expression, since setting the balance on the User object does
      // not by itself notify the layout.
      this.binding.invalidateAll();
  }

  /**
   * Field initializers run in declaration order during construction, so this is set before getVm
   * can be called from any lifecycle method.
   */
  public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PartnerViewModelLazy(this, null, null));

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Registered against the view lifecycle so it goes away with the view; back finishes the
      // activity instead of popping this fragment.
      OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
          @Override
          public void handleOnBackPressed() {
              HomePartnerFragment.this.requireActivity().finish();
          }
      };
      this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), backPressedCallback);

      // Uses the activity-level nav_host_main controller, not the one owning this view, so all
      // card clicks navigate within that graph.
      NavController navController = Navigation.findNavController(this.requireActivity(), R.id.nav_host_main);

      CategoryGridBinding binding_v1 = this.binding;
      // NavClickListener2 indexes 3 through 9 each go to one element; the listener gets only the
      // controller and the index.
      binding_v1.footerLayout.button.setOnClickListener(new NavClickListener2(navController, 3));

      binding_v1 = this.binding;
      binding_v1.categoryCardFour.setOnClickListener(new NavClickListener2(navController, 4));

      binding_v1 = this.binding;
      binding_v1.categoryCardFive.setOnClickListener(new NavClickListener2(navController, 5));

      binding_v1 = this.binding;
      binding_v1.categoryCardTwo.setOnClickListener(new NavClickListener2(navController, 6));

      binding_v1 = this.binding;
      binding_v1.categoryCardOne.setOnClickListener(new NavClickListener2(navController, 7));

      binding_v1 = this.binding;
      binding_v1.categoryCardSix.setOnClickListener(new NavClickListener2(navController, 8));

      binding_v1 = this.binding;
      binding_v1.categoryCardThree.setOnClickListener(new NavClickListener2(navController, 9));

      {
          this.getVm().chatThreads.observe(this.getViewLifecycleOwner(), new FragmentDismissObserver(this));
      }
  }

  @Override
  public void _$_clearFindViewByIdCache() {
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      CategoryGridBinding binding_v = CategoryGridBinding.inflate(inflater, container, false);
      this.binding = binding_v;
      binding_v.setCategoryModel(this.getVm());
      CategoryGridBinding binding_v1 = this.binding;

      View view_v = binding_v1.getRoot();
      return view_v;
  }

  @Override
  public void onPause() {
      // Pairs with register in onResume; EventBus rejects a second register of the same
      // subscriber.
      EventBus.getDefault().unregister(this);
      CategoryGridBinding binding_v = this.binding;

      binding_v.shimmerLayout.stopShimmer();
      super.onPause();
  }

  @Override
  public void onResume() {
      super.onResume();
      CategoryGridBinding binding_v = this.binding;

      binding_v.shimmerLayout.startShimmer();
      EventBus.getDefault().register(this);
  }
}
