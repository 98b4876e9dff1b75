// Stand-in for the app's backend server: the endpoints of app/advert/AdvertApi.java, served under /api/v2/.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Collator;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Serves the adverts, filter lists, Cyrillic/Latin pairs and FAQ of server/data.json (loaded from
 * the class path), and keeps per device what the requests store: token, language, chosen adverts,
 * notification settings and filter selections. Everything lives in memory for the server's life.
 *
 * Use:
 *   AdvertServer server = new AdvertServer(0);  // binds 127.0.0.1 and starts; 0 takes a free port
 *   server.getPort();                           // the bound port
 *   server.baseUrl();                           // "http://127.0.0.1:<port>/api/v2/"
 *   server.expireTokens();                      // issued tokens answer 401 until refresh-token renews them
 *   server.stop();
 * Standalone: java -cp <classes>:<resources>:gson.jar server.AdvertServer <port>
 *
 * Every endpoint but register-device and refresh-token wants "Authorization: Bearer <token>".
 */
public final class AdvertServer {

    private static final String PREFIX = "/api/v2/";
    private static final String[] CATEGORY_LISTS = {"materialProductCategories", "serviceProductCategories"};
    private static final String[] SYNC_LISTS = {"orderer", "workLocation", "materialProductCategories", "serviceProductCategories"};

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final JsonObject latin;
    private final JsonObject cyrillic;
    private final JsonArray faq;
    private final List<JsonObject> adverts = new ArrayList<>();
    private final List<String> allCategories = new ArrayList<>();
    // each Cyrillic list entry to its Latin twin
    private final Map<String, String> toLatin = new HashMap<>();
    private final Collator collator = Collator.getInstance(Locale.ROOT);

    private final Map<String, Device> devices = new HashMap<>();
    private final Map<String, Device> tokens = new HashMap<>();
    // tokens put out of use by expireTokens; refresh-token still takes them
    private final Map<String, Device> expired = new HashMap<>();

    private static final class Device {
        String id;
        String deviceId;
        String token;
        String language;
        String createdAt;
        String updatedAt;
        final Set<String> chosen = new LinkedHashSet<>();
        final Map<String, String> notifications = new HashMap<>();
        final Map<String, JsonObject> options = new HashMap<>();
    }

