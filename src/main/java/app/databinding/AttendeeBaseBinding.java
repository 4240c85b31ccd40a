/*
 * Holds an attendee item's role icon, network icon, name view and avatar for subclasses, plus the
 * current LiveAttendee that setAttendee stores and getAttendee reads back. The static helpers
 * inflate or bind the attendee_base layout through the default binding component and return the
 * binding typed as this base class.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.app.domain.model.LiveAttendee;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AttendeeBaseBinding extends ViewDataBinding {
  public static final int CLASS_INIT;

  /**
   * Written by the subclass's setAttendee and null until then.
   */
  public LiveAttendee mAttendee;

  @NonNull
  public final ImageView roleIcon;

  @NonNull
  public final ImageView networkIcon;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ShapeableImageView avatarView;

  static {
    CLASS_INIT = 0;
  }

  public AttendeeBaseBinding(@NonNull DataBindingComponent component, @NonNull View root,
      ImageView binding_1, ImageView binding_2, TextView binding_3, ShapeableImageView binding_4) {
    // Zero observable local fields, so no field change callbacks are registered for this binding.
    super(component, root, 0);
    this.roleIcon = binding_1;
    this.networkIcon = binding_2;
    this.nameView = binding_3;
    this.avatarView = binding_4;
  }

  public abstract void setAttendee(@Nullable LiveAttendee Attendee);

  @Nullable
  public LiveAttendee getAttendee() {
    return mAttendee;
  }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static AttendeeBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.attendee_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AttendeeBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.attendee_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AttendeeBaseBinding bind(View view) {
        // Casts the binding that ViewDataBinding.bind returns for a view inflated from
        // attendee_base.
        return (AttendeeBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.attendee_base);
    }
}
