/*
 * Keeps the request list in step with the view model: setViewModel observes the requests LiveData
 * as field 0, each change marks the binding dirty, and each rebind passes the current value to the
 * list's ListAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.ui.home.live.LiveViewModel;

import java.util.List;

/**
 * The speaker requests sheet (live_requests): its list shows the view model's requests, observed as
 * the binding's one local field.
 */
public final class LiveBinding2Impl extends LiveBinding2 {
    /**
     * Maps view ids to slots 1 and 2 of the array that mapBindings fills.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.requests_title, 1);
        viewsWithIds.put(R.id.requests_list, 2);
    }

    /**
     * Starts with all bits set, so a rebind is pending from construction.
     */
    private long dirtyFlags = -1L;

    public LiveBinding2Impl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewsWithIds));
    }

    private LiveBinding2Impl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[1], (RecyclerView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(LiveViewModel viewModel) {
        this.viewModel = viewModel;
        // A null view model unregisters field 0, so later data changes do nothing.
        updateLiveDataRegistration(0, viewModel == null ? null : viewModel.getRequests());
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; the view model comes only through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Bit 1 marks changed requests; returning true requests the rebind.
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before reading, so a change that arrives meanwhile marks the
            // binding dirty again.
            dirtyFlags = 0L;
        }
        List<LiveAttendee> requests = viewModel == null ? null : viewModel.getRequests().getValue();
        // Any other adapter, or none, leaves the list untouched; a null request list empties a
        // ListAdapter.
        if (list.getAdapter() instanceof ListAdapter) ((ListAdapter<LiveAttendee, ?>) list.getAdapter()).submitList(requests);
    }
}
