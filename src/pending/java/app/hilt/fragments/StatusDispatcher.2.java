// Piece of StatusDispatcher.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, 1 and the default of StatusDispatcher, whose targets
// (Saved's list state, SearchResult, Invitation) are not in the build yet. Each case goes back into the switch with its screen, together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.R;
import app.databinding.ListRefreshBinding2;
import app.databinding.SearchScreenBinding;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.InviteStatus;
import com.gardenor.app.domain.model.SearchResultType;
import com.gardenor.app.ui.home.invitation.Invitation;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;
import com.google.android.material.button.MaterialButton;
import android.widget.TextView;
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
            case 1:
                ResponseStatus responseStatus2 = (ResponseStatus) obj;
                if (responseStatus2 != null) {
                    SearchResult searchResult = (SearchResult) this.fragment;
                    switch (responseStatus2.ordinal()) {
                        case 0:
                            // Only post searches drive the refresh spinner and empty message;
                            // other result types ignore every status.
                            if (searchResult.searchType == SearchResultType.POST) {
                                Collection results = searchResult.getSearchViewModel().results.getValue();
                                // The spinner is forced on only when there are no results yet, so
                                // appending pages stays quiet.
                                if (results == null || results.isEmpty()) {
                                    ListRefreshBinding2 listRefreshBinding2 = searchResult.binding;
                                    if (listRefreshBinding2 != null) {
                                        listRefreshBinding2.refreshLayout.setRefreshing(true);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                            break;
                        case 1:
                            if (searchResult.searchType == SearchResultType.POST) {
                                ListRefreshBinding2 listRefreshBinding22 = searchResult.binding;
                                if (listRefreshBinding22 != null) {
                                    listRefreshBinding22.refreshLayout.setRefreshing(false);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            break;
                        default:
                            if (searchResult.searchType == SearchResultType.POST) {
                                ListRefreshBinding2 listRefreshBinding23 = searchResult.binding;
                                if (listRefreshBinding23 != null) {
                                    listRefreshBinding23.refreshLayout.setRefreshing(false);
                                    Collection results2 = searchResult.getSearchViewModel().results.getValue();
                                    // The empty message is shown only after loading has finished
                                    // and no result arrived.
                                    if (results2 == null || results2.isEmpty()) {
                                        ListRefreshBinding2 listRefreshBinding24 = searchResult.binding;
                                        if (listRefreshBinding24 != null) {
                                            TextView textView = listRefreshBinding24.emptyView;
                                            textView.setVisibility(0);
                                            textView.setText(AppUtils.getStringFromView(textView, R.string.message_empty_results));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    // The final integer argument is passed unchanged; this screen
                                    // passes 14 where the comments screen passes 6.
                                    BaseHomeFragment.handleResponseStatus(searchResult, responseStatus2, null, null, 14);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            break;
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
