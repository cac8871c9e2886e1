/*
 * Observer and pull-to-refresh handler for the store screen. A swipe refresh reloads the store
 * detail from the fragment's args. Observed values are read by kind: 0 is a loading flag, 1 a
 * Store copied into the categories child screen's view model, 2 a Category shown after posting to
 * the root view, and any other kind an online status set on isOpen. Case 1 rebuilds one product
 * adapter per category and hands the list to the outer adapter.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreFragment;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Category;
import com.eltemex.app.data.Product;
import com.eltemex.app.data.Store;
import com.eltemex.app.data.StoreOnline;
import com.eltemex.app.ui.fragment.StoreCategoriesFragment;
import com.eltemex.app.ui.fragment.StoreFragment;
import app.ui.vm.CategoryItem;
import app.ui.vm.StoreDetailVm;

import java.util.Iterator;
import java.util.List;


public final class StoreDataObserver implements Observer<Object>, SwipeRefreshLayout.OnRefreshListener {
  public final int kind;

  public final StoreFragment fragment;

  @Override
  public void onRefresh() {
    fragment.getVm().loadStoreDetail(fragment.getArgs().store, fragment.getArgs().nearest);
  }

  @Override
  public void onChanged(Object object) {
    StoreCategoriesFragment categoriesFragment = null;
    switch(kind) {
      case 0: {
        CoreFragment coreFragment = fragment;
        Boolean loading = (Boolean) object;
        if (loading) {
          coreFragment.showProgress();
        } else {
          coreFragment.hideProgress();
        }
        return;
      }
      case 1: {
        Store store = (Store) object;
        try {
          // The categories screen may not be attached yet; then there is nothing to update
          List<Fragment> fragments = fragment.getNavStoreFragment().getChildFragmentManager().getFragments();
          Iterator<Fragment> iterator = fragments.iterator();
          Object found = null;
          while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof StoreCategoriesFragment) {
              found = next;
              break;
            }
          }
          categoriesFragment = (StoreCategoriesFragment) found;
        } catch (IllegalStateException e) {}
        if (categoriesFragment != null) {
          StoreDetailVm vm = categoriesFragment.getViewModel();
          // The store fields are copied before the item list is built, because the loop reads the
          // categories back from the view model.
          vm.storeId = store.getId();
          vm.categories.set(store.getCategories());
          vm.storeName.set(store.getName());
          List<Category> categories = (List<Category>) vm.categories.get();
          if (categories != null) {
            // Each store emission (a refresh too) lists the categories afresh.
            vm.items.clear();
            for (Category category : categories) {
              // Each category gets its own adapter of item_product rows, wrapped together with the
              // category in a CategoryItem.
              CoreListAdapter adapter = new CoreListAdapter(R.layout.item_product);
              adapter.setItems(category.getProducts());
              CategoryItem item = new CategoryItem(category, adapter);
              vm.items.add(item);
              List<Product> products = category.getProducts();
              // A category with no product list still gets a row, but no cart click bindings.
              if (products == null) {
                continue;
              }
              vm.bindCartClicks(adapter, products);
            }
            // The outer adapter receives the rebuilt list once, after the loop, for each emission.
            vm.adapter.setItems(vm.items);
          }
        }
        return;
      }
      case 2: {
        Category category = (Category) object;
        // Posting runs ShowCategoryRunnable later from the root view's message queue rather than
        // inside this callback.
        fragment.bind.getRoot().post(new ShowCategoryRunnable(fragment, category));
        return;
      }
      default: {
        StoreOnline online = (StoreOnline) object;
        fragment.getVm().isOpen.set(online.getOnline());
        return;
      }
    }
  }

  public StoreDataObserver(StoreFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }
}
