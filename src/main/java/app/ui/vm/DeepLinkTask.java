/*
 * Coroutine body that passes a deep link's referral query parameter to the owning MainVm's
 * referralCode event, but only while no AUTH entry is in the session. invoke builds a fresh copy
 * through create with the same uri and owner and runs it at once; the body never suspends, so it
 * finishes in one pass.
 */
package app.ui.vm;

import android.net.Uri;

import com.eltemex.app.data.Auth;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
    c = "com.eltemex.app.ui.vm.MainVm$handleDeepLink$1",
    f = "MainVm.kt",
    l = {},
    m = "invokeSuspend"
)
public final class DeepLinkTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final MainVm owner;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried in the resume value before doing any work.
        ResultKt.throwOnFailure(result);
        if (uri == null) {
            return Unit.INSTANCE;
        }
        String referralCode = uri.getQueryParameter("referral");

        // Ignore the referral when a user is logged in
        Auth auth = (Auth) owner.userRepo.session.get("AUTH");
        if (auth != null) return Unit.INSTANCE;

        // Skip when no referral code is given
        if (referralCode == null || referralCode.length() == 0) return Unit.INSTANCE;

        // Example: a uri with query referral=ABC and no session AUTH sets ABC; referral= with an
        // empty value sets nothing.
        owner.referralCode.setValue(referralCode);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation)(new DeepLinkTask(this.uri, this.owner, (Continuation) completion));
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DeepLinkTask)(Continuation)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public DeepLinkTask(Uri uri, MainVm owner, Continuation<? super DeepLinkTask> completion) {
        // The 2 is the arity, matching Function2.
        super(2, (Continuation) completion);
        this.uri = uri;
        this.owner = owner;
    }
}
