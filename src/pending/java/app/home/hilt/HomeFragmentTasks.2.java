// Piece of HomeFragmentTasks.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, 2 and 3 of HomeFragmentTasks
// (invoke0, invoke2, invoke3 and their cases), whose targets (OngoingPosts, Saved, SearchResult) are not in the
// build yet. Each method and its case go back into HomeFragmentTasks with its screen, together with the imports
// they use; then this file is deleted.

// imports
import app.collections.CollectionUtils;
import app.utils.StringUtils;
import app.hilt.fragments.SavedToPostLikedByAction;
import app.navigation2.SearchToSmallProfileAction;
import app.setup.UserMapper;
import app.work.AddPostWorkKey;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.domain.works.AddPostWork;
import com.gardenor.app.ui.home.post.ongoing.OngoingPosts;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.search.SearchResult;
import java.util.List;

    private Unit invoke0(DisplayPost post) {
        Intrinsics.checkNotNullParameter(post, "it");
        String it = post.id.toString();
        Intrinsics.checkNotNullExpressionValue(it, "toString(...)");
        String[] delimiters = new String[1];
        delimiters[0] = "-";
        // Only the part of the post ID before the first "-" is used: for "42-abc" it is "42",
        // which becomes the unique work name and the integer request ID.
        List splitString = StringUtils.split(it, delimiters, 6);
        String uuidString = (String) CollectionUtils.first(splitString);
        WorkManager workManager = WorkManagerImpl.getInstance(
                ((OngoingPosts) target).requireContext());
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
        ExistingWorkPolicy existingWorkPolicy = ExistingWorkPolicy.REPLACE;
        AddPostWorkKey addPostWorkKey = AddPostWork.workKey;
        // parseInt throws NumberFormatException when that first part is not a decimal integer.
        int id = Integer.parseInt(uuidString);
        OneTimeWorkRequest build = AddPostWork.Companion.createRequest(id);
        // REPLACE cancels any pending work with the same name, so retrying a post keeps a single
        // request.
        workManager.enqueueUniqueWork(uuidString, existingWorkPolicy, build);
        return Unit.INSTANCE;
    }
    
    private Unit invoke2(String pid) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        Saved saved = (Saved) target;
        SavedToPostLikedByAction directions;
        directions = new SavedToPostLikedByAction(pid);
        AppUtils.navigateFromFragment(saved, directions);
        return Unit.INSTANCE;
    }
    
    private Unit invoke3(DisplayPost post) {
        Intrinsics.checkNotNullParameter(post, "post");
        Comment comment = post.comment;
        // A post without a comment, or a comment without a user, leads nowhere, so nothing
        // happens.
        if (comment == null) return Unit.INSTANCE;
        User user = comment.getUser();
        if (user == null) return Unit.INSTANCE;
        SearchToSmallProfileAction directions = UserMapper.toSmallProfileAction(user.toUserSimple());
        SearchResult searchResult = (SearchResult) target;
        NavController navController = FragmentKt.findNavController(searchResult);
        AppUtils.navigateWithAction(navController, directions);
        return Unit.INSTANCE;
    }
    
            case 0:
                return invoke0((DisplayPost) input);
            case 2:
                return invoke2((String) input);
            case 3:
                return invoke3((DisplayPost) input);
