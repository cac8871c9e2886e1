package app.di;

import app.repo.OrderRepo;
import app.repo.ServiceRepo;
import app.repo.UserRepo;
import app.repo.VoucherRepo;
import app.ui.vm.CheckoutPaymentVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProfileViewModelFactory extends Lambda implements Function2 {
    public static final ProfileViewModelFactory instance = new ProfileViewModelFactory();

    public ProfileViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        zf.a_2 viewModel = (zf.a_2) obj;
        wf.a_2 it = (wf.a_2) obj2;
        ac.f_2.m(viewModel, "$this$viewModel");
        ac.f_2.m(it, "it");
        return new CheckoutPaymentVm((OrderRepo) viewModel.c(pb.w_2.a(OrderRepo.class), null, null), (VoucherRepo) viewModel.c(pb.w_2.a(VoucherRepo.class), null, null), (UserRepo) viewModel.c(pb.w_2.a(UserRepo.class), null, null), (ServiceRepo) viewModel.c(pb.w_2.a(ServiceRepo.class), null, null));
    }
}
