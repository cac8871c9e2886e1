package app.navigation;

import com.eltemex.app.R;
import com.eltemex.app.data.Category;
import com.eltemex.app.ui.fragment.StoreFragment;

/**
 * Opens the picked category's products in the store's own pages.
 */
public final class ShowCategoryRunnable implements Runnable {
    public final StoreFragment fragment;
    public final Category category;

    public ShowCategoryRunnable(StoreFragment fragment, Category category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public void run() {
        Integer storeId = fragment.getVm().storeId;
        fragment.getNavStoreFragment().getNavController().navigate(R.id.storeCategoryFragment,
                new StoreCategoryFragmentArgs(category, storeId == null ? 0 : storeId).toBundle(), null);
    }
}
