/*
 * Builds one Authorization header that carries a bearer token and hands it to a registered
 * callback. The token, the lazily created instance and the last built header are static, so
 * everything that uses the class shares them. setCallback must run before fetchHeaders, because
 * fetchHeaders calls the callback right away.
 */
package mitt.WBank.InfrastructureLayer.Managers.header;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.StringPair;

public class BearerUpdater implements HeaderUpdater {
    static BearerUpdater instance;
    public static String token;
    static StringPair header;
    HeaderCallback callback;
    List<StringPair> headers;

    public static BearerUpdater getInstance() {
        if (instance == null) {
            instance = new BearerUpdater();
        }
        return instance;
    }

    private StringPair buildHeader() {
        header = StringPair.create();

        // The pair holds the value first and the name second; with no token set, the value becomes
        // "Bearer null".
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
