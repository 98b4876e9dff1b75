// Stand-in for the okhttp-style URL: its text and its path segments.
package net;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

public class RequestUrl {
    public final String url;
    public final List<String> pathSegments;

    public RequestUrl(String url) {
        this.url = url;
        // "/api/v2/" gives [api, v2, ""]
        pathSegments = Arrays.asList(URI.create(url).getRawPath().replaceFirst("^/", "").split("/", -1));
    }

    @Override
    public String toString() {
        return url;
    }
}
