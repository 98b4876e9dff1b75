/*
 * Gathers many unrelated callback and helper roles into one final class, where an int kind and an
 * untyped target decide which role an instance plays. Each constructor fixes both fields, and each
 * method casts target to the type its role needs, such as an InputStream for byte reads, a
 * SessionController for session tracking or a File for cached settings. The session methods chain
 * together: checkForegroundSession and checkSessionTimeout set a pending flag, and startSession
 * clears it. checkDatabaseSchema is static and compares three expected tables with the live
 * database schema.
 */
package app.telemetry;

import android.app.ActivityManager;
import android.app.Service;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrorex.selnefen.db.models.AdvertDetails;
import com.welrorex.selnefen.db.models.DbSelectionLists;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.google.android.material.behavior.SwipeDismissBehavior;

import common.CommonUtils;
import dbschema.ColumnInfo;
import dbschema.TableInfo;
import enums.Kind;
import jsonencoding.JsonWriter;
import schemacheck.ValidationResult;
import settings.Settings;
import settings.SettingsTransform;
import streams.WorkerPool;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Because every method casts target, calling a method on an instance built for a different role
 * throws ClassCastException.
 */
public final class CompositeHandler implements io.reactivex.CompletableObserver, DefaultImageHeaderParser.Reader, tasks.OnSuccessListener, accessibility.AccessibilityViewCommand, datastore.FlowHandler, errorreport.ErrorListener, androidx.lifecycle.ViewModelProvider.Factory {
    /**
     * Holds the delegate object, whose runtime type depends on the constructor used.
     */
    public final Object target;
    /**
     * Only onComplete and onError branch on this, and both treat 24 separately from every other
     * value.
     */
    public final int kind;

