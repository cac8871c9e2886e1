/*
 * Abstract binding base that holds the three variables of a prediction list row: the Prediction,
 * the adapter holder and the row position.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Prediction;

public abstract class PredictionBindingBase extends ViewDataBinding {

    public Prediction prediction;
    public CoreListAdapter.Holder holder;
    public Integer position;

    public PredictionBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

} // end class PredictionBindingBase
