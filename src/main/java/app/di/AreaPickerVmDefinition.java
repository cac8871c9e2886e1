package app.di;

/**
 * Factory for AreaPickerVm; it takes no dependencies, so the scope is only checked.
 */
public final class AreaPickerVmDefinition extends pb.j_2 implements ob.p_2 {
    public static final AreaPickerVmDefinition INSTANCE = new AreaPickerVmDefinition();

    public AreaPickerVmDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        zf.a_2 scope = (zf.a_2) receiver;
        wf.a_2 it = (wf.a_2) parameters;
        ac.f_2.m(scope, "$this$viewModel");
        ac.f_2.m(it, "it");
        // Nothing is looked up; the scope and parameters go unused.
        return new app.ui.vm.AreaPickerVm();
    }
}
