/*
 * Abstract data-binding base for a section whose content sits in one LinearLayout container.
 * Subclasses implement setTitle, and the public text field is left for them to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SectionBinding extends ViewDataBinding
{
	public final LinearLayout container;
	public String text;

	public SectionBinding(Object component, View view, int flag, LinearLayout container) {
		super(component, view, flag);
		this.container = container;
	}

	public abstract void setTitle(String title);
}
