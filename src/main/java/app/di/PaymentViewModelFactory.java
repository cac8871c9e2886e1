package app.di;

import app.repo.UserRepo;
import app.ui.vm.AccountEditVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PaymentViewModelFactory extends Lambda implements Function2 {
    public static final PaymentViewModelFactory instance = new PaymentViewModelFactory();

    public PaymentViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        zf.a_2 viewModel = (zf.a_2) obj;
        wf.a_2 it = (wf.a_2) obj2;
        ac.f_2.m(viewModel, "$this$viewModel");
        ac.f_2.m(it, "it");
        return new AccountEditVm((UserRepo) viewModel.c(pb.w_2.a(UserRepo.class), null, null));
    }
}
