/*
 * Navigation directions out of the deliveries screen. Its one action carries a data-set listener
 * and an optional Delivery to the add-delivery screen, and packs both into a Bundle when the
 * NavController asks for arguments. The choice between Parcelable and Serializable storage comes
 * from checking the declared classes at runtime. A type that is neither makes getArguments throw,
 * so the failure shows only when navigation happens, not when the action is built.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.eltemex.app.R;
import com.eltemex.app.data.Delivery;
import com.eltemex.app.listener.OnDataSetListener;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveriesFragmentDirections {
  public static final Companion Companion = new Companion(null);

  public static final class ActionDeliveriesFragmentToAddDeliveryFragment implements NavDirections {
    public final OnDataSetListener listener;

    /**
     * Only delivery is treated as nullable here; hashCode maps a null delivery to 0.
     */
    public final Delivery delivery;

    public ActionDeliveriesFragmentToAddDeliveryFragment(OnDataSetListener listener,
        Delivery delivery) {
      this.listener = listener;
      this.delivery = delivery;
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // The check is on the declared class, not the runtime object, so every instance takes the
      // same branch.
      if(Parcelable.class.isAssignableFrom(OnDataSetListener.class)) {
        result.putParcelable("listener", this.listener);
      } else if(Serializable.class.isAssignableFrom(OnDataSetListener.class)) {
        result.putSerializable("listener", (Serializable) this.listener);
      } else {
        throw new UnsupportedOperationException((OnDataSetListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
      }
      if(Parcelable.class.isAssignableFrom(Delivery.class)) {
        result.putParcelable("delivery", this.delivery);
      } else if(Serializable.class.isAssignableFrom(Delivery.class)) {
        result.putSerializable("delivery", (Serializable) (Object) this.delivery);
      } else {
        throw new UnsupportedOperationException((Delivery.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
      }
      return result;
    }

    @Override
    public int getActionId() {
      // The NavController looks this id up in the graph, and the Bundle from getArguments becomes
      // the destination's arguments.
      return R.id.action_deliveriesFragment_to_addDeliveryFragment;
    }

    @Override
    public boolean equals(Object object) {
      if(this == object) {
        return true;
      }
      if(!(object instanceof ActionDeliveriesFragmentToAddDeliveryFragment)) {
        return false;
      }
      ActionDeliveriesFragmentToAddDeliveryFragment other = (ActionDeliveriesFragmentToAddDeliveryFragment) object;
      if(!Intrinsics.areEqual(this.listener, other.listener)) {
        return false;
      }
      return Intrinsics.areEqual(this.delivery, other.delivery);
    }

    @Override
    public int hashCode() {
      int result = this.listener.hashCode();
      Delivery delivery = this.delivery;
      // Example: a listener hash of 7 with a null delivery gives 7*31 + 0 = 217.
      return (result * 31) + (delivery == null? 0 : delivery.hashCode());
    }

    @Override
    public String toString() {
      return ("ActionDeliveriesFragmentToAddDeliveryFragment(listener=" + this.listener + ", delivery=" + this.delivery + ')');
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }

    public Companion() {
    }
  }
}
