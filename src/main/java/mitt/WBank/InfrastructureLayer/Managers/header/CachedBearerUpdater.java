/*
 * Supplies one Authorization header built from a process-wide static token and delivers it
 * synchronously to the callback set beforehand. clearToken and setToken both write the same static
 * field, so clearing the token changes the header for every caller at once.
 */
package mitt.WBank.InfrastructureLayer.Managers.header;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.StringPair;

public class CachedBearerUpdater implements HeaderUpdater {
    static CachedBearerUpdater instance;
    public static String token;
    static StringPair header;
    HeaderCallback callback;
    List<StringPair> headers;

    public static void clearToken() {
        token = null;
    }

    public static CachedBearerUpdater getInstance() {
        if (instance == null) {
            instance = new CachedBearerUpdater();
        }
        return instance;
    }

    private StringPair buildHeader() {
        header = StringPair.create();
        // First holds the header value and second holds the name; ApiClient reads them in that
        // swapped order.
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
