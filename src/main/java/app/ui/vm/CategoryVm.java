/*
 * Keeps the store-detail setup and turns list clicks into a category selection posted on
 * categoryClick.
 */
package app.ui.vm;

import com.eltemex.app.data.Category;

import app.repo.OrderRepo;
import app.repo.StoreRepo;
import kotlin.Unit;

import java.util.List;

public final class CategoryVm extends StoreDetailVm {
    public CategoryVm(StoreRepo storeRepo, OrderRepo orderRepo) {
        super(storeRepo, orderRepo);

        orderRepo.getOrder();
        this.adapter.setOnItemClick((view, index) -> {
            int position = index;
            List<Category> categoryList = this.categories.get();
            int count = categoryList == null ? 0 : categoryList.size();
            // A position at or past the list size emits nothing; a null categories list counts as
            // empty, so no click emits.
            if (position < count) {
                List<Category> current = this.categories.get();
                this.categoryClick.setValue(current != null ? current.get(position) : null);
            }
            return Unit.INSTANCE;
        });
    }
}
