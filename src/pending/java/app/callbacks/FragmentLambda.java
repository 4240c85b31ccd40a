package app.callbacks;

import app.comments.CommentListAdapter;
import app.feed.adapter.PostFeedAdapter;
import app.ui.listeners.FollowersAdapter;

import com.gardenor.app.domain.model.SearchResultType;
import com.gardenor.app.ui.home.comments.all.All;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.post.add.AddCaption;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ui.fragment.home.StationAdapter;

// Shared callback; mode selects the target: 0 = AddCaption, 1 = SearchResult,
// 2 = All, any other = Feed.
public final class FragmentLambda implements Function1 {
    public final int mode;
    public final BaseHomeFragment fragment;

    public FragmentLambda(BaseHomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: { // AddCaption
                ((PostImageAdapter) ((AddCaption) fragment).imageAdapter.getValue()).submitList((List) obj);
                return Unit.INSTANCE;
            }
            case 1: { // SearchResult
                Boolean needsLoading = (Boolean) obj;
                if (needsLoading != null) {
                    SearchResult fragment = (SearchResult) this.fragment;
                    SearchResultType type = fragment.searchType;
                    // An unset search type maps to -1 and is ignored; buckets other than 1 to 3
                    // throw.
                    int bucket = type != null ? SearchResult.WhenMappings.$SwitchMap$com$baja$app$domain$model$SearchResultType[type.ordinal()] : -1;
                    if (bucket != -1) {
                        if (bucket == 1) ((PostFeedAdapter) fragment.postAdapter.getValue()).setFooterVisible(needsLoading);
                        else if (bucket == 2) ((StationAdapter) fragment.stationAdapter.getValue()).setFooterVisible(needsLoading);
                        else if (bucket == 3) ((FollowersAdapter) fragment.userAdapter.getValue()).setFooterVisible(needsLoading);
                        else throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: { // All
                Boolean loading = (Boolean) obj;
                // Null loading values leave the footer unchanged.
                if (loading != null) ((CommentListAdapter) ((All) fragment).commentsAdapter.getValue()).setFooterVisible(loading);
                return Unit.INSTANCE;
            }
            default: { // Feed
                Boolean adding = (Boolean) obj;
                if (adding != null) ((PostFeedAdapter) ((Feed) fragment).postAdapter.getValue()).setFooterVisible(adding);
                return Unit.INSTANCE;
            }
        }
    }
}
