/*
 * Abstract base binding for a layout with a bottom navigation bar; the constructor keeps the root
 * LinearLayout and the BottomNavigationView passed in by a subclass as final fields for callers to
 * use.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {
    public final LinearLayout layout;

    public BottomNavBinding(@NonNull Object component, @NonNull View root, int i, LinearLayout linearLayout, FragmentContainerView fragmentContainer, BottomNavigationView v) {
        super(component, root, i);
        this.layout = linearLayout;
        this.navView = v;
    }
    public final BottomNavigationView navView;
    public static final int defaultFlag = 0;
}
