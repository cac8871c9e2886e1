/*
 * Binds the recipe detail dialog to a RecipeDetailVm. The name of the recipe held in the view
 * model's recipe field goes into nameView, and the ingredients string goes into addressView. The
 * views with ids iv_edit, b_close and b_delete are located through viewIds and handed to the
 * DialogActionBinding superclass. Change callbacks and setViewModel only set dirty bits and
 * request a rebind. executeBindings then clears the bits and updates only the text views those
 * bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.eltemex.app.R;
import com.eltemex.app.data.Recipe;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.vm.RecipeDetailVm;

public class DialogRecipeBinding extends DialogActionBinding
{
    /**
     * Maps view ids to slots in the bindings array, so these views are found by id. The numbers
     * are the array indexes later passed to the superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_edit, 3);
        viewIds.put(R.id.b_close, 4);
        viewIds.put(R.id.b_delete, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    public final TextView nameView;
    public final TextView addressView;

    public DialogRecipeBinding(@Nullable final DataBindingComponent _bindingComponent, @NonNull final View _root) {
        // 6 slots: 0 is the root layout, 1 and 2 the text views, and 3 to 5 the id-mapped views.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, null, viewIds));
    }

    private DialogRecipeBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        // 2 local field ids: 0 for the recipe field and 1 for the ingredients field.
        super(_bindingComponent, _root, 2
                , (AppCompatButton) _bindings[4] // b_close
                , (AppCompatButton) _bindings[5] // b_delete
                , (AppCompatImageView) _bindings[3] // iv_edit
        );
        this.nameView = (TextView) _bindings[1];
        this.nameView.setTag(null);
        this.addressView = (TextView) _bindings[2];
        this.addressView.setTag(null);
        ((RelativeLayout) _bindings[0]).setTag(null); // root
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 recipe field, 0x2 ingredients field, 0x4 view model, 0x8 everything. Each
            // mask in executeBindings includes 0x8.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        boolean handled;
        switch (variableId) {
            case 7: {
                setViewModel((RecipeDetailVm) object);
                handled = true;
                break;
            }
            default: {
                handled = false;
            }
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed;
        // Maps the local field id back to its dirty bit. Unknown ids report no change.
        switch (localFieldId) {
            case 0: {
                changed = onChangeViewModelRecipe((ObservableField<Recipe>) object, fieldId);
                break;
            }
            case 1: {
                changed = onChangeViewModelIngredients((ObservableField<String>) object, fieldId);
                break;
            }
            default: {  changed = false; }
        }
        return changed;
    }

    private boolean onChangeViewModelRecipe(ObservableField<Recipe> viewModelRecipe, final int fieldId) {
        boolean result = false;
        // fieldId 0, the observable's whole-value change, sets bit 0x1. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return result;
    }
    private boolean onChangeViewModelIngredients(ObservableField<String> viewModelIngredients, final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return result;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        RecipeDetailVm viewModel = mViewModel;
        String value = null;
        String ingredientsText;
        if ((0xfL & flags) != 0L) {
            String name;
            // 0xd covers the recipe field, the view model or everything. The name comes from
            // recipe.get().getName() and is null if the view model, field or recipe is null.
            if ((flags & 0xdL) != 0L) {
                ObservableField recipeField;
                if (viewModel != null) {
                    recipeField = viewModel.recipe;
                } else {
                    recipeField = null;
                }
                updateRegistration(0, recipeField);
                Recipe recipe;
                if (recipeField != null) {
                    recipe = (Recipe) recipeField.get();
                } else {
                    recipe = null;
                }
                if (recipe != null) {
                    name = recipe.getName();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            // 0xe covers the ingredients field, the view model or everything.
            if ((flags & 0xeL) != 0L) {
                ObservableField ingredientsField;
                if (viewModel != null) {
                    ingredientsField = viewModel.ingredients;
                } else {
                    ingredientsField = null;
                }
                updateRegistration(1, ingredientsField);
                if (ingredientsField != null) {
                    value = (String) ingredientsField.get();
                }
            }
            // value is reused: it holds the ingredients here and then the name. E.g. with flags
            // 0x2 only, name stays null, ingredientsText gets the string, and only addressView is
            // updated below.
            ingredientsText = value;
            value = name;
        } else {
            ingredientsText = null;
        }
        if ((flags & 0xdL) != 0L) {
            // A null name, from a missing view model or recipe, is passed on as null.
            TextViewBindingAdapter.setText(nameView, value);
        }
        if ((flags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(addressView, ingredientsText);
        }
    }

    @Override
    public void setViewModel(final RecipeDetailVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // A new view model dirties both texts, since 0xd and 0xe both include 0x4.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
