/*
 * Holds the container and bottom navigation view of a screen with a navigation host and a bottom
 * bar. It binds no variables and declares no abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FragmentMainPartnerBinding extends ViewDataBinding {


    // views
    public final LinearLayout navContainer;
    public final BottomNavigationView navView;

    public static final int INDEX;



    /**
     * navHostFragment is accepted but not stored, and bottomNav is kept under the name navView.
     */
    public FragmentMainPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout navContainer
            , FragmentContainerView navHostFragment
            , BottomNavigationView bottomNav
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navContainer = navContainer;
        this.navView = bottomNav;
    }




    static {
        // INDEX is assigned once, in this static block, with the value 0.
        INDEX = 0;
    }

}
