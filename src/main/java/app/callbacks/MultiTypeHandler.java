/*
 * Gathers several unrelated callback roles in one class, and the final type field decides what a()
 * reads. selectModule picks between a local and a remote module version. accept wraps an unhandled
 * Rx error. create hands component construction to AnalyticsConnectorRegistrar. onResponse and
 * onFailure handle the filter-list HTTP call, and a successful filter response overwrites the
 * eight static filter arrays in AppUtils.
 */
package app.callbacks;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import calls.Response;
import calls.Callback;

import O1.D_2;

import net.ResponseBody;

import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.welrorex.selnefen.models.CyLtnFiltersResponse.CyLtnFiltersResponse;
import com.welrorex.selnefen.models.CyLtnFiltersResponse.Cyrl;
import com.welrorex.selnefen.models.CyLtnFiltersResponse.Latn;
import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.R2_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Y3;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import app.util.AppUtils;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.io.IOException;

public class MultiTypeHandler implements ComponentFactory, Callback, DynamiteModule.VersionPolicy, io.reactivex.functions.Consumer, D_2 {

    /**
     * Set once at construction and read only by a(). Values 10 to 28 select a case; any other
     * value, including the 8 set by the View constructor, goes to the default case.
     */
    public final int type;

    /**
     * The view argument is ignored, so every instance built this way has type 8 and gets the
     * default branch of a().
     */
    public MultiTypeHandler(View view) {
        this.type = 8;
    }

    public MultiTypeHandler(int type) {
        this.type = type;
    }

