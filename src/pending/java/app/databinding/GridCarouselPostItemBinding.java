package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dto.CarouselPost;

import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
/**
 * Binds a CarouselPost's title, type icon and thumbnail into a grid cell.
 */
public final class GridCarouselPostItemBinding extends AvatarBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * -1 sets every bit, so the first executeBindings binds even before any variable is set.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ShapeableImageView mboundView1;

  static {
    sViewsWithIds.put(2131363074, 4);
  }

  public GridCarouselPostItemBinding(@NonNull DataBindingComponent component,
      @NonNull View root) {
    // 5 slots: the root at 0, the views at 1 to 3, and the id-mapped card at 4.
    this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
  }

  private GridCarouselPostItemBinding(DataBindingComponent component, View root,
      Object[] bindings) {
    // Slot order matters: slots 3 and 1 go to the base, and slot 2 is kept here as the type-icon
    // view.
    super(root, (TextView) bindings[3], (ShapeableImageView) bindings[1], component);
    MaterialCardView cardView = (MaterialCardView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (ShapeableImageView) bindings[2];
    this.mboundView1.setTag(null);
    this.avatarView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String nameViewTextView = null;
    String avatarViewThumbnail = null;
    CarouselPost itemModel = mItem;
    PostContentType itemModelModel = null;

    // Mask 0x3 covers setItem (0x1) and invalidateAll (0x2). For example, flags 2 & 3 = 2, so a
    // full invalidation rebinds. With a null item all three values stay null and are passed on as
    // null.
    if ((dirtyFlags & 0x3L) != 0) {
                    // read item.title
                    nameViewTextView = (itemModel) != (null) ? itemModel.getTitle() : (null);
                    // read item.model
                    itemModelModel = (itemModel) != (null) ? itemModel.getModel() : (null);
                    // read item.thumbnail
                    avatarViewThumbnail = (itemModel) != (null) ? itemModel.getThumbnail() : (null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdaptersKt.bindTypeIcon(this.mboundView1, itemModelModel);
      BindingAdaptersKt.loadImage(this.avatarView, avatarViewThumbnail);
      TextViewBindingAdapter.setText(this.nameView, nameViewTextView);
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
        mDirtyFlags = 2L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public final void setItem(@Nullable CarouselPost Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Property id 20 is announced before the rebind is scheduled.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.post == variableId) {
            setItem((CarouselPost) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
