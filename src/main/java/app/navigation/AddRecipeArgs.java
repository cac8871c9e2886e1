/*
 * Carries the arguments of a navigation destination, a listener, a recipe and a quick-order flag,
 * and packs them into or reads them back from an Android Bundle. fromBundle is the reading side
 * and fails fast when a required key is missing. toBundle writes every key, so fromBundle can read
 * a Bundle made by toBundle. equals, hashCode and toString treat the three fields as one value, so
 * two instances read from the same Bundle compare equal when their listeners and recipes do.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.eltemex.app.data.Recipe;
import com.eltemex.app.listener.OnDataSetListener;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddRecipeArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    public final boolean isQuickOrder;
    public final OnDataSetListener listener;
    public final Recipe recipe;

    /**
     * Reads the listener first, then the recipe, then the flag, so if both required keys are
     * absent the error names the listener. Neither listener nor recipe is checked for null: a key
     * holding null gives a null field, while a value of another type fails the cast with
     * ClassCastException.
     */
    public static final AddRecipeArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the app's class loader so the Bundle can unmarshal Parcelable or Serializable
        // values of app classes.
        bundle.setClassLoader(AddRecipeArgs.class.getClassLoader());
        boolean z = false;
        if (!bundle.containsKey("listener")) {
            throw new IllegalArgumentException("Required argument \"listener\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(OnDataSetListener.class) || Serializable.class.isAssignableFrom(OnDataSetListener.class)) {
            OnDataSetListener onDataSetListener = (OnDataSetListener) bundle.get("listener");
            if (!bundle.containsKey("recipe")) {
                throw new IllegalArgumentException("Required argument \"recipe\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(Recipe.class) || Serializable.class.isAssignableFrom(Recipe.class)) {
                Recipe recipe2 = (Recipe) bundle.get("recipe");
                // isQuickOrder is optional: a missing key leaves it false.
                if (bundle.containsKey("isQuickOrder")) {
                    z = bundle.getBoolean("isQuickOrder");
                }
                return new AddRecipeArgs(onDataSetListener, recipe2, z);
            } else {
                throw new UnsupportedOperationException(Recipe.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new UnsupportedOperationException(OnDataSetListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public AddRecipeArgs(OnDataSetListener onDataSetListener, Recipe recipe2, boolean z) {
        this.listener = onDataSetListener;
        this.recipe = recipe2;
        this.isQuickOrder = z;
    }

    /**
     * Bit 4 of the mask asks for the flag's default. With mask 4 and z true, the instance still
     * gets false, and other bits change nothing.
     */
    public AddRecipeArgs(OnDataSetListener onDataSetListener, Recipe recipe2, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(onDataSetListener, recipe2, (i & 4) != 0 ? false : z);
    }

    /**
     * Writes all three keys even when listener or recipe is null, so fromBundle finds both
     * required keys. Parcelable is tried before Serializable, so a type that is both is stored as
     * Parcelable.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(OnDataSetListener.class)) {
            bundle.putParcelable("listener", this.listener);
        } else if (Serializable.class.isAssignableFrom(OnDataSetListener.class)) {
            bundle.putSerializable("listener", (Serializable) this.listener);
        } else {
            throw new UnsupportedOperationException(OnDataSetListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(Recipe.class)) {
            bundle.putParcelable("recipe", this.recipe);
        } else if (Serializable.class.isAssignableFrom(Recipe.class)) {
            bundle.putSerializable("recipe", (Serializable) (Object) this.recipe);
        } else {
            throw new UnsupportedOperationException(Recipe.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putBoolean("isQuickOrder", this.isQuickOrder);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddRecipeArgs)) {
            return false;
        }
        AddRecipeArgs addRecipeArgs = (AddRecipeArgs) obj;
        if (!Intrinsics.areEqual(this.listener, addRecipeArgs.listener)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipe, addRecipeArgs.recipe)) {
            return false;
        }
        return this.isQuickOrder == addRecipeArgs.isQuickOrder;
    }

    /**
     * Combines the fields as (listenerHash * 31 + recipeHash) * 31 + flag, with null fields
     * counting 0. For example, a null listener, a null recipe and a true flag give (0 * 31 + 0) *
     * 31 + 1 = 1.
     */
    @Override
    public int hashCode() {
        OnDataSetListener onDataSetListener = this.listener;
        int i = 0;
        int hashCode = (onDataSetListener == null ? 0 : onDataSetListener.hashCode()) * 31;
        Recipe recipe2 = this.recipe;
        if (recipe2 != null) {
            i = recipe2.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        boolean z = this.isQuickOrder;
        int i3 = z ? 1 : 0;
        return i2 + i3;
    }

    @Override
    public String toString() {
        OnDataSetListener onDataSetListener = this.listener;
        Recipe recipe2 = this.recipe;
        boolean z = this.isQuickOrder;
        // The text uses the AddRecipeFragmentArgs label, for example
        // AddRecipeFragmentArgs(listener=null, recipe=null, isQuickOrder=false).
        return "AddRecipeFragmentArgs(listener=" + onDataSetListener + ", recipe=" + recipe2 + ", isQuickOrder=" + z + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
