/*
 * Renders one live-session attendee: a role-based microphone icon, the first name, a network
 * quality badge, a reaction icon, a status text chosen by privilege, a speaking indicator and a
 * circular avatar. setAttendee stores the attendee and sets bit 0, and invalidateAll sets bit 1.
 * executeBindings reads every field once behind a null check, then maps role and network quality
 * through WhenMappings into drawable ids. A role or quality constant missing from those maps
 * yields case 0 and throws NoWhenBranchMatchedException.
 */
package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.domain.model.LiveNetworkQuality;
import com.gardenor.app.domain.model.LiveRole;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.NoWhenBranchMatchedException;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import reactions.ReactionIcons;

public final class LiveAttendeeItemBinding extends LiveAttendeeBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Slot 8 is the only view found by id; slots 1 to 7 come from binding tags.
    sViewsWithIds.put(2131362887, 8);
  }

  public LiveAttendeeItemBinding(@NonNull DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, sViewsWithIds));
  }

  /** Slots 1 to 7 are the tagged views that executeBindings sets; slot 8 is display_name_layout. */
  private LiveAttendeeItemBinding(DataBindingComponent component, View root, Object[] bindings) {
    this(component, root, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3],
        (ImageView) bindings[4], (TextView) bindings[5], (View) bindings[6], (ShapeableImageView) bindings[7]);
    // Also clears slot 0, the root; slot 8 is left alone.
    for (int i = 0; i < 8; i++) {
      ((View) bindings[i]).setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  public LiveAttendeeItemBinding(@NonNull DataBindingComponent component,
      @NonNull View root, ImageView binding_1, TextView binding_2, ImageView binding_3,
      ImageView binding_4, TextView binding_5, View binding_6, ShapeableImageView binding_7) {
    super(component, root, binding_1, binding_2, binding_3, binding_4, binding_5, binding_6, binding_7);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared together, so a setAttendee during the pass is not lost.
      mDirtyFlags = 0;
    }
    String nameTextFirstName = null;
    LiveRole attendeeRole = null;
    int attendeePrivilege = 0;
    boolean attendeeModelIsSpeaking = false;
    String photoViewThumbnail = null;
    int attendeeReactionId = 0;
    LiveAttendee attendeeModel = mAttendee;
    boolean attendeeModelCanSpeak = false;
    Integer reactionIcon = null;

    // With no attendee every value keeps its default: privilege 0, reaction id 0, both booleans
    // false and the rest null.
    if ((dirtyFlags & 0x3L) != 0) {
                    // read attendee.privilege
                    attendeePrivilege = (attendeeModel) != (null) ? attendeeModel.getPrivilege() : (0);
                    // read attendee.role
                    attendeeRole = (attendeeModel) != (null) ? attendeeModel.getRole() : (null);
                    // read attendee.reactionId
                    attendeeReactionId = (attendeeModel) != (null) ? attendeeModel.getReactionId() : (0);
                    // read attendee.isSpeaking
                    attendeeModelIsSpeaking = (attendeeModel) != (null) ? attendeeModel.isSpeaking() : (false);
                    // read attendee.canSpeak
                    attendeeModelCanSpeak = (attendeeModel) != (null) ? attendeeModel.getCanSpeak() : (false);
                    // read attendee.firstName
                    nameTextFirstName = (attendeeModel) != (null) ? attendeeModel.getFirstName() : (null);
                    // read attendee.thumbnail
                    photoViewThumbnail = (attendeeModel) != (null) ? attendeeModel.getThumbnail() : (null);
    }

    if ((dirtyFlags & 0x3L) != 0) {
      MediaMetadataRetriever retriever = BindingAdaptersKt.getMetadataRetriever();
      // role icon: the enabled variant only for the first two roles when the attendee can speak
      int roleMapping = attendeeRole == null ? -1
          : WhenMappings.$SwitchMap$com$baja$app$domain$model$LiveRole[attendeeRole.ordinal()];
      int roleIconRes;
      // Example: a SPEAKER maps to 2 and gets 2131231315 only when canSpeak is true, otherwise
      // 2131231316; a LISTENER or a null role always gets 2131231316.
      switch (roleMapping) {
        case -1:
        case 3:
          roleIconRes = 2131231316;
          break;
        case 1:
        case 2:
          roleIconRes = attendeeModelCanSpeak ? 2131231315 : 2131231316;
          break;
        default:
          // Reached only for an unmapped role constant, whose map entry stays 0.
          throw new NoWhenBranchMatchedException();
      }
      this.micImage.setImageResource(roleIconRes);
      TextViewBindingAdapter.setText(this.nameText, nameTextFirstName);
      // The badge is only updated when an attendee is present; with none it keeps its previous
      // icon and visibility.
      if (attendeeModel != null) {
        LiveNetworkQuality quality = attendeeModel.getNetworkQuality();
        // A null quality takes the UNKNOWN branch and gets 2131231456.
        int qualityMapping = quality == null ? -1
            : WhenMappings.$SwitchMap$com$baja$app$domain$model$LiveNetworkQuality[quality.ordinal()];
        int qualityIconRes;
        switch (qualityMapping) {
          case -1:
          case 4:
            qualityIconRes = 2131231456;
            break;
          case 1:
            qualityIconRes = 2131231455;
            break;
          case 2:
            qualityIconRes = 2131231453;
            break;
          case 3:
            qualityIconRes = 2131231454;
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        this.badgeImage.setImageResource(qualityIconRes);
        // Hidden when the privilege equals the listener role's value, and shown for every other
        // privilege.
        this.badgeImage.setVisibility(
            attendeeModel.getPrivilege() == LiveRole.LISTENER.getRole() ? View.GONE : View.VISIBLE);
      }
      // A reaction id of -1 skips this block and leaves the icon view's visibility as it was. A
      // null attendee gives id 0, so the block still runs.
      if (attendeeReactionId != -1) {
        this.iconView.setVisibility(View.VISIBLE);
        Integer icon = ReactionIcons.getIcon(attendeeReactionId, false);
        if (icon != null) {
          this.iconView.setImageResource(icon.intValue());
          reactionIcon = icon;
        }
        // Ends GONE when ReactionIcons has no icon for the id, overriding the VISIBLE set above.
        this.iconView.setVisibility(reactionIcon != null ? View.VISIBLE : View.GONE);
      }
      Context context = this.statusText.getContext();
      String[] stringArray = context.getResources().getStringArray(2130903046);
      // The privilege is used directly as an index into the string array, so it must lie within
      // the array's bounds; a null attendee shows entry 0.
      this.statusText.setText(stringArray[attendeePrivilege]);
      // INVISIBLE keeps the indicator's space in the layout while the attendee is not speaking.
      this.indicatorView.setVisibility(!attendeeModelIsSpeaking ? View.INVISIBLE : View.VISIBLE);
      // With no attendee the adapter receives a null thumbnail.
      BindingAdaptersKt.loadCircularImage(this.photoView, photoViewThumbnail);
    }
  }

  /** The switch maps of executeBindings' whens over the role and the network quality: each constant's case number. */
  static final class WhenMappings {
    /**
     * Both arrays are indexed by ordinal and hold case numbers starting at 1; unlisted constants
     * keep 0.
     */
    static final int[] $SwitchMap$com$baja$app$domain$model$LiveRole = new int[LiveRole.values().length];
    static final int[] $SwitchMap$com$baja$app$domain$model$LiveNetworkQuality = new int[LiveNetworkQuality.values().length];

    static {
      $SwitchMap$com$baja$app$domain$model$LiveRole[LiveRole.MODERATOR.ordinal()] = 1;
      $SwitchMap$com$baja$app$domain$model$LiveRole[LiveRole.SPEAKER.ordinal()] = 2;
      $SwitchMap$com$baja$app$domain$model$LiveRole[LiveRole.LISTENER.ordinal()] = 3;
      $SwitchMap$com$baja$app$domain$model$LiveNetworkQuality[LiveNetworkQuality.GOOD.ordinal()] = 1;
      $SwitchMap$com$baja$app$domain$model$LiveNetworkQuality[LiveNetworkQuality.AVERAGE.ordinal()] = 2;
      $SwitchMap$com$baja$app$domain$model$LiveNetworkQuality[LiveNetworkQuality.BAD.ordinal()] = 3;
      $SwitchMap$com$baja$app$domain$model$LiveNetworkQuality[LiveNetworkQuality.UNKNOWN.ordinal()] = 4;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full invalidation, setAttendee uses bit 0, and executeBindings tests both
        // with mask 0x3.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public final void setAttendee(@Nullable LiveAttendee Attendee) {
    this.mAttendee = Attendee;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 3 before the rebind.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.attendee is accepted, and the value must be a LiveAttendee or null.
        if (BR.attendee == variableId) {
            setAttendee((LiveAttendee) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
