/*
 * Base for a splash screen binding bound to an AccountVm. It keeps no view references and offers
 * only an abstract setter and an inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.vm.AccountVm;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eltemex.app.R;

public abstract class FragmentSplashBinding extends ViewDataBinding {

    /**
     * btnLogin and ivBack are taken but not stored, so this type exposes no views.
     */
    public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnLogin, ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(AccountVm viewModel);

    /**
     * A plain constant 0, separate from the R.layout resource that inflate uses.
     */
    public static final int layoutId = 0;

    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_splash, root, attachToRoot);
    }
}
