package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a search screen with results, an empty text, an input and the toolbar include.
 */
public abstract class SearchBaseBinding extends ViewDataBinding {

    public static final int INDEX_ROOT;

    public final RecyclerView resultsList;

    public final TextView emptyText;

    public final EditText searchInput;

    public final ImageRowBinding2 toolbar;

static {
                    INDEX_ROOT =
            0;
    }

public SearchBaseBinding(
            DataBindingComponent bindingComponent, View root, RecyclerView resultsList, TextView emptyText, EditText searchInput, ImageRowBinding2 toolbar) {
        // The one observable is the included toolbar.
        super(bindingComponent, root, 1);
            this.resultsList = resultsList;

            this.emptyText = emptyText;

            this.searchInput = searchInput;

            this.toolbar = toolbar;

    }
}
