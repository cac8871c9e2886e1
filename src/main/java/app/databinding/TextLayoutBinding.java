/*
 * Abstract binding with one LinearLayout container, fixed at construction, and a String text
 * variable that subclasses write through the abstract setText.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;

    public String text;

    public TextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container) {
        super( _bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    public abstract void setText(String Text);
}
