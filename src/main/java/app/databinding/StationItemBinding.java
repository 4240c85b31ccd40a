/*
 * Abstract base for the station_item layout that holds the card, the image and the current
 * StationData. The concrete binding supplies setStation, and getStation returns whatever it last
 * stored. Static factories inflate or bind station_item with the default component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import com.gardenor.app.domain.model.StationData;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StationItemBinding extends ViewDataBinding
{
    public static final int localFieldCount = 0;
    public final MaterialCardView card;
    public final ShapeableImageView image;
    public StationData mStation;

    public StationItemBinding(DataBindingComponent bindingComponent, View view, MaterialCardView materialCardView, ShapeableImageView shapeableImageView)
    {
        // The 0 is the local field count, so no observable field is registered.
        super(bindingComponent, view, 0);
        card = materialCardView;
        image = shapeableImageView;
    }

    public abstract void setStation(StationData stationData);

    public StationData getStation() {
        // Returns null until setStation in a concrete binding has stored a station.
        return mStation;
    }

    public static StationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.station_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StationItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.station_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static StationItemBinding bind(View view) {
        // The result is cast to StationItemBinding, so the binding found for the view has to
        // extend it.
        return (StationItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.station_item);
    }
}
