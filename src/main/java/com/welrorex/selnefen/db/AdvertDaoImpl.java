package com.welrorex.selnefen.db;

import java.util.List;
import java.util.Map;

import sqlquery.BoundQuery;
import single.CallableSource;

import net.HttpClient;
import net.RequestUrl;

/**
 * Also the holder of the HTTP client that AdvertActions builds: converterFactories holds the
 * converters and callAdapterFactories the call adapters.
 */
public class AdvertDaoImpl {

    // The DAO of the app's database: database is the AppDatabase_Impl; the adapters write
    // adverts (insert), options, selection lists, and update adverts.
    public Object database;
    public Object insertAdapter;
    public Object optionsAdapter;
    public Object selectionListsAdapter;
    public Object updateAdapter;

    public AdvertDaoImpl(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(database, 0);
        this.optionsAdapter = new MultiEntityInsertionAdapter(database, 1);
        this.selectionListsAdapter = new MultiEntityInsertionAdapter(database, 2);
        this.updateAdapter = new AdvertDetailsDeleteUpdateAdapter(database, 1);
    }

    // The stored advert with this number; read when subscribed.
    public CallableSource getByAdvertNumber(String advertNumber) {
        BoundQuery query = BoundQuery.acquire("SELECT * FROM advertDetails WHERE advertNumber = ?", 1);
        query.bindString(advertNumber, 1);
        return new CallableSource(new AdvertQueryCallable(this, query, 5));
    }

    // The saved options under their type and procurement type, e.g. "auction".
    public CallableSource getOptions(String advertTypeAndProcurementType) {
        BoundQuery query = BoundQuery.acquire("SELECT * FROM options WHERE advertTypeAndProcurementType = ?", 1);
        query.bindString(advertTypeAndProcurementType, 1);
        return new CallableSource(new AdvertQueryCallable(this, query, 6));
    }

    public Map serviceMethodCache;
    public HttpClient callFactory;
    public RequestUrl baseUrl;
    public List<Object> converterFactories;
    public List<Object> callAdapterFactories;

    // Used by AdvertActions for the client holder.
    public AdvertDaoImpl(int type) {
    }

    // The library's shared-preferences queue and datatransport cases only keep what they are given.
    public Object queue;
    public Object preferences;
    public Object key;
    public Object separator;
    public Object[] parts;

    public AdvertDaoImpl(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.parts = new Object[] {first, second, third, fourth, fifth};
    }
}
