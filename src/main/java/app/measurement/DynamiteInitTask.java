/*
 * Task that loads the measurement dynamite module, stores its service on the host and initializes
 * it with version details, extras and a session value. ChatRoomArgs.useDynamite is read after
 * detectDynamite runs for the context. That flag picks the module load policy and how the local
 * and remote module versions are combined. Any failure is passed to host.reportError and ends the
 * run without initializing.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import app.analytics.SessionHelper;
import app.dynamic.ObjectWrapper;

import java.util.Objects;

public final class DynamiteInitTask extends BaseTask {
    public final ChatRoomArgs host;
    public final Context context;
    public final Bundle extras;
    public DynamiteInitTask(ChatRoomArgs host, String format, String args, Context ctx, Bundle extras) {
        super(host, true);
        this.host = host;
        this.context = ctx;
        this.extras = extras;
    }

    @Override
    public final void run() {
        AppMeasurementService dynamiteService;
        int loadVersion;
        int numLocalModules;
        int maxVersion;
        boolean preferLocal;
        try {
            // Runs ahead of reading useDynamite, so any detection for this context happens before
            // the flag decides the load policy.
            ChatRoomArgs.detectDynamite(this.context);
            boolean isS = ChatRoomArgs.useDynamite;
            ChatRoomArgs host = this.host;
            Context ctx = this.context;
            Objects.requireNonNull(host);
            try {
                // With the flag set, the higher of the local and remote module versions is loaded.
                // Without it, the local one is preferred.
                dynamiteService = AppMeasurementStub.asInterface(
                        DynamiteModule.load(
                                ctx,
                                isS ? DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION : DynamiteModule.PREFER_LOCAL,
                                "com.google.android.gms.measurement.dynamite").instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService")
                );
            }
            catch (DynamiteModule.LoadingException ex) {
                // A load failure is reported but not thrown. The service becomes null, and the
                // check below then ends the task.
                host.reportError(ex, true, false);
                dynamiteService = null;
            }
            host.service = dynamiteService;
            // Without a service there is nothing to initialize, so a warning is logged and the
            // task returns quietly.
            if (this.host.service == null) {
                Objects.requireNonNull(this.host);
                Log.w("FA", "Failed to connect to measurement client.");
                return;
            }
            // loadVersion holds the local module version and numLocalModules the remote one,
            // despite its name.
            loadVersion = DynamiteModule.getLocalVersion(this.context, "com.google.android.gms.measurement.dynamite");
            numLocalModules = DynamiteModule.getRemoteVersion(this.context, "com.google.android.gms.measurement.dynamite");
            // Example with the flag on: local 5 and remote 7 give 7 and preferLocal false, while
            // local 7 and remote 5 give 7 and true. With it off, any positive local version wins:
            // local 3 and remote 9 give 3 and true. Local 0 gives the remote version and false.
            if (isS) {
                maxVersion = Math.max(loadVersion, numLocalModules);
                preferLocal = numLocalModules < loadVersion;
            }
            else {
                maxVersion = loadVersion > 0 ? loadVersion : numLocalModules;
                preferLocal = loadVersion > 0;
            }

            InitParams params = new InitParams(39000L, maxVersion, preferLocal, null, null, null, this.extras, SessionHelper.resolve(this.context));
            AppMeasurementService service = this.host.service;
            Context ctx2 = this.context;
            // The context goes to the service wrapped in an ObjectWrapper, along with this task's
            // timestamp.
            service.initialize(new ObjectWrapper<>(ctx2), params, this.timestamp);
        }
        catch (Exception ex) {
            // An exception from detection, parameter building or the service call is reported and
            // never rethrown.
            this.host.reportError(ex, true, false);
            return;
        }
    }
}
