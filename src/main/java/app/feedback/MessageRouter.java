/*
 * Maps one integer kind, fixed at construction, to behaviours for four callback interfaces from
 * Firebase, Play services tasks and AndroidX lifecycle. As a version extractor, kind 0 reports the
 * app's target SDK from a Context, and every other kind reports a device-type label found through
 * package-manager feature queries. As a LiveData observer, each kind closes the loading dialog
 * held in the static DialogHelper.loadingDialog field when that dialog is showing, clears the
 * field, and then shows the received String as a toast built on ResourceUtil.getContext(). Callers
 * choose a behaviour by picking one of the shared public static instances, or by building one with
 * the kind they need.
 */
package app.feedback;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.eltemex.app.ui.fragment.AddDeliveryFragment;
import com.eltemex.app.ui.fragment.AddProductFragment;
import com.eltemex.app.ui.fragment.AddRecipeFragment;
import com.eltemex.app.ui.fragment.ArticleDetailFragment;
import com.eltemex.app.ui.fragment.ChangePasswordFragment;
import com.eltemex.app.ui.fragment.CheckoutPaymentFragment;
import com.eltemex.app.ui.fragment.CoverageFragment;
import com.eltemex.app.ui.fragment.ForgotPasswordFragment;
import com.eltemex.app.ui.fragment.LoginFragment;
import com.eltemex.app.ui.fragment.NearestStoreFragment;
import com.eltemex.app.ui.fragment.OrdersFragment;
import com.eltemex.app.ui.fragment.PickDeliveryMethodDialogFragment;
import com.eltemex.app.ui.fragment.PickVoucherDialogFragment;
import com.eltemex.app.ui.fragment.ProductsFragment;
import com.eltemex.app.ui.fragment.ProfileFragment;
import com.eltemex.app.ui.fragment.RegisterFragment;
import com.eltemex.app.ui.fragment.SetLocationFragment;
import com.eltemex.app.ui.fragment.StoreFragment;
import com.eltemex.app.ui.fragment.TopUpsFragment;
import com.eltemex.app.ui.fragment.VerificationFragment;
import com.eltemex.app.ui.fragment.VoucherFragment;

import app.util.DialogHelper;
import app.util.LoadingDialog;

import app.navigation.OrdersListFragment;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import com.google.android.gms.tasks.OnFailureListener;

import app.common.ResourceUtil;

