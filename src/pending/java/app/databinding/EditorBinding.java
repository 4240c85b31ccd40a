package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;

import com.gardenor.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Profile editor binding: the toolbar include is slot 1 and the inputs come from sViewsWithIds.
 */
public final class EditorBinding extends EditorBaseBinding {

    public static final n0.g_2.d_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 7 slots: root, toolbar include and five mapped views in slots 2–6.
        sIncludes = new n0.g_2.d_2(
            7);
        sIncludes.a(0,
            new String[]{"layout_toolbar_general"},
            new int[]{1},
            new int[]{
                R.layout.layout_toolbar_general}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.usernameLayout, 3);
        sViewsWithIds.put(R.id.usernameInput, 4);
        sViewsWithIds.put(R.id.descriptionInput, 5);
        sViewsWithIds.put(R.id.descriptionLayout, 6);
    }

    /**
     * Starting at 0, unlike the -1 in other bindings, so nothing is pending until i() or a change
     * sets a bit.
     */
    public long mDirtyFlags = 0;

public EditorBinding(DataBindingComponent bindingComponent, View root, TextInputEditText descriptionInput, MaterialButton submitButton, TextInputEditText usernameInput, SettingsToolbarBinding toolbar) {
        super(bindingComponent, root, descriptionInput, submitButton, usernameInput, toolbar);
    }

@Override
    public final boolean l(final int m, final int m2, final Object object) {
        switch (m) {
            case 0: {
                // Only field id 0 of the toolbar marks this binding dirty, on bit 1.
                if (m2 == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0b1;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

@Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The included toolbar runs its pending bindings after the flags are cleared.
        toolbar.e();}

@Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.g()) {
            return true;
        }
        return false;
    }

@Override
    public final void i() {
        synchronized (this) {
            // Bit 2 is the full rebind, kept apart from bit 1, which the toolbar change sets.
            mDirtyFlags = 2;
        }
        toolbar.i();
        n();
    }

@Override
    public final void o(final LifecycleOwner owner) {
        super.o(owner);
        // The owner is passed to the toolbar so its lifecycle-aware bindings follow the same
        // lifecycle.
        toolbar.o(owner);
    }

}
