// Piece of UserPosts.kt: observers of UserPosts.onViewCreated whose kinds wait in the
// pieces of their helpers, with the view-model members they read (no file holds them under these names; by what
// the kinds do: a query (HomeFragmentAction 1, queryEvent), the list state (HomeFragmentActions invoke2/3);
// PostsListObserver is held by no file). The comment added (HomeEventHandler 1, commentEvent), the removed post
// (PostActionHandler2 1, textEvent) and the changed post (CallbackHandler 2, postEvent) are back in UserPosts. In
// UserPosts.kt the list is HomeViewModel.posts (ViewModelObserver 1), its status postsStatus, the next page's loading
// isLoadingMore (SavedPostAction 1), and the first page loads through loadUserPosts. They go back after the posts
// observer with their kinds, together with the imports they use; then this file is deleted.

// imports
import app.hilt.fragments.HomeFragmentAction
import app.home.hilt.HomeFragmentActions
import com.gardenor.app.hilt.fragments.PostsListObserver

        /**
         * Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
         * and a recreated view registers a fresh one; the number picks the helper's behaviour and
         * this is the fragment it acts on.
         */
        profileViewModel.postToDeleteLiveData.observe(viewLifecycleOwner, HomeFragmentAction(1, this))
        /**
         * actionResultLiveData goes to behaviour 2 of HomeFragmentActions with the same fragment.
         */
        profileViewModel.actionResultLiveData.observe(viewLifecycleOwner, HomeFragmentActions(2, this))
        /**
         * postUpdateLiveData is followed by PostsListObserver's behaviour 1.
         */
        profileViewModel.postUpdateLiveData.observe(viewLifecycleOwner, PostsListObserver(1, this))
