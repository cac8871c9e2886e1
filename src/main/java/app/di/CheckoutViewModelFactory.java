package app.di;

import app.repo.ArticleRepo;
import app.repo.OrderRepo;
import app.ui.vm.ArticleDetailVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CheckoutViewModelFactory extends Lambda implements Function2 {
    public static final CheckoutViewModelFactory instance = new CheckoutViewModelFactory();

    public CheckoutViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        zf.a_2 viewModel = (zf.a_2) obj;
        wf.a_2 it = (wf.a_2) obj2;
        ac.f_2.m(viewModel, "$this$viewModel");
        ac.f_2.m(it, "it");
        return new ArticleDetailVm((ArticleRepo) viewModel.c(pb.w_2.a(ArticleRepo.class), null, null), (OrderRepo) viewModel.c(pb.w_2.a(OrderRepo.class), null, null));
    }
}
