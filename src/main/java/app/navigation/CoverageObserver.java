/*
 * Observes two coverage streams, and kind picks the branch. Kind 0 takes a Boolean and toggles the
 * fragment's progress indicator. Any other kind takes the current list of selected areas and
 * rebuilds the tag layout from scratch. It clears the layout, inflates one item per area showing
 * the area's name, and attaches a NavClickListener that removes that area when tapped. It then
 * invalidates the binding. The list branch needs the fragment's bind field to be set and throws if
 * it is not.
 */
package app.navigation;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.databinding.LocationFormBindingBase;
import app.databinding.TitleBinding;
import com.eltemex.app.R;
import com.eltemex.app.data.Area;
import com.eltemex.app.ui.fragment.CoverageFragment;

import java.util.Iterator;
import java.util.List;

public final class CoverageObserver implements Observer {

    public final int kind;
    public final CoverageFragment fragment;

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0:
            {
                CoverageFragment fragment = (CoverageFragment) this.fragment;
                Boolean isProgress = (Boolean) data;
                int i = CoverageFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

                // A null progress value fails this check instead of hiding the indicator.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isProgress, "it");
                if (isProgress.booleanValue())
                    fragment.showProgress();
                else
                    fragment.hideProgress();

                return;
            }
            default:
            {
                CoverageFragment fragment = (CoverageFragment) this.fragment;
                List<Area> areas = (List) data;
                int i = CoverageFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                LocationFormBindingBase locationFormBindingBase = fragment.bind;
                if (locationFormBindingBase == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                }

                // Clearing first keeps the layout equal to the latest list; without it, each
                // emission would append a second copy of every area already shown.
                locationFormBindingBase.tagLayout.removeAllViews();

                // An empty list leaves the layout empty; a null list throws here.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(areas, "it");

                Iterator<Area> it = areas.iterator();
                while (it.hasNext()) {
                    Area area = it.next();
                    // The item is inflated with no parent and left unattached, so its root has to
                    // be added to the tag layout explicitly below.
                    TitleBinding inflate = (TitleBinding) androidx.databinding.DataBindingUtil.inflate(fragment.getLayoutInflater(), R.layout.item_added_district, null, false, null);

                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, null, false)");
                    inflate.titleText.setText(area.getName());
                    // Tapping a tag calls removeArea for this exact area, through NavClickListener
                    // kind 0.
                    inflate.titleText.setOnClickListener(new NavClickListener(fragment, area));
                    // bind is read again on each iteration, so the check runs once for each area.
                    LocationFormBindingBase locationFormBindingBase2 = fragment.bind;
                    if (locationFormBindingBase2 != null) {
                        locationFormBindingBase2.tagLayout.addView(inflate.getRoot());
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bind");
                        throw null;
                    }
                }
                ViewDataBinding viewDataBinding = fragment.bind;
                if (viewDataBinding != null) {
                    viewDataBinding.invalidateAll();
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                }
            }
        }
    }

    public  CoverageObserver(CoverageFragment fragment, int case0) {
        this.kind = case0;
        this.fragment = fragment;
    }
}
