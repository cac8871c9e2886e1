/*
 * Abstract data-binding base for a screen made of a title, a submit button, a text input, a
 * toolbar and a view flipper, driven by a TopUpsVm. The constructor passes the component, root
 * view and flag to ViewDataBinding and keeps the view references in final fields. Concrete
 * subclasses supply the model through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.TopUpsVm;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base binding holding the views of a screen bound to a TopUpsVm.
 */
public abstract class AuthBinding extends ViewDataBinding
{
	public static final int DEFAULT_FLAG = 0;
	public final TextView titleText;
	public final AppCompatButton submitButton;
	public final TextInputEditText inputText;
	public final Toolbar toolbar;
	public final ViewFlipper flipper;
	/**
	 * Public and mutable. It stays null until it is assigned, and setViewModel is the declared way
	 * to supply it.
	 */
	public TopUpsVm viewModel;

	public AuthBinding(Object webComponent, View view, int flag, TextView titleText,
					   AppCompatButton submitButton, TextInputEditText inputText,
					   NestedScrollView scrollView, Toolbar toolbar, ViewFlipper flipper)
	{
		super(webComponent, view, flag);
		this.titleText = titleText;
		this.submitButton = submitButton;
		this.inputText = inputText;
		this.toolbar = toolbar;
		this.flipper = flipper;
	}

	public abstract void setViewModel(TopUpsVm viewModel);
}
