package app.databinding;

import android.view.View;

import binding.BindingComponent;
import binding.BindingInflater;

/**
 * Base for a list screen with an included toolbar, a loading row, a list and an empty-state text.
 */
public abstract class ListScreenBinding4 extends BindingInflater {

    public static final int UNSET;

    public final android.widget.TextView emptyText;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final LoadingBinding toolbarLayout;
    public final LoadingItemBinding loadingLayout;

    static {
        UNSET = 0;
    }

    public ListScreenBinding4(BindingComponent bindingComponent, View root
        , LoadingBinding toolbarLayout, android.widget.TextView emptyText, androidx.recyclerview.widget.RecyclerView listView, LoadingItemBinding loadingLayout
    ) {
        // Passes 2, matching the two field ids, 0 and 1, the subclass's onFieldChange handles.
        super(bindingComponent, root, 2);
        this.emptyText = emptyText;
        this.listView = listView;
        this.toolbarLayout = toolbarLayout;
        this.loadingLayout = loadingLayout;
    }
}