import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class MessageRouter
implements LibraryVersionComponent.VersionExtractor,
Deferred.DeferredHandler,
OnFailureListener,
Observer {
    /**
     * This selects the branch in every switch. extract handles 0 on its own and sends
     * every other value to device-type detection. onChanged handles 7 through 27 by case and sends
     * every other kind, 28 included, to its default branch.
     */
    public final int kind;
    /**
     * Kind 0 is the only kind for which extract returns the target SDK version, for example "34"
     * for an app targeting 34. Passed to onChanged, it reaches the default branch like every kind
     * outside the case list.
     */
    public static final MessageRouter targetSdkProvider = new MessageRouter(0);
    /**
     * Kind 1 has no extract case of its own, so it reaches the device-type branch, where every
     * kind other than 0 gives the same label on the same device.
     */
    public static final MessageRouter deviceTypeProvider = new MessageRouter(1);
    /**
     * Kind 2 behaves like kind 1: extract gives the device-type label and onChanged takes the
     * default toast path. No shared instance here has a kind between 3 and 5.
     */
    public static final MessageRouter unusedKindTwo = new MessageRouter(2);
    /**
     * Kind 6 is one below the first onChanged case, so it takes the default branch there and the
     * device-type branch in extract.
     */
    public static final MessageRouter defaultKindSix = new MessageRouter(6);
    /**
     * Kinds 7 through 27 each have their own onChanged case. Each case reads a different static
     * constant and then runs the same dismiss-then-toast steps.
     */
    public static final MessageRouter addDeliveryToast = new MessageRouter(7);
    public static final MessageRouter addProductToast = new MessageRouter(8);
    public static final MessageRouter addRecipeToast = new MessageRouter(9);
    public static final MessageRouter articleDetailToast = new MessageRouter(10);
    public static final MessageRouter changePasswordToast = new MessageRouter(11);
    public static final MessageRouter checkoutPaymentToast = new MessageRouter(12);
    public static final MessageRouter coverageToast = new MessageRouter(13);
    public static final MessageRouter forgotPasswordToast = new MessageRouter(14);
    public static final MessageRouter loginToast = new MessageRouter(15);
    public static final MessageRouter nearestStoreToast = new MessageRouter(16);
    public static final MessageRouter ordersListToast = new MessageRouter(17);
    public static final MessageRouter ordersToast = new MessageRouter(18);
    public static final MessageRouter pickDeliveryMethodToast = new MessageRouter(19);
    public static final MessageRouter pickVoucherToast = new MessageRouter(20);
    public static final MessageRouter productsToast = new MessageRouter(21);
    public static final MessageRouter profileToast = new MessageRouter(22);
    public static final MessageRouter registerToast = new MessageRouter(23);
    public static final MessageRouter setLocationToast = new MessageRouter(24);
    public static final MessageRouter storeToast = new MessageRouter(25);
    public static final MessageRouter topUpsToast = new MessageRouter(26);
    public static final MessageRouter verificationToast = new MessageRouter(27);
    /**
     * Kind 28 has no case of its own, so its toast comes from the default branch, which reads
     * VoucherFragment.DEFAULT_INDEX before closing the dialog.
     */
    public static final MessageRouter voucherToast = new MessageRouter(28);
    /**
     * Kinds 29 through 37 are all above the last onChanged case, so as observers they act exactly
     * like kind 28, and extract gives them the device-type label.
     */
    public static final MessageRouter TOAST = new MessageRouter(29);
    public static final MessageRouter ORDER_DETAIL = new MessageRouter(30);
    public static final MessageRouter PROFILE_EDIT = new MessageRouter(31);
    public static final MessageRouter checkoutFailedToast = new MessageRouter(32);
    public static final MessageRouter deliveriesToast = new MessageRouter(33);
    public static final MessageRouter repeatToast = new MessageRouter(34);
    public static final MessageRouter shopperToast = new MessageRouter(35);
    /**
     * INSTANCE and instance differ only in kind (36 and 37), and those two kinds take identical
     * paths in both switches.
     */
    public static final MessageRouter INSTANCE = new MessageRouter(36);
    public static final MessageRouter instance = new MessageRouter(37);

    /**
     * Any int is accepted and stored without a range check. A kind with no matching case takes the
     * default branch of whichever method is called.
     */
    public MessageRouter(int kind) {
        this.kind = kind;
    }

    /**
     * The value is cast to Context in both branches, so any other type throws ClassCastException
     * before a result is formed.
     */
    @Override
    public String extract(Object value) {
        // The empty string is the fallback for both branches. Kind 0 returns it when
        // ApplicationInfo is null, and the other branch returns it when no feature check matches.
        String result = "";
        switch (this.kind) {
            case 0: {
                // ApplicationInfo is fetched once and null-checked on the next line, so a missing
                // object yields the fallback instead of a NullPointerException.
                ApplicationInfo applicationInfo = ((Context) value).getApplicationInfo();
                // String.valueOf writes the int as decimal text, so a targetSdkVersion of 33
                // becomes "33".
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : result;
            }
            default: {
                Context context = (Context) value;
                // The SDK level is read once into a local and gates the two later feature queries,
                // automotive at 23 and embedded at 26.
                int sdkInt = Build.VERSION.SDK_INT;
                // The checks run in a fixed order and stop at the first match, so a device
                // reporting both the television and watch features is labelled "tv".
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    result = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    // Reached only when the television feature is absent, so a watch label never
                    // hides a television.
                    result = "watch";
                } else if (sdkInt >= 23
                        && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    // Requires SDK_INT of at least 23. On an API 22 device the && short-circuits
                    // before the feature query, so the check falls through; the embedded check
                    // then fails too, and the result stays empty.
                    result = "auto";
                } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    // Requires SDK_INT of at least 26 and no earlier match. A device at API 25
                    // never gets "embedded", whatever features it reports.
                    result = "embedded";
                }
                // The returned value is one of "tv", "watch", "auto", "embedded" or the initial
                // empty string, and is never null.
                return result;
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        exception.toString();
    }

    @Override
    public void handle(Provider resultEvent) {
    }

    // Each kind dismisses the shared loading dialog and shows the message, if any, as a centred toast.
    @Override
    public void onChanged(Object value) {
        // view is declared once, outside the switch, and starts as null. Every branch returns
        // before another could run, so the only value it can hold is the TextView found in that
        // branch's own toast.
        TextView view = null;
        // Each branch runs the same dismiss-then-toast steps and differs only in which static
        // constant it reads before the dialog check. Cases are selected by value, so their
        // descending order in the source has no effect.
        switch (this.kind) {
            case 7: {
                // A non-String value throws ClassCastException here, before the dialog is touched.
                // A null value passes the cast and still closes the dialog; only the toast is
                // skipped.
                String message = (String) value;
                int unused = AddDeliveryFragment.DEFAULT_INDEX;
                // DialogHelper.loadingDialog is static state shared by every observer kind.
                // Whichever update arrives first closes the dialog, and later ones find the field
                // null.
                LoadingDialog current = DialogHelper.loadingDialog;
                // A dialog that exists but is not showing stays in the field untouched. Only a
                // showing dialog is dismissed and cleared.
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    // The field is read again and passed to checkNotNull, which throws
                    // NullPointerException if the field became null after the check above.
                    Intrinsics.checkNotNull(loadingDialog);
                    // Any exception from dismiss is caught, and only its message is read, so
                    // control still reaches the line that clears the field.
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    // Once cleared, the next update of any kind skips the dismiss block and goes
                    // straight to the toast.
                    DialogHelper.loadingDialog = null;
                }
                // A null message skips the toast entirely. An empty string still produces a toast
                // with no text.
                if (message != null) {
                    // The toast uses the context supplied by ResourceUtil, not one tied to this
                    // observer, with 0 passed as the duration.
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    // getView may return null, so the TextView lookup below runs only when a view
                    // exists.
                    View toastView = toast.getView();
                    if (toastView != null) {
                        // The cast assumes the view found under android.R.id.message is a
                        // TextView. If no view has that id, the result is null and the gravity
                        // step is skipped.
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        // Gravity 17 is applied only when the message view was found. Otherwise
                        // the toast keeps its default text layout.
                        view.setGravity(17);
                    }
                    // show runs whether or not the gravity was applied, so a toast appears for
                    // every non-null message.
                    toast.show();
                }
                return;
            }
            // Reached only by kind 27 (verificationToast). It reads
            // VerificationFragment.DEFAULT_CODE and then handles the message exactly as kind 7
            // does.
            case 27: {
                String message = (String) value;
                int unused = VerificationFragment.DEFAULT_CODE;
                LoadingDialog current = DialogHelper.loadingDialog;
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    // Cleared only inside the showing check, so under kind 27 a hidden dialog also
                    // stays in the field.
                    DialogHelper.loadingDialog = null;
                }
                if (message != null) {
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    View toastView = toast.getView();
                    if (toastView != null) {
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        view.setGravity(17);
                    }
                    toast.show();
                }
                return;
            }
            // Reached only by kind 26 (topUpsToast), which reads TopUpsFragment.defaultIndex. A
            // non-showing dialog is left in place, just as under kind 7.
            case 26: {
                String message = (String) value;
                int unused = TopUpsFragment.defaultIndex;
                LoadingDialog current = DialogHelper.loadingDialog;
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    DialogHelper.loadingDialog = null;
                }
                if (message != null) {
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    View toastView = toast.getView();
                    if (toastView != null) {
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        view.setGravity(17);
                    }
                    toast.show();
                }
                return;
            }
            // Reached only by kind 25 (storeToast), which reads StoreFragment.DEFAULT_INDEX. A
            // null message still closes a showing dialog without any toast.
            case 25: {
                String message = (String) value;
                int unused = StoreFragment.DEFAULT_INDEX;
                LoadingDialog current = DialogHelper.loadingDialog;
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    DialogHelper.loadingDialog = null;
                }
                if (message != null) {
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    View toastView = toast.getView();
                    if (toastView != null) {
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        view.setGravity(17);
                    }
                    toast.show();
                }
                return;
            }
            // Reached only by kind 24 (setLocationToast), which reads
            // SetLocationFragment.DEFAULT_CODE. As in every case, the dialog is closed before the
            // toast is built.
            case 24: {
                String message = (String) value;
                int unused = SetLocationFragment.DEFAULT_CODE;
                LoadingDialog current = DialogHelper.loadingDialog;
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    // Exceptions from dismiss are swallowed here too, so the clearing below still
                    // runs under kind 24.
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    DialogHelper.loadingDialog = null;
                }
                if (message != null) {
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    View toastView = toast.getView();
                    if (toastView != null) {
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        view.setGravity(17);
                    }
                    toast.show();
                }
                return;
            }
            // Reached only by kind 23 (registerToast), which reads RegisterFragment.INITIAL_VALUE
            // and then shows the message with the same centred gravity as kind 7.
            case 23: {
                String message = (String) value;
                int unused = RegisterFragment.INITIAL_VALUE;
                LoadingDialog current = DialogHelper.loadingDialog;
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    DialogHelper.loadingDialog = null;
                }
                if (message != null) {
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    View toastView = toast.getView();
                    if (toastView != null) {
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        view.setGravity(17);
                    }
                    toast.show();
                }
                return;
            }
            // Reached only by kind 22 (profileToast), which reads ProfileFragment.DEFAULT_INDEX.
            // The shared dialog field is cleared only when the dialog was showing.
            case 22: {
                String message = (String) value;
                int unused = ProfileFragment.DEFAULT_INDEX;
                LoadingDialog current = DialogHelper.loadingDialog;
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    DialogHelper.loadingDialog = null;
                }
                if (message != null) {
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    View toastView = toast.getView();
                    if (toastView != null) {
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        view.setGravity(17);
                    }
                    toast.show();
                }
                return;
            }
            // Reached only by kind 21 (productsToast), which reads ProductsFragment.INITIAL_VALUE.
            // Its toast uses the ResourceUtil context, like every other case.
            case 21: {
                String message = (String) value;
                int unused = ProductsFragment.INITIAL_VALUE;
                LoadingDialog current = DialogHelper.loadingDialog;
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    DialogHelper.loadingDialog = null;
                }
                if (message != null) {
                    // The context comes from ResourceUtil, so kind 21 can show a toast with no
                    // reference to the observing screen.
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    View toastView = toast.getView();
                    if (toastView != null) {
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        view.setGravity(17);
                    }
                    toast.show();
                }
                return;
            }
            // Reached only by kind 20 (pickVoucherToast), which reads
            // PickVoucherDialogFragment.INITIAL_VALUE. The voucher list kind 28 instead lands in
            // the default branch.
            case 20: {
                String message = (String) value;
                int unused = PickVoucherDialogFragment.INITIAL_VALUE;
                LoadingDialog current = DialogHelper.loadingDialog;
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    DialogHelper.loadingDialog = null;
                }
                if (message != null) {
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    View toastView = toast.getView();
                    if (toastView != null) {
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        view.setGravity(17);
                    }
                    toast.show();
                }
                return;
            }
            // Reached only by kind 19 (pickDeliveryMethodToast), which reads
            // PickDeliveryMethodDialogFragment.DEFAULT_VALUE. The rest matches kind 7 step for
            // step.
            case 19: {
                String message = (String) value;
                int unused = PickDeliveryMethodDialogFragment.DEFAULT_VALUE;
                LoadingDialog current = DialogHelper.loadingDialog;
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    DialogHelper.loadingDialog = null;
                }
                if (message != null) {
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    View toastView = toast.getView();
                    if (toastView != null) {
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        view.setGravity(17);
                    }
                    toast.show();
                }
                return;
            }
            // Reached only by kind 18 (ordersToast), which reads OrdersFragment.START_INDEX. If no
            // message view is found, the toast still shows, just without the gravity change.
            case 18: {
                String message = (String) value;
                int unused = OrdersFragment.START_INDEX;
                LoadingDialog current = DialogHelper.loadingDialog;
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    DialogHelper.loadingDialog = null;
                }
                if (message != null) {
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    View toastView = toast.getView();
                    if (toastView != null) {
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        view.setGravity(17);
                    }
                    toast.show();
                }
                return;
            }
            // Reached only by kind 17 (ordersListToast), which reads the static requestCode of
            // OrdersListFragment from app.navigation; it is the one case whose constant comes from
            // outside the fragment imports.
            case 17: {
                String message = (String) value;
                int unused = OrdersListFragment.requestCode;
                LoadingDialog current = DialogHelper.loadingDialog;
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    DialogHelper.loadingDialog = null;
                }
                if (message != null) {
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    View toastView = toast.getView();
                    if (toastView != null) {
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        view.setGravity(17);
                    }
                    toast.show();
                }
                return;
            }
            // Reached only by kind 16 (nearestStoreToast), which reads
            // NearestStoreFragment.DEFAULT_CODE. A dialog that was already hidden keeps its
            // reference in the shared field.
            case 16: {
                String message = (String) value;
                int unused = NearestStoreFragment.DEFAULT_CODE;
                LoadingDialog current = DialogHelper.loadingDialog;
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    DialogHelper.loadingDialog = null;
                }
                if (message != null) {
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    View toastView = toast.getView();
                    if (toastView != null) {
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        view.setGravity(17);
                    }
                    toast.show();
                }
                return;
            }
            // Reached only by kind 15 (loginToast), which reads LoginFragment.DEFAULT_INDEX. A
            // failed dismiss does not stop the field from being cleared.
            case 15: {
                String message = (String) value;
                int unused = LoginFragment.DEFAULT_INDEX;
                LoadingDialog current = DialogHelper.loadingDialog;
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    DialogHelper.loadingDialog = null;
                }
                if (message != null) {
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    View toastView = toast.getView();
                    if (toastView != null) {
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        view.setGravity(17);
                    }
                    toast.show();
                }
                return;
            }
            // Reached only by kind 14 (forgotPasswordToast), which reads
            // ForgotPasswordFragment.DEFAULT_INDEX. A null message leaves only the dialog work
            // done.
            case 14: {
                String message = (String) value;
                int unused = ForgotPasswordFragment.DEFAULT_INDEX;
                LoadingDialog current = DialogHelper.loadingDialog;
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    DialogHelper.loadingDialog = null;
                }
                if (message != null) {
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    View toastView = toast.getView();
                    if (toastView != null) {
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        view.setGravity(17);
                    }
                    toast.show();
                }
                return;
            }
            // Reached only by kind 13 (coverageToast), which reads CoverageFragment.DEFAULT_CODE
            // before the usual dismiss and toast.
            case 13: {
                String message = (String) value;
                int unused = CoverageFragment.DEFAULT_CODE;
                LoadingDialog current = DialogHelper.loadingDialog;
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    DialogHelper.loadingDialog = null;
                }
                if (message != null) {
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    View toastView = toast.getView();
                    if (toastView != null) {
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        view.setGravity(17);
                    }
                    toast.show();
                }
                return;
            }
            // Reached only by kind 12 (checkoutPaymentToast), which reads
            // CheckoutPaymentFragment.DEFAULT_INDEX. Kind 32 (checkoutFailedToast) has no case and
            // goes to the default branch instead.
            case 12: {
                String message = (String) value;
                int unused = CheckoutPaymentFragment.DEFAULT_INDEX;
                LoadingDialog current = DialogHelper.loadingDialog;
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    DialogHelper.loadingDialog = null;
                }
                if (message != null) {
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    View toastView = toast.getView();
                    if (toastView != null) {
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        view.setGravity(17);
                    }
                    toast.show();
                }
                return;
            }
            // Reached only by kind 11 (changePasswordToast), which reads
            // ChangePasswordFragment.DEFAULT_INDEX. Casting a non-String value throws before the
            // dialog is checked.
            case 11: {
                String message = (String) value;
                int unused = ChangePasswordFragment.DEFAULT_INDEX;
                LoadingDialog current = DialogHelper.loadingDialog;
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    DialogHelper.loadingDialog = null;
                }
                if (message != null) {
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    View toastView = toast.getView();
                    if (toastView != null) {
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        view.setGravity(17);
                    }
                    toast.show();
                }
                return;
            }
            // Reached only by kind 10 (articleDetailToast), which reads
            // ArticleDetailFragment.DEFAULT_CODE and then follows the kind 7 steps.
            case 10: {
                String message = (String) value;
                int unused = ArticleDetailFragment.DEFAULT_CODE;
                LoadingDialog current = DialogHelper.loadingDialog;
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    DialogHelper.loadingDialog = null;
                }
                if (message != null) {
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    View toastView = toast.getView();
                    if (toastView != null) {
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        view.setGravity(17);
                    }
                    toast.show();
                }
                return;
            }
            // Reached only by kind 9 (addRecipeToast), which reads AddRecipeFragment.DEFAULT_CODE.
            // Its gravity change depends on finding the message view, as in every case.
            case 9: {
                String message = (String) value;
                int unused = AddRecipeFragment.DEFAULT_CODE;
                LoadingDialog current = DialogHelper.loadingDialog;
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    DialogHelper.loadingDialog = null;
                }
                if (message != null) {
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    View toastView = toast.getView();
                    if (toastView != null) {
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        view.setGravity(17);
                    }
                    toast.show();
                }
                return;
            }
            // Reached only by kind 8 (addProductToast), which reads
            // AddProductFragment.DEFAULT_CODE. It is the last explicit case before the default.
            case 8: {
                String message = (String) value;
                int unused = AddProductFragment.DEFAULT_CODE;
                LoadingDialog current = DialogHelper.loadingDialog;
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    DialogHelper.loadingDialog = null;
                }
                if (message != null) {
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    View toastView = toast.getView();
                    if (toastView != null) {
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        view.setGravity(17);
                    }
                    toast.show();
                }
                return;
            }
            // Takes kind 28 and every kind without a case, including 0 through 6, 29 through 37
            // and any other int. Reading VoucherFragment.DEFAULT_INDEX is the only step that sets
            // it apart.
            default: {
                String message = (String) value;
                int unused = VoucherFragment.DEFAULT_INDEX;
                LoadingDialog current = DialogHelper.loadingDialog;
                if (current != null && current.dialog.isShowing()) {
                    LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                    // As in the numbered cases, checkNotNull throws if the shared field was
                    // cleared between the showing check and this second read.
                    Intrinsics.checkNotNull(loadingDialog);
                    try {
                        loadingDialog.dialog.dismiss();
                    } catch (Exception exception) {
                        exception.getLocalizedMessage();
                    }
                    // Clearing here means a later update of any kind, numbered or default, finds
                    // no dialog to close.
                    DialogHelper.loadingDialog = null;
                }
                if (message != null) {
                    Toast toast = Toast.makeText(ResourceUtil.getContext(), message, 0);
                    View toastView = toast.getView();
                    if (toastView != null) {
                        view = (TextView) toastView.findViewById(android.R.id.message);
                    }
                    if (view != null) {
                        view.setGravity(17);
                    }
                    toast.show();
                }
                // Each branch ends with return and nothing follows the switch, so onChanged
                // finishes as soon as one branch has run.
                return;
            }
        }
    }
}
