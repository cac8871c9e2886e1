/*
 * Holds the button and two text views of a screen bound to a LoginVm, for subclasses that
 * implement setViewModel. The constructor accepts more views than it keeps.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.LoginVm;

/**
 * Base binding for a screen bound to a LoginVm.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding
{
	public static final int DEFAULT_FLAG = 0;
	public final AppCompatButton button;
	public final TextView priceText;
	public final TextView descText;
	public LoginVm viewModel;

	/**
	 * Only button, priceText and descText are stored. imageView, guideline, scrollView and
	 * titleText are accepted but not kept, so this binding gives no access to them.
	 */
	public FragmentLoginBinding(Object webComponent, View view, int flag,
						   AppCompatImageView imageView, AppCompatButton button,
						   Guideline guideline, ScrollView scrollView,
						   TextView titleText, TextView priceText, TextView descText)
	{
		super(webComponent, view, flag);
		this.button = button;
		this.priceText = priceText;
		this.descText = descText;
	}

	/**
	 * The public viewModel field is not assigned anywhere in this class.
	 */
	public abstract void setViewModel(LoginVm viewModel);
}
