/*
 * A hand-written data binding for the settings screen. The constructor resolves the rows, the
 * included toolbar and the update views once with findViewById and keeps them in public final
 * fields. The layout binds no variables, so the ViewDataBinding hooks are empty or answer false,
 * and nothing is observed or re-executed after construction.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardenor.app.R;

/**
 * Binding of the Settings screen (fragment_settings): its toolbar, the rows and the update state.
 * It has no variables; bind() looks the views up by id.
 */
public class FragmentSettingsBinding extends ViewDataBinding {

    /** The included toolbar: back button and title. */
    public static final class Toolbar {
        public final ImageButton btnBack;
        public final TextView tvTitle;

        /**
         * Looks its two views up inside the included toolbar's root, so the ids are resolved
         * within that include and not against the whole screen.
         */
        Toolbar(View root) {
            btnBack = root.findViewById(R.id.btnBack);
            tvTitle = root.findViewById(R.id.tvTitle);
        }
    }

    public final Toolbar toolbar;
    public final TextView rowPast;
    public final TextView rowCreatorApplication;
    public final TextView rowProfile;
    public final TextView rowCreatorGuidelines;
    public final TextView rowRate;
    public final TextView rowCreatorAgreement;
    public final TextView rowAbout;
    public final TextView rowPendingPayments;
    public final TextView rowContact;
    public final TextView rowFaq;
    public final TextView rowPrivacy;
    public final TextView rowTerms;
    public final TextView rowLogout;
    public final TextView rowCheckForUpdate;
    public final TextView tvAppVersion;
    public final View updateContainer;
    public final TextView tvUpdateMessage;

    protected FragmentSettingsBinding(View root) {
        // Passes no binding component and zero local observable fields, which matches the empty
        // onFieldChange below.
        super((Object) null, root, 0);
        // The layout must contain the toolbar include, because a null root would throw a
        // NullPointerException in the Toolbar constructor; the other fields are simply null when
        // their id is missing.
        toolbar = new Toolbar(root.findViewById(R.id.toolbar));
        rowPast = root.findViewById(R.id.rowPast);
        rowCreatorApplication = root.findViewById(R.id.rowCreatorApplication);
        rowProfile = root.findViewById(R.id.rowProfile);
        rowCreatorGuidelines = root.findViewById(R.id.rowCreatorGuidelines);
        rowRate = root.findViewById(R.id.rowRate);
        rowCreatorAgreement = root.findViewById(R.id.rowCreatorAgreement);
        rowAbout = root.findViewById(R.id.rowAbout);
        rowPendingPayments = root.findViewById(R.id.rowPendingPayments);
        rowContact = root.findViewById(R.id.rowContact);
        rowFaq = root.findViewById(R.id.rowFaq);
        rowPrivacy = root.findViewById(R.id.rowPrivacy);
        rowTerms = root.findViewById(R.id.rowTerms);
        rowLogout = root.findViewById(R.id.rowLogout);
        rowCheckForUpdate = root.findViewById(R.id.rowCheckForUpdate);
        tvAppVersion = root.findViewById(R.id.tvAppVersion);
        updateContainer = root.findViewById(R.id.updateContainer);
        tvUpdateMessage = root.findViewById(R.id.tvUpdateMessage);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view) {
        // Each call builds a new binding and repeats every lookup, so callers keep the instance
        // rather than calling bind again.
        return new FragmentSettingsBinding(view);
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

    /**
     * Returning false tells the caller that this binding has no variable with that id.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
