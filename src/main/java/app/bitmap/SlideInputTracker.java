/*
 * Tracks one touch gesture from MotionEvents that the caller passes to recordEvent, and decides
 * when a press has moved far enough to count as a slide. Two lists grow side by side: allPoints
 * gets the raw x/y of every event, while points gets the movement coordinates with a pointer id
 * and is capped at MAX_POINTS once sliding. A reader steps through points with moveToNextPoint and
 * reads currentPoint through the getters. setSlopThreshold supplies the slide distance, and reset
 * returns the tracker to its pre-touch state.
 */
package app.bitmap;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.LinkedList;
import java.util.List;

public class SlideInputTracker {
    public static final boolean DEBUG = false;
    public static final String TAG = "SlideInputTracker";
    public int systemTouchSlop;

    public static SlideInputTracker INSTANCE = null;
    public static final int MAX_POINTS = 50;
    public List<GesturePoint> allPoints;
    /**
     * Movement coordinates with pointer id; once sliding it holds at most MAX_POINTS entries,
     * dropping the oldest first.
     */
    public List<GesturePoint> points;
    public GesturePoint currentPoint;


    public int touchSlopSquared;
    public boolean touching;
    public boolean sliding = false;
    public boolean segmentStarted = false;

    public long lastSegmentTime;
    /**
     * Position of currentPoint in points; -1 means no point has been chosen yet.
     */
    public int currentIndex;
    /**
     * Gap between the ACTION_DOWN event time and the moment it was recorded, both measured on the
     * uptime clock.
     */
    public long latencyMs;
    public int slopThreshold;

    public int slopCount;
    public static final int SLIDE_TIMEOUT_MS = 500;
    public static final int INITIAL_MODE = 1;
    public static final int SECONDARY_MODE = 2;
    public Context context;

