package app.measurement.tasks;

/**
 * Keeps a registration together with its matching unregistration and a callback. The holder never
 * reassigns them after construction.
 */
public final class RegistrationHolder {
    public final Runnable callback;
    public final com.google.android.gms.common.api.internal.f_2<client.ApiSpec.Options, ?> registration;
    public final com.google.android.gms.common.api.internal.j_2<client.ApiSpec.Options, ?> unregistration;

    public RegistrationHolder(com.google.android.gms.common.api.internal.f_2<client.ApiSpec.Options, ?> registration, com.google.android.gms.common.api.internal.j_2<client.ApiSpec.Options, ?> unregistration, Runnable callback) {
        this.registration = registration;
        this.unregistration = unregistration;
        this.callback = callback;
    }
}
