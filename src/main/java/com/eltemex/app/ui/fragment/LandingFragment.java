/*
 * Shows a landing screen that reuses a dialog-style layout: the cancel button and the message view
 * navigate through NavClickListener2 with indexes 10 and 11 on the controller that owns this view,
 * and the confirm button goes to a FragmentClickListener bound to this fragment. Back on this
 * screen finishes the activity. An AccountVm is set up lazily through Koin, but the shown methods
 * never read it.
 */
package com.eltemex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.databinding.DialogBindingBase;
import app.navigation.NavClickListener2;

import com.eltemex.app.core.CoreFragment;
import com.eltemex.app.core.FragmentClickListener;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class LandingFragment extends CoreFragment  {

  public static final int DEFAULT_INDEX = 0;
  /**
   * Set in onCreateView, before onViewCreated wires its buttons.
   */
  public DialogBindingBase binding;
  public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LandingViewModelLazy(this, null, null));

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Tied to the view lifecycle owner, so pressing back here closes the activity instead of
      // returning to a previous destination.
      OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
          @Override
          public void handleOnBackPressed() {
              LandingFragment.this.requireActivity().finish();
          }
      };
      this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), backPressedCallback);
      // Taken from the view, so navigation runs in the graph that hosts this fragment and not in
      // nav_host_main.
      NavController navController = Navigation.findNavController(view);
      DialogBindingBase binding_v = this.binding;


      binding_v.cancelButton.setOnClickListener(new NavClickListener2(navController, 10));

      binding_v = this.binding;
      binding_v.messageView.setOnClickListener(new NavClickListener2(navController, 11));

      binding_v = this.binding;
      // Confirm goes to FragmentClickListener bound to this fragment instead of a navigation
      // index.
      binding_v.confirmButton.setOnClickListener(new FragmentClickListener(this));
  }

  @Override
  public void _$_clearFindViewByIdCache() {
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToParent is false because the fragment manager attaches the returned root itself.
      DialogBindingBase binding_v = DialogBindingBase.inflate(inflater, container, false);
      this.binding = binding_v;


      View view_v = binding_v.getRoot();
      return view_v;
  }
}
