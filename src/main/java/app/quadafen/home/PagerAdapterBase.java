package app.quadafen.home;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Subclasses must implement getCount and isViewFromObject, and override instantiateItem and
 * destroyItem. The ViewGroup overloads forward to the View ones, which throw unless overridden.
 */
public abstract class PagerAdapterBase {
    public DataSetObservable observable = new DataSetObservable();

    /**
     * Indicates that the position of a particular item in the adapter has not changed
     * since the last call to {@link #notifyDataSetChanged()}.
     */
    public static final int POSITION_UNCHANGED = -1;

    /**
     * Indicates that the position of a particular item in the adapter has changed
     * since the last call to {@link #notifyDataSetChanged()} and the view at the
     * position is no longer valid and needs to be reloaded.
     */
    public static final int POSITION_NONE = -2;

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * Width of a page as a fraction of the pager, where 1 is a full page.
     */
    public float getPageWidth(int position) {
        return 1f;
    }

    public void startUpdate(View container) {}

    public Object instantiateItem(View container, int position) {
        throw new UnsupportedOperationException(
                "Required method instantiateItem was not overridden");
    }

    public void destroyItem(View container, int position, Object object) {
        throw new UnsupportedOperationException(
                "Required method destroyItem was not overridden");
    }

    public void setPrimaryItem(View container, int position, Object object) {
    }

    public void finishUpdate(View container) {
    }

    public Parcelable saveState() {
        return null;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateItem((View) container, position);
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem((View) container, position, object);
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        setPrimaryItem((View) container, position, object);
    }

    public void finishUpdate(ViewGroup container) {
        finishUpdate((View) container);
    }

    public void startUpdate(ViewGroup container) {
        startUpdate((View) container);
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * By default every item is reported unchanged. Return POSITION_NONE for items whose page must
     * be rebuilt.
     */
    public int getItemPosition(Object object) {
        return POSITION_UNCHANGED;
    }

    /**
     * Notifies every observer registered through registerDataSetObserver, synchronously on the
     * calling thread.
     */
    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    /**
     * 反注册一个之前注册的数据监听器
     *
     */
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
