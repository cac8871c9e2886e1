/*
 * Binds one store to a list row in the same way as the order row: setVariable records position,
 * store and holder under bits 1, 2 and 4, invalidateAll sets bit 8, and executeBindings writes the
 * views when mask 0xa is pending. The store's open flag drives whether the distance or the closed
 * label is visible, the row's alpha, and whether clicks reach the holder.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Store;

import app.callback.ItemClickListener;
import app.binding.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StoreItemBinding extends ItemStoreBinding implements ItemClickListener.ClickHandler {

  public final View.OnClickListener clickListener;
  // Bit set of variables and expressions whose bindings still have to be executed
  public long dirtyFlags = -1;
  public final LinearLayout rootLayout;
  public final TextView distanceText;
  public final TextView statusText;
  public final LinearLayout badgeLayout;

  public StoreItemBinding(DataBindingComponent component, View view) {
    // Eight slots: 0 is the root, 2, 3 and 6 are the distance text, the status label and the badge
    // layout, and 1, 4, 5 and 7 go to the superclass fields.
    this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, null));
  }

  private StoreItemBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (AppCompatImageView) bindings[1], (AppCompatRatingBar) bindings[5], (TextView) bindings[4], (TextView) bindings[7]);
    logoImage.setTag(null);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    distanceText = (TextView) bindings[2];
    distanceText.setTag(null);
    statusText = (TextView) bindings[3];
    statusText.setTag(null);
    badgeLayout = (LinearLayout) bindings[6];
    badgeLayout.setTag(null);
    ratingBar.setTag(null);
    nameText.setTag(null);
    detailText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    clickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int i, Object value, int i2) {
    return false;
  }

  @Override
  public boolean setVariable(int id, Object objVM) {
    // Each accepted variable sets its own bit (position 1, store 2, holder 4), notifies under the
    // same id and schedules a rebind; unknown ids return false.
    if (4 == id) {
      this.position = (Integer) objVM;
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    } else if (2 == id) {
      this.store = (Store) objVM;
      synchronized (this) {
        this.dirtyFlags |= 2L;
      }
      notifyPropertyChanged(2);
      requestRebind();
    } else {
      if (3 != id) {
        return false;
      }
      this.holder = (CoreListAdapter.Holder) objVM;
      synchronized (this) {
        this.dirtyFlags |= 4L;
      }
      notifyPropertyChanged(3);
      requestRebind();
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These defaults apply when only position or holder changed; they are never written, because
    // the view updates need mask 0xa.
    double rate = 0.0d;
    Store store = this.store;
    float alpha = 0.0f;
    String dist = null;
    String image = null;
    boolean status = false;
    long storeDirty = dirty & 0xaL;
    String name;
    boolean badge;
    String distFormat;
    boolean closedStatus;
    if (storeDirty != 0L) {
      Double storeRate;
      Boolean storeStatus;
      if (store != null) {
        dist = store.getDistanceFormat();
        image = store.getImage();
        storeRate = store.getRate();
        storeStatus = store.getStatus();
        name = store.getName();
      } else {
        name = null;
        image = null;
        storeRate = null;
        storeStatus = null;
      }
      // The badge shows whenever a formatted distance exists, whether or not the store is open.
      badge = dist != null;
      distFormat = this.detailText.getResources().getString(R.string.value_distance, dist);
      rate = ViewDataBinding.safeUnbox(storeRate);
      // safeUnbox turns a null rate into 0.0 and a null status into false, so a store with unknown
      // status is shown as closed.
      status = ViewDataBinding.safeUnbox(storeStatus);
      if (storeDirty != 0L) {
        dirty |= status ? 32L : 16L;
      }
      // The distance shows for open stores and the status label for the rest, so exactly one of
      // the two is visible.
      closedStatus = !status;
      // Closed stores are shown dimmed
      alpha = status ? 1.0f : 0.5f;
    } else {
      name = null;
      distFormat = null;
      closedStatus = false;
      badge = false;
    }
    // Example: a closed store gets alpha 0.5, its distance hidden and its status label shown; an
    // open one gets alpha 1.0 and the reverse.
    if ((dirty & 10) != 0) {
      ViewBindingAdapter.loadImage(this.logoImage, image);
      ViewBindingAdapter.setVisible(this.distanceText, status);
      ViewBindingAdapter.setVisible(this.statusText, closedStatus);
      ViewBindingAdapter.setVisible(this.badgeLayout, badge);
      ViewBindingAdapter.setRating(this.ratingBar, rate);
      TextViewBindingAdapter.setText(this.nameText, name);
      TextViewBindingAdapter.setText(this.detailText, distFormat);
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.rootLayout.setAlpha(alpha);
      }
    }
    // The listener is attached only on a full invalidation, such as the one at construction.
    if ((8 & dirty) != 0) {
      this.rootLayout.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public final void onClick(int id, View view) {
    CoreListAdapter.Holder holder = this.holder;
    Integer position = this.position;
    Store store = this.store;
    boolean hasStore = store != null;
    // Clicks on a closed store, a store with null status, or a row with no store or no holder are
    // dropped; only open stores forward to the holder.
    if (hasStore && ViewDataBinding.safeUnbox(store.getStatus())) {
      boolean listener = holder != null;
      if (listener) {
        holder.onClick(view, position);
      }
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 8 passes the 0xa mask in executeBindings, so all store views and the click listener are
      // rebound.
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }
}
