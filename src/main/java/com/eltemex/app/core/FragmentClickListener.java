/*
 * Routes one click callback to one of twenty screen actions, chosen by an integer fixed when the
 * listener is built. Each constructor pairs one fragment type with its own number. onClick
 * switches on that number, casts the stored target back to the matching fragment type, and then
 * calls its view model directly, launches a coroutine in the view model's scope, opens a link or
 * closes a dialog. The three picker dialogs share a pattern: they scan the view model's list for
 * the first entry whose selected flag is true and pass it to the view model's data listener.
 */
package com.eltemex.app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.task.DialogDismissTask;

import com.eltemex.app.R;
import com.eltemex.app.data.Bank;
import com.eltemex.app.data.Delivery;
import com.eltemex.app.data.Voucher;
import com.eltemex.app.listener.OnDataSetListener;
import com.eltemex.app.ui.fragment.AddDeliveryFragment;
import com.eltemex.app.ui.fragment.AddRecipeFragment;
import com.eltemex.app.ui.fragment.BankAccountFragment;
import com.eltemex.app.ui.fragment.ChangePasswordFragment;
import com.eltemex.app.ui.fragment.ChatRoomFragment;
import com.eltemex.app.ui.fragment.ForgotPasswordFragment;
import com.eltemex.app.ui.fragment.LandingFragment;
import com.eltemex.app.ui.fragment.LoginFragment;
import com.eltemex.app.ui.fragment.MessageDialogFragment;
import com.eltemex.app.ui.fragment.OrderRepeatFragment;
import com.eltemex.app.ui.fragment.PickDeliveryMethodDialogFragment;
import com.eltemex.app.ui.fragment.PickPaymentMethodDialogFragment;
import com.eltemex.app.ui.fragment.PickVoucherDialogFragment;
import com.eltemex.app.ui.fragment.ProductDetailFragment;
import com.eltemex.app.ui.fragment.ProductsFragment;
import com.eltemex.app.ui.fragment.RateDialogFragment;
import com.eltemex.app.ui.fragment.RecipeDialogFragment;
import com.eltemex.app.ui.fragment.VerificationFragment;
import com.eltemex.app.ui.fragment.WithdrawDialogFragment;

import androidx.lifecycle.ViewModelKt;

import app.ui.vm.ActionViewModel;
import app.ui.vm.AddDeliverySaveCoroutine;
import app.ui.vm.DeliveryPickerVm;
import app.ui.vm.DeliveryVm;
import app.ui.vm.ForgotPasswordVm;
import app.ui.vm.ChangePasswordValidateCoroutine;
import app.ui.vm.ChangePasswordVm;
import app.ui.vm.ForgotPasswordValidate;
import app.ui.vm.RateDialogVm;
import app.ui.vm.AddRecipeVm;
import app.ui.vm.OrderRateContinuation;
import app.ui.vm.PaymentMethodVm;
import app.ui.vm.ProductValidateContinuation;
import app.ui.vm.SaveBankAccountJob;
import app.ui.vm.SaveRecipeTask;
import app.ui.vm.BankAccountVm;
import app.ui.vm.LoginVm;
import app.ui.vm.ValidateLoginJob;
import app.ui.vm.VoucherPickerVm;
import app.ui.vm.WithdrawDialogVm;
import app.ui.vm.WithdrawDialogVmWithdrawCoroutine;

import app.common.ResourceUtil;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Collection;
import java.util.Iterator;

// Click listener shared by several screens; kind selects the action run on target.
public final class FragmentClickListener implements View.OnClickListener
{
    /**
     * Action selector from 0 to 19. Only the constructors assign it, always together with target,
     * and both fields are final, so the two never go out of step and the cast in onClick matches
     * the stored object.
     */
    public final int kind;
    /**
     * The screen the action runs on. It is kept as Object so one field serves all twenty
     * constructors, and onClick casts it back according to kind.
     */
    public final Object target;

    /**
     * Kind 0 stores a CoreFragment, and a click then runs CoreFragment's static back-navigation
     * handler with this fragment and the clicked view.
     */
    public FragmentClickListener(CoreFragment holder)
    {
        kind = 0;
        target = holder;
    }

