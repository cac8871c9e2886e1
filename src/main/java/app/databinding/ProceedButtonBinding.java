/*
 * Binding for a splash layout with a root constraint layout, an image and a proceed button, with
 * no values written to views. viewIdMap tells mapBindings which slot each view id fills, and the
 * root takes slot 0. setVariable accepts only id 7. invalidateAll sets bit 2 and requests a
 * rebind, and executeBindings only clears the flags, so hasPendingBindings is true just between
 * those calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.AccountVm;

import com.eltemex.app.R;

public class ProceedButtonBinding extends FragmentSplashBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.imageView, 1);
    viewIdMap.put(R.id.b_proceed, 2);
  }

  public ProceedButtonBinding(DataBindingComponent component, View view) {
    // Three slots: root 0, image 1, button 2; the private constructor passes the button before the
    // image to the superclass.
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
  }

  private ProceedButtonBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (Button) bindings[2], (ImageView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets the library find it again from the view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean onFieldChange(int i, Object value, int i2) {
    return false;
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean setVariable(int id, Object objVM) {
    // Any other id returns false so the caller knows the variable does not belong to this layout.
    if (7 != id) {
      return false;
    }
    AccountVm viewModel = (AccountVm) objVM;
    return true;
  }

  @Override // app.databinding.FragmentSplashBinding
  public void setViewModel(AccountVm aVM) {
  }

  @Override // androidx.databinding.ViewDataBinding
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
}
