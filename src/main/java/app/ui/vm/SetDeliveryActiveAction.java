/*
 * Coroutine body that turns a ServiceVm's delivery service on or off and then saves it. If the
 * service or its delivery hours are missing, nothing is changed, but saveDelivery is still called.
 * There are no suspension points, so invoke runs it to the end immediately and returns Unit.
 */
package app.ui.vm;

import com.eltemex.app.data.OperationalHour;
import com.eltemex.app.data.StoreService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.eltemex.app.ui.vm.ServiceVm$setDeliveryActive$1", f = "ServiceVm.kt", l = {}, m = "invokeSuspend")
public final class SetDeliveryActiveAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ServiceVm vm;

    public final Boolean active;

    public SetDeliveryActiveAction(final ServiceVm vm, final Boolean bl, Continuation<? super SetDeliveryActiveAction> continuation) {
        super(2, (Continuation) continuation);
        this.vm = vm;
        this.active = bl;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetDeliveryActiveAction(this.vm, this.active, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        StoreService service = this.vm.service.get();
        OperationalHour delivery = service == null ? null : service.getDelivery();
        if (delivery != null) {
            Boolean bl = this.active;
            // A null flag counts as false, so passing null turns delivery off.
            delivery.setActive(bl == null ? false : bl.booleanValue());
        }
        // Runs in every case, including when no delivery object was found.
        this.vm.saveDelivery();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Ignores scope, runs a fresh copy at once and discards its result in favour of Unit.
        SetDeliveryActiveAction action = new SetDeliveryActiveAction(this.vm, this.active, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
}
