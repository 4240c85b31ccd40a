package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for a search view with icons on both sides. It has no bound variables.
 */
public abstract class SearchBarBinding extends ViewDataBinding {
    public final ImageView leadingIcon;
    public final SearchView searchView;
    public final ImageView trailingIcon;

    public SearchBarBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, SearchView searchView, ImageView imageView2) {
        super(dataBindingComponent, view, 0);
        this.leadingIcon = imageView;
        this.searchView = searchView;
        this.trailingIcon = imageView2;
    }
}
