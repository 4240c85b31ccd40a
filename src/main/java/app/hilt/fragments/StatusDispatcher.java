/*
 * Reacts to ResponseStatus changes on two list screens, picked by the kind fixed at construction.
 * Kind 1 drives the search result screen's pull-to-refresh spinner and empty message, and only
 * while the search type is POST. Kind 2 drives the comments screen's progress bar. In both kinds,
 * ordinal 0 starts the indicator only when no items are loaded, ordinal 1 stops it, and any later
 * ordinal stops it and passes the status to the fragment's handleResponseStatus. Null statuses and
 * other kinds do nothing, and an unset binding throws.
 */
package app.hilt.fragments;

import android.view.View;
import com.gardenor.app.R;
import app.databinding.ListRefreshBinding2;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.SearchResultType;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import android.widget.TextView;


import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.ListScreenBinding2;
import com.gardenor.app.ui.home.comments.all.All;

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
            case 1:
                ResponseStatus responseStatus2 = (ResponseStatus) obj;
                // A null status leaves the screen untouched.
                if (responseStatus2 != null) {
                    SearchResult searchResult = (SearchResult) this.fragment;
                    // Ordinal 0 shows loading, ordinal 1 hides it, and every later ordinal falls
                    // into the default branch.
                    switch (responseStatus2.ordinal()) {
                        case 0:
                            // For any search type other than POST, this status branch does
                            // nothing.
                            if (searchResult.getSearchType() == SearchResultType.POST) {
                                Collection results = searchResult.getSearchViewModel().getPosts().getValue();
                                // The spinner starts only when no posts are loaded yet, so a load
                                // with posts already listed does not show it over them.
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
                            // The spinner is stopped only for POST searches, matching where it was
                            // started.
                            if (searchResult.getSearchType() == SearchResultType.POST) {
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
                            if (searchResult.getSearchType() == SearchResultType.POST) {
                                ListRefreshBinding2 listRefreshBinding23 = searchResult.binding;
                                if (listRefreshBinding23 != null) {
                                    listRefreshBinding23.refreshLayout.setRefreshing(false);
                                    // The posts are read after the spinner stops. A null or empty
                                    // list shows the empty-results message, e.g. zero posts show
                                    // it and one post leaves the title view as it was; this branch
                                    // never hides the message.
                                    Collection results2 = searchResult.getSearchViewModel().getPosts().getValue();
                                    if (results2 == null || results2.isEmpty()) {
                                        ListRefreshBinding2 listRefreshBinding24 = searchResult.binding;
                                        if (listRefreshBinding24 != null) {
                                            TextView textView = listRefreshBinding24.titleView;
                                            textView.setVisibility(View.VISIBLE);
                                            textView.setText(AppUtils.getStringFromView(textView, R.string.message_empty_results));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    // handleResponseStatus runs for every default-branch status,
                                    // whether or not the list is empty.
                                    searchResult.handleResponseStatus(responseStatus2);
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
                            Collection comments = all.getCommentsViewModel().getComments().getValue();
                            // The progress bar appears only when no comments are loaded, e.g. two
                            // loaded comments keep it hidden during a reload.
                            if (comments == null || comments.isEmpty()) {
                                ListScreenBinding2 listScreenBinding2 = all.binding;
                                if (listScreenBinding2 != null) {
                                    listScreenBinding2.progressBar.setVisibility(View.VISIBLE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            break;
                        case 1:
                            ListScreenBinding2 listScreenBinding22 = all.binding;
                            if (listScreenBinding22 != null) {
                                listScreenBinding22.progressBar.setVisibility(View.GONE);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        // Unlike the search branch, there is no type check and no empty message
                        // here; the bar is hidden before the status is delegated.
                        default:
                            ListScreenBinding2 listScreenBinding23 = all.binding;
                            if (listScreenBinding23 != null) {
                                listScreenBinding23.progressBar.setVisibility(View.GONE);
                                all.handleResponseStatus(responseStatus3);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