    /**
     * Creates the shared instance on first use; the context from the first call is kept and later
     * contexts are ignored.
     */
    public static SlideInputTracker getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SlideInputTracker(context);
        }
        return INSTANCE;
    }

    public long getLatencyMs() { return latencyMs; }
    /**
     * These getters return -1 until moveToNextPoint has chosen a point; reset does not clear
     * currentPoint, so after a reset they still report the last chosen point.
     */
    public int getCurrentPointerId() { return currentPoint != null ? currentPoint.pointerId : -1; }
    public int getCurrentX() {
        return currentPoint != null ? currentPoint.x : -1; }
    public int getCurrentY() {
        return currentPoint != null ? currentPoint.y : -1; }
    public List<GesturePoint> getAllPoints() {
        log("mGesturePointList------------------------" + allPoints.size());
        return allPoints;
    }
    public int getPointCount() { return points == null || points.isEmpty() ? 0 : points.size(); }
    public int getSlideCount() { return slopCount; }
    public boolean isSliding() { return sliding; }
    public boolean isSegmentStarted() { return segmentStarted; }

    /**
     * Advances one step but stops at the last point, so repeated calls at the end keep returning
     * the newest point; it holds the same lock that the sliding branch of recordEvent uses when it
     * appends.
     */
    public void moveToNextPoint() {
        synchronized (points) {
            if (points.size() > 0 && currentIndex < points.size()-1) {
                currentIndex++;
            }
            if (currentIndex >= 0 && points.size() > 0 && currentIndex < points.size()) {
                currentPoint = points.get(currentIndex);
            }
        }
    }

    /**
     * Clears both lists and the counters but leaves lastSegmentTime and currentPoint as they were.
     */
    public void reset() {
        sliding = false;
        touching = false;
        segmentStarted = false;
        points.clear();
        allPoints.clear();
        currentIndex = -1;
        latencyMs = 0;
        slopCount = 0;
    }

    public SlideInputTracker(int mode, Context ctx) {
        this.context = ctx;
        points = new LinkedList<GesturePoint>();
        allPoints = new LinkedList<GesturePoint>();
        systemTouchSlop = ViewConfiguration.get(this.context).getScaledTouchSlop();
        currentIndex = -1;
    }

    public SlideInputTracker(Context ctx) {
        this(INITIAL_MODE, ctx);
    }

    public void setSlideCount(int count) {
        slopCount = count;
    }

    /**
     * Each call appends x/y to allPoints; moveX/moveY and pointerId go into points only on the
     * first ACTION_DOWN, when the slide starts, or on later ACTION_MOVE events while sliding.
     */
    public void recordEvent(MotionEvent event, int x, int y, int moveX, int moveY, int pointerId) {
        long currentTime = event.getEventTime();
        GesturePoint gesturePoint = new GesturePoint(moveX, moveY, currentTime, pointerId);
        GesturePoint gesturePoint2 = new GesturePoint(x, y, currentTime);

        if (sliding) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                checkSegmentGap(currentTime);
                synchronized (points) {
                    // Dropping the head shifts every index down by one, so currentIndex is
                    // decremented to keep it on the same point.
                    if (points.size() >= MAX_POINTS) {
                        points.remove(0);
                        currentIndex--;
                    }
                    points.add(gesturePoint);
                }
            }
        } else {
            // 第一阶段：检测足够的移动并初始化滑动状态
            if (event.getAction() == MotionEvent.ACTION_DOWN && points != null && points.isEmpty()) {
                points.add(gesturePoint);
                touching = true;
                segmentStarted = true;
                lastSegmentTime = currentTime;
                // MotionEvent times use the uptime base, so this difference is the delivery delay
                // in milliseconds.
                latencyMs = SystemClock.uptimeMillis() - currentTime;
            }

            // On the ACTION_DOWN call itself the new point is compared with itself, so the
            // distance is 0 and a slide can only begin on a later event.
            if (touching && isBeyondThreshold(moveX, moveY, currentTime)) {
                points.add(gesturePoint);
                sliding = true;
                checkSegmentGap(currentTime);
            }
        }

        allPoints.add(gesturePoint2);
    }

    //距上次分段超过 SLIDE_TIMEOUT_MS 时，开始新的分段
    private void checkSegmentGap(long time) {
        // The test is strict: with lastSegmentTime 1000, a time of 1500 keeps the segment and 1501
        // starts a new one.
        if (time - lastSegmentTime > SLIDE_TIMEOUT_MS) {
            lastSegmentTime = time;
            segmentStarted = true;
        }
    }

    // 检查移动是否达到阈值
    private boolean isBeyondThreshold(int x, int y, long startTime) {
        if (points != null && !points.isEmpty()) {
            final GesturePoint initialPoint = points.get(0);
            GesturePoint newPoint = new GesturePoint(x, y, startTime);
            float distance = squaredDistance(initialPoint, newPoint);
            // The squared distance is doubled before the comparison; for a threshold of 10
            // (squared 100), a move of (6,4) gives 52, doubled to 104, which passes.
            // touchSlopSquared stays 0 until setSlopThreshold is called, so before that any
            // nonzero move passes.
            return (distance * 2) > touchSlopSquared;
        }
        return false;
    }

    private float squaredDistance(GesturePoint a, GesturePoint b) {
        int dx = a.x - b.x;
        int dy = a.y - b.y;
        return dx * dx + dy * dy;
    }

    public void endSegment() {
        segmentStarted = false;
    }

    public void setSlopThreshold(int threshold) {
        // The square is stored so that isBeyondThreshold can compare squared distances without a
        // square root.
        this.touchSlopSquared = threshold * threshold;
        slopThreshold = threshold;
    }

    public class GesturePoint {
        public int x;
        public int y;
        public long timeMs;
        public int pointerId;

        public GesturePoint(int x, int y, long time) {
            this.x = x;
            this.y = y;
            this.timeMs = time;
        }

        public GesturePoint(int x, int y, long time, int pointerId) {
            this(x, y, time);
            this.pointerId = pointerId;
        }
    }

    public void log(String logText) {
    }
}
