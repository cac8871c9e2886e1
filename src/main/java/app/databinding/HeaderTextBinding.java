/*
 * Abstract base binding for a header layout holding a LinearLayout and an action button;
 * subclasses implement setHeaderText, and mHeaderText is the field that holds the text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderTextBinding extends ViewDataBinding {

    public final android.widget.LinearLayout layout;

    public final android.widget.Button actionButton;

    public HeaderTextBinding(@NonNull Object component, @NonNull View root, int i, android.widget.LinearLayout linearLayout, android.widget.Button actionButton) {
        super(component, root, i);
        this.layout = linearLayout;
        this.actionButton = actionButton;
    }
    @Nullable
    public String mHeaderText;

    public abstract void setHeaderText(@Nullable String text);
}
