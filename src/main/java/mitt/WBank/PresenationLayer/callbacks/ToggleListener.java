/*
 * Callback that toggles a loading state and visibility, each by a boolean flag.
 */
package mitt.WBank.PresenationLayer.callbacks;

public interface ToggleListener {
    void setLoading(boolean loading);

    void setVisible(boolean visible);
}
