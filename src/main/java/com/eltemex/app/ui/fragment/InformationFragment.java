/*
 * Shows an information list screen: it inflates the layout, lets CoreFragment set up its toolbar,
 * binds an InfoListVm resolved through Koin on first use, and runs a shimmer placeholder animation
 * only while the fragment is resumed.
 */
package com.eltemex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.databinding.FragmentInformationBinding;
import app.ui.vm.InfoListVm;

import com.eltemex.app.core.CoreFragment;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class InformationFragment extends CoreFragment  {

  /**
   * Lazy Koin lookup with no locking; the first getValue in onCreateView creates or fetches the
   * view model from this fragment's store.
   */
  public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InformationViewModelLazy(this, null, null));
  public FragmentInformationBinding binding;

  @Override
  public void _$_clearFindViewByIdCache() {
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      FragmentInformationBinding binding_v = FragmentInformationBinding.inflate(inflater, container, false);
      this.binding = binding_v;
      Toolbar v1 = binding_v.toolbar;
      // Toolbar setup happens before the view model is bound, while the binding is fresh and not
      // yet attached.
      this.setupToolbar(v1);
      FragmentInformationBinding binding_v2 = this.binding;
      binding_v2.setViewModel(((InfoListVm)this.viewModel.getValue()));
      FragmentInformationBinding binding_v3 = this.binding;

      View view_v = binding_v3.getRoot();
      return view_v;
  }

  @Override
  public void onPause() {
      FragmentInformationBinding binding_v = this.binding;

      // Stopped before super.onPause so the animation is paused on every pause, mirroring
      // onResume.
      binding_v.shimmerLayout.stopShimmer();
      super.onPause();
  }

  @Override
  public void onResume() {
      super.onResume();
      FragmentInformationBinding binding_v = this.binding;

      binding_v.shimmerLayout.startShimmer();
  }
}
