/*
 * Bundles many unrelated single-method callbacks into one class. Each instance stores a kind
 * number and two untyped objects, and whichever interface method is invoked casts holder and
 * argument to the types it needs, so a caller must pair kind and objects with the callback it
 * registers. Some methods branch on kind and the rest ignore it. The paths include loading
 * persisted transport events with their metadata, deleting or recording dropped events, and
 * tracing component creation. Others write app data inside database transactions or turn database
 * results into a list-selection screen or an options view. All three fields are final, so an
 * instance holds no mutable state of its own.
 */
package app.selnefen.dispatch;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;
import android.util.Log;

import com.welrorex.selnefen.activities.ListSelection;
import com.welrorex.selnefen.activities.TendersOptions;
import com.welrorex.selnefen.db.AdvertDaoImpl;
import com.welrorex.selnefen.db.AppDatabase;
import com.welrorex.selnefen.db.AppDatabase_Impl;
import com.welrorex.selnefen.db.DatabaseHolder;
import com.welrorex.selnefen.db.MultiEntityInsertionAdapter;
import com.welrorex.selnefen.db.models.DbOptions;
import com.welrorex.selnefen.db.models.DbSelectionLists;
import com.welrorex.selnefen.models.OptionsQualifications;
import com.welrorex.selnefen.models.OptionsTenders;
import com.google.firebase.FirebaseCommonRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/** Runs one of several callbacks, chosen by {@code kind}, on the captured holder and argument. */
public final class DeferredAction
    implements
        Deferred.DeferredHandler,
        io.reactivex.functions.Action,
        io.reactivex.functions.Consumer,
        tasks.OnCompleteListener,
        tasks.Continuation,
        ComponentFactory,
        com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection,
        SQLiteEventStore.Function {

  /**
   * Branch selector read only by accept, create, execute and run; then, apply, onComplete and
   * handle behave the same for every kind, and LazyProvider builds handle chains with kind 0.
   */
  public final int kind;
  /**
   * Its runtime type depends on the method and kind: SQLiteEventStore for apply, DatabaseHolder
   * for run, a String for create and for the default branch of accept. A mismatch fails with
   * ClassCastException at the cast, not at construction.
   */
  public final Object holder;
  public final Object argument;

  /**
   * Parameter order is holder, kind, argument, which is not the order the fields are declared in,
   * so positional calls must follow this signature.
   */
  public DeferredAction(Object holder, int kind, Object argument) {
    this.kind = kind;
    this.holder = holder;
    this.argument = argument;
  }

  /**
   * Ignores the task's outcome and returns the same task, so the next continuation in the chain
   * receives it unchanged.
   */
  @Override
  public Object then(tasks.Task task) {
    j3.i lock = (j3.i) holder;
    String key = (String) argument;
    // Locks the holder object itself, so this removal is serialized with any other block that
    // synchronizes on that same object.
    synchronized (lock) {
      ((androidx.collection.ArrayMap) lock.b).remove(key);
      return task;
    }
  }

  /**
   * Builds one upload batch of at most loadBatchSize events. The filter's own priority fills it
   * first and the other priorities top it up, then each event is rebuilt with its metadata rows.
   * Example: batch size 200, first query returns 150, so the next priority is asked for 50; if
   * that returns 50, remaining drops to 0 and the loop stops.
   */
  @Override
  public Object apply(Object input) {
    SQLiteDatabase db = (SQLiteDatabase) input;
    SQLiteEventStore store = (SQLiteEventStore) holder;
    EventStoreConfig config = store.config;
    int limit = config.loadBatchSize;
    TransportContext filter = (TransportContext) argument;
    // First query uses the context's own priority and the full batch size, so those events are
    // always ahead of any others in the list.
    ArrayList records = store.loadEvents(db, filter, limit);
    // fill the remaining room with events of the other kinds
    for (Priority type : Priority.values()) {
      // Skips the priority already loaded above, so no priority is queried twice.
      if (type != filter.priority) {
        int size = records.size();
        int remaining = config.loadBatchSize - size;
        // Each top-up asks only for the slots still free, and once none are left the remaining
        // priorities are not queried at all.
        if (remaining <= 0) {
          break;
        }
        records.addAll(store.loadEvents(db, filter.withPriority(type), remaining));
      }
    }

    // Maps each event id (boxed as a Long from getLong) to the set of name/value pairs found for
    // it.
    HashMap eventMetadata = new HashMap<>();
    // Produces a clause such as "event_id IN (3,7,9)"; the comma is appended only before every id
    // but the last.
    StringBuilder whereClause = new StringBuilder("event_id IN (");
    for (int i = 0; i < records.size(); i++) {
      whereClause.append(((PersistedEvent) records.get(i)).id);
      if (i < records.size() - 1) {
        whereClause.append(',');
      }
    }
    whereClause.append(')');
    // Columns are requested in the order event_id, name, value, which is what getLong(0),
    // getString(1) and getString(2) below depend on.
    Cursor cursor =
        db.query(
            "event_metadata",
            new String[] {"event_id", "name", "value"},
            whereClause.toString(),
            null,
            null,
            null,
            null);
    try {
      while (cursor.moveToNext()) {
        long eventId = cursor.getLong(0);
        Set attributes = (Set) eventMetadata.get(eventId);
        // The first row seen for an id creates its set; later rows for the same id add to it.
        if (attributes == null) {
          attributes = new HashSet<>();
          eventMetadata.put(eventId, attributes);
        }
        attributes.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
      }
    } finally {
      // Runs even if reading a row throws, so the cursor is never left open.
      cursor.close();
    }
    // A ListIterator lets each record be replaced in place with set, keeping the batch's order
    // intact.
    ListIterator it = records.listIterator();
    while (it.hasNext()) {
      PersistedEvent record = (PersistedEvent) it.next();
      // Events with no metadata rows stay exactly as loaded.
      if (!eventMetadata.containsKey(record.id)) {
        continue;
      }
      // Starts from a builder seeded with the stored event, so the rebuilt event keeps its
      // existing fields and gains the metadata pairs.
      EventInternal.Builder eventBuilder = record.event.toBuilder();
      long eventId = record.id;
      for (SQLiteEventStore.Metadata attribute : (Set<SQLiteEventStore.Metadata>) eventMetadata.get(eventId)) {
        eventBuilder.addMetadata(attribute.key, attribute.value);
      }
      EventInternal payload = eventBuilder.build();
      // Keeps the original id and transport context; only the event payload changes.
      it.set(new PersistedEvent(eventId, record.transportContext, payload));
    }
    return records;
  }

  /**
   * Kind 2 turns a DbSelectionLists result into a started ListSelection screen. Every other kind
   * treats the result as DbOptions and shows it on the TendersOptions screen passed as argument.
   */
  @Override
  public void accept(Object result) {
    switch (this.kind) {
      case 2:
        {
          DbSelectionLists lists = (DbSelectionLists) result;
          app.advert.ListSelectionCallback request = (app.advert.ListSelectionCallback) argument;
          String selectedType = request.listType;
          Log.d("dbList", "get selection type: ".concat(selectedType));
          Context context = request.context;
          Intent intent = new Intent(context, ListSelection.class);
          String procurementType = request.procurementType;
          List itemList;

          // Picks the items by list type. "category" further depends on procurementType, where
          // "All" joins material categories followed by service categories. Any unknown list type
          // or procurement type yields an empty list, and the screen still opens.
          switch (selectedType) {
            case "category":
              if (procurementType.equals("Materials")) {
                Log.d("dbList", "material categories");
                itemList = lists.getMaterialProductCategories();
              } else if (procurementType.equals("Services")) {
                Log.d("dbList", "service categories");
                itemList = lists.getServiceProductCategories();
              } else if (procurementType.equals("All")) {
                Log.d("dbList", "all categories");
                // Copying first means appending the service categories never changes the list held
                // by lists.
                ArrayList allCategories = new ArrayList<>(lists.getMaterialProductCategories());
                List serviceCategories = lists.getServiceProductCategories();
                allCategories.addAll(new ArrayList(serviceCategories));
                itemList = allCategories;
              } else {
                itemList = new ArrayList<>();
              }
              break;
            case "location":
              itemList = lists.getWorkLocation();
              break;
            case "ordered":
              itemList = lists.getOrderer();
              break;
            default:
              itemList = new ArrayList<>();
              break;
          }

          // putStringArrayListExtra takes an ArrayList, so whatever List was chosen is copied into
          // one.
          ArrayList listForOpening = new ArrayList<>(itemList);

          Log.d("dbList", "List: " + listForOpening);

          intent.putExtra("listType", selectedType);
          intent.putExtra("tendersType", request.tendersType);
          intent.putExtra("procurementType", procurementType);
          String filters = request.filters;
          // A null filter or the literal "no" leaves the "filters" extra out entirely, so the
          // receiving screen sees no key rather than a sentinel value.
          if (filters != null && !filters.equals("no")) {
            intent.putExtra("filters", filters);
          }
          intent.putStringArrayListExtra("list", listForOpening);
          // Passes the caller's current selection alongside the full list so the screen can show
          // what is already chosen.
          intent.putStringArrayListExtra("chosenList", request.selected);
          context.startActivity(intent);
          return;
        }
      // holder must be a String naming the options type, and argument must be the TendersOptions
      // screen, cast only when used.
      default:
        {
          DbOptions options = (DbOptions) result;
          Log.d("offlineOptions", "DB options fetched: " + options.toString());
          String optionsType = (String) holder;
          // Matching ignores case, so "Tender" and "TENDER" both count. A type that is neither
          // tender nor qualification shows nothing and only the log line runs.
          boolean isTender = optionsType.equalsIgnoreCase("tender");
          Context context = (Context) argument;
          if (isTender) {
            OptionsTenders tendersOptions = new OptionsTenders(options);
            ((TendersOptions) context).showTenderOptions(tendersOptions);
          } else if (optionsType.equalsIgnoreCase("qualification")) {
            OptionsQualifications qualificationsOptions = new OptionsQualifications(options);
            ((TendersOptions) context).showQualificationOptions(qualificationsOptions);
          }
          return;
        }
    }
  }

  /**
   * Ignores whether the task succeeded and always passes the stored Intent to the holder's method
   * a.
   */
  @Override
  public void onComplete(tasks.Task task) {
    ((j3.g_2) holder).a((Intent) argument);
  }

  /**
   * Delivers one provider to two handlers, holder first and then argument. Because LazyProvider
   * wraps the older chain as holder, subscribers run in the order they subscribed. If the holder
   * throws, the argument is never called.
   */
  @Override
  public void handle(Provider provider) {
    ((Deferred.DeferredHandler) holder).handle(provider);
    ((Deferred.DeferredHandler) argument).handle(provider);
  }

  /**
   * Kind 8 derives a string from the app Context, chosen by the argument's n field, and pairs it
   * with the holder string. Every other kind runs the component's own factory inside a named trace
   * section.
   */
  @Override
  public Object create(ComponentContainer registrar) {
    switch (kind) {
      // Case 9 gives the target SDK, case 10 the minimum SDK, case 11 a form-factor word, and any
      // other value the installer package name.
      case 8:
        {
          Context context = registrar.get(Context.class);
          String value;
          switch (((n3.o_2) argument).n) {
            case 9:
              {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // A null ApplicationInfo yields an empty string instead of throwing.
                value =
                    applicationInfo != null
                        ? String.valueOf(applicationInfo.targetSdkVersion)
                        : "";
                break;
              }
            case 10:
              {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                value =
                    applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
                break;
              }
            case 11:
              // Features are tested in a fixed order and the first match wins; a device reporting
              // both television and automotive gives "tv". No match gives "".
              value =
                  context.getPackageManager().hasSystemFeature("android.hardware.type.television")
                      ? "tv"
                      : context.getPackageManager().hasSystemFeature("android.hardware.type.watch")
                          ? "watch"
                          : context
                                  .getPackageManager()
                                  .hasSystemFeature("android.hardware.type.automotive")
                              ? "auto"
                              : context
                                      .getPackageManager()
                                      .hasSystemFeature("android.hardware.type.embedded")
                                  ? "embedded"
                                  : "";
              break;
            default:
              {
                // When getInstallerPackageName returns null the value is "", so
                // FirebaseCommonRegistrar.a is never called with null.
                String installerPackageName =
                    context.getPackageManager().getInstallerPackageName(context.getPackageName());
                value =
                    installerPackageName != null
                        ? FirebaseCommonRegistrar.a(installerPackageName)
                        : "";
                break;
              }
          }
          // Returns a new object pairing the holder string with the computed value.
          return new l3.a_2((String) holder, value);
        }
      default:
        {
          String sectionName = (String) holder;
          Component component = (Component) argument;
          try {
            // The section is named by the holder string. endSection in finally runs even when the
            // factory throws, so begin and end stay balanced on this thread.
            Trace.beginSection(sectionName);
            return component.factory.create(registrar);
          } finally {
            Trace.endSection();
          }
        }
    }
  }

  /**
   * Both branches run as a critical section and return null, as that interface requires a value.
   */
  @Override
  public Object execute() {
    switch (kind) {
      // Kind 9 deletes the given event ids from the events table of the uploader's store.
      case 9:
        {
          SQLiteEventStore store = (SQLiteEventStore) ((Uploader) holder).eventStore;
          Iterable ids = (Iterable) argument;
          // An empty id iterable skips the statement entirely, so nothing is compiled or executed.
          if (ids.iterator().hasNext()) {
            String query = "DELETE FROM events WHERE _id in " + SQLiteEventStore.toIdList(ids);
            store.getDb().compileStatement(query).execute();
          }
          return null;
        }
      // Every other kind treats argument as a map from String key to Integer count, and records
      // each count as dropped with reason INVALID_PAYLOD under that key.
      default:
        {
          Uploader uploader = (Uploader) holder;
          for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) argument).entrySet()) {
            // The Integer count is widened to long for recordLogEventDropped.
            long count = ((Integer) entry.getValue()).intValue();
            LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
            String payload = (String) entry.getKey();
            ((SQLiteEventStore) uploader.clientHealthMetricsStore).recordLogEventDropped(count, reason, payload);
          }
          return null;
        }
    }
  }

  /**
   * Each kind writes through the advert DAO's database inside one transaction. Kind 1 inserts a
   * list of items one by one, kind 4 inserts a DbSelectionLists, and any other kind inserts a
   * DbOptions.
   */
  @Override
  public void run() throws CloneNotSupportedException {
    switch (this.kind) {
      case 1:
        {
          Iterable items = (List) argument;
          AdvertDaoImpl advertDao =
              ((DatabaseHolder) holder).database.advertDetailsDao();
          AppDatabase advertDB = (AppDatabase_Impl) advertDao.database;
          // These checks run before any connection or transaction is opened, so a call from a
          // disallowed context throws without touching the database.
          advertDB.assertNotSuspendingTransaction();
          advertDB.assertNotMainThread();
          advertDB.assertNotMainThread();
          database.SupportSQLiteDatabase connection = advertDB.getOpenHelper().getWritableSupportDatabase();
          // Trigger syncing happens on the writable connection before the transaction begins.
          advertDB.invalidationTracker.syncTriggers(connection);
          // With write-ahead logging a non-exclusive transaction lets readers continue during the
          // write; without it a plain transaction is used.
          if (connection.isWriteAheadLoggingEnabled()) {
            connection.beginTransactionNonExclusive();
          } else {
            connection.beginTransaction();
          }
          try {
            MultiEntityInsertionAdapter adapter = (MultiEntityInsertionAdapter) advertDao.insertAdapter;
            // One statement is acquired and reused for every item. The finally block releases it
            // even when an insert throws.
            database.SupportSQLiteStatement statement = adapter.acquire();
            try {
              // An empty list performs no inserts, and the empty transaction is still marked
              // successful.
              for (Object item : items) {
                adapter.bind(statement, item);
                statement.executeInsert();
              }
            } finally {
              adapter.release(statement);
            }
            // Reached only when every item was written; endTransaction() in finally runs either way.
            advertDB.getOpenHelper().getWritableSupportDatabase().setTransactionSuccessful();
          } finally {
            // endTransaction commits only when the transaction was marked successful and otherwise
            // rolls back. If item 3 of 5 fails, items 1 and 2 are undone too.
            advertDB.endTransaction();
          }
          return;
        }
      case 4:
        {
          DbSelectionLists lists = (DbSelectionLists) argument;
          AdvertDaoImpl advertDao =
              ((DatabaseHolder) holder).database.advertDetailsDao();
          AppDatabase advertDB = (AppDatabase_Impl) advertDao.database;
          advertDB.assertNotSuspendingTransaction();
          advertDB.assertNotMainThread();
          advertDB.assertNotMainThread();
          database.SupportSQLiteDatabase connection = advertDB.getOpenHelper().getWritableSupportDatabase();
          advertDB.invalidationTracker.syncTriggers(connection);
          if (connection.isWriteAheadLoggingEnabled()) {
            connection.beginTransactionNonExclusive();
          } else {
            connection.beginTransaction();
          }
          // The whole DbSelectionLists object goes through a single adapter insert call, so it
          // commits or rolls back as one unit.
          try {
            ((MultiEntityInsertionAdapter) advertDao.selectionListsAdapter).insert(lists);
            // Reached only if the insert did not throw; endTransaction() below runs in every case.
            advertDB.getOpenHelper().getWritableSupportDatabase().setTransactionSuccessful();
          } finally {
            advertDB.endTransaction();
          }
          return;
        }
      default:
        {
          DbOptions options = (DbOptions) argument;
          AdvertDaoImpl advertDao =
              ((DatabaseHolder) holder).database.advertDetailsDao();
          AppDatabase advertDB = (AppDatabase_Impl) advertDao.database;
          advertDB.assertNotSuspendingTransaction();
          advertDB.assertNotMainThread();
          advertDB.assertNotMainThread();
          database.SupportSQLiteDatabase connection = advertDB.getOpenHelper().getWritableSupportDatabase();
          advertDB.invalidationTracker.syncTriggers(connection);
          if (connection.isWriteAheadLoggingEnabled()) {
            connection.beginTransactionNonExclusive();
          } else {
            connection.beginTransaction();
          }
          try {
            ((MultiEntityInsertionAdapter) advertDao.optionsAdapter).insert(options);
            // Marked successful only after the insert returns, so a throwing insert leaves the
            // transaction unmarked.
            advertDB.getOpenHelper().getWritableSupportDatabase().setTransactionSuccessful();
          } finally {
            // Always ends the transaction, rolling back when the success mark above was not
            // reached.
            advertDB.endTransaction();
          }
          return;
        }
    }
  }
}
