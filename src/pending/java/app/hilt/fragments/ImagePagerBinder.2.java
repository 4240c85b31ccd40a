// Piece of ImagePagerBinder.java (see WORKFLOW.md, 'Pieces A.2'): the kind 0 of ImagePagerBinder, whose screen
// (UserPosts) is not in the build yet. It goes back into the switch of ImagePagerBinder.invoke with its screen,
// together with the import it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.profile.posts.UserPosts;

         case 0:
            Intrinsics.checkNotNullParameter(post, "images");
            Intrinsics.checkNotNullParameter(pager, "imagesPager");
            Intrinsics.checkNotNullParameter(indicator, "indicator");
            pager.setAdapter(new PostImagesPagerAdapter((UserPosts) this.fragment, post));
            // The indicator is attached after the adapter is set so it can read the page count.
            indicator.setViewPager(pager);
            return Unit.INSTANCE;
