// Piece of HomeFragmentTasks.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 2 and 3 of HomeFragmentTasks (invoke2,
// invoke3 and their cases). Kind 2 waits for Saved (pending); kind 3 (SearchResult, which is in the build) needs
// app.setup.UserMapper, held by no file, Comment.getUser() and User.toUserSimple(), which the build's classes do not
// hold. Each method and its case go back into HomeFragmentTasks with the imports they use; then this file is deleted.

// imports
import app.hilt.fragments.SavedToPostLikedByAction;
import app.navigation2.SearchToSmallProfileAction;
import app.setup.UserMapper;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.search.SearchResult;
import java.util.List;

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
    
            case 2:
                return invoke2((String) input);
            case 3:
                return invoke3((DisplayPost) input);
