// Stand-in for the bank's server: it is not the bank's code. One parsed HTTP request: route path,
// query string, form fields (multipart or url-encoded), JSON body and bearer token.
package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Request {

    public final String method;
    /** Path after the optional "MobileChannel/" or "service/" prefix, e.g. "api/AfradAuth/Signin". */
    public final String path;
    /** "MobileChannel/", "service/" or "". */
    public final String prefix;
    final Map<String, String> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final Map<String, String> form = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** Parsed JSON body; JsonNull for no body or the text "null". */
    final JsonElement json;
    /** Values of the "*" segments of the matched route. */
    List<String> pathParams = new ArrayList<>();
    final Bank bank;

    Request(String method, String rawPath, String rawQuery, Map<String, String> headers,
            byte[] body, Bank bank) {
        this.method = method;
        this.bank = bank;
        this.headers.putAll(headers);
        String p = rawPath == null ? "" : rawPath;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        String pre = "";
        for (String candidate : new String[] {"MobileChannel/", "service/"}) {
            if (p.regionMatches(true, 0, candidate, 0, candidate.length())) {
                pre = p.substring(0, candidate.length());
                p = p.substring(candidate.length());
                break;
            }
        }
        this.prefix = pre;
        this.path = decode(p, false);
        parseUrlEncoded(rawQuery, query);

        String type = header("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        JsonElement parsed = JsonNull.INSTANCE;
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, header("Content-Type"), form);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                try {
                    parsed = JsonParser.parseString(text);
                } catch (JsonSyntaxException e) {
                    throw new Reply.BadRequest("body is not JSON");
                }
            }
        }
        this.json = parsed;
    }

    static Request read(HttpExchange ex, Bank bank) throws IOException {
        Map<String, String> h = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
            if (!e.getValue().isEmpty()) {
                h.put(e.getKey(), e.getValue().get(e.getValue().size() - 1));
            }
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        return new Request(ex.getRequestMethod(), ex.getRequestURI().getRawPath(),
                ex.getRequestURI().getRawQuery(), h, body, bank);
    }

    // ---- values

    /** Query parameter, else form field; null when absent. */
    public String param(String name) {
        String v = query.get(name);
        return v != null ? v : form.get(name);
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public String header(String name) {
        return headers.get(name);
    }

    public String pathParam(int index) {
        return index < pathParams.size() ? pathParams.get(index) : null;
    }

    /** JSON body as an object, or null (no body, the text null, or not an object). */
    public JsonObject bodyObject() {
        return json.isJsonObject() ? json.getAsJsonObject() : null;
    }

    /** A string field of the JSON body, or null. */
    public String bodyString(String name) {
        JsonObject o = bodyObject();
        if (o == null || !o.has(name) || o.get(name).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(name);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** An int field of the JSON body (number or numeric string), else the fallback. */
    public int bodyInt(String name, int fallback) {
        try {
            return Integer.parseInt(bodyString(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public <T> T body(Class<T> type) {
        return json.isJsonNull() ? null : Reply.GSON.fromJson(json, type);
    }

    /** Token from "Authorization: Bearer <token>", or null. */
    public String bearer() {
        String a = header("Authorization");
        if (a == null || !a.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        return a.substring(7).trim();
    }

    /**
     * The live token this request carries, if it is one of the given kinds (any kind when none is
     * given); else Reply.Unauthorized, which the server answers with HTTP 401.
     */
    public Bank.Token auth(Bank.TokenKind... kinds) {
        Bank.Token t = bank.token(bearer());
        if (t == null) {
            throw new Reply.Unauthorized("missing, unknown or stale token");
        }
        if (kinds.length == 0) {
            return t;
        }
        for (Bank.TokenKind k : kinds) {
            if (t.kind == k) {
                return t;
            }
        }
        throw new Reply.Unauthorized("token of kind " + t.kind + " not accepted here");
    }

    // ---- parsing

    static String decode(String s, boolean plusIsSpace) {
        if (!plusIsSpace) {
            s = s.replace("+", "%2B");
        }
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k, true), decode(v, true));
        }
    }

    /** Fields of a multipart/form-data body (as android-async-http sends them); files are kept as text. */
    static void parseMultipart(byte[] body, String contentType, Map<String, String> into) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase().startsWith("boundary=")) {
                boundary = part.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            throw new Reply.BadRequest("multipart body without boundary");
        }
        // ISO-8859-1 keeps one char per byte, so values can be re-decoded as UTF-8.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("(?i)content-disposition:[^\r\n]*?\\bname=\"([^\"]*)\"").matcher(head);
            if (m.find()) {
                into.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1),
                        StandardCharsets.UTF_8));
            }
        }
    }
}
