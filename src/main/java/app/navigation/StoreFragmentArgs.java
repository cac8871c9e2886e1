/*
 * Arguments for the store screen: a required store, an optional category and a nearest flag.
 * toBundle writes them under the keys store, category and nearest, and fromBundle reads them back.
 * When absent, category defaults to null and nearest to false; a missing store throws. Both
 * directions choose Parcelable or Serializable by checking the declared classes, so they take the
 * same branch on every call. equals, hashCode and toString cover all three fields.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.eltemex.app.data.Category;
import com.eltemex.app.data.Store;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class StoreFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion(null);

    public final Store store;

    @org.jetbrains.annotations.Nullable
    public final Category category;

    public final boolean nearest;

    public static final StoreFragmentArgs fromBundle(Bundle bundle) {
        Store store;
        Category category;
        boolean nearest;
        // The class loader is set first so the bundle can unpack Store and Category instances when
        // they are read.
        bundle.setClassLoader(StoreFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("store")) {
            if (Parcelable.class.isAssignableFrom(Store.class)
                    || Serializable.class.isAssignableFrom(Store.class)) {
                // The cast trusts the stored value. A value of another type throws
                // ClassCastException, and a key present with null gives a null store.
                store = (Store) bundle.get("store");
            } else {
                throw new UnsupportedOperationException(Store.class.getName() + " "
                        + "must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"store\" is missing "
                    + "and does not have an android:defaultValue");
        }
        if (bundle.containsKey("category")) {
            if (Parcelable.class.isAssignableFrom(Category.class)
                    || Serializable.class.isAssignableFrom(Category.class)) {
                // Because toBundle always writes this key, a null category written out comes back
                // as null here, the same result as an absent key.
                category = (Category) bundle.get("category");
            } else {
                throw new UnsupportedOperationException(Category.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            category = null;
        }
        if (bundle.containsKey("nearest")) {
            nearest = bundle.getBoolean("nearest");
        } else {
            nearest = false;
        }
        return new StoreFragmentArgs(store, category, nearest);
    }

    public StoreFragmentArgs(
            Store store,
            @org.jetbrains.annotations.Nullable Category category,
            boolean nearest) {
        this.store = store;
        this.category = category;
        this.nearest = nearest;
    }

    // bits 1 and 2 of mask leave category and nearest at their defaults
    public StoreFragmentArgs(Store store, Category category, boolean nearest, int mask,
            DefaultConstructorMarker marker) {
        // Example: new StoreFragmentArgs(s, c, true, 6, null) has bits 1 and 2 set, giving
        // category null and nearest false. store has no mask bit and is always kept.
        this(store, (mask & 2) != 0 ? null : category, (mask & 4) != 0 ? false : nearest);
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        if (Parcelable.class.isAssignableFrom(Store.class)) {
            result.putParcelable("store", (Parcelable) Parcelable.class
                    .cast(this.store));
        } else if (Serializable.class.isAssignableFrom(Store.class)) {
            result.putSerializable("store", (Serializable) Serializable.class
                    .cast(this.store));
        } else {
            throw new UnsupportedOperationException(Store.class.getName() + " "
                    + "must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(Category.class)) {
            // Category is written even when null, so the key is present after toBundle.
            result.putParcelable("category", (Parcelable) Parcelable.class
                    .cast(this.category));
        } else if (Serializable.class.isAssignableFrom(Category.class)) {
            result.putSerializable("category", (Serializable) Serializable.class
                    .cast(this.category));
        }
        // nearest is always written, so a round trip through fromBundle keeps it exactly.
        result.putBoolean("nearest", this.nearest);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StoreFragmentArgs)) {
            return false;
        }
        StoreFragmentArgs that = (StoreFragmentArgs) object;
        if (this.store != null ? !this.store.equals(that.store) : that.store != null) {
            return false;
        }
        if (this.category != null ? !this.category.equals(that.category) : that.category != null) {
            return false;
        }
        if (this.nearest != that.nearest) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Each step is 31 times the running result plus the field's hash, using the same fields
        // equals compares, so equal args hash alike.
        result = 31 * result + (this.store != null ? this.store.hashCode() : 0);
        result = 31 * result + (this.category != null ? this.category.hashCode() : 0);
        result = 31 * result + (this.nearest ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StoreFragmentArgs(store=" + this.store
                + ", category=" + this.category
                + ", nearest=" + this.nearest
                + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }
}
