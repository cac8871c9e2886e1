/*
 * Backs a shopping list screen. The constructor sets pageState to 2, starts with an empty items
 * list and an adapter for item_shopping_list rows, launches LoadShoppingListJob in viewModelScope,
 * and then registers a row click handler. A click copies the clicked entry's link into link and
 * fires pendingResult. isRefreshing is a read-only view of refreshingFlag, which setRefreshing
 * writes.
 */
package app.ui.vm;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.Shopping;

import java.util.ArrayList;
import java.util.List;

import app.repo.ShoppingRepo;
import app.util.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShoppingListVm extends CoreVm {

    public static final int DEFAULT_TAB;

    public final ShoppingRepo repo;

    public ObservableField<Integer> pageState;

    public List<ShoppingItem> items;

    public CoreListAdapter adapter;

    public SingleLiveEvent<Shopping> pendingResult;

    public String link;

    public final MutableLiveData<Boolean> refreshingFlag;

    public final LiveData<Boolean> isRefreshing;

    static {
        DEFAULT_TAB = 0;
    }

    public ShoppingListVm(ShoppingRepo repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        this.pageState = new ObservableField<Integer>(2);
        this.items = new ArrayList<ShoppingItem>();
        this.adapter = new CoreListAdapter(R.layout.item_shopping_list);
        this.pendingResult = new SingleLiveEvent<Shopping>();
        this.link = "";
        this.refreshingFlag = new MutableLiveData<Boolean>();
        // The same object as refreshingFlag, typed as LiveData, so observers see every
        // setRefreshing value while this field offers no setter.
        this.isRefreshing = ((LiveData<Boolean>)this.refreshingFlag);
        // Starts loading right away; the job receives this instance.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadShoppingListJob(this, null));
        adapter.setOnItemClick(new ShoppingItemClick());
    }

    public final void setRefreshing(final boolean refreshing) {
        // LiveData.setValue must be called on the main thread; from another thread it throws.
        this.refreshingFlag.setValue(refreshing);
    }

    class ShoppingItemClick extends Lambda implements Function2 {
        @Override
        public Object invoke(Object v, Object all) {
            View view = (View) v;
            int position = ((Number) all).intValue();

            Intrinsics.checkNotNullParameter(view, "$noName_0");
            // String.valueOf turns a null link into the text "null", so link is never null. A
            // position beyond items throws IndexOutOfBoundsException.
            String link = String.valueOf(ShoppingListVm.this.items.get(position).shopping.getLink());
            Intrinsics.checkNotNullParameter(link, "<set-?>");
            ShoppingListVm.this.link = link;
            // The event carries null rather than the Shopping entry, so the chosen link is
            // available only through the link field.
            ShoppingListVm.this.pendingResult.setValue(null);
            LiveData<Boolean> liveData = ShoppingListVm.this.isRefreshing;
            return Unit.INSTANCE;
        }

        ShoppingItemClick() {
            super(2);
        }
    }
}
