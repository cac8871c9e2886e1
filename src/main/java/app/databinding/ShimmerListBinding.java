/*
 * Abstract binding for the checkout payment layout. It holds three buttons, layouts for the list,
 * empty and loading states, a shimmer placeholder, a scroll container, two texts and a nested
 * HeaderTextBinding for the error state. A subclass passes the views in through the constructor
 * and implements setListViewModel to bind a CheckoutPaymentVm, which is kept in mActivity. inflate
 * creates the binding from fragment_checkout_payment.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.CheckoutPaymentVm;
import com.facebook.shimmer.ShimmerFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eltemex.app.R;

public abstract class ShimmerListBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final AppCompatButton retryButton;
    public final Button cancelButton;
    public final Button confirmButton;
    public final HeaderTextBinding errorState;
    public final LinearLayout listLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout loadingLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final NestedScrollView scrollContainer;
    public final TextView titleText;
    public final TextView messageText;
    public CheckoutPaymentVm mActivity;

    /**
     * Views are assigned by position, not by parameter name: linearLayout5 becomes listLayout,
     * linearLayout becomes emptyLayout and linearLayout3 becomes loadingLayout.
     */
    public ShimmerListBinding(Object component, View rootView, int fieldId, AppCompatButton button,
            Button button2, Button button3, HeaderTextBinding headerTextBinding,
            LinearLayout linearLayout5, LinearLayout linearLayout, LinearLayout linearLayout3,
            ShimmerFrameLayout shimmerFrameLayout, NestedScrollView nestedScrollView, TextView textView,
            TextView textView2) {
        super(component, rootView, fieldId);
        this.retryButton = button;
        this.cancelButton = button2;
        this.confirmButton = button3;
        this.errorState = headerTextBinding;
        this.listLayout = linearLayout5;
        this.emptyLayout = linearLayout;
        this.loadingLayout = linearLayout3;
        this.shimmerLayout = shimmerFrameLayout;
        this.scrollContainer = nestedScrollView;
        this.titleText = textView;
        this.messageText = textView2;
    }

    public abstract void setListViewModel(CheckoutPaymentVm ViewModel);

    public static ShimmerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding generated for this layout, typed here as
        // ShimmerListBinding; when attachToRoot is true, the layout is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_payment, root, attachToRoot);
    }
}
