package mitt.WBank.InfrastructureLayer.preferences;

/**
 * SettingsManager calls exactly one of these per check, never both.
 */
public interface StateListener {

    /**
     * This is fired when a checked state counts as enabled.
     */
    void onEnabled();

    /**
     * This is fired when a checked state counts as disabled.
     */
    void onDisabled();

}
