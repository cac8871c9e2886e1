/*
 * Koin single-definition factory that supplies the FirebaseAnalytics instance bound to the default
 * FirebaseApp; ServicesRegistrar registers the shared instance field under the FirebaseAnalytics
 * type.
 */
package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsSingleton extends Lambda implements Function2 {
    public static final AnalyticsSingleton instance = new AnalyticsSingleton();

    public AnalyticsSingleton() {
        // Arity 2 matches the Koin definition lambda, which is called with the resolving scope and
        // the definition parameters.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        ServiceModule serviceModule = ServiceModule.instance;
        // Firebase.analytics: the analytics instance of the default FirebaseApp (cached by
        // FirebaseAnalytics.getInstance)
        com.google.firebase.FirebaseApp firebaseApp = com.google.firebase.FirebaseApp.getInstance();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext());
        kotlin.jvm.internal.Intrinsics.checkNotNull(analytics);
        return analytics;
    }
}
