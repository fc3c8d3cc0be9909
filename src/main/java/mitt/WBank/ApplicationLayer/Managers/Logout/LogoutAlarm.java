/*
 * Schedules and cancels a repeating wake-up alarm that sends a broadcast to NotificationReceiver
 * every 90 seconds, starting 90 seconds after scheduling. Both methods build the same
 * PendingIntent from request code 111131 and the NotificationReceiver component. That match is
 * what lets cancelLogoutCheck find and remove the alarm that scheduleLogoutCheck set, so the code
 * and the target must stay identical in both methods.
 */
package mitt.WBank.ApplicationLayer.Managers.Logout;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class LogoutAlarm {
    public static void scheduleLogoutCheck(Context context){
        try {
            Calendar futureInMillis = Calendar.getInstance();
            // Adds 90000 ms, which is 90 seconds, to the current time to get the first trigger
            // time.
            futureInMillis.add(Calendar.MILLISECOND, 90000);
            long calendar=futureInMillis.getTimeInMillis();
            int ALARM_INTENT_ID=111131;
            Intent intent = new Intent(context, NotificationReceiver.class);
            // FLAG_UPDATE_CURRENT reuses any existing PendingIntent with this request code and
            // intent. AlarmManager cancels an alarm already set for the same PendingIntent, so
            // calling this twice replaces the schedule instead of adding a second one.
            PendingIntent alarmIntent = PendingIntent.getBroadcast(context, ALARM_INTENT_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP uses wall-clock time and wakes the device. The 90000L interval repeats
            // the check every 90 seconds after the first trigger.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar, 90000L,alarmIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cancelLogoutCheck(Context context){
        try {
            int ALARM_INTENT_ID=111131;
            Intent intent = new Intent(context, NotificationReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                  ALARM_INTENT_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) context .getSystemService(Context.ALARM_SERVICE);
            // cancel removes alarms whose PendingIntent matches this one by request code and
            // intent target.
            alarmManager.cancel(pendingIntent);
        }
        catch (Exception e){
        }
    }
}
