/*
 * Binds one Recipe to a card row: the image, the name text and three click targets. setVariable
 * stores the holder, position and recipe in superclass fields and marks dirty bits;
 * executeBindings refreshes the image and name when the recipe changes and attaches the click
 * listeners on a full invalidation. Clicks on the card or either button come back through onClick,
 * which passes the view and current position to the holder.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Recipe;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.callback.ItemClickListener;

public class RecipeCardBinding extends RecipeItemBinding implements ItemClickListener.ClickHandler {
    public RecipeCardBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the card root, the image, the name text and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private RecipeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatButton) bindings[3], (AppCompatButton) bindings[4]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.image.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ItemClickListener(this, 3);
        // Each ItemClickListener carries this handler and a source id: 1 for the card, 2 for
        // firstButton and 3 for secondButton, matching the wiring in executeBindings.
        mCallback4 = new ItemClickListener(this, 1);
        mCallback5 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Bits: 0x1 holder, 0x2 position, 0x4 recipe. The holder and position bits match no mask
        // in executeBindings; those values are read only when a click happens, so the rebind they
        // request changes no view.
        switch (variableId) {
            case 3:
                super.holder = (CoreListAdapter.Holder) variable;
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(3);
                super.requestRebind();
                return true;
            case 4:
                super.position = (Integer) variable;
                synchronized (this) {
                    this.dirtyFlags |= (long) 0x2;
                }
                notifyPropertyChanged(4);
                super.requestRebind();
                return true;
            case 2:
                super.recipe = (Recipe) variable;
                synchronized (this) {
                    this.dirtyFlags |= (long) 0x4;
                }
                notifyPropertyChanged(2);
                super.requestRebind();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // All three ids do the same work; the clicked view, not the id, tells the holder which
        // target was hit, and without a holder the click is ignored.
        switch (sourceId) {
            case 3: {
                if (holder != null) {
                    // RowBinding != null
                    CoreListAdapter.Holder rowBinding = super.holder;
                    // Index
                    Integer index = super.position;



                    rowBinding.onClick(callbackArg_0, index);
                }
                break;
            }
            case 1: {
                if (holder != null) {
                    // RowBinding != null
                    CoreListAdapter.Holder rowBinding = super.holder;
                    // Index
                    Integer index = super.position;



                    rowBinding.onClick(callbackArg_0, index);
                }
                break;
            }
            case 2: {
                if (holder != null) {
                    // RowBinding != null
                    CoreListAdapter.Holder rowBinding = super.holder;
                    // Index
                    Integer index = super.position;



                    rowBinding.onClick(callbackArg_0, index);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String recipeGenerateImage = null;
        String recipeName = null;
        Recipe recipe = super.recipe;

        // 0xc is the recipe bit 0x4 plus the full-invalidation bit 0x8. A null recipe leaves both
        // values null, so null is passed to loadImage and setText.
        if ((dirtyFlags & 0xcL) != 0) {



                if (recipe != null) {
                    // read recipe.generateImage()
                    recipeGenerateImage = recipe.generateImage();
                    // read recipe.name
                    recipeName = recipe.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.loadImage(this.image, recipeGenerateImage);
            TextViewBindingAdapter.setText(this.mboundView2, recipeName);
        }
        // Listeners are attached only when 0x8 is set, which happens through invalidateAll; the
        // same listener objects serve every rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.firstButton.setOnClickListener(mCallback5);
            this.secondButton.setOnClickListener(mCallback6);
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 overlaps both masks, so the first pass sets the image, the name and the
            // listeners.
            dirtyFlags = 0x8L;
        }
        super.requestRebind();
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
    public final CardView mboundView0;
    public final TextView mboundView2;
    // listeners
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;

}
