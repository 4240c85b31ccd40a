package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.gardenor.app.utils.BindingAdaptersKt;

import app.dto.CarouselPost;

/**
 * Binds three CarouselPost items with dirty bits 1, 2 and 4, plus bit 8 for a full rebind.
 */
public final class CardListItemBindingImpl extends CardListItemBinding {
   /**
    * All bits set, so the first pass binds every item and styles the dividers.
    */
   public long dirtyFlags = -1L;

   public CardListItemBindingImpl(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, null));
   }

   private CardListItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Watch the mapping: the secondary item drives subtitleView and thirdCard, and the tertiary
      // item drives valueView and secondCard.
      super(bindingComponent, view, (TextView)bindings[3], (TextView)bindings[6], (TextView)bindings[9], (View)bindings[5], (View)bindings[8], (CardView)bindings[1], (CardView)bindings[7], (CardView)bindings[4], (View)bindings[2]);
      this.titleView.setTag((Object)null);
      this.subtitleView.setTag((Object)null);
      this.valueView.setTag((Object)null);
      this.dividerTop.setTag((Object)null);
      this.dividerBottom.setTag((Object)null);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.firstCard.setTag((Object)null);
      this.secondCard.setTag((Object)null);
      this.thirdCard.setTag((Object)null);
      this.footerView.setTag((Object)null);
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

      CarouselPost primaryItem = this.primaryItem;
      CarouselPost secondaryItem = this.secondaryItem;
      CarouselPost tertiaryItem = this.tertiaryItem;
      String tertiaryTitle = null;
      // bit 8 marks a full rebind, bits 1/2/4 the single items
      long primaryFlags = 9L & flags;
      String primaryTitle = primaryFlags != 0L && primaryItem != null ? primaryItem.getTitle() : null;
      long secondaryFlags = 0xaL & flags;
      String secondaryTitle = secondaryFlags != 0L && secondaryItem != null ? secondaryItem.getTitle() : null;
      long tertiaryFlags = 0xcL & flags;
      if (tertiaryFlags != 0L && tertiaryItem != null) {
         tertiaryTitle = tertiaryItem.getTitle();
      }

      if (primaryFlags != 0L) {
         TextViewBindingAdapter.setText(this.titleView, primaryTitle);
         BindingAdaptersKt.bindCard(this.firstCard, primaryItem);
      }

      if (secondaryFlags != 0L) {
         TextViewBindingAdapter.setText(this.subtitleView, secondaryTitle);
         BindingAdaptersKt.bindCard(this.thirdCard, secondaryItem);
      }

      if (tertiaryFlags != 0L) {
         TextViewBindingAdapter.setText(this.valueView, tertiaryTitle);
         BindingAdaptersKt.bindCard(this.secondCard, tertiaryItem);
      }

      // The dividers depend on no item, so they are styled only on a full rebind.
      if ((flags & 8L) != 0L) {
         BindingAdaptersKt.styleDivider(this.dividerTop);
         BindingAdaptersKt.styleDivider(this.dividerBottom);
         BindingAdaptersKt.styleDivider(this.footerView);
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
         // Bit 8 alone is enough, because each item mask includes it.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setPrimaryItem(CarouselPost primaryItem) {
      this.primaryItem = primaryItem;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // 21, 22 and 23 are the field ids that observers of the three items are notified with.
      this.notifyPropertyChanged(21);
      this.requestRebind();
   }

   @Override
   public final void setTertiaryItem(CarouselPost tertiaryItem) {
      this.tertiaryItem = tertiaryItem;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(22);
      this.requestRebind();
   }

   @Override
   public final void setSecondaryItem(CarouselPost secondaryItem) {
      this.secondaryItem = secondaryItem;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(23);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.firstPost == variableId) {
            setPrimaryItem((CarouselPost) variable);
        } else if (BR.thirdPost == variableId) {
            setTertiaryItem((CarouselPost) variable);
        } else if (BR.secondPost == variableId) {
            setSecondaryItem((CarouselPost) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
