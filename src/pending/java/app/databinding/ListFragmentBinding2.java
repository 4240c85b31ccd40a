package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

/**
 * List screen binding that includes the general toolbar at slot 1 and the loading layout at slot
 * 2.
 */
public final class ListFragmentBinding2 extends AbstractListFragmentBinding {

    public static final n0.g_2.d_2 includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        (includedLayouts = new n0.g_2.d_2(8)).a(0, new String[] { "layout_toolbar_general", "item_loading" }, new int[] { 1, 2 }, new int[] { com.gardenor.app.R.layout.layout_toolbar_general, com.gardenor.app.R.layout.item_loading });
        viewIdMap = new SparseIntArray();
        ListFragmentBinding2.viewIdMap.put(2131362993, 3);
        ListFragmentBinding2.viewIdMap.put(2131363152, 4);
        ListFragmentBinding2.viewIdMap.put(2131363066, 5);
        ListFragmentBinding2.viewIdMap.put(2131362491, 6);
        ListFragmentBinding2.viewIdMap.put(2131362565, 7);
    }

    // Bit 0: empty state changed, bit 1: toolbar changed, bit 2: full rebind requested.
    public long dirtyFlags;

    public ListFragmentBinding2(final DataBindingComponent view, final View root, final LinearLayoutCompat listContainer,
                                final MaterialButton retryButton, final MaterialButton cancelButton, final RecyclerView listNotifications, final LoadingBinding loading,
                                final SwipeRefreshLayout recycler, final SettingsToolbarBinding bind) {

        super(view, root, listContainer,
                retryButton, cancelButton, listNotifications, loading,
                recycler, bind);
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Both included bindings run their pending work; this binding has no expressions of its
        // own.
        this.toolbarBinding.e();
        this.emptyState.e();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either included binding counts as pending work here too.
        if (this.toolbarBinding.g()) {
            return true;
        }

        if (this.emptyState.g()) {
            return true;
        }

        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // A full rebind sets bit 2 here and cascades into both included bindings.
            this.dirtyFlags = 4L;
        }
        this.toolbarBinding.i();
        this.emptyState.i();
        n();
    }

    @Override
    public final boolean l(final int localFieldId, final int fieldId, final Object object) {
        // Local field 0 is the empty state and local field 1 is the toolbar; this numbering must
        // match how the superclass registers them.
        switch (localFieldId) {
            case 0: {
                return this.onChangeEmptyState(fieldId);
            }
            case 1: {
                return this.onChangeToolbar((SettingsToolbarBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onChangeEmptyState(final int fieldId) {
        // Only field id 0 counts as a change; other field ids are reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeToolbar(final SettingsToolbarBinding receiver, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void o(final LifecycleOwner lifecycleOwner) {
        super.o(lifecycleOwner);
        this.toolbarBinding.o(lifecycleOwner);
        this.emptyState.o(lifecycleOwner);
    }
}
