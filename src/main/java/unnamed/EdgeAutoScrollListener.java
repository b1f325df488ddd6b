/*
 * Auto-scrolls a list while a touch stays near its edges. Each down or move event is turned by
 * computeScrollDelta into a signed speed per axis (index 0 for x, 1 for y), which is stored in
 * scrollState. If the list can still move vertically that way and no scroll is running, a
 * ScrollRunnable is started. It is posted after the tap timeout on the first start after a down
 * event and run at once otherwise. Up or cancel calls advanceScroll to record the ramp-down, and
 * the listener never consumes events, so the list still sees every touch.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class EdgeAutoScrollListener implements View.OnTouchListener {
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    public final float[] accelerations;
    public final float[] edgeWeights;
    /**
     * Fixed at 1 by the constructor, so computeEdgeValue always takes its first branch.
     */
    public final int edgeMode;
    public final AccelerateInterpolator interpolator;
    /**
     * Caps the edge-zone size per axis in computeScrollDelta; left at Float.MAX_VALUE, it never
     * limits.
     */
    public final float[] maxScrollSpeeds;
    public final float[] maxSpeeds;
    public final float[] minSpeeds;
    public final zv2 listView;
    public final int delayMillis;
    public boolean enabled;
    /**
     * Set when a scroll starts; while still set, advanceScroll only clears isScrolling instead of
     * recording a ramp-down.
     */
    public boolean scrollPending;
    public ScrollRunnable scrollRunnable;
    public final ScrollState scrollState;
    public final zv2 scrollableView;
    /**
     * Cleared on each down event so only the first start after a press waits delayMillis.
     */
    public boolean scrollScheduled;
    public boolean touchActive;
    public boolean isScrolling;

    public EdgeAutoScrollListener(zv2 listView) {
        ScrollState state = new ScrollState();
        state.startTime = Long.MIN_VALUE;
        state.stopTime = -1L;
        state.deltaTime = 0L;
        this.scrollState = state;
        this.interpolator = new AccelerateInterpolator();
        this.edgeWeights = new float[]{0.0f, 0.0f};
        this.maxScrollSpeeds = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.accelerations = new float[]{0.0f, 0.0f};
        this.minSpeeds = new float[]{0.0f, 0.0f};
        this.maxSpeeds = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.listView = listView;
        float f = Resources.getSystem().getDisplayMetrics().density;
        // Speeds are in px per millisecond: the dp-per-second figure times density, rounded,
        // divided by 1000. At density 2 the maximum is 3150/1000 = 3.15 and the minimum below is
        // 630/1000 = 0.63.
        float value = ((int) ((1575.0f * f) + 0.5f)) / 1000.0f;
        this.maxSpeeds[0] = value;
        this.maxSpeeds[1] = value;
        float value2 = ((int) ((315.0f * f) + 0.5f)) / 1000.0f;
        this.minSpeeds[0] = value2;
        this.minSpeeds[1] = value2;
        this.edgeMode = 1;
        this.maxScrollSpeeds[0] = Float.MAX_VALUE;
        this.maxScrollSpeeds[1] = Float.MAX_VALUE;
        // Edge zones span 20% of the view's size on each axis.
        this.edgeWeights[0] = 0.2f;
        this.edgeWeights[1] = 0.2f;
        // Speed scales as 0.001 times the list's size, so a 1000 px list reaches 1.0 px/ms at full
        // edge depth before clamping.
        this.accelerations[0] = 0.001f;
        this.accelerations[1] = 0.001f;
        this.delayMillis = TAP_TIMEOUT;
        this.scrollState.rampUpDuration = 500;
        this.scrollState.rampDownDuration = 500;
        this.scrollableView = listView;
    }

    /**
     * Bounds val to [min, max]; NaN passes through unchanged because both comparisons fail.
     */
    public static float clamp(float val, float min, float max) {
        if (val > max) {
            return max;
        } else {
            if (val < min) {
                return min;
            }
            return val;
        }
    }

    /**
     * Returns a signed speed that is positive near the far end of dim, negative near its start and
     * zero in between. With dim 1000 (zone 200), position 950, huge 1000 and density 2: far-edge
     * depth 1 - 50/200 = 0.75, near depth 0, squared by the interpolator to 0.5625, times speed
     * 1.0, then raised to the 0.63 minimum.
     */
    public final float computeScrollDelta(float position, float dim, float huge, int direction) {
        float clamp;
        float maxedgeval = clamp(this.edgeWeights[direction] * dim, 0.0f, maxScrollSpeeds[direction]);
        float edgeVal = computeEdgeValue(position, maxedgeval);
        float value = computeEdgeValue(dim - position, maxedgeval) - edgeVal;
        if (value < 0.0f) {
            AccelerateInterpolator interpolator = this.interpolator;
            clamp = clamp(-interpolator.getInterpolation(-value), -1.0f, 1.0f);
        } else if (value > 0.0f) {
            AccelerateInterpolator interpolator2 = this.interpolator;
            clamp = clamp(interpolator2.getInterpolation(value), -1.0f, 1.0f);
        } else {
            clamp = 0.0f;
        }
        if (clamp == 0.0f) {
            return 0.0f;
        }
        float speed = accelerations[direction] * huge;
        float minSpeed = minSpeeds[direction];
        float maxSpeed = maxSpeeds[direction];
        // Any nonzero direction is lifted to at least minSpeed and capped at maxSpeed, keeping its
        // sign.
        if (clamp > 0.0f) {
            return clamp(clamp * speed, minSpeed, maxSpeed);
        }
        return -clamp(-clamp * speed, minSpeed, maxSpeed);
    }

    /**
     * Depth into an edge zone of size pxInDir: 1 at the edge, falling linearly to 0 at the zone's
     * inner border. Position 50 in a 200 px zone gives 0.75, and a zero-size zone gives 0.
     */
    public final float computeEdgeValue(float position, float pxInDir) {
        if (pxInDir != 0.0f) {
            if (edgeMode == 0 || edgeMode == 1) {
                if (position < pxInDir) {
                    if (position >= 0.0f) {
                        return 1.0f - (position / pxInDir);
                    }
                    // A negative position, past the edge, counts as full depth only once scrolling
                    // has begun; before that, that side contributes 0.
                    if (isScrolling && edgeMode == 1) {
                        return 1.0f;
                    }
                }
            } else {
                if (edgeMode == 2 && position < 0.0f) {
                    return position / (-pxInDir);
                }
            }
        }
        return 0.0f;
    }

    /**
     * If scrollPending is still set, this just clears isScrolling. Otherwise it stamps the
     * ramp-down state: elapsed time clamped to the ramp-down duration, the current value from
     * getValueAt, and the stop time.
     */
    public final void advanceScroll()
    {
        if (scrollPending)
        {
            isScrolling = false;
            return;
        }

        final long time = AnimationUtils.currentAnimationTimeMillis();
        final int timeDelta = (int) (time - scrollState.startTime);
        final int rampUpTime = scrollState.rampDownDuration;
        final int countedTimeDelta;
        // With an elapsed 800 ms and a 500 ms duration this records 500; a clock earlier than
        // startTime records 0.
        if (timeDelta > rampUpTime)
        {
            countedTimeDelta = rampUpTime;
        }
        else if (timeDelta >= 0)
        {
            countedTimeDelta = timeDelta;
        }
        else
        {
            countedTimeDelta = 0;
        }

        scrollState.effectiveRampDown = countedTimeDelta;
        scrollState.stopValue = scrollState.getValueAt(time);
        scrollState.stopTime = time;
    }

    /**
     * Only the vertical target velocity decides. Its sign gives the direction, while a zero
     * velocity yields 0/0 = NaN, which casts to 0 and returns false, as does an empty list.
     */
    public final boolean canScrollInDirection() {
        ScrollState scrollState = this.scrollState;
        float f = scrollState.targetVelocityY;
        int direction = (int) (f / Math.abs(f));
        float abs = Math.abs(scrollState.targetVelocityX);
        if (direction != 0) {
            zv2 listView = this.scrollableView;
            int itemCount = listView.getCount();
            if (itemCount != 0) {
                int childCount = listView.getChildCount();
                int firstVisibleItem = listView.getFirstVisiblePosition();
                if (direction > 0) {
                    // Down is possible while items lie past the last visible child or that child
                    // is cut off at the bottom.
                    if (firstVisibleItem + childCount < itemCount || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight()) {
                        return true;
                    }
                } else if (direction < 0) {
                    // Up is possible while items precede the first visible one or it is cut off at
                    // the top.
                    if (firstVisibleItem > 0 || listView.getChildAt(0).getTop() < 0)
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (!this.enabled) {
            return false;
        }
        final int actionMasked = event.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                this.touchActive = true;
                this.scrollScheduled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Returning false here and on every other path lets the list handle each event
                // itself.
                advanceScroll();
                return false;
            default:
                return false;
        }

        // X feeds axis 0 and Y feeds axis 1; the touched view's size sets the edge zones while the
        // list's size scales the speed.
        final float senseV = computeScrollDelta(event.getX(), view.getWidth(), listView.getWidth(), 0);
        final float senseH = computeScrollDelta(event.getY(), view.getHeight(), listView.getHeight(), 1);

        final ScrollState scrollState = this.scrollState;
        scrollState.targetVelocityX = senseV;
        scrollState.targetVelocityY = senseH;

        // Starts one scroll at a time, and only if the list can move the way the Y velocity
        // points; later moves just update the target velocities.
        if (!isScrolling && canScrollInDirection())
        {
            if (scrollRunnable == null)
            {
                scrollRunnable = new ScrollRunnable(this, 0);
            }
            isScrolling = true;
            scrollPending = true;

            // The first start after a down waits the tap timeout; a restart before the next down
            // runs the runnable immediately.
            if (!scrollScheduled && delayMillis > 0) {
                final zv2 listView = this.listView;
                final ScrollRunnable scrollRunnable = this.scrollRunnable;
                final WeakHashMap weakHashMap = dwb.a;
                listView.postOnAnimationDelayed(scrollRunnable, delayMillis);
            } else {
                scrollRunnable.run();
            }
            this.scrollScheduled = true;
        }
        return false;
    }
}
