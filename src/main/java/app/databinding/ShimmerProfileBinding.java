/*
 * Abstract binding that holds an avatar image, a shimmer placeholder, a toolbar and a nested
 * HeaderTextBinding for an error state. Subclasses implement setProfileViewModel to bind a
 * NearestStoreVm, which is kept in mActivity.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.NearestStoreVm;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerProfileBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final AppCompatImageView avatarImage;
    public final HeaderTextBinding errorState;
    public final ShimmerFrameLayout shimmerLayout;
    public final Toolbar toolbar;
    public NearestStoreVm mActivity;

    public ShimmerProfileBinding(Object component, View rootView, int fieldId, AppCompatImageView imageView,
            HeaderTextBinding headerTextBinding, ShimmerFrameLayout shimmerFrameLayout,
            Toolbar productToolbar) {
        // All four views are set once here and are final; the productToolbar argument becomes
        // toolbar.
        super(component, rootView, fieldId);
        this.avatarImage = imageView;
        this.errorState = headerTextBinding;
        this.shimmerLayout = shimmerFrameLayout;
        this.toolbar = productToolbar;
    }

    public abstract void setProfileViewModel(NearestStoreVm ViewModel);
}
