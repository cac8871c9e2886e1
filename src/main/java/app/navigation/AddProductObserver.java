/*
 * Sends LiveData updates from the add-product screen to its fragment, with one instance per
 * observed stream; kind picks how each value is handled.
 */
package app.navigation;

import androidx.lifecycle.Observer;

import com.eltemex.app.ui.fragment.AddProductFragment;

public final class AddProductObserver implements Observer {
    // 0 observes the loading state, any other value the save result
    public final int kind;
    public final AddProductFragment fragment;

    public AddProductObserver(AddProductFragment addProductFragment, int kind) {
        this.kind = kind;
        this.fragment = addProductFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects a non-null Boolean, since unboxing a null value throws
        // NullPointerException.
        switch (this.kind) {
            case 0: {
                AddProductFragment this$0 = this.fragment;
                Boolean it = (Boolean) obj;
                if (it.booleanValue()) {
                    this$0.showProgress();
                    return;
                } else {
                    this$0.hideProgress();
                    return;
                }
            }
            default: {
                AddProductFragment this$0 = this.fragment;
                // Any value from the save stream, null included, closes the screen as a back press
                // would; the value itself is never read.
                this$0.requireActivity().onBackPressed();
                return;
            }
        }
    }
}
