/*
 * Runs a callback once after a delay given in seconds. A background AsyncTask sleeps for the delay
 * and then posts onRetry through a Handler created on the thread that called scheduleRetry. It
 * also counts calls and caps the count at 4. setCallback must come before scheduleRetry, because
 * each task copies the callback when it is scheduled.
 */
package mitt.WBank.InfrastructureLayer.remote;

import android.os.AsyncTask;
import android.os.Handler;

public class DelayedRetrier {
    RetryCallback callback;

    int retryCount = 0;
    int lastAttempt = -1;
    int delayMillis = -1;
    Handler handler;

    public void scheduleRetry(int delay) {
        // The counter stops advancing once it has reached 4
        int attempt = retryCount;
        // For example, successive calls leave retryCount at 1, 2, 3, 4, 4, and lastAttempt is then
        // set to the same number.
        if (attempt >= 4) {
            attempt = 1;
        } else {
            retryCount = attempt + 1;
        }
        lastAttempt = attempt;

        // new Handler() binds to the calling thread's Looper, so scheduleRetry must run on a
        // thread that has one, such as the main thread.
        handler = new Handler();


        lastAttempt = retryCount;
        delayMillis = delay * 1000;

        DelayTask task = new DelayTask();
        task.callback = callback;
        task.execute("");
    }

    public void setCallback(RetryCallback cb) {
        callback = cb;
    }

    class DelayTask extends AsyncTask<String, String, String> {
        RetryCallback callback;

        /**
         * handler and delayMillis are read from the outer instance when the task runs, so
         * scheduling again before then changes the delay and target thread of the pending task.
         */
        protected String runDelay(String... urls) {

            String output = "";
            try {
                Thread.sleep(delayMillis);
            } catch (Exception exc) {
            }


            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onRetry();
                }
            });
            return output;
        }

        @Override
        protected String doInBackground(String... params) {

            return runDelay(params);

        }
    }
}
