/*
 * Adds an Authorization header from the session store to each outgoing OkHttp request that lacks a
 * non-empty one, then sends it, repeating the send once on a timeout. The store is fetched through
 * Koin only when a request first needs the token.
 */
package app.api;

import app.session.SessionStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor, KoinComponent {

  /**
   * TokenLazy runs on the first getValue and its result is reused; NONE mode puts no lock around
   * that first lookup.
   */
  public final Lazy tokenStore$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TokenLazy(this, null, null));

  @Override // okhttp3.Interceptor
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Interceptor.Chain realInterceptorChain = chain;
    Request.Builder builder = realInterceptorChain.request().newBuilder();
    String authHeader = realInterceptorChain.request().headers().get("Authorization");
    // A caller's own non-empty header wins; a missing or empty one is replaced by the stored
    // token.
    boolean noAuthHeader = true;
    if (authHeader != null && authHeader.length() != 0) {
      noAuthHeader = false;
    }
    if (noAuthHeader) {
      builder.header("Authorization", ((SessionStore) tokenStore$delegate.getValue()).getToken());
    }
    Request build = builder.build();
    Response response;
    // If the repeated send also times out, that SocketTimeoutException propagates to the caller.
    try {
      response = realInterceptorChain.proceed(build);
    } catch (SocketTimeoutException e) {
      // a timed-out call is sent once more
      response = realInterceptorChain.proceed(build);
    }
    return response;
  }

  @Override // org.koin.core.KoinComponent
  public Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
  }
}
