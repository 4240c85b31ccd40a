// Piece of BannerClickListener.java: kind 0, HomeActivity's checkbox banner (the "post being
// added" banner that BundleCallback's kind 5, in BundleCallback.2.java, wires). It reads the billing view model's bannerState
// and pendingNavigation, which no file holds (PostActionsViewModel has neither), and neither HomeActivity shows that banner.
// It goes back into the switch of BannerClickListener.onClick with them, with the imports it uses; then this file is deleted.

// imports
import app.core.ForegroundStateHelper;
import app.databinding.CheckBoxButtonsBinding;
import com.gardenor.app.ui.home.HomeActivity;

            /**
             * Kind 0 expects boundView to be the checkbox-buttons binding and handler to be a
             * HomeActivity; either cast throws ClassCastException if it is not.
             */
            case 0:
                {
                    // The box state is read once, at click time, so the stored preference reflects
                    // only the state when the button was pressed.
                    boolean checked = ((CheckBoxButtonsBinding) boundView).checkBox.isChecked();
                    HomeActivity activity = (HomeActivity) handler;
                    // Checking the box stores false for this preference key; otherwise the banner
                    // may show again next time.
                    if (checked) {
                        // The preferences object is reached through
                        // HomeViewModel.repository.storage, so a null repository or storage at
                        // click time throws here, before the banner fields are touched.
                        ForegroundStateHelper.putBooleanPref(activity.getHomeViewModel().repository.storage.preferences, "post_being_added_banner", false);
                    }
                    // Clears both banner and pending navigation, so unlike ClickRouter case 0 no
                    // navigation happens.
                    activity.getBillingViewModel().bannerState.k(null);
                    // Both fields come from getBillingViewModel(), not from the home view model
                    // that the preference write above goes through.
                    activity.getBillingViewModel().pendingNavigation.k(null);
                    break;
                }
