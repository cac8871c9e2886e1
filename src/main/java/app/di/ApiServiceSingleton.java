/*
 * Builds the Retrofit ApiService as a Koin single. It resolves the OkHttpClient that
 * HttpClientSingleton supplies, sets the base URL returned by JNIUtil.apiEndpoint(), adds two
 * converter factories and lets Retrofit create the interface proxy.
 */
package app.di;

import app.api.ApiService;
import app.util.AppConverterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.eltemex.app.helper.JNIUtil;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ApiServiceSingleton extends Lambda implements Function2 {
    public static final ApiServiceSingleton instance = new ApiServiceSingleton();

    public ApiServiceSingleton() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        ServiceModule serviceModule = ServiceModule.instance;
        // Resolved by type without a qualifier; Koin throws if no OkHttpClient definition is
        // loaded.
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), null, null);
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        JNIUtil jniUtil = JNIUtil.INSTANCE;
        String baseUrl = jniUtil.apiEndpoint();
        // Retrofit throws IllegalArgumentException here if the URL's path does not end in a slash.
        builder.baseUrl(baseUrl);
        builder.client(client);
        AppConverterFactory converterFactory = new AppConverterFactory();
        // Retrofit asks converter factories in the order they were added, so AppConverterFactory
        // gets the first chance at each type and Gson handles the rest.
        builder.addConverterFactory(converterFactory);
        // serializeNulls writes null fields as JSON null instead of omitting them.
        Gson gson = new GsonBuilder().serializeNulls().create();
        retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
        builder.addConverterFactory(gsonConverterFactory);
        retrofit2.Retrofit retrofit = builder.build();
        ApiService instance2 = retrofit.create(ApiService.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance2, "Builder()\n            .b\u2026e(ApiService::class.java)");
        return instance2;
    }
}
