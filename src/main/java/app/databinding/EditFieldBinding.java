/*
 * Keeps a phone EditText and ForgotPasswordVm.phone in step. setViewModel or a change of phone
 * sets a dirty bit and asks for a rebind. executeBindings later reads and clears those bits,
 * re-registers the phone observer and copies its text into the field. In the other direction, the
 * text watcher attached on a full rebind pushes typed text back into phone. Every read or write of
 * dirtyFlags happens under the binding's own lock, so flag updates and the snapshot taken in
 * executeBindings cannot interleave.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eltemex.app.R;

import app.ui.vm.ForgotPasswordVm;

/**
 * Binds a single phone input two-way to ForgotPasswordVm.phone. The other views are only
 * located, not bound.
 */
public class EditFieldBinding extends ScrollButtonBinding {

   /**
    * Maps the ids of views that have no binding expressions to their slot in the bindings array,
    * so mapBindings finds the guideline, image, scroll view, proceed button and back text by id.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * User edits are copied into phone. They are dropped when the view model or the field is
    * null.
    */
   public InverseBindingListener inputChangedCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
         String inputFieldTextGet = TextViewBindingAdapter.getTextString(EditFieldBinding.this.inputField);
         final ForgotPasswordVm viewModelLocal = EditFieldBinding.this.mViewModel;
         final boolean viewModelLocalJavaLangObjectNull = viewModelLocal != null;
         if (viewModelLocalJavaLangObjectNull) {
            final ObservableField<String> phone = viewModelLocal.phone;
            final boolean viewModelPhoneNull = phone != null;
            if (viewModelPhoneNull) {
               phone.set(inputFieldTextGet);
            }
         }
      }
   };
   /**
    * Dirty bits: 0x1 phone, 0x2 view model, 0x4 full rebind.
    */
   public long dirtyFlags = -1L;
   public final EditText inputField;

   static {
      sViewsWithIds.put(R.id.guideline, 2);
      sViewsWithIds.put(R.id.appCompatImageView, 3);
      sViewsWithIds.put(R.id.scrollView2, 4);
      sViewsWithIds.put(R.id.b_proceed, 5);
      sViewsWithIds.put(R.id.tv_back, 6);
   }

   public EditFieldBinding(DataBindingComponent bindingComponent, View root) {
      // Seven slots are filled: 0 is the ConstraintLayout root, 1 is the phone field, and 2 to 6
      // are the views listed in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
   }

   private EditFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (AppCompatImageView) bindings[3], (Button) bindings[5],
              (Guideline) bindings[2], (ScrollView) bindings[4], (TextView) bindings[6]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.inputField = (EditText) bindings[1];
      this.inputField.setTag(null);
      // Tagging the root with this binding lets it be found again from the view. invalidateAll
      // then replaces the initial -1 flags with only the full-rebind bit.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      switch (localFieldId) {
         case 0:
            return onChangeViewModelPhone((ObservableField) observable, fieldId);
         default:
            return false;
      }
   }

   private boolean onChangeViewModelPhone(ObservableField<String> object, int fieldId) {
      // Slot 0 is the phone observable registered by updateRegistration(0, ...). A fieldId of 0
      // means the whole field changed, and returning true makes the framework schedule a rebind.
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

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean variableSet = true;
      // Id 7 is the view-model variable. Any other id is refused by returning false.
      switch (variableId) {
         case 7:
            setViewModel((ForgotPasswordVm) value);
            variableSet = true;
            break;
         default:
            variableSet = false;
            break;
      }
      return variableSet;
   }

   @Override
   public void setViewModel(ForgotPasswordVm ViewModel) {
      this.mViewModel = ViewModel;
      synchronized (this) {
         dirtyFlags |= 0x2;
      }
      notifyPropertyChanged(7);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0;
      String phoneGet = null;

      // The flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      ForgotPasswordVm viewModel = mViewModel;

      // Example: a phone change sets only 0x1, which passes this 0x7 test. The field text is
      // refreshed, but the 0x4 test below fails, so the watcher is not attached again.
      if ((dirtyFlags & 0x7L) != 0) {
         ObservableField<String> phone = null;
         if (viewModel != null) {
            phone = viewModel.phone;
         }
         // Re-registering moves the observer to the current phone field, or drops it when the
         // field is null.
         updateRegistration(0, phone);
         if (phone != null) {
            phoneGet = phone.get();
         }
      }
      if ((dirtyFlags & 0x7L) != 0) {
         TextViewBindingAdapter.setText(inputField, phoneGet);
      }
      if ((dirtyFlags & 0x4L) != 0) {
         // Only a pass that follows invalidateAll attaches the watcher, because only invalidateAll
         // sets 0x4.
         TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.inputChangedCallback);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // Any set bit counts as pending, including the -1 set at construction.
         if (dirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 0x4L;
      }
      super.requestRebind();
   }

}
