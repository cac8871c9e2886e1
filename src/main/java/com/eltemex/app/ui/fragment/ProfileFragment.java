/*
 * Runs the profile screen: it inflates the profile layout bound to a ProfileVm that Koin supplies
 * lazily, and gives each row a click listener. Most rows get a listener holding this fragment and
 * a selector number; the others get one holding the activity's main navigation controller. The
 * view model's progress and toast LiveData are observed for the life of the view. While resumed,
 * the fragment is registered on the default EventBus, so a sticky ProfileInvalidateEvent reloads
 * the user and rebinds the views. shareApp, confirmLogout and openWebView are public actions; each
 * needs the fragment attached, and the last two also need the activity's main nav host.
 */
package com.eltemex.app.ui.fragment;

import app.feedback.MessageRouter;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.databinding.DetailBindingBase;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreFragment;
import com.eltemex.app.data.User;

import app.common.ResourceUtil;

import app.event.ProfileInvalidateEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.navigation.WebViewFragmentArgs;
import app.navigation.NavClickListener;
import app.navigation.NavClickListener2;
import app.navigation.ProfileClickListener;
import app.navigation.ViewClickListener;

import app.firestore.FragmentDismissObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ui.vm.ProfileVm;

public final class ProfileFragment extends CoreFragment {
	public static final int DEFAULT_INDEX = 0;

	/**
	 * Assigned in onCreateView and null before then, so onViewCreated and onProfileUpdated depend
	 * on the view having been created first.
	 */
	public DetailBindingBase binding;

