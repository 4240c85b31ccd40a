// Piece of PostActions.kt (see WORKFLOW.md, 'Pieces A.2'): the save row of the post sheet (the feed part's save job): in
// onViewCreated before the report row, its detailText listener (DeletePostClickListener, whose confirmation calls
// PostActions.refresh through FeedMeasureAction kind 1), and the sheet's refreshUploadStatus, which calls
// HomeViewModel.refreshStationPost/refreshUserPost and refreshPostData, held by no file. They go back with those
// members and the listeners; then this file is deleted.

// imports
import com.gardenor.app.data.db.entities.PostUploadSource
import com.gardenor.app.ui.home.HomeActivity
import postactions.DeletePostClickListener

        val flagRemoval = PostActionsArgs.fromBundle(requireArguments()).removePostOnAction
        binding.detailText.apply {
            text = if (post.saved) getString(R.string.remove_post) else getString(R.string.save_post)
            setOnClickListener {
                DeletePostClickListener(
                    fragment = this@PostActions,
                    removePostOnAction = flagRemoval
                ).onClick()
            }
        }

    fun refreshUploadStatus() {
        val source = PostActionsArgs.fromBundle(requireArguments()).source
        when (source) {
            // refresh post details in HomeActivity
            PostUploadSource.USER, PostUploadSource.USER_STATION, PostUploadSource.GENERAL_STATION -> {
                val activity = activity as? HomeActivity
                val post = PostActionsArgs.fromBundle(requireArguments()).displayPost
                val postId = post.postId
                if (activity != null) {
                    if (source != PostUploadSource.USER) {
                        activity.homeViewModel.refreshStationPost(postId)
                    } else {
                        activity.homeViewModel.refreshUserPost(postId)
                    }
                }
                val removeOnFalseAction = PostActionsArgs.fromBundle(requireArguments()).removePostOnAction
                if (removeOnFalseAction) {
                    viewModel.setQuery(postId.toString())
                }else {
                    viewModel.selectPost(post.copy(saved = !post.saved))
                }
                refreshPostData()
            }
        }
    }
