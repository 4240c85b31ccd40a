/*
 * Fills the station detail screen from one StationData: description, name, thumbnail, start label,
 * category, and the owner's name and avatar. setStation stores the station, sets bit 1 and
 * requests a rebind; invalidateAll sets bit 2. executeBindings copies and clears the flags under
 * the lock. When either bit is in mask 3, it reads every value and writes every view in one pass.
 * The category becomes text through the WhenMappings switch map, and a null station or owner turns
 * every value it supplies into null.
 */
package app.databinding;

import kotlin.text.StringsKt;
import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.StationType;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.gardenor.app.utils.views.NonScrollTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.NoWhenBranchMatchedException;

public final class StationDetailBinding2 extends StationDetailBinding {
   public static final SparseIntArray sparseIds = new SparseIntArray();
   /**
    * Starts at all bits set, so the first executeBindings() pass binds every view whatever has been set.
    */
   public long dirtyFlags = -1L;
   /**
    * Held only in this class; filled from slot 3, and shown or hidden depending on whether the
    * start label has text.
    */
   public final TextView statusLabel;

   /** The switch map of executeBindings' when over the station type: each type's case number. */
   static final class WhenMappings {
      /**
       * Sized to every StationType value. A type with no entry stays 0, which reaches the default
       * branch in executeBindings and throws NoWhenBranchMatchedException.
       */
      static final int[] $SwitchMap$com$baja$app$domain$model$StationType = new int[StationType.values().length];

      static {
         // Case numbers 1 to 8 follow this listing order, not the enum's ordinals.
         $SwitchMap$com$baja$app$domain$model$StationType[StationType.NOTHING.ordinal()] = 1;
         $SwitchMap$com$baja$app$domain$model$StationType[StationType.ARTIST.ordinal()] = 2;
         $SwitchMap$com$baja$app$domain$model$StationType[StationType.GENRE.ordinal()] = 3;
         $SwitchMap$com$baja$app$domain$model$StationType[StationType.STATION.ordinal()] = 4;
         $SwitchMap$com$baja$app$domain$model$StationType[StationType.CHANNEL.ordinal()] = 5;
         $SwitchMap$com$baja$app$domain$model$StationType[StationType.PLAYLIST.ordinal()] = 6;
         $SwitchMap$com$baja$app$domain$model$StationType[StationType.PUBLIC.ordinal()] = 7;
         $SwitchMap$com$baja$app$domain$model$StationType[StationType.PRIVATE.ordinal()] = 8;
      }
   }

   static {
      // Three id-mapped views fill slots 9, 10 and 11: the LinearLayout, the MaterialButton and
      // the ProgressBar passed to the superclass.
      sparseIds.put(2131363348, 9);
      sparseIds.put(2131363507, 10);
      sparseIds.put(2131363108, 11);
   }

   public StationDetailBinding2(DataBindingComponent bindingComponent, View view) {
      // Twelve slots: the root, eight tagged views and the three id-mapped views.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sparseIds));
   }

