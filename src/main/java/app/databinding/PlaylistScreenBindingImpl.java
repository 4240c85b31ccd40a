/*
 * Binds a Playlist onto the playlist screen and keeps two included child bindings in step with it.
 * setPlaylist raises bit 0x4 and requests a rebind. executeBindings snapshots and clears the
 * flags, updates the action and status buttons when the playlist bit or the invalidate-all bit
 * (mask 0xc) is set, and then always runs the children's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each cover this binding and both children, and child
 * field changes set bits 0x1 and 0x2 through onFieldChange.
 */
package app.databinding;

import androidx.core.content.res.ResourcesCompat;
import com.google.android.material.color.MaterialColors;
import com.gardenor.app.BR;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardenor.app.domain.model.OrderStatus;
import com.gardenor.app.domain.model.Playlist;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.gardenor.app.utils.views.NestedCoordinatorLayout;
import com.google.android.material.button.MaterialButton;

import kotlin.NoWhenBranchMatchedException;


public final class PlaylistScreenBindingImpl extends PlaylistScreenBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots; index 1 hosts the two included layouts, whose bindings land in slots 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, new String[] {"layout_toolbar_profile", "layout_playlist_details"}, new int[] {4, 5}, new int[] {2131558613, 2131558594});
    sViewsWithIds = new SparseIntArray();
    // Plain views found by id fill slots 6 to 11, but only slots 8, 10 and 11 are passed on to the
    // superclass.
    sViewsWithIds.put(2131363340, 6);
    sViewsWithIds.put(2131363445, 7);
    sViewsWithIds.put(2131363152, 8);
    sViewsWithIds.put(2131362942, 9);
    sViewsWithIds.put(2131362490, 10);
    sViewsWithIds.put(2131363020, 11);
  }

  public PlaylistScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PlaylistScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 
        (TextView) bindings[10]
        , (MaterialButton) bindings[3]
        , (MaterialButton) bindings[2]
        , (PlaylistDetailsBinding) bindings[5]
        , (RecyclerView) bindings[11]
        , (SwipeRefreshLayout) bindings[8]
        , (PhotoGridItemBinding) bindings[4]
        );
    ((NestedCoordinatorLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.actionButton.setTag(null);
    this.statusButton.setTag(null);
    ViewDataBinding playlistDetails = this.playlistDetails;
    // Registers the included binding as contained by this one, so its rebinds are driven through
    // this binding's executeBindings.
    if (playlistDetails != null) {
      setContainedBinding(playlistDetails);
    }
    ViewDataBinding toolbarProfile = this.toolbarProfile;
    if (toolbarProfile != null) {
      setContainedBinding(toolbarProfile);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit, then invalidates both children so that the whole tree
        // rebinds on the next pass.
        mDirtyFlags = 0x8L;
    }
    toolbarProfile.invalidateAll();
    playlistDetails.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either child counts as pending here, because executeBindings runs both
    // children too.
    if (toolbarProfile.hasPendingBindings()) {
        return true;
    }
    if (playlistDetails.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setPlaylist(Playlist Playlist) {
    this.mPlaylist = Playlist;
    synchronized(this) {
        // Bit 0x4 falls inside the 0xc mask, so the next pass re-reads isOrdered and orderStatus.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarProfile.setLifecycleOwner(lifecycleOwner);
    playlistDetails.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar binding and 1 the details binding; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarProfile(fieldId);
      case 1 :
        return onChangePlaylistDetails((PlaylistDetailsBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeToolbarProfile(int fieldId) {
    // Only field id 0 of the child marks it dirty; other ids return false and trigger no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangePlaylistDetails(PlaylistDetailsBinding PlaylistDetails, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean playlistIsOrdered = false;
    OrderStatus playlistOrderStatus = null;
    Playlist playlist = mPlaylist;

    // Bits 0x1 and 0x2 alone skip this block, so a child change never re-reads the playlist; it
    // only reaches the executeBindingsOn calls at the end.
    if ((dirtyFlags & 0xcL) != 0) {
        // With a null playlist the action button binds as not ordered, and the status button is
        // left untouched.
        if (playlist != null) {
          // read playlist.isOrdered
          playlistIsOrdered = playlist.getOrdered();
          // read playlist.orderStatus
          playlistOrderStatus = playlist.getOrderStatus();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdaptersKt.bindVisible(this.actionButton, playlistIsOrdered);
      MaterialButton statusButton = this.statusButton;
      if (playlist != null) {
        // Paid hides the button, pending shows its label and buy shows the price; an unmapped
        // status throws NoWhenBranchMatchedException.
        switch (playlistOrderStatus) {
          case ORDER_PAID:
            // Only visibility changes here, so text and colours set by an earlier pass stay on the
            // hidden button.
            statusButton.setVisibility(View.GONE);
            break;
          case ORDER_PENDING:
            statusButton.setVisibility(View.VISIBLE);
            statusButton.setText(AppUtils.getString(statusButton, 2132017883));
            // A 1 dp outline converted to pixels, with the stroke, text and background tint each
            // taken from a colour resource.
            statusButton.setStrokeWidth((int) app.util2.AppUtils.dpToPx(1));
            statusButton.setStrokeColor(ColorStateList.valueOf(ResourcesCompat.getColor(statusButton.getResources(), 2131099792, null)));
            statusButton.setTextColor(ColorStateList.valueOf(ResourcesCompat.getColor(statusButton.getResources(), 2131099791, null)));
            statusButton.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(statusButton.getResources(), 2131099790, null)));
            break;
          case ORDER_BUY: {
            statusButton.setVisibility(View.VISIBLE);
            statusButton.setEnabled(true);
            // price label with the rupee sign
            statusButton.setText(statusButton.getContext().getString(2132017255,
                "\u20b9" + (int) Float.parseFloat(playlist.getAmount())));
            statusButton.setTextColor(ResourcesCompat.getColor(statusButton.getResources(), 2131100618, null));
            Context context = statusButton.getContext();
            // The background tint comes from a theme attribute, with the given default colour used
            // when the theme lacks that attribute.
            statusButton.setBackgroundTintList(ColorStateList.valueOf(MaterialColors.getColor(context, 2130968955, -16777216)));
            break;
          }
          default:
            throw new NoWhenBranchMatchedException();
        }
      }
    }
    // Children run after this binding's own views on every pass, whichever bits were set.
    executeBindingsOn(toolbarProfile);
    executeBindingsOn(playlistDetails);
  }

  /**
   * All bits are set at declaration; the constructor's invalidateAll narrows this to 0x8.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarProfile
      flag 1 (0x2L): playlistDetails
      flag 2 (0x4L): playlist
      flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.playlist == variableId) {
            setPlaylist((Playlist) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
