/*
 * Supplies the value of AuthInterceptor's lazy token-store field. When invoked, it asks the Koin
 * container of the given component for the SessionStore binding, passing along the stored
 * qualifier and parameters.
 */
package app.api;

import app.session.SessionStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

import org.koin.core.qualifier.Qualifier;

public final class TokenLazy extends Lambda implements Function0 {

  public final KoinComponent $this_inject;
  public final Function0 $parameters;
  public final Qualifier $qualifier;

  public TokenLazy(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
    // Arity 0, matching Function0's no-argument invoke.
    super(0);
    this.$this_inject = koinComponent;
    this.$qualifier = qualifier;
    this.$parameters = parameters;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    Koin koin = this.$this_inject.getKoin();
    // With the null qualifier and parameters that AuthInterceptor passes, Koin resolves its
    // unqualified SessionStore definition.
    return koin.get(Reflection.getOrCreateKotlinClass(SessionStore.class), this.$qualifier, this.$parameters);
  }
}
