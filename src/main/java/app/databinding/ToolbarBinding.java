/*
 * Abstract data-binding base for a screen with a toolbar, an included header binding and an
 * included progress footer binding, driven by a ChatListVm. The constructor hands component, root
 * view and flag to ViewDataBinding and keeps the three references. Subclasses supply the model
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.ChatListVm;

public abstract class ToolbarBinding extends ViewDataBinding
{
	public static final int DEFAULT_FLAG = 0;
	public final HeaderTextBinding header;
	public final ProgressBinding footer;
	public final Toolbar toolbar;
	public ChatListVm viewModel;

	public ToolbarBinding(Object webComponent, View view, int flag,
						  HeaderTextBinding header, ProgressBinding footer,
						  Toolbar toolbar)
	{
		super(webComponent, view, flag);
		this.header = header;
		this.footer = footer;
		this.toolbar = toolbar;
	}

	public abstract void setViewModel(ChatListVm viewModel);
}
