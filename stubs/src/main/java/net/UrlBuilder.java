// Stand-in for the okhttp-style URL builder: keeps the parsed text and builds the URL from it.
package net;

public class UrlBuilder {
    public String url;

    public void parse(RequestUrl base, String url) {
        this.url = url;
    }

    public RequestUrl build() {
        return new RequestUrl(url);
    }
}
