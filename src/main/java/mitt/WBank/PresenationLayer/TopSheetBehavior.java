/*
 * Lets a CoordinatorLayout child slide down from the top edge, using negative tops: maxOffset 0
 * shows it fully, minOffset leaves peekHeight pixels showing, and minus the height hides it.
 * onLayoutChild computes these offsets, places the child for its state, and creates the drag
 * helper and view references, so it must run before drags or setState can move anything. Touches
 * reach the ViewDragHelper through the intercept and touch handlers, while nested scrolls move the
 * sheet directly and settle when they stop. SettleRunnable finishes animations, and each state
 * change goes through updateState to the single BottomSheetCallback.
 */
package mitt.WBank.PresenationLayer;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.VelocityTrackerCompat;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;

public class TopSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * shouldHide hides the sheet when the projected top is farther from minOffset than this
     * fraction of peekHeight.
     */
    private static final float HIDE_THRESHOLD = 0.5f;
    /**
     * Scales a release velocity in pixels per second into a projected distance for shouldHide; for
     * example, -400 px/s projects 40 pixels upward.
     */
    private static final float HIDE_FRICTION = 0.1f;
    /**
     * These state codes are passed to onStateChanged and written into SavedState.
     */
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_SETTLING = 2;
    private static final int STATE_EXPANDED = 3;

    private static final int STATE_COLLAPSED = 4;
    private static final int STATE_HIDDEN = 5;

    /**
     * Created once, on the first onLayoutChild, and reused after that.
     */
    private androidx.customview.widget.ViewDragHelper dragHelper;

    /**
     * Set on ACTION_DOWN when the touch lands outside both the sheet and the scrolling child. It
     * is cleared on ACTION_UP or ACTION_CANCEL, and while it is set the gesture is neither
     * intercepted nor consumed.
     */
    private boolean ignoreEvents;

    /**
     * Set to 0 on each layout; this is the top of the fully shown sheet.
     */
    private int maxOffset;
    /**
     * Holds the pointer that went down on the scrolling child, or INVALID_POINTER_ID.
     * tryCaptureView and getYVelocity read it.
     */
    private int activePointerId;

    /**
     * The y position of the latest ACTION_DOWN, used to measure travel against the touch slop.
     */
    private int initialY;

    /**
     * Stays true from a down on the scrolling child until the gesture ends, and keeps the drag
     * helper from capturing the sheet.
     */
    private boolean touchingScrollingChild;

    /**
     * Caps the computed fling velocity. Only the attribute constructor sets it.
     */
    private float maxVelocity;
    private int parentHeight;
    private int peekHeight;
    /**
     * Equals -(height - peekHeight), floored at -height. For a height of 600 and a peekHeight of
     * 100 it is -500; with a peekHeight of 0 it is -600.
     */
    private int minOffset;

    public static abstract class BottomSheetCallback {

        /**
         * slideOffset is 0 when collapsed, 1 when expanded, and falls toward -1 as the sheet moves
         * from collapsed to hidden.
         */
        public abstract void onSlide(@NonNull View bottomSheet, float slideOffset);

        public abstract void onStateChanged(@NonNull View bottomSheet,
                                            int newState);
    }

    public TopSheetBehavior() {
    }

    /**
     * The styleable entries are read by raw index: 2 sets the peek height, 1 sets hideable and 3
     * sets skipCollapsed. No view is attached yet, so setPeekHeight stores only the height, and
     * the next layout derives minOffset from it.
     */
    public TopSheetBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, mitt.WBank.R.styleable.BottomSheetBehavior_Layout);
        setPeekHeight(a.getDimensionPixelSize(2, 0));
        setHideable(a.getBoolean(1, false));
        setSkipCollapsed(a.getBoolean(3, false));
        a.recycle();
        ViewConfiguration configuration = ViewConfiguration.get(context);
        maxVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Bounds value to [min, max]; for example, clamp(-700, -600, 0) returns -600.
     */
    static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> TopSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof TopSheetBehavior)) {
            throw new IllegalArgumentException(
                    "The view is not associated with TopSheetBehavior");
        }
        return (TopSheetBehavior<V>) behavior;
    }

    /**
     * Starts collapsed. setState and onRestoreInstanceState may replace it before the first
     * layout, and the layout then places the child to match.
     */
    private int state = STATE_COLLAPSED;
    private boolean hideable;

    private boolean skipCollapsed;
    /**
     * Is null until the first onLayoutChild and is replaced on every layout. updateState and
     * dispatchOnSlide dereference it, so they rely on a layout having run.
     */
    private WeakReference<V> viewRef;

    /**
     * Points to the first NestedScrollingChild found depth-first under the sheet, and may hold
     * null. Nested-scroll callbacks act only for this target.
     */
    private WeakReference<View> nestedScrollingChildRef;

    @Nullable
    private BottomSheetCallback callback1;


    /**
     * Never hides a sheet whose top lies below minOffset. Otherwise it projects the top by
     * velocity times friction. Example: minOffset -500, peekHeight 100, top -520, velocity -400
     * gives -560; 60/100 = 0.6 > 0.5, so it hides. A peekHeight of 0 makes any nonzero distance
     * infinite.
     */
    private boolean shouldHide(View child, float velocity) {
        if (child.getTop() > minOffset) {
            return false;
        }
        float newTop = child.getTop() + velocity * HIDE_FRICTION;
        return Math.abs(newTop - minOffset) / (float) peekHeight > HIDE_THRESHOLD;
    }

    @Nullable
    private View findScrollingChild(View view) {
        // The view itself counts, so a scrolling sheet refers to itself; null means no nested
        // scrolling is tracked.
        if (view instanceof NestedScrollingChild) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int MotionEventCompat = 0, count = group.getChildCount(); MotionEventCompat < count; MotionEventCompat++) {
                View scrollingChild = findScrollingChild(group.getChildAt(MotionEventCompat));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }

    /**
     * Obtained on the first touch event, fed by both touch handlers, and recycled at each
     * ACTION_DOWN.
     */
    private VelocityTracker velocityTracker;


    /**
     * Also forgets the claimed pointer, so every new gesture starts unclaimed.
     */
    private void releaseVelocityTracker() {
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Returns pixels per second (units of 1000), capped by maxVelocity, for activePointerId. It
     * needs a tracker that a touch event has already obtained.
     */
    private float getYVelocity() {
        velocityTracker.computeCurrentVelocity(1000, maxVelocity);
        return VelocityTrackerCompat.getYVelocity(velocityTracker, activePointerId);
    }

    private final androidx.customview.widget.ViewDragHelper.Callback dragCallback =
            new androidx.customview.widget.ViewDragHelper.Callback() {

                @Override
                public boolean tryCaptureView(View child, int pointerId) {
                    // Refuses a capture while a drag is already running, or while the touch
                    // belongs to the scrolling child. When expanded, it also refuses while the
                    // content can still scroll up, so the content scrolls first; otherwise it
                    // captures only the sheet view.
                    if (state == STATE_DRAGGING) {
                        return false;
                    }
                    if (touchingScrollingChild) {
                        return false;
                    }
                    if (state == STATE_EXPANDED && activePointerId == pointerId) {
                        View scroll = nestedScrollingChildRef.get();
                        if (scroll != null && ViewCompat.canScrollVertically(scroll, -1)) {
                            return false;
                        }
                    }
                    return viewRef != null && viewRef.get() == child;
                }

                @Override
                public void onViewDragStateChanged(int newState) {
                    // 1 is the drag helper's dragging state
                    if (newState == 1) {
                        // Only dragging is mirrored here. Settling and final states come from
                        // onViewReleased and SettleRunnable.
                        updateState(STATE_DRAGGING);
                    }
                }

                @Override
                public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                    dispatchOnSlide(top);
                }

                @Override
                public void onViewReleased(View releasedChild, float xvel, float yvel) {
                    int top;
                    int targetState;
                    if (yvel > 0f) {
                        top = maxOffset;
                        targetState = STATE_EXPANDED;
                    } else if (hideable && shouldHide(releasedChild, yvel)) {
                        top = -viewRef.get().getHeight();
                        targetState = STATE_HIDDEN;
                    } else if (yvel == 0.f) {
                        int currentTop = releasedChild.getTop();
                        if (Math.abs(currentTop - minOffset) > Math.abs(currentTop - maxOffset)) {
                            top = maxOffset;
                            targetState = STATE_EXPANDED;
                        } else {
                            top = minOffset;
                            targetState = STATE_COLLAPSED;
                        }
                    } else {
                        top = minOffset;
                        targetState = STATE_COLLAPSED;
                    }
                    // true means the helper still has frames to animate, so SETTLING is set and
                    // SettleRunnable applies targetState at the end. Otherwise the view is already
                    // there and the state is set at once.
                    if (dragHelper.settleCapturedViewAt(releasedChild.getLeft(), top)) {
                        updateState(STATE_SETTLING);
                        ViewCompat.postOnAnimation(
                                releasedChild,
                                new SettleRunnable(releasedChild, targetState));
                    } else {
                        updateState(targetState);
                    }
                }

                @Override
                public int getViewVerticalDragRange(View child) {
                    // A hideable sheet can travel its full height; otherwise it can travel only
                    // height - peekHeight.
                    return hideable ? child.getHeight() : maxOffset - minOffset;
                }

                @Override
                public int clampViewPositionVertical(View child, int top, int dy) {
                    // The top may not go past maxOffset, so the sheet is never pulled lower than
                    // fully shown. The upper limit is -height when hideable, or minOffset
                    // otherwise.
                    return clamp(top, hideable ? -child.getHeight() : minOffset, maxOffset);
                }

                @Override
                public int clampViewPositionHorizontal(View child, int left, int dx) {
                    // Keeps the current left, so drags move the sheet only vertically.
                    return child.getLeft();
                }

            };

    /**
     * Returns early on an unchanged state, so the callback fires once per actual change.
     */
    private void updateState(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;

        View bottomSheet = viewRef.get();

        if (bottomSheet != null && callback1 != null) {
            callback1.onStateChanged(bottomSheet, state);
        }
    }

    /**
     * Above minOffset, the offset is scaled by the collapsed-to-expanded range: with minOffset
     * -500, top -250 gives 0.5 and top 0 gives 1. Below it, the offset is scaled by peekHeight, so
     * the top -height gives -1.
     */
    private void dispatchOnSlide(int top) {

        View bottomSheet = viewRef.get();

        if (bottomSheet != null && callback1 != null) {

            if (top < minOffset) {

                callback1.onSlide(bottomSheet, (float) (top - minOffset) / peekHeight);

            } else {
                callback1.onSlide(
                        bottomSheet, (float) (top - minOffset) / (maxOffset - minOffset)
                );
            }
        }
    }

    /**
     * Sets the height of the sheet when it is collapsed.
     *
     * @param peekHeight The height of the collapsed sheet in pixels.
     */

    public final void setPeekHeight(int peekHeight) {
        // Negative heights become 0. minOffset is recomputed only when a view is attached, and a
        // layout recomputes it anyway.
        this.peekHeight = Math.max(0, peekHeight);

        if (viewRef != null && viewRef.get() != null) {

            minOffset = Math.max(-viewRef.get().getHeight(), -(viewRef.get().getHeight() - this.peekHeight));
        }
    }

    @Override
    public void onRestoreInstanceState(CoordinatorLayout parent, V child, Parcelable state) {
        // state must be the SavedState that onSaveInstanceState made. The restored state is only
        // stored here, and the next layout moves the child to match it.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(parent, child, ss.getSuperState());
        // Intermediate states are restored as collapsed state
        if (ss.state == STATE_DRAGGING || ss.state == STATE_SETTLING) {
            this.state = STATE_COLLAPSED;
        } else {
            this.state = ss.state;
        }
    }

    /**
     * The dy of the latest pre-scroll; its sign picks the settle target in onStopNestedScroll.
     * onStartNestedScroll resets it to 0.
     */
    private int lastNestedDy;

    /**
     * Set by a pre-scroll from the tracked child and cleared once onStopNestedScroll settles, so a
     * stop without scrolling leaves the sheet where it is.
     */
    private boolean nestedScrolled;

    @Override
    public void onNestedPreScroll(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull V child,
            @NonNull View target,
            int dx,
            int dy,
            @NonNull int[] consumed) {
        if (target != (nestedScrollingChildRef.get())) {
            return;
        }

        int currentTop = child.getTop();
        // A positive dy, with the finger moving up, lowers the top and draws the sheet upward.
        int newTop = currentTop - dy;

        // Positive dy pushes the sheet up, and only when ViewCompat.canScrollVertically(target, 1)
        // is false.
        if (dy > 0) {

            if (!ViewCompat.canScrollVertically(target, 1)) {

                if (newTop < minOffset && !hideable) {

                    // Takes only the distance left to minOffset. For example, top -450 and dy 80
                    // would give -530, so 50 is consumed and the sheet stops collapsed at -500.
                    consumed[1] = currentTop - minOffset;
                    ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                    updateState(STATE_COLLAPSED);

                } else {
                    consumed[1] = dy;
                    ViewCompat.offsetTopAndBottom(child, -dy);
                    updateState(STATE_DRAGGING);
                }
            }

        } else if (dy < 0) {

            if (newTop >= maxOffset) {
                // Takes only the distance left to maxOffset. For example, top -30 and dy -50
                // consume -30 and end expanded at 0. No content scroll check is made on this
                // downward branch.
                consumed[1] = currentTop - maxOffset;
                ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                updateState(STATE_EXPANDED);
            } else {
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(child, -dy);
                updateState(STATE_DRAGGING);
            }
        }

        // Runs for every pre-scroll from the tracked child, even when nothing moved.
        dispatchOnSlide(child.getTop());
        lastNestedDy = dy;
        nestedScrolled = true;
    }

    /**
     * Holds one callback, and a new call replaces it.
     */
    public void setBottomSheetCallback(BottomSheetCallback callback) {
        callback1 = callback;
    }


    /**
     * Takes effect on the next drag, settle or layout; a sheet already in place does not move.
     */
    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }


    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {

        // The child takes the parent's fitsSystemWindows setting, so its own insets follow the
        // parent's.
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            ViewCompat.setFitsSystemWindows(child, true);

        }

        // savedTop is read before parent.onLayoutChild(...) so the DRAGGING/SETTLING branch can
        // return the child to its pre-call top by the difference.
        int savedTop = child.getTop();

        // Offsets below are added to the top where the parent placed the child, so they land on
        // minOffset or maxOffset only when that top is 0.
        parent.onLayoutChild(child, layoutDirection);

        parentHeight = parent.getHeight();

        // Recomputed every pass, because the child's height may change between layouts.
        minOffset = Math.max(-child.getHeight(), -(child.getHeight() - peekHeight));
        maxOffset = 0;

        if (state == STATE_EXPANDED) {
            ViewCompat.offsetTopAndBottom(child, maxOffset);
        } else if (hideable && state == STATE_HIDDEN) {
            ViewCompat.offsetTopAndBottom(child, -child.getHeight());
        } else if (state == STATE_COLLAPSED) {
            ViewCompat.offsetTopAndBottom(child, minOffset);
        } else if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            ViewCompat.offsetTopAndBottom(child, (savedTop - child.getTop()));
        }


        if (dragHelper == null) {

            dragHelper = androidx.customview.widget.ViewDragHelper.create(parent, dragCallback);
        }
        // Both references are refreshed on each layout, so a replaced child or scrolling
        // descendant is picked up.
        viewRef = new WeakReference<>(child);
        nestedScrollingChildRef = new WeakReference<>(findScrollingChild(child));
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // Views that are not shown let every touch pass.
        if (!child.isShown()) {
            return false;
        }
        int action = MotionEventCompat.getActionMasked(event);

        if (action == MotionEvent.ACTION_DOWN) {

            releaseVelocityTracker();
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The end of a gesture clears the claim. An ignored gesture returns false here
                // once, and the flag is reset for the next gesture.
                touchingScrollingChild = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;

                if (ignoreEvents) {
                    ignoreEvents = false;

                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                int initialX = (int) event.getX();
                initialY = (int) event.getY();

                View scroll = nestedScrollingChildRef.get();
                // A down inside the scrolling content claims that pointer, which blocks the helper
                // from capturing the sheet until the gesture ends.
                if (scroll != null && parent.isPointInChildBounds(scroll, initialX, initialY)) {
                    activePointerId = event.getPointerId(event.getActionIndex());
                    touchingScrollingChild = true;
                }
                // The rest of the gesture is ignored when no pointer was claimed and
                // parent.isPointInChildBounds(child, x, y) is false for the down point.
                ignoreEvents =
                        activePointerId == MotionEvent.INVALID_POINTER_ID && !parent.isPointInChildBounds(child, initialX, initialY);
                break;
            case MotionEvent.ACTION_MOVE:
            default:
                break;
        }
        // The drag helper gets the first chance at each event unless the gesture is ignored.
        if (!ignoreEvents && dragHelper.shouldInterceptTouchEvent(event)) {
            return true;
        }
        // We have to handle cases that the dragHelper does not capture the bottom sheet because
        // it is not the top most view of its parent. This is not necessary when the touch event is
        // happening over the scrolling content as nested scrolling logic handles that case.
        View scroll = nestedScrollingChildRef.get();

        return action == MotionEvent.ACTION_MOVE
                && scroll != null
                && !ignoreEvents
                && state != STATE_DRAGGING
                && !parent.isPointInChildBounds(scroll, (int) event.getX(), (int) event.getY())
                && Math.abs(initialY - event.getY()) > dragHelper.getTouchSlop();
    }

    @Override
    public boolean onNestedPreFling(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull V child,
            @NonNull View target,
            float velocityX,
            float velocityY) {
        // Consumes flings from the tracked child whenever the sheet is not expanded, so the
        // content does not fling while the sheet is partly open. When expanded, the decision goes
        // to the default handling.
        return target == nestedScrollingChildRef.get()
                && (state != STATE_EXPANDED
                || super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY));
    }

    @Override
    public boolean onStartNestedScroll(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull V child,
            @NonNull View directTargetChild,
            @NonNull View target,
            int nestedScrollAxes) {
        lastNestedDy = 0;
        nestedScrolled = false;
        // 2 is the vertical scroll axis flag
        return (nestedScrollAxes & 2) != 0;
    }

    /**
     * Before the first layout it only stores COLLAPSED, EXPANDED, or HIDDEN when hideable, and
     * drops other values silently. After layout it throws on any other value, including the
     * dragging and settling codes. SettleRunnable applies the requested state once the slide ends.
     */
    public final void setState(int state) {
        if (state == this.state) {
            return;
        }
        if (viewRef == null) {

            if (state == STATE_COLLAPSED
                    || state == STATE_EXPANDED
                    || (hideable && state == STATE_HIDDEN)) {
                this.state = state;
            }
            return;
        }
        V child = viewRef.get();
        if (child == null) {
            return;
        }
        int top;
        if (state == STATE_COLLAPSED) {
            top = minOffset;
        } else if (state == STATE_EXPANDED) {
            top = maxOffset;
        } else if (hideable && state == STATE_HIDDEN) {
            top = -child.getHeight();
        } else {
            throw new IllegalArgumentException("Illegal state argument: " + state);
        }
        updateState(STATE_SETTLING);
        if (dragHelper.smoothSlideViewTo(child, child.getLeft(), top)) {
            ViewCompat.postOnAnimation(child, new SettleRunnable(child, state));
        }
    }

    /**
     * Stores whether the sheet should skip the collapsed state. The flag is not read by this
     * behavior.
     *
     * @param skipCollapsed True if the sheet should skip the collapsed state.
     */
    public void setSkipCollapsed(boolean skipCollapsed) {
        this.skipCollapsed = skipCollapsed;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!child.isShown()) {
            return false;
        }
        int action = MotionEventCompat.getActionMasked(event);
        // A new down during a drag is consumed here and kept from the helper.
        if (state == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        // The helper is made in onLayoutChild; the parent may send a cancel before the first layout.
        if (dragHelper != null) {
            dragHelper.processTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_DOWN) {
            releaseVelocityTracker();
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        if (action == MotionEvent.ACTION_MOVE && !ignoreEvents) {
            // Vertical travel from the down point must exceed dragHelper.getTouchSlop() before the
            // child and pointer are passed on.
            if (Math.abs(initialY - event.getY()) > dragHelper.getTouchSlop()) {
                dragHelper.captureChildView(child, event.getPointerId(event.getActionIndex()));
            }
        }
        // Consumes the whole gesture unless its down landed outside the sheet and the scrolling
        // content.
        return !ignoreEvents;
    }


    @Override
    @NonNull
    public Parcelable onSaveInstanceState(@NonNull CoordinatorLayout parent, @NonNull V child) {
        // The current state is saved with the parent's state and read back in
        // onRestoreInstanceState.
        return new mitt.WBank.PresenationLayer.TopSheetBehavior.SavedState(super.onSaveInstanceState(parent, child), state);
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target) {
        // Reaching maxOffset always counts as expanded, whatever the target.
        if (child.getTop() == maxOffset) {
            updateState(STATE_EXPANDED);
            return;
        }
        if (target == nestedScrollingChildRef.get() && nestedScrolled) {
            int top;
            int targetState;
            // An upward or idle last scroll hides when allowed, using the tracker's velocity.
            // Otherwise a last dy of 0 moves to the nearer offset and a positive one collapses,
            // while any downward last scroll expands.
            if (lastNestedDy >= 0) {
                if (hideable && shouldHide(child, getYVelocity())) {
                    top = -child.getHeight();
                    targetState = STATE_HIDDEN;
                } else {
                    int currentTop = child.getTop();
                    if (lastNestedDy == 0
                            && Math.abs(currentTop - minOffset) > Math.abs(currentTop - maxOffset)) {
                        top = maxOffset;
                        targetState = STATE_EXPANDED;
                    } else {
                        top = minOffset;
                        targetState = STATE_COLLAPSED;
                    }
                }
            } else {
                top = maxOffset;
                targetState = STATE_EXPANDED;
            }
            if (dragHelper.smoothSlideViewTo(child, child.getLeft(), top)) {
                updateState(STATE_SETTLING);
                ViewCompat.postOnAnimation(child, new SettleRunnable(child, targetState));
            } else {
                updateState(targetState);
            }
            nestedScrolled = false;
        }
    }

    /**
     * state is written after the parent's data, and the parcel constructor reads it in that same
     * order.
     */
    protected static class SavedState extends androidx.customview.view.AbsSavedState {
        final int state;

        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            state = source.readInt();
        }

        public SavedState(Parcelable superState, int state) {
            super(superState);
            this.state = state;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(state);
        }

        /**
         * Parcelable needs this creator to rebuild SavedState with the class loader it is given.
         */
        public static final Parcelable.Creator<mitt.WBank.PresenationLayer.TopSheetBehavior.SavedState> CREATOR =
                androidx.core.os.ParcelableCompat.newCreator(
                        new androidx.core.os.ParcelableCompatCreatorCallbacks<mitt.WBank.PresenationLayer.TopSheetBehavior.SavedState>() {
                            @Override
                            public mitt.WBank.PresenationLayer.TopSheetBehavior.SavedState createFromParcel(Parcel in, ClassLoader loader) {
                                return new mitt.WBank.PresenationLayer.TopSheetBehavior.SavedState(in, loader);
                            }

                            @Override
                            public mitt.WBank.PresenationLayer.TopSheetBehavior.SavedState[] newArray(int size) {
                                return new mitt.WBank.PresenationLayer.TopSheetBehavior.SavedState[size];
                            }
                        });
    }

    /**
     * This reposts itself on the view while dragHelper.continueSettling(true) returns true, then
     * applies targetState once. It holds the view until it finishes.
     */
    private class SettleRunnable implements Runnable {

        private final View view;

        private final int targetState;

        SettleRunnable(View view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            // Each frame moves the view one step and posts again while the helper reports more to
            // do. The null check covers a runnable that runs with no helper.
            if (dragHelper != null && dragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this);
            } else {
                updateState(targetState);
            }
        }
    }
}
