/*
 * Binds a form that switches between creating a recipe and a quick order to AddRecipeVm. Four
 * ObservableFields are watched in slots 0 to 3, and each raises its own dirty bit. setViewModel
 * raises 0x10 and invalidateAll sets 0x20. executeBindings snapshots the bits, re-reads only the
 * values whose bits are set, and applies them to the views. Two inputs are two-way: nameInput with
 * searchText, and the inherited inputField with searchKeyword. isOrderMode and the two adapters
 * are plain fields, read only when a view model is set or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;

import app.ui.vm.AddRecipeVm;
import app.binding.ViewBindingAdapter;

public class RecipeFormBinding extends InputToolbarBinding {

   /**
    * Only the toolbar lacks a binding tag, so it alone is looked up by id, into slot 10.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final TextView headerLabel;
   public final TextView hintLabel;
   public final TextInputEditText nameInput;
   public final TextView productLabel;
   public final RecyclerView ingredientList;
   public final ViewFlipper contentFlipper;
   public final RecyclerView actionList;
   /**
    * Copies the inputField text into searchKeyword. The text is dropped when the view model or its
    * searchKeyword field is null.
    */
   public InverseBindingListener descriptionChangedCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
         String descriptionTextGet = TextViewBindingAdapter.getTextString(RecipeFormBinding.this.inputField);
         final AddRecipeVm viewModelLocal = RecipeFormBinding.this.mViewModel;
         final boolean viewModelLocalJavaLangObjectNull = viewModelLocal != null;
         if (viewModelLocalJavaLangObjectNull) {
            final ObservableField<String> searchKeyword = viewModelLocal.searchKeyword;
            final boolean androidxDatabindingObservableDataBinderSearchKeywordNull = searchKeyword == null;
            if (!androidxDatabindingObservableDataBinderSearchKeywordNull) {
               searchKeyword.set(descriptionTextGet);
            }
         }
      }
   };
   /**
    * Copies the nameInput text into searchText, with the same null checks on the view model and
    * the field.
    */
   public InverseBindingListener nameChangedCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
         String nameInputTextGet = TextViewBindingAdapter.getTextString(RecipeFormBinding.this.nameInput);
         final AddRecipeVm viewModelLocal = RecipeFormBinding.this.mViewModel;
         final boolean viewModelLocalJavaLangObjectNull = viewModelLocal != null;
         if (viewModelLocalJavaLangObjectNull) {
            final ObservableField<String> searchText = viewModelLocal.searchText;
            final boolean androidxDatabindingObservableDataBinderSearchTextNull = searchText == null;
            if (!androidxDatabindingObservableDataBinderSearchTextNull) {
               searchText.set(nameInputTextGet);
            }
         }
      }
   };
   /**
    * Dirty bits: 0x1 is searchKeyword, 0x2 suggestionsEmpty, 0x4 productCount, 0x8 searchText,
    * 0x10 the view model and 0x20 a full rebind.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.toolbar, 10);
   }

   public RecipeFormBinding(DataBindingComponent bindingComponent, View root) {
      // Eleven slots are filled: 0 root LinearLayout, 1 header, 2 hint, 3 name input, 4 product
      // label, 5 inputField, 6 ingredient list, 7 flipper, 8 action list, 9 submit button and 10
      // toolbar.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
   }

   private RecipeFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Four observable slots are reserved, matching the four updateRegistration calls. The submit
      // button, inputField and toolbar are handed to the superclass, so their tags are cleared
      // below through the inherited fields.
      super(bindingComponent, root, 4, (AppCompatButton) bindings[9], (TextInputEditText) bindings[5],
              (Toolbar) bindings[10]);
      this.submitButton.setTag(null);
      ((LinearLayout) bindings[0]).setTag(null);
      this.headerLabel = (TextView) bindings[1];
      this.headerLabel.setTag(null);
      this.hintLabel = (TextView) bindings[2];
      this.hintLabel.setTag(null);
      this.nameInput = (TextInputEditText) bindings[3];
      this.nameInput.setTag(null);
      this.productLabel = (TextView) bindings[4];
      this.productLabel.setTag(null);
      this.ingredientList = (RecyclerView) bindings[6];
      this.ingredientList.setTag(null);
      this.contentFlipper = (ViewFlipper) bindings[7];
      this.contentFlipper.setTag(null);
      this.actionList = (RecyclerView) bindings[8];
      this.actionList.setTag(null);
      this.inputField.setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      // Each case number matches the slot passed to updateRegistration in executeBindings, so the
      // two must be kept in step.
      switch (localFieldId) {
         case 0:
            return onChangeViewModelSearchKeyword((ObservableField) observable, fieldId);
         case 1:
            return onChangeViewModelSuggestionsEmpty((ObservableField) observable, fieldId);
         case 2:
            return onChangeViewModelProductCount((ObservableField) observable, fieldId);
         case 3:
            return onChangeViewModelSearchText((ObservableField) observable, fieldId);
         default:
            return false;
      }
   }

   /**
    * Each of the four handlers accepts only fieldId 0, a whole-field change. It sets its own bit
    * and returns true so that a rebind is scheduled.
    */
   private boolean onChangeViewModelSearchKeyword(ObservableField<String> object, int fieldId) {
      switch (fieldId) {
         case 0:
            synchronized (this) {
               dirtyFlags |= 1;
            }
            return true;
         default:
            return false;
      }
   }

   private boolean onChangeViewModelSuggestionsEmpty(ObservableField<Boolean> object, int fieldId) {
      switch (fieldId) {
         case 0:
            synchronized (this) {
               dirtyFlags |= 2;
            }
            return true;
         default:
            return false;
      }
   }

   private boolean onChangeViewModelProductCount(ObservableField<Integer> object, int fieldId) {
      switch (fieldId) {
         case 0:
            synchronized (this) {
               dirtyFlags |= 4;
            }
            return true;
         default:
            return false;
      }
   }

   private boolean onChangeViewModelSearchText(ObservableField<String> object, int fieldId) {
      switch (fieldId) {
         case 0:
            synchronized (this) {
               dirtyFlags |= 8;
            }
            return true;
         default:
            return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean variableSet = true;
      // Only id 7, the view model, is accepted. Any other id returns false.
      switch (variableId) {
         case 7:
            setViewModel((AddRecipeVm) value);
            variableSet = true;
            break;
         default:
            variableSet = false;
            break;
      }
      return variableSet;
   }

   @Override
   public void setViewModel(AddRecipeVm ViewModel) {
      this.mViewModel = ViewModel;
      synchronized (this) {
         dirtyFlags |= 16;
      }
      notifyPropertyChanged(7);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0;
      String viewModelSearchKeywordGet = null;
      boolean viewModelSuggestionsEmptyGet = false;
      boolean isOrderModeCore = false;
      CoreListAdapter orderAdapterCore = null;
      CoreListAdapter suggestionAdapterCore = null;
      int viewModelProductCountGet = 0;
      String viewModelSearchTextGet = null;

      String productLabelText = null;
      String submitButtonText = null;
      boolean notOrderMode = false;
      String headerLabelText = null;

      synchronized (this) {
         // The flags are snapshotted and cleared under the lock, so changes made during this pass
         // mark bits for a later pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }

      final AddRecipeVm viewModel = mViewModel;

      // 0x3f matches any of the six bits. Each inner test pairs one observable's bit with 0x30, so
      // a new view model or a full rebind reloads everything. Example: a searchText change gives
      // 0x08, which passes only the 0x38 tests, so only the nameInput text is rewritten.
      if ((dirtyFlags & 0x3fL) != 0) {
         if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> viewModelSearchKeyword = null;
            if (viewModel != null) {
               viewModelSearchKeyword = viewModel.searchKeyword;
            }
            // Re-registering moves slot 0 to the current searchKeyword field, or clears it when
            // there is no view model or field.
            updateRegistration(0, viewModelSearchKeyword);
            if (viewModelSearchKeyword != null) {
               viewModelSearchKeywordGet = viewModelSearchKeyword.get();
            }
         }
         if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<Boolean> viewModelSuggestionsEmpty = null;
            if (viewModel != null) {
               viewModelSuggestionsEmpty = viewModel.suggestionsEmpty;
            }
            updateRegistration(1, viewModelSuggestionsEmpty);
            Boolean viewModelSuggestionsEmptyGet1 = null;
            if (viewModelSuggestionsEmpty != null) {
               viewModelSuggestionsEmptyGet1 = viewModelSuggestionsEmpty.get();
            }
            // A null field or null value unboxes to false.
            viewModelSuggestionsEmptyGet = safeUnbox(viewModelSuggestionsEmptyGet1);
         }
         // isOrderMode and the adapters are not observable, so a change to them shows only after
         // setViewModel or invalidateAll. With a null view model, isOrderMode stays false and both
         // adapters stay null.
         if ((dirtyFlags & 0x30L) != 0) {
            if (viewModel != null) {
               isOrderModeCore = viewModel.isOrderMode;
               orderAdapterCore = viewModel.orderAdapter;
               suggestionAdapterCore = viewModel.suggestionAdapter;
            }
            if ((dirtyFlags & 0x30L) != 0) {
               if (isOrderModeCore) {
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x800L;
               } else {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x400L;
               }
            }
            if ((dirtyFlags & 0x30L) != 0) {
               if (isOrderModeCore) {
                  dirtyFlags |= 0x200L;
               } else {
                  dirtyFlags |= 0x100L;
               }

            }
            // Example: isOrderMode true gives label_product_name, action_pay and
            // label_quick_order, and passes false to the visibility of the hint and the name
            // input. With false, the form gets label_ingredient_name, action_save and
            // label_create_recipe, and both views are shown.
            productLabelText = productLabel.getResources().getString(isOrderModeCore ? R.string.label_product_name : R.string.label_ingredient_name);
            submitButtonText = submitButton.getResources().getString(isOrderModeCore ? R.string.action_pay : R.string.action_save);
            notOrderMode = !isOrderModeCore;
            headerLabelText = headerLabel.getResources().getString(isOrderModeCore ? R.string.label_quick_order : R.string.label_create_recipe);

         }
         if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<Integer> viewModelProductCount = null;
            if (viewModel != null) {
               viewModelProductCount = viewModel.productCount;
            }
            updateRegistration(2, viewModelProductCount);
            Integer viewModelProductCountGet1 = null;
            if (viewModelProductCount != null) {
               viewModelProductCountGet1 = viewModelProductCount.get();
            }
            // A null count unboxes to 0, which selects the flipper's first child below.
            viewModelProductCountGet = safeUnbox(viewModelProductCountGet1);

         }
         if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<String> viewModelSearchText = null;
            if (viewModel != null) {
               viewModelSearchText = viewModel.searchText;
            }
            updateRegistration(3, viewModelSearchText);
            if (viewModelSearchText != null) {
               viewModelSearchTextGet = viewModelSearchText.get();
            }

         }
      }
      // The mode-dependent texts, the visibility and both adapters are applied only for a new view
      // model or a full rebind.
      if ((dirtyFlags & 0x30L) != 0) {
         TextViewBindingAdapter.setText(submitButton, submitButtonText);
         TextViewBindingAdapter.setText(headerLabel, headerLabelText);
         ViewBindingAdapter.setVisible(hintLabel, notOrderMode);
         ViewBindingAdapter.setVisible(nameInput, notOrderMode);
         TextViewBindingAdapter.setText(productLabel, productLabelText);
         ViewBindingAdapter.setAdapter(ingredientList, orderAdapterCore, true);
         ViewBindingAdapter.setAdapter(actionList, suggestionAdapterCore, true);

      }
      if ((dirtyFlags & 0x38L) != 0) {
         TextViewBindingAdapter.setText(nameInput, viewModelSearchTextGet);
      }
      if ((dirtyFlags & 0x20L) != 0) {
         // The two text watchers and the divider decoration are set only on the 0x20 pass. The
         // constructor calls invalidateAll, so they are set on the first pass.
         TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameChangedCallback);
         ViewBindingAdapter.setItemDecoration(ingredientList, AppCompatResources.getDrawable(ingredientList.getContext(), R.drawable.divider_content));
         TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, descriptionChangedCallback);
      }
      if ((dirtyFlags & 0x34L) != 0) {
         // productCount is used directly as the index of the displayed child.
         ViewBindingAdapter.setDisplayedChild(contentFlipper, viewModelProductCountGet);
      }

      if ((dirtyFlags & 0x32L) != 0) {
         // suggestionsEmpty decides whether the flipper itself is shown, separately from which
         // child it displays.
         ViewBindingAdapter.setVisible(contentFlipper, viewModelSuggestionsEmptyGet);
      }

      if ((dirtyFlags & 0x31L) != 0) {
         TextViewBindingAdapter.setText(inputField, viewModelSearchKeywordGet);
      }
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
   public void invalidateAll() {
      synchronized (this) {
         // The full-rebind bit replaces the initial -1 rather than being added to it.
         dirtyFlags = 0x20L;
      }
      super.requestRebind();
   }

}
