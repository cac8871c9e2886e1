/*
 * Turns LiveData change events into navigation for a set of screens. Each constructor stores a
 * NavController and a fragment in first and second, or for kind 4 a SingleLiveEvent and an inner
 * Observer, and fixes kind. onChanged casts the two fields back by kind and makes one navigation
 * call, mostly to a message dialog, a detail screen or a dashboard. Only some kinds read the
 * emitted value, as a Delivery, Order, Category or message String. A value of any other type makes
 * those kinds fail at the cast.
 */
package app.firestore.local;

import android.os.BadParcelableException;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.navigation.AddProductFragmentArgs;
import app.navigation.ChatRoomFragmentArgs;
import app.navigation.DeliveriesFragmentDirections;
import app.navigation.DeliveryDataListener;
import app.navigation.MessageDialogFragmentArgs;
import app.navigation.NavigateUpDismissListener;
import app.navigation.OrderDetailArgs;
import app.navigation.OrdersListFragment;
import app.navigation.ProductsDataChangeListener;
import app.navigation.StoreCategoryFragmentArgs;
import app.navigation.UploadPaymentDismissListener2;
import app.ui.vm.ChatListVm;
import app.util.SingleLiveEvent;

import com.eltemex.app.R;
import com.eltemex.app.data.Category;
import com.eltemex.app.data.ChatThread;
import com.eltemex.app.data.Delivery;
import com.eltemex.app.data.Order;
import com.eltemex.app.data.User;
import com.eltemex.app.ui.fragment.ChatThreadFragment;
import com.eltemex.app.ui.fragment.CoverageFragment;
import com.eltemex.app.ui.fragment.DeliveriesFragment;
import com.eltemex.app.ui.fragment.LoginFragment;
import com.eltemex.app.ui.fragment.ProductsFragment;
import com.eltemex.app.ui.fragment.ProfileEditFragment;
import com.eltemex.app.ui.fragment.StoreCategoriesFragment;
import com.eltemex.app.ui.fragment.TopUpsFragment;
import com.eltemex.app.ui.fragment.UploadPaymentFragment;
import com.eltemex.app.ui.fragment.VoucherFragment;


/**
 * Shared callback holder; {@link #kind} selects which of the bundled callbacks runs.
 */
public final class CallbackWrapper implements Observer {
   /**
    * The constructor overload fixes kind, and kind fixes the types of first and second. Kinds 4 to
    * 15 are used by onChanged().
    */
   public final int kind;
   /**
    * Holds the NavController, the fragment or, for kind 4, the SingleLiveEvent, whichever the
    * constructor put first; onChanged casts it without a type check.
    */
   public final Object first;
   /**
    * Holds the other object of the constructor's pair, or the wrapped Observer for kind 4.
    */
   public final Object second;

   /**
    * For kinds 5, 6, 11, 12 and 15 the NavController is stored in first. The overloads from kind 9
    * onward store it in second, and onChanged reads each kind in its own order.
    */
   public CallbackWrapper(NavController nav, ChatThreadFragment fragment) {
      this.kind = 5;
      this.first = nav;
      this.second = fragment;
   }

   public CallbackWrapper(NavController nav, CoverageFragment fragment) {
      this.kind = 6;
      this.first = nav;
      this.second = fragment;
   }

   public CallbackWrapper(NavController nav, ProfileEditFragment fragment) {
      this.kind = 11;
      this.first = nav;
      this.second = fragment;
   }

   public CallbackWrapper(NavController nav, StoreCategoriesFragment fragment) {
      this.kind = 12;
      this.first = nav;
      this.second = fragment;
   }

   public CallbackWrapper(NavController nav, VoucherFragment fragment) {
      this.kind = 15;
      this.first = nav;
      this.second = fragment;
   }

   /**
    * For kinds 7 to 10, 13 and 14 the fragment is stored in first and the NavController in second.
    */
   public CallbackWrapper(OrdersListFragment fragment, NavController nav) {
      this.kind = 9;
      this.first = fragment;
      this.second = nav;
   }

   public CallbackWrapper(DeliveriesFragment fragment, NavController nav) {
      this.kind = 7;
      this.first = fragment;
      this.second = nav;
   }

   public CallbackWrapper(LoginFragment fragment, NavController nav) {
      this.kind = 8;
      this.first = fragment;
      this.second = nav;
   }

