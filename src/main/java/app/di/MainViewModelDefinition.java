package app.di;

import app.repo.ArticleRepo;
import app.repo.ChatRepo;
import app.repo.HomeRepo;
import app.repo.LocationRepo;
import app.repo.OrderRepo;
import app.repo.UserRepo;
import app.ui.vm.HomeVm;

/**
 * Factory for HomeVm, run with a scope as receiver and a parameter holder. Each constructor
 * argument is looked up in the scope by class, so every listed repo must be registered there.
 */
public final class MainViewModelDefinition extends pb.j_2 implements ob.p_2 {
    public static final MainViewModelDefinition INSTANCE = new MainViewModelDefinition();

    public MainViewModelDefinition() {
        // The 2 matches the two arguments invoke takes; other values would misstate the arity.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        zf.a_2 scope = (zf.a_2) receiver;
        wf.a_2 it = (wf.a_2) parameters;
        ac.f_2.m(scope, "$this$viewModel");
        ac.f_2.m(it, "it");
        // Argument order must match the HomeVm constructor; the casts fail at runtime if the scope
        // returns another type.
        return new HomeVm(
                (UserRepo) scope.c(pb.w_2.a(UserRepo.class), null, null),
                (HomeRepo) scope.c(pb.w_2.a(HomeRepo.class), null, null),
                (LocationRepo) scope.c(pb.w_2.a(LocationRepo.class), null, null),
                (ArticleRepo) scope.c(pb.w_2.a(ArticleRepo.class), null, null),
                (OrderRepo) scope.c(pb.w_2.a(OrderRepo.class), null, null),
                (ChatRepo) scope.c(pb.w_2.a(ChatRepo.class), null, null)
        );
    }
}
