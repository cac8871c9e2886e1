package app.measurement.tasks;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.measurement.internal.h_2;
import com.google.android.gms.measurement.internal.l_2;
import com.google.android.gms.measurement.internal.n_2;
import com.google.android.gms.measurement.internal.p_2;
import com.google.android.gms.measurement.internal.q_2;
import com.google.android.gms.measurement.internal.r_2;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.measurement.ConsentFlag;
import app.measurement.Param;
import app.measurement.ParamBuilder;
import app.measurement.ParamsMessage;
import app.measurement.ParamsMessageBuilder;
import app.measurement.ProductDetailFragmentArgs;
import app.measurement.ReferrerFlag;
import app.measurement.ResultListener;

import analytics.AppDetails;
import analytics.ConditionalProperty;
import analytics.ErrorEventTask;
import analytics.EventParams;
import analytics.EventParcel;
import analytics.EventStore;
import analytics.InformationItemVm;
import analytics.JobController;
import analytics.JobHost;
import analytics.ServiceBinder;
import analytics.ShimmerBinder;
import analytics.UserProperty;

import com.google.android.gms.common.util.Clock;
import completion.PendingResult;
import com.google.android.gms.common.stats.ConnectionTracker;
import messaging.IntentHandler;

/**
 * One Runnable that carries several unrelated tasks. The constructor picks the task through kind,
 * and run() dispatches on it. What first, target and second hold depends on that constructor, so
 * every cast in run() must match the constructor for its kind.
 */
public final class MeasurementRunnable implements Runnable {
    // Selects which task run() performs; fixed by the constructor used.
    public final int kind;
    /**
     * Role depends on kind. For example, it is the lifecycle callback for kinds 0 and 1, the
     * AtomicReference for kind 8, and the parameter Bundle for kind 12.
     */
    public final Object first;
    public final Object target;
    public final Object second;

    public MeasurementRunnable(AcceptOrderListener listener, LifecycleCallback callback, String key) {
        this.kind = 0;
        this.target = listener;
        this.first = callback;
        this.second = key;
    }

    public MeasurementRunnable(AcceptOrderConfirmListener listener, LifecycleCallback callback, String key) {
        this.kind = 1;
        this.target = listener;
        this.first = callback;
        this.second = key;
    }

    /**
     * Kind 8 is the blocking variant. The caller waits on the reference, and run() stores the id
     * there before notifying.
     */
    public MeasurementRunnable(p_2 proxy, AtomicReference reference, AppDetails appDetails) {
        this.kind = 8;
        this.target = proxy;
        this.first = reference;
        this.second = appDetails;
    }

    public MeasurementRunnable(p_2 proxy, AppDetails appDetails, Bundle bundle) {
        this.kind = 10;
        this.target = proxy;
        this.first = appDetails;
        this.second = bundle;
    }

    /**
     * Kind 9 is the callback variant. The id is delivered to the listener instead of a shared
     * reference.
     */
    public MeasurementRunnable(p_2 proxy, AppDetails appDetails, ResultListener listener) {
        this.kind = 9;
        this.target = proxy;
        this.first = appDetails;
        this.second = listener;
    }

    /**
     * Kind 13 has no case label of its own and is handled by the default branch of run().
     */
    public MeasurementRunnable(IntentHandler handler, Intent intent, PendingResult pendingResult) {
        this.kind = 13;
        this.first = handler;
        this.second = intent;
        this.target = pendingResult;
    }

    public MeasurementRunnable(InformationItemVm referrerRequest, ProductDetailFragmentArgs referrerService, ServiceConnection connection) {
        this.kind = 2;
        this.target = referrerRequest;
        this.first = referrerService;
        this.second = connection;
    }

    public MeasurementRunnable(ServiceBinder binder, String appId, Bundle parameters) {
        this.kind = 3;
        this.first = binder;
        this.second = appId;
        this.target = parameters;
    }

    public MeasurementRunnable(ServiceBinder binder, ConditionalProperty property, AppDetails appDetails) {
        this.kind = 4;
        this.target = binder;
        this.first = property;
        this.second = appDetails;
    }

    public MeasurementRunnable(ServiceBinder binder, EventParcel event, String appId) {
        this.kind = 6;
        this.target = binder;
        this.first = event;
        this.second = appId;
    }

    public MeasurementRunnable(ServiceBinder binder, EventParcel event, AppDetails appDetails) {
        this.kind = 5;
        this.target = binder;
        this.first = event;
        this.second = appDetails;
    }