    // An answer other than 200.
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public AdvertServer(int port) throws IOException {
        InputStream in = AdvertServer.class.getResourceAsStream("data.json");
        if (in == null) {
            throw new IllegalStateException("server/data.json is not on the class path");
        }
        JsonObject data;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        latin = data.getAsJsonObject("filters");
        cyrillic = data.getAsJsonObject("cyrillic");
        faq = data.getAsJsonArray("faq");
        for (JsonElement advert : data.getAsJsonArray("adverts")) {
            adverts.add(advert.getAsJsonObject());
        }
        for (String list : CATEGORY_LISTS) {
            for (JsonElement category : latin.getAsJsonArray(list)) {
                if (!allCategories.contains(category.getAsString())) {
                    allCategories.add(category.getAsString());
                }
            }
        }
        for (String list : SYNC_LISTS) {
            for (int i = 0; i < cyrillic.getAsJsonArray(list).size(); i++) {
                toLatin.put(cyrillic.getAsJsonArray(list).get(i).getAsString(), latin.getAsJsonArray(list).get(i).getAsString());
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext(PREFIX, this::handle);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + PREFIX;
    }

    public synchronized void expireTokens() {
        expired.putAll(tokens);
        tokens.clear();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        AdvertServer server = new AdvertServer(Integer.parseInt(args[0]));
        System.out.println("AdvertServer at " + server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonObject answer;
        try {
            String path = exchange.getRequestURI().getRawPath().substring(PREFIX.length());
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                answer = route(exchange.getRequestMethod(), path, query, auth, body);
            }
        } catch (Fail fail) {
            code = fail.code;
            answer = message(fail.getMessage());
        } catch (JsonSyntaxException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            code = 400;
            answer = message("Bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            answer = message("Server error: " + e);
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject route(String method, String path, Map<String, String> query, String auth, String body) {
        if (path.equals("register-device")) {
            need(method, "POST");
            return register(json(body));
        }
        if (path.equals("refresh-token")) {
            need(method, "POST");
            return refresh(json(body));
        }
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        Device device = token == null ? null : tokens.get(token);
        if (device == null) {
            throw new Fail(401, "Unauthorized");
        }
        switch (path) {
            case "filters":
                need(method, "GET");
                // in the device's script: Cyrillic for Serbian Cyrillic, Latin otherwise
                return answer("Filters", filterList(query.get("filterType"), "sr_Cyrl_RS".equals(device.language) ? cyrillic : latin));
            case "filters/multilingual":
                need(method, "GET");
                JsonObject pairs = new JsonObject();
                pairs.add("Latn", syncLists(latin));
                pairs.add("Cyrl", syncLists(cyrillic));
                return answer("Multilingual filters", pairs);
            case "filters/selection":
                if (method.equals("GET")) {
                    return answer("Filter selection", selection(device, advertType(query)));
                }
                need(method, "POST");
                return saveSelection(device, advertType(query), query.get("procurementType"), json(body));
            case "language":
                need(method, "PATCH");
                device.language = required(json(body), "language");
                device.updatedAt = now();
                return answer("Language updated", deviceJson(device));
            case "notifications":
                need(method, "PATCH");
                String type = advertType(query);
                String notifications = required(json(body), "notifications");
                for (String key : optionKeys(type, query.get("procurementType"))) {
                    device.notifications.put(key, notifications);
                }
                device.updatedAt = now();
                return answer("Notifications updated", deviceJson(device));
            case "advert":
                need(method, "POST");
                return search(device, advertType(query), query.get("procurementType"), json(body));
            case "sync/filters":
                need(method, "GET");
                return answer("Sync filters", syncLists(latin));
            case "sync/advert":
                need(method, "GET");
                JsonArray chosen = new JsonArray();
                for (JsonObject advert : adverts) {
                    if (device.chosen.contains(str(advert, "_id"))) {
                        chosen.add(details(advert, device));
                    }
                }
                JsonObject synced = answer("Sync adverts", chosen);
                synced.addProperty("count", chosen.size());
                return synced;
            case "faq":
                need(method, "GET");
                return answer("FAQ", faq.deepCopy());
        }
        String[] parts = path.split("/");
        if (parts[0].equals("advert") && (parts.length == 2 || parts.length == 3 && parts[2].equals("document"))) {
            JsonObject advert = findAdvert(parts[1]);
            String id = str(advert, "_id");
            if (parts.length == 3) {
                need(method, "GET");
                advert.addProperty("downloadCount", advert.get("downloadCount").getAsInt() + 1);
                JsonObject counted = new JsonObject();
                counted.addProperty("_id", id);
                counted.add("downloadCount", advert.get("downloadCount"));
                return answer("Download counted", counted);
            }
            if (method.equals("GET")) {
                advert.addProperty("viewCount", advert.get("viewCount").getAsInt() + 1);
                return answer("Advert details", details(advert, device));
            }
            need(method, "PATCH");
            // flips the chosen mark of this device
            if (!device.chosen.remove(id)) {
                device.chosen.add(id);
            }
            JsonObject flipped = new JsonObject();
            flipped.addProperty("_id", id);
            flipped.add("advertNumber", advert.get("advertNumber"));
            flipped.addProperty("isChosen", device.chosen.contains(id));
            return answer(device.chosen.contains(id) ? "Advert chosen" : "Advert unchosen", flipped);
        }
        throw new Fail(404, "Not found: " + path);
    }

    private JsonObject register(JsonObject body) {
        String deviceId = required(body, "deviceId");
        Device device = devices.get(deviceId);
        if (device == null) {
            device = new Device();
            device.id = "device-" + (devices.size() + 1);
            device.deviceId = deviceId;
            device.createdAt = now();
            devices.put(deviceId, device);
        }
        if (str(body, "language") != null) {
            device.language = str(body, "language");
        }
        device.updatedAt = now();
        return withToken("Device registered", device);
    }

    private JsonObject refresh(JsonObject body) {
        String token = required(body, "token");
        Device device = tokens.containsKey(token) ? tokens.get(token) : expired.get(token);
        if (device == null) {
            throw new Fail(401, "Unknown token");
        }
        return withToken("Token refreshed", device);
    }

    // Issues a new token for the device; its previous one stops working.
    private JsonObject withToken(String message, Device device) {
        if (device.token != null) {
            tokens.remove(device.token);
            expired.remove(device.token);
        }
        device.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(device.token, device);
        JsonObject answer = answer(message, deviceJson(device));
        answer.addProperty("token", device.token);
        return answer;
    }

    private JsonObject deviceJson(Device device) {
        JsonObject notifications = new JsonObject();
        for (String type : new String[]{"tender", "qualification"}) {
            JsonObject byProcurement = new JsonObject();
            byProcurement.addProperty("materials", device.notifications.get(type + "/materials"));
            byProcurement.addProperty("services", device.notifications.get(type + "/services"));
            notifications.add(type, byProcurement);
        }
        notifications.addProperty("auction", device.notifications.get("auction/"));
        JsonObject results = new JsonObject();
        results.addProperty("_id", device.id);
        JsonArray ids = new JsonArray();
        ids.add(device.deviceId);
        results.add("devices", ids);
        results.addProperty("language", device.language);
        results.add("filtersAndSorting", new JsonObject());
        results.add("notifications", notifications);
        results.addProperty("createdAt", device.createdAt);
        results.addProperty("updatedAt", device.updatedAt);
        results.addProperty("__v", 0);
        return results;
    }

    private JsonArray filterList(String filterType, JsonObject lists) {
        if ("allProductCategories".equals(filterType)) {
            JsonArray all = new JsonArray();
            for (String list : CATEGORY_LISTS) {
                for (JsonElement category : lists.getAsJsonArray(list)) {
                    if (!all.contains(category)) {
                        all.add(category);
                    }
                }
            }
            return all;
        }
        if (filterType == null || !lists.has(filterType)) {
            throw new Fail(400, "Unknown filterType: " + filterType);
        }
        return lists.getAsJsonArray(filterType).deepCopy();
    }

    private JsonObject syncLists(JsonObject lists) {
        JsonObject results = new JsonObject();
        for (String list : SYNC_LISTS) {
            results.add(list, lists.getAsJsonArray(list).deepCopy());
        }
        return results;
    }

    private JsonObject selection(Device device, String type) {
        JsonObject results = new JsonObject();
        if (type.equals("auction")) {
            results.add("auction", storedOptions(device, type, ""));
        } else {
            results.add("materials", storedOptions(device, type, "materials"));
            results.add("services", storedOptions(device, type, "services"));
        }
        return results;
    }

    // The options the device saved, or none but the types when it saved nothing.
    private JsonObject storedOptions(Device device, String type, String procurementType) {
        JsonObject stored = device.options.get(optionKey(type, procurementType));
        if (stored != null) {
            return stored.deepCopy();
        }
        JsonObject empty = new JsonObject();
        empty.addProperty("advertType", type);
        if (!procurementType.isEmpty()) {
            empty.addProperty("procurementType", procurementType);
        }
        return empty;
    }

    private JsonObject saveSelection(Device device, String type, String procurementType, JsonObject body) {
        JsonObject stored = null;
        for (String key : optionKeys(type, procurementType)) {
            stored = body.deepCopy();
            stored.addProperty("advertType", type);
            if (!type.equals("auction")) {
                stored.addProperty("procurementType", key.substring(key.indexOf('/') + 1));
            }
            device.options.put(key, stored);
        }
        return answer("Filter selection saved", stored.deepCopy());
    }

    // The keys a save touches: procurementType "all" stands for both materials and services.
    private static String[] optionKeys(String type, String procurementType) {
        if (!type.equals("auction") && "all".equalsIgnoreCase(procurementType)) {
            return new String[]{optionKey(type, "materials"), optionKey(type, "services")};
        }
        return new String[]{optionKey(type, procurementType)};
    }

    // "tender/materials", "qualification/services", "auction/"
    private static String optionKey(String type, String procurementType) {
        if (type.equals("auction")) {
            return "auction/";
        }
        String procurement = procurementType == null ? "" : procurementType.toLowerCase(Locale.ROOT);
        if (!procurement.equals("materials") && !procurement.equals("services")) {
            throw new Fail(400, "Unknown procurementType: " + procurementType);
        }
        return type + "/" + procurement;
    }

    private JsonObject search(Device device, String type, String procurementType, JsonObject filter) {
        String procurement = procurementType == null ? "" : procurementType;
        boolean chosenOnly = filter.has("chosen") && !filter.get("chosen").isJsonNull() && filter.get("chosen").getAsBoolean();
        String from = bound(str(filter, "startBidDate"), "T00:00:00");
        String to = bound(str(filter, "closureDate"), "T23:59:59");
        String text = str(filter, "search") == null ? "" : str(filter, "search").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject advert : adverts) {
            if (!type.equals(str(advert, "advertType"))
                    || !procurement.isEmpty() && !procurement.equalsIgnoreCase("all") && !procurement.equalsIgnoreCase(str(advert, "procurementType"))
                    || chosenOnly && !device.chosen.contains(str(advert, "_id"))
                    || !listed(filter, "status", str(advert, "status"))
                    || !listed(filter, "orderer", str(advert, "orderer"))
                    || !listed(filter, "workLocation", str(advert, "workLocation"))
                    || !listed(filter, "productCategories", str(advert, "productCategories"))
                    || from != null && str(advert, "startBidDate").compareTo(from) < 0
                    || to != null && closure(advert).compareTo(to) > 0) {
                continue;
            }
            if (!text.isEmpty()) {
                String words = (str(advert, "name") + " " + str(advert, "advertNumber") + " " + str(advert, "orderer") + " "
                        + str(advert, "workLocation") + " " + str(advert, "productCategories")).toLowerCase(Locale.ROOT);
                if (!words.contains(text)) {
                    continue;
                }
            }
            found.add(advert);
        }
        found.sort(order(filter));
        JsonArray rows = new JsonArray();
        for (JsonObject advert : found) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"_id", "name", "advertNumber", "status", "orderer", "firstRoundDate", "secondRoundDate"}) {
                if (advert.has(field)) {
                    row.add(field, advert.get(field));
                }
            }
            row.addProperty("imageNumber", imageNumber(advert));
            row.addProperty("isChosen", device.chosen.contains(str(advert, "_id")));
            rows.add(row);
        }
        JsonObject answer = answer("Adverts", rows);
        answer.addProperty("count", rows.size());
        return answer;
    }

    // Sort fields in this order decide first; 1 ascending, -1 descending. Newest first otherwise.
    private Comparator<JsonObject> order(JsonObject filter) {
        String[][] sorts = {{"startBidDateSort", "startBidDate"}, {"closureDateSort", null}, {"advertNumberSort", "advertNumber"},
                {"nameSort", "name"}, {"productCategoriesSort", "productCategories"}, {"workLocationSort", "workLocation"}};
        Comparator<JsonObject> order = (a, b) -> 0;
        for (final String[] sort : sorts) {
            JsonElement direction = filter.get(sort[0]);
            if (direction == null || direction.isJsonNull() || direction.getAsInt() == 0) {
                continue;
            }
            final int sign = direction.getAsInt() < 0 ? -1 : 1;
            order = order.thenComparing((a, b) -> sign * compare(sort[1] == null ? closure(a) : str(a, sort[1]),
                    sort[1] == null ? closure(b) : str(b, sort[1])));
        }
        return order.thenComparing((a, b) -> compare(str(b, "dateCreated"), str(a, "dateCreated")))
                .thenComparing((a, b) -> compare(str(a, "advertNumber"), str(b, "advertNumber")));
    }

    private int compare(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return collator.compare(a, b);
    }

    // The last date of the advert: the second round when there is one, else the first.
    private static String closure(JsonObject advert) {
        return str(advert, "secondRoundDate") != null ? str(advert, "secondRoundDate") : str(advert, "firstRoundDate");
    }

    // A bound as "yyyy-MM-ddTHH:mm:ss"; a bare date gets the given time.
    private static String bound(String date, String time) {
        if (date == null || date.trim().isEmpty()) {
            return null;
        }
        date = date.trim();
        return date.length() == 10 ? date + time : date.substring(0, Math.min(19, date.length()));
    }

    // True when the filter has no such list or the value is in it, in either script.
    private boolean listed(JsonObject filter, String list, String value) {
        JsonElement values = filter.get(list);
        if (values == null || !values.isJsonArray() || values.getAsJsonArray().size() == 0) {
            return true;
        }
        for (JsonElement wanted : values.getAsJsonArray()) {
            if (!wanted.isJsonNull() && toLatin.getOrDefault(wanted.getAsString(), wanted.getAsString()).equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    // The category icon: the category's place in allProductCategories, from 1.
    private Integer imageNumber(JsonObject advert) {
        int index = allCategories.indexOf(str(advert, "productCategories"));
        return index < 0 ? null : index + 1;
    }

    private JsonObject details(JsonObject advert, Device device) {
        JsonObject details = advert.deepCopy();
        details.addProperty("imageNumber", imageNumber(advert));
        details.addProperty("isChosen", device.chosen.contains(str(advert, "_id")));
        return details;
    }

    private JsonObject findAdvert(String id) {
        for (JsonObject advert : adverts) {
            if (id.equals(str(advert, "_id"))) {
                return advert;
            }
        }
        throw new Fail(404, "No advert " + id);
    }

    private static String advertType(Map<String, String> query) {
        String type = query.get("advertType");
        if (!"tender".equals(type) && !"qualification".equals(type) && !"auction".equals(type)) {
            throw new Fail(400, "Unknown advertType: " + type);
        }
        return type;
    }

    private static void need(String method, String wanted) {
        if (!method.equals(wanted)) {
            throw new Fail(405, method + " not allowed here");
        }
    }

    private static JsonObject json(String body) {
        JsonElement element = body.trim().isEmpty() ? null : JsonParser.parseString(body);
        return element == null || element.isJsonNull() ? new JsonObject() : element.getAsJsonObject();
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String required(JsonObject object, String key) {
        String value = str(object, key);
        if (value == null || value.trim().isEmpty()) {
            throw new Fail(400, "Missing " + key);
        }
        return value;
    }

    private static JsonObject message(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject answer(String message, JsonElement results) {
        JsonObject answer = message(message);
        answer.add("results", results);
        return answer;
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int read; (read = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
