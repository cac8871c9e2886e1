/*
 * Declares the view holder for the profile edit layout. It keeps two buttons, a container, a
 * toolbar, a title text and a ViewFlipper, plus a ProfileEditVm slot visible to subclasses.
 * getViewModel returns that slot, and inflate creates the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.ui.vm.ProfileEditVm;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eltemex.app.R;

public abstract class FragmentProfileEditBinding extends ViewDataBinding
{
	public static final int DEFAULT_FLAG = 0;
	public final AppCompatButton firstButton;
	public final AppCompatButton secondButton;
	public final LinearLayout container;
	public final Toolbar toolbar;
	public final TextView titleText;
	public final ViewFlipper flipper;
	/**
	 * Protected, so implementations of setViewModel can write it. Outside code reads it only
	 * through getViewModel.
	 */
	protected ProfileEditVm viewModel;

	/**
	 * fragmentContainer and scrollView are accepted but not stored. The other six views become
	 * final fields.
	 */
	public FragmentProfileEditBinding(Object webComponent, View view, int flag,
						AppCompatButton firstButton, AppCompatButton secondButton,
						LinearLayout container, FragmentContainerView fragmentContainer,
						NestedScrollView scrollView, Toolbar toolbar, TextView titleText,
						ViewFlipper flipper)
	{
		super(webComponent, view, flag);
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.container = container;
		this.toolbar = toolbar;
		this.titleText = titleText;
		this.flipper = flipper;
	}

	public abstract void setViewModel(ProfileEditVm viewModel);

	public ProfileEditVm getViewModel() {
		return viewModel;
	}

	/**
	 * The layout resource passed here fixes which generated binding DataBindingUtil creates.
	 */
	public static FragmentProfileEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_edit, root, attachToRoot);
	}
}
