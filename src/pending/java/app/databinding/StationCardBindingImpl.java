package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds a station's name, image and subscribe button; the card view itself has no binding.
 */
public final class StationCardBindingImpl extends StationCardBinding2 {
   public static final SparseIntArray sparseIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final TextView titleView;

   static {
      sparseIds.put(2131362359, 4);
   }

   public StationCardBindingImpl(DataBindingComponent bindingComponent, View view) {
      // 5 slots; slot 4, the card, has no tag and is found by id.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sparseIds));
   }

   private StationCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (MaterialCardView)bindings[4], (MaterialButton)bindings[3], (ShapeableImageView)bindings[1]);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.titleView = (TextView)bindings[2];
      this.titleView.setTag((Object)null);
      this.subscribeButton.setTag((Object)null);
      this.thumbnailImage.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      StationData station = this.station;
      // The 5 mask is bit 1 (station set) or bit 4 (full rebind).
      long stationFlags = flags & 5L;
      String name;
      String imageUrl;
      if (stationFlags != 0L && station != null) {
         name = station.getName();
         imageUrl = station.getThumbnail();
      } else {
         name = null;
         imageUrl = null;
      }

      if (stationFlags != 0L) {
         TextViewBindingAdapter.setText(this.titleView, name);
         // Receives the station as is, including null, whereas the name and image fall back to
         // null.
         BindingAdaptersKt.bindSubscribeButton(this.subscribeButton, station);
         BindingAdaptersKt.loadImage(this.thumbnailImage, imageUrl);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 4 is the full-rebind bit covered by the 5 mask.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setStation(StationData station) {
      this.station = station;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(30);
      this.requestRebind();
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
