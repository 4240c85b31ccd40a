/*
 * Abstract binding for the order_item layout whose views are public final fields set once, with
 * the order held in mOrder and pushed through setOrder in the implementation. Its inflate and bind
 * methods build the concrete binding through ViewDataBinding with the default component.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dto.CarouselPost;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base of the store's order row (layout order_item) that OrderItemBinding binds: the price label,
 * the action button, the buy and sell panels and the thumbnail of the order set through setOrder.
 */
public abstract class OrderItemBaseBinding extends ViewDataBinding {

    public final TextView titleText;
    public final MaterialButton actionButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout buyLayout;
    public final ConstraintLayout sellLayout;
    public final ShapeableImageView thumbnail;

    /**
     * A public field; it starts null.
     */
    public CarouselPost mOrder;

    /**
     * Stores the view references only; no order is set here.
     */
    public OrderItemBaseBinding(DataBindingComponent bindingComponent, View root, TextView titleText,
            MaterialButton actionButton, ConstraintLayout contentLayout, ConstraintLayout buyLayout,
            ConstraintLayout sellLayout, ShapeableImageView thumbnail) {
        // No observed local fields, so a new order shows only after setOrder.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.buyLayout = buyLayout;
        this.sellLayout = sellLayout;
        this.thumbnail = thumbnail;
    }

    /**
     * Implementations decide how the CarouselPost fills the views.
     */
    public abstract void setOrder(CarouselPost order);

    public static OrderItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.order_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderItemBaseBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent; the caller attaches the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.order_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static OrderItemBaseBinding bind(View view) {
        // view must be the root of an order_item layout for the cast to hold.
        return (OrderItemBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.order_item);
    }
}
