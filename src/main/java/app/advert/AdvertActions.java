/*
 * Builds one shared REST client and exposes it as a dynamic proxy of AdvertApi, then offers static
 * entry points that load, filter, save and sync adverts for the auction, tender and qualification
 * screens. The static initializer assembles an HTTP client with the platform trust store,
 * converter and call-adapter lists and a base URL. It stores them in a dao kept in ApiHolder, and
 * every request below goes through the proxy built on that dao. Most loaders check connectivity
 * first: online they enqueue an API call with a callback object, and offline they run a Room-style
 * query on the IO scheduler and deliver the rows on the main thread. disableTouch and enableTouch
 * toggle window input around these operations. The online paths return with the window still
 * untouchable.
 */
package app.advert;

import app.listeners.TenderTabsActivity;

import app.selnefen.dispatch.DeferredAction;
import app.selnefen.dispatch.DispatchTask;

import platform.CertificateChainCleaner;
import platform.ScheduledSource;

import executor.CallbackExecutor;

import calls.Call;
import calls.BuiltInConverters;
import calls.CallAdapterRegistry;
import calls.Platform;
import calls.ServiceInvocationHandler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import calls.ApiHolder;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import app.tenders.list.TenderViewHolder;

import com.welrorex.selnefen.activities.Auctions;
import com.welrorex.selnefen.activities.AuctionsOptions;
import com.welrorex.selnefen.activities.Tenders;
import com.welrorex.selnefen.activities.TendersOptions;
import com.welrorex.selnefen.db.AdvertDaoImpl;
import com.welrorex.selnefen.db.AdvertListConsumer;
import com.welrorex.selnefen.db.AdvertListSubscriber;
import com.welrorex.selnefen.db.AdvertQueryCallable;
import com.welrorex.selnefen.db.AppDatabase;
import com.welrorex.selnefen.db.DatabaseHolder;
import com.welrorex.selnefen.db.models.DbOptions;
import com.welrorex.selnefen.models.FiltersDataAdverts;
import com.welrorex.selnefen.models.FiltersDataAuctions;
import com.welrorex.selnefen.models.FiltersDataQualifications;
import com.welrorex.selnefen.models.FiltersDataTenders;
import com.welrorex.selnefen.models.OptionsAuctions;
import com.welrorex.selnefen.models.OptionsBody;
import com.welrorex.selnefen.models.OptionsQualifications;
import com.welrorex.selnefen.models.OptionsTenders;
import com.welrorex.selnefen.models.Token;
import com.welrorex.selnefen.utils.ResourceUtil;
import io.reactivex.exceptions.Exceptions;
import com.google.android.gms.internal.measurement.SaveAuctionCallback;

import callbacks.FilteredAdvertsCallback;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import net.ClientBuilder;
import net.HttpClient;
import net.RequestBody;
import net.RequestUrl;
import net.UrlBuilder;

import schedulers.AndroidSchedulers;
import schedulers.Scheduler;
import workers.Schedulers;
import completable.CompletableFromAction;
import single.CallableSource;
import single.ObserverWrapper;
import single.ObserveOnObserver;
import stream.Buffer;
import holders.InstanceHolder;
import sync.SyncListCallback;
import work.WorkerPool;
import sqlquery.BoundQuery;
import com.google.gson.Gson;
import converter.GsonConverterFactory;

/**
 * Every member is static, so the class acts only as a namespace, and being abstract it cannot be
 * instantiated directly.
 */
public abstract class AdvertActions {

    // Use to access endpoints.
    public static final AdvertApi api;

