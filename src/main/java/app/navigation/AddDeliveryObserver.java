/*
 * One observer class serves two live data streams of the add-delivery screen, and the type given
 * at construction picks the stream. Type 0 expects Boolean values and shows or hides the
 * fragment's progress indicator. Any other type treats a value as a finished save and leaves the
 * screen through the activity's back handling.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import com.eltemex.app.core.CoreFragment;
import com.eltemex.app.ui.fragment.AddDeliveryFragment;

public final class AddDeliveryObserver implements Observer {
    // 0: loading state, 1: save finished
    public final int type;
    public final AddDeliveryFragment fragment;

    public AddDeliveryObserver(AddDeliveryFragment addDeliveryFragment, int type) {
        this.type = type;
        this.fragment = addDeliveryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Values are cast without checks, so each instance must observe a stream of the matching
        // value type, or a ClassCastException is thrown.
        switch (this.type) {
            case 0: {
                CoreFragment fragment = this.fragment;
                Boolean loading = (Boolean) obj;
                int index = AddDeliveryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null loading value throws here; it is not read as false.
                Intrinsics.checkNotNullExpressionValue(loading, "it");
                if (loading) {
                    fragment.showProgress();
                } else {
                    fragment.hideProgress();
                }
                break;
            }
            default: {
                Fragment fragment = this.fragment;
                String message = (String) obj;
                int index = AddDeliveryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the value arrives.
                fragment.requireActivity().onBackPressed();
                break;
            }
        }
    }
}
