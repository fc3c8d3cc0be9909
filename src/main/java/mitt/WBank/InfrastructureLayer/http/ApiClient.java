/*
 * Sends HTTP requests through one shared asynchronous loopj client and reports each outcome to a
 * Callback. A report method stores the endpoint, method and body in fields, then either calls
 * execute directly or, when a HeaderUpdater is present, registers a header callback through
 * sendWithHeaders and calls fetchHeaders. That callback adds the headers and then runs execute.
 * execute joins the static base URL and the endpoint and dispatches to one request method chosen
 * by the method name. Success bodies are deserialized and passed to onResult, 401 and 403 call
 * onComplete, and other failures run a ping probe that reports through onStatus.
 */
package mitt.WBank.InfrastructureLayer.http;

import android.content.Context;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.IOException;
import java.util.List;

import mitt.WBank.ApplicationLayer.payload.DeviceRegistrationRequest;
import mitt.WBank.ApplicationLayer.model.StringPair;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderCallback;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

import org.json.JSONObject;

public class ApiClient implements EventSink {

    /**
     * Static, as are baseUrl, endpoint and httpClient, so all instances share them: the last
     * constructor call sets baseUrl and the last execute on any instance sets url.
     */
    private static String url;
    private static String baseUrl;
    Context context;
    public String contentType;
    Object body;
    String method;
    String requestBody;
    /**
     * Reset to 0 by reportEventWithExtra and reportError; doPost and the multipart handler deliver
     * a 400 body as a result only when this equals 1.
     */
    int attemptCount = 0;
    /**
     * Holds the value of the last header applied in sendWithHeaders.
     */
    String lastToken = null;
    /**
     * Must be set through setCallback before any response or probe finishes, because every handler
     * and checkConnection call it directly.
     */
    Callback listener;
    boolean cancelled;
    /**
     * Multipart form fields; only reportEvent fills them and only the POSTMultipart branch of
     * execute sends them.
     */
    RequestParams params;
    private static String endpoint;
    static com.loopj.android.http.AsyncHttpClient httpClient;
    Serializer serializer;
    Deserializer deserializer;
    /**
     * Optional; when null, requests go out with only the headers already on the shared client.
     */
    HeaderUpdater headerUpdater;

    public ApiClient(Context context, String baseUrl, Deserializer d, Serializer s, HeaderUpdater upd) {
        // The server setting is applied once here, so every endpoint given later is appended to
        // the rewritten base.
        ApiClient.baseUrl = pointAtServer(baseUrl);
        serializer = s;
        deserializer = d;
        this.context = context;

        // The HTTP client is shared by all instances
        if (httpClient == null) {
            httpClient = new com.loopj.android.http.AsyncHttpClient();
            // Timeouts are in milliseconds: 3 s to connect and 50 s to wait for a response.
            httpClient.setConnectTimeout(3000);
            httpClient.setResponseTimeout(50000);
        }


        headerUpdater = upd;
    }


    @Override
    public void reportEvent(Object object, String urls, String Method) {
        endpoint = urls;
        // Device registration always goes out as a multipart form built from params; no JSON body
        // is serialized here.
        method = "POSTMultipart";

        DeviceRegistrationRequest request = (DeviceRegistrationRequest) object;

        params = new RequestParams();
        params.setForceMultipartEntityContentType(true);
        params.put("AppId", request.getAppId());
        params.put("DeviceID", request.getDeviceId());
        params.put("NotificationsToken", request.getNotificationsToken());
        params.put("SignToken", request.getSignToken());
        params.put("DeviceType", "0");

        // The header callback must be registered before fetchHeaders, because the updaters in the
        // header package call it synchronously and that callback is what sends the request.
        if (headerUpdater != null) {
            sendWithHeaders();
            headerUpdater.fetchHeaders();
        } else {
            execute(requestBody, contentType, method, params);
        }

    }

    @Override
    public void reportEventWithExtra(Object object, String urls, String objectExtra, String Method) {
        attemptCount = 0;

        endpoint = urls;
        method = Method;
        body = object;
        contentType = "application/json";
        // The serialized JSON is kept in requestBody, which execute turns into a UTF-8 entity.
        requestBody = serializer.serialize(body);
        if (objectExtra != null) {
            // Added to the shared client, so this header also goes with later requests from any
            // instance until reportError removes all headers.
            httpClient.addHeader("PRODUCT_ID", objectExtra);
        }
        if (headerUpdater != null) {
            sendWithHeaders();
            headerUpdater.fetchHeaders();
        } else {
            execute(requestBody, contentType, method, params);
        }
    }

