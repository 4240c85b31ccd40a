/*
 * Abstract pager adapter contract in which subclasses create, match, position and save pages,
 * while the shared DataSetObservable carries data-change notifications to registered observers.
 */
package app.ui.pager;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerAdapter {

    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();
    public abstract boolean isViewFromObject(View view, Object object);
    public abstract Object instantiateItem(ViewPager pager, int position);
    public abstract void destroyItem(ViewPager pager, Object object);
    public abstract int getItemPosition(Object object);
    public abstract Parcelable saveState();
    public abstract void restoreState(Parcelable parcelable, ClassLoader loader);

    // Only acquires and releases the adapter's monitor.
    public final void syncBarrier() {
        // Entering and leaving the monitor waits for any thread holding it, and makes that
        // thread's writes visible to the caller afterwards.
        synchronized (this) {
            return;
        }
    }
}
