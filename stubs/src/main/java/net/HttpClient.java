// Stand-in for the okhttp-style client: sends a request over java.net.HttpURLConnection.
package net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import sun.misc.Unsafe;
import u4.B_2;
import u4.y_2;

public class HttpClient {
    public final SSLSocketFactory sslSocketFactory;

    public HttpClient(ClientBuilder builder) {
        sslSocketFactory = builder.sslSocketFactory;
    }

    public y_2 execute(Request request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url.url).openConnection();
        if (connection instanceof HttpsURLConnection && sslSocketFactory != null) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
        }
        setMethod(connection, request.method);
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        if (request.body != null) {
            if (connection.getRequestProperty("Content-Type") == null) {
                connection.setRequestProperty("Content-Type", request.body.contentType);
            }
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.body.content.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream stream = in) {
                byte[] chunk = new byte[8192];
                for (int n; (n = stream.read(chunk)) != -1; ) {
                    text.write(chunk, 0, n);
                }
            }
        }
        return new y_2(code, new B_2(text.toString("UTF-8")));
    }

    // HttpURLConnection refuses PATCH, so its method field is written directly; an https
    // connection works through a delegate connection, which gets it as well.
    static void setMethod(HttpURLConnection connection, String method) throws IOException {
        if (!method.equals("PATCH")) {
            connection.setRequestMethod(method);
            return;
        }
        try {
            Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Unsafe unsafe = (Unsafe) theUnsafe.get(null);
            long offset = unsafe.objectFieldOffset(HttpURLConnection.class.getDeclaredField("method"));
            unsafe.putObject(connection, offset, method);
            for (Field field : connection.getClass().getDeclaredFields()) {
                if (field.getName().equals("delegate")) {
                    unsafe.putObject(unsafe.getObject(connection, unsafe.objectFieldOffset(field)), offset, method);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }
}
