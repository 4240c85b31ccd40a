/*
 * Abstract binding for the details_base layout: its views are public final fields set once by the
 * constructor, and its static inflate and bind methods go through ViewDataBinding with the default
 * component. The toolbar field is a nested binding of its own, not a plain view.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base of the details screen binding (DetailsBinding): a name, a follow button, a bio block with
 * twelve text lines, a bookmark label and the included general toolbar, which is its one
 * observed local field.
 */
public abstract class DetailsBindingBase extends ViewDataBinding {
    public final TextView name;
    public final MaterialButton follow;
    public final LinearLayout bioContainer;
    public final TextView bio;
    /**
     * Twelve fixed views, one field each; showing more lines means a new field and a new
     * constructor parameter.
     */
    public final TextView line1;
    public final TextView line2;
    public final TextView line3;
    public final TextView line4;
    public final TextView line5;
    public final TextView line6;
    public final TextView line7;
    public final TextView line8;
    public final TextView line9;
    public final TextView line10;
    public final TextView line11;
    public final TextView line12;
    /**
     * The binding of an included layout (ImageRowBinding2); its own views are reached through this
     * field.
     */
    public final ImageRowBinding2 toolbar;
    public final TextView bookmark;

    /**
     * Views arrive already found; the constructor only stores them, so a null passed here stays
     * null.
     */
    public DetailsBindingBase(DataBindingComponent component, View root, TextView name, MaterialButton follow,
            LinearLayout bioContainer, TextView bio, TextView line1,
            TextView line2, TextView line3, TextView line4, TextView line5,
            TextView line6, TextView line7, TextView line8, TextView line9,
            TextView line10, TextView line11, TextView line12, ImageRowBinding2 toolbar, TextView bookmark) {
        // The count sizes the observer slots, so any field id a subclass uses must stay below it.
        super(component, root, 1);
        this.name = name;
        this.follow = follow;
        this.bioContainer = bioContainer;
        this.bio = bio;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.line9 = line9;
        this.line10 = line10;
        this.line11 = line11;
        this.line12 = line12;
        this.toolbar = toolbar;
        this.bookmark = bookmark;
    }

    public static DetailsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.details_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DetailsBindingBase inflate(LayoutInflater inflater) {
        // Inflates with no parent; the caller attaches the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.details_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DetailsBindingBase bind(View view) {
        // view must be the root of a details_base layout for the cast to hold.
        return (DetailsBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.details_base);
    }
}
