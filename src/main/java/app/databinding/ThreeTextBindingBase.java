/*
 * Abstract binding for the three_text_base layout. It holds three text views, which a concrete
 * subclass supplies through the constructor. No observable object is tracked. The static inflate
 * and bind methods create the binding or fetch it for an existing view through the default
 * component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.databinding.BaseBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ThreeTextBindingBase extends BaseBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    public ThreeTextBindingBase(@NonNull final DataBindingComponent component, @NonNull final View rootView, final TextView firstText, final TextView secondText, final TextView thirdText) {
        // Passes 0 local fields, so the base tracks no observable objects.
        super(component, rootView, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    static {
        pageCount = 0;
    }

    /**
     * Always 0; the static block above is its only assignment.
     */
    public static final int pageCount;

    /**
     * Inflates three_text_base; attachToRoot decides whether the new view is added to root.
     */
    public static ThreeTextBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.three_text_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ThreeTextBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.three_text_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view that was already inflated from three_text_base.
     */
    public static ThreeTextBindingBase bind(View view) {
        return (ThreeTextBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.three_text_base);
    }
}
