package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsSingleton extends Lambda implements Function2 {
    public static final AnalyticsSingleton instance = new AnalyticsSingleton();

    public AnalyticsSingleton() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        zf.a_2 single = (zf.a_2) obj;
        wf.a_2 it = (wf.a_2) obj2;
        ac.f_2.m(single, "$this$single");
        ac.f_2.m(it, "it");
        ServiceModule serviceModule = ServiceModule.instance;
        FirebaseAnalytics cachedAnalytics = u6.a_2.a;
        // Lazily created once, guarded by double-checked locking
        if (u6.a_2.a == null) {
            synchronized (u6.a_2.b) {
                if (u6.a_2.a == null) {
                    q6.d_2 firebaseApp = q6.d_2.b();
                    firebaseApp.a();
                    u6.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                }
            }
        }
        FirebaseAnalytics analytics = u6.a_2.a;
        ac.f_2.k(analytics);
        return analytics;
    }
}
