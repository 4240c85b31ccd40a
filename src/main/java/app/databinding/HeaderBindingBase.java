/*
 * Abstract binding for the header_base layout: it exposes the title text and the export view,
 * holds the fragment variable that a subclass sets through setFragment, and offers static helpers
 * that inflate the layout or bind an inflated view with the default binding component.
 */
package app.databinding;

import com.gardenor.app.ui.home.post.add.audio.recorded.actions.RecordedFileActions;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

public abstract class HeaderBindingBase extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    public final TextView titleText;

    /** The recorded file sheet's export row (RecordedFileActions). */
    public final View exportButton;

    /** The sheet that shows this header (the layout's "fragment" variable). */
    public RecordedFileActions mFragment;

    public HeaderBindingBase(DataBindingComponent _bindingComponent, View _root, TextView titleText, View exportButton) {
        // No local field slots are reserved, so this binding observes no fields of its own.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.exportButton = exportButton;
    }

    public abstract void setFragment(RecordedFileActions fragment);

    public static HeaderBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root at once; with false, root
        // only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.header_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.header_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderBindingBase bind(View view) {
        // Binds a view already inflated from header_base and returns the binding as this type.
        return (HeaderBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_base);
    }
}
