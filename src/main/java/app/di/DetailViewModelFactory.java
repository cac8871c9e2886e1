package app.di;

import app.repo.AreaRepo;
import app.repo.CoverageRepo;
import app.ui.vm.CoverageVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DetailViewModelFactory extends Lambda implements Function2 {
    public static final DetailViewModelFactory instance = new DetailViewModelFactory();

    public DetailViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        zf.a_2 viewModel = (zf.a_2) obj;
        wf.a_2 it = (wf.a_2) obj2;
        ac.f_2.m(viewModel, "$this$viewModel");
        ac.f_2.m(it, "it");
        return new CoverageVm((CoverageRepo) viewModel.c(pb.w_2.a(CoverageRepo.class), null, null), (AreaRepo) viewModel.c(pb.w_2.a(AreaRepo.class), null, null));
    }
}
