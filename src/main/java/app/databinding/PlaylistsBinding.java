/*
 * Binds a screen with a swipe-refresh list, empty and retry views, two extra buttons and an
 * included loading layout. The layout has no variables, so its only work is to relay to the
 * loading child: invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings all pass
 * through to it. onFieldChange sets bit 0x1 when that child reports a change, and bit 0x2 marks a
 * full invalidation.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public final class PlaylistsBinding extends PlaylistsBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1;

    public PlaylistsBinding(DataBindingComponent _bindingComponent, View _root) {
        // Nine slots: the root at 0, the loading include at 1, and the views at 2 to 8.
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 9, INCLUDES, VIEW_IDS));
    }

    private PlaylistsBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot order: 5 retry, 4 title, 6 empty text, 1 loading, 2 swipe refresh, 3 list, 7 header
        // and 8 fab. It must agree with VIEW_IDS and INCLUDES.
        super(_bindingComponent, _root, (MaterialButton) _bindings[5], (TextView) _bindings[4],
                (TextView) _bindings[6], (LoadingBinding) _bindings[1],
                (SwipeRefreshLayout) _bindings[2], (RecyclerView) _bindings[3],
                (MaterialButton) _bindings[7], (MaterialButton) _bindings[8]);
        final ConstraintLayout layoutRoot0 = (ConstraintLayout) _bindings[0];
        layoutRoot0.setTag(null);
        // Registers the loading child so that its rebind requests go through this binding.
        if (loading != null) {
            setContainedBinding(loading);
        }
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 overwrites any pending 0x1 bit; either bit only marks the binding as
            // pending.
            dirtyFlags = 0x2L;
        }
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 sets a bit and returns true; anything else returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0:
                LoadingBinding loadingBinding = (LoadingBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since no view here has an expression; the
            // loading child then runs its own pending bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(loading);
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0,
                new String[] {
                        "item_loading"
                },
                new int[] {
                        1
                },
                new int[] {
                        2131558573
                });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363152, 2);
        VIEW_IDS.put(2131363342, 3);
        VIEW_IDS.put(2131362495, 4);
        VIEW_IDS.put(2131362375, 5);
        VIEW_IDS.put(2131362911, 6);
        // Slots 7 and 8 are keyed by R.id constants, while the other slots use raw ids.
        VIEW_IDS.put(com.gardenor.app.R.id.stations_header, 7);
        VIEW_IDS.put(com.gardenor.app.R.id.stations_fab, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No branch clears variableSet, so every id is reported as handled.
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
