package app.bitmap;

public interface ItemComparator {
    public int compare(GesturePoint point1, GesturePoint point2);
}
