package app.di;

import app.api.ApiService;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ServicesRegistrar extends Lambda implements ob.l_2 {
    public static final ServicesRegistrar instance = new ServicesRegistrar();

    public ServicesRegistrar() {
        super(1);
    }

    @Override // ob.l_2
    public Object h(Object obj) {
        vf.a_2 module = (vf.a_2) obj;
        ac.f_2.m(module, "$this$module");
        HttpClientSingleton singleFunc = HttpClientSingleton.instance;
        zf.c_2 scopeDefinition = module.a;
        rf.d_2 options = module.b(false, false);
        eb.v_2 definition = eb.v_2.g;
        rf.c_2 kind = rf.c_2.Single;
        zf.c_2.a(scopeDefinition, new rf.a_2<>(scopeDefinition, pb.w_2.a(re.z_2.class), null, singleFunc, kind, definition, options, null, null, 384, null), false, 2);
        ApiServiceSingleton singleFunc2 = ApiServiceSingleton.instance;
        zf.c_2 scopeDefinition2 = module.a;
        rf.d_2 options2 = module.b(false, false);
        zf.c_2.a(scopeDefinition2, new rf.a_2<>(scopeDefinition2, pb.w_2.a(ApiService.class), null, singleFunc2, kind, definition, options2, null, null, 384, null), false, 2);
        AnalyticsSingleton singleFunc3 = AnalyticsSingleton.instance;
        zf.c_2 scopeDefinition3 = module.a;
        rf.d_2 options3 = module.b(false, false);
        zf.c_2.a(scopeDefinition3, new rf.a_2<>(scopeDefinition3, pb.w_2.a(FirebaseAnalytics.class), null, singleFunc3, kind, definition, options3, null, null, 384, null), false, 2);
        return Unit.INSTANCE;
    }
}