    /**
     * Each constructor from here on gives its fragment type a fixed kind. A new screen needs a new
     * constructor with an unused number and a matching case in onClick.
     */
    public FragmentClickListener(AddDeliveryFragment fragment)
    {
        kind = 1;
        target = fragment;
    }

    public FragmentClickListener(AddRecipeFragment fragment)
    {
        kind = 2;
        target = fragment;
    }

    public FragmentClickListener(BankAccountFragment fragment)
    {
        kind = 3;
        target = fragment;
    }

    public FragmentClickListener(ChangePasswordFragment fragment)
    {
        kind = 4;
        target = fragment;
    }

    public FragmentClickListener(ChatRoomFragment fragment)
    {
        kind = 5;
        target = fragment;
    }

    public FragmentClickListener(ForgotPasswordFragment fragment)
    {
        kind = 6;
        target = fragment;
    }

    public FragmentClickListener(LandingFragment fragment)
    {
        kind = 7;
        target = fragment;
    }

    public FragmentClickListener(LoginFragment fragment)
    {
        kind = 8;
        target = fragment;
    }

    public FragmentClickListener(MessageDialogFragment fragment)
    {
        kind = 9;
        target = fragment;
    }

    public FragmentClickListener(OrderRepeatFragment fragment)
    {
        kind = 10;
        target = fragment;
    }

    public FragmentClickListener(PickDeliveryMethodDialogFragment fragment)
    {
        kind = 11;
        target = fragment;
    }

    public FragmentClickListener(PickPaymentMethodDialogFragment fragment)
    {
        kind = 12;
        target = fragment;
    }

    public FragmentClickListener(PickVoucherDialogFragment fragment)
    {
        kind = 13;
        target = fragment;
    }

    public FragmentClickListener(ProductDetailFragment fragment)
    {
        kind = 14;
        target = fragment;
    }

    public FragmentClickListener(ProductsFragment fragment)
    {
        kind = 15;
        target = fragment;
    }

    public FragmentClickListener(RateDialogFragment fragment)
    {
        kind = 16;
        target = fragment;
    }

    public FragmentClickListener(RecipeDialogFragment fragment)
    {
        kind = 17;
        target = fragment;
    }

    public FragmentClickListener(VerificationFragment fragment)
    {
        kind = 18;
        target = fragment;
    }

    /**
     * Kind 19 is the highest value assigned. onClick handles it in the default branch, so any new
     * kind added without its own case would be treated as a withdraw click and fail the cast to
     * WithdrawDialogFragment.
     */
    public FragmentClickListener(WithdrawDialogFragment fragment)
    {
        kind = 19;
        target = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        // Every branch ends in return, so exactly one action runs per click.
        switch (kind) {
            case 0:
                // The view is passed on unchanged, so the static handler receives both the
                // fragment and the clicked view.
                CoreFragment.onBackNavigationClick((CoreFragment)target, view);
                return;

            case 1:
                AddDeliveryFragment addDeliveryfragment = (AddDeliveryFragment)target;
                int addDeliveryfragment$defaultArg = AddDeliveryFragment.DEFAULT_INDEX;
                // checkNotNullParameter throws a NullPointerException naming this$0 if the
                // fragment is null. The constructors do not check their argument, so a null target
                // fails only here, on the first click.
                Intrinsics.checkNotNullParameter(addDeliveryfragment, "this$0");
                DeliveryVm deliveryVm = addDeliveryfragment.getViewModel();
                // The save runs as a coroutine in the view model's scope, not on the click thread,
                // so it is tied to that view model's lifetime. launch's context and start
                // arguments are the defaults.
                BuildersKt.launch(
                    ViewModelKt.getViewModelScope(deliveryVm),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddDeliverySaveCoroutine(deliveryVm, null));
                return;

            case 2:
                AddRecipeFragment addRecipefragment = (AddRecipeFragment)target;
                int addRecipefragment$defaultCode = AddRecipeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(addRecipefragment, "this$0");
                AddRecipeVm addRecipeVm = addRecipefragment.getViewModel();
                // In order mode the click asks for a refresh through the onRefresh event and does
                // not save. Only outside order mode is SaveRecipeTask launched.
                if (addRecipeVm.isOrderMode) {
                    addRecipeVm.onRefresh.call(null);
                    return;
                } else {
                    BuildersKt.launch(
                        ViewModelKt.getViewModelScope(addRecipeVm),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveRecipeTask(addRecipeVm, null));
                    return;
                }

            case 3:
                BankAccountFragment bankAccountfragment = (BankAccountFragment)target;
                int bankAccountfragment$defaultvalue = BankAccountFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bankAccountfragment, "this$0");
                BankAccountVm bankAccountVm = bankAccountfragment.getViewModel();
                // Same pattern as the delivery save: the job is built from the view model and a
                // null second argument and runs in that view model's scope, so the click returns
                // at once.
                BuildersKt.launch(
                    ViewModelKt.getViewModelScope(bankAccountVm),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveBankAccountJob(bankAccountVm, null));
                return;

            case 4:
                ChangePasswordFragment changePasswordfragment = (ChangePasswordFragment)target;
                int changePasswordfragment$defaultvalue = ChangePasswordFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(changePasswordfragment, "this$0");
                ChangePasswordVm changePasswordVm = changePasswordfragment.getViewModel();
                // Validation and any later work happen inside the launched coroutine. The click
                // only starts it, so each further tap starts another coroutine.
                BuildersKt.launch(
                    ViewModelKt.getViewModelScope(changePasswordVm),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangePasswordValidateCoroutine(changePasswordVm, null));
                return;

            case 5:
                ChatRoomFragment chatRoomfragment = (ChatRoomFragment)target;
                int chatRoomfragment$defaultvalue = ChatRoomFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chatRoomfragment, "this$0");
                // Sending comes before the scroll, so the list is moved to its end after the
                // message was added.
                chatRoomfragment.getViewModel().sendChat();
                chatRoomfragment.scrollToBottom();
                return;

