// Stand-in for the retrofit-style Gson converter: request bodies to JSON, response text to the declared type.
package converter;

import com.google.gson.Gson;

import net.RequestBody;

import java.lang.reflect.Type;

public class GsonConverterFactory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public RequestBody toBody(Object value) {
        return new RequestBody("application/json; charset=UTF-8", gson.toJson(value));
    }

    public Object fromJson(String text, Type type) {
        if (type == Void.class || text.isEmpty()) {
            return null;
        }
        return gson.fromJson(text, type);
    }
}
