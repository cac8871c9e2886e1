/*
 * One class that plays many unrelated callback roles, picked by the constructor used. Each
 * constructor stores a kind code and fills two untyped slots, first and second, and each interface
 * method casts those slots back to the types its constructor stored. Roles include a cross-process
 * file lock, view bindings, a cached settings reader with a content observer, upload completion
 * handling, task continuations and listener removal. A method called on an instance built by a
 * different constructor can throw ClassCastException or NullPointerException, so each method must
 * be paired with its matching constructor.
 */
package app.measurement;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.l_2;
import com.eltemex.app.R;

import app.analytics.EventDatabase;
import app.analytics.EventService;
import app.analytics.FeatureFlags;
import app.analytics.TimeRecord;
import app.analytics.UploadListener;
import app.analytics.UploadRunnable;
import app.analytics.UploadService;
import app.callbacks.FailureListener;
import app.compat.ViewFinder;
import app.encoding.Encoder;
import app.listeners.ListenerSet;
import app.messaging.MessagingConfig;
import app.messaging.Pending;
import app.messaging.ServiceStarter;
import app.messaging.StatusContinuation;
import app.receivers.Receiver;
import app.reports.Result;
import app.scheduling.Scheduler;
import app.serialization.ReportSerializer;
import app.sync.SyncGuard;
import app.tasks.CompleteListener;
import app.tasks.Task;
import app.tasks.TaskContinuation;
import app.tasks.TaskSource;
import app.transport.Destination;
import app.util.ApiLevel;
import app.util.Clock;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskHolder implements SettingsQuery, SyncGuard.Section, TaskContinuation, SettingsReader, UploadListener, FailureListener, CompleteListener {
    public static TaskHolder instance;
    public final int kind;
    public Object second;
    public Object first;

    /**
     * Settings-reader form. It keeps the context and registers an observer on
     * GservicesSettings.CONTENT_URI including descendants, which reset later unregisters.
     */
    public TaskHolder(Context context) {
        this.kind = 0;
        this.first = context;
        this.second = new OrderDetailFragmentArgs(1);
        context.getContentResolver().registerContentObserver(GservicesSettings.CONTENT_URI, true, (ContentObserver) this.second);
    }

    /**
     * Context-less reader: with first left null, getGservicesValue returns null for every key.
     */
    public TaskHolder() {
        this.kind = 0;
    }

    /**
     * Lock form built by acquire. Release frees the lock and then closes the channel.
     */
    public TaskHolder(FileChannel input1, FileLock input2) {
        this.kind = 11;
        this.first = input1;
        this.second = input2;
    }

    /**
     * Binding form for a row layout and its category text, built by bind.
     */
    public TaskHolder(LinearLayout input, TextView output) {
        kind = 14;
        first = input;
        second = output;
    }

    /**
     * Binding form for a row layout and its cancel button, built by bindCancel.
     */
    public TaskHolder(LinearLayout input, Button output2) {
        kind = 15;
        first = input;
        second = output2;
    }

    /**
     * Classifier form: second stays null, so getClassifier asks the view's context for a
     * classifier.
     */
    public TaskHolder(TextView output2) {
        this.kind = 1;
        this.first = output2;
    }

    /**
     * Form for execute, which loads the scheduler's stored events for one destination.
     */
    public TaskHolder(Scheduler input1, Destination input2) {
        this.kind = 2;
        this.first = input1;
        this.second = input2;
    }

    /**
     * Stores the creating thread in second alongside the given object.
     */
    public TaskHolder(Object input) {
        this.kind = 16;
        this.first = input;
        this.second = Thread.currentThread();
    }

    /**
     * Listener-removal form used by onComplete. The slots are filled in reverse of parameter
     * order.
     */
    public TaskHolder(ListenerSet input1, TaskSource input2) {
        kind = 3;
        second = input1;
        first = input2;
    }

    /**
     * Continuation form (kind 9) used by then to retry a service start.
     */
    public TaskHolder(Context input1, Intent input2) {
        kind = 9;
        first = input1;
        second = input2;
    }

    /**
     * Stores the service in second and the handle in first, reversed from parameter order.
     */
    public TaskHolder(AppMeasurementDynamiteService input1, ServiceHandle input2) {
        this.kind = 7;
        this.second = input1;
        this.first = input2;
    }

    /**
     * Upload-cancel form. Only second is set, so cancelUpload sees no pending runnable unless
     * first is assigned later.
     */
    public TaskHolder(EventService input) {
        kind = 5;
        second = input;
    }

    /**
     * Continuation form that drops the request key from the pending map when the task finishes.
     */
    public TaskHolder(Pending input1, Pair input2) {
        kind = 10;
        first = input1;
        second = input2;
    }

    /**
     * Query form holding a settings reader and a key. getGservicesValue creates it and query
     * consumes it.
     */
    public TaskHolder(TaskHolder input1, String input2) {
        this.kind = 4;
        this.first = input1;
        this.second = input2;
    }

    /**
     * Upload-callback form: the service goes in second and the package name in first.
     */
    public TaskHolder(UploadService input1, String input2) {
        this.kind = 6;
        this.second = input1;
        this.first = input2;
    }

    /**
     * Completion form that hands the intent back to the receiver.
     */
    public TaskHolder(Receiver input1, Intent input2) {
        kind = 12;
        first = input1;
        second = input2;
    }

    /**
     * Failure form that settles the task source with the exception or, when that is null, with the
     * stored result.
     */
    public TaskHolder(TaskSource input1, Result input2) {
        kind = 8;
        first = input1;
        second = input2;
    }

    /**
     * Opens or creates the named file under the app's files directory and blocks until it holds an
     * exclusive lock on the whole file. On an I/O failure, an Error, or a lock this process
     * already holds, whatever was opened is undone and null is returned, so callers must handle
     * null.
     */
    public static TaskHolder acquire(Context context, String name) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), name);
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            return new TaskHolder(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Cleanup runs in reverse order of acquisition. Its own I/O errors are swallowed, so
            // the logged error stays the original one.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * The root must be a LinearLayout that contains R.id.tv_category. A missing child throws
     * NullPointerException naming the resource, and a root of another type throws
     * ClassCastException.
     */
    public static TaskHolder bind(View view) {
        TextView category = (TextView) ViewFinder.findChildViewById(view, R.id.tv_category);
        if (category == null) {
            String resourceName = view.getResources().getResourceName(R.id.tv_category);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new TaskHolder((LinearLayout) view, category);
    }

    /**
     * Same contract as bind, but for R.id.b_cancel as a Button.
     */
    public static TaskHolder bindCancel(View view) {
        Button cancel = (Button) ViewFinder.findChildViewById(view, R.id.b_cancel);
        if (cancel == null) {
            String resourceName = view.getResources().getResourceName(R.id.b_cancel);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new TaskHolder((LinearLayout) view, cancel);
    }

    /**
     * Lazily creates the one shared reader under the class lock. If the permission check returns
     * 0, the reader gets the context and observer; otherwise it is the reader that answers null.
     * The choice holds until reset.
     */
    public static TaskHolder getInstance(Context input) {
        synchronized (TaskHolder.class) {
            if (TaskHolder.instance == null) {
                TaskHolder.instance = ViewFinder.checkSelfPermission(input, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0
                        ? new TaskHolder(input) : new TaskHolder();
            }
            return TaskHolder.instance;
        }
    }

    /**
     * Unregisters the observer only for the context-backed form, where both slots are set. It then
     * clears the singleton, so the next getInstance checks the permission again.
     */
    public static synchronized void reset() {
        TaskHolder current = TaskHolder.instance;
        if (current != null && current.first != null && current.second != null) {
            ((Context) current.first).getContentResolver().unregisterContentObserver((ContentObserver) TaskHolder.instance.second);
        }
        TaskHolder.instance = null;
    }

    /**
     * Calls the service's worker-thread check first, then removes the stored upload runnable from
     * the service handler if there is one.
     */
    public void cancelUpload() {
        ((EventService) second).checkOnWorkerThread();
        UploadRunnable pending = (UploadRunnable) first;
        if (pending != null) {
            ((EventService) second).handler.removeCallbacks(pending);
        }
        // The follow-up call with false happens only when the owner call given
        // FeatureFlags.RESET_UPLOAD_FLAG returns true.
        if (((l_2) ((EventService) second).owner).m.u(null, FeatureFlags.RESET_UPLOAD_FLAG)) {
            ((l_2) ((EventService) second).owner).q().B.b(false);
        }
    }

    /**
     * Returns the stored classifier when one is set. Otherwise it asks the text view's context for
     * TextClassificationManager and uses its classifier, falling back to TextClassifier.NO_OP when
     * no manager is available.
     */
    public TextClassifier getClassifier() {
        if (second == null) {
            TextClassificationManager manager = ((TextView) first).getContext().getSystemService(TextClassificationManager.class);
            if (manager != null) {
                return manager.getTextClassifier();
            }
            return TextClassifier.NO_OP;
        }
        return (TextClassifier) second;
    }

    /**
     * Returns null at once for the context-less reader. Otherwise the lookup runs through
     * Bridge.evaluate with a kind 4 holder, whose query does the work. IllegalStateException and
     * SecurityException are logged with the key and yield null.
     */
    @Override
    public String getGservicesValue(String s) {
        if (first == null) {
            return null;
        }
        try {
            return (String) Bridge.evaluate(new TaskHolder(this, s));
        } catch (IllegalStateException | SecurityException e) {
            String key = String.valueOf(s);
            Log.e("GservicesLoader",
                    key.length() != 0 ? "Unable to read GServices for: ".concat(key)
                    : new String("Unable to read GServices for: "), e);
            return null;
        }
    }

    /**
     * Kind 3 removes the task source from the listener set. Every other kind is treated as the
     * receiver form and completes its intent, so it must come from the Receiver constructor.
     */
    @Override
    public void onComplete(Task input) {
        switch (this.kind) {
            case 3:
                ((ListenerSet) second).listeners.remove((TaskSource) first);
                return;
            default:
                ((Receiver) first).complete((Intent) second);
        }
    }

    /**
     * A non-null exception fails the source. A null one counts as success and puts the stored
     * Result on the source's task.
     */
    @Override
    public void onFailure(Exception input) {
        TaskSource source = (TaskSource) first;
        Result result = (Result) second;
        Encoder encoder = ReportSerializer.ENCODER;
        if (input != null) {
            source.setException(input);
        } else {
            source.task.setResult(result);
        }
    }

    @Override
    public void onUploadComplete(String appId, int responseCode, Throwable error, byte[] response, Map<String, List<String>> headers) {
        UploadService uploader = (UploadService) second;
        String packageName = (String) first;
        uploader.host.e().k();
        uploader.ensureInitialized();
        try {
            // A null body is treated as empty, so the success log reports a size of 0.
            if (response == null) {
                response = new byte[0];
            }
            // The batch's row ids are taken and cleared before branching, so the next upload
            // starts with a fresh list.
            List<Long> rowIds = uploader.pendingRowIds;
            uploader.pendingRowIds = null;
            if ((responseCode == 200 || responseCode == 204) && error == null) {
                try {
                    TimeRecord lastUpload = uploader.host.q().k;
                    ((Clock) uploader.host.t).getClass();
                    lastUpload.set(System.currentTimeMillis());
                    uploader.host.q().l.set(0L);
                    uploader.scheduleUpload();
                    uploader.host.b().t.c("Successful upload. Got network response. code, size", responseCode, response.length);
                    uploader.getDatabase().beginTransaction();
                    try {
                        for (Long rowId : rowIds) {
                            try {
                                EventDatabase database = uploader.getDatabase();
                                long id = rowId;
                                database.checkOnWorkerThread();
                                database.checkInitialized();
                                SQLiteDatabase db = database.getWritableDatabase();
                                String[] args = {String.valueOf(id)};
                                try {
                                    // Each row must delete exactly one record. A count of 0 means
                                    // it was already gone and is turned into an error.
                                    if (db.delete("queue", "rowid=?", args) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException deleteError) {
                                    ((l_2) database.owner).b().l.b("Failed to delete a bundle in a queue table", deleteError);
                                    throw deleteError;
                                }
                            } catch (SQLiteException rowError) {
                                // Rows already scheduled for retry may fail to delete without aborting the batch
                                List<Long> retryIds = uploader.retryRowIds;
                                // A delete error is tolerated only for a row that is also in
                                // retryRowIds. For any other row it escapes the loop, and the
                                // transaction ends without setTransactionSuccessful, so every
                                // delete in this batch rolls back. The outer handler then disables
                                // upload.
                                if (retryIds == null || !retryIds.contains(rowId)) {
                                    throw rowError;
                                }
                            }
                        }
                        uploader.getDatabase().setTransactionSuccessful();
                    } finally {
                        uploader.getDatabase().endTransaction();
                    }
                    uploader.retryRowIds = null;
                    // When online with more work pending, the next upload starts now. Otherwise
                    // nextUploadTime is reset to -1 before rescheduling.
                    if (uploader.getNetwork().isConnected() && uploader.hasPendingUploads()) {
                        uploader.uploadData();
                    } else {
                        uploader.nextUploadTime = -1L;
                        uploader.scheduleUpload();
                    }
                    // Clears the disable time that a database error in an earlier batch would have
                    // set.
                    uploader.uploadDisabledTime = 0L;
                    return;
                } catch (SQLiteException dbError) {
                    uploader.host.b().l.b("Database error while trying to delete uploaded bundles", dbError);
                    ((Clock) uploader.host.t).getClass();
                    // Records when uploads were disabled on the elapsed-realtime clock, unlike the
                    // wall-clock stamps used elsewhere in this method.
                    uploader.uploadDisabledTime = SystemClock.elapsedRealtime();
                    uploader.host.b().t.b("Disable upload, time", uploader.uploadDisabledTime);
                    return;
                }
            }
            uploader.host.b().t.c("Network upload failed. Will retry later. code, error", responseCode, error);
            TimeRecord lastFailure = uploader.host.q().l;
            ((Clock) uploader.host.t).getClass();
            lastFailure.set(System.currentTimeMillis());
            // 503 and 429 also stamp the throttled time on top of the failure time. A 500, for
            // example, stamps only the failure.
            if (responseCode == 503 || responseCode == 429) {
                TimeRecord lastThrottled = uploader.host.q().m;
                ((Clock) uploader.host.t).getClass();
                lastThrottled.set(System.currentTimeMillis());
            }
            // Failed rows stay queued; only their retry counts rise.
            uploader.getDatabase().incrementRetryCount(rowIds);
            uploader.scheduleUpload();
        } finally {
            uploader.uploading = false;
            uploader.processDeferred();
        }
    }

    /**
     * Frees the lock before closing its channel. An I/O error is logged and ignored, and if the
     * release fails the close is skipped.
     */
    public void release() {
        try {
            ((FileLock) second).release();
            ((FileChannel) first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Kind 9: when ApiLevel.isSupported() and the task's result is 402, the service is started
     * bound and that task, mapped through StatusContinuation, is returned. Otherwise the incoming
     * task passes through. Other kinds remove the request key from the pending map under its lock
     * and return the task unchanged.
     */
    @Override
    public Object then(Task input) {
        switch (this.kind) {
            case 9: {
                Context context = (Context) first;
                Intent intent = (Intent) second;
                Object lock = ServiceStarter.lock;
                if (ApiLevel.isSupported() && ((Integer) input.getResult()).intValue() == 402) {
                    Task bound = ServiceStarter.startBound(context, intent);
                    int version = MessagingConfig.VERSION;
                    input = bound.continueWith(Runnable::run, StatusContinuation.INSTANCE);
                }
                return input;
            }
            default: {
                Pending pending = (Pending) first;
                Pair key = (Pair) second;
                synchronized (pending) {
                    pending.requests.remove(key);
                }
                return input;
            }
        }
    }

    @Override
    public Object execute() {
        Scheduler scheduler = (Scheduler) first;
        Destination destination = (Destination) second;
        return scheduler.store.loadEvents(destination);
    }

    /**
     * Cached settings lookup. Under the GservicesSettings class lock, the cache is created on
     * first use with an observer registered, or, if invalidated since, every typed cache is
     * cleared and a new version token made. A cached key returns at once. Otherwise the provider
     * is queried outside the lock, and the result goes to GservicesSettings.put with the version
     * token read under the lock.
     */
    @Override
    public Object query() {
        TaskHolder reader = (TaskHolder) first;
        String key = (String) second;
        ContentResolver resolver = ((Context) reader.first).getContentResolver();
        Uri uri = GservicesSettings.CONTENT_URI;
        Object version;
        String value;
        synchronized (GservicesSettings.class) {
            if (GservicesSettings.cache == null) {
                GservicesSettings.invalidated.set(false);
                GservicesSettings.cache = new HashMap<>();
                GservicesSettings.version = new Object();
                resolver.registerContentObserver(GservicesSettings.CONTENT_URI, true, new OrderDetailFragmentArgs(0));
            } else if (GservicesSettings.invalidated.getAndSet(false)) {
                GservicesSettings.cache.clear();
                GservicesSettings.booleanCache.clear();
                GservicesSettings.intCache.clear();
                GservicesSettings.longCache.clear();
                GservicesSettings.floatCache.clear();
                GservicesSettings.version = new Object();
            }

            version = GservicesSettings.version;
            value = null;
            // containsKey separates a key cached as null from one never looked up. A cached null
            // returns null without a provider query.
            if (GservicesSettings.cache.containsKey(key)) {
                String cached = GservicesSettings.cache.get(key);
                if (cached != null) {
                    value = cached;
                }
                return value;
            }
            int prefixCount = GservicesSettings.prefixes.length;
        }

        // The key goes in the selection-args slot with no projection, selection or sort order, and
        // the value is read from column 1.
        Cursor cursor = resolver.query(GservicesSettings.CONTENT_URI, null, null, new String[] { key }, null);
        // A null cursor caches nothing, so the next call queries the provider again.
        if (cursor != null) {
            try {
                // No row means the key is absent, and null is cached so later calls skip the
                // provider.
                if (!cursor.moveToFirst()) {
                    GservicesSettings.put(version, key, null);
                } else {
                    String found = cursor.getString(1);
                    if (found != null && found.equals(null)) {
                        found = null;
                    }
                    GservicesSettings.put(version, key, found);
                    if (found != null) {
                        value = found;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return value;
    }
}