   private StationDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Slots are passed in the superclass's parameter order: view 2, ProgressBar 11,
      // NonScrollTextView 8, then slots 4, 9, 1, 5, 6, 7 and 10.
      super(bindingComponent, view, (View)bindings[2], (ProgressBar)bindings[11], (NonScrollTextView)bindings[8], (TextView)bindings[4], (LinearLayout)bindings[9], (ShapeableImageView)bindings[1], (TextView)bindings[5], (ImageView)bindings[6], (TextView)bindings[7], (MaterialButton)bindings[10]);
      this.root.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.statusLabel = (TextView)bindings[3];
      this.statusLabel.setTag((Object)null);
      this.nameText.setTag((Object)null);
      this.addressText.setTag((Object)null);
      this.logoImage.setTag((Object)null);
      this.statusText.setTag((Object)null);
      this.arrowImage.setTag((Object)null);
      this.priceText.setTag((Object)null);
      // setRootTag(view) must run after every tag has been cleared and before invalidateAll() asks for the first bind.
      this.setRootTag(view);
      // invalidateAll leaves dirtyFlags at 2, so the first pass goes through mask 3 even before a
      // station is set.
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
      // bit 1: station changed, bit 2: full rebind
      long stationFlags = flags & 3L;
      String description;
      StationType type;
      String name;
      String imageUrl;
      String label;
      String userName;
      String userAvatarUrl;
      // Values are read only when a bit is set; otherwise they stay null and the writes below are
      // skipped as well.
      if (stationFlags != 0L) {
         User user;
         // A null station makes every value null, the owner included, while a null owner nulls
         // only the name and avatar. Example: a station whose getOwner() returns null still shows
         // its name and thumbnail, and priceText gets null.
         if (station != null) {
            description = station.getDescription();
            type = station.getCategory();
            name = station.getName();
            imageUrl = station.getThumbnail();
            label = station.getStartedAt();
            user = station.getOwner();
         } else {
            description = null;
            type = null;
            name = null;
            imageUrl = null;
            user = null;
            label = null;
         }

         if (user != null) {
            userName = user.getName();
            userAvatarUrl = user.getThumbnail();
         } else {
            userAvatarUrl = null;
            userName = null;
         }
      } else {
         description = null;
         type = null;
         name = null;
         imageUrl = null;
         userAvatarUrl = null;
         label = null;
         userName = null;
      }

      if (stationFlags != 0L) {
         // bindLabel receives the start label and a null third argument.
         BindingAdaptersKt.bindLabel(this.root, label, null);
         View view = this.statusLabel;
         // the label view is shown only when the label has text
         view.setVisibility(label != null && !StringsKt.isBlank(label) ? View.VISIBLE : View.GONE);
         // nameText receives the description, not the name; the name goes to addressText.
         BindingAdaptersKt.showIfNotEmpty(this.nameText, description);
         TextViewBindingAdapter.setText(this.addressText, name);
         BindingAdaptersKt.loadImage(this.logoImage, imageUrl);
         TextView statusText = this.statusText;
         // With a null type, statusText is not written at all and keeps whatever text it showed
         // before.
         if (type != null) {
            String typeText;
            // Example: StationType.GENRE maps to 3 and picks the third string resource. STATION,
            // CHANNEL and PLAYLIST (cases 4 to 6) share one resource, and NOTHING gives an empty
            // string.
            switch (WhenMappings.$SwitchMap$com$baja$app$domain$model$StationType[type.ordinal()]) {
               case 1:
                  typeText = "";
                  break;
               case 2:
                  typeText = AppUtils.getString(statusText, 2132017228);
                  break;
               case 3:
                  typeText = AppUtils.getString(statusText, 2132017560);
                  break;
               case 4:
                  typeText = AppUtils.getString(statusText, 2132018080);
                  break;
               case 5:
                  typeText = AppUtils.getString(statusText, 2132018080);
                  break;
               case 6:
                  typeText = AppUtils.getString(statusText, 2132018080);
                  break;
               case 7:
                  typeText = AppUtils.getString(statusText, 2132017952);
                  break;
               case 8:
                  typeText = AppUtils.getString(statusText, 2132017942);
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }
            statusText.setText(typeText);
         }
         // The owner's avatar url goes to arrowImage and the owner's name goes to priceText.
         BindingAdaptersKt.loadAvatar(this.arrowImage, userAvatarUrl);
         TextViewBindingAdapter.setText(this.priceText, userName);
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
         // Sets bit 2 and clears any pending station bit, which executeBindings() still covers through the 3
         // mask.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always false: the station is replaced, never observed.
      return false;
   }

   @Override
   public final void setStation(StationData station) {
      this.station = station;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Property id 30 is notified before the rebind request.
      this.notifyPropertyChanged(30);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.station == variableId) {
            setStation((StationData) variable);
        } else {
            // Any other id returns false.
            variableSet = false;
        }
        return variableSet;
    }
}