    static {
        // The client stack is built only when ApiHolder has none; an instance already stored there
        // is reused as is, and the proxy is created over it either way.
        if (ApiHolder.instance == null) {
            ArrayList<Object> converterFactories = new ArrayList<>();
            ArrayList<Object> callAdapters = new ArrayList<>();

            UrlBuilder urlBuilder = new UrlBuilder();
            // The base URL comes from the selnefen.baseUrl system property, with a built-in
            // default, and is parsed with no base to resolve against.
            urlBuilder.parse(null, System.getProperty("selnefen.baseUrl", "https://api.procurement.example/api/v2/"));
            RequestUrl baseUrl = urlBuilder.build();

            // A URL ending in a slash has an empty last path segment. For example, ".../api/v2/"
            // gives segments api, v2 and "", which passes, while ".../api/v2" ends in v2 and
            // throws.
            Object lastPathSegment = baseUrl.pathSegments.get(baseUrl.pathSegments.size() - 1);
            if (!"".equals(lastPathSegment)) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }

            HttpClient httpClient;
            // Any failure while setting up TLS is wrapped in a RuntimeException. Inside a static
            // initializer this surfaces as ExceptionInInitializerError, and AdvertActions then
            // cannot be used for the rest of the process.
            try {
                // Trust the certificates of the platform's default trust store.
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

                SSLContext sslContext = SSLContext.getInstance("SSL");
                // Null key managers mean no client certificate is offered; server certificates are
                // checked by the default trust managers obtained above.
                sslContext.init(null, trustManagers, new SecureRandom());

                SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

                ClientBuilder clientBuilder = new ClientBuilder();

                // The first trust manager must be an X509TrustManager; otherwise the
                // ClassCastException is caught below and rethrown wrapped.
                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

                if (sslSocketFactory.equals(clientBuilder.sslSocketFactory)) {
                    trustManager.equals(clientBuilder.trustManager);
                }

                // The socket factory, the chain cleaner derived from the trust manager, and the
                // trust manager itself are set together, so the client checks chains with the same
                // trust source its sockets use.
                clientBuilder.sslSocketFactory = sslSocketFactory;
                clientBuilder.certificateChainCleaner = CertificateChainCleaner.DEFAULT.get(trustManager);
                clientBuilder.trustManager = trustManager;

                httpClient = new HttpClient(clientBuilder);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            // This factory list holds the converters added here: this built-in one first, then the
            // Gson converter.
            converterFactories.add(new BuiltInConverters(2));

            // handles conversion to / from JSON for the API's JSON payloads.
            Gson gson = new Gson();
            converterFactories.add(new GsonConverterFactory(gson));

            // managing asynchronous execution:
            CallbackExecutor callbackExecutor = Platform.callbackExecutor;

            // The adapter list is the empty caller list followed by the platform defaults, which
            // are created with the platform callback executor.
            CallAdapterRegistry defaultCallFactories = Platform.adapters;
            List<Object> adapters = new ArrayList<>(callAdapters);
            List defaultCallAdapterFactories = defaultCallFactories.createCallAdapters(callbackExecutor);
            adapters.addAll(defaultCallAdapterFactories);
            List defaultConverterFactories = defaultCallFactories.createDefaultConverters();
            // The capacity is the number of caller factories plus one built-in converter plus the
            // platform defaults. With the two factories added above and, say, one default, it is
            // 4.
            int size = converterFactories.size() + 1 + defaultConverterFactories.size();

            // The final converter order is a built-in converter, then the two factories above,
            // then the platform defaults.
            ArrayList<Object> converters = new ArrayList<>(size);
            converters.add(new BuiltInConverters(0)); // include all built-in converters
            converters.addAll(converterFactories);
            converters.addAll(defaultConverterFactories);

            // Read-only views are handed to the dao; the backing lists are local and not
            // referenced elsewhere after this point.
            List<Object> unmodifiableConverters = Collections.unmodifiableList(converters);
            List<Object> unmodifiableCallAdapters = Collections.unmodifiableList(adapters);
            defaultCallAdapterFactories.size();

            // The dao gathers everything a request needs: a concurrent method cache, the HTTP
            // client as call factory, the base URL, and both factory lists. It is then published
            // through ApiHolder.
            AdvertDaoImpl dao = new AdvertDaoImpl(0);
            dao.serviceMethodCache = new ConcurrentHashMap();
            dao.callFactory = httpClient;
            dao.baseUrl = baseUrl;
            dao.converterFactories = unmodifiableConverters;
            dao.callAdapterFactories = unmodifiableCallAdapters;
            ApiHolder.instance = dao;
        }
        // wrap the api interface + implementation
        AdvertDaoImpl dao = ApiHolder.instance;
        // Proxy.newProxyInstance accepts only interfaces, so a non-interface fails early here with
        // a clearer message.
        if (!AdvertApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // The loop walks AdvertApi and all its super-interfaces breadth-first and rejects any that
        // declares type parameters. For example, if AdvertApi extended Base<T>, the message would
        // read "Type parameters are unsupported on Base which is an interface of
        // app.advert.AdvertApi".
        ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
        pending.add(AdvertApi.class);
        while (true) {
            if (pending.isEmpty()) {
                break;
            }
            Class<?> candidate = pending.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                sb.append(candidate.getName());
                if (candidate != AdvertApi.class) {
                    sb.append(" which is an interface of ");
                    sb.append(AdvertApi.class.getName());
                }
                throw new IllegalArgumentException(sb.toString());
            }
            // The super-interfaces are queued so their own parents are checked on later passes;
            // the loop ends when none are left.
            Collections.addAll(pending, candidate.getInterfaces());
        }
        // Create the API implementation as a dynamic proxy.
        api = (AdvertApi) Proxy.newProxyInstance(AdvertApi.class.getClassLoader(), new Class[]{AdvertApi.class}, new ServiceInvocationHandler(dao));
    }

