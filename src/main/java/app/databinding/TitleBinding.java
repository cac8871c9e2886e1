/*
 * Abstract binding for a layout with one title TextView; the constructor passes component, root
 * and field count to ViewDataBinding and keeps the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    public final TextView titleText;
    public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = tvTitle;
    }

    public static final int layoutId = 0;
}
