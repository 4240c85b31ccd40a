/*
 * Implements a Kotlin one-argument function whose behaviour and argument type are fixed by the
 * kind given at construction, with the target cast to the matching fragment on each call. Most
 * branches return Unit after a side effect: updating the caption screen's selected images,
 * navigating from the search, comments or feed screens, or filling the related-posts list. Kind 1
 * instead reads from a database connection and returns a list of LiveConnected rows, so callers
 * must treat the return value according to kind. Kind 5 has no case of its own and falls through
 * to the related-posts branch.
 */
package app.callbacks;


import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.view.View;

import app.databinding.ListScreenBinding4;
import app.feed.adapter.PostFeedAdapter;
import app.model.LiveConnected;
import com.gardenor.app.ui.home.player.related.RelatedPosts;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import app.feed.nav.ActionFeedToSmallProfile;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.utils.AppUtils;

import com.gardenor.app.domain.model.LiveType;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import com.gardenor.app.domain.model.PostImageResponse;
import com.gardenor.app.ui.home.post.add.AddCaption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.ui.home.comments.all.All;
import com.gardenor.app.ui.home.comments.all.AllArgs;
import app.ui.comments.ActionAllCommentsToReplies;
import app.navigation2.ActionActualSearchToCommentsContainer;
import app.navigation2.SearchToSmallProfileAction;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.search.SearchResult;

/**
 * One-argument callbacks bound to a target, selected by {@code kind}.
 *
 * <pre>
 *   0       (AddCaption)     move an image out of the shown list, keep it as selected
 *   1       (connection)     read the live connections that were left
 *   2       (SearchResult)   open the comments of a post
 *   3       (All)            open the replies of a comment
 *   4       (Feed)           open a user's profile
 *   6       (SearchResult)   open a user's profile
 *   other   (RelatedPosts)   submit the posts and toggle the empty state
 * </pre>
 */
public final class DataLoadHandler implements Function1 {
    /**
     * Kinds 0 to 4 and 6 have their own cases; 5 and every other value reach the related-posts
     * branch.
     */
    public final int kind;
    /**
     * Held as Object because the fragments differ per kind; kind 1 never reads it and works only
     * on its argument.
     */
    public final Object target;

