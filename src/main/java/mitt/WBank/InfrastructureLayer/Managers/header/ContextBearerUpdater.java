/*
 * Builds the Authorization header from the session token that SecureStorage returns each time
 * headers are fetched, so a newly stored session is used on the next request. The one-element list
 * is passed synchronously to the callback, which must be set before fetchHeaders.
 */
package mitt.WBank.InfrastructureLayer.Managers.header;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.StringPair;
import mitt.WBank.InfrastructureLayer.Managers.storage.SecureStorage;

public class ContextBearerUpdater implements HeaderUpdater {
    HeaderCallback callback;
    List<StringPair> headers;
    private StringPair header;
    private String token = null;

    Context context;

    public ContextBearerUpdater(Context ctx) {
        context = ctx;
    }

    private StringPair buildHeader() {
        header = StringPair.create();
        header = StringPair.create();

        // When SecureStorage returns null, the value stays as StringPair.create() left it and only
        // the header name is set.
        if (SecureStorage.loadSecureData(context) != null) {
            header.setFirst("Bearer " + SecureStorage.loadSecureData(context).getSessionToken());
        }
        header.setSecond("Authorization");

        return header;
    }

    @Override
    public void fetchHeaders() {
        headers = new ArrayList<>();
        headers.add(buildHeader());
        callback.onHeadersReady(headers);
    }

    @Override
    public void setCallback(HeaderCallback cb) {
        callback = cb;
    }
}
