/*
 * Abstract base for a product card binding that keeps the product, list holder and position as
 * variables and holds seven card views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Product;

public abstract class ProductCardBinding extends ViewDataBinding {
  public Product product;

  public CoreListAdapter.Holder holder;

  public Integer position;

  public final AppCompatImageView ivImage;

  public final TextView tvDestination;

  public final TextView tvInfo;

  public final TextView tvOrderTime;

  public final TextView tvPrice;

  public final TextView tvTitle;

  public final TextView tvType;

  /**
   * Arguments map to fields by position, not by name: titleText becomes tvDestination, priceText
   * tvInfo, oldPriceText tvOrderTime, discountText tvPrice, ratingText tvTitle and stockText
   * tvType.
   */
  public ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatImageView image, TextView titleText, TextView priceText,
      TextView oldPriceText, TextView discountText, TextView ratingText, TextView stockText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = image;
    this.tvDestination = titleText;
    this.tvInfo = priceText;
    this.tvOrderTime = oldPriceText;
    this.tvPrice = discountText;
    this.tvTitle = ratingText;
    this.tvType = stockText;
  }
}
