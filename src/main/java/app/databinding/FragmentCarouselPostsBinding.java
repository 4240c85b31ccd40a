/*
 * Fills a carousel header from a Carousel item: the title goes to the duration text view, and the
 * item's view type decides whether the cover image is loaded from the item's thumbnail or set to a
 * fixed drawable. setItem stores the item and sets dirty bit 0, and invalidateAll sets bit 1.
 * executeBindings reads and clears both bits under the lock before touching any view, so a change
 * made during a pass queues another one. WhenMappings turns each CarouselType into a case number
 * for the switch.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.media.MediaMetadataRetriever;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.dto.Carousel;

import com.gardenor.app.domain.model.CarouselType;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
public final class FragmentCarouselPostsBinding extends CarouselBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 0 is set by setItem and bit 1 by invalidateAll; executeBindings acts when either is set.
   */
  public long mDirtyFlags;

  /** The switch map of executeBindings' when over the carousel type: each type's case number. */
  static final class WhenMappings {
    /**
     * Indexed by ordinal. Any constant not listed keeps 0, which matches no case, so the cover is
     * left untouched.
     */
    static final int[] $SwitchMap$com$baja$app$domain$model$CarouselType = new int[CarouselType.values().length];

    static {
      $SwitchMap$com$baja$app$domain$model$CarouselType[CarouselType.DEFAULT.ordinal()] = 1;
      $SwitchMap$com$baja$app$domain$model$CarouselType[CarouselType.MULTILINE.ordinal()] = 2;
      $SwitchMap$com$baja$app$domain$model$CarouselType[CarouselType.FEATURED.ordinal()] = 3;
      $SwitchMap$com$baja$app$domain$model$CarouselType[CarouselType.STORY.ordinal()] = 4;
      $SwitchMap$com$baja$app$domain$model$CarouselType[CarouselType.MULTILINE_ALT.ordinal()] = 5;
      $SwitchMap$com$baja$app$domain$model$CarouselType[CarouselType.BANNER.ordinal()] = 6;
      $SwitchMap$com$baja$app$domain$model$CarouselType[CarouselType.STORE.ordinal()] = 7;
      $SwitchMap$com$baja$app$domain$model$CarouselType[CarouselType.LIVE.ordinal()] = 8;
    }
  }

  static {
    // Slots 3 to 7 are found by id; slots 1 and 2 are found from their binding tags.
    sViewsWithIds.put(2131363434, 3);
    sViewsWithIds.put(2131363479, 4);
    sViewsWithIds.put(2131362305, 5);
    sViewsWithIds.put(2131363108, 6);
    sViewsWithIds.put(2131362484, 7);
  }

    public FragmentCarouselPostsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentCarouselPostsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 5 is the recycler, 1 the cover, 7 the title
        // view, 6 the progress bar, 2 the thumbnail, 3 the duration view and 4 the play button.
        this(bindingComponent, root, (RecyclerView) bindings[5], (ShapeableImageView) bindings[1],
                (TextView) bindings[7], (ProgressBar) bindings[6], (ShapeableImageView) bindings[2],
                (TextView) bindings[3], (ImageView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first executeBindings runs even if setItem is never called.
        invalidateAll();
    }

  public FragmentCarouselPostsBinding(@NonNull DataBindingComponent component,
      @NonNull View root, RecyclerView binding_1, ShapeableImageView binding_2, TextView binding_3,
      ProgressBar binding_4, ShapeableImageView binding_5, TextView binding_6, ImageView binding_7) {
    super(component, root, binding_1, binding_2, binding_3, binding_4, binding_5, binding_6, binding_7);
  }

  @Override
  public final void executeBindings() {
    // Copying and clearing under the lock keeps flags set by another thread during this pass for
    // the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemTitle = null;
    CarouselType itemViewType = null;
    Carousel itemModel = mItem;

    // Mask 0x3 covers both dirty bits: flags of 1 after setItem alone, or 2 after invalidateAll,
    // both give a non-zero result.
    if ((dirtyFlags & 0x3L) != 0) {
                    // read item.title
                    itemTitle = (itemModel) != (null) ? itemModel.getTitle() : (null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      AppCompatImageView coverView = this.coverImage;
      MediaMetadataRetriever retriever = BindingAdaptersKt.getMetadataRetriever();
      if (itemModel != null) {
        // read item.viewType
        itemViewType = itemModel.getViewType();
      }
      // A null item leaves the view type null, which becomes -1 and falls to the default case, so
      // the Glide branch only runs with a non-null item. Example: a STORY item maps to 4 and loads
      // its thumbnail.
      switch (itemViewType == null ? -1
          : WhenMappings.$SwitchMap$com$baja$app$domain$model$CarouselType[itemViewType.ordinal()]) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
          ((RequestBuilder) ((RequestBuilder) Glide.with(coverView).load(itemModel.getThumbnail())
                  .placeholder(AppUtils.resolveThemeAttr(coverView, 2130969647)))
                  .error(AppUtils.resolveThemeAttr(coverView, 2130969647)))
                  .into(coverView);
          break;
        case 7:
          // STORE and LIVE items show fixed drawables instead of a loaded thumbnail.
          coverView.setImageResource(2131231230);
          break;
        case 8:
          coverView.setImageResource(2131230861);
          break;
        default:
          break;
      }
      // With no item the title is null, so the text is cleared.
      TextViewBindingAdapter.setText(this.durationView, itemTitle);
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
        // Bit 1 is kept for full invalidation, while setItem uses bit 0.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public final void setItem(@Nullable Carousel Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 5, then schedules the rebind.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so callers learn this layout has no such variable.
        if (BR.carousel == variableId) {
            setItem((Carousel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
