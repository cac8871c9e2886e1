/*
 * Drives the customer home screen: it binds a HomeVm to the home layout, wires section clicks,
 * banners, pull-to-refresh and scrolling to callback objects, and turns view-model events into
 * navigation. onAttach starts loading data, onCreateView creates the binding, and onViewCreated
 * stores the two NavControllers that the click handlers and dialogs read later, so those handlers
 * must not run before it. Each onResume reloads the selected order from the order repo and
 * subscribes to balance events until onPause. While no location is known, onResume either asks
 * once per session for GPS to be turned on or requests both location permissions, and
 * onRequestPermissionsResult starts a single location fix once both are granted.
 */
package com.eltemex.app.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreFragment;
import com.eltemex.app.data.Order;
import com.eltemex.app.listener.OnDismissListener;
import androidx.core.content.ContextCompat;
import app.databinding.HomeBinding;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;
import app.event.BalanceUpdatedEvent;
import kotlin.jvm.functions.Function0;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesWithFallbackProvider;
import app.navigation.ActionDirections;
import app.navigation.CancelClickListener;
import app.navigation.HomeClickListener;
import app.navigation.HomeFragmentCallbacks;
import app.navigation.HomeLocationListener;
import app.navigation.HomePermissionsListener;
import app.navigation.LocationSettingsClickListener;
import app.navigation.MessageDialogFragmentArgs;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.repo.OrderRepo;
import app.task.DialogDismissTask;
import app.util.ListObserver;
import app.util.SingleLiveEvent;
import app.ui.vm.HomeVm;

import java.util.ArrayList;
import java.util.Iterator;

public final class HomeFragment extends CoreFragment  {

