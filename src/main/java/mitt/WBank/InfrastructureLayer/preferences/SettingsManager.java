package mitt.WBank.InfrastructureLayer.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import mitt.WBank.ApplicationLayer.model.IntHolders;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.InfrastructureLayer.StartApplication;
import mitt.WBank.InfrastructureLayer.bus.ValueRelay;

/**
 * Reads and writes flags and counters in the default SharedPreferences and publishes the counters
 * through the application's ValueRelay.
 */
public class SettingsManager {
    Context context;
    ValueRelay stream;
    StateListener listener;

    public SettingsManager(Context ctx) {
        this.context = ctx;
    }

    /**
     * The listener is used without a null check, so setListener must run before any notify path. A
     * missing "isOpen" reads as false and reports disabled.
     */
    private void notifyOpenState() {
        boolean toggleState = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isOpen", false);
        if (!toggleState) {
            listener.onDisabled();
        } else {
            listener.onEnabled();
        }

    }

    private void setOpen() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isOpen", true);
        editor.commit();
    }

    private void notifyAgreementState() {
        boolean isAgreed = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("AGREEMENT_AGREE", false);
        if (!isAgreed) {
            listener.onDisabled();
        } else {
            listener.onEnabled();
        }
    }

    /**
     * The sense is inverted here: a stored true reports disabled, and a missing key reports
     * enabled.
     */
    private void notifyTokenChange() {
        boolean isChange = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("TokenIsChange", false);
        if (isChange) {
            listener.onDisabled();
        } else {
            listener.onEnabled();
        }
    }

    private void setAgreed() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Editor editor = prefs.edit();
        editor.putBoolean("AGREEMENT_AGREE", true);
        editor.commit();
    }

    /**
     * A missing key reads as 0, so a fresh install starts every counter at zero.
     */
    private int getMessageCount() {

        return PreferenceManager.getDefaultSharedPreferences(context).getInt("CountOfMessage", 0);
    }

    private int getPublicMessageCount() {

        return PreferenceManager.getDefaultSharedPreferences(context).getInt("CountOfPublicMessage", 0);
    }

    /**
     * The key is spelled "Trancation"; renaming it would orphan counts already stored under this
     * spelling.
     */
    private int getTransactionCount() {

        return PreferenceManager.getDefaultSharedPreferences(context).getInt("Trancation", 0);
    }

    /**
     * Used to put directly a value on the preferences store of the message count
     *
     * @param count count to be set on the user preferences
     */
    public void setMessageCount(int count) {
        // commit writes synchronously, so publishCounts reads the new value back.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Editor editor = prefs.edit();
        editor.putInt("CountOfMessage", count);
        editor.commit();
        publishCounts();
    }

    /**
     * Used to pull and action when the a preference change is triggered
     *
     * @param preferenceKey the preferences key used to identify the pref on shared prefs
     */
    public void refreshPreference(String preferenceKey) {

        // Keys other than these two are ignored. A null key throws NullPointerException.
        if (preferenceKey.equals("isOpen")) {

            notifyOpenState();

        }

        if (preferenceKey.equals("AGREEMENT_AGREE")) {

            notifyAgreementState();

        }
    }

    /**
     * Use to set the state listener to this class. The listener serves as a listener to which
     * object is responsible for doing actions based on the succeeding results of this objects
     * observers.
     *
     * @param stateListener the instance of the listener to be set
     */
    public void setListener(StateListener stateListener) {
        listener = stateListener;
    }

    /**
     * Used to set the activation state of the application
     */
    public void setActivationState(boolean isSecondConfig) {
        // apply writes to disk asynchronously, but isActivated reads the in-memory value, so it
        // sees the change at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("Activation_State", isSecondConfig)
                .apply();
    }

    /**
     * When the logout alarm fired while the app was in the background (NotificationReceiver stored
     * "isInBackground"), the screen coming back is reset to sign-in and the flag cleared. The
     * context must be that screen.
     */
    public void check() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs.getBoolean("isInBackground", false)) {
            prefs.edit().putBoolean("isInBackground", false).commit();
            ((ScreenView) context).resetView();
        }
    }

    /**
     * Used to get the activation state of the application
     */
    public boolean isActivated() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("Activation_State", false);
    }


    /**
     * Used to manually incremented the count of messages by one and save it onto the shared prefs
     */
    public void incrementMessageCount() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Editor editor = prefs.edit();
        // There is no upper bound; int addition wraps past Integer.MAX_VALUE.
        editor.putInt("CountOfMessage", (getMessageCount() + 1));
        editor.commit();
        publishCounts();
    }

    /**
     * Used to set the transaction count onto the the shared prefs
     *
     * @param count count to be set on the user preferences
     */
    public void setTransactionCount(int count) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Editor editor = prefs.edit();
        editor.putInt("Trancation", count);
        editor.commit();
        publishCounts();
    }

    /**
     * Sets the state of a boolean preference into true, or for "TokenIsChange" notifies the
     * listener of its current state.
     *
     * @param preferenceKey String key to identify the preference to be altered
     */
    public void applyPreference(String preferenceKey) {
        // This only ever sets true; no path here stores false. "TokenIsChange" is read and
        // reported but never written.
        if (preferenceKey.equals("isOpen")) {
            setOpen();
        } else if (preferenceKey.equals("AGREEMENT_AGREE")) {
            setAgreed();
        } else if (preferenceKey.equals("TokenIsChange")) {
            notifyTokenChange();
        }
    }

    /**
     * Used to manually decrement the count of messages by one and re set it again
     */
    public void decrementMessageCount() {

        // The counter floors at 0. At 0 nothing is written and nothing is published.
        if (getMessageCount() > 0) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            Editor editor = prefs.edit();
            editor.putInt("CountOfMessage", (getMessageCount() - 1));
            editor.commit();
            publishCounts();
        }
    }

    public void decrementPublicMessageCount() {
        // The same floor applies: no write and no publish once the count is 0.
        if (getPublicMessageCount() > 0) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            Editor editor = prefs.edit();
            editor.putInt("CountOfPublicMessage", (getPublicMessageCount() - 1));
            editor.commit();
            publishCounts();
        }
    }

    /**
     * Used to manually incremented the count of transactions by one and save it onto the shared prefs
     */
    public void incrementTransactionCount() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Editor editor = prefs.edit();
        editor.putInt("Trancation", (getTransactionCount() + 1));
        editor.commit();
        publishCounts();
    }

    /**
     * Used to manually decrement the count of transactions by one and save it onto the shared prefs
     */
    public void decrementTransactionCount() {
        // At 0 nothing is written or published, so the transaction count cannot go negative.
        if (getTransactionCount() > 0) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            Editor editor = prefs.edit();
            editor.putInt("Trancation", (getTransactionCount() - 1));
            editor.commit();
            publishCounts();
        }
    }

    /**
     * The application context must be a StartApplication, or the cast throws ClassCastException.
     * The total goes last and is the sum of all three, e.g. 2 messages, 1 public and 3
     * transactions push 2, 1, 3 and then 6.
     */
    public void publishCounts() {
        stream = ((StartApplication) context.getApplicationContext()).getAppState();
        stream.push(new IntHolders.SecondHolder(getMessageCount()));
        stream.push(new IntHolders.ThirdHolder(getPublicMessageCount()));
        stream.push(new IntHolders.FourthHolder(getTransactionCount()));
        stream.push(new IntHolders.FirstHolder((getPublicMessageCount() + getMessageCount() + getTransactionCount())));
    }
}
