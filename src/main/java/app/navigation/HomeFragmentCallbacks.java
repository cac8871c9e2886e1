package app.navigation;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import app.databinding.HomeBinding;
import app.ui.vm.HomeLoadMoreArticlesCoroutineKt;
import app.ui.vm.HomeVm;

import com.eltemex.app.R;
import com.eltemex.app.data.Article;
import com.eltemex.app.data.Chat;
import com.eltemex.app.data.ChatThread;
import com.eltemex.app.ui.fragment.HomeFragment;
import com.google.android.gms.maps.model.LatLng;

import io.nlopez.smartlocation.OnLocationUpdatedListener;

/**
 * The home screen's callbacks, by kind: 0 banners loaded, 1 banner page to show, 2 article opened,
 * 3 chat threads changed (unread count on the chat badge), 4 pull to refresh, 5 scroll (refresh only
 * from the top, more articles at the end), 6 location fix (resolved to an address).
 */
public final class HomeFragmentCallbacks implements Observer<Object>, SwipeRefreshLayout.OnRefreshListener,
        NestedScrollView.OnScrollChangeListener, OnLocationUpdatedListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentCallbacks(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        HomeVm vm = fragment.getVm();
        HomeBinding binding = fragment.binding;
        switch (kind) {
            case 0:
                vm.bannerAdapter.setItems((List<?>) value);
                vm.bannerAdapter.notifyDataSetChanged();
                binding.indicator.setViewPager(binding.pager);
                return;
            case 1:
                binding.pager.setCurrentItem((Integer) value);
                return;
            case 2: {
                Bundle args = new Bundle();
                args.putParcelable("detail", new ArticleDetailArgs((Article) value).article);
                fragment.mainNav.navigate(R.id.articleDetailFragment, args, null);
                return;
            }
            default: {
                int unread = 0;
                if (value != null) {
                    for (ChatThread thread : (List<ChatThread>) value) {
                        if (thread.getChats() == null) continue;
                        for (Chat chat : thread.getChats()) {
                            if (chat.getCustomer() != vm.isCustomer && !chat.getRead()) unread++;
                        }
                    }
                }
                // The chat badge of the home layout (contentInfo) is bound to cartCount.
                vm.cartCount.set(unread);
            }
        }
    }

    @Override
    public final void onRefresh() {
        fragment.getVm().loadData();
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        fragment.binding.refresh.setEnabled(scrollY == 0);
        if (scrollY >= view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
            HomeLoadMoreArticlesCoroutineKt.loadMoreArticles(fragment.getVm());
        }
    }

    @Override
    public final void onLocationUpdated(Location location) {
        try {
            List<Address> addresses = new Geocoder(fragment.requireContext(), new Locale("id", "ID"))
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                fragment.getVm().onAddressResolved(addresses.get(0), new LatLng(location.getLatitude(), location.getLongitude()));
            }
        } catch (IOException e) {
            e.getLocalizedMessage();
        }
    }
}
