package app.navigation;

import app.ui.vm.HomeVm;

import com.eltemex.app.data.Location;
import com.eltemex.app.listener.OnDataSetListener;
import com.eltemex.app.ui.fragment.HomeFragment;

/**
 * Takes the location picked on the set-location screen as the home screen's location and keeps it.
 */
public final class HomeLocationListener extends OnDataSetListener {
    public final HomeFragment fragment;

    public HomeLocationListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataSet(Object data) {
        HomeVm vm = fragment.getVm();
        vm.locationLiveData.setValue((Location) data);
        vm.locationRepo.saveLocation((Location) data);
    }
}
