/*
 * Takes request events with response, request and optional extra strings, takes error reports, and
 * holds a Callback.
 */
package mitt.WBank.InfrastructureLayer.requests;

public interface EventSink {
    void reportEvent(Object payload, String responseDate, String requestData);

    void setCallback(Callback cb);

    void reportError(String errorType, String message, String payload);

    void reportEventWithExtra(Object payload, String responseDate, String requestData, String extra);
}