    public MeasurementRunnable(ServiceBinder binder, UserProperty property, AppDetails appDetails) {
        this.kind = 7;
        this.target = binder;
        this.first = property;
        this.second = appDetails;
    }

    public MeasurementRunnable(JobController jobController, h_2 logger, JobParameters jobParameters) {
        this.kind = 11;
        this.first = jobController;
        this.second = logger;
        this.target = jobParameters;
    }

    public MeasurementRunnable(ErrorEventTask task, String appId, Bundle bundle) {
        this.kind = 12;
        this.target = task;
        this.second = appId;
        this.first = bundle;
    }

    // Fetches the app instance id and always hands the result (possibly null) to the listener.
    private final void fetchAppInstanceId() {
        String instanceId = null;
        try {
            ConsentFlag.load();
            if (((l_2) ((p_2) this.target).g).m.u(null, ShimmerBinder.CONSENT_CHECK) && !((l_2) ((p_2) this.target).g).q().v().e()) {
                ((l_2) ((p_2) this.target).g).b().q.log("Analytics storage consent denied; will not get app instance id");
                ((l_2) ((p_2) this.target).g).s().m.set(null);
                ((l_2) ((p_2) this.target).g).q().r.b(null);
                return;
            }
            p_2 proxy = (p_2) this.target;
            d_2 remoteService = proxy.j;
            if (remoteService == null) {
                ((l_2) proxy.g).b().l.log("Failed to get app instance id");
                return;
            }
            Objects.requireNonNull((AppDetails) this.first, "null reference");
            instanceId = remoteService.Y0((AppDetails) this.first);
            if (instanceId != null) {
                ((l_2) ((p_2) this.target).g).s().m.set(instanceId);
                ((l_2) ((p_2) this.target).g).q().r.b(instanceId);
            }
            ((p_2) this.target).v();
        } catch (RemoteException e) {
            ((l_2) ((p_2) this.target).g).b().l.logValue("Failed to get app instance id", e);
        } finally {
            ((l_2) ((p_2) this.target).g).t().S((ResultListener) this.second, instanceId);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every kind must have a case here, or its casts will fail. Unknown kinds fall into
        // default and are treated as kind 13.
        switch (this.kind) {
            case 0:
                // Replays the lifecycle steps the listener has already passed, in fixed order. The
                // thresholds are cumulative, so state 3 runs onCreate, onStart and onResume. State 0 replays nothing,
                // and state 5 adds no further call.
                if (((AcceptOrderListener) this.target).state > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.first;
                    Bundle bundle = ((AcceptOrderListener) this.target).savedState;
                    // Hands the callback its own saved sub-bundle, found under second as the key.
                    // It gets null when nothing was saved.
                    lifecycleCallback.onCreate(bundle != null ? bundle.getBundle((String) this.second) : null);
                }
                if (((AcceptOrderListener) this.target).state >= 2) {
                    ((LifecycleCallback) this.first).onStart();
                }
                if (((AcceptOrderListener) this.target).state >= 3) {
                    ((LifecycleCallback) this.first).onResume();
                }
                if (((AcceptOrderListener) this.target).state >= 4) {
                    ((LifecycleCallback) this.first).onStop();
                }
                if (((AcceptOrderListener) this.target).state >= 5) {
                    Objects.requireNonNull((LifecycleCallback) this.first);
                    return;
                }
                return;
            // Same replay as case 0, for the confirm listener.
            case 1:
                if (((AcceptOrderConfirmListener) this.target).state > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.first;
                    Bundle bundle = ((AcceptOrderConfirmListener) this.target).savedState;
                    lifecycleCallback.onCreate(bundle != null ? bundle.getBundle((String) this.second) : null);
                }
                if (((AcceptOrderConfirmListener) this.target).state >= 2) {
                    ((LifecycleCallback) this.first).onStart();
                }
                if (((AcceptOrderConfirmListener) this.target).state >= 3) {
                    ((LifecycleCallback) this.first).onResume();
                }
                if (((AcceptOrderConfirmListener) this.target).state >= 4) {
                    ((LifecycleCallback) this.first).onStop();
                }
                if (((AcceptOrderConfirmListener) this.target).state >= 5) {
                    Objects.requireNonNull((LifecycleCallback) this.first);
                    return;
                }
                return;
            // Asks the install referrer service for this package's referrer and logs it once as a
            // "_cmp" campaign event. Every return path after the request unbinds the connection.
            case 2:
                InformationItemVm informationItemVm = (InformationItemVm) this.target;
                n_2 referrerOwner = informationItemVm.owner;
                String packageName = informationItemVm.packageName;
                ProductDetailFragmentArgs productDetailFragmentArgs = (ProductDetailFragmentArgs) this.first;
                ServiceConnection serviceConnection = (ServiceConnection) this.second;
                ((l_2) referrerOwner.g).e().k();
                Bundle request = new Bundle();
                request.putString("package_name", packageName);
                Bundle response = null;
                try {
                    // A failing request is caught and logged, so the response stays null and the
                    // connection is still unbound below.
                    response = productDetailFragmentArgs.requestReferrer(request);
                    if (response == null) {
                        ((l_2) referrerOwner.g).b().l.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    ((l_2) referrerOwner.g).b().l.logValue("Exception occurred while retrieving the Install Referrer", e.getMessage());
                }
                ((l_2) referrerOwner.g).e().k();
                if (response != null) {
                    // The service reports seconds and the stored value is milliseconds. For
                    // example, 1700000000 becomes 1700000000000. Zero means the timestamp was
                    // absent.
                    long installTime = response.getLong("install_begin_timestamp_seconds", 0L) * 1000;
                    if (installTime == 0) {
                        ((l_2) referrerOwner.g).b().o.log("Service response is missing Install Referrer install timestamp");
                    } else {
                        String referrer = response.getString("install_referrer");
                        if (referrer == null || referrer.isEmpty()) {
                            ((l_2) referrerOwner.g).b().l.log("No referrer defined in Install Referrer response");
                        } else {
                            ((l_2) referrerOwner.g).b().t.logValue("InstallReferrer API result", referrer);
                            r_2 utils = ((l_2) referrerOwner.g).t();
                            // The referrer is a bare query such as "utm_source=a&utm_medium=cpc".
                            // Prefixing "?" turns it into "?utm_source=a&utm_medium=cpc", so
                            // Uri.parse reads the pairs as query parameters.
                            Bundle campaign = utils.i0(Uri.parse(referrer.length() != 0 ? "?".concat(referrer) : new String("?")));
                            if (campaign == null) {
                                ((l_2) referrerOwner.g).b().l.log("No campaign params defined in Install Referrer result");
                            } else {
                                String medium = campaign.getString("medium");
                                // Only a paid medium needs a click time. A missing medium, "(not
                                // set)" or "organic" skips this check without logging anything
                                // about it.
                                if (medium != null && !"(not set)".equalsIgnoreCase(medium) && !"organic".equalsIgnoreCase(medium)) {
                                    long clickTime = response.getLong("referrer_click_timestamp_seconds", 0L) * 1000;
                                    if (clickTime == 0) {
                                        ((l_2) referrerOwner.g).b().l.log("Install Referrer is missing click timestamp for ad campaign");
                                        ConnectionTracker.getInstance().unbindService(((l_2) referrerOwner.g).g, serviceConnection);
                                        // A paid campaign without a click time is dropped
                                        // entirely, not logged with a missing field.
                                        return;
                                    }
                                    campaign.putLong("click_timestamp", clickTime);
                                }
                                // The install time is the duplicate key. A response whose install
                                // time equals the stored one has already been logged.
                                if (installTime == ((l_2) referrerOwner.g).q().q.a()) {
                                    ((l_2) referrerOwner.g).b().t.log("Install Referrer campaign has already been logged");
                                } else {
                                    ReferrerFlag.supplier.get().load();
                                    if (!((l_2) referrerOwner.g).m.u(null, ShimmerBinder.REFERRER_CHECK) || ((l_2) referrerOwner.g).j()) {
                                        ((l_2) referrerOwner.g).q().q.b(installTime);
                                        ((l_2) referrerOwner.g).b().t.logValue("Logging Install Referrer campaign from sdk with ", "referrer API");
                                        // This marker lets case 5 recognise the event as
                                        // referrer-sourced and rename it.
                                        campaign.putString("_cis", "referrer API");
                                        ((l_2) referrerOwner.g).s().D("auto", "_cmp", campaign);
                                    }
                                }
                            }
                        }
                    }
                }
                ConnectionTracker.getInstance().unbindService(((l_2) referrerOwner.g).g, serviceConnection);
                return;
            case 3:
                // Stores the default event parameters for appId as one serialized message.
                ServiceBinder serviceBinder = (ServiceBinder) this.first;
                String appId = (String) this.second;
                Bundle parameters = (Bundle) this.target;
                EventStore store = serviceBinder.engine.getStore();
                store.assertWorkerThread();
                store.assertReady();
                l_2 host = (l_2) store.host;
                Preconditions.checkNotEmpty(appId);
                Preconditions.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                EventParams eventParams;
                if (parameters != null && !parameters.isEmpty()) {
                    // Drops parameters whose name or sanitized value is null.
                    Bundle copy = new Bundle(parameters);
                    Iterator<String> iterator = copy.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        if (key == null) {
                            host.b().l.log("Param name can't be null");
                        } else {
                            Object value = host.t().v(key, copy.get(key));
                            if (value != null) {
                                host.t().C(copy, key, value);
                                continue;
                            }
                            host.b().o.logValue("Param value can't be null", host.u().s(key));
                        }
                        // Reached only for a null name or a null sanitized value. Valid entries
                        // continue past it, so only rejected entries are removed.
                        iterator.remove();
                    }
                    eventParams = new EventParams(copy);
                } else {
                    eventParams = new EventParams(new Bundle());
                }
                q_2 serializer = store.engine.getSerializer();
                ParamsMessageBuilder builder = ParamsMessage.newBuilder();
                // A builder already marked built is copied before it is mutated, so an earlier
                // built message is not changed.
                if (builder.built) {
                    builder.copyOnWrite();
                    builder.built = false;
                }
                // The timestamp is always 0 for stored defaults.
                ParamsMessage.setTimestamp((ParamsMessage) builder.instance, 0L);
                for (String name : eventParams.bundle.keySet()) {
                    ParamBuilder paramBuilder = Param.newBuilder();
                    paramBuilder.setName(name);
                    Object value = eventParams.bundle.get(name);
                    Objects.requireNonNull(value, "null reference");
                    serializer.x(paramBuilder, value);
                    builder.addParam(paramBuilder);
                }
                byte[] bytes = ((ParamsMessage) builder.build()).toByteArray();
                ((l_2) store.host).b().t.logValues("Saving default event parameters, appId, data size", ((l_2) store.host).u().r(appId), Integer.valueOf(bytes.length));
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", bytes);
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting
                    // row is replaced instead of failing. A result of -1 means nothing was
                    // written.
                    if (store.getDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1) {
                        ((l_2) store.host).b().l.logValue("Failed to insert default event parameters (got -1). appId", h_2.w(appId));
                        return;
                    }
                    return;
                } catch (SQLiteException e) {
                    ((l_2) store.host).b().l.logValues("Error storing default event parameters. appId", h_2.w(appId), e);
                    return;
                }
            case 4:
                ((ServiceBinder) this.target).engine.ensureStarted();
                // A null value means removal. Any non-null value is saved.
                if (((ConditionalProperty) this.first).property.value() == null) {
                    ((ServiceBinder) this.target).engine.removeConditionalProperty((ConditionalProperty) this.first, (AppDetails) this.second);
                    return;
                } else {
                    ((ServiceBinder) this.target).engine.saveConditionalProperty((ConditionalProperty) this.first, (AppDetails) this.second);
                    return;
                }
            case 5:
                ServiceBinder binder = (ServiceBinder) this.target;
                EventParcel event = (EventParcel) this.first;
                AppDetails appDetails = (AppDetails) this.second;
                Objects.requireNonNull(binder);
                // "_cmp" events that came from the install referrer, by broadcast or by API, are
                // renamed to "_cmpx". The params, origin and time are kept, so the same campaign
                // is not counted twice. An absent or empty params bundle is never renamed.
                if ("_cmp".equals(event.name)) {
                    EventParams params = event.params;
                    // Campaign events that came from the install referrer are renamed so they are not counted twice.
                    if (!(params == null || params.bundle.size() == 0) && ("referrer broadcast".equals(event.params.bundle.getString("_cis")) || "referrer API".equals(event.params.bundle.getString("_cis")))) {
                        binder.engine.logger().r.logValue("Event has been filtered ", event.toString());
                        event = new EventParcel("_cmpx", event.params, event.origin, event.time);
                    }
                }
                ((ServiceBinder) this.target).engine.ensureStarted();
                ((ServiceBinder) this.target).engine.processEvent(event, (AppDetails) this.second);
                return;
            case 6:
                ((ServiceBinder) this.target).engine.ensureStarted();
                ((ServiceBinder) this.target).engine.processEventForApp((EventParcel) this.first, (String) this.second);
                return;
            case 7:
                ((ServiceBinder) this.target).engine.ensureStarted();
                // Same null-means-removal rule as case 4, for user properties.
                if (((UserProperty) this.first).value() == null) {
                    ((ServiceBinder) this.target).engine.removeUserProperty((UserProperty) this.first, (AppDetails) this.second);
                    return;
                } else {
                    ((ServiceBinder) this.target).engine.saveUserProperty((UserProperty) this.first, (AppDetails) this.second);
                    return;
                }
            case 8:
                // The caller waits on the reference; every path must notify it.
                synchronized (((AtomicReference) this.first)) {
                    try {
                        try {
                            ConsentFlag.load();
                            if (((l_2) ((p_2) this.target).g).m.u(null, ShimmerBinder.CONSENT_CHECK) && !((l_2) ((p_2) this.target).g).q().v().e()) {
                                ((l_2) ((p_2) this.target).g).b().q.log("Analytics storage consent denied; will not get app instance id");
                                ((l_2) ((p_2) this.target).g).s().m.set(null);
                                ((l_2) ((p_2) this.target).g).q().r.b(null);
                                ((AtomicReference) this.first).set(null);
                                ((AtomicReference) this.first).notify();
                                return;
                            }
                            p_2 proxy = (p_2) this.target;
                            d_2 remoteService = proxy.j;
                            // With no service, the reference is left as it was, not cleared to
                            // null. A RemoteException below behaves the same way.
                            if (remoteService == null) {
                                ((l_2) proxy.g).b().l.log("Failed to get app instance id");
                                ((AtomicReference) this.first).notify();
                                return;
                            }
                            Objects.requireNonNull((AppDetails) this.second, "null reference");
                            ((AtomicReference) this.first).set(remoteService.Y0((AppDetails) this.second));
                            // The id is read back from the reference so the cached copies match
                            // exactly what the waiter will see.
                            String instanceId = (String) ((AtomicReference) this.first).get();
                            if (instanceId != null) {
                                ((l_2) ((p_2) this.target).g).s().m.set(instanceId);
                                ((l_2) ((p_2) this.target).g).q().r.b(instanceId);
                            }
                            ((p_2) this.target).v();
                            ((AtomicReference) this.first).notify();
                        } catch (RemoteException e) {
                            ((l_2) ((p_2) this.target).g).b().l.logValue("Failed to get app instance id", e);
                            ((AtomicReference) this.first).notify();
                        }
                    } catch (Throwable th) {
                        ((AtomicReference) this.first).notify();
                        throw th;
                    }
                }
                return;
            case 9:
                fetchAppInstanceId();
                return;
            case 10:
                p_2 serviceProxy = (p_2) this.target;
                d_2 connectedService = serviceProxy.j;
                // Without a connected service, the parameters are logged as failed and dropped.
                // Nothing is retried here.
                if (connectedService == null) {
                    ((l_2) serviceProxy.g).b().l.log("Failed to send default event parameters to service");
                    return;
                }
                try {
                    Objects.requireNonNull((AppDetails) this.first, "null reference");
                    connectedService.i0((Bundle) this.second, (AppDetails) this.first);
                    return;
                } catch (RemoteException e) {
                    ((l_2) ((p_2) this.target).g).b().l.logValue("Failed to send default event parameters to service", e);
                    return;
                }
            case 11:
                JobController jobController = (JobController) this.first;
                h_2 logger = (h_2) this.second;
                JobParameters jobParameters = (JobParameters) this.target;
                Objects.requireNonNull(jobController);
                logger.t.log("AppMeasurementJobService processed last upload request.");
                ((JobHost) jobController.host).finishJob(jobParameters, false);
                return;
            case 12:
                r_2 eventFactory = ((ErrorEventTask) this.target).engine.runtime.t();
                String errorAppId = (String) this.second;
                Bundle errorParams = (Bundle) this.first;
                Objects.requireNonNull((Clock) ((ErrorEventTask) this.target).engine.runtime.t);
                // Wraps the bundle as an "_err" event with origin "auto", stamped with the current
                // wall-clock time in milliseconds.
                EventParcel errorEvent = eventFactory.M(errorAppId, "_err", errorParams, "auto", System.currentTimeMillis(), false, false);
                ((ErrorEventTask) this.target).engine.processEventForApp(errorEvent, (String) this.second);
                return;
            default:
                IntentHandler handler = (IntentHandler) this.first;
                Intent intent = (Intent) this.second;
                PendingResult pendingResult = (PendingResult) this.target;
                Objects.requireNonNull(handler);
                // The finally block completes the pending result even when handleIntent throws, so
                // anything waiting on its task is released.
                try {
                    handler.handleIntent(intent);
                    return;
                } finally {
                    pendingResult.task.setResult(null);
                }
        }
    }
}