  public static final int CODE = 0;
  /**
   * Set in onCreateView; every later lifecycle method uses it without a null check, so it must not
   * be read before the view exists.
   */
  public HomeBinding binding;
  public NavController nav;
  /**
   * Resolved through Koin on the first getValue and cached after that; NONE mode does no locking,
   * so all access must stay on one thread, which here is the main thread starting from onAttach.
   */
  public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HomeViewModelLazy(this, null, null));
  /**
   * Controller of the nav_host_main host, as opposed to nav, which is the controller that owns
   * this fragment's view; both stay null until onViewCreated.
   */
  public NavController mainNav;

  public final HomeVm getVm() {
    return (HomeVm)viewModel.getValue();
  }

  @Override
  public void _$_clearFindViewByIdCache() {
  }

  /**
   * Opens the message dialog destination with the empty-location text and a set-location button
   * label; the listener passed as the positive action navigates onward only when the dialog
   * invokes it.
   */
  public final void showSetLocationDialog()  {
      NavController nav = this.nav;
      String message_v = this.getString(R.string.message_empty_location);
      String string_v = this.getString(R.string.action_set_location);

      OnDismissListener positiveClick = new OnDismissListener() {
          @Override
          public void onDismiss() {
              // Reads nav again when the click happens, so it uses the controller stored by the
              // latest onViewCreated and not one captured when the dialog opened.
              HomeFragment fragment = HomeFragment.this;
              NavController fragmentNav = fragment.nav;
              HomeLocationListener line1 = new HomeLocationListener(fragment);
              // The HomeLocationListener bound to this fragment travels inside the action so the
              // set-location screen can report back here.
              fragmentNav.navigate(new ActionDirections.ActionHomeToSetLocation(line1));
          }
      };

      // the first two dialog arguments keep their defaults
      Bundle args = new MessageDialogFragmentArgs(0, null, message_v, string_v, positiveClick, 3, null).toBundle();
      nav.navigate(R.id.messageDialogFragment, args, null);
  }

  /**
   * A guest who picks an order type is sent to log in first.
   */
  public final void openLogin() {
      // Uses mainNav rather than nav, so the login destination is looked up in the nav_host_main
      // graph.
      this.mainNav.navigate(R.id.loginFragment, null, null);
  }

  /**
   * Stores the type on the repo's current order and writes that order back under the "ORDER"
   * session key before navigating, so the saved order already has the new type when the
   * nearest-store screen opens.
   */
  public final void setOrderType(int type)  {
      OrderRepo orderRepo = this.getVm().orderRepo;
      Order order = orderRepo.getOrder();
      order.setType(type);
      orderRepo.session.put("ORDER", order);

      NavController nav = this.nav;
      nav.navigate(R.id.action_homeFragment_to_nearestStoreFragment, null, null);
  }

  /**
   * Delivered only while registered, between onResume and onPause; balances posted outside that
   * window are missed by this non-sticky subscriber.
   */
  @Subscribe
  public final void onBalanceUpdated(BalanceUpdatedEvent event) {
      HomeVm vm = this.getVm();
      Long updatedBalance = event.balance;
      vm.balance.set(updatedBalance);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToParent is false because the fragment manager adds the returned root to the
      // container itself.
      HomeBinding binding_v = HomeBinding.inflate(inflater, container, false);
      this.binding = binding_v;
      binding_v.setItem(this.getVm());
      HomeBinding binding_v1 = this.binding;
      View view_v = binding_v1.getRoot();
      return view_v;
  }

  /**
   * Requests one location from SmartLocation using the Play Services provider with platform
   * fallback, and reports the result to HomeFragmentCallbacks with index 6.
   */
  public final void initImageLoader() {
      Context context = this.requireContext();

      SmartLocation.Builder bu = new SmartLocation.Builder(context);
      SmartLocation imageLoader1 = bu.build();
      LocationGooglePlayServicesWithFallbackProvider localCache = new LocationGooglePlayServicesWithFallbackProvider(context);

      SmartLocation.LocationControl imageRequestBuilder = imageLoader1.location(localCache);
      // oneFix ends the request after the first location instead of streaming updates.
      imageRequestBuilder.oneFix();

      HomeFragmentCallbacks callback = new HomeFragmentCallbacks(this, 6);
      // start needs a configured provider; without one it throws "A provider must be initialized"
      // and the request cannot run.
      imageRequestBuilder.start(callback);
  }

  /**
   * Ignores requestCode and grantResults and instead re-checks both location permissions directly,
   * starting the location fix only if every one is granted.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      Context context_v = this.requireContext();
      ArrayList permissionsList_v = new ArrayList();
      permissionsList_v.add("android.permission.ACCESS_FINE_LOCATION");
      permissionsList_v.add("android.permission.ACCESS_COARSE_LOCATION");
      boolean shouldInit_v = true;
      // Below API 23 permissions are granted at install, so shouldInit_v stays true. Example: fine
      // granted but coarse denied, so the loop reaches coarse, gets a nonzero result, sets false,
      // and no fix is requested.
      if(Build.VERSION.SDK_INT >= 23 && context_v != null && !permissionsList_v.isEmpty()) {
          Iterator iter_v = permissionsList_v.iterator();
          while(iter_v.hasNext()) {
              // 0 is PackageManager.PERMISSION_GRANTED; any other value ends the check early.
              if(ContextCompat.checkSelfPermission(context_v, (String)iter_v.next()) != 0) {
                  shouldInit_v = false;
                  break;
              }
          }
      }

      if(shouldInit_v) {
          this.initImageLoader();
      }
  }

  @Override
  public void onResume() {
      super.onResume();
      HomeBinding binding_v = this.binding;

      // Paired with stopShimmer in onPause so the placeholder animation runs only while the screen
      // is visible.
      binding_v.shimmer.startShimmer();
      HomeVm vm_v = this.getVm();
      // Refreshes selectedOrder on every resume so changes made on other screens, such as a new
      // store or type, show in the store field and totals.
      Order order = vm_v.selectedOrder = vm_v.orderRepo.getOrder();
      vm_v.store.set(order.getStore());
      vm_v.updateTotals(vm_v.selectedOrder);

      // Balanced by unregister in onPause; EventBus rejects a second register of the same
      // subscriber, so the two calls must stay paired.
      EventBus.getDefault().register(this);
      // The location prompt runs only while no location has been stored yet, so once one arrives
      // later resumes skip both the dialog and the permission request.
      if(this.getVm().locationLiveData.getValue() == null) {
          LocationManager manager_v = null;
          Activity activity = this.getActivity();
          if(activity != null) {
              manager_v = (LocationManager)activity.getSystemService("location");
          }
          // A null activity leaves manager_v null, which is treated the same as GPS being off.
          boolean isProviderEnabled_v = manager_v != null && manager_v.isProviderEnabled("gps");
          if(!isProviderEnabled_v) {
              Boolean dialogShown = (Boolean)this.getVm().locationRepo.session.get("ACTIVATE_GPS_DIALOG_SHOWN");
              // A missing flag counts as not shown, so the dialog appears on the first resume of a
              // session and never again in that session.
              if (dialogShown == null || !dialogShown)
              {
                  // The flag is written before show, so even if the user leaves without answering
                  // the dialog is not offered again.
                  this.getVm().locationRepo.session.put("ACTIVATE_GPS_DIALOG_SHOWN", Boolean.TRUE);
                  AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
                  builder.setMessage(this.getString(R.string.message_location_provider)).setCancelable(false).setPositiveButton(this.getString(R.string.action_active), new LocationSettingsClickListener(this));
                  builder.setNegativeButton(this.getString(R.string.action_next_time), CancelClickListener.INSTANCE);
                  AlertDialog alert = builder.create();
                  alert.show();
              }
          }
          else  {
              // Reached only when GPS is on; HomePermissionsListener receives the outcome for both
              // location permissions.
              DexterBuilder.Permission dexter = Dexter.withContext(this.requireContext());
              ArrayList<String> perms = new ArrayList<>();
              perms.add("android.permission.ACCESS_FINE_LOCATION");
              perms.add("android.permission.ACCESS_COARSE_LOCATION");
              DexterBuilder.MultiPermissionListener permission = dexter.withPermissions(perms);
              MultiplePermissionsListener l = new HomePermissionsListener(this);
              permission.withListener(l).check();

          }

      }

  }

  @Override
  public void onAttach(Context context) {
      super.onAttach(context);
      // Starts loading before any view exists; this is also the first getVm call, so the view
      // model is created here.
      this.getVm().loadData();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
          @Override
          public void handleOnBackPressed() {
              HomeFragment.this.requireActivity().finish();
          }
      };

      // Tied to the view lifecycle owner so the callback is removed when the view is destroyed;
      // while active, back closes the whole activity instead of popping this fragment.
      this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), backPressedCallback);

      // nav is the controller that owns this fragment's view, while mainNav belongs to the
      // activity's nav_host_main host.
      this.nav = Navigation.findNavController(view);
      this.mainNav = Navigation.findNavController(this.requireActivity(), R.id.nav_host_main);

      HomeBinding binding_v1 = this.binding;
      // Each HomeClickListener gets this fragment and its own index, 0 through 6, which is all it
      // is told about which element was clicked.
      binding_v1.sectionSix.setOnClickListener(new HomeClickListener(this,0));

      binding_v1 = this.binding;
      binding_v1.sectionSeven.setOnClickListener(new HomeClickListener(this,1));

      binding_v1 = this.binding;
      binding_v1.sectionThree.setOnClickListener(new HomeClickListener(this,2));

      binding_v1 = this.binding;
      // Posted to the view's message queue, so the task runs after the current layout pass instead
      // of inside onViewCreated.
      binding_v1.sectionTwo.post(new DialogDismissTask(this));

      binding_v1 = this.binding;
      binding_v1.contentInfo.button.setOnClickListener(new HomeClickListener(this,3));

      binding_v1 = this.binding;
      binding_v1.content.actionButton.setOnClickListener(new HomeClickListener(this,4));

      binding_v1 = this.binding;
      // HomeFragmentCallbacks indexes 0 to 6 are spread across refresh, scroll, the LiveData
      // observers here and the location request.
      binding_v1.refresh.setOnRefreshListener(new HomeFragmentCallbacks(this, 4));

      binding_v1 = this.binding;
      binding_v1.sectionOne.setOnClickListener(new HomeClickListener(this,5));

      binding_v1 = this.binding;
      binding_v1.image.setOnClickListener(new HomeClickListener(this,6));

      // Each pageState emission clears the pull-to-refresh spinner, so it stops whether or not the
      // load succeeded.
      ListObserver.observe(this.getVm().pageState,new Function0() {
          @Override
          public Object invoke() {
              HomeBinding line0 = HomeFragment.this.binding;
              line0.refresh.setRefreshing(false);
              return Unit.INSTANCE;
          }
      });

      binding_v1 = this.binding;
      binding_v1.scroll.setOnScrollChangeListener(new HomeFragmentCallbacks(this,5));

      this.getVm().banners.observe(this.getViewLifecycleOwner(), new HomeFragmentCallbacks(this,0));

      binding_v1 = this.binding;
      // The adapter is a view-model field, so it outlives this view, and the banners observer
      // above can feed it.
      binding_v1.pager.setAdapter(this.getVm().bannerAdapter);

      {
      SingleLiveEvent navEvent = this.getVm().navigationEvent;
      LifecycleOwner owner = this.getViewLifecycleOwner();
      navEvent.observe(owner, new HomeFragmentCallbacks(this,1));
      }

      {
          SingleLiveEvent articleEvent = this.getVm().articleClicked;
          LifecycleOwner owner = this.getViewLifecycleOwner();
          articleEvent.observe(owner, new HomeFragmentCallbacks(this,2));
      }

      {
          this.getVm().chatThreads.observe(this.getViewLifecycleOwner(), new HomeFragmentCallbacks(this,3));
      }


  }

  @Override
  public void onPause() {
      // Unregisters first so no balance event reaches a binding whose shimmer is being stopped.
      EventBus.getDefault().unregister(this);
      HomeBinding binding_v = this.binding;

      binding_v.shimmer.stopShimmer();
      super.onPause();
  }
}