    public DataLoadHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: { // AddCaption: remove the image from the shown list
                PostImageResponse broadcasted = (PostImageResponse) arg;
                Intrinsics.checkNotNullParameter(broadcasted, "it");
                AddCaption f = (AddCaption) target;
                // The selected images live in LiveData, and a null value is treated as an empty
                // list. The list is copied before removal so that observers receive a new list
                // instance rather than the same one changed in place.
                MutableLiveData<List<PostImageResponse>> mv = f.getAddPostViewModel().getSelectedImages();
                List<PostImageResponse> cachedDetected = mv.getValue();
                if (cachedDetected == null) {
                    cachedDetected = new ArrayList<>();
                }
                // setValue runs only when the image is present, so an absent image triggers no
                // observer update. Removal matches by equals, and ArrayList.remove drops only the
                // first matching entry.
                if (cachedDetected.contains(broadcasted)) {
                    ArrayList<PostImageResponse> updated = new ArrayList<>();
                    updated.addAll(cachedDetected);
                    updated.remove(broadcasted);
                    mv.setValue(updated);
                }

                // ids starting with '+' are not kept as selected images
                if (broadcasted.getImageId().charAt(0) != '+') {
                    f.getAddPostViewModel().getImageList().add(broadcasted);
                }
                return Unit.INSTANCE;
            }
            case 1: { // read rows of live_connections with leave_live set
                final SQLiteConnection _conn = (SQLiteConnection) arg;
                Intrinsics.checkNotNullParameter(_conn, "_connection");
                // Only rows whose leave_live column is 1 are selected. Columns are located by
                // name, so their order in the table does not matter, and a missing column throws
                // before any row is read.
                final String _sql = "SELECT * FROM live_connections WHERE leave_live=1";
                final SQLiteStatement _stmt = _conn.prepare(_sql);
                // The finally block closes the statement on every path, including a failed column
                // lookup or a failed enum conversion.
                try {
                    final int _cursorIndexOfRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomId");
                    final int _cursorIndexOfPrivilege = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "privilege");
                    final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                    final int _cursorIndexOfLiveType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "live_type");
                    final int _cursorIndexOfPrivateKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "private_key");
                    final int _cursorIndexOfLeaveLive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leave_live");
                    final int _cursorIndexOfRecording = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recording");
                    final ArrayList<LiveConnected> _result = new ArrayList<LiveConnected>();
                    while (_stmt.step()) {
                        final String _tmpRoomId;
                        _tmpRoomId = _stmt.getText(_cursorIndexOfRoomId);
                        final int _tmpPrivilege;
                        _tmpPrivilege = (int) (_stmt.getLong(_cursorIndexOfPrivilege));
                        final String _tmpTitle;
                        _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                        final String _tmpLive_type;
                        _tmpLive_type = _stmt.getText(_cursorIndexOfLiveType);
                        final LiveType _tmp;
                        // live_type stores an enum constant's name. A null value fails the Kotlin
                        // null check, and a name matching no LiveType constant makes valueOf throw
                        // IllegalArgumentException.
                        Intrinsics.checkNotNullParameter(_tmpLive_type, "liveName");
                        _tmp = LiveType.valueOf(_tmpLive_type);
                        final String _tmpPrivate_key;
                        _tmpPrivate_key = _stmt.getText(_cursorIndexOfPrivateKey);
                        final boolean _tmpLeaveLive;
                        final int _tmp_1;
                        _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfLeaveLive));
                        // SQLite has no boolean type, so leave_live and recording are stored as
                        // integers and any non-zero value reads as true: 2 maps to true, 0 to
                        // false.
                        _tmpLeaveLive = _tmp_1 != 0;
                        final boolean _tmpRecording;
                        final int _tmp_2;
                        _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfRecording));
                        _tmpRecording = _tmp_2 != 0;
                        _result.add(new LiveConnected(_tmpRoomId, _tmpPrivilege, _tmpTitle, _tmp, _tmpPrivate_key, _tmpLeaveLive, _tmpRecording));
                    }
                    // An empty result set yields an empty list, never null.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 2: { // SearchResult: open the post's comments
                DisplayPost it = (DisplayPost) arg;
                Intrinsics.checkNotNullParameter(it, "post");
                SearchResult searchResult = (SearchResult) target;
                // The comments destination takes the post id as its string form, not as the id
                // object.
                String postIdString = it.getPid().toString();
                Intrinsics.checkNotNullExpressionValue(postIdString, "toString(...)");
                ActionActualSearchToCommentsContainer action = new ActionActualSearchToCommentsContainer(postIdString);
                NavController navController = FragmentKt.findNavController(searchResult);
                AppUtils.navigateWithAction(navController, action);
                return Unit.INSTANCE;
            }
            case 3: { // All: open the comment's replies
                Comment comment = (Comment) arg;
                Intrinsics.checkNotNullParameter(comment, "it");
                All f = (All) target;
                // The post id comes from this fragment's own navigation arguments, not from the
                // comment, so the replies screen gets the post that the comment list was opened
                // for. requireArguments throws IllegalStateException if the fragment has no
                // arguments.
                String postId = AllArgs.fromBundle(f.requireArguments()).getPostId();
                ActionAllCommentsToReplies action =
                        new ActionAllCommentsToReplies(comment, postId);
                NavController navController = FragmentKt.findNavController(f);
                AppUtils.navigateWithAction(navController, action);
                return Unit.INSTANCE;
            }
            case 4: { // Feed: open the user's profile
                UserDetails userDetails = (UserDetails) arg;
                Intrinsics.checkNotNullParameter(userDetails, "userDetails");
                Feed f = (Feed) target;
                ActionFeedToSmallProfile action =
                        new ActionFeedToSmallProfile(userDetails);
                NavController navController = FragmentKt.findNavController(f);
                AppUtils.navigateWithAction(navController, action);
                return Unit.INSTANCE;
            }
            // This branch skips the Kotlin parameter check that kind 4 performs before building
            // its action.
            case 6: { // SearchResult: open the user's profile, as the feed's (4)
                UserDetails userDetails = (UserDetails) arg;
                AppUtils.navigateWithAction(FragmentKt.findNavController((SearchResult) target), new SearchToSmallProfileAction(userDetails));
                return Unit.INSTANCE;
            }
            default: { // RelatedPosts: submit the posts, show the empty text if there are none
                List it = (List) arg;
                RelatedPosts f = (RelatedPosts) target;
                PostFeedAdapter adapter = f.getPostAdapter();
                // The list is submitted before the empty check. A null or empty argument therefore
                // still clears the adapter and then shows the empty text, while a non-empty list
                // hides it.
                adapter.submitList(it);
                if (it == null || it.isEmpty()) {
                    ListScreenBinding4 r1 = f.binding;
                    if (r1 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    r1.emptyText.setVisibility(View.VISIBLE);
                } else {
                    ListScreenBinding4 r2 = f.binding;
                    if (r2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    r2.emptyText.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