    @Override
    public void reportError(String urlT, String paramsT, String methodT) {
        attemptCount = 0;
        endpoint = urlT;
        method = methodT;
        // An empty content type and a null body make execute send no entity.
        contentType = "";
        requestBody = null;
        // Removes every header set earlier, including Authorization, before adding PRODUCT_ID and
        // fetching fresh headers.
        httpClient.removeAllHeaders();
        httpClient.addHeader("PRODUCT_ID", paramsT);
        // Without a HeaderUpdater this method sends nothing.
        if (headerUpdater != null) {
            sendWithHeaders();
            headerUpdater.fetchHeaders();
        }
    }

    private void sendWithHeaders() {

        // Replaces any callback set earlier on the updater; each pair is applied with the name
        // from getSecond and the value from getFirst, then the request is sent.
        headerUpdater.setCallback(new HeaderCallback() {
            @Override
            public void onHeadersReady(List<StringPair> headers) {

                for (int i = 0; i < headers.size(); i++) {

                    StringPair head = headers.get(i);

                    httpClient.addHeader(head.getSecond(), head.getFirst());
                    lastToken = head.getFirst();
                }
                execute(requestBody, contentType, method, params);
            }
        });
    }

    private void doGet(final String type, ByteArrayEntity entty) {
        httpClient.get(context, url, entty, type,
                new JsonHttpResponseHandler() {

                    // A JSON object response is turned back into a string, so both success
                    // overloads feed the same deserializer.
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                        String response = object.toString();
                        Object model = deserializer.deserialize(response);
                        listener.onResult(model);
                    }

                    @Override

                    public void onSuccess(int statusCode, Header[] headers, String response) {
                        Object model = deserializer.deserialize(response);
                        listener.onResult(model);

                    }


                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                  Throwable throwable, JSONObject response) {


                        // 401 and 403 end the call with onComplete and no result; any other status
                        // triggers the connectivity probe.
                        if (statusCode == 401 || statusCode == 403) {
                            listener.onComplete();
                        } else {

                            checkConnection();
                        }

                    }


                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                  String response, Throwable throwable) {

                        // This overload covers failure bodies that are not JSON, and their status
                        // codes follow the same rule.
                        if (statusCode == 401 || statusCode == 403) {
                            listener.onComplete();
                        } else {
                            checkConnection();
                        }
                    }
                });
    }

    private void execute(String requestBody, String contentType, String method, RequestParams params) {
        try {
            cancelled = false;

            ByteArrayEntity entity = null;

            // With a null body no entity is built and the request goes out without one.
            if (requestBody != null) {
                // getBytes("UTF-8") may throw UnsupportedEncodingException, which the catch below
                // turns into a connectivity probe.
                entity = new ByteArrayEntity(requestBody.getBytes("UTF-8"));
                entity.setContentType(new BasicHeader("Content-Type", contentType));
            }


            url = (baseUrl + endpoint);


            // equals is called on method, so a null method throws into the catch; a name that
            // matches none of the five sends nothing and calls nothing back.
            if (method.equals("GET")) {
                doGet(contentType, entity);
            } else if (method.equals("POST")) {
                doPost(contentType, entity);
            } else if (method.equals("PUT")) {
                doPut(contentType, entity);
            } else if (method.equals("DELETE")) {
                doDelete(contentType, entity);
            } else if (method.equals("POSTMultipart")) {
                postMultipartRequest(params);
            }
        } catch (Exception e) {
            // Any exception while building or dispatching the request is reported through
            // checkConnection rather than onResult.
            checkConnection();
        }
    }

    /**
     * DELETE responses follow the same success and failure rules as GET.
     */
    private void doDelete(final String type, ByteArrayEntity entty) {
        httpClient.delete(context, url, entty, type,
                new JsonHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                        String response = object.toString();
                        Object model = deserializer.deserialize(response);
                        listener.onResult(model);
                    }

                    @Override

                    public void onSuccess(int statusCode, Header[] headers, String response) {
                        Object model = deserializer.deserialize(response);
                        listener.onResult(model);

                    }


                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                  Throwable throwable, JSONObject response) {


                        if (statusCode == 401 || statusCode == 403) {
                            listener.onComplete();
                        } else {

                            checkConnection();
                        }
                    }


                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                  String response, Throwable throwable) {

                        if (statusCode == 401 || statusCode == 403) {
                            listener.onComplete();
                        } else {
                            checkConnection();
                        }
                    }
                });
    }

    /**
     * Unlike GET, PUT and DELETE, a POST failure with a JSON body has a separate branch for status
     * 400.
     */
    private void doPost(final String type, ByteArrayEntity entty) {
        httpClient.post(context, url, entty, type,
                new JsonHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                        String response = object.toString();
                        Object model = deserializer.deserialize(response);
                        listener.onResult(model);
                    }

                    @Override

                    public void onSuccess(int statusCode, Header[] headers, String response) {
                        Object model = deserializer.deserialize(response);
                        listener.onResult(model);

                    }


                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                  Throwable throwable, JSONObject response) {


                        // For example, a 400 with a JSON error body and attemptCount at 1 is
                        // deserialized and delivered through onResult as if it had succeeded; with
                        // attemptCount at 0, as both JSON report methods set it, the probe runs
                        // instead.
                        if (statusCode == 401 || statusCode == 403) {
                            listener.onComplete();
                        } else if (statusCode == 400) {
                            if (attemptCount == 1) {
                                String m = response.toString();
                                Object model = deserializer.deserialize(m);
                                listener.onResult(model);


                            } else {
                                checkConnection();
                            }
                        } else {

                            checkConnection();
                        }
                    }


                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                  String response, Throwable throwable) {

                        // Non-JSON failure bodies get no 400 branch and go straight to the 401/403
                        // or probe rule.
                        if (statusCode == 401 || statusCode == 403) {
                            listener.onComplete();
                        } else {
                            checkConnection();
                        }
                    }
                });
    }

    private void doPut(final String type, ByteArrayEntity entty) {
        httpClient.put(context, url, entty, type,
                new JsonHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                        String response = object.toString();
                        Object model = deserializer.deserialize(response);
                        listener.onResult(model);
                    }

                    @Override

                    public void onSuccess(int statusCode, Header[] headers, String response) {
                        Object model = deserializer.deserialize(response);
                        listener.onResult(model);

                    }


                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                  Throwable throwable, JSONObject response) {


                        if (statusCode == 401 || statusCode == 403) {
                            listener.onComplete();
                        } else {

                            checkConnection();
                        }
                    }


                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                  String response, Throwable throwable) {

                        if (statusCode == 401 || statusCode == 403) {
                            listener.onComplete();
                        } else {
                            checkConnection();
                        }
                    }


                });
    }

    /**
     * The setting "wbank.server" (a system property such as "http://127.0.0.1:8080/"), when set,
     * takes the place of the scheme, host and port of the base URL, so that every call goes to that
     * server; the paths stay as written.
     */
    static String pointAtServer(String baseUrl) {
        String server = System.getProperty("wbank.server");
        if (server == null || baseUrl == null) {
            return baseUrl;
        }
        return baseUrl.replaceFirst("^[A-Za-z]+://[^/]+/", server.endsWith("/") ? server : server + "/");
    }

    /**
     * The connectivity probe's host: the server of the "wbank.server" setting when set.
     */
    static String pingHost() {
        String server = System.getProperty("wbank.server");
        if (server == null) {
            return "8.8.8.8";
        }
        return android.net.Uri.parse(server).getHost();
    }

    @Override
    public void setCallback(Callback cb) {
        listener = cb;
    }

    public final void checkConnection() {

        boolean connected;
        Runtime runtime = Runtime.getRuntime();
        try {
            // Runs the system ping binary once and blocks the calling thread until it exits; exit
            // status 0 means a reply came back.
            Process ipProcess = runtime.exec("/system/bin/ping -c 1 " + pingHost());
            int exitValue = ipProcess.waitFor();
            connected = (exitValue == 0);

            if (connected) {
                listener.onStatus(true);
            } else {
                listener.onStatus(false);

            }
            // Returning here leaves the final onStatus(false) for the exception paths only.
            return;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Reached only when starting or waiting for ping throws.
        listener.onStatus(false);
    }


    private void postMultipartRequest(RequestParams params) {

        // Uses the overload with no context or entity, so params supplies both the multipart body
        // and its content type.
        httpClient.post(url, params,
                new JsonHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                        String response = object.toString();

                        Object model = deserializer.deserialize(response);
                        listener.onResult(model);
                    }

                    @Override

                    public void onSuccess(int statusCode, Header[] headers, String response) {
                        Object model = deserializer.deserialize(response);
                        listener.onResult(model);

                    }


                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                  Throwable throwable, JSONObject response) {


                        if (statusCode == 401 || statusCode == 403) {
                            listener.onComplete();
                        } else if (statusCode == 400) {
                            // Applies the same 400 rule as doPost: the error body becomes a result
                            // only when attemptCount is 1.
                            if (attemptCount == 1) {
                                String m = response.toString();
                                Object model = deserializer.deserialize(m);
                                listener.onResult(model);
                            } else {
                                checkConnection();
                            }
                        } else {

                            checkConnection();
                        }
                    }


                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                  String response, Throwable throwable) {

                        if (statusCode == 401 || statusCode == 403) {
                            listener.onComplete();
                        } else {
                            checkConnection();
                        }
                    }
                });
    }
}
