/*
 * Binds one Carousel to a layout holding a RecyclerView and two TextViews, and writes only the
 * title text. The constructors map the inflated tree into four slots, pass the views to
 * CarouselItemBinding, clear their tags and call invalidateAll. setItem stores the item, sets a
 * dirty bit and requests a rebind. executeBindings then reads and clears the bits under the object
 * lock and writes the title.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import com.gardenor.app.BR;
import android.media.MediaMetadataRetriever;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.app.domain.model.CarouselType;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.BindingAdaptersKt;

import androidx.databinding.DataBindingComponent;
import app.dto.Carousel;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselBinding extends CarouselItemBinding
{
    public static final SparseIntArray viewsIdMap;
    public long dirtyFlags;

    static
    {
        SparseIntArray local = new SparseIntArray();
        viewsIdMap = local;
        local.put(2131363503, 2);
        viewsIdMap.put(2131362305, 3);
    }

    public CarouselBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsIdMap));
    }

    private CarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes titleView and slot 1 becomes subtitleView, following the base
        // constructor's argument order.
        this(bindingComponent, root, (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public CarouselBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView, TextView textView, TextView textView2)
    {
        super(bindingComponent, view, recyclerView, textView, textView2);
    }

    @Override
    public final void executeBindings()
    {
        long j;
        synchronized (this)
        {
            // Reading and clearing in one locked step means a setItem that arrives during a pass
            // keeps its bit for the next pass.
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        Carousel item = mItem;
        // setItem sets bit 1 and invalidateAll sets bit 2. Right after construction the flags are
        // 2, and 2 & 0x3 = 2, so the title is written.
        if ((j & 0x3L) != 0L)
        {
            TextView view = titleView;
            // reading the field makes sure BindingAdaptersKt is initialized
            MediaMetadataRetriever retriever = BindingAdaptersKt.getMetadataRetriever();
            Intrinsics.checkNotNullParameter(view, "view");
            String str = null;
            // A LIVE item shows a fixed resource string and any other item shows its own title. A
            // null item leaves str null, so the text is cleared.
            if ((item != null ? item.getViewType() : null) == CarouselType.LIVE)
            {
                str = AppUtils.getStringFromView(view, 2132017344);
            }
            else if (item != null)
            {
                str = item.getTitle();
            }
            view.setText(str);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Assigning drops any pending item bit, but the 0x3 mask in executeBindings accepts
            // bit 2 on its own.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    public final void setItem(Carousel carousel)
    {
        // The item is stored before its bit is set, so the pass that follows the rebind request
        // reads the new item.
        mItem = carousel;
        synchronized (this)
        {
            dirtyFlags = dirtyFlags | 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.carousel == variableId) {
            setItem((Carousel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
