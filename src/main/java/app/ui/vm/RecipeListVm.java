/*
 * Backs a recipe list. The adapter shows recipes, and a tap on a row's detail or order button
 * emits that recipe through detailEvent or selectEvent. onRecipeSaved merges a result back into
 * the list. A null result means deletion and launches RecipeDeleteLoader for the recipe last sent
 * through detailEvent. The store is read from OrderRepo once, at construction.
 */
package app.ui.vm;

import android.view.View;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;
import app.repo.OrderRepo;
import app.repo.RecipeRepo;
import app.util.SingleLiveEvent;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.Recipe;
import com.eltemex.app.data.Store;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecipeListVm extends CoreVm {
    public final RecipeRepo repo;
    public final OrderRepo orderRepo;
    public final Store store;
    public final ObservableField<Integer> count = new ObservableField<>(0);
    public CoreListAdapter adapter = new CoreListAdapter(R.layout.item_recipe);
    public final SingleLiveEvent<Recipe> detailEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Recipe> orderEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Recipe> selectEvent = new SingleLiveEvent<>();
    public final List<Recipe> recipes = new ArrayList<>();

    /**
     * The constructor starts no load, so recipes begins empty until something fills it.
     */
    public RecipeListVm(RecipeRepo repo, OrderRepo orderRepo) {
        this.repo = repo;
        this.orderRepo = orderRepo;
        this.store = orderRepo.getStore2();
        this.adapter.setItems(this.recipes);
        ItemClick click = new ItemClick();
        this.adapter.setOnItemClick(click);
    }

    /**
     * A null recipe is treated as a delete of the recipe currently held by detailEvent. This
     * depends on a detail tap having set that value first. The removal itself is left to
     * RecipeDeleteLoader, which runs in the view-model scope.
     */
    public final void onRecipeSaved(Recipe recipe) {
        if (recipe == null) {
            Recipe selected = detailEvent.getValue();
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecipeDeleteLoader(this, selected, null));
            return;
        }
        // Otherwise the recipe is upserted by id with a null-safe comparison. An unknown id goes
        // to the top at index 0, a known id is replaced in place, and the adapter then gets a full
        // refresh.
        Recipe existing = null;
        Iterator<Recipe> iterator = recipes.iterator();
        while (iterator.hasNext()) {
            Recipe item = iterator.next();
            if (Intrinsics.areEqual(item.getId(), recipe.getId())) {
                existing = item;
                break;
            }
        }
        if (existing == null) {
            recipes.add(0, recipe);
        } else {
            int index = recipes.indexOf(existing);
            recipes.set(index, recipe);
        }
        adapter.notifyDataSetChanged();
    }

    final class ItemClick extends Lambda implements Function2 {
        ItemClick() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            invoke((View) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(View view, int i) {
            Recipe item = recipes.get(i);
            // The clicked view's id picks which event fires, and taps on any other view in the row
            // are ignored. i indexes recipes directly.
            switch (view.getId()) {
                case R.id.b_detail:
                    detailEvent.call(item);
                    return;
                case R.id.b_order:
                    selectEvent.call(item);
                    return;
                default:
                    return;

            }
        }
    }
}
