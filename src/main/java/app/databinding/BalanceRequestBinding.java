/*
 * Abstract binding base that keeps a public BalanceRequest field for subclasses and passes its
 * three constructor arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eltemex.app.data.BalanceRequest;

public abstract class BalanceRequestBinding extends ViewDataBinding {

    public BalanceRequest balanceRequest;
    public BalanceRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
