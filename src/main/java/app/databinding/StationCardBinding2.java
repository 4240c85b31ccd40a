/*
 * Declares the typed holder for the station_card2 layout: a card, a subscribe button and a
 * thumbnail image, plus one StationData variable held in a public field. setStation is abstract,
 * so storing the station and scheduling a rebind are done by the implementation. The static
 * helpers inflate or bind the layout through the default DataBindingComponent.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.gardenor.app.domain.model.StationData;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class StationCardBinding2 extends ViewDataBinding {
   public static final int dirtyFlagsCount;
   /**
    * Written by the implementation's setStation. Assigning it directly sets no dirty bit, so the
    * views are not updated.
    */
   public StationData station;
   public final MaterialCardView stationCard;
   public final MaterialButton subscribeButton;
   public final ShapeableImageView thumbnailImage;

   static {
      dirtyFlagsCount = 0;
   }

   public StationCardBinding2(DataBindingComponent bindingComponent, View view, MaterialCardView stationCard, MaterialButton subscribeButton, ShapeableImageView thumbnailImage) {
      // No local fields: the station is never observed for field changes, only replaced through
      // setStation.
      super(bindingComponent, view, 0);
      this.stationCard = stationCard;
      this.subscribeButton = subscribeButton;
      this.thumbnailImage = thumbnailImage;
   }

   public abstract void setStation(StationData station);

    public static StationCardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.station_card2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StationCardBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.station_card2, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing station_card2 view tree instead of inflating one.
     */
    public static StationCardBinding2 bind(View view) {
        return (StationCardBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.station_card2);
    }
}
