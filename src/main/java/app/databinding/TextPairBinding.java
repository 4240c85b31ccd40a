/*
 * Declares a binding for a layout with two text views; it reserves no observed fields and offers
 * static helpers that inflate or bind the layout with the default component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class TextPairBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Passing 0 reserves no local observable slots.
     */
    public TextPairBinding(DataBindingComponent component, View root, TextView titleView, TextView subtitleView) {
        super(component, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;

    }

    /**
     * With attachToRoot true, the inflated tree is added to root, following LayoutInflater
     * semantics.
     */
    public static TextPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.text_pair, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TextPairBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.text_pair, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from the text_pair layout.
     */
    public static TextPairBinding bind(View view) {
        return (TextPairBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.text_pair);
    }
}
