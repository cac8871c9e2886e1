/*
 * Koin definition lambda that builds an ArticleDetailVm from the ArticleRepo and OrderRepo
 * resolved in the calling scope; the shared instance field is the object to pass when the
 * definition is registered.
 */
package app.di;

import app.repo.ArticleRepo;
import app.repo.OrderRepo;
import app.ui.vm.ArticleDetailVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ArticleDetailVmDefinition extends Lambda implements Function2 {
    public static final ArticleDetailVmDefinition instance = new ArticleDetailVmDefinition();

    public ArticleDetailVmDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Arguments resolve left to right, ArticleRepo first; a missing definition for either type
        // makes Koin throw before the constructor runs.
        return new ArticleDetailVm((ArticleRepo) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ArticleRepo.class), null, null), (OrderRepo) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderRepo.class), null, null));
    }
}
