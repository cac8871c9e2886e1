/*
 * Holds a button, a text input, an image and a toolbar for one layout, handing the root and
 * dirty-flag count to ViewDataBinding; binding a LocationSearchVm is left to a subclass through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.ui.vm.LocationSearchVm;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFormBinding extends ViewDataBinding {

    public static final int sDefaultIndex;

    public final AppCompatButton btnSubmit;

    public final TextInputEditText etInput;

    public final AppCompatImageView ivImage;

    public final Toolbar toolbar;

    public LocationSearchVm mViewModel;

    public InputFormBinding(Object component, View root, int dirtyFlags, AppCompatButton modelBtnSubmit, TextInputEditText modelEtInput, AppCompatImageView modelIvImage, FragmentContainerView parent, Toolbar modelToolbar) {
        super(component, root, dirtyFlags);
        this.btnSubmit = modelBtnSubmit;
        this.etInput = modelEtInput;
        this.ivImage = modelIvImage;
        this.toolbar = modelToolbar;
    }

    /**
     * Declared abstract so callers holding this base type can pass a LocationSearchVm without
     * knowing the concrete subclass.
     */
    public abstract void setViewModel(LocationSearchVm viewModel);

    static {
        sDefaultIndex = 0;
    }
}
