// Piece of StatusDispatcher.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, 2, default of StatusDispatcher, whose targets
// (other screens) are not in the build yet. Each case goes back into the switch of StatusDispatcher with its
// screen, together with the imports it uses; then this file is deleted. Kind 1 (SearchResult) stands in
// StatusDispatcher.java as the switch's default; with these cases back it is "case 1:" again.

// imports
import app.databinding.ListScreenBinding2;
import app.databinding.SearchScreenBinding;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.InviteStatus;
import com.gardenor.app.ui.home.comments.all.All;
import com.gardenor.app.ui.home.invitation.Invitation;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.utils.base.BaseHomeFragment;
import com.google.android.material.button.MaterialButton;
import paging.ListState;
import java.util.Collection;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

            case 0:
                Saved saved = (Saved) this.fragment;
                // The list state must be stored before load runs, because load reads it.
                saved.getHomeViewModel().listState = (ListState) obj;
                saved.getHomeViewModel().load("saved");
                break;
            case 2:
                ResponseStatus responseStatus3 = (ResponseStatus) obj;
                if (responseStatus3 != null) {
                    All all = (All) this.fragment;
                    switch (responseStatus3.ordinal()) {
                        case 0:
                            Collection comments = all.getCommentsViewModel().comments.getValue();
                            // The progress bar is shown only while the comment list is still
                            // empty, so paging more comments shows no full-screen progress.
                            if (comments == null || comments.isEmpty()) {
                                ListScreenBinding2 listScreenBinding2 = all.binding;
                                if (listScreenBinding2 != null) {
                                    listScreenBinding2.progressBar.setVisibility(0);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            break;
                        case 1:
                            ListScreenBinding2 listScreenBinding22 = all.binding;
                            if (listScreenBinding22 != null) {
                                // Visibility 8 is GONE, so the bar stops taking up layout space.
                                listScreenBinding22.progressBar.setVisibility(8);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        default:
                            ListScreenBinding2 listScreenBinding23 = all.binding;
                            if (listScreenBinding23 != null) {
                                listScreenBinding23.progressBar.setVisibility(8);
                                // The bar is hidden before the status is reported, so any message
                                // appears without a spinner behind it.
                                BaseHomeFragment.handleResponseStatus(all, responseStatus3, null, null, 6);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                    }
                }
                break;
            default:
                InviteStatus inviteStatus = (InviteStatus) obj;
                if (inviteStatus != null) {
                    Invitation invitation = (Invitation) this.fragment;
                    // Every invite state sets the button text to the enum constant's name; only
                    // ordinals 0 and 3 leave the button enabled.
                    switch (inviteStatus.ordinal()) {
                        case 0:
                            SearchScreenBinding searchScreenBinding = invitation.binding;
                            if (searchScreenBinding != null) {
                                MaterialButton materialButton = searchScreenBinding.emptyStateBinding.inviteButton;
                                materialButton.setEnabled(true);
                                materialButton.setText(inviteStatus.name());
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        case 1:
                            SearchScreenBinding searchScreenBinding2 = invitation.binding;
                            if (searchScreenBinding2 != null) {
                                MaterialButton materialButton2 = searchScreenBinding2.emptyStateBinding.inviteButton;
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
