package app.di;

import app.repo.ChatRepo;
import app.repo.ServiceRepo;
import app.repo.UserRepo;
import app.ui.vm.HomePartnerVm;

/**
 * Factory for HomePartnerVm, resolving UserRepo, ChatRepo and ServiceRepo from the scope; a
 * missing binding for ChatRepo also needs Firestore registered.
 */
public final class HomePartnerVmDefinition extends pb.j_2 implements ob.p_2 {
    public static final HomePartnerVmDefinition INSTANCE = new HomePartnerVmDefinition();

    public HomePartnerVmDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        zf.a_2 scope = (zf.a_2) receiver;
        wf.a_2 it = (wf.a_2) parameters;
        ac.f_2.m(scope, "$this$viewModel");
        ac.f_2.m(it, "it");
        // Arguments are resolved in constructor order: UserRepo, ChatRepo, ServiceRepo.
        return new HomePartnerVm(
                (UserRepo) scope.c(pb.w_2.a(UserRepo.class), null, null),
                (ChatRepo) scope.c(pb.w_2.a(ChatRepo.class), null, null),
                (ServiceRepo) scope.c(pb.w_2.a(ServiceRepo.class), null, null)
        );
    }
}
