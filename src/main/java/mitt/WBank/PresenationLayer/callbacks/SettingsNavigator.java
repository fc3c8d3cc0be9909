/*
 * Callback with a single request to open the settings fragment.
 */
package mitt.WBank.PresenationLayer.callbacks;

public interface SettingsNavigator {
    void callSettingsFragment();
}
