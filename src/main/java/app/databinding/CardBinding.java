/*
 * Holds the views of the card layout for data binding. The static inflate and bind methods create
 * a binding for R.layout.card, or attach one to an existing view, through the library's default
 * binding component, and a subclass supplies setModel. The constructor only stores the view
 * references it is handed and tells ViewDataBinding there are zero local fields to observe, so no
 * view here is watched for changes.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dto.CarouselPost;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardBinding extends ViewDataBinding {
    /**
     * Constant set to zero in the static block; nothing in this class reads it.
     */
    public static final int DEFAULT_FLAGS;
    public final ConstraintLayout headerLayout;
    public final MaterialButton actionButton;

    public final ConstraintLayout bodyLayout;
    public final TextView titleText;

    public final ConstraintLayout footerLayout;

    public final ShapeableImageView avatarImage;
    /**
     * Holds the bound CarouselPost; no code in this class assigns it, and setModel is left
     * abstract.
     */
    public CarouselPost model;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameters are stored by position: the text view, the button, then the three layouts as
     * header, body and footer, and finally the avatar image.
     */
    public CardBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, MaterialButton materialButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ShapeableImageView shapeableImageView) {
        super(dataBindingComponent, view, 0);
        this.titleText = textView;
        this.actionButton = materialButton;
        this.headerLayout = constraintLayout;
        this.bodyLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
        this.avatarImage = shapeableImageView;
    }

    public abstract void setModel(CarouselPost carouselPost);

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is not attached to any
     * container.
     */
    public static CardBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.card, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view; the cast assumes that view came from R.layout.card.
     */
    public static CardBinding bind(View view) {
        return (CardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card);
    }
}
