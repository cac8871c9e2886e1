/*
 * Abstract binding for the fragment_home layout that exposes its views, two nested bindings and
 * the HomeVm item to bind. inflate delegates to DataBindingUtil with that layout id, and setItem
 * is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.eltemex.app.R;

public abstract class HomeBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final me.relex.circleindicator.CircleIndicator indicator;
    /**
     * Binding objects for sub-layouts, so their inner views are reached through these bindings
     * rather than as plain views of this class.
     */
    public final app.databinding.HeaderTextBinding content;
    public final app.databinding.IconBinding contentInfo;
    public final android.widget.LinearLayout sectionOne;
    public final android.widget.LinearLayout sectionTwo;
    public final android.widget.LinearLayout sectionThree;
    public final android.widget.LinearLayout sectionFour;
    public final android.widget.LinearLayout sectionFive;
    public final android.widget.LinearLayout sectionSix;
    public final android.widget.LinearLayout sectionSeven;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmer;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;
    public final androidx.core.widget.NestedScrollView scroll;
    public final android.widget.TextView title;
    public final androidx.viewpager.widget.ViewPager pager;
    public static final int ROOT_ID  = 0;
    public  app.ui.vm.HomeVm item;

    /**
     * The views are stored in the public fields below, so callers must pass them in this parameter
     * order; _localFieldCount, the number of observable slots, goes straight to ViewDataBinding.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView image
        , me.relex.circleindicator.CircleIndicator indicator
        , app.databinding.HeaderTextBinding content
        , app.databinding.IconBinding contentInfo
        , android.widget.LinearLayout sectionOne
        , android.widget.LinearLayout sectionTwo
        , android.widget.LinearLayout sectionThree
        , android.widget.LinearLayout sectionFour
        , android.widget.LinearLayout sectionFive
        , android.widget.LinearLayout sectionSix
        , android.widget.LinearLayout sectionSeven
        , com.facebook.shimmer.ShimmerFrameLayout shimmer
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh
        , androidx.core.widget.NestedScrollView scroll
        , android.widget.TextView textView14
        , android.widget.TextView title
        , androidx.viewpager.widget.ViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.indicator = indicator;
        this.content = content;
        this.contentInfo = contentInfo;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.sectionSeven = sectionSeven;
        this.shimmer = shimmer;
        this.refresh = refresh;
        this.scroll = scroll;
        this.title = title;
        this.pager = pager;
    }
    public abstract void setItem(app.ui.vm.HomeVm Item);

    /**
     * attachToRoot works as in LayoutInflater: when true the inflated view is added to root, and
     * root may be null when nothing is attached. The binding returned is the one DataBindingUtil
     * creates for fragment_home.
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
    }
}
