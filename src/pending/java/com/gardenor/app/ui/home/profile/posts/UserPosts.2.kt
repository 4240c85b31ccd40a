// Piece of UserPosts.kt (see WORKFLOW.md, 'Pieces A.2'): observers of UserPosts.onViewCreated whose kinds wait in the
// pieces of their helpers, with the view-model members they read (no file holds them under these names; by what
// the kinds do: a comment added (HomeEventHandler 1, PostActionsViewModel.commentEvent), a deleted post
// (PostActionHandler2 1), a query (HomeFragmentAction 1, queryEvent), the list state (HomeFragmentActions invoke2/3),
// a changed post (CallbackHandler 3, postEvent); PostsListObserver is held by no file). In UserPosts.kt the list is
// HomeViewModel.posts (ViewModelObserver 1), its status postsStatus, the next page's loading isLoadingMore
// (SavedPostAction 1), and the first page loads through loadUserPosts. They go back after the posts observer with
// their kinds, together with the imports they use; then this file is deleted.

// imports
import app.audio.support.CallbackHandler
import app.hilt.fragments.HomeEventHandler
import app.hilt.fragments.HomeFragmentAction
import app.hilt.fragments.PostActionHandler2
import app.home.hilt.HomeFragmentActions
import com.gardenor.app.hilt.fragments.PostsListObserver

        homeViewModel.loadUserPostsLiveData.observe(viewLifecycleOwner, HomeEventHandler(1, this))
        profileViewModel.postsLoadingLiveData.observe(viewLifecycleOwner, PostActionHandler2(1, this))
        profileViewModel.postToDeleteLiveData.observe(viewLifecycleOwner, HomeFragmentAction(1, this))
        profileViewModel.actionResultLiveData.observe(viewLifecycleOwner, HomeFragmentActions(2, this))
        profileViewModel.postUpdateLiveData.observe(viewLifecycleOwner, PostsListObserver(1, this))
        mediaViewModel.shareUrlLiveData.observe(viewLifecycleOwner, CallbackHandler(this, 3))
