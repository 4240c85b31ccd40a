/*
 * Binding for R.layout.recycler_section, made up of a title, a RecyclerView and an included
 * ImageRowBinding2. The static inflate and bind methods create it or attach it to an existing view
 * through the default binding component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final TextView titleText;
    public final RecyclerView itemsList;
    public final ImageRowBinding2 rowBinding;

    static {
        DEFAULT_FLAGS = 0;
    }

    public RecyclerSectionBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, RecyclerView recyclerView, ImageRowBinding2 imageRowBinding2) {
        // Reserves one local field listener slot, as do the other bindings in this package that
        // hold an included binding; the ones without an included binding pass zero.
        super(dataBindingComponent, view, 1);
        this.titleText = textView;
        this.itemsList = recyclerView;
        this.rowBinding = imageRowBinding2;
    }

    public static RecyclerSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and attachToRoot false, so the caller attaches the returned root view.
     */
    public static RecyclerSectionBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_section, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from R.layout.recycler_section.
     */
    public static RecyclerSectionBinding bind(View view) {
        return (RecyclerSectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recycler_section);
    }
}
