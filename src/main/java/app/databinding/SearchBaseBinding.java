/*
 * Declares the results list, empty text, search input and included toolbar binding of the
 * search_base layout for a subclass to bind. One local field slot is reserved for change tracking.
 * The static inflate() and bind() methods create the binding with the default component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBaseBinding extends ViewDataBinding {

    public static final int INDEX_ROOT;

    public final RecyclerView resultsList;

    public final TextView emptyText;

    public final EditText searchInput;

    /**
     * Typed as a child binding rather than a view, the same type that EditorBaseBinding uses for
     * its toolbar.
     */
    public final ImageRowBinding2 toolbar;

static {
                    INDEX_ROOT =
            0;
    }

public SearchBaseBinding(
            DataBindingComponent bindingComponent, View root, RecyclerView resultsList, TextView emptyText, EditText searchInput, ImageRowBinding2 toolbar) {
        // One local field slot, so onFieldChange() ids for this layout can only be 0.
        super(bindingComponent, root, 1);
            this.resultsList = resultsList;

            this.emptyText = emptyText;

            this.searchInput = searchInput;

            this.toolbar = toolbar;

    }

    public static SearchBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates search_base into the given parent, attaching it only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SearchBaseBinding bind(View view) {
        // Expects a view inflated from search_base; the result is cast to this type.
        return (SearchBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_base);
    }
}
