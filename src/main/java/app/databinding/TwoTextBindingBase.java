package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.databinding.BaseBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Base binding for a layout with two TextViews and no observed fields.
 */
public abstract class TwoTextBindingBase extends BaseBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public TwoTextBindingBase(@NonNull final DataBindingComponent component, @NonNull final View rootView, final TextView firstText, final TextView secondText) {
        // Zero is the local field count, so onFieldChange never sees field ids.
        super(component, rootView, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    static {
        pageCount = 0;
    }

    /**
     * This is always 0, assigned once in the static block.
     */
    public static final int pageCount;
}