   public CallbackWrapper(ProductsFragment fragment, NavController nav) {
      this.kind = 10;
      this.first = fragment;
      this.second = nav;
   }

   public CallbackWrapper(TopUpsFragment fragment, NavController nav) {
      this.kind = 13;
      this.first = fragment;
      this.second = nav;
   }

   public CallbackWrapper(UploadPaymentFragment fragment, NavController nav) {
      this.kind = 14;
      this.first = fragment;
      this.second = nav;
   }

   /**
    * Wraps an observer so that it is called only while the event is flagged as pending.
    */
   public CallbackWrapper(SingleLiveEvent event, Observer observer) {
      this.kind = 4;
      this.first = event;
      this.second = observer;
   }

   @Override
   public void onChanged(Object value) {
      // Kind 15 falls to default, since every other constructor sets a kind from 4 to 14.
      switch (this.kind) {
      case 4: {
         SingleLiveEvent event = (SingleLiveEvent) this.first;
         Observer observer = (Observer) this.second;
         // compareAndSet clears the pending flag atomically and succeeds only if it was set. The
         // value is therefore forwarded at most once per setting of the flag, and changes that
         // arrive after it is cleared are dropped.
         if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
         }
         return;
      }
      // Opens the chat room with the other party of the selected thread.
      case 5: {
         NavController mainNav = (NavController) this.first;
         ChatThreadFragment fragment = (ChatThreadFragment) this.second;
         ChatListVm viewModel = fragment.getViewModel();
         boolean isSender = viewModel.isCustomer;
         ChatThread thread = viewModel.selectedThread.getValue();
         Integer receiverId;
         // A customer's counterpart is the thread's receiver and anyone else's is the sender. With
         // no selected thread the id falls back to 0 and the name to "", so a null thread gives
         // ChatRoomFragmentArgs(0, "").
         if (isSender) {
            if (thread != null) {
               receiverId = thread.getReceiverId();
            } else {
               receiverId = null;
            }
         } else if (thread != null) {
            receiverId = thread.getSenderId();
         } else {
            receiverId = null;
         }

         int id = 0;
         if (receiverId != null) {
            id = receiverId;
         }

         // The view model is read again for the name, and the same role rule picks the receiver's
         // or the sender's name.
         ChatListVm nameViewModel = fragment.getViewModel();
         boolean nameIsSender = nameViewModel.isCustomer;
         ChatThread nameThread = nameViewModel.selectedThread.getValue();
         String receiverName;
         if (nameIsSender) {
            if (nameThread != null) {
               receiverName = nameThread.getReceiverName();
            } else {
               receiverName = null;
            }
         } else if (nameThread != null) {
            receiverName = nameThread.getSenderName();
         } else {
            receiverName = null;
         }

         String name = receiverName == null ? "" : receiverName;
         mainNav.navigate(R.id.chatRoomFragment, new ChatRoomFragmentArgs(id, name).toBundle(), null);
         return;
      }
      case 6: {
         NavController nav = (NavController) this.first;
         CoverageFragment fragment = (CoverageFragment) this.second;
         // The emitted value is ignored; the dialog shows the check image, the saved-coverage text
         // and a close label.
         String message = fragment.getString(R.string.label_saved_coverage);
         String close = fragment.getString(R.string.action_close);
         nav.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(R.drawable.img_check, null, message, close, null, 18, null).toBundle(), null);
         return;
      }
      case 7: {
         DeliveriesFragment fragment = (DeliveriesFragment) this.first;
         NavController nav = (NavController) this.second;
         // The value must be a Delivery. It goes to the add-delivery screen together with a
         // listener that wraps this fragment.
         Delivery delivery = (Delivery) value;
         DeliveryDataListener listener = new DeliveryDataListener(fragment);
         nav.navigate(new DeliveriesFragmentDirections.ActionDeliveriesFragmentToAddDeliveryFragment(listener, delivery));
         return;
      }
      case 8: {
         LoginFragment fragment = (LoginFragment) this.first;
         NavController nav = (NavController) this.second;
         User user = fragment.getViewModel().userRepo.getUser();
         int destination;
         // Roles MITRA and PERSONAL_SHOPPER lead to the partner dashboard. Any other role, or no
         // stored user, which compares as a null role, leads to the regular dashboard. For
         // example, "PERSONAL_SHOPPER" fails this check, matches the next one and picks the
         // partner action.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(user == null ? null : user.getRole(), "MITRA")) {
            User currentUser = fragment.getViewModel().userRepo.getUser();
            if (!kotlin.jvm.internal.Intrinsics.areEqual(currentUser == null ? null : currentUser.getRole(), "PERSONAL_SHOPPER")) {
               destination = R.id.action_loginFragment_to_dashboardFragment;
            } else {
               destination = R.id.action_loginFragment_to_dashboardPartnerFragment;
            }
         } else {
            destination = R.id.action_loginFragment_to_dashboardPartnerFragment;
         }

