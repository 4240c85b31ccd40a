/*
 * Handles two kinds of fragment events in one Function1, chosen by $r8$classId at construction. Id
 * 0 treats the fragment as a Feed and refetches its feed whenever it is invoked with a number. Any
 * other id treats the fragment as an Invitation and maps a Result's status onto the loading view,
 * send button, empty state and empty text of its SearchScreenBinding. The fragment passed in must
 * match the id, because each branch casts this$0 to its own type.
 */
package app.feed.nav;

import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.invitation.Invitation;
import com.gardenor.app.utils.base.BaseHomeFragment;

import app.databinding.SearchScreenBinding;

import kotlin.jvm.functions.Function1;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.result.Result;

public final class FragmentEventHandler implements Function1 {
    /**
     * Chooses the branch in invoke: 0 selects the feed refetch, and every other value selects the
     * Invitation result handling.
     */
    public final int $r8$classId;
    public final BaseHomeFragment this$0;

    public FragmentEventHandler(BaseHomeFragment fragment, int i) {
        this.$r8$classId = i;
        this.this$0 = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                ((Number) obj).intValue();
                ((Feed) this.this$0).getViewModel().fetchFeed(false, false);
                return Unit.INSTANCE;
            default:
                Result result = (Result) obj;
                // A null result leaves every view untouched and still returns Unit.
                if (result != null) {
                    // Branching on ordinal ties these cases to the declaration order of the status
                    // enum, so reordering its constants would route statuses to different cases.
                    // Ordinals other than 0, 1 and 5 change nothing.
                    int ordinal = result.status.ordinal();
                    Invitation invitation = (Invitation) this.this$0;
                    switch (ordinal) {
                        // Ordinal 0 changes only the loading view and the send button; the empty
                        // state and the empty text keep whatever an earlier status left.
                        case 0:
                            SearchScreenBinding searchScreenBinding = invitation.binding;
                            if (searchScreenBinding != null) {
                                searchScreenBinding.loadingView.setVisibility(0);
                                SearchScreenBinding searchScreenBinding2 = invitation.binding;
                                if (searchScreenBinding2 != null) {
                                    searchScreenBinding2.sendButton.setVisibility(8);
                                    break;
                                } else {
                                    // Each binding read is checked again before use. A null
                                    // binding at any step reaches Intrinsics.m("binding") followed
                                    // by throw null, so no later view is touched.
                                    Intrinsics.m("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.m("binding");
                                throw null;
                            }
                        // Ordinal 1 first sets the empty state root's visibility and applies
                        // updateVisibility with 3. It switches to state 2 with the empty text only
                        // when the home view model's items are null or empty.
                        case 1:
                            SearchScreenBinding searchScreenBinding3 = invitation.binding;
                            if (searchScreenBinding3 != null) {
                                searchScreenBinding3.emptyStateBinding.root.setVisibility(8);
                                Invitation.updateVisibility(invitation, 3);
                                SearchScreenBinding searchScreenBinding4 = invitation.binding;
                                if (searchScreenBinding4 != null) {
                                    searchScreenBinding4.loadingView.setVisibility(8);
                                    SearchScreenBinding searchScreenBinding5 = invitation.binding;
                                    if (searchScreenBinding5 != null) {
                                        searchScreenBinding5.sendButton.setVisibility(8);
                                        Collection collection = invitation.getHomeViewModel().items.d();
                                        boolean z = false;
                                        // z ends true only for a non-null, non-empty collection.
                                        // Example: items holding one entry keep state 3, while
                                        // null or an empty list leads to state 2 and the empty
                                        // text.
                                        if (!(collection == null || collection.isEmpty())) {
                                            z = true;
                                        }
                                        if (!z) {
                                            Invitation.updateVisibility(invitation, 2);
                                            SearchScreenBinding searchScreenBinding6 = invitation.binding;
                                            if (searchScreenBinding6 != null) {
                                                searchScreenBinding6.emptyText.setText(invitation.A(2132017786));
                                                break;
                                            } else {
                                                Intrinsics.m("binding");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        Intrinsics.m("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.m("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.m("binding");
                                throw null;
                            }
                            break;
                        // Ordinal 5 sets the loading view as ordinal 1 does, then applies
                        // updateVisibility with 2 and the empty text, but leaves the send button
                        // and the empty state root as they were.
                        case 5:
                            SearchScreenBinding searchScreenBinding7 = invitation.binding;
                            if (searchScreenBinding7 != null) {
                                searchScreenBinding7.loadingView.setVisibility(8);
                                Invitation.updateVisibility(invitation, 2);
                                SearchScreenBinding searchScreenBinding8 = invitation.binding;
                                if (searchScreenBinding8 != null) {
                                    searchScreenBinding8.emptyText.setText(invitation.A(2132017786));
                                    break;
                                } else {
                                    Intrinsics.m("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.m("binding");
                                throw null;
                            }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
