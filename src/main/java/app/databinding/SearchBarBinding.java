/*
 * Binding for R.layout.layout_toolbar_actual_search that holds a SearchView between two image
 * views. Callers inflate it, or bind an existing view, through the static factories, which all use
 * the default binding component. No fields are observed.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
    public final ImageView leadingIcon;
    public final SearchView searchView;
    public final ImageView trailingIcon;

    /**
     * Stores the views in constructor order: the first image becomes leadingIcon and the second
     * trailingIcon.
     */
    public SearchBarBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, SearchView searchView, ImageView imageView2) {
        super(dataBindingComponent, view, 0);
        this.leadingIcon = imageView;
        this.searchView = searchView;
        this.trailingIcon = imageView2;
    }

    public static SearchBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_actual_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Detached inflate: no parent and no attach, so the caller adds the root view to a container.
     */
    public static SearchBarBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_actual_search, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SearchBarBinding bind(View view) {
        return (SearchBarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_toolbar_actual_search);
    }
}
