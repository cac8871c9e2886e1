/*
 * Declares the abstract binding base for one AppCompatImageView, exposed as button, whose icon
 * resource id is applied by a concrete subclass through setIconResId.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {


    // variables
    public Integer mIconResId;

    // views
    public final AppCompatImageView button;



    public IconBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView image
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = image;
    }

    public abstract void setIconResId(@Nullable Integer iconResId);

}
