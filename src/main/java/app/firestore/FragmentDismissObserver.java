/*
 * Forwards LiveData values to many screens and also wraps a Retrofit response converter, all
 * through one class. Each constructor stores its argument in target and fixes an int tag for that
 * argument's type. onChanged switches on tag and casts both target and the emitted value to the
 * types that case expects. Most cases map a Boolean to showProgress or hideProgress, and the
 * picker-dialog cases close their fragment on any String. A few cases do more: opening
 * registration with a referral, rebuilding a chat list and marking messages read, counting unread
 * chats, and placing a store's location on a map.
 */
package app.firestore;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.navigation.RegisterFragmentArgs;
import app.repo.ChatRepo;
import app.ui.vm.ChatItem;
import app.ui.vm.ChatRoomVm;
import app.ui.vm.HomePartnerVm;
import app.user.UserUtils;
import app.util.DialogHelper;
import app.util.LoadingDialog;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.stream.MalformedJsonException;
import com.eltemex.app.MainActivity;
import com.eltemex.app.R;
import com.eltemex.app.data.Chat;
import com.eltemex.app.data.ChatThread;
import com.eltemex.app.data.Location;
import com.eltemex.app.data.Shopping;
import com.eltemex.app.data.User;
import com.eltemex.app.ui.fragment.ArticleDetailFragment;
import com.eltemex.app.ui.fragment.ChangePasswordFragment;
import com.eltemex.app.ui.fragment.ChatRoomFragment;
import com.eltemex.app.ui.fragment.ChatThreadFragment;
import com.eltemex.app.ui.fragment.DeliveriesFragment;
import com.eltemex.app.ui.fragment.ForgotPasswordFragment;
import com.eltemex.app.ui.fragment.HomePartnerFragment;
import com.eltemex.app.ui.fragment.LoginFragment;
import com.eltemex.app.ui.fragment.PickAreaDialogFragment;
import com.eltemex.app.ui.fragment.PickDeliveryMethodDialogFragment;
import com.eltemex.app.ui.fragment.PickPaymentMethodDialogFragment;
import com.eltemex.app.ui.fragment.PickValueDialogFragment;
import com.eltemex.app.ui.fragment.PickVoucherDialogFragment;
import com.eltemex.app.ui.fragment.ProductDetailFragment;
import com.eltemex.app.ui.fragment.ProfileFragment;
import com.eltemex.app.ui.fragment.RecipesFragment;
import com.eltemex.app.ui.fragment.RegisterFragment;
import com.eltemex.app.ui.fragment.ShoppingListFragment;
import com.eltemex.app.ui.fragment.StoreCategoryFragment;
import com.eltemex.app.ui.fragment.StoreInfoFragment;
import com.eltemex.app.ui.fragment.StoreSearchProductFragment;
import com.eltemex.app.ui.fragment.TopUpsFragment;
import com.eltemex.app.ui.fragment.UploadPaymentFragment;
import com.eltemex.app.ui.fragment.VerificationFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * One class serves as LiveData observer and Retrofit converter. The constructor
 * fixes tag and the type of target, and each method casts target without checking, so an instance
 * works only through the interface that matches its constructor.
 */
public final class FragmentDismissObserver implements Observer, Converter {

    // Selects which behaviour this instance performs; set by the constructor used.
    public final int tag;
    /**
     * Holds whatever the chosen constructor received: the activity, a fragment or a Converter. It
     * is never reassigned, so the instance keeps that object referenced for as long as the
     * instance lives.
     */
    public final Object target;

