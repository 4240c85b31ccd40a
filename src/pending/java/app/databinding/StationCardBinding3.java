package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a station's name and thumbnail into a card. Slots are: 0 the root, 1 the image, 2 the
 * name, 3 the card.
 */
public final class StationCardBinding3 extends StationItemBinding
{
    public static final SparseIntArray viewsIdMap;
    public long dirtyFlags;
    public final TextView nameView;

    static
    {
        SparseIntArray local = new SparseIntArray();
        viewsIdMap = local;
        local.put(2131362359, 3);
    }

    public StationCardBinding3(DataBindingComponent bindingComponent, View view)
    {
        // Four slots. Only the card, at slot 3, is found by id. The other views are found through
        // binding tags in the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsIdMap));
    }

    private StationCardBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr)
    {
        super(bindingComponent, view, (MaterialCardView)objArr[3], (ShapeableImageView)objArr[1]);
        // Set after super so every bit is dirty until the invalidateAll call below.
        dirtyFlags = -1;
        ((ConstraintLayout)objArr[0]).setTag(null);
        TextView obj = (TextView)objArr[2];
        nameView = obj;
        // Tags are cleared once the views are bound so the layout tags do not linger.
        obj.setTag(null);
        image.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long j;
        String str1;
        String str2;
        synchronized (this)
        {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        StationData station = mStation;
        String str = null;
        // Bit 1 (setStation) or bit 4 (invalidateAll) means a rebind, so the mask is 0x5.
        if ((j & 0x5L) != 0L)
        {
            // A null station clears both the name and the image.
            if (station != null)
            {
                str1 = station.getName();
                str2 = station.getThumbnail();
            }
            else
            {
                str1 = null;
                str2 = null;
            }
            str = str2;
        }
        else
        {
            str1 = null;
        }
        if ((j & 0x5L) != 0L)
        {
            TextViewBindingAdapter.setText(nameView, str1);
            // A null URL is still passed here, so the adapter handles the placeholder case.
            BindingAdaptersKt.loadPlaceholderImage(image, str);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    public final void setStation(StationData stationData)
    {
        mStation = stationData;
        synchronized (this)
        {
            dirtyFlags = dirtyFlags | 1L;
        }
        // Property id 30 notifies observers of the station variable.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.station == variableId) {
            setStation((StationData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
