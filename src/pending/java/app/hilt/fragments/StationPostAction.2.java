// Piece of StationPostAction.java: the kind 0 of StationPostAction,
// whose targets (Liked) wait for what the build does not hold (see below). Each case goes back into the switch of
// StationPostAction.invoke with its screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into StationPostAction against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 0:
// com.gardenor.app.ui.home.profile.posts.Liked (pending).

// imports
import app.navigation.fragment.FragmentHelper;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.ui.home.profile.posts.Liked;
import kotlin.Pair;

         /**
          * Applies an edited comment on the Liked screen. A Pair of comment id and Comment is
          * unpacked and the view model's updateComment is called with false as its third argument.
          * The home view model is then refreshed.
          */
         case 0: {
            Pair pair = (Pair) p;
            // A null pair is skipped; otherwise the comment is updated by id and the home view
            // model refreshed.
            if (pair != null) {
               Liked liked = (Liked) this.fragment;
               // The pair's first element must be a String and its second a Comment; other types
               // throw ClassCastException here.
               liked.getViewModel().updateComment((String) pair.getFirst(), (Comment) pair.getSecond(), false);
               liked.getHomeViewModel().refresh();
            }
            return Unit.INSTANCE;
         }
