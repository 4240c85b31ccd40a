// Piece of StatusDispatcher.java: the kind 0 and the default of StatusDispatcher, whose
// targets (Saved's list state, Invitation) wait for what the build does not hold (see below). Each case goes back into the switch of
// StatusDispatcher with its screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into StatusDispatcher against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 0:
// com.gardenor.app.ui.home.profile.posts.Saved (pending); paging.ListState, held by no file. the default:
// incompatible types: BaseHomeFragment cannot be converted to Invitation; Invitation.binding is private;
// ProfileDetailBinding.inviteButton.

// imports
import app.databinding.SearchScreenBinding;
import com.gardenor.app.domain.model.InviteStatus;
import com.gardenor.app.ui.home.invitation.Invitation;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.google.android.material.button.MaterialButton;
import paging.ListState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

            /**
             * Reacts to a status value for one of two screens chosen by kind. Kind 0 stores a
             * paging ListState on Saved's home view model and then loads the "saved" section. The
             * default kind updates Invitation's invite button from an InviteStatus: each of the
             * five ordinals sets the button text to the status name and sets its enabled flag. A
             * null status leaves the button untouched.
             */
            case 0:
                Saved saved = (Saved) this.fragment;
                // The list state must be stored before load runs, because load reads it.
                saved.getHomeViewModel().listState = (ListState) obj;
                saved.getHomeViewModel().load("saved");
                break;
            default:
                /**
                 * The status may be null; null skips the ordinal switch entirely and reaches the
                 * final break.
                 */
                InviteStatus inviteStatus = (InviteStatus) obj;
                if (inviteStatus != null) {
                    Invitation invitation = (Invitation) this.fragment;
                    // Every invite state sets the button text to the enum constant's name; only
                    // ordinals 0 and 3 leave the button enabled.
                    switch (inviteStatus.ordinal()) {
                        case 0:
                            // Each case reads binding again, and an uninitialized binding throws
                            // the uninitialized-property exception rather than updating the
                            // button.
                            SearchScreenBinding searchScreenBinding = invitation.binding;
                            if (searchScreenBinding != null) {
                                // inviteButton sits inside emptyStateBinding, so the button is
                                // reached through the empty-state layout of the search screen
                                // binding.
                                MaterialButton materialButton = searchScreenBinding.emptyStateBinding.inviteButton;
                                materialButton.setEnabled(true);
                                materialButton.setText(inviteStatus.name());
                                // This break leaves the ordinal switch; the outer break then ends
                                // the default kind.
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        case 1:
                            SearchScreenBinding searchScreenBinding2 = invitation.binding;
                            if (searchScreenBinding2 != null) {
                                MaterialButton materialButton2 = searchScreenBinding2.emptyStateBinding.inviteButton;
                                // Ordinals 1, 2 and 4 share the same effect: a disabled button
                                // with the status name as its text.
                                materialButton2.setEnabled(false);
                                materialButton2.setText(inviteStatus.name());
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        case 2:
                            SearchScreenBinding searchScreenBinding3 = invitation.binding;
                            if (searchScreenBinding3 != null) {
                                MaterialButton materialButton3 = searchScreenBinding3.emptyStateBinding.inviteButton;
                                materialButton3.setEnabled(false);
                                materialButton3.setText(inviteStatus.name());
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        // Ordinal 3 behaves like ordinal 0, and the button is enabled again.
                        case 3:
                            SearchScreenBinding searchScreenBinding4 = invitation.binding;
                            if (searchScreenBinding4 != null) {
                                MaterialButton materialButton4 = searchScreenBinding4.emptyStateBinding.inviteButton;
                                materialButton4.setEnabled(true);
                                materialButton4.setText(inviteStatus.name());
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        // Ordinal 4 is the last handled one; any higher ordinal reaches the
                        // throwing default.
                        case 4:
                            SearchScreenBinding searchScreenBinding5 = invitation.binding;
                            if (searchScreenBinding5 != null) {
                                MaterialButton materialButton5 = searchScreenBinding5.emptyStateBinding.inviteButton;
                                materialButton5.setEnabled(false);
                                materialButton5.setText(inviteStatus.name());
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        default:
                            // An ordinal beyond the five handled ones is a state this switch was
                            // not written for and fails loudly.
                            throw new NoWhenBranchMatchedException();
                    }
                }
                break;
