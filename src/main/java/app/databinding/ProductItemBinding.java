/*
 * Base binding for a product row: it exposes the eight views its subclass wires up and holds the
 * three values a row needs. These are the Product shown, the CoreListAdapter.Holder that receives
 * taps and the Integer quantity passed along with them. The constructor only stores the views; the
 * subclass decides slot order and fills the value fields through setVariable.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Product;

public abstract class ProductItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final TextView unitPriceView;

  public Product mProduct;

  public CoreListAdapter.Holder mHolder;

  public Integer mQuantity;

  public ProductItemBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout container, CardView card, AppCompatImageView image,
      TextView priceView, TextView addButton, TextView nameView, TextView removeButton,
      TextView unitPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.card = card;
    this.image = image;
    this.priceView = priceView;
    this.addButton = addButton;
    this.nameView = nameView;
    this.removeButton = removeButton;
    this.unitPriceView = unitPriceView;
  }
}
