/*
 * Sends LiveData updates from the personal shopper service screen to its fragment. Kind 0 shows or
 * hides the progress indicator, and any other kind makes the screen's data binding re-evaluate.
 */
package app.navigation;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.eltemex.app.ui.fragment.PersonalShopperServiceFragment;

public final class PersonalShopperObserver implements Observer {
    // 0 observes the loading state, any other value the binding refresh event
    public final int kind;
    public final PersonalShopperServiceFragment fragment;

    public PersonalShopperObserver(PersonalShopperServiceFragment personalShopperServiceFragment, int kind) {
        this.kind = kind;
        this.fragment = personalShopperServiceFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                PersonalShopperServiceFragment this$0 = this.fragment;
                Boolean it = (Boolean) obj;
                // Expects a non-null Boolean: true shows progress and false hides it.
                if (it.booleanValue()) {
                    this$0.showProgress();
                    return;
                } else {
                    this$0.hideProgress();
                    return;
                }
            }
            default: {
                PersonalShopperServiceFragment this$0 = this.fragment;
                ViewDataBinding viewDataBinding = this$0.bind;
                // invalidateAll makes the binding re-evaluate all of its expressions, so the
                // screen shows current values; the event value itself is ignored.
                viewDataBinding.invalidateAll();
                return;
            }
        }
    }
}
