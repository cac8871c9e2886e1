package app.di;

import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FirestoreRegistrar extends Lambda implements ob.l_2 {
    public static final FirestoreRegistrar instance = new FirestoreRegistrar();

    public FirestoreRegistrar() {
        super(1);
    }

    @Override // ob.l_2
    public Object h(Object obj) {
        vf.a_2 module = (vf.a_2) obj;
        ac.f_2.m(module, "$this$module");
        FirestoreSingleton singleFunc = FirestoreSingleton.instance;
        zf.c_2 scopeDefinition = module.a;
        rf.d_2 options = module.b(false, false);
        eb.v_2 definition = eb.v_2.g;
        zf.c_2.a(scopeDefinition, new rf.a_2<>(scopeDefinition, pb.w_2.a(FirebaseFirestore.class), null, singleFunc, rf.c_2.Single, definition, options, null, null, 384, null), false, 2);
        return Unit.INSTANCE;
    }
}
