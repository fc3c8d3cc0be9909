/*
 * Shares one static token across the process and turns it into an Authorization header on each
 * fetchHeaders, handing a fresh list straight to the registered callback. getInstance creates the
 * single instance lazily, and setCallback must come before fetchHeaders.
 */
package mitt.WBank.InfrastructureLayer.Managers.header;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.StringPair;

public class StaticBearerUpdater implements HeaderUpdater {
    static StaticBearerUpdater instance;
    public static String token;
    static StringPair header;
    HeaderCallback callback;
    List<StringPair> headers;

    public static void clearToken() {
        token = null;
    }

    public static StaticBearerUpdater getInstance() {
        if (instance == null) {
            instance = new StaticBearerUpdater();
        }
        return instance;
    }

    private StringPair buildHeader() {
        header = StringPair.create();
        // First is the header value and second is the name; ApiClient applies second as the name
        // and first as the value.
        header.setFirst("Bearer " + token);
        header.setSecond("Authorization");
        return header;
    }

    @Override
    public void fetchHeaders() {
        headers = new ArrayList<>();
        headers.add(buildHeader());
        callback.onHeadersReady(headers);
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void setCallback(HeaderCallback cb) {
        callback = cb;
    }

}
