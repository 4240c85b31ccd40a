/*
 * Shows one CarouselPost as an order row: the price label as title text, a status text written by
 * bindOrderStatusText, a thumbnail image, and either the buy or the sell layout depending on
 * whether the order status is ORDER_BUY. setOrder, or setVariable with BR.post, stores the post
 * and sets bit 0x1. invalidateAll sets 0x2, and executeBindings acts when either bit of the 0x3
 * mask is present. The action button is hidden on each pass.
 */
package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class OrderItemBinding extends OrderItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only box_status is found by id, in slot 7; the other slots come from binding tags.
        sViewsWithIds.put(R.id.box_status, 7);
    }

    /**
     * This field is declared here rather than in the base class and is assigned from slot 3 in the
     * private constructor.
     */
    public final TextView statusText;

    /**
     * The start value of -1 is overwritten by invalidateAll at the end of the constructor, leaving
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
            null, sViewsWithIds));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as one of the constraint layouts, while slot 3 is kept out
        // of the base call and stored in statusText.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (MaterialButton) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (ShapeableImageView) bindings[1]
            );
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.buyLayout.setTag(null);
        this.sellLayout.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough, because the 0x3 mask in executeBindings includes it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderOrderPriceLabel = null;
        com.gardenor.app.domain.model.OrderStatus orderOrderStatus = null;
        app.dto.CarouselPost order = mOrder;
        java.lang.String orderOrderThumbnail = null;
        boolean orderOrderStatusOrderBuy = false;
        int orderOrderStatusOrderBuyViewView8View0 = 0;
        boolean orderOrderStatusOrderBuy1 = false;
        int orderOrderStatusOrderBuy1ViewView8View0 = 0;

        // Both visibility values come from the same status comparison, so exactly one of the buy
        // and sell layouts is VISIBLE after a pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null post leaves the label, status and thumbnail all null.
                if (order != null) {
                    // read order.priceLabel
                    orderOrderPriceLabel = order.getPriceLabel();
                    // read order.orderStatus
                    orderOrderStatus = order.getOrderStatus();
                    // read order.thumbnail
                    orderOrderThumbnail = order.getThumbnail();
                }

                // read order.orderStatus == com.gardenor.app.domain.model.OrderStatus.ORDER_BUY
                orderOrderStatusOrderBuy = (orderOrderStatus) == (com.gardenor.app.domain.model.OrderStatus.ORDER_BUY);
                // read order.orderStatus == com.gardenor.app.domain.model.OrderStatus.ORDER_BUY ? View.VISIBLE : View.GONE
                orderOrderStatusOrderBuyViewView8View0 = ((orderOrderStatusOrderBuy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read order.orderStatus != com.gardenor.app.domain.model.OrderStatus.ORDER_BUY
                orderOrderStatusOrderBuy1 = (orderOrderStatus) != (com.gardenor.app.domain.model.OrderStatus.ORDER_BUY);
                // read order.orderStatus != com.gardenor.app.domain.model.OrderStatus.ORDER_BUY ? View.VISIBLE : View.GONE
                orderOrderStatusOrderBuy1ViewView8View0 = ((orderOrderStatusOrderBuy1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, with a null post the status is null and therefore not ORDER_BUY, so
        // buyLayout becomes GONE and sellLayout VISIBLE; an ORDER_BUY post gives the opposite.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, orderOrderPriceLabel);
            // The action button is set to GONE on every pass, whatever the post holds.
            this.actionButton.setVisibility(android.view.View.GONE);
            // The status enum itself, null included, is handed to the adapter that writes the
            // text.
            com.gardenor.app.utils.BindingAdaptersKt.bindOrderStatusText(this.statusText, orderOrderStatus);
            this.buyLayout.setVisibility(orderOrderStatusOrderBuyViewView8View0);
            this.sellLayout.setVisibility(orderOrderStatusOrderBuy1ViewView8View0);
            com.gardenor.app.utils.BindingAdaptersKt.loadImage(this.thumbnail, orderOrderThumbnail);
        }
    }

    @Override
    public final void setOrder(app.dto.CarouselPost Order) {
        // mOrder is declared in the base class; it is written before the flag so that the next
        // pass reads the new post.
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The id 20 goes to the property callbacks; the redraw comes from requestRebind.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.post is accepted, and a value that is not a CarouselPost throws
        // ClassCastException.
        if (BR.post == variableId) {
            setOrder((app.dto.CarouselPost) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
