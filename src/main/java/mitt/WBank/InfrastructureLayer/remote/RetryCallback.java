/*
 * Receives the delayed notification that DelayedRetrier posts.
 */
package mitt.WBank.InfrastructureLayer.remote;

public interface RetryCallback {
    public void onRetry();
}
