/*
 * Binds a CarouselPost into an order card through the views held by CardBinding. setModel stores
 * the post and raises one bit, and invalidateAll() resets the flags to another. executeBindings()
 * copies and clears the flags under the lock, and when either bit was set it pushes the post's
 * price label, order status and thumbnail through TextViewBindingAdapter and BindingAdaptersKt.
 * The order status decides whether the body layout or the footer layout is shown, and the action
 * button is hidden on every bind.
 */
package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.media.MediaMetadataRetriever;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dto.CarouselPost;
import com.gardenor.app.domain.model.OrderStatus;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds a CarouselPost to an order card. Dirty bit 1 marks a new model and bit 2 a full rebind;
 * executeBindings() acts when either is set.
 */
public final class OrderItemBinding2 extends CardBinding {
    /**
     * Only slot 7, the card view, is found by id; slots 1 to 6 are the bound views, which
     * mapBindings finds through their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() then narrows it to the full-rebind
     * bit 2.
     */
    public long dirtyFlags = -1L;
    public final TextView statusText;

    static {
        sViewsWithIds.put(2131363023, 7);
    }

    public OrderItemBinding2(DataBindingComponent component, View view) {
        // Eight slots: the root at 0, the bound views at 1 to 6 and the card at 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    // The mapped views are looked up once and handed to the superclass.
    private OrderItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[5], (MaterialButton) bindings[6], (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[2], (ShapeableImageView) bindings[1]);
        MaterialCardView cardView = (MaterialCardView) bindings[7];
        // Clearing each bound view's tag removes the marker that mapBindings used to find it.
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.headerLayout.setTag(null);
        // statusText is assigned here rather than in CardBinding, so it is the one bound view this
        // class holds itself.
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(view);
        // Comes last, so the first rebind is requested only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 sits inside the mask 3 used by executeBindings(), so a full rebind runs even before any
            // model is set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setModel that arrives
            // during the bind raises bit 1 again and schedules another pass rather than being
            // lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the lock is released, so a later setModel is picked up by the next pass.
        CarouselPost carouselPost = this.model;
        // Example: on a fresh binding the constructor leaves the flags at 2 and setModel ORs in 1,
        // giving 3, and 3 & 3 = 3, so the views bind; flags of 0 give 0 and no view is touched.
        long modelFlags = dirty & 3L;
        String priceLabel;
        OrderStatus orderStatus;
        String thumbnail;
        // A null model with a flag set still binds, writing a null label, a null status and a null
        // thumbnail.
        if (modelFlags != 0L && carouselPost != null) {
            priceLabel = carouselPost.getPriceLabel();
            orderStatus = carouselPost.getOrderStatus();
            thumbnail = carouselPost.getThumbnail();
        } else {
            priceLabel = null;
            orderStatus = null;
            thumbnail = null;
        }
        if (modelFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, priceLabel);
            View button = this.actionButton;
            MediaMetadataRetriever retriever = BindingAdaptersKt.getMetadataRetriever();
            // The button is hidden on every bind, whatever the model holds.
            button.setVisibility(View.GONE);
            BindingAdaptersKt.bindOrderStatus(this.statusText, orderStatus);
            View view = this.bodyLayout;
            OrderStatus buyStatus = OrderStatus.ORDER_BUY;
            // With a null status both checks compare null with ORDER_BUY, so the body layout hides
            // and the footer layout shows.
            view.setVisibility(orderStatus == buyStatus ? View.VISIBLE : View.GONE);
            View view2 = this.footerLayout;
            view2.setVisibility(orderStatus != buyStatus ? View.VISIBLE : View.GONE);
            BindingAdaptersKt.loadImage(this.avatarImage, thumbnail);
        }
    }

    @Override
    public final void setModel(CarouselPost carouselPost) {
        this.model = carouselPost;
        synchronized (this) {
            // For example, flags 0 become 1, so 1 & 3 is non-zero and the next executeBindings() binds.
            this.dirtyFlags |= 1L;
        }
        // Notifies property-change listeners before the rebind is requested.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.post == variableId) {
            // A value that is not a CarouselPost fails this cast with a ClassCastException; any
            // other variable id returns false.
            setModel((CarouselPost) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
