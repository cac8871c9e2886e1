/*
 * Abstract data-binding base whose only addition to ViewDataBinding is a public VersionInfo
 * viewModel field for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.vm.VersionInfo;

public abstract class BaseViewModelBinding extends ViewDataBinding {
    public VersionInfo viewModel;

    public BaseViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super( _bindingComponent, _root, _localFieldCount);
    }
}
