// Stand-in for the unserved PinView of com.ahmed.a_naser.otpview (no published artifact known): an
// EditText for a one-time code. The app reads and clears its text and watches it with
// @OnTextChanged, so a plain EditText is all it needs.
package com.ahmed.a_naser.otpview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {

    public PinView(Context context) {
        super(context);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
