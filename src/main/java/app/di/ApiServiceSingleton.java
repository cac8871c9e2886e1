package app.di;

import app.api.ApiService;
import app.util.AppConverterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.eltemex.app.helper.JNIUtil;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ApiServiceSingleton extends Lambda implements Function2 {
    public static final ApiServiceSingleton instance = new ApiServiceSingleton();

    public ApiServiceSingleton() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        zf.a_2 single = (zf.a_2) obj;
        wf.a_2 it = (wf.a_2) obj2;
        ac.f_2.m(single, "$this$single");
        ac.f_2.m(it, "it");
        ServiceModule serviceModule = ServiceModule.instance;
        re.z_2 client = (re.z_2) single.c(pb.w_2.a(re.z_2.class), null, null);
        bg.a0_2.a_2 builder = new bg.a0_2.a_2();
        JNIUtil jniUtil = JNIUtil.INSTANCE;
        String baseUrl = jniUtil.apiEndpoint();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        re.v_2 httpUrl = re.v_2.l.c(baseUrl);
        List<String> pathSegments = httpUrl.g;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        builder.c = httpUrl;
        Objects.requireNonNull(client, "client == null");
        builder.b = client;
        // Converter order matters because the first factory that accepts a type wins.
        // AppConverterFactory is tried before Gson.
        AppConverterFactory converterFactory = new AppConverterFactory();
        builder.d.add(converterFactory);
        // serializeNulls makes Gson write null fields as explicit JSON nulls instead of omitting
        // them.
        Gson gson = new GsonBuilder().serializeNulls().create();
        Objects.requireNonNull(gson, "gson == null");
        cg.a_2 gsonConverterFactory = new cg.a_2(gson);
        builder.d.add(gsonConverterFactory);
        if (builder.c == null) {
            throw new IllegalStateException("Base URL required.");
        }
        re.e_2.a_2 callFactory = builder.b;
        if (callFactory == null) {
            callFactory = new re.z_2();
        }
        Executor executor = builder.a.a();
        ArrayList arrayList = new ArrayList(builder.e);
        bg.u_2 platform = builder.a;
        Objects.requireNonNull(platform);
        bg.g_2 executorCallAdapterFactory = new bg.g_2(executor);
        // The executor-backed adapter is added after any user-supplied call adapter factories. On
        // platforms where the flag is set, an extra adapter is placed ahead of it.
        arrayList.addAll(platform.a ? Arrays.asList(new bg.c_2.a_2[]{bg.e_2.a, executorCallAdapterFactory}) : Collections.singletonList(executorCallAdapterFactory));
        // Capacity is one built-in converter plus the user converters plus an optional platform
        // converter. The built-in converter goes first, so it takes precedence over every added
        // factory.
        ArrayList arrayList2 = new ArrayList(builder.d.size() + 1 + (builder.a.a ? 1 : 0));
        arrayList2.add(new bg.a_2());
        arrayList2.addAll(builder.d);
        arrayList2.addAll(builder.a.a ? Collections.singletonList(bg.q_2.a) : Collections.emptyList());
        bg.a0_2 retrofit = new bg.a0_2(callFactory, builder.c, Collections.unmodifiableList(arrayList2), Collections.unmodifiableList(arrayList), executor, false);
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Reject generic service interfaces, including inherited ones
        ArrayDeque arrayDeque = new ArrayDeque(1);
        arrayDeque.add(ApiService.class);
        while (!arrayDeque.isEmpty()) {
            Class<?> cls = (Class) arrayDeque.removeFirst();
            if (cls.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(cls.getName());
                if (cls != ApiService.class) {
                    message.append(" which is an interface of ");
                    message.append(ApiService.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(arrayDeque, cls.getInterfaces());
        }
        // When eager validation is enabled, every non-static method is parsed up front, so a bad
        // declaration fails here rather than on first call. Default methods are skipped where the
        // platform flag is set.
        if (retrofit.f) {
            bg.u_2 currentPlatform = bg.u_2.c;
            for (Method method : ApiService.class.getDeclaredMethods()) {
                if (!(currentPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        ApiService instance2 = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class}, new bg.z_2(retrofit, ApiService.class));
        ac.f_2.l(instance2, "Builder()\n            .b\u2026e(ApiService::class.java)");
        return instance2;
    }
}
