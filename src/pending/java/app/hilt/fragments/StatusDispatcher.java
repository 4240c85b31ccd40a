package app.hilt.fragments;

import com.gardenor.app.R;
import app.databinding.ListRefreshBinding2;
import app.databinding.ListScreenBinding2;
import app.databinding.SearchScreenBinding;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.InviteStatus;
import com.gardenor.app.domain.model.SearchResultType;
import com.gardenor.app.ui.home.comments.all.All;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Status observer shared by several screens; kind chooses the screen and the cast, so kind and
 * fragment type must agree.
 */
public final class StatusDispatcher implements Function1 {
    public final BaseHomeFragment fragment;
    public final int kind;

    public StatusDispatcher(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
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
        }
        return Unit.INSTANCE;
    }
}
