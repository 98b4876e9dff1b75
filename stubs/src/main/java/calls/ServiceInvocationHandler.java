// Stand-in for the retrofit-style proxy handler: reads the called method's annotations and
// builds its request into a Call.
package calls;

import com.welrorex.selnefen.db.AdvertDaoImpl;

import converter.GsonConverterFactory;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import net.Request;
import net.RequestBody;
import net.RequestUrl;

public class ServiceInvocationHandler implements InvocationHandler {
    public final AdvertDaoImpl client;
    public GsonConverterFactory converter;

    public ServiceInvocationHandler(AdvertDaoImpl client) {
        this.client = client;
        // the JSON converter is among the converters the client was built with
        for (Object factory : client.converterFactories) {
            if (factory instanceof GsonConverterFactory) {
                converter = (GsonConverterFactory) factory;
            }
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // With no @GET, @POST or @PATCH the verb stays null in this stub, unlike Retrofit, which
        // throws when a method has no HTTP method annotation.
        String verb = null;
        String path = null;
        Map<String, String> headers = new LinkedHashMap<>();
        for (Annotation annotation : method.getAnnotations()) {
            if (annotation instanceof GET) {
                verb = "GET";
                path = ((GET) annotation).value();
            } else if (annotation instanceof POST) {
                verb = "POST";
                path = ((POST) annotation).value();
            } else if (annotation instanceof PATCH) {
                verb = "PATCH";
                path = ((PATCH) annotation).value();
            } else if (annotation instanceof Headers) {
                for (String header : ((Headers) annotation).value()) {
                    int colon = header.indexOf(':');
                    headers.put(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
                }
            }
        }
        StringBuilder query = new StringBuilder();
        RequestBody body = null;
        Annotation[][] parameters = method.getParameterAnnotations();
        for (int i = 0; i < parameters.length; i++) {
            Object arg = args[i];
            for (Annotation annotation : parameters[i]) {
                if (annotation instanceof Body) {
                    body = converter.toBody(arg);
                } else if (arg == null) {
                    // null query and header values are left out
                } else if (annotation instanceof Path) {
                    // A null @Path argument never reaches this line, so its placeholder stays in
                    // the path; Retrofit throws for a null path value instead.
                    path = path.replace("{" + ((Path) annotation).value() + "}", encode(arg));
                } else if (annotation instanceof Query) {
                    query.append(query.length() == 0 ? '?' : '&').append(encode(((Query) annotation).value())).append('=').append(encode(arg));
                } else if (annotation instanceof Header) {
                    headers.put(((Header) annotation).value(), arg.toString());
                }
            }
        }
        // Call<T> is answered with T
        Type responseType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        Request request = new Request(verb, new RequestUrl(client.baseUrl.url + path + query), headers, body);
        return new Call(client.callFactory, converter, request, responseType);
    }

    static String encode(Object value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value.toString(), "UTF-8").replace("+", "%20");
    }
}
