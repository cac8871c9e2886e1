package app.navigation;

import com.eltemex.app.data.Location;
import com.eltemex.app.listener.OnDataSetListener;
import com.eltemex.app.ui.fragment.ProfileEditFragment;

/**
 * Takes the location picked on the set-location screen as the store's location on the profile form.
 */
public final class ProfileEditSetLocationListener extends OnDataSetListener {
    public final ProfileEditFragment fragment;

    public ProfileEditSetLocationListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataSet(Object data) {
        fragment.getViewModel().getStoreLocation().setValue((Location) data);
    }
}