    /**
     * Runs for each value the observed LiveData emits. news must have the type the current tag's
     * case casts it to, or a ClassCastException is thrown, and a null news in any Boolean case
     * throws on booleanValue().
     */
    @Override
    public void onChanged(Object news) {
        // Tag values match the constructors below: 4 for MainActivity and 6 through 29 for the
        // fragments, in constructor order. Tag 29 has no case of its own and lands in default.
        switch (tag) {
            case 4: {
                MainActivity activity = (MainActivity) target;
                String referral = (String) news;
                // Looks up the controller of the nav_host_main host inside the activity, so the
                // activity's layout with that host must already be set when a value arrives.
                NavController findNavController = Navigation.findNavController(activity, R.id.nav_host_main);
                // The referral string passes through the generated args object and is then copied
                // into a Bundle under the key "referral".
                RegisterFragmentArgs args = new RegisterFragmentArgs(referral);
                Bundle bundle = new Bundle();
                bundle.putString("referral", args.referral);
                // Navigates to the register destination with no extra navigation options.
                findNavController.navigate(R.id.registerFragment, bundle, null);
                return;
            }
            case 6: {
                ArticleDetailFragment fragment = (ArticleDetailFragment) target;
                Boolean it = (Boolean) news;
                // Same pattern as most cases below: true shows the fragment's progress indicator,
                // false hides it.
                if (it.booleanValue()) {
                    fragment.showProgress();
                } else {
                    fragment.hideProgress();
                }
                return;
            }
            case 7: {
                ChangePasswordFragment fragment = (ChangePasswordFragment) target;
                Boolean it = (Boolean) news;
                if (it.booleanValue()) {
                    fragment.showProgress();
                } else {
                    fragment.hideProgress();
                }
                return;
            }
            case 8: {
                ChatRoomFragment fragment = (ChatRoomFragment) target;
                ChatThread it = (ChatThread) news;
                ChatRoomVm chatRoomVm = fragment.getViewModel();
                // Stays null when the thread or its chat list is null, so the adapter then
                // receives null rather than an empty list.
                ArrayList items = null;
                if (it != null) {
                    Iterable chats = it.getChats();
                    if (chats != null) {
                        // Sizes the list from the collection's size when chats is a Collection,
                        // otherwise from 10; this only sets the initial capacity.
                        items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chats, 10));
                        for (Chat chat : (Iterable<Chat>) chats) {
                            // A chat counts as own-side when its customer flag equals the view
                            // model's isCustomer. For example, isCustomer true with
                            // chat.getCustomer() true gives an own-side item.
                            items.add(new ChatItem(chat, chat.getCustomer() == chatRoomVm.isCustomer));
                        }
                    }
                }
                chatRoomVm.chatAdapter.setItems(items);
                // Redraws every row after the list has been replaced.
                chatRoomVm.chatAdapter.notifyDataSetChanged();

                if (it != null) {
                    ChatRepo repo = chatRoomVm.repo;
                    // Rereads the current user from the session under "USER" on every emission and
                    // caches it on the repo. With no user, isCustomer is false, so chats whose
                    // customer flag is true count as the other side.
                    User user = (User) repo.session.get("USER");
                    repo.currentUser = user;
                    boolean isCustomer = user == null ? false : UserUtils.isCustomer(user);
                    Iterable chats = it.getChats();
                    // Mark every unread message from the other side as read.
                    boolean changed = false;
                    if (chats != null) {
                        for (Chat chat : (Iterable<Chat>) chats) {
                            // For example, a customer (isCustomer true) marks chats whose customer
                            // flag is false and whose read flag is false.
                            if (chat.getCustomer() != isCustomer && !chat.getRead()) {
                                chat.setRead(true);
                                changed = true;
                            }
                        }
                    }
                    // Writes the whole chats list back to the thread document only when at least
                    // one flag flipped. The document id is threadId as a string, so an emission
                    // with nothing unread causes no write.
                    if (changed) {
                        repo.db.collection("threads").document(String.valueOf(repo.threadId)).update("chats", it.getChats());
                    }
                }

                // Runs on every emission, including one with a null thread.
                fragment.refreshMessages();
                return;
            }
            case 9: {
                ChatThreadFragment fragment = (ChatThreadFragment) target;
                List it = (List) news;
                // Passes the emitted list, possibly null, straight to the view model.
                fragment.getViewModel().updateThreads(it);
                return;
            }
            case 10: {
                DeliveriesFragment fragment = (DeliveriesFragment) target;
                Boolean it = (Boolean) news;
                if (it.booleanValue()) {
                    fragment.showProgress();
                } else {
                    fragment.hideProgress();
                }
                return;
            }
            case 11: {
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) target;
                Boolean it = (Boolean) news;
                if (it.booleanValue()) {
                    fragment.showProgress();
                } else {
                    fragment.hideProgress();
                }
                return;
            }
            case 12: {
                HomePartnerFragment fragment = (HomePartnerFragment) target;
                List items = (List) news;

                // Builds the count from the view model's current chatThreads value rather than
                // from the emitted list.
                HomePartnerVm viewModel = fragment.getVm();
                // Count unread messages from the other side across all threads.
                int n = 0;
                Iterable threads = (List<ChatThread>) viewModel.chatThreads.getValue();
                if (threads != null) {
                    n = 0;
                    for (ChatThread chatThread : (Iterable<ChatThread>) threads) {
                        Iterable chats = chatThread.getChats();
                        int count;
                        if (chats == null) {
                            count = 0;
                        } else {
                            ArrayList unreadChats = new ArrayList<>();
                            for (Object element : chats) {
                                Chat chat = (Chat) element;
                                // A chat is unread for this side when its customer flag differs
                                // from getShowChat() and its read flag is false. For example, with
                                // showChat true only unread chats whose customer flag is false are
                                // counted.
                                if (viewModel.getShowChat() != chat.getCustomer() && !chat.getRead()) {
                                    unreadChats.add(element);
                                }
                            }
                            count = unreadChats.size();
                        }
                        n += count;
                    }
                }
                // Stores the total, or 0 when chatThreads is null or no chat qualifies. For
                // example, threads with 2 and 3 qualifying chats give 5.
                viewModel.hoursState.set(n);
                return;
            }
            case 13: {
                LoginFragment fragment = (LoginFragment) target;
                Boolean it = (Boolean) news;
                if (it.booleanValue()) {
                    // Shows the shared loading dialog held by DialogHelper. requireContext throws
                    // if the fragment is no longer attached.
                    DialogHelper.showLoading(
                            fragment.requireContext());

                } else {
                    // Dismisses only when a dialog exists and is showing, and swallows any
                    // exception from dismiss. The static reference is cleared only inside this
                    // branch, so a dialog that exists but is not showing stays referenced.
                    LoadingDialog d = DialogHelper.loadingDialog;
                    if (d != null && d.dialog.isShowing()) {
                        LoadingDialog it1 = DialogHelper.loadingDialog;
                        try {
                            it1.dialog.dismiss();
                        } catch (Exception e) {
                            e.getLocalizedMessage();
                        }
                        DialogHelper.loadingDialog = null;
                    }

                }
                return;
            }
            case 14: {
                PickAreaDialogFragment fragment = (PickAreaDialogFragment) target;
                String string = (String) news;
                // Closes the picker on any emitted String, null included, because the value is
                // only cast.
                fragment.dismiss();
                return;
            }
            case 15: {
                PickDeliveryMethodDialogFragment fragment = (PickDeliveryMethodDialogFragment) target;
                String string = (String) news;
                fragment.dismiss();
                return;
            }
            case 16: {
                PickPaymentMethodDialogFragment fragment = (PickPaymentMethodDialogFragment) target;
                String string = (String) news;
                fragment.dismiss();
                return;
            }
            case 17: {
                PickValueDialogFragment fragment = (PickValueDialogFragment) target;
                String string = (String) news;
                fragment.dismiss();
                return;
            }
            case 18: {
                PickVoucherDialogFragment fragment = (PickVoucherDialogFragment) target;
                String string = (String) news;
                fragment.dismiss();
                return;
            }
            case 19: {
                ProductDetailFragment fragment = (ProductDetailFragment) target;
                String value = (String) news;
                // Closes the fragment on any emitted String, null included.
                fragment.dismiss();
                return;
            }
            case 20: {
                ProfileFragment fragment = (ProfileFragment) target;
                Boolean it = (Boolean) news;
                if (it.booleanValue()) {
                    fragment.showProgress();
                } else {
                    fragment.hideProgress();
                }
                return;
            }
            case 21: {
                RecipesFragment fragment = (RecipesFragment) target;
                Boolean it = (Boolean) news;
                if (it.booleanValue()) {
                    fragment.showProgress();
                } else {
                    fragment.hideProgress();
                }
                return;
            }
            case 22: {
                RegisterFragment fragment = (RegisterFragment) target;
                Boolean it = (Boolean) news;
                if (it.booleanValue()) {
                    fragment.showProgress();
                } else {
                    fragment.hideProgress();
                }
                return;
            }
            case 23: {
                ShoppingListFragment fragment = (ShoppingListFragment) target;
                Shopping it = (Shopping) news;
                // Refreshes on any emitted Shopping value, null included.
                fragment.refresh();
                return;
            }
            case 24: {
                StoreCategoryFragment fragment = (StoreCategoryFragment) target;
                Boolean it = (Boolean) news;
                if (it.booleanValue()) {
                    fragment.showProgress();
                } else {
                    fragment.hideProgress();
                }
                return;
            }
            case 25: {
                StoreInfoFragment fragment = (StoreInfoFragment) target;
                Location location = (Location) news;
                // Draws only when the location and both of its coordinates are non-null. Otherwise
                // the map and the address text stay unchanged.
                if (location == null ?
                        false : location.getLatitude() != null && location.getLongitude() != null) {

                    // Removes earlier markers so only the latest location is shown. fragment.map
                    // must already be initialised, or this throws.
                    fragment.map.clear();
                    // Unboxes latitude and longitude here, which is why the null check above is
                    // required.
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    markerOptions.title(location.getAddress());
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker));
                    fragment.map.addMarker(markerOptions);

                    // Centres the camera without animation and keeps the current zoom.
                    fragment.map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                    // Shows the same address text that the marker uses as its title.
                    fragment.getViewModel().getAddressText().set(location.getAddress());
                }

                return;
            }
            case 26: {
                StoreSearchProductFragment fragment = (StoreSearchProductFragment) target;
                Boolean it = (Boolean) news;
                if (it.booleanValue()) {
                    fragment.showProgress();
                } else {
                    fragment.hideProgress();
                }
                return;
            }
            case 27: {
                TopUpsFragment fragment = (TopUpsFragment) target;
                Boolean it = (Boolean) news;
                if (it.booleanValue()) {
                    fragment.showProgress();
                } else {
                    fragment.hideProgress();
                }
                return;
            }
            case 28: {
                UploadPaymentFragment fragment = (UploadPaymentFragment) target;
                Boolean it = (Boolean) news;
                if (it.booleanValue()) {
                    fragment.showProgress();
                } else {
                    fragment.hideProgress();
                }
                return;
            }
            // Reached for tag 29, the VerificationFragment instance.
            default: {
                VerificationFragment fragment = (VerificationFragment) target;
                Boolean it = (Boolean) news;
                if (it.booleanValue()) {
                    fragment.showProgress();
                } else {
                    fragment.hideProgress();
                }
                return;
            }
        }
    }

    /**
     * Delegates conversion to the wrapped Converter. It returns null when the body reports a
     * content length of exactly 0 or when the delegate throws MalformedJsonException, and other
     * IOExceptions propagate. An unknown length of -1 is not 0, so such bodies are still
     * converted.
     */
    @Override
    public Object convert(Object o) throws IOException {
        Converter delegate = (Converter) target;
        ResponseBody body = (ResponseBody) o;

        Object obj = null;
        if (body.contentLength() != 0L) {
            try {
                obj = delegate.convert(body);
            } catch (MalformedJsonException e) {
                // Malformed JSON is treated as an empty result.
            }
        }
        return obj;
    }

    /**
     * Tag 5 marks an instance that wraps another Retrofit Converter for use through convert.
     */
    public FragmentDismissObserver(Converter target) {
        tag = 5;
        this.target = target;
    }

    /**
     * Each constructor below pairs one target type with one tag. A tag here must stay in step with
     * its case in onChanged, or the wrong cast runs.
     */
    public FragmentDismissObserver(MainActivity target) {
        tag = 4;
        this.target = target;
    }

    public FragmentDismissObserver(ArticleDetailFragment target) {
        tag = 6;
        this.target = target;
    }

    public FragmentDismissObserver(ChangePasswordFragment target) {
        tag = 7;
        this.target = target;
    }

    public FragmentDismissObserver(ChatRoomFragment target) {
        tag = 8;
        this.target = target;
    }

    public FragmentDismissObserver(ChatThreadFragment target) {
        tag = 9;
        this.target = target;
    }

    public FragmentDismissObserver(DeliveriesFragment target) {
        tag = 10;
        this.target = target;
    }

    public FragmentDismissObserver(ForgotPasswordFragment target) {
        tag = 11;
        this.target = target;
    }

    public FragmentDismissObserver(HomePartnerFragment target) {
        tag = 12;
        this.target = target;
    }

    public FragmentDismissObserver(LoginFragment target) {
        tag = 13;
        this.target = target;
    }

    public FragmentDismissObserver(PickAreaDialogFragment target) {
        tag = 14;
        this.target = target;
    }

    public FragmentDismissObserver(PickDeliveryMethodDialogFragment target) {
        tag = 15;
        this.target = target;
    }

    public FragmentDismissObserver(PickPaymentMethodDialogFragment target) {
        tag = 16;
        this.target = target;
    }

    public FragmentDismissObserver(PickValueDialogFragment target) {
        tag = 17;
        this.target = target;
    }

    public FragmentDismissObserver(PickVoucherDialogFragment target) {
        tag = 18;
        this.target = target;
    }

    public FragmentDismissObserver(ProductDetailFragment target) {
        tag = 19;
        this.target = target;
    }

    public FragmentDismissObserver(ProfileFragment target) {
        tag = 20;
        this.target = target;
    }

    public FragmentDismissObserver(RecipesFragment target) {
        tag = 21;
        this.target = target;
    }

    public FragmentDismissObserver(RegisterFragment target) {
        tag = 22;
        this.target = target;
    }

    public FragmentDismissObserver(ShoppingListFragment target) {
        tag = 23;
        this.target = target;
    }

    public FragmentDismissObserver(StoreCategoryFragment target) {
        tag = 24;
        this.target = target;
    }

    public FragmentDismissObserver(StoreInfoFragment target) {
        tag = 25;
        this.target = target;
    }

    public FragmentDismissObserver(StoreSearchProductFragment target) {
        tag = 26;
        this.target = target;
    }

    public FragmentDismissObserver(TopUpsFragment target) {
        tag = 27;
        this.target = target;
    }

    public FragmentDismissObserver(UploadPaymentFragment target) {
        tag = 28;
        this.target = target;
    }

    public FragmentDismissObserver(VerificationFragment target) {
        tag = 29;
        this.target = target;
    }
}
