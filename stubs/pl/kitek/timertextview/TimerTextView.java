// Stand-in for the unserved library pl.kitek:timertextview: a TextView that shows a countdown.
// The app only calls TextView members on it (its own CountDownTimer writes the remaining time with
// setText), so this stand-in adds nothing beyond the constructors layouts inflate.
package pl.kitek.timertextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TimerTextView extends AppCompatTextView {

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
