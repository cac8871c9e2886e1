package app.di;

import app.repo.LocationRepo;
import app.repo.OrderRepo;
import app.repo.StoreRepo;
import app.ui.vm.NearestStoreVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DashboardViewModelFactory extends Lambda implements Function2 {
    public static final DashboardViewModelFactory instance = new DashboardViewModelFactory();

    public DashboardViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        zf.a_2 viewModel = (zf.a_2) obj;
        wf.a_2 it = (wf.a_2) obj2;
        ac.f_2.m(viewModel, "$this$viewModel");
        ac.f_2.m(it, "it");
        return new NearestStoreVm((StoreRepo) viewModel.c(pb.w_2.a(StoreRepo.class), null, null), (LocationRepo) viewModel.c(pb.w_2.a(LocationRepo.class), null, null), (OrderRepo) viewModel.c(pb.w_2.a(OrderRepo.class), null, null));
    }
}
