/*
 * Concrete binding for the scroll content layout with no variables. It wires views from a
 * twenty-slot array and forwards lifecycle and rebind calls to the included toolbar binding.
 * mapBindings places the root in slot 0, the toolbar binding in slot 1, and the views listed in
 * viewsWithIds in slots 2 to 19. The private constructor casts each slot to the parent's parameter
 * types. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act on the
 * toolbar as well as on this binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class ScrollContentBindingImpl extends ScrollContentBinding {

    /**
     * Twenty slots: the root, the included toolbar, and the eighteen ids mapped below.
     */
    public final static ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(20);
    public final static SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        // The view in slot 0 holds an include named layout_toolbar_general, which goes to slot 1.
        includedLayouts.setIncludes(0,
                new String[]{"layout_toolbar_general"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar_general});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollContent, 2);
        viewsWithIds.put(R.id.filterButton, 3);
        viewsWithIds.put(R.id.settingsButton, 4);
        viewsWithIds.put(R.id.settingsIcon, 5);
        viewsWithIds.put(R.id.articleCountBase, 6);
        viewsWithIds.put(R.id.articleCount, 7);
        viewsWithIds.put(R.id.settingsText, 8);
        viewsWithIds.put(R.id.articlesText, 9);
        viewsWithIds.put(R.id.viewNotifications, 10);
        viewsWithIds.put(R.id.notificationsCount, 11);
        viewsWithIds.put(R.id.notificationsCountBase, 12);
        viewsWithIds.put(R.id.notificationsText, 13);
        viewsWithIds.put(R.id.videoCount, 14);
        viewsWithIds.put(R.id.videosCountBase, 15);
        viewsWithIds.put(R.id.videoCountText, 16);
        viewsWithIds.put(R.id.videosText, 17);
        viewsWithIds.put(R.id.divider, 18);
        viewsWithIds.put(R.id.overlay, 19);
    }

    public ScrollContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewsWithIds));
    }

    private ScrollContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by their position in viewsWithIds, not by field name. For example, slot
        // 6 (articleCountBase) becomes toolbarLayout, slot 2 (scrollContent) becomes itemList, and
        // slot 5 (settingsIcon) becomes scrollView. Recheck each cast against viewsWithIds when
        // the layout changes; a view of another class throws ClassCastException during
        // construction.
        this(bindingComponent, root, (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[9],
                (MaterialButton) bindings[3], (MaterialButton) bindings[4], (LinearLayoutCompat) bindings[11],
                (TextView) bindings[16], (LinearLayoutCompat) bindings[12], (LinearLayoutCompat) bindings[13],
                (RecyclerView) bindings[2], (NestedScrollView) bindings[5], (TextView) bindings[7],
                (RecyclerView) bindings[8], (View) bindings[18], (LinearLayoutCompat) bindings[14],
                (View) bindings[19], (ImageRowBinding2) bindings[1], (LinearLayoutCompat) bindings[15]);
        // Registers the toolbar as a child binding so it shares this binding's rebind cycle.
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ScrollContentBindingImpl(DataBindingComponent component, View root, LinearLayoutCompat toolbarLayout, LinearLayoutCompat bottomLayout, MaterialButton primaryButton, MaterialButton secondaryButton, LinearLayoutCompat headerLayout, TextView textView, LinearLayoutCompat filterLayout, LinearLayoutCompat sortLayout, RecyclerView itemList, NestedScrollView scrollView, TextView emptyView, RecyclerView gridList, View divider, LinearLayoutCompat footerLayout, View overlay, ImageRowBinding2 includedToolbar, LinearLayoutCompat rootLayout) {
        super(component, root, toolbarLayout, bottomLayout, primaryButton, secondaryButton, headerLayout, textView, filterLayout, sortLayout, itemList, scrollView, emptyView, gridList, divider, footerLayout, overlay, includedToolbar, rootLayout);
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Nothing of this layout is bound directly; the pass consists of flushing the toolbar's
        // bindings.
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flag or the toolbar reports work.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; the toolbar is invalidated as well so both redraw
            // together.
            dirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();



        requestRebind();

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner arg0) {
        super.setLifecycleOwner(arg0);
        // Lets LiveData inside the toolbar binding observe the same lifecycle as this one.
        includedToolbar.setLifecycleOwner(arg0);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is reserved. A change to its field 0 sets bit 1 and returns true, asking the
        // framework for a rebind; anything else is ignored.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id is dispatched to a setter here.
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
