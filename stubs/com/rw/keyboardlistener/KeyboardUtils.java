// Stand-in for the unserved library com.github.ravindu1024:android-keyboardlistener: reports when
// the soft keyboard is shown or hidden, judged from how much of the activity's window the
// keyboard covers after each layout pass.
package com.rw.keyboardlistener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Map;

public class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {

    /** Share of the window height the keyboard must cover to count as shown. */
    private static final float SHOWN_RATIO = 0.15f;

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    private static final Map<SoftKeyboardToggleListener, KeyboardUtils> watching = new HashMap<>();

    private final View rootView;
    private final SoftKeyboardToggleListener listener;
    private boolean shown;

    private KeyboardUtils(View rootView, SoftKeyboardToggleListener listener) {
        this.rootView = rootView;
        this.listener = listener;
    }

    /**
     * Watches the activity's content root; the listener hears of each change, starting from a
     * hidden keyboard.
     */
    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        View root = activity.findViewById(android.R.id.content);
        KeyboardUtils watcher = new KeyboardUtils(root, listener);
        watching.put(listener, watcher);
        root.getViewTreeObserver().addOnGlobalLayoutListener(watcher);
    }

    /** Stops the watch that addKeyboardToggleListener started for this listener. */
    public static void removeKeyboardToggleListener(SoftKeyboardToggleListener listener) {
        KeyboardUtils watcher = watching.remove(listener);
        if (watcher != null) {
            watcher.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(watcher);
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int windowHeight = rootView.getRootView().getHeight();
        boolean nowShown = windowHeight > 0 && windowHeight - visible.bottom > windowHeight * SHOWN_RATIO;
        if (nowShown != shown) {
            shown = nowShown;
            listener.onToggleSoftKeyboard(nowShown);
        }
    }
}
