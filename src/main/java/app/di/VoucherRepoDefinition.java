/*
 * Creates a VoucherRepo from the ApiService and SessionStore found in the Koin scope.
 * KoinDataModuleDefinition registers this function as a Single, so one VoucherRepo is built and
 * then shared.
 */
package app.di;

import app.api.ApiService;
import app.repo.VoucherRepo;
import app.session.SessionStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class VoucherRepoDefinition extends Lambda<VoucherRepo> implements Function2<Scope, DefinitionParameters, VoucherRepo> {
    public static final VoucherRepoDefinition INSTANCE = new VoucherRepoDefinition();

    public VoucherRepoDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final VoucherRepo invoke(Scope scope, DefinitionParameters paramsHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // Arguments follow the constructor order, ApiService then SessionStore; each lookup uses
        // no qualifier and is made only when the repository is first requested.
        return new VoucherRepo((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null));
    }
}
