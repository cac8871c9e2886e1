/*
 * Coroutine body that checks the quantity held by an ActionViewModel and, if the quantity is
 * accepted, writes the product into the cart. A quantity of zero shows an error toast. Otherwise
 * the product is upserted and given the chosen quantity, the cart products are saved, a
 * CartClearedEvent is posted on the default EventBus, and onSuccess fires.
 */
package app.ui.vm;

import app.common.ResourceUtil;
import app.event.CartClearedEvent;
import app.repo.OrderRepo;
import com.eltemex.app.R;
import com.eltemex.app.data.Product;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;

@DebugMetadata(c = "com.eltemex.app.ui.vm.ProductDetailVm$validate$1", f = "ProductDetailVm.kt", l = {}, m = "invokeSuspend")
public final class ProductValidateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionViewModel owner;
    public ProductValidateContinuation(ActionViewModel actionViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = actionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same owner.
        return new ProductValidateContinuation(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductValidateContinuation) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer value = owner.quantity.get();
        // Only a quantity of exactly zero is rejected, and a null quantity also takes the save
        // path.
        if (value == null || value.intValue() != 0) {
            OrderRepo orderRepo = owner.orderRepo;
            Product product = owner.product;
            Integer quantity = owner.quantity.get();
            // When there is no product, the cart is left untouched but onSuccess still fires.
            if (product != null) {
                orderRepo.upsertCartProduct(product);
                // The quantity is set after the upsert and before saveOrderProducts runs.
                product.getQty().set(quantity);
                orderRepo.saveOrderProducts(orderRepo.getCartProducts());
                EventBus.getDefault().post(new CartClearedEvent());
            }
            owner.getOnSuccess().call(null);
        } else {
            owner.getShowToast().call(ResourceUtil.getString(R.string.error_invalid_quantity));
        }
        return Unit.INSTANCE;
    }
}
