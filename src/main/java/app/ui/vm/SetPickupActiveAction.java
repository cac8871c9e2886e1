/*
 * Coroutine body that turns a ServiceVm's pickup service on or off and then saves it. If the
 * service or its pickup hours are missing, no flag changes, but savePickup still runs. With no
 * suspension points, invoke finishes the whole body in one call and returns Unit.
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

@DebugMetadata(c = "com.eltemex.app.ui.vm.ServiceVm$setPickupActive$1", f = "ServiceVm.kt", l = {}, m = "invokeSuspend")
public final class SetPickupActiveAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ServiceVm vm;

    public final Boolean active;

    public SetPickupActiveAction(final ServiceVm vm, final Boolean bl, Continuation<? super SetPickupActiveAction> continuation) {
        super(2, (Continuation) continuation);
        this.vm = vm;
        this.active = bl;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetPickupActiveAction(this.vm, this.active, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        StoreService service = vm.service.get();
        OperationalHour pickup = service == null ? null : service.getPickup();
        if (pickup != null) {
            Boolean bl = this.active;
            // A null flag counts as false, so passing null turns pickup off.
            pickup.setActive(bl == null ? false : bl.booleanValue());
        }
        // Runs whether or not a pickup object was found.
        this.vm.savePickup();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Ignores scope and runs a new instance right away.
        SetPickupActiveAction action = new SetPickupActiveAction(this.vm, this.active, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
}
