/*
 * Callback that shows a given message as a toast.
 */
package mitt.WBank.PresenationLayer.callbacks;

public interface TextListener {
    void showToast(String message);
}
