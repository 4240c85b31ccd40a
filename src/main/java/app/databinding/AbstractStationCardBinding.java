/*
 * Declares a two-card binding for the abstract_station_card layout, each card with its own image,
 * and the static factories that create it. Two StationData variables, station and stationSummary,
 * feed the cards. The concrete subclass implements their setters to mark separate dirty bits, so
 * each side can refresh on its own. No local observable fields are registered, so only setter
 * calls or a full invalidation trigger a rebind.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.gardenor.app.domain.model.StationData;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractStationCardBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public AbstractStationCardBinding(DataBindingComponent component, View root,
            MaterialCardView leftCard,
            ShapeableImageView leftImage,
            MaterialCardView rightCard,
            ShapeableImageView rightImage) {
        super(component, root, 0);
        this.leftCard = leftCard;
        this.leftImage = leftImage;
        this.rightCard = rightCard;
        this.rightImage = rightImage;
    }
    public final MaterialCardView leftCard;
    public final ShapeableImageView leftImage;
    public final MaterialCardView rightCard;
    public final ShapeableImageView rightImage;
    /**
     * Written through setStationSummary; a direct assignment sets no dirty bit and does not
     * schedule a rebind.
     */
    public StationData stationSummary;

    public abstract void setStationSummary(StationData item);

    /**
     * Set through setStation, which the concrete binding also reaches through the stationItem
     * variable id.
     */
    public StationData station;

    public abstract void setStation(StationData item);

    public static AbstractStationCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_station_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractStationCardBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_station_card, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractStationCardBinding bind(View view) {
        return (AbstractStationCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.abstract_station_card);
    }
}