    /**
     * Kind 12 gets a TaskResult. Any other kind gets a nested CompositeHandler(12). The recursion
     * stops after one level because the inner call always passes 12.
     */
    public CompositeHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                 this.target = new tasks.TaskResult();
                break;
            default:
                 this.target = new CompositeHandler(12);
                break;
        }
    }

    /**
     * Stores arg unchanged. onComplete with kind 24, for example, expects a List of AdvertDetails
     * here.
     */
    public CompositeHandler(int kind, Object arg) {
        this.kind = kind;
        this.target = arg;
    }


    /**
     * Copies params.values into a new HashMap before wrapping it, so later changes to
     * params.values do not show through this read-only view.
     */
    public CompositeHandler(workdata.Params params) {
        this.kind = 26;
        this.target = Collections.unmodifiableMap(new HashMap(params.values));

    }

    /**
     * The settings cache file inside paths.directory. readCachedSettings reads it.
     */
    public CompositeHandler(filestore.Paths paths) {
        this.kind = 8;
        this.target = new File(paths.directory, "com.crashlytics.settings.json");
    }

    public CompositeHandler(functions.SuspendLambda suspendLambda) {
        this.kind = 14;
        this.target = (runtime.FunctionBase) suspendLambda;
    }

    /**
     * Rejects a null array before storing it. create() scans this array on every call.
     */
    public CompositeHandler(ViewModelInitializer[] viewModelInitializers) {
        this.kind = 29;
        runtime.NullChecks.checkParameter(viewModelInitializers, "initializers");
        this.target = viewModelInitializers;
    }

    public CompositeHandler(TextView textView) {
        this.kind = 22;
        this.target = new textwidget.TextViewHelper(textView);
    }

    public CompositeHandler(EditText editText) {
        this.kind = 21;
        this.target = new inputwidget.EditTextHelper(editText);
    }

    private final void onPrivateEvent(events.LogEvent logEvent) {
    }

    private final void onPrivateDismiss(events.LogEvent logEvent) {
    }

    /**
     * Checks advertDetails, then options, then selectionLists, in that order, and returns at the
     * first table whose read structure differs from the expected one. A mismatch yields a false
     * result whose message holds both the Expected and the Found descriptions. Tables after a
     * failing one are never read.
     */
    public static ValidationResult checkDatabaseSchema(database.SupportSQLiteDatabase supportSQLiteDatabase) throws IOException {
        // The initial capacity of 20 matches the 20 columns added below.
        HashMap advertColumns = new HashMap(20);
        advertColumns.put("id", new ColumnInfo("id", "TEXT", false, 0, null, 1));
        advertColumns.put("advertType", new ColumnInfo("advertType", "TEXT", false, 0, null, 1));
        // Unlike every other column in this table, advertNumber is built with true and 1. Each of
        // the other two tables marks exactly one column the same way.
        advertColumns.put("advertNumber", new ColumnInfo("advertNumber", "TEXT", true, 1, null, 1));
        advertColumns.put("name", new ColumnInfo("name", "TEXT", false, 0, null, 1));
        advertColumns.put("status", new ColumnInfo("status", "TEXT", false, 0, null, 1));
        advertColumns.put("orderer", new ColumnInfo("orderer", "TEXT", false, 0, null, 1));
        advertColumns.put("dateCreated", new ColumnInfo("dateCreated", "TEXT", false, 0, null, 1));
        advertColumns.put("startBidDate", new ColumnInfo("startBidDate", "TEXT", false, 0, null, 1));
        advertColumns.put("firstRoundDate", new ColumnInfo("firstRoundDate", "TEXT", false, 0, null, 1));
        advertColumns.put("secondRoundDate", new ColumnInfo("secondRoundDate", "TEXT", false, 0, null, 1));
        advertColumns.put("workLocation", new ColumnInfo("workLocation", "TEXT", false, 0, null, 1));
        advertColumns.put("procurementType", new ColumnInfo("procurementType", "TEXT", false, 0, null, 1));
        advertColumns.put("productCategories", new ColumnInfo("productCategories", "TEXT", false, 0, null, 1));
        advertColumns.put("notes", new ColumnInfo("notes", "TEXT", false, 0, null, 1));
        advertColumns.put("url", new ColumnInfo("url", "TEXT", false, 0, null, 1));
        advertColumns.put("imageNumber", new ColumnInfo("imageNumber", "INTEGER", false, 0, null, 1));
        advertColumns.put("isChosen", new ColumnInfo("isChosen", "INTEGER", false, 0, null, 1));
        advertColumns.put("viewCount", new ColumnInfo("viewCount", "INTEGER", false, 0, null, 1));
        advertColumns.put("v", new ColumnInfo("v", "INTEGER", false, 0, null, 1));
        advertColumns.put("downloadCount", new ColumnInfo("downloadCount", "INTEGER", false, 0, null, 1));
        // The expected table has no foreign keys and no indices.
        HashSet advertForeignKeys = new HashSet(0);
        HashSet advertIndices = new HashSet(0);
        TableInfo advertExpected = new TableInfo("advertDetails", advertColumns, advertForeignKeys, advertIndices);
        TableInfo advertFound = TableInfo.read(supportSQLiteDatabase, "advertDetails");
        if (!advertExpected.equals(advertFound)) {
            return new ValidationResult("advertDetails(com.welrorex.selnefen.db.models.AdvertDetails).\n Expected:\n" + advertExpected + "\n Found:\n" + advertFound, false);
        } else {
            // 14 columns follow, matching this capacity.
            HashMap optionColumns = new HashMap(14);
            optionColumns.put("advertTypeAndProcurementType", new ColumnInfo("advertTypeAndProcurementType", "TEXT", true, 1, null, 1));
            optionColumns.put("status", new ColumnInfo("status", "TEXT", false, 0, null, 1));
            optionColumns.put("orderer", new ColumnInfo("orderer", "TEXT", false, 0, null, 1));
            optionColumns.put("workLocation", new ColumnInfo("workLocation", "TEXT", false, 0, null, 1));
            optionColumns.put("productCategories", new ColumnInfo("productCategories", "TEXT", false, 0, null, 1));
            optionColumns.put("startBidDate", new ColumnInfo("startBidDate", "TEXT", false, 0, null, 1));
            optionColumns.put("closureDate", new ColumnInfo("closureDate", "TEXT", false, 0, null, 1));
            optionColumns.put("statusSort", new ColumnInfo("statusSort", "TEXT", false, 0, null, 1));
            optionColumns.put("startBidDateSort", new ColumnInfo("startBidDateSort", "INTEGER", false, 0, null, 1));
            optionColumns.put("closureDateSort", new ColumnInfo("closureDateSort", "INTEGER", false, 0, null, 1));
            optionColumns.put("advertNumberSort", new ColumnInfo("advertNumberSort", "INTEGER", false, 0, null, 1));
            optionColumns.put("nameSort", new ColumnInfo("nameSort", "INTEGER", false, 0, null, 1));
            optionColumns.put("productCategoriesSort", new ColumnInfo("productCategoriesSort", "INTEGER", false, 0, null, 1));
            optionColumns.put("workLocationSort", new ColumnInfo("workLocationSort", "INTEGER", false, 0, null, 1));
            HashSet optionForeignKeys = new HashSet(0);
            HashSet optionIndices = new HashSet(0);
            TableInfo optionsExpected = new TableInfo("options", optionColumns, optionForeignKeys, optionIndices);
            TableInfo optionsFound = TableInfo.read(supportSQLiteDatabase, "options");
            if (!optionsExpected.equals(optionsFound)) {
                return new ValidationResult("options(com.welrorex.selnefen.db.models.DbOptions).\n Expected:\n" + optionsExpected + "\n Found:\n" + optionsFound, false);
            } else {
                // 5 columns follow, matching this capacity.
                HashMap listColumns = new HashMap(5);
                listColumns.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                listColumns.put("orderer", new ColumnInfo("orderer", "TEXT", false, 0, null, 1));
                listColumns.put("workLocation", new ColumnInfo("workLocation", "TEXT", false, 0, null, 1));
                listColumns.put("materialProductCategories", new ColumnInfo("materialProductCategories", "TEXT", false, 0, null, 1));
                listColumns.put("serviceProductCategories", new ColumnInfo("serviceProductCategories", "TEXT", false, 0, null, 1));
                HashSet listForeignKeys = new HashSet(0);
                HashSet listIndices = new HashSet(0);
                TableInfo listsExpected = new TableInfo("selectionLists", listColumns, listForeignKeys, listIndices);
                TableInfo listsFound = TableInfo.read(supportSQLiteDatabase, "selectionLists");
                if (!listsExpected.equals(listsFound)) {
                    return new ValidationResult("selectionLists(com.welrorex.selnefen.db.models.DbSelectionLists).\n Expected:\n" + listsExpected + "\n Found:\n" + listsFound, false);
                } else {
                    // A null message paired with true means all three tables matched.
                    return new ValidationResult((String)null, true);
                }
            }
        }
    }

    /**
     * The Disposable is ignored, so this observer cannot cancel the subscription.
     */
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable event) {
    }

    /**
     * Kind 24 needs target to be a List of AdvertDetails. Every other kind needs a
     * DbSelectionLists. Any other target type throws ClassCastException.
     */
    @Override
    public void onComplete() {
        switch (kind) {
            case 24:
                Log.d("dbDebug", "all adverts added!");
                // Logs each element with its index, so a list of 3 gives lines prefixed "0. ", "1.
                // " and "2. ". A non-AdvertDetails element throws ClassCastException.
                for (int i = 0; i<((List)target).size(); i++)
                    Log.d("dbInsert", i + ". " + ((AdvertDetails) ((List)target).get(i)).toString());
                return;
            default:
                Log.d("dbList", "all lists added!");
                Log.d("dbList", "all lists: " + ((DbSelectionLists)target).toString());
        }
    }

    /**
     * The payload is only cast to Void. Completion is signalled through the task of the nested
     * handler's holder.
     */
    @Override
    public void onSuccess(Object object) {
        Void result = (Void)object;
        ((tasks.TaskHolder) ((CompositeHandler) this.target).target).task.complete();
    }

    /**
     * Reads a single byte, not two, so the result is in 0..255. End of stream (-1) becomes
     * EndOfFileException instead of a value.
     */
    @Override
    public short readShort() throws IOException {
        int value = ((InputStream)this.target).read();
        if (value != -1) {
            return (short)value;
        } else {
            throw new DefaultImageHeaderParser.Reader.EndOfFileException();
        }
    }

    @Override
    public int readInt() throws IOException {
        // Java evaluates the left operand first, so the first byte becomes the high part. For
        // example, bytes 0x12 then 0x34 give 0x1234. Since readShort reads one byte each time, the
        // result fits in 16 bits.
        return readShort() << 8 | readShort();
    }

    /**
     * Returns false and leaves the view untouched when behavior.v(view) is false. Otherwise it
     * moves the view one full width sideways and makes it fully transparent.
     */
    @Override
    public boolean slideOutView(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        boolean canSwipe = behavior.v(view);
        boolean rtl = false;
        if (canSwipe) {
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                rtl = true;
            }

            int direction = behavior.q;

            // The offset is negative when q is 0 in a right-to-left layout or q is 1 in a
            // left-to-right layout, and positive otherwise. For example, q of 0 with a
            // left-to-right layout shifts the view right by its width.
            view.offsetLeftAndRight(direction == 0 && rtl || direction == 1 && !rtl ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0F);
            return true;
        } else {
            return false;
        }
    }

    /**
     * A negative count skips nothing and returns 0. The return value is the number of bytes
     * actually passed, so asking for 10 with 4 bytes left returns 4.
     */
    @Override
    public long skipBytes(long count) throws IOException {
        if (count < 0L) {
            return 0L;
        } else {
            long remaining = count;

            while(remaining > 0L) {
                InputStream inputStream = (InputStream)this.target;
                long skipped = inputStream.skip(remaining);
                if (skipped > 0L) {
                    remaining -= skipped;
                } else if (inputStream.read() == -1) {
                    break;
                } else {
                    --remaining;
                }
            }

            return count - remaining;
        }
    }

    /**
     * Loops because a single read may return fewer bytes than asked. A partial fill returns its
     * count, for example 5 when size is 8 and only 5 bytes remain. It throws only when the stream
     * ends before any byte is read. Size 0 returns 0 without reading.
     */
    @Override
    public int readFully(int size, byte[] buffer) throws IOException {
        int read = 0;
        int total = 0;

        while(total < size) {
            read = ((InputStream)this.target).read(buffer, total, size - total);
            if (read == -1) {
                break;
            }

            total += read;
        }

        if (total == 0 && read == -1) {
            throw new DefaultImageHeaderParser.Reader.EndOfFileException();
        } else {
            return total;
        }
    }


    /**
     * Only calls with an empty origin are accepted. Any non-empty origin throws
     * IllegalStateException.
     */
    @Override
    public void logErrorEvent(String origin, String name, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(origin);
        EventRecorder recorder = (EventRecorder) this.target;
        if (!empty) {
            ((FragmentState) recorder.host).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((FragmentState) recorder.host).clock.getClass();
        // The getClass() call above throws NullPointerException when clock is null. The event time
        // itself comes from System.currentTimeMillis().
        recorder.recordEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Wraps the flow with a null second argument and returns whatever the target collector
     * returns.
     */
    @Override
    public Object collectFlow(functions.Flow flow, coroutines.Continuation continuation) {
        dataflow.CollectorWrapper collectorFlow = new dataflow.CollectorWrapper(flow, null);
        return ((datastore.FlowCollector) this.target).collectFlow(collectorFlow, continuation);
    }

    /**
     * Scans every initializer without stopping early. Any one whose modelClass equals the
     * requested class causes a new SavedStateHandlesVM to be returned. An empty array, or one with
     * no match, throws IllegalArgumentException.
     */
    @Override
    public androidx.lifecycle.ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        androidx.lifecycle.SavedStateHandlesVM viewModel = null;
        ViewModelInitializer[] initializers = (ViewModelInitializer[]) this.target;
        int count = initializers.length;

        for(int index = 0; index < count; ++index) {
            ViewModelInitializer initializer = initializers[index];
            if (initializer.modelClass.equals(modelClass)) {
                viewModel = new androidx.lifecycle.SavedStateHandlesVM();
            }
        }

        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        } else {
            return viewModel;
        }
    }

    @Override
    public WorkerPool getBackgroundExecutor() {
        return ((datastore.FlowCollector)this.target).workerPool;
    }

    /**
     * Builds a JsonWriter from the target encoder's settings. An IOException during writing is
     * swallowed, so the returned string may be partial or empty.
     */
    public String toJson(Object value) {
        StringWriter stringWriter = new StringWriter();

        try {
            jsonencoding.JsonDataEncoder encoder = (jsonencoding.JsonDataEncoder) this.target;
            JsonWriter jsonWriter = new JsonWriter(stringWriter, encoder.objectEncoders, encoder.valueEncoders, encoder.fallbackEncoder, encoder.ignoreNullValues);
            jsonWriter.write(value);
            jsonWriter.finish();
            jsonWriter.output.flush();
        } catch (IOException e) {
        }

        return stringWriter.toString();
    }

    public void executePendingTransactions() {
        ((androidx.fragment.app.FragmentHostCallback) this.target).fragmentManager.executePendingTransactions();
    }

    @Override
    public void onError(Throwable error) {
        // Same kind split as onComplete(). Failures are only logged, never rethrown.
        switch (kind) {
            case 24:
                Log.d("dbDebug", "all adverts add ERROR!");
                return;
            default:
                Log.d("dbList", "all lists add ERROR!");
        }
    }

    /**
     * org.json's getInt throws JSONException when settings_version is missing or not an integer.
     * Only version 3 gets the V3 transform. Any other version, such as 2 or 4, is logged and falls
     * back to the default transform.
     */
    public Settings parseSettings(JSONObject json) throws JSONException {
        int version = json.getInt("settings_version");
        SettingsTransform transform;
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new DefaultSettingsTransform(10);
        } else {
            transform = new SettingsV3Transform(10);
        }

        // target must be the TimeSource passed to the transform.
        return transform.buildFromJson((timing.TimeSource)this.target, json);
    }

    public JSONObject readCachedSettings() {
        // Returns null when the file is missing, unreadable or not valid JSON. Errors are logged,
        // never thrown.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", (Throwable)null);
        }

        FileInputStream stream = null;
        try {
            // target must be the File set by the filestore.Paths constructor.
            File settingsFile = (File) target;
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", (Throwable)null);
                }
                return null;
            }

            stream = new FileInputStream(settingsFile);
            String content = CommonUtils.streamToString(stream);
            return new JSONObject(content);
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            // also reached when the file is missing, with a null stream
            CommonUtils.closeOrLog(stream, "Error while closing settings cache file.");
        }
    }

    /**
     * Runs only on the worker thread. When the session has expired at the current time, it marks a
     * new session as pending. It starts the session right away only if this process is in the
     * foreground. Otherwise the flag stays set until a later checkSessionTimeout call starts it.
     */
    public void checkForegroundSession() {

        SessionController starter = (SessionController) this.target;
        starter.checkOnWorkerThread();
        PersistedValues effects = starter.getPersistedValues();
        FragmentState host = (FragmentState)starter.host;
        // getClass() here throws NullPointerException when clock is null.
        host.clock.getClass();
        if (effects.isSessionExpired(System.currentTimeMillis())) {
            starter.getPersistedValues().newSessionPending.setFlag(true);
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            // Fills processInfo with the state of the calling process.
            ActivityManager.getMyMemoryState(processInfo);
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                starter.getLogger().verbose.log("Detected application was in foreground");
                host.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * The expiry check runs before lastActivityTime is overwritten with time. The pending flag may
     * also be left over from an earlier call, and in that case this call starts the session.
     */
    public void checkSessionTimeout(long time) {
        SessionController starter = (SessionController) this.target;

        starter.checkOnWorkerThread();
        starter.checkActive();
        if (starter.getPersistedValues().isSessionExpired(time)) {
            starter.getPersistedValues().newSessionPending.setFlag(true);
            ((FragmentState)starter.host).getSessionTracker().resetSession();
        }

        starter.getPersistedValues().lastActivityTime.setLong(time);
        if (starter.getPersistedValues().newSessionPending.getFlag()) {
            startSession(time);
        }

    }

    /**
     * Does nothing unless the host is enabled. The session id is startTime in whole seconds, so
     * 5250 ms gives 5. It is stored as the _sid user property and persisted, and it is sent in an
     * _s event. A non-empty stored referrer also produces an _ssr event.
     */
    public void startSession(long startTime) {
        SessionController starter = (SessionController) this.target;

        starter.checkOnWorkerThread();
        FragmentState host = (FragmentState)starter.host;
        if (host.isEnabled()) {
            starter.getPersistedValues().lastActivityTime.setLong(startTime);
            host.clock.getClass();
            // elapsedRealtime is used only in the log message, not in the session id.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            starter.getLogger().verbose.logOneArg(elapsedRealtime, "Session started, time");
            long sessionId = startTime / 1000L;
            starter.getEventLogger().setUserProperty(startTime, sessionId, "auto", "_sid");
            starter.getPersistedValues().sessionId.setLong(sessionId);
            // Clearing the flag stops checkSessionTimeout from starting the session again on every
            // later call.
            starter.getPersistedValues().newSessionPending.setFlag(false);
            Bundle sessionParams = new Bundle();
            sessionParams.putLong("_sid", sessionId);
            starter.getEventLogger().logEvent(startTime, sessionParams, "auto", "_s");
            String referrer = starter.getPersistedValues().referrer.getString();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerParams = new Bundle();
                referrerParams.putString("_ffr", referrer);
                starter.getEventLogger().logEvent(startTime, referrerParams, "auto", "_ssr");
            }
        }

    }

    /**
     * Maps level through Kind.ordinalOf and EnumSwitchMap.levelMap to a case number. Ordinal 0
     * selects debug, 1 error, 4 warning and 3 verbose. Ordinal 2 has no entry, so it falls to
     * info. For error and warning, service takes priority over monitored.
     */
    public void logWithLevel(int level, String message, List args, boolean service, boolean monitored) {

        int levelCase = EnumSwitchMap.levelMap[Kind.ordinalOf(level)];
        AppHost appHost = (AppHost) target;

        LogSink logger;
        switch (levelCase) {
            case 1:
                logger = appHost.getLogger().debug;
                break;
            case 2:
                if (service) {
                    logger = appHost.getLogger().serviceError;
                } else if (!monitored) {
                    logger = appHost.getLogger().error;
                } else {
                    logger = appHost.getLogger().monitoredError;
                }
                break;
            case 3:
                if(service) {
                    logger = appHost.getLogger().serviceWarning;
                } else if (!monitored) {
                    logger = appHost.getLogger().warning;
                } else {
                    logger = appHost.getLogger().monitoredWarning;
                }
                break;
            case 4:
                logger = appHost.getLogger().verbose;
                break;
            default:
                logger = appHost.getLogger().info;
                break;
        }

        // One to three args pick the matching overload. The one-arg form takes the argument before
        // the message. With zero args or more than three, only the message is logged and the args
        // are dropped.
        switch (args.size()) {
            case 1:
                logger.logOneArg(args.get(0), message);
                return;
            case 2:
                logger.logTwoArgs(message, args.get(0), args.get(1));
                return;
            case 3:
                logger.logThreeArgs(message, args.get(0), args.get(1), args.get(2));
                return;
            default:
                logger.log(message);
        }
    }

    /**
     * target must be a Service. The logger is checked before it is returned.
     */
    public Logger getAnalytics() {
        Service service = (Service) this.target;
        FragmentState state = FragmentState.getInstance(service, null, null);
        Logger host = state.logger;
        FragmentState.checkInitialized(host);
        return host;
    }
}
