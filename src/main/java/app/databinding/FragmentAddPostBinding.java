/*
 * Concrete binding for the add-post screen that finds every view by tag or id in one tree walk,
 * hands them to AddPostBinding, and links the two included layouts (toolbar and author) as child
 * bindings. A long of dirty bits tracks pending work. invalidateAll, onFieldChange and
 * executeBindings set and clear those bits under the object's lock, and each forwards to both
 * children so the children rebind along with the parent. No variables are bound, so
 * executeBindings only clears the bits and runs the children.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class FragmentAddPostBinding extends AddPostBinding
{
    /**
     * Table of included layouts with 11 binding slots: the view in slot 0 contains an include
     * whose binding goes to slot 2, and the view in slot 1 contains one that goes to slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 4 to 10, so mapBindings finds those views by id rather than by tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 4.
     */
    public long dirtyFlags = -1L;
    
    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(11)).setIncludes(0, new String[] { "layout_toolbar_home" }, new int[] { 2 }, new int[] { 2131558609 });
        INCLUDES.setIncludes(1, new String[] { "layout_add_post_author" }, new int[] { 3 }, new int[] { 2131558575 });
        (VIEWS_WITH_IDS = new SparseIntArray()).put(2131362171, 4);
        FragmentAddPostBinding.VIEWS_WITH_IDS.put(2131363094, 5);
        FragmentAddPostBinding.VIEWS_WITH_IDS.put(2131363131, 6);
        FragmentAddPostBinding.VIEWS_WITH_IDS.put(2131363134, 7);
        FragmentAddPostBinding.VIEWS_WITH_IDS.put(2131362731, 8);
        FragmentAddPostBinding.VIEWS_WITH_IDS.put(2131362695, 9);
        FragmentAddPostBinding.VIEWS_WITH_IDS.put(2131362240, 10);
    }
    
    public FragmentAddPostBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings walks the view tree once and returns an 11-element array, which the private
        // constructor below unpacks by slot number.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, FragmentAddPostBinding.INCLUDES, FragmentAddPostBinding.VIEWS_WITH_IDS));
    }

    private FragmentAddPostBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots map to fields as follows: 10 view, 3 author, 9 avatar, 8 title, 1 content layout,
        // 5 button, 6 icon, 7 subtitle, 2 toolbar. Slot 0 is the root, and slot 4 is not stored in
        // a field.
        super(bindingComponent, view, (View) bindings[10], (UserStationBinding) bindings[3], (ImageView) bindings[9], (TextView) bindings[8], (LinearLayout) bindings[1], (MaterialButton) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (MediaControlsBinding) bindings[2]);
        final TextView textView4 = (TextView) bindings[4];
        final UserStationBinding authorLayout = this.authorLayout;
        if (authorLayout != null) {
            // Making the included binding a child routes its rebind requests through this binding.
            setContainedBinding(authorLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        final MediaControlsBinding toolbarLayout = this.toolbarLayout;
        if (toolbarLayout != null) {
            setContainedBinding(toolbarLayout);
        }
        this.setRootTag(view);
        // Sets bit 0x4 and schedules the first rebind. setRootTag runs first, so the root already
        // maps back to this binding.
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit of its own answers at once; otherwise pending work in either child
            // still counts.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbarLayout.hasPendingBindings() || this.authorLayout.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full refresh; it replaces the earlier bits instead of being ORed
            // into them.
            this.dirtyFlags = 4;
        }
        this.toolbarLayout.invalidateAll();
        this.authorLayout.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the author binding and 1 is the toolbar binding, matching the two slots
        // reserved by AddPostBinding; any other local field id is not observed.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            final MediaControlsBinding toolbarBinding = (MediaControlsBinding)object;
            // Only field id 0 dirties the parent, setting bit 0x2; other ids return false, so no
            // rebind is requested.
            switch (fieldId) {
                default: {
                    return false;
                }
                case 0: {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                        return true;
                    }
                }
            }
        }
        else {
            final UserStationBinding authorBinding = (UserStationBinding)object;
            // Handled in onChangeAuthorLayout, which sets bit 0x1 for field id 0.
            return this.onChangeAuthorLayout(fieldId);
        }
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The children get the same lifecycle owner, so their observers follow the parent's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.authorLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The bits are cleared before the children run, so a change raised while they execute
            // sets fresh bits instead of being lost.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.authorLayout);
    }

    public final boolean onChangeAuthorLayout(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
