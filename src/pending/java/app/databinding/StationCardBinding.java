package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
/**
 * Two-station card. Bits: 1 = stationSummary, 4 = station, 8 = full rebind. Bit 2 is unused.
 */
public final class StationCardBinding extends AbstractStationCardBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363347, 5);
        sViewsWithIds.put(2131363353, 6);
    }
    // bit 0: stationSummary changed, bit 2: station changed, bit 3: full rebind
    public long dirtyFlags = -1L;
    public final TextView nameText;
    public final TextView detailText;

    public StationCardBinding(DataBindingComponent component, View root) {
        // 7 slots: 0 to 4 are tagged views and 5 and 6 are the two cards found by id.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }
    private StationCardBinding(DataBindingComponent component, View root, Object[] bindings){
        super(component, root,((MaterialCardView) bindings[5])
        ,((ShapeableImageView) bindings[1])
        ,((MaterialCardView) bindings[6])
        ,((ShapeableImageView) bindings[3]));
        ((ConstraintLayout) bindings[0])
        .setTag(null);
        this.nameText = ((TextView) bindings[2]);
        this.nameText
        .setTag(null);
        this.detailText = ((TextView) bindings[4]);
        this.detailText
        .setTag(null);
        this.leftImage
        .setTag(null);
        this.rightImage
        .setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit, and it satisfies both masks 0x9 and 0xc.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setStation(StationData station) {
        this.station = station;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 32 and 33 are the generated property ids of station and stationSummary.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StationData stationSummary = this.stationSummary;
        java.lang.String stationSummaryName = null;
        StationData station = this.station;
        java.lang.String stationName = null;
        java.lang.String stationSummaryThumbnail = null;
        java.lang.String stationThumbnail = null;

        // 0x9 = summary bit (1) | full (8), so a station-only change leaves the right card alone.
        if ((dirtyFlags & 0x9L) != 0) {


                if (stationSummary != null) {
                    // read stationSummary.name
                    stationSummaryName = stationSummary.getName();
                    // read stationSummary.thumbnail
                    stationSummaryThumbnail = stationSummary.getThumbnail();
                }
        }
        // 0xc = station bit (4) | full (8).
        if ((dirtyFlags & 0xcL) != 0) {



                if (station != null) {
                    // read station.thumbnail
                    stationThumbnail = station.getThumbnail();
                    // read station.name
                    stationName = station.getName();
                }
        }
        // Left side: the name text and the left image follow station.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, stationName);
            BindingAdaptersKt.loadPlaceholderImage(this.leftImage, stationThumbnail);
        }
        // Right side: the detail text and the right image follow stationSummary.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.detailText, stationSummaryName);
            BindingAdaptersKt.loadPlaceholderImage(this.rightImage, stationSummaryThumbnail);
        }
    }

    @Override
    public void setStationSummary(StationData StationSummary) {
        this.stationSummary = StationSummary;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.stationItem == variableId) {
            setStation((StationData) variable);
        } else if (BR.stationSummary == variableId) {
            setStationSummary((StationData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
