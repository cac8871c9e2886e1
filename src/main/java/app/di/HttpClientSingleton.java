/*
 * Koin single-definition factory that builds the OkHttpClient ApiServiceSingleton resolves:
 * 30-second connect, read and write timeouts, an AuthInterceptor, and a body-level
 * HttpLoggingInterceptor.
 */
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
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        ServiceModule serviceModule = ServiceModule.instance;
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added, so the logger added below sees
        // each request after AuthInterceptor has handled it.
        builder.addInterceptor(new AuthInterceptor());
        // Full body logging outside production
        if (!kotlin.text.StringsKt.equals("staging", "prod", true)) {
            okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
            // BODY level logs headers plus the full request and response bodies.
            okhttp3.logging.HttpLoggingInterceptor.Level level = okhttp3.logging.HttpLoggingInterceptor.Level.BODY;
            loggingInterceptor.level(level);
            builder.addInterceptor(loggingInterceptor);
        }
        return builder.build();
    }
}
