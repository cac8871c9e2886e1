/*
 * Carries a product and an optional dismiss listener between navigation destinations through an
 * Android Bundle. fromBundle requires a non-null product and treats the listener as optional, and
 * the constructor enforces the same non-null product, so every instance holds a product. toBundle
 * writes the product key, plus the listener key when the listener's type can be stored, and
 * fromBundle reads both back.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.eltemex.app.data.Product;
import com.eltemex.app.listener.OnDismissListener;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public final Product product;
    public final OnDismissListener listener;

    /**
     * Checks in order that the product key exists, that its type can be stored and that its value
     * is non-null, and only then reads the listener. A missing listener key and a listener key
     * holding null both give a null listener.
     */
    public static final ProductDetailArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the app's class loader so the Bundle can unmarshal values of app classes.
        bundle.setClassLoader(ProductDetailArgs.class.getClassLoader());
        if (!bundle.containsKey("product")) {
            throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Product.class) || Serializable.class.isAssignableFrom(Product.class)) {
            Product product2 = (Product) bundle.get("product");
            if (product2 != null) {
                OnDismissListener onDismissListener = null;
                if (bundle.containsKey("listener")) {
                    if (Parcelable.class.isAssignableFrom(OnDismissListener.class) || Serializable.class.isAssignableFrom(OnDismissListener.class)) {
                        onDismissListener = (OnDismissListener) bundle.get("listener");
                    } else {
                        throw new UnsupportedOperationException(OnDismissListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
                return new ProductDetailArgs(product2, onDismissListener);
            }
            // Reached when the product key exists but holds null.
            throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public ProductDetailArgs(Product product2, OnDismissListener onDismissListener) {
        Intrinsics.checkNotNullParameter(product2, "product");
        this.product = product2;
        this.listener = onDismissListener;
    }

    /**
     * Bit 2 of the mask replaces the listener with null. For example, mask 2 with a real listener
     * still yields a null listener.
     */
    public ProductDetailArgs(Product product2, OnDismissListener onDismissListener, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(product2, (i & 2) != 0 ? null : onDismissListener);
    }

    /**
     * Tries Parcelable before Serializable. If the product's type is neither, the call throws; if
     * the listener's type is neither, its key is left out, and fromBundle reads that as a null
     * listener.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(Product.class)) {
            bundle.putParcelable("product", (Parcelable) this.product);
        } else if (Serializable.class.isAssignableFrom(Product.class)) {
            bundle.putSerializable("product", (Serializable) this.product);
        } else {
            throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(OnDismissListener.class)) {
            bundle.putParcelable("listener", this.listener);
        } else if (Serializable.class.isAssignableFrom(OnDismissListener.class)) {
            bundle.putSerializable("listener", (Serializable) this.listener);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailArgs)) {
            return false;
        }
        ProductDetailArgs productDetailArgs = (ProductDetailArgs) obj;
        if (!Intrinsics.areEqual(this.product, productDetailArgs.product)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listener, productDetailArgs.listener)) {
            return false;
        }
        return true;
    }

    /**
     * product is never null here, so only the listener needs the null-counts-as-0 rule: hash =
     * productHash * 31 + listenerHash.
     */
    @Override
    public int hashCode() {
        int hashCode = this.product.hashCode() * 31;
        OnDismissListener onDismissListener = this.listener;
        return hashCode + (onDismissListener == null ? 0 : onDismissListener.hashCode());
    }

    @Override
    public String toString() {
        Product product2 = this.product;
        OnDismissListener onDismissListener = this.listener;
        return "ProductDetailFragmentArgs(product=" + product2 + ", listener=" + onDismissListener + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
