/*
 * Abstract binding for a voucher list item. It holds the voucher, the adapter's click holder and
 * the position, and exposes an icon and title and subtitle texts that are given to the constructor
 * as non-null views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Voucher;

public abstract class ItemVoucherBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatImageView iconView;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    public Integer mPosition;

    public CoreListAdapter.Holder mHolder;

    public Voucher mVoucher;

    public ItemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
