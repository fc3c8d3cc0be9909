/*
 * Handles each broadcast from the logout alarm. If no foreground process lists this app's package,
 * it stores true under "isInBackground" in the default shared preferences. Otherwise it casts
 * NavigationBaseActivity.getCurrentActivity() to ScreenView and calls resetView on it. Any
 * exception in onReceive is caught and nothing else happens.
 */
package mitt.WBank.ApplicationLayer.Managers.Logout;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.List;

import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;

public class NotificationReceiver extends BroadcastReceiver {
    /**
     * Set only in onReceive's foreground branch, to the activity that was just reset.
     */
    ScreenView presenter;

    /**
     * Static, so it needs only a Context and no receiver instance. commit writes synchronously, so
     * the flag is stored before the method returns.
     */
    public static void saveBackgroundState(Context context, boolean isInBackground) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isInBackground", isInBackground);
        editor.commit();
    }

    // true unless this app runs as a foreground process (or is the top task on older releases)
    private boolean isAppInBackground(Context context) {

        boolean background = true;
        // Versions above KITKAT_WATCH (API 20) scan running processes; older versions read the top
        // task instead.
        boolean useProcessList = Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH;
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        if(useProcessList){
            List<ActivityManager.RunningAppProcessInfo>appProcesses = activityManager.getRunningAppProcesses();
            for(ActivityManager.RunningAppProcessInfo appProcess : appProcesses){
                // A foreground process clears the flag if its package list contains this app's
                // package name. The loop does not stop early, but one match is enough to return
                // false.
                if(appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
                    for(String activeprocess : appProcess.pkgList){
                        if(activeprocess.equals(context.getPackageName()))
                            background=false;
                        }
                    }
                }
            }
        else

        {
            // getRunningTasks(1) returns only the topmost task, so the result is false only when
            // that task's top activity belongs to this package.
            if (activityManager.getRunningTasks(1).get(0).topActivity.getPackageName().equals(context.getPackageName()))
                background = false;
        }
        return background;
    }

    @Override
    public void onReceive(Context context, Intent intent){
        try {
            // The result decides between persisting the background flag and resetting the visible
            // screen.
            Boolean isInBackground = isAppInBackground(context);
            if(isInBackground){
                saveBackgroundState(context,true);
            }
            else {
                // The current activity must implement ScreenView; otherwise the cast throws, and
                // the catch below swallows it.
                presenter = ((ScreenView) NavigationBaseActivity.getCurrentActivity());
                presenter.resetView();
            }
        }catch (Exception e){
        }
    }
}
