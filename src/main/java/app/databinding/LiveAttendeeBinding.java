/*
 * Abstract binding for the live_attendee layout: an icon, name text, badge and mic images, a
 * status text, an indicator view and a photo, plus the LiveAttendee held in mAttendee. Subclasses
 * store the attendee through setAttendee and getAttendee reads it back. The static helpers inflate
 * the layout or bind an existing view with the default component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardenor.app.domain.model.LiveAttendee;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LiveAttendeeBinding extends ViewDataBinding {
   public static final int NO_ID = 0;
   /**
    * Protected, unlike the view fields, so only subclasses and this package write it; it is null
    * until one assigns it, and getAttendee returns it as is.
    */
   protected LiveAttendee mAttendee;
   public final ImageView iconView;
   public final TextView nameText;
   public final ImageView badgeImage;
   public final ImageView micImage;
   public final TextView statusText;
   public final View indicatorView;
   public final ShapeableImageView photoView;

   public LiveAttendeeBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, TextView nameText, ImageView badgeImage, ImageView micImage, TextView statusText, View indicatorView, ShapeableImageView photoView) {
      // 0 local fields, so the attendee is not observed; changes reach the views only through
      // setAttendee.
      super(bindingComponent, root, 0);
      this.iconView = iconView;
      this.nameText = nameText;
      this.badgeImage = badgeImage;
      this.micImage = micImage;
      this.statusText = statusText;
      this.indicatorView = indicatorView;
      this.photoView = photoView;
   }

   public abstract void setAttendee(LiveAttendee attendee);

   public LiveAttendee getAttendee() {
      return mAttendee;
   }

    /**
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * parameters.
     */
    public static LiveAttendeeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_attendee, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LiveAttendeeBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_attendee, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LiveAttendeeBinding bind(View view) {
        return (LiveAttendeeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_attendee);
    }
}
