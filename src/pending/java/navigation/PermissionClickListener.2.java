// Piece of PermissionClickListener.java: the kinds 1, 2, 3 of PermissionClickListener, whose targets
// (AllYourPosts, Invitation, RecordOptionDialog) wait for what the build does not hold (see below). Each case goes back into the switch of PermissionClickListener with its screen,
// together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into PermissionClickListener against src/main/java and the class path; A.b is a
// member that the build's A does not hold, or holds privately where said): kind 1:
// com.gardenor.app.ui.home.post.all.AllYourPosts (pending). kind 2: activitycompat.RationaleHelper, held by no file;
// host.HostActivity, held by no file; result.ActivityLauncher, held by no file; Invitation.setupPhoneInput is
// private. kind 3: RecordOptionDialog.changed is private; RecordOptionDialog.binding is private;
// id.audio_only_current_session; id.video_audio_current_session.

// imports
import app.databinding.RadioFormBinding;
import com.gardenor.app.R;
import com.gardenor.app.ui.home.invitation.Invitation;
import com.gardenor.app.ui.home.post.all.AllYourPosts;
import com.gardenor.app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.fragment.FragmentHelper;
import activitycompat.RationaleHelper;
import host.HostActivity;
import result.ActivityLauncher;
import app.beldetra.RecordOptionDialog;
import kotlin.jvm.functions.Function1;

            /**
             * Kind 1 goes back from AllYourPosts through the nav controller found for that
             * fragment.
             */
            case 1:
                FragmentHelper.findNavController((AllYourPosts) this.fragment).navigateBack();
                return;
            case 2:
                /**
                 * Kind 2 handles the contacts permission for Invitation.
                 */
                Invitation invitation = (Invitation) this.fragment;
                /**
                 * A result of 0 is PackageManager.PERMISSION_GRANTED, so an already granted
                 * permission goes straight to setupPhoneInput and nothing is launched.
                 */
                if (PermissionCompat.checkSelfPermission(invitation.requireContext(), "android.permission.READ_CONTACTS") == 0) {
                    invitation.setupPhoneInput();
                } else {
                    // Without host callbacks the fragment is detached, so no rationale is shown
                    // and the launcher is called directly.
                    HostActivity.Callbacks hostCallbacks = invitation.hostCallbacks;
                    if (hostCallbacks != null) {
                        // shouldShowRationale is only assigned inside this if; with null callbacks
                        // it keeps whatever value it had before this case.
                        shouldShowRationale = RationaleHelper.shouldShowRationale(hostCallbacks.this$0, "android.permission.READ_CONTACTS");
                    }
                    // Read once here for both paths below.
                    ActivityLauncher activityLauncher = invitation.contactPickerLauncher;
                    // The rationale path explains the need first and then uses the same launcher.
                    if (shouldShowRationale) {
                        String message = invitation.getString(R.string.permission_required_subtitle);
                        // If the string came back null, this throws NullPointerException and no
                        // request is made.
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        AppUtils.requestPermission(invitation, message, "android.permission.READ_CONTACTS", activityLauncher);
                    } else {
                        // The launcher starts at once with the permission name as its input.
                        activityLauncher.launch("android.permission.READ_CONTACTS");
                    }
                }
                return;
            case 3:
                /**
                 * Kind 3 turns the checked radio button of RecordOptionDialog into a
                 * LiveRecordOption.
                 */
                RecordOptionDialog recordOptionDialog = (RecordOptionDialog) this.fragment;
                // Marked as changed before validation, so the flag is set even when no option is
                // picked.
                recordOptionDialog.changed = true;
                /**
                 * Only IllegalArgumentException is caught: a null binding or a null callback
                 * raises UninitializedPropertyAccessException, which escapes this catch and the
                 * click.
                 */
                try {
                    RadioFormBinding radioFormBinding = recordOptionDialog.binding;
                    // Without a binding the radio group cannot be read, so this stops the click
                    // before any option is picked.
                    if (radioFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The checked id is read once and compared against the three known button ids
                    // in turn; the first match picks the option.
                    int checkedRadioButtonId = radioFormBinding.choiceGroup.getCheckedRadioButtonId();
                    if (checkedRadioButtonId == R.id.audio_only_current_session) {
                        option = LiveRecordOption.DENY_RECORD_CURRENT_SESSION;
                    } else if (checkedRadioButtonId == R.id.video_audio_current_session) {
                        option = LiveRecordOption.ALLOW_RECORD_CURRENT_SESSION;
                    } else {
                        // No checked button gives -1 and falls through to this throw, which the
                        // catch turns into a prompt to pick an option.
                        if (checkedRadioButtonId != R.id.video_audio_all_sessions) {
                            throw new IllegalArgumentException();
                        }
                        option = LiveRecordOption.ALLOW_RECORD_ALL_SESSIONS;
                    }
                    // The callback must be set before the dialog is shown; the dialog closes only
                    // after it has run.
                    Function1 function1 = recordOptionDialog.onRecordOptionSelected;
                    if (function1 != null) {
                        // The chosen option is handed over before m0(false, false) runs, and
                        // return skips the throw below.
                        function1.invoke(option);
                        recordOptionDialog.m0(false, false);
                        return;
                    }
                    // Reached only when onRecordOptionSelected is null; the exception it throws is
                    // not an IllegalArgumentException, so no toast is shown.
                    Intrinsics.throwUninitializedPropertyAccessException("onPositiveButtonClicked");
                    throw null;
                } catch (IllegalArgumentException unused) {
                    // The toast is the only reaction to an unknown or missing choice: the dialog
                    // stays open, with changed already true, and the user can pick again.
                    AppUtils.showShortToastRes(R.string.select_option, recordOptionDialog);
                    return;
                }
