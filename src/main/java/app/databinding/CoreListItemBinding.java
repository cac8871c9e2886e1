/*
 * Abstract binding base for a list row with a title and a subtitle TextView. It also carries the
 * row's position, its adapter holder and a CategoryItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;

import app.ui.vm.CategoryItem;

public abstract class CoreListItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;

    /**
     * These three public fields have no setter or dirty tracking here, so writing one does not by
     * itself refresh the views.
     */
    public Integer mPosition;
    public CoreListAdapter.Holder mHolder;
    public CategoryItem mViewModel;

    public CoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
