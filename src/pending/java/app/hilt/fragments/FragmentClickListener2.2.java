// Piece of FragmentClickListener2.java: the kind 1 (LinkPhoneNumber's code button, which LinkPhoneNumber
// in the build does not build) and the default of FragmentClickListener2. Each case goes back into the switch with its screen, together with the imports it uses; then this file is deleted. While they wait, the kind in the build stands as the switch's default; it becomes its case again when the default comes back.

// imports
import app.databinding.AbstractLoginBinding;
import app.phone.PhoneValidation;
import android.text.Editable;
import com.gardenor.app.ui.home.creator.LinkPhoneNumber;
import com.gardenor.app.ui.home.post.actions.PostActionsDialog;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.utils.AppUtils;
import com.google.android.material.textfield.TextInputLayout;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

            /**
             * Kind 1 reads the typed code from LinkPhoneNumber's binding. It then either starts
             * verification through HomeViewModel or shows an input error, never both.
             */
            case 1:
                LinkPhoneNumber linkPhoneNumber = (LinkPhoneNumber) fragment;
                AbstractLoginBinding loginTemplate = linkPhoneNumber.binding;
                /**
                 * The binding is read and null-checked again before each use. When it is null,
                 * Intrinsics.m runs and the throw null after it ends the click, so neither
                 * verification nor the error display happens.
                 */
                if (loginTemplate == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                Editable text = loginTemplate.inputField.getText();
                /**
                 * getText may return null, which leaves code null, and the check below then sends
                 * the click to the error path.
                 */
                String code = text != null ? text.toString() : null;
                // Null or blank input, or any length other than six, falls through to the error
                // below.
                if (code != null && !Ka.s_2.w(code)) {
                    List<String> countryCodes = PhoneValidation.COUNTRY_CODES;
                    // The one-time code is accepted only with exactly six characters
                    if (code.length() == 6) {
                        AbstractLoginBinding fragmentBinding2 = linkPhoneNumber.binding;
                        if (fragmentBinding2 == null) {
                            Intrinsics.m("binding");
                            throw null;
                        }
                        // Clears any earlier error before verifying.
                        fragmentBinding2.inputLayout.setErrorEnabled(false);
                        HomeViewModel homeViewModel = linkPhoneNumber.getHomeViewModel();
                        AbstractLoginBinding fragmentBinding3 = linkPhoneNumber.binding;
                        if (fragmentBinding3 == null) {
                            Intrinsics.m("binding");
                            throw null;
                        }
                        // The number already includes the chosen country code and a leading plus.
                        String fullNumberWithPlus = fragmentBinding3.headerBinding.countryCodePicker.getFullNumberWithPlus();
                        Intrinsics.e(fullNumberWithPlus, "getFullNumberWithPlus(...)");
                        // verifyOtp receives the full number and the code exactly as typed, with
                        // no trimming; a typed 123456, for example, is passed unchanged. The
                        // return then skips the error path below.
                        homeViewModel.verifyOtp(fullNumberWithPlus, code);
                        return;
                    }
                }
                /**
                 * The error path is reached when code is null, when Ka.s_2.w(code) is true, or
                 * when the length is not six; a five-character 12345, for example, ends here.
                 */
                AbstractLoginBinding fragmentBinding = linkPhoneNumber.binding;
                if (fragmentBinding == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                TextInputLayout otpContainer = fragmentBinding.inputLayout;
                Intrinsics.e(otpContainer, "otpContainer");
                /**
                 * The string that linkPhoneNumber.A returns for the fixed number is passed with
                 * otpContainer to AppUtils.showInputError.
                 */
                String string2 = linkPhoneNumber.A(2132017432);
                Intrinsics.e(string2, "getString(...)");
                AppUtils.showInputError(otpContainer, string2);
                return;
            /**
             * Any kind other than 1 casts the fragment to PostActionsDialog and calls
             * onActionClicked with true, so a fragment of another type fails the cast.
             */
            default:
                ((PostActionsDialog) fragment).onActionClicked(true);
                return;
