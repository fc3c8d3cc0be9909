/*
 * Receives a request's outcome: a payload, a status flag and completion.
 */
package mitt.WBank.InfrastructureLayer.requests;

public interface Callback {

    void onResult(Object payload);

    void onStatus(boolean status);

    void onComplete();
}
