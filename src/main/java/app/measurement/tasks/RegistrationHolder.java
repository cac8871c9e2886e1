package app.measurement.tasks;

/**
 * Keeps a registration together with its matching unregistration and a callback. The holder never
 * reassigns them after construction.
 */
public final class RegistrationHolder {
    public final Runnable callback;
    public final com.google.android.gms.common.api.internal.RegisterListenerMethod<com.google.android.gms.common.api.Api.AnyClient, ?> registration;
    public final com.google.android.gms.common.api.internal.UnregisterListenerMethod<com.google.android.gms.common.api.Api.AnyClient, ?> unregistration;

    public RegistrationHolder(com.google.android.gms.common.api.internal.RegisterListenerMethod<com.google.android.gms.common.api.Api.AnyClient, ?> registration, com.google.android.gms.common.api.internal.UnregisterListenerMethod<com.google.android.gms.common.api.Api.AnyClient, ?> unregistration, Runnable callback) {
        this.registration = registration;
        this.unregistration = unregistration;
        this.callback = callback;
    }
}
