/*
 * Abstract binding for a profile detail layout: a title view and fourteen row layouts, all fixed
 * at construction, plus a ProfileVm variable that subclasses apply through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.ProfileVm;

public abstract class DetailBindingBase extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final TextView titleView;

    public final LinearLayout row1;

    public final LinearLayout row2;

    public final LinearLayout row4;

    public final LinearLayout row3;

    public final LinearLayout row5;

    public final LinearLayout row6;

    public final LinearLayout row7;

    public final LinearLayout row10;

    public final LinearLayout row8;

    public final LinearLayout row9;

    public final LinearLayout row13;

    public final LinearLayout row12;

    public final LinearLayout row11;

    public final LinearLayout row14;
    public ProfileVm viewModel;

    public DetailBindingBase(Object bindingComponent, View view, int localFieldCount, TextView titleView, LinearLayout rowLayout1, LinearLayout rowLayout2, LinearLayout rowLayout3, LinearLayout rowLayout4, LinearLayout rowLayout5, LinearLayout rowLayout6, LinearLayout rowLayout7, LinearLayout rowLayout8, LinearLayout rowLayout9, LinearLayout rowLayout10, LinearLayout rowLayout11, LinearLayout rowLayout12, LinearLayout rowLayout13, LinearLayout rowLayout14, NestedScrollView someScroll) {
        super(bindingComponent, view, localFieldCount);
        // Each rowLayoutN argument goes into rowN by its number, whatever order the fields are
        // declared in, so callers must pass the rows in numeric order, 1 to 14.
        this.titleView = titleView;
        this.row1 = rowLayout1;
        this.row2 = rowLayout2;
        this.row3 = rowLayout3;
        this.row4 = rowLayout4;
        this.row5 = rowLayout5;
        this.row6 = rowLayout6;
        this.row7 = rowLayout7;
        this.row8 = rowLayout8;
        this.row9 = rowLayout9;
        this.row10 = rowLayout10;
        this.row11 = rowLayout11;
        this.row12 = rowLayout12;
        this.row13 = rowLayout13;
        this.row14 = rowLayout14;
    }

    /**
     * Abstract, so each concrete layout binding decides how a new ProfileVm is stored and applied
     * to the rows.
     */
    public abstract void setViewModel(ProfileVm viewModel2);

}
