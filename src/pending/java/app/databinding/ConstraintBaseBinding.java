package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base that holds only a product container layout and observes no fields.
 */
public abstract class ConstraintBaseBinding extends n0.g_2 {

    public final ConstraintLayout productContainer;

    public ConstraintBaseBinding(n0.d_2 component, View view, ConstraintLayout constraintLayout) {
        // 0 means no observed local fields.
        super(component, view, 0);
        this.productContainer = constraintLayout;
    }
}
