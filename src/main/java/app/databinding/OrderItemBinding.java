/*
 * Binds one order to a list row. setVariable stores position, order and holder and marks bits 1, 2
 * and 4 of dirtyFlags, while invalidateAll marks bit 8. executeBindings later copies and clears
 * the flags. When the order or a full invalidation is pending (mask 0xa), it chooses store or
 * recipient details plus a status badge colour and background, then writes every text view. Row
 * clicks go through ItemClickListener to onClick, which forwards them to the holder with the
 * stored position.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Location;
import com.eltemex.app.data.Order;
import com.eltemex.app.data.Store;

import androidx.appcompat.content.res.AppCompatResources;
import app.callback.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderItemBinding extends ItemOrdersBinding implements ItemClickListener.ClickHandler {

  /**
   * Created once in the constructor with id 1 and attached to the row only when bit 8 is pending,
   * so the same listener serves every rebind.
   */
  public final View.OnClickListener clickListener;
  // Bit set of variables and expressions whose bindings still have to be executed
  public long dirtyFlags = -1;
  public final LinearLayout rootLayout;
  public final TextView invoiceText;
  public final TextView dateText;
  public final TextView storeNameText;
  public final TextView addressText;
  public final TextView statusText;
  public final TextView typeText;

  public OrderItemBinding(DataBindingComponent component, View view) {
    super(component, view, 0);
    // Seven slots: index 0 is the root LinearLayout and 1 to 6 are the text views; clearing each
    // tag removes the binding markers from the live views.
    Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, null);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    invoiceText = (TextView) bindings[1];
    invoiceText.setTag(null);
    dateText = (TextView) bindings[2];
    dateText.setTag(null);
    storeNameText = (TextView) bindings[3];
    storeNameText.setTag(null);
    addressText = (TextView) bindings[4];
    addressText.setTag(null);
    statusText = (TextView) bindings[5];
    statusText.setTag(null);
    typeText = (TextView) bindings[6];
    typeText.setTag(null);
    // Tagging the root with this binding lets the library find it again from the view.
    view.setTag(R.id.dataBinding, this);
    clickListener = new ItemClickListener(this, 1);
    // Sets bit 8, so the first executeBindings writes every view and attaches the click listener.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Each accepted variable sets its own bit (position 1, order 2, holder 4), notifies observers
    // under the same id and schedules a rebind; an unknown id returns false so the caller knows
    // nothing was set.
    if (4 == variableId) {
      this.position = (Integer) value;
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    } else if (2 == variableId) {
      this.order = (Order) value;
      synchronized (this) {
        this.dirtyFlags |= 2L;
      }
      notifyPropertyChanged(2);
      requestRebind();
    } else {
      if (3 != variableId) {
        return false;
      }
      this.holder = (CoreListAdapter.Holder) value;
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
    // Flags are copied and cleared under the lock, so a setVariable arriving during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Order order = this.order;
    // 0xa is order (2) plus invalidate-all (8); only these change the row's views, so a change of
    // position or holder alone skips every view write.
    long orderDirty = dirty & 0xaL;
    String orderDate;
    String orderStatus;
    String invoiceNumber;
    boolean partnerOrder;
    boolean isCancelled;
    int orderType;
    if (orderDirty != 0L) {
      // A null order yields null texts, type 0 and a non-partner row.
      if (order != null) {
        partnerOrder = order.getPartner();
        orderDate = order.getDateOrder();
        orderStatus = order.getStatus();
        invoiceNumber = order.getNoInvoice();
        orderType = order.getType();
      } else {
        orderStatus = null;
        invoiceNumber = null;
        orderDate = null;
        partnerOrder = false;
        orderType = 0;
      }
      if (orderDirty != 0L) {
        // Derived bits pick which sources are read below: partner rows need the order's recipient
        // (0x800000) and location address (0x200), other rows the store's name (0x400000) and
        // location address (0x100).
        if (partnerOrder) {
          dirty = dirty | 0x200L | 0x800000L;
        } else {
          dirty = dirty | 0x100L | 0x400000L;
        }
      }
      // A null status counts as not cancelled.
      isCancelled = orderStatus != null ? orderStatus.equals("Pesanan Dibatalkan") : false;
      if ((dirty & 0xaL) != 0L) {
        // Only a non-cancelled order sets 0x400 and 0x40000, which request the rejected check for
        // background and text colour; cancelled styling is applied directly at the end.
        if (isCancelled) {
          dirty = dirty | 0x800L | 0x80000L;
        } else {
          dirty = dirty | 0x400L | 0x40000L;
        }
      }
    } else {
      orderStatus = null;
      invoiceNumber = null;
      orderDate = null;
      partnerOrder = false;
      isCancelled = false;
      orderType = 0;
    }
    boolean isRejected;
    String displayAddress;
    String displayName;
    String recipientName;
    String orderAddress;
    // 0xc40700 gathers every bit that needs the status, store or recipient values computed in this
    // block.
    if ((dirty & 0xc40700L) != 0L) {
      if ((dirty & 0x40400L) != 0L) {
        if (order != null) {
          orderStatus = order.getStatus();
        }
        // Each status test sets one of two bits, and only the not-rejected bits (0x10 for
        // background, 0x4000 for colour) lead on to the delivered check.
        isRejected = orderStatus != null ? orderStatus.equals("Pesanan Ditolak") : false;
        if ((dirty & 0x400L) != 0L) {
          dirty |= isRejected ? 0x20L : 0x10L;
        }
        if ((dirty & 0x40000L) != 0L) {
          dirty |= isRejected ? 0x8000L : 0x4000L;
        }
      } else {
        isRejected = false;
      }
      if ((dirty & 0x400100L) != 0L) {
        // Store and location may each be null; any null link leaves the name or address null,
        // which setText shows as empty text.
        Store store = order != null ? order.getStore() : null;
        if ((dirty & 0x100L) != 0L) {
          Location location = store != null ? store.getLocation() : null;
          displayAddress = location != null ? location.getAddress() : null;
        } else {
          displayAddress = null;
        }
        displayName = (dirty & 0x400000L) != 0L && store != null ? store.getName() : null;
      } else {
        displayName = null;
        displayAddress = null;
      }
      recipientName = (dirty & 0x800000L) != 0L && order != null ? order.getNameRecipient() : null;
      if ((dirty & 0x200L) != 0L) {
        Location location = order != null ? order.getLocation() : null;
        orderAddress = location != null ? location.getAddress() : null;
      } else {
        orderAddress = null;
      }
    } else {
      displayName = null;
      recipientName = null;
      displayAddress = null;
      orderAddress = null;
      isRejected = false;
    }
    // Partner orders show the recipient and delivery address instead of the store
    if ((dirty & 0xaL) != 0L) {
      // Non-partner rows keep the store name and address chosen above.
      if (partnerOrder) {
        displayAddress = orderAddress;
      }
      if (partnerOrder) {
        displayName = recipientName;
      }
    } else {
      displayName = null;
      displayAddress = null;
    }
    boolean isDelivered;
    // Reached only for orders that are neither cancelled nor rejected; a not-delivered result sets
    // 0x10000 and 0x100000, which request the in-delivery colour and background.
    if ((dirty & 0x4010L) != 0L) {
      if (order != null) {
        orderStatus = order.getStatus();
      }
      isDelivered = orderStatus != null ? orderStatus.equals("Pesanan Sudah Diterima") : false;
      if ((dirty & 0x4000L) != 0L) {
        dirty |= isDelivered ? 0x20000L : 0x10000L;
      }
      if ((dirty & 0x10L) != 0L) {
        dirty |= isDelivered ? 0x200000L : 0x100000L;
      }
    } else {
      isDelivered = false;
    }
    int statusTextColor;
    Drawable statusBg;
    if ((dirty & 0x110000L) != 0L) {
      // An in-delivery status gives blue text and the blue label, and any other remaining status
      // gives green.
      boolean isOnDelivery = orderStatus != null ? orderStatus.equals("Pesanan Anda Sedang Dikirim") : false;
      if ((dirty & 0x10000L) != 0L) {
        dirty |= isOnDelivery ? 128L : 64L;
      }
      if ((dirty & 0x100000L) != 0L) {
        dirty |= isOnDelivery ? 8192L : 4096L;
      }
      statusTextColor = (dirty & 0x10000L) != 0L
          ? ViewDataBinding.getColorFromResource(this.statusText, isOnDelivery ? R.color.blue : R.color.green)
          : 0;
      if ((dirty & 0x100000L) != 0L) {
        Context context;
        int iDrawable;
        if (isOnDelivery) {
          context = this.statusText.getContext();
          iDrawable = R.drawable.bg_label_process_blue;
        } else {
          context = this.statusText.getContext();
          iDrawable = R.drawable.bg_label_process_green;
        }
        statusBg = AppCompatResources.getDrawable(context, iDrawable);
      } else {
        statusBg = null;
      }
    } else {
      statusBg = null;
      statusTextColor = 0;
    }
    // Overrides run delivered, then rejected, then cancelled, each replacing colour or background
    // only when its status matches; a missing bit zeroes the value, but every bit that could
    // produce an earlier value implies that bit.
    if ((dirty & 0x4000L) != 0L) {
      if (isDelivered) {
        statusTextColor = ViewDataBinding.getColorFromResource(this.statusText, R.color.white);
      }
    } else {
      statusTextColor = 0;
    }
    // Example: a non-partner order with the delivered status sets 0x400, 0x40000, 0x10 and 0x4000,
    // skips the in-delivery block, and gets white text and bg_label_done here, which the later
    // steps keep.
    if ((dirty & 0x10L) != 0L) {
      if (isDelivered) {
        statusBg = AppCompatResources.getDrawable(this.statusText.getContext(), R.drawable.bg_label_done);
      }
    } else {
      statusBg = null;
    }
    if ((dirty & 0x400L) != 0L) {
      if (isRejected) {
        statusBg = AppCompatResources.getDrawable(this.statusText.getContext(), R.drawable.bg_label_cancel);
      }
    } else {
      statusBg = null;
    }
    if ((dirty & 0x40000L) != 0L) {
      if (isRejected) {
        statusTextColor = ViewDataBinding.getColorFromResource(this.statusText, R.color.white);
      }
    } else {
      statusTextColor = 0;
    }
    long bindDirty = dirty & 0xaL;
    int statusTextColor2;
    Drawable statusBg2;
    if (bindDirty != 0L) {
      // Cancelled takes precedence over every other status, with the cancel label and white text.
      statusBg2 = isCancelled
          ? AppCompatResources.getDrawable(this.statusText.getContext(), R.drawable.bg_label_cancel)
          : statusBg;
      statusTextColor2 = isCancelled
          ? ViewDataBinding.getColorFromResource(this.statusText, R.color.white)
          : statusTextColor;
    } else {
      statusBg2 = null;
      statusTextColor2 = 0;
    }
    // Bit 8 comes only from invalidateAll, so the listener is attached after construction or a
    // full invalidation, not on each order change.
    if ((dirty & 8L) != 0L) {
      this.rootLayout.setOnClickListener(this.clickListener);
    }
    if (bindDirty != 0L) {
      TextViewBindingAdapter.setText(this.invoiceText, invoiceNumber);
      TextViewBindingAdapter.setText(this.dateText, orderDate);
      TextViewBindingAdapter.setText(this.storeNameText, displayName);
      TextViewBindingAdapter.setText(this.addressText, displayAddress);
      this.statusText.setBackground(statusBg2);
      TextViewBindingAdapter.setText(this.statusText, orderStatus);
      this.statusText.setTextColor(statusTextColor2);
      this.typeText.setText(orderType);
    }
  }

  @Override
  public final void onClick(int id, View view) {
    // Reads the holder and position at click time; without a holder the click is ignored.
    CoreListAdapter.Holder holder = this.holder;
    Integer position = this.position;
    boolean hasHolder = holder != null;
    if (hasHolder) {
      holder.onClick(view, position);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, and after any setVariable until
      // the next pass.
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than ORs the flags; 8 alone still passes the 0xa mask, so every view is
      // rewritten from the current variables.
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }
}
