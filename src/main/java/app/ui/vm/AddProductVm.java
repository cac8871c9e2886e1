/*
 * Holds the add or edit product form as observable fields and keeps commission derived from price
 * and the selected category. Construction starts an init coroutine, which launches two further
 * loaders, one for categories and one for units. It also passes price and a callback to
 * ListObserver.observe so that price changes rerun onCategorySelected. onCategorySelected should
 * also be called when the category selection changes, so that commission stays equal to price
 * times the category's percentage. product, dataSetListener and editing are plain slots with no
 * logic in this class.
 */
package app.ui.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;
import app.repo.ProductRepo;
import app.util.ListObserver;
import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.Category;
import com.eltemex.app.data.Product;
import com.eltemex.app.data.ProductUnit;
import com.eltemex.app.listener.OnDataSetListener;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public class AddProductVm extends CoreVm {
    public final ProductRepo repo;
    public Product product;
    public OnDataSetListener dataSetListener;
    public boolean editing;

    public AddProductVm(ProductRepo repo) {
        this.repo = repo;
        // The init work runs in the view-model scope, so it is cancelled together with this view
        // model.
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        InitTask task = new InitTask(null);

        BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        // Field initializers run before this body even though they appear below it in the source,
        // so price is already non-null here. CommissionUpdater is the callback that turns later
        // price edits into a commission recalculation.
        ListObserver.observe(this.price, new CommissionUpdater());
    }

    /**
     * Computes commission as price times the category's commission percentage, divided by 100 in
     * whole numbers. A null price, a null category or a null category commission each count as 0.
     * Example: price 1999 with commission 5 gives 9995 / 100 = 99, and the remainder is dropped.
     */
    public final void onCategorySelected() {
        ObservableField<Long> observableField = this.commission;
        Long value = this.price.get();
        long percent = 0;
        long priceValue = value != null ? value.longValue() : 0;
        Category category = this.category.get();
        if (category != null) {
            value = category.getCommission();
            if (value != null) {
                percent = value.longValue();
            }
        }
        // Multiplying before dividing keeps precision. Dividing first would turn 1999 / 100 into
        // 19 and give 95 instead of 99.
        observableField.set(Long.valueOf((priceValue * percent) / 100));
    }

    public ObservableField<Integer> unitId = new ObservableField<>(2);
    public ObservableField<Integer> categoryId = new ObservableField<>(2);
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> description = new ObservableField<>("");
    /**
     * category and unit start as fresh placeholder objects rather than null, so onCategorySelected
     * can read a category before any selection is made.
     */
    public final ObservableField<Category> category = new ObservableField<>(new Category());
    public final ObservableField<ProductUnit> unit = new ObservableField<>(new ProductUnit());
    public final ObservableField<Long> price = new ObservableField<>(0L);
    public final ObservableField<Long> stock = new ObservableField<>(0L);
    public ObservableField<String> barcode = new ObservableField<>("");
    public final ObservableField<Boolean> active = new ObservableField<>(true);
    public final ObservableField<Long> commission = new ObservableField<>(0L);
    public final List<Category> categories = new ArrayList<>();
    public final List<ProductUnit> units = new ArrayList<>();

    /**
     * Price-change callback. It reruns onCategorySelected and returns Unit, as the Function0
     * contract requires.
     */
    final class CommissionUpdater extends Lambda implements Function0 {
        CommissionUpdater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            onCategorySelected();
            return Unit.INSTANCE;
        }
    }

    @DebugMetadata(c = "com.eltemex.app.ui.vm.AddProductVm$1", f = "AddProductVm.kt", l = {}, m = "invokeSuspend")
    final class InitTask extends SuspendLambda implements Function2<Object, Object, Object> {

        InitTask(Continuation continuation) {
            super(2, continuation);
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            return new InitTask(continuation);
        }

        // Builds a fresh instance bound to the given continuation, then runs the body once with
        // Unit as its input.
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((InitTask) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            AddProductVm addProductVm = AddProductVm.this;
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(addProductVm);
            CategoryLoader categoryLoader = new CategoryLoader(addProductVm, null);
            BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, categoryLoader);
            AddProductVm owner = AddProductVm.this;
            BuildersKt.launch(ViewModelKt.getViewModelScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddProductUnitsContinuation(owner, null));
            return Unit.INSTANCE;
        }
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
