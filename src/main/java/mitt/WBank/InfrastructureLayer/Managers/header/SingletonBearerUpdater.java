/*
 * Produces a one-element header list with the Authorization name and a value made from "Bearer "
 * plus a static token, then passes it synchronously to the callback. Because token, instance and
 * header are static, a setToken or clearToken from any caller changes what every caller sends
 * next.
 */
package mitt.WBank.InfrastructureLayer.Managers.header;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.StringPair;

public class SingletonBearerUpdater implements HeaderUpdater {
    static SingletonBearerUpdater instance;
    public static String token;
    static StringPair header;
    HeaderCallback callback;
    List<StringPair> headers;

    public static void clearToken() {
        token = null;
    }

    public static SingletonBearerUpdater getInstance() {
        if (instance == null) {
            instance = new SingletonBearerUpdater();
        }
        return instance;
    }

    private StringPair buildHeader() {
        header = StringPair.create();
        // After clearToken the value is "Bearer null".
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
