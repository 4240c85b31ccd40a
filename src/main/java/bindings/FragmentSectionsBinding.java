/*
 * Holds the interests screen's views, found by id when bind runs: the chip group, the proceed
 * button inside the option bar, and a controller field that other code assigns. It does no data
 * binding: the overrides report no pending work, ignore field changes and reject every variable.
 * bind builds it straight from a view, without the tag check that DataBinderMapperImpl makes.
 */
package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardenor.app.R;
import com.gardenor.app.ui.onboarding.auth.Interests;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * Binding of the interests screen (fragment_sections): the chips of the topics, the option bar
 * with the proceed button, and the screen itself as its controller. bind() looks the views up by id.
 */
public class FragmentSectionsBinding extends ViewDataBinding {

    /** The option bar under the chips. */
    public static final class InterestsOption {
        public final MaterialButton btnHome;

        InterestsOption(View root) {
            // btn_home is searched inside the option bar's view, so it must be a descendant of
            // interests_option or btnHome stays null.
            btnHome = root.findViewById(R.id.btn_home);
        }
    }

    public final ChipGroup chipGroup;
    public final InterestsOption interestsOption;
    /** The screen that the chips report their selection to. */
    public Interests controller;

    protected FragmentSectionsBinding(View root) {
        super((Object) null, root, 0);
        chipGroup = root.findViewById(R.id.chip_group);
        interestsOption = new InterestsOption(root.findViewById(R.id.interests_option));
    }

    @NonNull
    public static FragmentSectionsBinding bind(@NonNull View view) {
        return new FragmentSectionsBinding(view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any id, so controller can only be set by assigning the field.
        return false;
    }
}
