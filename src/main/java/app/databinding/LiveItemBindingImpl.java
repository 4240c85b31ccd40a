/*
 * Binds a LiveResponse onto the live item views. setLive stores the value, raises dirty bit 0x1
 * and requests a rebind, while invalidateAll sets only bit 0x2. executeBindings later snapshots
 * and clears those bits under the lock and, when either is set, pushes the follow flag, the title
 * and the thumbnail into the views. The poster's shape and its Glide request depend on the
 * LiveType, which is looked up through WhenMappings so the switch works on fixed case numbers
 * rather than on raw enum ordinals.
 */
package app.databinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.NoWhenBranchMatchedException;

public final class LiveItemBindingImpl extends LiveItemBinding {
  /**
   * Maps layout view ids to slots in the array built by mapBindings; this fills slots 4 to 7,
   * while slots 0 to 3 are the views whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362770, 4);
    sViewsWithIds.put(2131362352, 5);
    sViewsWithIds.put(2131362351, 6);
    sViewsWithIds.put(2131362778, 7);
  }

  public LiveItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root at 0 and the seven views handed to the superclass constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private LiveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 
        (TextView) bindings[6]
        , (View) bindings[5]
        , (TextView) bindings[3]
        , (Chronometer) bindings[4]
        , (ImageView) bindings[7]
        , (TextView) bindings[2]
        , (ShapeableImageView) bindings[1]
        );
    // The tags only served mapBindings to locate these views, so they are cleared; setRootTag then
    // links the root view back to this binding.
    this.liveLabel.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.posterImage.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to run with the invalidate-all bit, so the views get values
    // even before setLive is ever called.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which replaces a pending 0x1 bit; nothing is lost because the
        // 0x3 mask in executeBindings treats both bits alike.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void setLive(LiveResponse Live) {
    this.mLive = Live;
    synchronized(this) {
        // Bit 0x1 marks the live variable dirty; executeBindings reacts to it, or to
        // invalidate-all, through mask 0x3.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setLive that arrives mid-bind sets fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean liveIsFollowing = false;
    String liveThumbnail = null;
    LiveType liveLiveType = null;
    String liveTitle = null;
    LiveResponse live = mLive;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null live the defaults stay: not following, a null title and thumbnail, and a
        // null type that skips the poster switch entirely.
        if (live != null) {
          // read live.isFollowing
          liveIsFollowing = live.isFollowing();
          // read live.thumbnail
          liveThumbnail = live.getThumbnail();
          // read live.liveType
          liveLiveType = live.getLiveType();
          // read live.title
          liveTitle = live.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdaptersKt.bindHiddenIfPresent(this.liveLabel, liveIsFollowing);
      TextViewBindingAdapter.setText(this.titleText, liveTitle);
      ShapeableImageView posterImage = this.posterImage;
      // A null type leaves the poster image as it was; only the label and the title are rebound.
      if (liveLiveType != null) {
        // Ordinals are translated through WhenMappings; a LiveType missing from that table maps to
        // 0, falls into the default branch and throws.
        switch (WhenMappings.$SwitchMap$com$baja$app$domain$model$LiveType[liveLiveType.ordinal()]) {
          case 1:
          case 2: {
            // rounded corners, then load with the same drawable as placeholder and error
            ShapeAppearanceModel.Builder shapeBuilder = posterImage.getShapeAppearanceModel().toBuilder();
            // A corner radius of 4 dp, converted to pixels before it is applied to every corner.
            shapeBuilder.setAllCornerSizes(app.util2.AppUtils.dpToPx(4));
            posterImage.setShapeAppearanceModel(shapeBuilder.build());
            // The same attribute drawable is used as both placeholder and error image, so a failed
            // load shows what was shown while loading.
            Drawable drawable = AppUtils.getAttrDrawable(posterImage, 2130969823);
            Glide.with(posterImage).load(liveThumbnail)
                .placeholder(drawable).error(drawable).into(posterImage);
            break;
          }
          case 3: {
            // User lives get a circle crop from Glide instead of the rounded shape, with a
            // different attribute drawable as placeholder and error image.
            Drawable drawable = AppUtils.getAttrDrawable(posterImage, 2130969675);
            Glide.with(posterImage).load(liveThumbnail)
                .apply(RequestOptions.circleCropTransform()).placeholder(drawable).error(drawable).into(posterImage);
            break;
          }
          default:
            throw new NoWhenBranchMatchedException();
        }
      }
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2 before
   * any pass runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  /** The switch map of executeBindings' when over the live type: each type's case number. */
  static final class WhenMappings {
    /**
     * Sized to the enum so every ordinal has an entry; any entry not assigned below stays 0.
     */
    static final int[] $SwitchMap$com$baja$app$domain$model$LiveType = new int[LiveType.values().length];

    static {
      $SwitchMap$com$baja$app$domain$model$LiveType[LiveType.GENERAL_STATION.ordinal()] = 1;
      $SwitchMap$com$baja$app$domain$model$LiveType[LiveType.USER_STATION.ordinal()] = 2;
      $SwitchMap$com$baja$app$domain$model$LiveType[LiveType.USER.ordinal()] = 3;
    }
  }
  /* flag mapping
      flag 0 (0x1L): live
      flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.live is accepted; any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.live == variableId) {
            setLive((LiveResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
