/*
 * Abstract binding for one recipe product row: it holds the image and three text views passed in
 * by a subclass constructor, plus the product, holder and position variables that the Impl binds
 * and reads on clicks. The flag argument goes straight to ViewDataBinding as its count of observed
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Product;

public abstract class ItemProductRecipeBinding extends ViewDataBinding
{
	public final AppCompatImageView imageView;
	public final TextView nameText;
	public final TextView priceText;
	public final TextView stockText;
	public Product product;
	public CoreListAdapter.Holder holder;
	public Integer position;

	public ItemProductRecipeBinding(Object component, View view, int flag,
							   CardView cardView, AppCompatImageView imageView,
							   TextView nameText, TextView priceText, TextView stockText)
	{
		super(component, view, flag);
		this.imageView = imageView;
		this.nameText = nameText;
		this.priceText = priceText;
		this.stockText = stockText;
	}
}
