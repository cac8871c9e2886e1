/*
 * Abstract base that passes only the component, the root view and the field count to
 * ViewDataBinding; it does not keep the progress bar or the text view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

    public ProgressBinding(Object component, View rootView, int fieldId, ProgressBar progressBar,
            TextView textView) {
        super(component, rootView, fieldId);
    }
}