         nav.navigate(destination, null, null);
         return;
      }
      case 9: {
         OrdersListFragment fragment = (OrdersListFragment) this.first;
         NavController mainNav = (NavController) this.second;
         // The value must be an Order, and it is passed to the order detail screen.
         Order order = (Order) value;
         // The role is read from the view model's user, and a null user counts as no role.
         User user = fragment.getViewModel().user;
         OrderDetailArgs args;
         if (kotlin.jvm.internal.Intrinsics.areEqual(user == null ? null : user.getRole(), "MITRA")) {
            args = new OrderDetailArgs(order, false, 2, null);
         } else {
            args = new OrderDetailArgs(order, false, 2, null);
         }

         mainNav.navigate(R.id.orderDetailFragment, args.toBundle(), null);
         return;
      }
      case 10: {
         ProductsFragment fragment = (ProductsFragment) this.first;
         NavController nav = (NavController) this.second;
         // If building or parceling the arguments throws BadParcelableException, nothing is shown
         // and the event is dropped without notice.
         try {
            ProductsDataChangeListener listener = new ProductsDataChangeListener(fragment);
            nav.navigate(R.id.addProductFragment, new AddProductFragmentArgs(listener).toBundle(), null);
         } catch (BadParcelableException e) {
            // Ignored: the arguments could not be parceled.
         }
         return;
      }
      case 11: {
         NavController nav = (NavController) this.first;
         ProfileEditFragment fragment = (ProfileEditFragment) this.second;
         // As with kinds 6 and 13 the value is ignored. This dialog also carries a dismiss
         // listener built on the same NavController, so dismissal is handled through that
         // controller.
         String message = fragment.getString(R.string.label_success_edit_profile);
         String close = fragment.getString(R.string.action_close);
         NavigateUpDismissListener listener = new NavigateUpDismissListener(nav);
         nav.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(R.drawable.img_check, null, message, close, listener, 2, null).toBundle(), null);
         return;
      }
      case 12: {
         NavController nav = (NavController) this.first;
         StoreCategoriesFragment fragment = (StoreCategoriesFragment) this.second;
         // The value must be a Category.
         Category category = (Category) value;
         Integer storeIdValue = fragment.getViewModel().storeId;
         // A store id that is not set becomes 0.
         int storeId = storeIdValue != null ? storeIdValue.intValue() : 0;
         nav.navigate(R.id.storeCategoryFragment, new StoreCategoryFragmentArgs(category, storeId).toBundle(), null);
         return;
      }
      case 13: {
         TopUpsFragment fragment = (TopUpsFragment) this.first;
         NavController nav = (NavController) this.second;
         String message = fragment.getString(R.string.message_success_top_up);
         String close = fragment.getString(R.string.action_close);
         nav.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(R.drawable.img_check, null, message, close, null, 18, null).toBundle(), null);
         return;
      }
      case 14: {
         UploadPaymentFragment fragment = (UploadPaymentFragment) this.first;
         NavController nav = (NavController) this.second;
         // The value is the message text itself, not a string resource.
         String message = (String) value;
         String close = fragment.getString(R.string.action_close);
         // The dismiss listener receives both the NavController and the fragment.
         UploadPaymentDismissListener2 listener = new UploadPaymentDismissListener2(nav, fragment);
         nav.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(R.drawable.img_check, null, message, close, listener, 2, null).toBundle(), null);
         return;
      }
      // Handles kind 15. The value is the message String and the title is the congrats label. The
      // icon is 0 and no close label is given.
      default: {
         NavController nav = (NavController) this.first;
         VoucherFragment fragment = (VoucherFragment) this.second;
         String message = (String) value;
         String congrats = fragment.getString(R.string.label_congrats);
         nav.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(0, congrats, message, null, null, 25, null).toBundle(), null);
         return;
      }
      }
   }
}
