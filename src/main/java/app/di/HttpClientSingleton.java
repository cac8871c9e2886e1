package app.di;

import app.api.AuthInterceptor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HttpClientSingleton extends Lambda implements Function2 {
    public static final HttpClientSingleton instance = new HttpClientSingleton();

    public HttpClientSingleton() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        zf.a_2 single = (zf.a_2) obj;
        wf.a_2 it = (wf.a_2) obj2;
        ac.f_2.m(single, "$this$single");
        ac.f_2.m(it, "it");
        ServiceModule serviceModule = ServiceModule.instance;
        re.z_2.a_2 builder = new re.z_2.a_2();
        builder.y = se.c_2.b("timeout", 30L, TimeUnit.SECONDS);
        builder.z = se.c_2.b("timeout", 30L, TimeUnit.SECONDS);
        builder.A = se.c_2.b("timeout", 30L, TimeUnit.SECONDS);
        builder.c.add(new AuthInterceptor());
        // Full body logging outside production
        if (!be.w_2.u("staging", "prod", true)) {
            ff.a_2 loggingInterceptor = new ff.a_2(null, 1, null);
            ff.a_2.a_3 level = ff.a_2.a_3.BODY;
            ac.f_2.m(level, "<set-?>");
            loggingInterceptor.h = level;
            builder.c.add(loggingInterceptor);
        }
        return new re.z_2(builder);
    }
}