	/**
	 * LazyThreadSafetyMode.NONE adds no locking, so the first getValue must not race another
	 * thread; every call shown comes from a fragment callback or public action.
	 */
	public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
			new ProfileViewModelProvider(this, null, null));

	/**
	 * Builds a share message around a Firebase dynamic link that wraps the referral URL, then
	 * sends it as plain text with ACTION_SEND.
	 */
	public final void shareApp() {
		final ProfileVm vm = getViewModel();
		Application application = ResourceUtil.getContext();
		User user = vm.user;
		// The format gets the site URL and the user's referral code; when no user is loaded, null
		// is passed as the referral argument.
		String shareUrl = application.getString(R.string.value_share_url,
				ResourceUtil.getString(R.string.url_eltemex),
				user == null ? null : user.getMyReferral());
		// The same package name identifies the app in both the Android and the iOS parameters
		// below.
		String packageName = ResourceUtil.getContext().getPackageName();

		// wrap the referral url into a Firebase dynamic link
		DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
		linkBuilder.setLink(Uri.parse(shareUrl));
		linkBuilder.setDomainUriPrefix(ResourceUtil.getString(R.string.url_dynamic_link));
		linkBuilder.setAndroidParameters(new DynamicLink.AndroidParameters.Builder(packageName).build());
		linkBuilder.setIosParameters(new DynamicLink.IosParameters.Builder(packageName).build());
		// buildDynamicLink assembles a long link locally from the prefix and parameters without a
		// network round trip, so the URI is available at once.
		Uri dynamicLinkUri = linkBuilder.buildDynamicLink().getUri();

		final String urlKey = dynamicLinkUri.toString();
		final String message =
				getString(R.string.message_share, urlKey);

		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, message);
		sendIntent.setType("text/plain");
		// Without a chooser the system picks or asks for a handler; if no app handles text/plain
		// ACTION_SEND, startActivity throws ActivityNotFoundException.
		startActivity(sendIntent);
	}

	/**
	 * Asks to confirm the logout, as the logout row does.
	 */
	public final void confirmLogout() {
		// Builds the same listener that row7 gets, from this view's controller and the main host
		// controller, and fires it at once with the root view; requireView throws when no view
		// exists.
		new ViewClickListener(this, Navigation.findNavController(requireView()),
				Navigation.findNavController(requireActivity(), R.id.nav_host_main)).onClick(getView());
	}

	/**
	 * Navigates the activity's main host, not this fragment's own controller, and passes the URL
	 * under the key "link", copied from the args object's field.
	 */
	public final void openWebView(String loadUrl) {
		NavController navController =
				Navigation.findNavController(requireActivity(), R.id.nav_host_main);
		WebViewFragmentArgs action =
				new WebViewFragmentArgs(loadUrl);
		Bundle bundle = new Bundle();
		bundle.putString("link", action.link);
		navController.navigate(R.id.webViewFragment, bundle, null);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile,
				container, false, null);

		// Setting the view model before returning the root lets the layout's expressions resolve
		// against ProfileVm on the first bind.
		binding.setViewModel(getViewModel());

		return binding.getRoot();
	}

	/**
	 * Because the subscription is sticky, an event posted while the fragment was paused is still
	 * delivered when onResume registers again; removing it first stops it from arriving again on
	 * later registrations.
	 */
	@Subscribe(sticky = true)
	public final void onProfileUpdated(ProfileInvalidateEvent event) {
		EventBus.getDefault().removeStickyEvent(event);
		ProfileVm vm = getViewModel();
		// Assigning the plain user field sends no change notification, so the views keep the old
		// user until the bindings are invalidated.
		vm.user = vm.repo.getUser();

		// refresh the bound views with the reloaded user
		binding.invalidateAll();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Two controllers: the one nearest this view and the activity's main host; each listener
		// below takes whichever one it navigates with.
		NavController navController =
				Navigation.findNavController(view);

		NavController activityController =
				Navigation.findNavController(requireActivity(), R.id.nav_host_main);

		// Observing with the view lifecycle owner detaches these observers when the view is
		// destroyed, so a recreated view does not stack duplicates.
		getViewModel().getShowProgress().observe(getViewLifecycleOwner(),
				new FragmentDismissObserver(this));

		getViewModel().getShowToast().observe(getViewLifecycleOwner(),
				MessageRouter.profileToast);

		// Selector numbers do not follow row order (row3 gets 6, row13 gets 0), so match rows to
		// the listener's handling by value, not by position.
		binding.row1.setOnClickListener(new ProfileClickListener(this,
				1));

		binding.row5.setOnClickListener(new ProfileClickListener(this,
				5));

		binding.row3.setOnClickListener(new ProfileClickListener(this,
				6));

		binding.row9.setOnClickListener(new ProfileClickListener(this,
				7));

		binding.row8.setOnClickListener(new ProfileClickListener(this,
				8));

		// Rows 2, 4 and 11 navigate the activity's main host directly, each with its own number.
		binding.row2.setOnClickListener(new NavClickListener2(
				activityController, 17));

		binding.row12.setOnClickListener(new NavClickListener(
				activityController, this));

		binding.row6.setOnClickListener(new ProfileClickListener(this,
				9));

		binding.row13.setOnClickListener(new ProfileClickListener(this,
				0));

		binding.titleView.setOnClickListener(new ProfileClickListener(this,
				4));

		binding.row10.setOnClickListener(new ProfileClickListener(this,
				2));

		binding.row14.setOnClickListener(new ProfileClickListener(this,
				3));

		binding.row4.setOnClickListener(new NavClickListener2(
				activityController, 15));

		binding.row11.setOnClickListener(new NavClickListener2(
				activityController, 16));

		// row7 gets the listener that confirmLogout builds and fires by hand.
		binding.row7.setOnClickListener(new ViewClickListener(this, navController, activityController));
	}

	@Override
	public void _$_clearFindViewByIdCache() {}

	@Override
	public void onResume() {
		super.onResume();
		// EventBus throws if the same subscriber registers twice, so each register here must be
		// paired with the unregister in onPause.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onPause() {
		EventBus.getDefault().unregister(this);
		super.onPause();
	}

	/**
	 * The first call runs the Koin lookup in ProfileViewModelProvider; later calls return that
	 * same instance.
	 */
	public final ProfileVm getViewModel() {
		return (ProfileVm) viewModelLazy.getValue();
	}
}