            case 6:
                ForgotPasswordFragment forgotPasswordfragment = (ForgotPasswordFragment)target;
                int forgotPasswordfragment$defaultindex = ForgotPasswordFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(forgotPasswordfragment, "this$0");
                ForgotPasswordVm forgotPasswordVm = forgotPasswordfragment.getViewModel();
                // The forgot-password check is launched in the view model's scope in the same way
                // as the login and change-password checks.
                BuildersKt.launch(
                    ViewModelKt.getViewModelScope(forgotPasswordVm),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForgotPasswordValidate(forgotPasswordVm, null));
                return;

            case 7:
                LandingFragment landingfragment = (LandingFragment)target;
                int landingfragment$defaultindex = LandingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(landingfragment, "this$0");
                // Opens the URL held in a string resource with an ACTION_VIEW intent. If no
                // installed app can handle it, startActivity throws ActivityNotFoundException,
                // which nothing here catches.
                landingfragment.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(landingfragment.getString(R.string.url_eltemex_become_partner))));
                return;

            case 8:
                LoginFragment loginfragment = (LoginFragment)target;
                int loginfragment$defaultvalue = LoginFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(loginfragment, "this$0");
                LoginVm loginVm = loginfragment.getViewModel();
                // The login check runs as a coroutine in the login view model's scope. The click
                // handler itself does no validation.
                BuildersKt.launch(
                    ViewModelKt.getViewModelScope(loginVm),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValidateLoginJob(loginVm, null));
                return;

            case 9:
                MessageDialogFragment messageDialogfragment = (MessageDialogFragment)target;
                int messageDialogfragment$defaultvalue = MessageDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(messageDialogfragment, "this$0");
                // The dialog is dismissed at once. A DialogDismissTask for the same fragment is
                // then posted to the main looper, so it runs on a later pass of the main message
                // queue, after this handler has returned.
                messageDialogfragment.dismiss();
                (new Handler(Looper.getMainLooper())).post(new DialogDismissTask(messageDialogfragment));
                return;

            case 10:
                OrderRepeatFragment orderRepeatfragment = (OrderRepeatFragment)target;
                int orderRepeatfragment$startindex = OrderRepeatFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(orderRepeatfragment, "this$0");
                // This is a plain call on the view model, with no coroutine launched here, so any
                // background work is up to refresh itself.
                orderRepeatfragment.getViewModel().refresh();
                return;

            case 11:
                PickDeliveryMethodDialogFragment pickDeliveryMethodDialogfragment = (PickDeliveryMethodDialogFragment)target;
                int pickDeliveryMethodDialogfragment$defaultvalue = PickDeliveryMethodDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pickDeliveryMethodDialogfragment, "this$0");
                DeliveryPickerVm deliveryPickerVm = pickDeliveryMethodDialogfragment.getViewModel();
                // The list is read straight from the field. A null value means it was never set,
                // and throwUninitializedPropertyAccessException then throws, naming list.
                Iterable deliveries = deliveryPickerVm.list;
                if (deliveries == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("list");
                    throw null;
                }
                Iterator iterator = deliveries.iterator();
                Object obj;
                // Linear search for the first delivery whose selected value equals Boolean true.
                // areEqual treats a null value as not selected, and obj ends as null when the list
                // runs out. Example: with three deliveries where only the second is selected, the
                // loop stops after two steps with obj set to the second.
                do {
                    if (!iterator.hasNext())
                    {
                        obj = null;
                        break;
                    }
                    obj = iterator.next();
                } while (!Intrinsics.areEqual(((Delivery)obj).getSelected().get(), Boolean.valueOf(true)));
                Delivery delivery = (Delivery)obj;
                // With nothing selected, the outcome depends on the list. An empty list still
                // fires onSuccess, with no data passed on. A non-empty list shows the
                // invalid-delivery toast and does not call onSuccess.
                if (delivery == null)
                {
                    Collection deliveryList = deliveryPickerVm.list;
                    if (deliveryList == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("list");
                        throw null;
                    }
                    if (deliveryList.isEmpty())
                    {
                        deliveryPickerVm.getOnSuccess().call(null);
                        return;
                    } else
                    {
                        deliveryPickerVm.getShowToast().call(ResourceUtil.getString(R.string.error_invalid_delivery_method));
                        return;
                    }
                } else
                {
                    // onSuccess fires before the listener receives the delivery, so whatever
                    // onSuccess triggers runs first.
                    deliveryPickerVm.getOnSuccess().call(null);
                    OnDataSetListener deliveryListener = deliveryPickerVm.onDataSet;
                    if (deliveryListener == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("onDataSet");
                        throw null;
                    }
                    // A null onDataSet field throws an uninitialized-property exception before the
                    // delivery is handed over. onSuccess has already fired by then.
                    deliveryListener.onDataSet(delivery);
                    return;
                }

            case 12:
                PickPaymentMethodDialogFragment pickPaymentMethodDialogfragment = (PickPaymentMethodDialogFragment)target;
                int pickPaymentMethodDialogfragment$defaultvalue = PickPaymentMethodDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pickPaymentMethodDialogfragment, "this$0");
                PaymentMethodVm paymentMethodVm = pickPaymentMethodDialogfragment.getViewModel();
                Iterable banks = paymentMethodVm.list;
                if (banks == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("list");
                    throw null;
                }
                // Same first-selected search as in the delivery picker, reusing obj. If two banks
                // are selected, only the first one in list order is returned.
                Iterator bankIterator = banks.iterator();
                do {
                    if (!bankIterator.hasNext())
                    {
                        obj = null;
                        break;
                    }
                    obj = bankIterator.next();
                } while (!Intrinsics.areEqual(((Bank)obj).getSelected().get(), Boolean.valueOf(true)));
                Bank bank = (Bank)obj;
                // Same three outcomes as in the delivery picker. An empty list fires onSuccess
                // with no data, a non-empty list with no selection shows the invalid-payment
                // toast, and a selected bank goes through onSuccess and then to onDataSetListener.
                if (bank == null)
                {
                    Collection bankList = paymentMethodVm.list;
                    if (bankList == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("list");
                        throw null;
                    }
                    if (bankList.isEmpty())
                    {
                        paymentMethodVm.getOnSuccess().call(null);
                        return;
                    } else
                    {
                        paymentMethodVm.getShowToast().call(ResourceUtil.getString(R.string.error_invalid_payment_method));
                        return;
                    }
                } else
                {
                    paymentMethodVm.getOnSuccess().call(null);
                    OnDataSetListener paymentListener = paymentMethodVm.onDataSetListener;
                    if (paymentListener == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("onDataSet");
                        throw null;
                    }
                    paymentListener.onDataSet(bank);
                    return;
                }

            case 13:
                PickVoucherDialogFragment pickVoucherDialogfragment = (PickVoucherDialogFragment)target;
                int pickVoucherDialogfragment$initialvalue = PickVoucherDialogFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(pickVoucherDialogfragment, "this$0");
                VoucherPickerVm voucherPickerVm = pickVoucherDialogfragment.getViewModel();
                Iterable vouchers = voucherPickerVm.list;
                if (vouchers == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("list");
                    throw null;
                }
                // Unlike the two pickers above, this one has no empty-list or no-selection check.
                // If no voucher is selected, obj ends as null and the listener is called with
                // null.
                Iterator iterator1 = vouchers.iterator();
                do
                {
                    if (!iterator1.hasNext())
                    {
                        obj = null;
                        break;
                    }
                    obj = iterator1.next();
                } while (!Intrinsics.areEqual(((Voucher)obj).getSelected().get(), Boolean.valueOf(true)));
                Voucher voucher = (Voucher)obj;
                // Here the listener runs before onSuccess, the reverse of the delivery and payment
                // pickers. The voucher, or null, is therefore delivered before the success event
                // fires.
                OnDataSetListener voucherListener = voucherPickerVm.onDataSetListener;
                if (voucherListener == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("onDataSet");
                    throw null;
                }
                voucherListener.onDataSet(voucher);
                voucherPickerVm.getOnSuccess().call(null);
                return;

            case 14:
                ProductDetailFragment productDetailfragment = (ProductDetailFragment)target;
                int productDetailfragment$initialvalue = ProductDetailFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(productDetailfragment, "this$0");
                ActionViewModel actionViewModel = productDetailfragment.getViewModel();
                // Product validation runs as a coroutine in the view model's scope, started with
                // the same default context and start mode as the other launches.
                BuildersKt.launch(
                    ViewModelKt.getViewModelScope(actionViewModel),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProductValidateContinuation(actionViewModel, null));
                return;

            case 15:
                ProductsFragment productsfragment = (ProductsFragment)target;
                int productsfragment$initialvalue = ProductsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(productsfragment, "this$0");
                // Each tap calls loadProducts again on the view model.
                productsfragment.getViewModel().loadProducts();
                return;

            case 16:
                RateDialogFragment rateDialogfragment = (RateDialogFragment)target;
                int rateDialogfragment$defaultindex = RateDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(rateDialogfragment, "this$0");
                RateDialogVm rateDialogVm = rateDialogfragment.getViewModel();
                // The rating coroutine is launched first. The dialog is then dismissed and a
                // DialogDismissTask is posted, just as for the message dialog. The coroutine's
                // lifetime follows the view model's scope, not this click.
                BuildersKt.launch(
                    ViewModelKt.getViewModelScope(rateDialogVm),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OrderRateContinuation(rateDialogVm, null));
                rateDialogfragment.dismiss();
                (new Handler(Looper.getMainLooper())).post(new DialogDismissTask(rateDialogfragment));
                return;

            case 17:
                RecipeDialogFragment recipeDialogfragment = (RecipeDialogFragment)target;
                int recipeDialogfragment$defaultindex = RecipeDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(recipeDialogfragment, "this$0");
                // This branch only dismisses. Unlike the message and rate dialogs, no
                // DialogDismissTask is posted.
                recipeDialogfragment.dismiss();
                return;

            case 18:
                VerificationFragment verificationfragment = (VerificationFragment)target;
                int verificationfragment$defaultvalue = VerificationFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(verificationfragment, "this$0");
                // validate is called directly on the view model. No coroutine is launched here.
                verificationfragment.getViewModel().validate();
                return;

            // Any kind not matched above lands here. Since the constructors assign only 0 to 19,
            // that is kind 19 alone.
            default:
                WithdrawDialogFragment withdrawDialogfragment = (WithdrawDialogFragment)target;
                int withdrawDialogfragment$defaultvalue = WithdrawDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(withdrawDialogfragment, "this$0");
                WithdrawDialogVm withdrawDialogVm = withdrawDialogfragment.getViewModel();
                // The withdraw request runs as a coroutine in the withdraw view model's scope.
                // Unlike the rate dialog, the dialog is not dismissed here.
                BuildersKt.launch(
                    ViewModelKt.getViewModelScope(withdrawDialogVm),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WithdrawDialogVmWithdrawCoroutine(withdrawDialogVm, null));
                return;
        }
    }
}
