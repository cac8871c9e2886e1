/*
 * Timer task that moves work onto a Handler. Each run posts the stored Runnable to the owner's
 * mainHandler, so the Runnable executes on that handler's thread instead of the timer thread.
 */
package app.ui.vm;

import android.os.Handler;

import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class HandlerPostTask extends TimerTask {

    public final HomeVm owner;

    public final Runnable task;

    public HandlerPostTask(final HomeVm homevm, final Runnable runnable) {
        this.owner = homevm;
        this.task = runnable;
    }

    @Override
    public void run() {
        Handler handler = this.owner.mainHandler;
        // mainHandler must be assigned before the timer fires.
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        }
        handler.post(task);
    }
}
