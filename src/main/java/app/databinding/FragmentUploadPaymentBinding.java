/*
 * Declares the view holder for a payment upload screen: a title, an action button, a text input, a
 * nested header-text binding, a toolbar and a ViewFlipper. It also has a nullable OrderVm slot and
 * an abstract setFlipperModel for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.OrderVm;

public abstract class FragmentUploadPaymentBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton actionButton;

    public final HeaderTextBinding layoutFailed;

    public final com.google.android.material.textfield.TextInputEditText nameInput;

    public final android.widget.TextView titleView;

    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Arguments are positional: the TextView comes first and the ViewFlipper last.
     * toolbarLayoutBinding is stored as layoutFailed. The final flipper field is declared below
     * but must still be assigned here.
     */
    public FragmentUploadPaymentBinding(@NonNull Object component, @NonNull View root, int i, android.widget.TextView textView, androidx.appcompat.widget.AppCompatButton appCompatButton, com.google.android.material.textfield.TextInputEditText textInputEditText, HeaderTextBinding toolbarLayoutBinding, androidx.appcompat.widget.Toolbar toolbar, android.widget.ViewFlipper viewFlipper) {
        super(component, root, i);
        this.titleView = textView;
        this.actionButton = appCompatButton;
        this.nameInput = textInputEditText;
        this.layoutFailed = toolbarLayoutBinding;
        this.toolbar = toolbar;
        this.flipper = viewFlipper;
    }
    @Nullable
    public OrderVm mViewModel;
    public static final int defaultFlag = 0;
    public final android.widget.ViewFlipper flipper;

    /**
     * Takes the screen's OrderVm, which may be null. What it updates is up to the implementation.
     */
    public abstract void setFlipperModel(@Nullable OrderVm model);
}
