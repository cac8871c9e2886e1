/*
 * Describes the one navigation from the recipe screen to the add-recipe screen. The nested action
 * holds a result listener, the recipe and a quick-order flag. It reports the action id used to
 * navigate and packs its fields into a Bundle. The outer class holds only an empty companion, and
 * equals and hashCode accept a null listener and a null recipe.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.eltemex.app.R;
import com.eltemex.app.data.Recipe;
import com.eltemex.app.listener.OnDataSetListener;
import com.eltemex.app.util.ExceptionMessagesKt;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeNavDirections {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
            this(null);
        }
    }

    public static final class ActionRecipeToAddRecipe implements NavDirections {
        public final OnDataSetListener listener;
        /**
         * Written to the bundle under the key isQuickOrder.
         */
        public final boolean quickOrder;
        public final Recipe recipe;

        public ActionRecipeToAddRecipe(OnDataSetListener onDataSetListener, Recipe recipe, boolean quickOrder) {
            this.listener = onDataSetListener;
            this.recipe = recipe;
            this.quickOrder = quickOrder;
        }

        // Uses false for quickOrder when bit 4 of mask is set
        public ActionRecipeToAddRecipe(OnDataSetListener onDataSetListener, Recipe recipe, boolean quickOrder, int mask, DefaultConstructorMarker marker) {
            // Example: mask 4 forces quickOrder to false whatever was passed, while other bits
            // leave all three arguments as given.
            this(onDataSetListener, recipe, (mask & 4) != 0 ? false : quickOrder);
        }

        @Override
        public int getActionId() {
            // NavController looks up this action id in the navigation graph and passes it the
            // bundle from getArguments.
            return R.id.action_recipeFragment_to_addRecipeFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Parcelable is checked first and wins when a type is both; Serializable is used only
            // when Parcelable does not apply.
            if (Parcelable.class.isAssignableFrom(OnDataSetListener.class)) {
                bundle.putParcelable("listener", this.listener);
            } else if (Serializable.class.isAssignableFrom(OnDataSetListener.class)) {
                bundle.putSerializable("listener", (Serializable) this.listener);
            } else {
                // A listener type that is neither kind fails here, whereas
                // MessageDialogFragmentArgs.toBundle skips such a listener without error.
                throw new UnsupportedOperationException(ExceptionMessagesKt.concat(OnDataSetListener.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            if (Parcelable.class.isAssignableFrom(Recipe.class)) {
                bundle.putParcelable("recipe", this.recipe);
            } else {
                if (Serializable.class.isAssignableFrom(Recipe.class)) {
                    bundle.putSerializable("recipe", (Serializable) (Object) this.recipe);
                } else {
                    throw new UnsupportedOperationException(ExceptionMessagesKt.concat(Recipe.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            // The flag is always written, so the destination sees an explicit true or false.
            bundle.putBoolean("isQuickOrder", this.quickOrder);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionRecipeToAddRecipe)) {
                return false;
            }
            ActionRecipeToAddRecipe actionRecipeToAddRecipe = (ActionRecipeToAddRecipe) obj;
            if (!Intrinsics.areEqual(this.listener, actionRecipeToAddRecipe.listener)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.recipe, actionRecipeToAddRecipe.recipe)) {
                return false;
            }
            if (this.quickOrder == actionRecipeToAddRecipe.quickOrder) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            OnDataSetListener onDataSetListener = this.listener;
            int hashCode = (onDataSetListener == null ? 0 : onDataSetListener.hashCode()) * 31;
            Recipe recipe = this.recipe;
            int hashCode2 = (hashCode + (recipe == null ? 0 : recipe.hashCode())) * 31;
            int quick = this.quickOrder ? 1 : 0;
            // Adds 1 for true and 0 for false. For example, a null listener, a null recipe and
            // quickOrder true give (0 * 31 + 0) * 31 + 1 = 1.
            return hashCode2 + (quick != 0 ? 1 : quick);
        }

        @Override
        public String toString() {
            OnDataSetListener onDataSetListener = this.listener;
            Recipe recipe = this.recipe;
            boolean z = this.quickOrder;
            // The printed name differs from the class name.
            return "ActionRecipeFragmentToAddRecipeFragment(listener=" + onDataSetListener + ", recipe=" + recipe + ", isQuickOrder=" + z + ")";
        }
    }
}
