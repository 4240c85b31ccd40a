/*
 * Holds five unrelated callbacks behind one Kotlin Function1. The target and kind are fixed at
 * construction, and invoke casts both the target and the input to the types the chosen kind
 * expects. The upload task turns a post id into a WorkManager unique work name. The database task
 * maps at most one live_connections row into a LiveConnected. The navigation tasks build direction
 * objects and pass them to the AppUtils navigation helpers. A mismatch between kind, target type
 * and input type surfaces as a ClassCastException.
 */
package app.home.hilt;

import app.data.dao.LiveConnectionDaoImpl;
import app.model.LiveConnected;
import app.feed.nav.ActionFeedToSmallStation;
import app.hilt.fragments.SavedToPostLikedByAction;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;


import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.gardenor.app.domain.works.AddPostWork;
import com.gardenor.app.ui.home.post.ongoing.OngoingPosts;
import app.navigation2.SearchToSmallProfileAction;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.search.SearchResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tasks chosen by kind: 0 re-enqueues post upload work (OngoingPosts), 1 reads the active live connection, 2 to 4
 * navigate from Saved, SearchResult or Feed.
 */
public final class HomeFragmentTasks implements Function1 {
    public final Object target;
    public final int kind;
    
    public HomeFragmentTasks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    

    private Unit invoke0(DisplayPost post) {
        Intrinsics.checkNotNullParameter(post, "it");
        String it = post.getPid().toString();
        Intrinsics.checkNotNullExpressionValue(it, "toString(...)");
        // Keeps only the text before the first hyphen, so a pid printing as "42-ab" gives "42";
        // that prefix is both the unique work name and, once parsed, the work request id.
        String uuidString = it.split("-")[0];
        WorkManager workManager = WorkManager.getInstance(
                ((OngoingPosts) target).requireContext());
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
        ExistingWorkPolicy existingWorkPolicy = ExistingWorkPolicy.REPLACE;
        // parseInt throws NumberFormatException when the prefix is not a decimal int, and that
        // happens before any work is enqueued.
        int id = Integer.parseInt(uuidString);
        OneTimeWorkRequest build = AddPostWork.createWorkRequest(id);
        // REPLACE cancels unfinished work under the same name, so triggering this twice for one
        // post leaves a single upload queued.
        workManager.enqueueUniqueWork(uuidString, existingWorkPolicy, build);
        return Unit.INSTANCE;
    }

    private LiveConnected invoke1(SQLiteConnection _connection) {
        LiveConnectionDaoImpl dao = (LiveConnectionDaoImpl) target;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Only connections not yet left qualify; with several such rows LIMIT 1 returns just the
        // first, and with none the method returns null.
        SQLiteStatement statement = _connection.prepare("SELECT * FROM live_connections WHERE leave_live=0 LIMIT 1");
        LiveConnected result;
        try {
            // Every column index is resolved by name before stepping, so a table missing any of
            // these columns throws before a row is read.
            int _columnIndexOfRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "roomId");
            int _columnIndexOfPrivilege = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "privilege");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int _columnIndexOfLiveType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "live_type");
            int _columnIndexOfJoiningKey = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "private_key");
            int _columnIndexOfLeaveLive = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "leave_live");
            int _columnIndexOfRecording = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recording");
            if (statement.step()) {
                String _roomId = statement.getText(_columnIndexOfRoomId);
                int _tmpPrivilege = (int) statement.getLong(_columnIndexOfPrivilege);
                String _title = statement.getText(_columnIndexOfTitle);
                String liveName = statement.getText(_columnIndexOfLiveType);
                Object converter = dao.converter;
                Intrinsics.checkNotNullParameter(liveName, "liveName");
                // valueOf throws IllegalArgumentException when the stored live_type text is not
                // exactly a LiveType constant name.
                LiveType _tmpLiveType = LiveType.valueOf(liveName);
                String _privateKey = statement.getText(_columnIndexOfJoiningKey);
                // SQLite stores these flags as integers, and any nonzero value reads as true.
                boolean _tmpLeave = (int) statement.getLong(_columnIndexOfLeaveLive) != 0;
                boolean _tmpRecording = (int) statement.getLong(_columnIndexOfRecording) != 0;
                result = new LiveConnected(_roomId,
                        _tmpPrivilege,
                        _title,
                        _tmpLiveType,
                        _privateKey,
                        _tmpLeave,
                        _tmpRecording);
            } else {
                result = null;
            }
        } finally {
            // The finally block closes the statement even when a lookup, the enum conversion or
            // the constructor throws.
            statement.close();
        }
        return result;
    }

    private Unit invoke2(String pid) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        BaseHomeFragment saved = (BaseHomeFragment) target;
        SavedToPostLikedByAction directions;
        directions = new SavedToPostLikedByAction(pid);
        // The directions carry the pid, and the target is used as the starting fragment for
        // navigation.
        AppUtils.navigateFromFragment(saved, directions);
        return Unit.INSTANCE;
    }
    
    private Unit invoke3(DisplayPost post) {
        Intrinsics.checkNotNullParameter(post, "post");
        Comment comment = post.getComment();
        // A post without a comment, or a comment without a commentator, is ignored and no
        // navigation happens.
        if (comment == null) return Unit.INSTANCE;
        User user = comment.getCommentator();
        if (user == null) return Unit.INSTANCE;
        // The commentator is converted to user details, which become the argument of the profile
        // directions.
        SearchToSmallProfileAction directions = new SearchToSmallProfileAction(user.toUserDetails());
        SearchResult searchResult = (SearchResult) target;
        NavController navController = FragmentKt.findNavController(searchResult);
        AppUtils.navigateWithAction(navController, directions);
        return Unit.INSTANCE;
    }
    
    private Unit invoke4(StationData stationDetails) {
        Intrinsics.checkNotNullParameter(stationDetails, "stationDetails");
        // The station details passed in become the argument of the directions navigated to from
        // the Feed fragment.
        ActionFeedToSmallStation directions = new ActionFeedToSmallStation(stationDetails);
        Feed feed = (Feed) target;
        NavController navController = FragmentKt.findNavController(feed);
        AppUtils.navigateWithAction(navController, directions);
        return Unit.INSTANCE;
    }

    
    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 0:
                return invoke0((DisplayPost) input);
            case 1:
                return invoke1((SQLiteConnection) input);
            case 2:
                return invoke2((String) input);
            case 3:
                return invoke3((DisplayPost) input);
            // Any kind outside 0 to 3 lands here, so the input must be StationData and the target
            // a Feed.
            default: // case 4
                return invoke4((StationData) input);
        }
    }

}
