/*
 * Declares the typed view holder for the card_list_item layout: nine views found in the inflated
 * tree and three CarouselPost slots that a subclass fills. The inflate overloads and bind all
 * resolve that layout through the default DataBindingComponent and return the binding the
 * framework registers for it, typed as this class. The constructor only stores view references.
 * The setters are abstract, so marking state dirty and applying values is left to the
 * implementation.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.dto.CarouselPost;

public abstract class CardListItemBinding extends ViewDataBinding {
   public static final int dirtyFlagsCount;
   protected CarouselPost primaryItem;
   protected CarouselPost secondaryItem;
   protected CarouselPost tertiaryItem;
   public final TextView titleView;
   public final TextView subtitleView;
   public final TextView valueView;
   public final View dividerTop;
   public final View dividerBottom;
   public final CardView firstCard;
   public final CardView secondCard;
   public final CardView thirdCard;
   public final View footerView;

   static {
      dirtyFlagsCount = 0;
   }

   /**
    * Passes 0 as the local field count, so no observable is watched; this matches the
    * implementation's onFieldChange, which always returns false.
    */
   public CardListItemBinding(DataBindingComponent bindingComponent, View view, TextView titleView, TextView subtitleView, TextView valueView, View dividerTop, View dividerBottom, CardView firstCard, CardView secondCard, CardView thirdCard, View footerView) {
      super(bindingComponent, view, 0);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.valueView = valueView;
      this.dividerTop = dividerTop;
      this.dividerBottom = dividerBottom;
      this.firstCard = firstCard;
      this.secondCard = secondCard;
      this.thirdCard = thirdCard;
      this.footerView = footerView;
   }

   public abstract void setPrimaryItem(CarouselPost primaryItem);

   public abstract void setTertiaryItem(CarouselPost tertiaryItem);

   public abstract void setSecondaryItem(CarouselPost secondaryItem);

   // Getters beside the setters: Kotlin's `binding.primaryItem = item` then calls setPrimaryItem, which marks the row for a rebind.
   public CarouselPost getPrimaryItem() {
      return primaryItem;
   }

   public CarouselPost getSecondaryItem() {
      return secondaryItem;
   }

   public CarouselPost getTertiaryItem() {
      return tertiaryItem;
   }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    public static CardListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    public static CardListItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a card_list_item view tree that is already inflated instead of inflating a new one.
     */
    public static CardListItemBinding bind(View view) {
        return (CardListItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_list_item);
    }
}
