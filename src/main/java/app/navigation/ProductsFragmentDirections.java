/*
 * Describes the navigation action from the products screen to the add-product screen.
 * ActionProductsToAddProduct carries a required listener, gives the action id and packs the
 * listener into a Bundle under the key listener. equals, hashCode and toString depend on the
 * listener alone, so two actions with the same listener are equal.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.eltemex.app.R;
import com.eltemex.app.listener.OnDataSetListener;

import java.io.Serializable;

public final class ProductsFragmentDirections {

    public static final ProductsFragmentDirectionsCompanion Companion = new ProductsFragmentDirectionsCompanion(null);

    public static final class ActionProductsToAddProduct
    implements NavDirections {

        /**
         * Never null because the constructor rejects null, and hashCode relies on that.
         */
        public final OnDataSetListener listener;

        public ActionProductsToAddProduct(OnDataSetListener listener) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();

            // The branch depends on OnDataSetListener's declared type, so it is the same on every
            // call. Parcelable wins over Serializable, and a type that is neither throws when
            // navigation asks for the arguments.
            if (Parcelable.class.isAssignableFrom(OnDataSetListener.class))
                bundle.putParcelable("listener", (Parcelable) this.listener);
            else if (!Serializable.class.isAssignableFrom(OnDataSetListener.class))
                throw new UnsupportedOperationException(OnDataSetListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            else
                bundle.putSerializable("listener", (Serializable) this.listener);

            return bundle;
        }

        @Override
        public int getActionId() {
            // This id has to match the action declared in the navigation graph resource.
            return R.id.action_productsFragment_to_addProductFragment;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ActionProductsToAddProduct)) return false;
            ActionProductsToAddProduct that = (ActionProductsToAddProduct) o;
            boolean z;
            z = kotlin.jvm.internal.Intrinsics.areEqual(this.listener, that.listener);
            if (z) return true;
            return false;
        }

        @Override
        public int hashCode() {
            return this.listener.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionProductsFragmentToAddProductFragment(listener=");
            sb.append(this.listener);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class ProductsFragmentDirectionsCompanion {
        public ProductsFragmentDirectionsCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) { }

        public ProductsFragmentDirectionsCompanion() { }
    }
}
