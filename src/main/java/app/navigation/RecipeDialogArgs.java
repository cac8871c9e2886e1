/*
 * Typed navigation arguments for a recipe dialog: a listener and a recipe, both required and
 * non-null. fromBundle rebuilds them from a navigation Bundle, checking the listener fully before
 * the recipe and throwing on the first missing key, unsupported type or null value. equals,
 * hashCode and toString all use both fields.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.eltemex.app.data.Recipe;
import com.eltemex.app.listener.OnDataSetListener;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecipeDialogArgs implements NavArgs {
    public static final Companion companion = new Companion(null);
    public final OnDataSetListener listener;
    public final Recipe recipe;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }
    }

    public RecipeDialogArgs(OnDataSetListener onDataSetListener, Recipe recipe2) {
        Intrinsics.checkNotNullParameter(onDataSetListener, "listener");
        Intrinsics.checkNotNullParameter(recipe2, "recipe");
        this.listener = onDataSetListener;
        this.recipe = recipe2;
    }

    public static final RecipeDialogArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the Bundle unparcel the app's own Parcelable or
        // Serializable classes when they are read below.
        bundle.setClassLoader(RecipeDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("listener")) {
            throw new IllegalArgumentException("Required argument \"listener\" is missing and does not have an android:defaultValue");
        }
        // This checks the declared class, not the stored value: if OnDataSetListener is neither
        // Parcelable nor Serializable, it throws every time, even when the key holds a value.
        if (!Parcelable.class.isAssignableFrom(OnDataSetListener.class) && !Serializable.class.isAssignableFrom(OnDataSetListener.class)) {
            throw new UnsupportedOperationException(OnDataSetListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns the raw object; a stored value of another type fails this cast with
        // ClassCastException.
        OnDataSetListener onDataSetListener = (OnDataSetListener) bundle.get("listener");
        if (onDataSetListener == null) {
            throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
        }
        // Because the listener checks come first, a bundle missing both keys reports the listener,
        // not the recipe.
        if (!bundle.containsKey("recipe")) {
            throw new IllegalArgumentException("Required argument \"recipe\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Recipe.class) && !Serializable.class.isAssignableFrom(Recipe.class)) {
            throw new UnsupportedOperationException(Recipe.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        Recipe recipe2 = (Recipe) bundle.get("recipe");
        if (recipe2 == null) {
            throw new IllegalArgumentException("Argument \"recipe\" is marked as non-null but was passed a null value.");
        }
        return new RecipeDialogArgs(onDataSetListener, recipe2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeDialogArgs)) {
            return false;
        }
        RecipeDialogArgs recipeDialogArgs = (RecipeDialogArgs) obj;
        // areEqual accepts nulls, but both fields are non-null by construction, so this compares
        // two real values.
        return Intrinsics.areEqual(this.listener, recipeDialogArgs.listener) && Intrinsics.areEqual(this.recipe, recipeDialogArgs.recipe);
    }

    public int hashCode() {
        // Combines as listener hash times 31 plus recipe hash; for example, hashes 2 and 5 give
        // 67.
        return this.recipe.hashCode() + (this.listener.hashCode() * 31);
    }

    public String toString() {
        OnDataSetListener onDataSetListener = this.listener;
        Recipe recipe2 = this.recipe;
        return "RecipeDialogFragmentArgs(listener=" + onDataSetListener + ", recipe=" + recipe2 + ")";
    }
}
