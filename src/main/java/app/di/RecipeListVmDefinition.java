package app.di;

/**
 * Factory for RecipeListVm that needs both a RecipeRepo and an OrderRepo registered in the scope.
 */
public final class RecipeListVmDefinition extends pb.j_2 implements ob.p_2 {
    public static final RecipeListVmDefinition INSTANCE = new RecipeListVmDefinition();

    public RecipeListVmDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        zf.a_2 scope = (zf.a_2) receiver;
        wf.a_2 it = (wf.a_2) parameters;
        ac.f_2.m(scope, "$this$viewModel");
        ac.f_2.m(it, "it");
        // Argument order RecipeRepo then OrderRepo must match the RecipeListVm constructor.
        return new app.ui.vm.RecipeListVm(
                (app.repo.RecipeRepo) scope.c(pb.w_2.a(app.repo.RecipeRepo.class), null, null),
                (app.repo.OrderRepo) scope.c(pb.w_2.a(app.repo.OrderRepo.class), null, null)
        );
    }
}