    /**
     * A thread with no Looper gets null from myLooper, so it returns false here.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Asks availabilityInfo for both versions. Selection is 0 when neither exists, -1 when the
     * local version is at least the remote one, and 1 when the remote one is newer. Examples:
     * local 3 and remote 5 give 1, local 5 and remote 5 give -1, and local 0 with remote 2 gives 1
     * after the remote lookup with true.
     */
    @Override
    public DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String module,
            DynamiteModule.VersionPolicy.IVersions availabilityInfo) {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        int localVersion = availabilityInfo.getLocalVersion(context, module);
        result.localVersion = localVersion;
        // getRemoteVersion is called with true only when the local version is 0.
        int remoteVersion = localVersion != 0 ? availabilityInfo.getRemoteVersion(context, module, false)
                : availabilityInfo.getRemoteVersion(context, module, true);
        result.remoteVersion = remoteVersion;
        int primary = result.localVersion;
        // Checked first because with both versions at 0 the comparison below would pick -1.
        if (primary == 0 && remoteVersion == 0) {
            result.selection = 0;
            return result;
        }
        result.selection = primary >= remoteVersion ? -1 : 1;
        return result;
    }

    /**
     * The value must be a Throwable, or the cast throws ClassCastException. It is wrapped in an
     * OnErrorNotImplementedException whose message ends with the error's text, then passed to
     * c_2.l. A null value is replaced by a new NullPointerException as the cause.
     */
    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        com.bumptech.glide.c_2.l(new OnErrorNotImplementedException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + error, error == null ? new NullPointerException() : error));
    }

    /**
     * Firebase component factory entry; construction of the component is delegated to
     * AnalyticsConnectorRegistrar with the given container.
     */
    @Override
    public Object create(ComponentContainer container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    /**
     * Each case first calls get() on one class's static o field, then reads one value through a()
     * on a static of a paired class and returns it boxed. Long values cast to int keep only their
     * low 32 bits, so anything above Integer.MAX_VALUE comes back wrapped.
     */
    @Override
    public Object a() {
        // Booleans come from 10, 11, 13, 14, 16, 17 and 20. Full longs come from 21, 22 and 28.
        // Values narrowed to int come from 12, 15, 18, 23, 24, 26 and 27. Strings come from 19, 25
        // and the default.
        switch (type) {
            case 10:
                d3_2.o.get();
                return ((Boolean) f3_2.a.a()).booleanValue();
            case 11:
                Y3.o.get();
                return ((Boolean) a4_2.i.a()).booleanValue();
            case 12:
                R2_2.o.get();
                return (int) ((Long) T2_2.Q.a()).longValue();
            case 13:
                e4_2.o.get();
                return ((Boolean) g4_2.b.a()).booleanValue();
            case 14:
                G3_2.o.get();
                return ((Boolean) I3_2.a.a()).booleanValue();
            case 15:
                R2_2.o.get();
                return (int) ((Long) T2_2.U.a()).longValue();
            case 16:
                A3_2.o.get();
                return ((Boolean) C3_2.a.a()).booleanValue();
            case 17:
                Y3.o.get();
                return ((Boolean) a4_2.f.a()).booleanValue();
            case 18:
                R2_2.o.get();
                return (int) ((Long) T2_2.W.a()).longValue();
            case 19:
                R2_2.o.get();
                return (String) T2_2.c0.a();
            case 20:
                X2_2.o.get();
                return ((Boolean) Z2_2.b.a()).booleanValue();
            case 21:
                R2_2.o.get();
                return ((Long) T2_2.h.a()).longValue();
            case 22:
                R2_2.o.get();
                return ((Long) T2_2.C.a()).longValue();
            case 23:
                R2_2.o.get();
                return (int) ((Long) T2_2.a0.a()).longValue();
            case 24:
                R2_2.o.get();
                return (int) ((Long) T2_2.m.a()).longValue();
            case 25:
                S3_2.o.get();
                return (String) U3_2.f.a();
            case 26:
                S3_2.o.get();
                return (int) ((Long) U3_2.d.a()).longValue();
            case 27:
                R2_2.o.get();
                return (int) ((Long) T2_2.s.a()).longValue();
            case 28:
                R2_2.o.get();
                return ((Long) T2_2.M.a()).longValue();
            // Every type outside 10 to 28 lands here, so this String is what a handler built with
            // the View constructor returns.
            default:
                R2_2.o.get();
                return (String) T2_2.K.a();
        }
    }

    /**
     * Only a successful status with a non-null body updates AppUtils. A successful response with a
     * null body falls to the logging branch like an error.
     */
    @Override
    public void onResponse(calls.Call apiCall, Response callResponse) {
        net.Response rawResponse = callResponse.rawResponse;
        Object body = callResponse.body;
        if (rawResponse.isSuccessful() && body != null) {
            Log.d("cyLtnList", "Response body: " + body);
            // The body must be a CyLtnFiltersResponse; any other type throws ClassCastException
            // here.
            CyLtnFiltersResponse cyLtnFiltersResponse = (CyLtnFiltersResponse) body;
            Cyrl cyrl = cyLtnFiltersResponse.getResults().getCyrl();
            Latn latn = cyLtnFiltersResponse.getResults().getLatn();
            // toArray with an empty array returns a new array sized to each list, so each AppUtils
            // field gets a new reference. Code still holding an earlier array keeps the old
            // values.
            AppUtils.latinWorkLocations = (String[]) latn.getWorkLocation().toArray(new String[0]);
            AppUtils.latinOrderers = (String[]) latn.getOrderer().toArray(new String[0]);
            AppUtils.latinMaterialCategories = (String[]) latn.getMaterialProductCategories().toArray(new String[0]);
            AppUtils.latinServiceCategories = (String[]) latn.getServiceProductCategories().toArray(new String[0]);
            AppUtils.cyrillicWorkLocations = (String[]) cyrl.getWorkLocation().toArray(new String[0]);
            AppUtils.cyrillicOrderers = (String[]) cyrl.getOrderer().toArray(new String[0]);
            AppUtils.cyrillicMaterialCategories = (String[]) cyrl.getMaterialProductCategories().toArray(new String[0]);
            AppUtils.cyrillicServiceCategories = (String[]) cyrl.getServiceProductCategories().toArray(new String[0]);
            return;
        }
        // Non-success path: logs the HTTP code and, when present, the error body text.
        Log.d("cyLtnList", "Code: " + rawResponse.code);
        ResponseBody responseBody = callResponse.errorBody;
        if (responseBody != null) {
            try {
                // An IOException while reading the error body is swallowed, so only the code line
                // gets logged.
                Log.d("cyLtnList", "err body: " + responseBody.string());
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Transport failures are only printed. AppUtils keeps its previous arrays, which stay empty if
     * no response has succeeded yet.
     */
    @Override
    public void onFailure(calls.Call apiCall, Throwable error) {
        error.printStackTrace();
    }
}
