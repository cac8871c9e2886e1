/*
 * Koin module body that registers three single definitions in the module's root scope:
 * OkHttpClient from HttpClientSingleton, ApiService from ApiServiceSingleton and FirebaseAnalytics
 * from AnalyticsSingleton. Each registration repeats the same steps: fetch the root scope
 * definition, make default options, build a BeanDefinition with no qualifier and no secondary
 * types, then save it. Because singles are built when first requested rather than when saved, the
 * order of these saves does not decide that OkHttpClient exists before ApiService;
 * ApiServiceSingleton fetches it itself.
 */
package app.di;

import app.api.ApiService;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ServicesRegistrar extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ServicesRegistrar instance = new ServicesRegistrar();

    public ServicesRegistrar() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        HttpClientSingleton singleFunc = HttpClientSingleton.instance;
        org.koin.core.scope.ScopeDefinition scopeDefinition = module.getRootScope();
        // Both flags are false, so neither eager creation nor override is requested for this
        // definition.
        org.koin.core.definition.Options options = module.makeOptions(false, false);
        kotlin.collections.EmptyList definition = kotlin.collections.EmptyList.INSTANCE;
        // This Kind.Single value is reused for all three definitions, so each factory's result is
        // cached and shared.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
        scopeDefinition.save(new org.koin.core.definition.BeanDefinition<>(scopeDefinition, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), null, singleFunc, kind, definition, options, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks()), false);
        ApiServiceSingleton singleFunc2 = ApiServiceSingleton.instance;
        org.koin.core.scope.ScopeDefinition scopeDefinition2 = module.getRootScope();
        org.koin.core.definition.Options options2 = module.makeOptions(false, false);
        scopeDefinition2.save(new org.koin.core.definition.BeanDefinition<>(scopeDefinition2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, singleFunc2, kind, definition, options2, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks()), false);
        AnalyticsSingleton singleFunc3 = AnalyticsSingleton.instance;
        org.koin.core.scope.ScopeDefinition scopeDefinition3 = module.getRootScope();
        org.koin.core.definition.Options options3 = module.makeOptions(false, false);
        scopeDefinition3.save(new org.koin.core.definition.BeanDefinition<>(scopeDefinition3, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, singleFunc3, kind, definition, options3, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks()), false);
        // Returns Unit, as the Kotlin module block yields no value.
        return Unit.INSTANCE;
    }
}
