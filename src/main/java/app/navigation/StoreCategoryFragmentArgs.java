/*
 * Navigation arguments for one store category screen: a Category and the id of the store it
 * belongs to, both required. toBundle writes them under "category" and "storeId", and fromBundle
 * reads those same keys back. The choice between Parcelable and Serializable storage comes from
 * the declared Category class. A missing or null category, or a missing storeId, makes fromBundle
 * throw IllegalArgumentException rather than use a default.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.eltemex.app.data.Category;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StoreCategoryFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);

    public final Category category;

    public final int storeId;

    public StoreCategoryFragmentArgs(Category category, int storeId) {
        this.category = category;
        this.storeId = storeId;
    }

    public static final StoreCategoryFragmentArgs fromBundle(Bundle bundle) {
        // Set before reading so the bundle can rebuild the Category with the app's class loader.
        bundle.setClassLoader(StoreCategoryFragmentArgs.class.getClassLoader());
        Category category;
        if(bundle.containsKey("category")) {
            // Checks that the declared class can be stored before reading, so an unsupported type
            // fails with a clear message rather than a failed cast.
            if(!(Parcelable.class.isAssignableFrom(Category.class)) && !Serializable.class.isAssignableFrom(Category.class)) {
                throw new UnsupportedOperationException((Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            }
            // bundle.get returns the value however it was stored, so one read covers both the
            // Parcelable and Serializable cases.
            category = (Category) bundle.get("category");
            if(category == null) {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        int storeId;
        if(bundle.containsKey("storeId")) {
            // containsKey is needed because getInt returns 0 for an absent key, which would pass a
            // missing id off as store 0.
            storeId = bundle.getInt("storeId");
        } else {
            throw new IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue");
        }
        return new StoreCategoryFragmentArgs(category, storeId);
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof StoreCategoryFragmentArgs)) {
            return false;
        }
        StoreCategoryFragmentArgs storeCategoryFragmentArgs = (StoreCategoryFragmentArgs) object;
        if(!Intrinsics.areEqual(this.category, storeCategoryFragmentArgs.category)) {
            return false;
        }
        return this.storeId == storeCategoryFragmentArgs.storeId;
    }

    @Override
    public int hashCode() {
        int result = this.category.hashCode();
        // Example: a category hash of 10 and storeId 3 give 10*31 + 3 = 313.
        return (result * 31) + Integer.hashCode(this.storeId);
    }

    @Override
    public String toString() {
        return ("StoreCategoryFragmentArgs(category=" + this.category + ", storeId=" + this.storeId + ')');
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if(Parcelable.class.isAssignableFrom(Category.class)) {
            bundle.putParcelable("category", this.category);
        } else if(Serializable.class.isAssignableFrom(Category.class)) {
            bundle.putSerializable("category", (Serializable) (Object) this.category);
        } else {
            throw new UnsupportedOperationException((Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putInt("storeId", this.storeId);
        return bundle;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}
    }
}
