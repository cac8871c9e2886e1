/*
 * Abstract binding for a dialog layout that exposes its confirm and cancel buttons and its message
 * text, with a static helper that inflates a fixed layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eltemex.app.R;

public abstract class DialogBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final Button confirmButton;

    public final Button cancelButton;

    public final TextView messageView;


    public DialogBindingBase(Object bindingComponent, View view, int localFieldCount, Button confirm, Button cancel, ImageView
            topLeftImgView, ImageView topRightImgView, TextView titleView, TextView msgView) {
        super(bindingComponent, view, localFieldCount);
        this.confirmButton = confirm;
        this.cancelButton = cancel;
        this.messageView = msgView;
    }

    public static DialogBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding generated for this fixed layout resource,
        // typed here by inference, so that binding must extend DialogBindingBase for the result to
        // be usable; attachToRoot decides whether the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_landing, root, attachToRoot);
    }
}