    /**
     * The language is stored under "language" in the default preferences of ResourceUtil.instance.
     * apply updates memory at once and writes to disk asynchronously, so the call does not block.
     */
    public static void saveLanguage(String language) {
        Log.d("saveLanguage", "Language: " + language);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).edit();
        editor.putString("language", language);
        editor.apply();
    }

    /**
     * The options are written through a deferred database action wrapped in a completable, which
     * runs on the IO scheduler. The DatabaseHolder built from the helper and options is the
     * subscriber, and the method returns before the write finishes.
     */
    public static void saveDbOptions(DbOptions dbOptions) {
        DatabaseHolder dbHelper = DatabaseHolder.getInstance(ResourceUtil.instance);
        DeferredAction action = new DeferredAction(dbHelper, 5, dbOptions);
        CompletableFromAction source = new CompletableFromAction(action);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        // subscribeOn(IO) moves the work off the caller's thread, while the ScheduledSource built
        // with the main-thread scheduler governs where it is observed.
        new ScheduledSource(source, mainThread, 0).subscribeOn(Schedulers.IO).subscribe(new DatabaseHolder(dbHelper, dbOptions));
    }

    /**
     * When online, the advert is fetched by advertId and the response goes to an InstanceHolder
     * bound to the activity. When offline, the cached details are looked up by documentId instead,
     * so callers must pass both identifiers.
     */
    public static void loadAdvertDetails(final TenderTabsActivity context, String advertId, String documentId) {
        if (AppUtils.isNetworkAvailable(context)) {
            // Input stays blocked after this method returns; nothing here re-enables it on the
            // online path.
            disableTouch(context);
            // Request the advert details from the API.
            Call apiCall = api.getAdvertDetails(AppUtils.getBearerToken(), advertId);

            Log.d("advertDetails", "advertId: " + advertId);

            Log.d("advertDetails", "URL: " + apiCall.request().url);

            apiCall.enqueue(new InstanceHolder(3, context));
        } else {
            // The cached row is keyed by advert number, which is why documentId rather than
            // advertId is used here.
            ScheduledSource source = DatabaseHolder.getInstance(ResourceUtil.instance).database.advertDetailsDao().getByAdvertNumber(documentId).subscribeOn(Schedulers.IO);
            Scheduler mainThread = AndroidSchedulers.mainThread();
            DispatchTask task = new DispatchTask(10, context);
            ObserverWrapper observer = new ObserverWrapper(task);
            // subscribeActual is called directly, so errors are mapped by hand. A
            // NullPointerException passes through unchanged. Fatal errors are rethrown by RxJava's
            // throwIfFatal. Anything else is wrapped in a NullPointerException whose cause is the
            // original error.
            try {
                source.subscribeActual(new ObserveOnObserver(observer, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
        }
    }

    /**
     * The context must be the Auctions activity or the casts throw. When online, a filtered search
     * is sent to the API. Independently of connectivity, the cached auctions are then read from
     * the database: only chosen rows when isOfflineMode is set, otherwise all auction rows.
     */
    public static void loadAuctions(Context context, RecyclerView auctionsList, FiltersDataAuctions filters, boolean isOfflineMode) {
        AdvertDaoImpl dao;
        String searchInput = filters.getSearchInput();
        // A null search input marks a fresh load rather than a search refinement, so the loading
        // views are shown and the list and empty views are hidden.
        if (searchInput == null) {
            Auctions activity = (Auctions) context;
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.errorContainer.setVisibility(View.VISIBLE);
            activity.loadingContainer.setVisibility(View.INVISIBLE);
            Auctions.auctionsList.setVisibility(View.INVISIBLE);
            activity.emptyContainer.setVisibility(View.INVISIBLE);
        }
        ((Auctions) context).showResults();

        // add data to the list
        if (AppUtils.isNetworkAvailable(context)) {
            disableTouch(context);

            // Filter by chosen adverts only when the "chosen" list is selected.
            Boolean chosen = filters.getAuctionsList() != null && filters.getAuctionsList().equals("chosen") ? Boolean.TRUE : null;

            // Auctions use only statuses, bid dates, search text and two sort fields; the orderer,
            // location and category slots are null.
            FiltersDataAdverts advertFilters = new FiltersDataAdverts(chosen, filters.getStatuses(), null, null, null, filters.getStartBidDate(),
                    filters.getDeadlineBidDate(), filters.getSearchInput(), filters.getStartBidDateSort(), null, null, filters.getNameSortOrder(), null, null
            );

            // After the request filters are built, the flag is turned to FALSE when null, so the
            // callback always gets a non-null value.
            chosen = chosen == null ? Boolean.FALSE : chosen;

            Log.d("advertList", "auctionFilters: " + filters);
            Log.d("advertList", "\n");
            Log.d("advertList", "advertType: auction");
            Log.d("advertList", "\n");
            Log.d("advertList", "advertFilters: " + advertFilters);

            String bearerToken = AppUtils.getBearerToken();
            String advertType = "auction";
            // Auctions have no procurement type, so an empty string is sent in its place.
            Call apiCall = api.searchAdverts(bearerToken, advertType, "", advertFilters);

            Log.d("advertList", "URL: " + apiCall.request().url);
            Log.d("advertList", "Body: " + bodyToString(apiCall.request().body));

            // The network result goes to AdvertsListCallback; the database queries below also feed
            // the same list.
            apiCall.enqueue(new AdvertsListCallback(context, chosen, auctionsList, 3));
        }

        // The flag chooses only the query. Both queries run whether or not the network request was
        // sent.
        if (isOfflineMode) {
            dao = DatabaseHolder.getInstance(ResourceUtil.instance).database.advertDetailsDao();
            // The query has no placeholders, so it is acquired with zero arguments. LIKE with no
            // wildcard matches the exact word, ignoring ASCII case in SQLite.
            BoundQuery query = BoundQuery.acquire("SELECT * FROM advertDetails where advertType LIKE 'auction' AND isChosen = 1", 0);
            AdvertQueryCallable callable = new AdvertQueryCallable(dao, query, 1);
            ScheduledSource source = new CallableSource(callable).subscribeOn(Schedulers.IO);
            Scheduler mainThread = AndroidSchedulers.mainThread();
            AdvertListConsumer consumer = new AdvertListConsumer(context, auctionsList, 0);
            ObserverWrapper observer = new ObserverWrapper(consumer);
            // Errors are mapped as in loadAdvertDetails.
            try {
                source.subscribeActual(new ObserveOnObserver(observer, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
        } else {
            dao = DatabaseHolder.getInstance(ResourceUtil.instance).database.advertDetailsDao();
            BoundQuery query = BoundQuery.acquire("SELECT * FROM advertDetails where advertType LIKE 'auction'", 0);
            AdvertQueryCallable callable = new AdvertQueryCallable(dao, query, 0);
            ScheduledSource source = new CallableSource(callable).subscribeOn(Schedulers.IO);
            Scheduler mainThread = AndroidSchedulers.mainThread();
            AdvertListConsumer consumer = new AdvertListConsumer(context, auctionsList, 1);
            ObserverWrapper observer = new ObserverWrapper(consumer);
            // Errors are mapped as in loadAdvertDetails.
            try {
                source.subscribeActual(new ObserveOnObserver(observer, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
        }
    }

    /**
     * The body is serialized into an in-memory buffer and decoded as UTF-8. A null body yields an
     * empty string, and a write failure yields the fixed text "did not work", so logging a request
     * never throws IOException.
     */
    public static String bodyToString(RequestBody body) {
        if (body == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "did not work";
        }
    }

    /**
     * Neither the network state nor touch input is checked; the call is enqueued directly and
     * AppHandler receives the result.
     */
    public static void loadDnum(Context context, String advertID) {
        Call apiCall = api.getAdvertDocument(AppUtils.getBearerToken(), advertID);
        Log.d("dnumDebug", "URL: " + apiCall.request().url);

        apiCall.enqueue(new AppHandler(context, 5));
    }

    // Sets FLAG_NOT_TOUCHABLE on the activity window.
    public static void disableTouch(Context context) {
        ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * This undoes disableTouch. The context must be an Activity, and it is safe to call when the
     * flag is not set.
     */
    public static void enableTouch(Context context) {
        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * When online, the saved filter selection for auctions is fetched and handled by AppHandler.
     * When offline, the options screen opens at once with no preset options and without blocking
     * touch.
     */
    public static void openAuctionsOptions(Context context) {
        if (AppUtils.isNetworkAvailable(context)) {
            disableTouch(context);
            Call apiCall = api.getFilterSelection(AppUtils.getBearerToken(), "auction");
            apiCall.enqueue(new AppHandler(context, 2));
        } else {
            Intent intent = new Intent(context, AuctionsOptions.class);
            // The cast picks the Parcelable overload of putExtra, which a bare null could not
            // resolve.
            intent.putExtra("options", (Parcelable) null);
            context.startActivity(intent);
        }
    }

    /**
     * Offline, the options screen is launched directly with both option sets null.
     */
    public static void openQualificationsOptions(Context context) {
        if (AppUtils.isNetworkAvailable(context)) {
            disableTouch(context);
            Call apiCall = api.getFilterSelection(AppUtils.getBearerToken(), "qualification");
            apiCall.enqueue(new AppHandler(context, 1));
        } else {
            launchQualificationsOptions(context, null, null);
        }
    }

    /**
     * Unlike the auction and qualification variants, touch is disabled before the connectivity
     * check. The offline branch therefore re-enables it itself after launching the screen.
     */
    public static void openTendersOptions(Context context) {
        disableTouch(context);
        if (AppUtils.isNetworkAvailable(context)) {
            Call apiCall = api.getFilterSelection(AppUtils.getBearerToken(), "tender");
            apiCall.enqueue(new AppHandler(context, 0));
        } else {
            launchTendersOptions(context, null, null);
            enableTouch(context);
        }
    }

    /**
     * The UI selection type is mapped to the API filter name. For example, "category" with
     * procurement type "Services" becomes "serviceProductCategories", and "location" becomes
     * "workLocation". Unknown types map to an empty string. When online the response goes to
     * ListSelectionCallback; when offline the cached selectionLists rows are delivered to one
     * through a deferred database action. selectionType and selectedValues must be non-null, and
     * procurementType too for "category".
     */
    public static void loadSelectionList(Context context, String tendersType, String procurementType, String selectionType, String selectionLocation, ArrayList selectedValues) {
        String selectionTypeModified;
        disableTouch(context);
        if (AppUtils.isNetworkAvailable(context)) {
            Log.d("listSelection", "tendersType: " + tendersType + "selectionType: " + selectionType);
            Log.d("listSelection", "selectedValues: " + selectedValues.toString());
            Log.d("listSelection", "procurementType: " + procurementType);

            // A switch on a null String throws NullPointerException, so selectionType is required
            // even though the log above tolerates null.
            switch (selectionType) {
                case "ordered":
                    selectionTypeModified = "orderer";
                    break;
                case "category":
                    if (procurementType.equals("Materials")) selectionTypeModified = "materialProductCategories";
                    else if (procurementType.equals("Services")) selectionTypeModified = "serviceProductCategories";
                    else if (procurementType.equals("All")) selectionTypeModified = "allProductCategories";
                    else selectionTypeModified = "";
                    break;
                case "location":
                    selectionTypeModified = "workLocation";
                    break;
                default:
                    selectionTypeModified = "";

            }
            Log.d("listSelection", "selectionTypeModified: " + selectionTypeModified);
            Call apiCall = api.getFilters(AppUtils.getBearerToken(), selectionTypeModified);
            Log.d("listSelection", "URL: " + apiCall.request().url);
            apiCall.enqueue(new ListSelectionCallback(context, selectionType, tendersType, procurementType, selectionLocation, selectedValues));
            // The early return skips enableTouch, leaving input blocked until something else
            // clears it.
            return;
        } else {
            ListSelectionCallback observer = new ListSelectionCallback(context, selectionType, tendersType, procurementType, selectedValues, selectionLocation);
            DatabaseHolder dbHelper = DatabaseHolder.getInstance(ResourceUtil.instance);
            AdvertDaoImpl dao = dbHelper.database.advertDetailsDao();
            BoundQuery query = BoundQuery.acquire("SELECT * FROM selectionLists", 0);
            // All selection lists are read at once; picking the relevant one is left to the
            // observer.
            AdvertQueryCallable callable = new AdvertQueryCallable(dao, query, 4);
            ScheduledSource source = new CallableSource(callable).subscribeOn(Schedulers.IO);
            Scheduler mainThread = AndroidSchedulers.mainThread();
            DeferredAction action = new DeferredAction(dbHelper, 2, observer);
            ObserverWrapper wrapper = new ObserverWrapper(action);
            try {
                source.subscribeActual(new ObserveOnObserver(wrapper, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
        }
        // Reached only offline, right after the query is subscribed, so touch can come back before
        // the cached lists are delivered.
        enableTouch(context);
    }

    /**
     * Reads cached adverts of the given type whose procurement type matches selectedValue in lower
     * case, and with chosenOnly set only rows with isChosen = 1. selectedValue must be non-null,
     * since toLowerCase is called on it.
     */
    public static void loadAdverts(Context context, RecyclerView list, String advertType, String selectedValue, boolean chosenOnly) {
        AdvertDaoImpl dao;
        if (chosenOnly) {
            dao = DatabaseHolder.getInstance(ResourceUtil.instance).database.advertDetailsDao();
            String procurementType = selectedValue.toLowerCase();
            // Both placeholders are bound by 1-based index with the value first, and the count
            // passed to acquire must match them.
            BoundQuery query = BoundQuery.acquire("SELECT * FROM advertDetails where advertType LIKE ? AND procurementType LIKE ? AND isChosen = 1",
                    2);
            query.bindString(advertType, 1);
            if (procurementType == null) {
                query.bindNull(2);
            } else {
                query.bindString(procurementType, 2);
            }
            AdvertQueryCallable callable = new AdvertQueryCallable(dao, query, 3);
            ScheduledSource source = new CallableSource(callable).subscribeOn(Schedulers.IO);
            Scheduler mainThread = AndroidSchedulers.mainThread();
            // The subscriber gets the original selectedValue, while the query uses its lower-case
            // form; LIKE compares ASCII letters without case anyway.
            AdvertListSubscriber subscriber = new AdvertListSubscriber(advertType, selectedValue, context, list, 1);
            ObserverWrapper observer = new ObserverWrapper(subscriber);
            // Errors are mapped as in loadAdvertDetails.
            try {
                source.subscribeActual(new ObserveOnObserver(observer, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
        } else {
            dao = DatabaseHolder.getInstance(ResourceUtil.instance).database.advertDetailsDao();
            String procurementType = selectedValue.toLowerCase();
            BoundQuery query = BoundQuery.acquire("SELECT * FROM advertDetails where advertType LIKE ? AND procurementType LIKE ?", 2);
            query.bindString(advertType, 1);
            if (procurementType == null) {
                query.bindNull(2);
            } else {
                query.bindString(procurementType, 2);
            }
            AdvertQueryCallable callable = new AdvertQueryCallable(dao, query, 2);
            ScheduledSource source = new CallableSource(callable).subscribeOn(Schedulers.IO);
            Scheduler mainThread = AndroidSchedulers.mainThread();
            AdvertListSubscriber subscriber = new AdvertListSubscriber(advertType, selectedValue, context, list, 0);
            ObserverWrapper observer = new ObserverWrapper(subscriber);
            // Errors are mapped as in loadAdvertDetails.
            try {
                source.subscribeActual(new ObserveOnObserver(observer, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
        }
    }

    /**
     * The context must be the Tenders activity. When online, the filtered qualification search
     * goes to the API. Then, unconditionally, the cached qualifications are loaded through
     * loadAdverts, with isOfflineMode choosing chosen rows only. getProcurementType must be
     * non-null on both paths.
     */
    public static void loadQualificationAdverts(Context context, RecyclerView qualificationsList, FiltersDataQualifications filters, boolean isOfflineMode) {
        String searchInput = filters.getSearchInput();
        if (searchInput == null) {
            Tenders activity = (Tenders) context;
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.placeholderLayout.setVisibility(View.VISIBLE);
            activity.listContainer.setVisibility(View.INVISIBLE);
            Tenders.tendersList.setVisibility(View.INVISIBLE);
            activity.emptyStateLayout.setVisibility(View.INVISIBLE);
        }
        ((Tenders) context).showList();

        if (AppUtils.isNetworkAvailable(context)) {
            disableTouch(context);

            // Filter by chosen adverts only when the "chosen" list is selected.
            Boolean chosen = filters.getQualificationsList() != null && filters.getQualificationsList().equals("chosen") ? Boolean.TRUE : null;
            // Empty lists are sent as null.
            List orderer = filters.getOrderer();
            if (orderer != null && orderer.isEmpty()) {
                orderer = null;
            }
            List workLocation = filters.getWorkLocation();
            if (workLocation != null && workLocation.isEmpty()) {
                workLocation = null;
            }
            List productCategories = filters.getProductCategories();
            if (productCategories != null && productCategories.isEmpty()) {
                productCategories = null;
            }

            // For qualifications the second date slot carries the second-round date and its sort,
            // where tenders put the deadline.
            FiltersDataAdverts advertFilters = new FiltersDataAdverts(chosen, filters.getStatuses(), orderer, workLocation, productCategories, filters.getStartBidDate(), filters.getSecondRoundDate(), filters.getSearchInput(),
                    filters.getStartBidDateSort(), filters.getSecondRoundDateSort(), filters.getQualificationNumberSortOrder(), filters.getNameSortOrder(), filters.getProductCategoriesSortOrder(), filters.getWorkLocationSortOrder()
            );

            chosen = chosen == null ? Boolean.FALSE : chosen;

            String advertType = "qualification";
            Log.d("advertList", "qualificationFilters: " + filters);
            Log.d("advertList", "\n");
            Log.d("advertList", "ProcurementType: " + filters.getProcurementType().toLowerCase() + " advertType: " + advertType);
            Log.d("advertList", "\n");
            Log.d("advertList", "advertFilters: " + advertFilters);

            String bearerToken = AppUtils.getBearerToken();
            String procurementType = filters.getProcurementType().toLowerCase();
            Call apiCall = api.searchAdverts(bearerToken, advertType, procurementType, advertFilters);

            Log.d("advertList", "URL: " + apiCall.request().url);
            Log.d("advertList", "Body: " + bodyToString(apiCall.request().body));

            apiCall.enqueue(new FilteredAdvertsCallback(context, chosen, qualificationsList, filters, 4));
        }
        // This runs after the online request too, so the list may be filled both from the cache
        // and from the network.
        loadAdverts(context, qualificationsList, "qualification", filters.getProcurementType(), isOfflineMode);
    }

    /**
     * A blank cached token, such as "  ", is reloaded from the "token" preference, which defaults
     * to an empty string. cachedToken itself must not be null, since trim is called on it. The
     * refresh request carries the token in its body rather than as a bearer header.
     */
    public static void refreshToken(Context context) {
        disableTouch(context);
        if (AppUtils.cachedToken.trim().isEmpty()) {
            AppUtils.cachedToken = PreferenceManager.getDefaultSharedPreferences(ResourceUtil.instance).getString("token", "");
        }

        Token tokenRefreshBody = new Token(AppUtils.cachedToken);
        Call apiCall = api.refreshToken(tokenRefreshBody);
        Log.d("refreshToken", apiCall.request().url.url);
        apiCall.enqueue(new AppHandler(context, 3));
    }

    /**
     * The auction options are flattened into an OptionsBody, with the qualification and
     * tender-only fields set to null, and saved under an empty procurement type. getSortAuctions
     * must be non-null. SaveAuctionCallback gets the body so it can act on what was sent.
     */
    public static void saveAuctionOptions(final Context context, final OptionsAuctions optionsSelection) {
        disableTouch(context);

        Log.d("saveAuction", optionsSelection.toString());
        String startBidDate = optionsSelection.getStartBidDate();
        String deadlineBidDate = optionsSelection.getDeadlineBidDate();
        List status = optionsSelection.getStatus();

        Integer startBidDateSort = optionsSelection.getSortAuctions().getStartBidDateSort();
        Integer finalBidDateSort = optionsSelection.getSortAuctions().getDeadlineBidDateSort();
        Integer auctionNumberSortOrder = optionsSelection.getSortAuctions().getAuctionNumberSortOrder();
        Integer nameSortOrder = optionsSelection.getSortAuctions().getNameSortOrder();

        // The OptionsBody arguments are positional: four sort values, then the category and
        // location sorts, two dates, the orderer, location and category lists, and finally the
        // statuses.
        OptionsBody optionsBody = new OptionsBody(startBidDateSort, finalBidDateSort, auctionNumberSortOrder, nameSortOrder, null, null, startBidDate, deadlineBidDate, null, null, null, status);

        String bearerToken = AppUtils.getBearerToken();
        String advertType = "auction";
        Call apiCall = api.saveFilterSelection(bearerToken, advertType, "", optionsBody);
        Log.d("saveAuction", "URL: " + apiCall.request().url);
        Log.d("saveAuction", "Body: " + bodyToString(apiCall.request().body));
        apiCall.enqueue(new SaveAuctionCallback(context, 2, optionsBody));
    }

    /**
     * Like the tender variant, empty filter lists are sent as null and the procurement type is
     * lower-cased for the path. The result is handled by AdvertsListCallback with the original
     * selection and the body.
     */
    public static void saveQualificationOptions(final Context context, final OptionsQualifications optionsSelection) {
        disableTouch(context);

        Log.d("saveQualification", optionsSelection.toString());

        // Empty lists are sent as null.
        List orderer = optionsSelection.getOrderer();
        if (orderer != null && orderer.isEmpty()) {
            orderer = null;
        }
        List workLocation = optionsSelection.getWorkLocation();
        if (workLocation != null && workLocation.isEmpty()) {
            workLocation = null;
        }
        List productCategories = optionsSelection.getProductCategories();
        if (productCategories != null && productCategories.isEmpty()) {
            productCategories = null;
        }

        String startBidDate = optionsSelection.getStartBidDate();
        String firstRoundDate = optionsSelection.getFirstRoundDate();
        List status = optionsSelection.getStatus();

        Integer startBidDateSort = optionsSelection.getSortQualifications().getStartBidDateSort();
        // The qualification sort object exposes these values through getters named for deadlines
        // and tender numbers; their values fill the first-round and qualification-number slots.
        Integer firstRoundDateSort = optionsSelection.getSortQualifications().getDeadlineBidDateSort();
        Integer qualificationNumberSortOrder = optionsSelection.getSortQualifications().getTenderNumberSortOrder();
        Integer nameSortOrder = optionsSelection.getSortQualifications().getNameSortOrder();
        Integer productCategoriesSortOrder = optionsSelection.getSortQualifications().getProductCategoriesSortOrder();
        Integer workLocationSortOrder = optionsSelection.getSortQualifications().getWorkLocationSortOrder();

        OptionsBody optionsBody = new OptionsBody(startBidDateSort, firstRoundDateSort, qualificationNumberSortOrder, nameSortOrder, productCategoriesSortOrder, workLocationSortOrder, startBidDate, firstRoundDate, orderer, workLocation, productCategories, status);

        String bearerToken = AppUtils.getBearerToken();
        String advertType = "qualification";
        // getProcurementType must be non-null; for example "Materials" is sent as "materials".
        String procurementType = optionsSelection.getProcurementType().toLowerCase();
        Call apiCall = api.saveFilterSelection(bearerToken, advertType, procurementType, optionsBody);
        Log.d("saveQualification", "URL: " + apiCall.request().url);
        Log.d("saveQualification", "Body: " + bodyToString(apiCall.request().body));
        apiCall.enqueue(new AdvertsListCallback(context, optionsSelection, optionsBody, 1));
    }

    /**
     * This has the same flow as the qualification save, but with deadline fields and the "tender"
     * advert type; the callback is created with a different integer tag.
     */
    public static void saveTenderOptions(final Context context, final OptionsTenders optionsSelection) {
        disableTouch(context);

        Log.d("saveTender", "optionsTender: " + optionsSelection.toString());

        // Empty lists are sent as null.
        List orderer = optionsSelection.getOrderer();
        if (orderer != null && orderer.isEmpty()) {
            orderer = null;
        }
        List workLocation = optionsSelection.getWorkLocation();
        if (workLocation != null && workLocation.isEmpty()) {
            workLocation = null;
        }
        List productCategories = optionsSelection.getProductCategories();
        if (productCategories != null && productCategories.isEmpty()) {
            productCategories = null;
        }

        String startBidDate = optionsSelection.getStartBidDate();
        String deadlineBidDate = optionsSelection.getDeadlineBidDate();
        List status = optionsSelection.getStatus();

        Integer startBidDateSort = optionsSelection.getSortTenders().getStartBidDateSort();
        Integer deadlineBidDateSort = optionsSelection.getSortTenders().getDeadlineBidDateSort();
        Integer tenderNumberSortOrder = optionsSelection.getSortTenders().getTenderNumberSortOrder();
        Integer nameSortOrder = optionsSelection.getSortTenders().getNameSortOrder();
        Integer productCategoriesSortOrder = optionsSelection.getSortTenders().getProductCategoriesSortOrder();
        Integer workLocationSortOrder = optionsSelection.getSortTenders().getWorkLocationSortOrder();

        OptionsBody optionsBody = new OptionsBody(startBidDateSort, deadlineBidDateSort, tenderNumberSortOrder, nameSortOrder, productCategoriesSortOrder, workLocationSortOrder, startBidDate, deadlineBidDate, orderer, workLocation, productCategories, status);
        Log.d("saveTender", "optionsBody: " + optionsBody.toString());

        String bearerToken = AppUtils.getBearerToken();
        String advertType = "tender";
        String procurementType = optionsSelection.getProcurementType().toLowerCase();
        Call apiCall = api.saveFilterSelection(bearerToken, advertType, procurementType, optionsBody);
        Log.d("saveTender", "URL: " + apiCall.request().url);
        Log.d("saveTender", "Body: " + bodyToString(apiCall.request().body));
        apiCall.enqueue(new AdvertsListCallback(context, optionsSelection, optionsBody, 0));
    }

    /**
     * The advert is updated by advertId with no connectivity check. The callback receives the view
     * holder, advert number, current chosen state, type and whether it was called from a details
     * view, so it can update the right UI afterward.
     */
    public static void selectAdvert(Context context, TenderViewHolder viewHolder, String advertNumber, String advertId, boolean isChosen, String advertType, boolean detailsView) {
        disableTouch(context);

        Call apiCall = api.updateAdvert(AppUtils.getBearerToken(), advertId);
        Log.d("selectAdvert", "advertId: " + advertId);
        Log.d("selectAdvert", "URL: " + apiCall.request().url);

        apiCall.enqueue(new AdvertResponseCallback(detailsView, advertType, isChosen, viewHolder, advertNumber, context));
    }

    /**
     * This is a background sync with no context and no touch handling; the response is handed to a
     * WorkerPool callback.
     */
    public static void syncAdverts() {
        Call apiCall = api.getSyncAdverts(AppUtils.getBearerToken());
        Log.d("syncAdverts", "URL: " + apiCall.request().url);

        apiCall.enqueue(new WorkerPool(1));
    }

    /**
     * The filter lists are synced the same way, with SyncListCallback taking the response.
     */
    public static void syncList() {
        Call apiCall = api.getSyncFilters(AppUtils.getBearerToken());
        Log.d("syncList", "URL: " + apiCall.request().url);

        apiCall.enqueue(new SyncListCallback(1));
    }

    /**
     * Unlike the qualification loader, the cache is read only when the network is unavailable, and
     * isOfflineMode then chooses whether only chosen rows are returned. The context must be the
     * Tenders activity, and getProcurementType must be non-null.
     */
    public static void loadTenderAdverts(Context context, RecyclerView tendersList, FiltersDataTenders filters, boolean isOfflineMode) {
        String searchInput = filters.getSearchInput();
        if (searchInput == null) {
            Tenders activity = (Tenders) context;
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.placeholderLayout.setVisibility(View.VISIBLE);
            activity.listContainer.setVisibility(View.INVISIBLE);
            Tenders.tendersList.setVisibility(View.INVISIBLE);
            activity.emptyStateLayout.setVisibility(View.INVISIBLE);
        }
        ((Tenders) context).showList();

        // add data to the list
        if (AppUtils.isNetworkAvailable(context)) {
            disableTouch(context);

            // Filter by chosen adverts only when the "chosen" list is selected.
            Boolean chosen = filters.getTendersList() != null && filters.getTendersList().equals("chosen") ? Boolean.TRUE : null;
            ((Tenders) context).placeholderLayout.setVisibility(View.VISIBLE);
            ((Tenders) context).showList();

            // Empty lists are sent as null.
            List orderer = filters.getOrderer();
            if (orderer != null && orderer.isEmpty()) {
                orderer = null;
            }
            List workLocation = filters.getWorkLocation();
            if (workLocation != null && workLocation.isEmpty()) {
                workLocation = null;
            }
            List productCategories = filters.getProductCategories();
            if (productCategories != null && productCategories.isEmpty()) {
                productCategories = null;
            }

            FiltersDataAdverts advertFilters = new FiltersDataAdverts(chosen, filters.getStatuses(), orderer, workLocation, productCategories, filters.getStartBidDate(), filters.getDeadlineBidDate(), filters.getSearchInput(),
                    filters.getStartBidDateSort(), filters.getDeadlineBidDateSort(), filters.getTenderNumberSortOrder(), filters.getNameSortOrder(), filters.getProductCategoriesSortOrder(), filters.getWorkLocationSortOrder()
            );

            chosen = chosen == null ? Boolean.FALSE : chosen;

            String advertType = "tender";
            Log.d("advertList", "tendersFilters: " + filters);
            Log.d("advertList", "\n");
            Log.d("advertList", "ProcurementType: " + filters.getProcurementType().toLowerCase() + " advertType: " + advertType);
            Log.d("advertList", "\n");
            Log.d("advertList", "advertFilters: " + advertFilters);

            String bearerToken = AppUtils.getBearerToken();
            String procurementType = filters.getProcurementType().toLowerCase();
            Call apiCall = api.searchAdverts(bearerToken, advertType, procurementType, advertFilters);

            Log.d("advertList", "URL: " + apiCall.request().url);
            Log.d("advertList", "Body: " + bodyToString(apiCall.request().body));

            // FilteredAdvertsCallback gets the original filters as well as the list, so it can use
            // them when handling the response.
            apiCall.enqueue(new FilteredAdvertsCallback(context, chosen, tendersList, filters, 3));
        } else {
            loadAdverts(context, tendersList, "tender", filters.getProcurementType(), isOfflineMode);
        }
    }

    /**
     * Qualification options share the TendersOptions screen, told apart by the "tendersType"
     * extra. Either option set may be null, as the offline callers pass.
     */
    public static void launchQualificationsOptions(Context context, OptionsQualifications optionsMaterials, OptionsQualifications optionsServices) {
        Intent intent = new Intent(context, TendersOptions.class);
        intent.putExtra("tendersType", "qualifications");
        intent.putExtra("optionsMaterials", optionsMaterials);
        intent.putExtra("optionsServices", optionsServices);
        context.startActivity(intent);
    }

    /**
     * Same screen with "tendersType" set to "tenders". The materials and services option sets
     * travel as separate extras and may be null.
     */
    public static void launchTendersOptions(Context context, OptionsTenders optionsMaterials, OptionsTenders optionsServices) {
        Intent intent = new Intent(context, TendersOptions.class);
        intent.putExtra("tendersType", "tenders");
        intent.putExtra("optionsMaterials", optionsMaterials);
        intent.putExtra("optionsServices", optionsServices);
        Log.d("dbOptions", "Context: " + context);
        context.startActivity(intent);
    }
}
