package app.databinding;

import android.view.View;

import com.gardenor.app.domain.model.StationData;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a station card. It has no observable local fields, so 0 is passed to the
 * superclass.
 */
public abstract class StationItemBinding extends ViewDataBinding
{
    public static final int localFieldCount = 0;
    public final MaterialCardView card;
    public final ShapeableImageView image;
    public StationData mStation;

    public StationItemBinding(DataBindingComponent bindingComponent, View view, MaterialCardView materialCardView, ShapeableImageView shapeableImageView)
    {
        super(bindingComponent, view, 0);
        card = materialCardView;
        image = shapeableImageView;
    }

    /**
     * Subclasses must store the station and request a rebind.
     */
    public abstract void setStation(StationData stationData);
}
