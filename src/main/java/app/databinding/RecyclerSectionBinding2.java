/*
 * Abstract binding for recycler_section2 that holds a TextView, a RecyclerView and the binding of
 * an included ProfileRowBindingBase layout. It passes 1 to ViewDataBinding as the count of
 * observed fields, which leaves one local field id for a subclass to watch. Its inflate and bind
 * helpers go through the default DataBindingComponent.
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

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding2 extends ViewDataBinding {
    public static final int NONE;

    public final TextView subtitleText;
    public final RecyclerView listView;
    /**
     * The included layout's binding, assigned once by the constructor.
     */
    public final ProfileRowBindingBase toolbarBinding;

    static {
        NONE = 0;
    }

    public RecyclerSectionBinding2(DataBindingComponent component, View view, TextView textView, RecyclerView recyclerView, ProfileRowBindingBase profileRowBindingBase) {
        // 1 is the count of observed local fields.
        super(component, view, 1);
        this.subtitleText = textView;
        this.listView = recyclerView;
        this.toolbarBinding = profileRowBindingBase;
    }

    public static RecyclerSectionBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses root's layout params; the view is added to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_section2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerSectionBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_section2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerSectionBinding2 bind(View view) {
        // The cast assumes the view's root was inflated from recycler_section2.
        return (RecyclerSectionBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recycler_section2);
    }
}
