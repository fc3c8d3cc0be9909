// Stand-in for the unserved library com.github.zzz40500:AndroidSweetSheet: shows a custom view as
// the content of a SweetSheet, over a dimmed background that closes the sheet when tapped. When
// dragging is enabled the sheet can also be pulled down to close it.
package com.mingle.sweetpick;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class CustomDelegate {

    public enum AnimationType {
        /** The sheet rises past its place and springs back. */
        DuangAnimation
    }

    private static final int DURATION = 400;
    private static final int DIM_COLOR = Color.argb(0x80, 0, 0, 0);

    private final boolean dragEnable;
    private final AnimationType animationType;
    private View customView;
    private View background;
    private DragLayout content;

    public CustomDelegate(boolean dragEnable, AnimationType animationType) {
        this.dragEnable = dragEnable;
        this.animationType = animationType;
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    void show(SweetSheet sheet, RelativeLayout parent, Runnable onShown) {
        Context context = parent.getContext();
        background = new View(context);
        background.setBackgroundColor(DIM_COLOR);
        background.setOnClickListener(v -> sheet.dismiss());
        parent.addView(background, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        content = new DragLayout(context, sheet);
        if (customView != null) {
            if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            content.addView(customView);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        parent.addView(content, params);

        background.setAlpha(0f);
        background.animate().alpha(1f).setDuration(DURATION).start();
        content.setTranslationY(parent.getHeight());
        content.animate().translationY(0f).setDuration(DURATION)
                .setInterpolator(animationType == AnimationType.DuangAnimation ? new OvershootInterpolator() : null)
                .withEndAction(onShown).start();
    }

    void dismiss(RelativeLayout parent, Runnable onDismissed) {
        final View oldBackground = background;
        final View oldContent = content;
        oldBackground.animate().alpha(0f).setDuration(DURATION).start();
        oldContent.animate().translationY(parent.getHeight()).setDuration(DURATION).setInterpolator(null)
                .withEndAction(() -> {
                    parent.removeView(oldBackground);
                    parent.removeView(oldContent);
                    onDismissed.run();
                }).start();
    }

    /** Holds the custom view; when dragging is enabled it follows a downward pull. */
    private final class DragLayout extends FrameLayout {
        private final SweetSheet sheet;
        private final int touchSlop;
        private float downX;
        private float downY;
        private boolean dragging;

        DragLayout(Context context, SweetSheet sheet) {
            super(context);
            this.sheet = sheet;
            this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            setClickable(true);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (!dragEnable) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = event.getRawY() - downY;
                    dragging = dy > touchSlop && dy > Math.abs(event.getRawX() - downX);
                    break;
                default:
                    break;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!dragEnable) {
                return super.onTouchEvent(event);
            }
            float dy = Math.max(0f, event.getRawY() - downY);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    setTranslationY(dy);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    if (dy > getHeight() / 3f) {
                        sheet.dismiss();
                    } else {
                        animate().translationY(0f).setDuration(DURATION / 2).start();
                    }
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }
    }
}
