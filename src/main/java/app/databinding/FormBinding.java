/*
 * Binds a form layout that has two included child layouts and no variables of its own. The
 * constructor maps ten slots, passes the input field and its layout, buttons, texts and the two
 * child bindings to the base class, then registers the children and invalidates. Dirty bits record
 * a change in either child (0x1, 0x2) or a full invalidation (0x4). invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to both children.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding extends AbstractLoginBinding {

    /**
     * Lists the includes inside the root view (index 0): each layout name gets a slot and a layout
     * resource id, so mapBindings can build those child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts as all bits set, so nothing reads as clean before the first invalidateAll() call assigns the real
     * value.
     */
    public long dirtyFlags = -1;

    public FormBinding(DataBindingComponent _bindingComponent, View _root) {
        // Ten slots: the root at 0, the two includes at 1 and 2, and views at 3 to 9, all seven of
        // which are listed in VIEW_IDS.
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 10, INCLUDES, VIEW_IDS));
    }

    private FormBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // These casts rely on slot order agreeing with INCLUDES and VIEW_IDS; a mismatch fails
        // here with ClassCastException.
        super(_bindingComponent, _root, (TextInputEditText) _bindings[5],
                (TextInputLayout) _bindings[4], (ConstraintLayout) _bindings[6],
                (PhoneInputBinding) _bindings[2], (MaterialButton) _bindings[8],
                (TextView) _bindings[7], (ImageRowBinding2) _bindings[1],
                (MaterialButton) _bindings[9]);
        final TextView textView0 = (TextView) _bindings[3];
        final ConstraintLayout layoutRoot0 = (ConstraintLayout) _bindings[0];
        layoutRoot0.setTag(null);
        // Each included binding is registered as a child so that its rebind requests go through
        // this binding.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit and overwrites any pending child bits; any nonzero
            // value marks the binding as pending.
            dirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes through onLoginChanged to bit 0x1, and local field 1 sets bit 0x2.
        // Only field id 0 sets a bit; other ids return false and request no rebind.
        switch (localFieldId) {
            case 0:
                PhoneInputBinding header = (PhoneInputBinding) object;
                return onLoginChanged(fieldId);
            case 1:
                ImageRowBinding2 toolbar = (ImageRowBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    public final boolean onLoginChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The bits are cleared without being read, since no view here has an expression; the
            // two children then run their own pending bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(headerBinding);
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0,
                new String[] {
                        "layout_toolbar_general", "layout_phone_number"
                },
                new int[] {
                        1, 2
                },
                new int[] {
                        2131558608, 2131558588
                });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362648, 3);
        VIEW_IDS.put(2131362968, 4);
        VIEW_IDS.put(2131362967, 5);
        VIEW_IDS.put(2131362969, 6);
        VIEW_IDS.put(2131363174, 7);
        VIEW_IDS.put(2131363173, 8);
        VIEW_IDS.put(2131363499, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No branch clears variableSet, so every id is reported as handled.
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
