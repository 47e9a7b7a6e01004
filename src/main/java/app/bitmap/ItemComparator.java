/*
 * Declares one method that compares two SlideInputTracker.GesturePoint values, returning an int.
 */
package app.bitmap;

import app.bitmap.SlideInputTracker.GesturePoint;

public interface ItemComparator {
    public int compare(GesturePoint point1, GesturePoint point2);
}
