// Stand-in for the retrofit-style call: its request is sent over java.net on a background thread,
// and the callback runs on the main looper.
package calls;

import converter.GsonConverterFactory;
import net.HttpClient;
import net.Request;
import net.ResponseBody;

import java.lang.reflect.Type;

public class Call<T> {
    public final HttpClient client;
    public final GsonConverterFactory converter;
    public final Request request;
    public final Type responseType;

    public Call(HttpClient client, GsonConverterFactory converter, Request request, Type responseType) {
        this.client = client;
        this.converter = converter;
        this.request = request;
        this.responseType = responseType;
    }

    public Request request() {
        return request;
    }

    public void enqueue(final Callback callback) {
        Thread thread = new Thread(() -> {
            try {
                net.Response raw = client.execute(request);
                // a success is parsed into the declared type, anything else keeps its text
                Object body = raw.isSuccessful() ? converter.fromJson(raw.body.text, responseType) : null;
                ResponseBody errorBody = raw.isSuccessful() ? null : raw.body;
                Response response = new Response(raw, body, errorBody);
                Platform.callbackExecutor.execute(() -> callback.onResponse(this, response));
            } catch (Exception e) {
                Platform.callbackExecutor.execute(() -> callback.onFailure(this, e));
            }
        });
        thread.setDaemon(true);
        thread.start();
    }
}
