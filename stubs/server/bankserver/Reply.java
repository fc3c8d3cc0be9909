// Stand-in for the bank's server: it is not the bank's code. One answer: an HTTP status and a JSON
// object, usually the app's envelope {"type": int, "messages": [..], "content": ..}.
package bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public final class Reply {

    /** Envelope type the app reads as success. */
    public static final int OK = 1;
    /** Any type but 1 makes the app show the messages; 0 is used for refusals. */
    public static final int REFUSED = 0;
    /** Statement and card calls read 2 as "nothing to show". */
    public static final int NO_DATA = 2;

    static final Gson GSON = new Gson();

    public final int httpStatus;
    public final JsonObject body;

    Reply(int httpStatus, JsonObject body) {
        this.httpStatus = httpStatus;
        this.body = body;
    }

    public static Reply envelope(int type, Object content, String... messages) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        JsonArray list = new JsonArray();
        for (String m : messages) {
            list.add(m);
        }
        o.add("messages", list);
        o.add("content", content == null ? JsonNull.INSTANCE : GSON.toJsonTree(content));
        return new Reply(200, o);
    }

    public static Reply ok(Object content, String... messages) {
        return envelope(OK, content, messages);
    }

    public static Reply refused(String... messages) {
        return envelope(REFUSED, null, messages);
    }

    /** A transport-level answer (401, 400, 404, ...), not a business answer. */
    public static Reply http(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return new Reply(status, o);
    }

    /** Builds a JSON object from name/value pairs; values go through Gson, null stays null. */
    public static JsonObject obj(Object... namesAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            Object v = namesAndValues[i + 1];
            o.add((String) namesAndValues[i], v == null ? JsonNull.INSTANCE : GSON.toJsonTree(v));
        }
        return o;
    }

    /** One page (from 1) of rows in the app's paged shape {numberOfPages, pageContent}. */
    public static JsonObject page(java.util.List<JsonObject> rows, int page, int pageSize) {
        int pages = (rows.size() + pageSize - 1) / pageSize;
        int from = Math.max(page - 1, 0) * pageSize;
        java.util.List<JsonObject> content = new java.util.ArrayList<>();
        for (int i = from; i < Math.min(from + pageSize, rows.size()); i++) {
            content.add(rows.get(i));
        }
        return obj("numberOfPages", pages, "pageContent", content);
    }

    /** Thrown by Request.auth: the bearer token is missing, unknown, stale or of the wrong kind. */
    public static final class Unauthorized extends RuntimeException {
        public Unauthorized(String why) {
            super(why);
        }
    }

    /** Thrown while reading a request the app would never send (malformed JSON, bad form). */
    public static final class BadRequest extends RuntimeException {
        public BadRequest(String why) {
            super(why);
        }
    }
}
