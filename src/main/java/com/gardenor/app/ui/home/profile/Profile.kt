/*
 * Shows a user profile screen. It picks the user from the fragment arguments and falls back to the
 * signed-in user's stored profile, then binds the header, bio, link and action tiles. When the
 * profile is the viewer's own, these come straight from stored data. onCreateView builds the two
 * tab pages and the pager adapter and starts the details fetch. onViewCreated attaches the adapter
 * and tabs and subscribes handlers to the details status, the details and the shared follow state,
 * so it must run after onCreateView. Both callbacks assert that a stored profile exists and throw
 * if it does not.
 */
package com.gardenor.app.ui.home.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileBindingBase
import com.gardenor.app.domain.model.CreatorStatus
import app.dto.UserAccount
import app.navigation.actions.ClickDispatcher
import app.navigation.actions.CommentClickListener
import app.navigation.actions.HiltBaseFragment
import app.navigation.actions.PlayerClickListener
import app.navigation.actions.ProfileActionClickListener
import app.navigation.actions.ProfileClickListener
import app.navigation.actions.ProfileDetailsBinder
import app.navigation.actions.ProfileFollowStateHandler
import app.navigation.actions.ProfileImageClickListener
import app.navigation.actions.ProfileLambdaAction
import app.navigation.actions.ProfileLinkClickListener
import app.navigation.actions.ProfileLiveStartListener
import app.navigation.actions.ProfileStatusHandler
import app.navigation.actions.ProfileTabConfigurator
import app.navigation.actions.SearchClickListener
import com.gardenor.app.navigation.actions.SecondStatClickListener
import androidx.navigation.fragment.NavHostFragment
import pager.FollowersPagerAdapter
import collectors.PostActionsViewModel
import com.gardenor.app.ui.home.profile.posts.UserPosts
import com.gardenor.app.ui.home.profile.stations.UserStations
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.google.android.material.tabs.TabLayoutMediator

class Profile : HiltBaseFragment() {

    /**
     * Created in onCreateView but attached to the pager only in onViewCreated; reading it before
     * onCreateView throws because it is lateinit.
     */
    lateinit var pagerAdapter: FollowersPagerAdapter

    val viewModel: HomeViewModel by viewModels()
    /**
     * Scoped to the activity, so other screens in the same activity see the same follow state.
     */
    val sharedViewModel: PostActionsViewModel by activityViewModels()

    override fun getHomeViewModel(): HomeViewModel = viewModel


    /**
     * Reassigned on each onCreateView, and every other method uses it, so they may only run after
     * the view has been created.
     */
    lateinit var binding: ProfileBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = ProfileBindingBase.inflate(inflater)
        binding.lifecycleOwner = this

        // Get current user data from HomeViewModel
        val currentUser = viewModel.userRepository.preferences.getProfile()!!

        // Get the userId argument or use current user's username if null
        val userId = ProfileArgs.fromBundle(requireArguments()).userId ?: currentUser.user.username!!
        // Decides own versus other profile: an argument of "anna" while signed in as "anna" gives
        // true, and a null argument always gives true.
        val isMyProfile = userId == currentUser.user.username

        // Only the own profile has these values locally; for another user the picture is null and
        // the bio and link are empty strings.
        val profilePicUrl = if (isMyProfile) currentUser.user.thumbnail else null
        val bio = if (isMyProfile) currentUser.user.about else ""
        val link = if (isMyProfile) currentUser.user.website else ""

        // Bind initial UI with current user data
        bindProfile(
            isMyProfile,
            userId,
            currentUser.user.startedAt,
            profilePicUrl,
            bio,
            link
        )


        // Pages for the ViewPager
        val pages = listOf(
            UserPosts().apply {
                // Both pages get the same username and own-profile flag under the keys
                // "user_username" and "is_me".
                arguments = Bundle().apply {
                    putString("user_username", userId)
                    putBoolean("is_me", isMyProfile)
                }
            },
            UserStations().apply {
                arguments = Bundle().apply {
                    putString("user_username", userId)
                    putBoolean("is_me", isMyProfile)
                }
            }
        )

        pagerAdapter = FollowersPagerAdapter(this, pages)


        // Click listeners
        binding.followersText.setOnClickListener(ClickDispatcher(this, 0, userId))
        // The followers and following texts both get index 0 and the resolved userId.
        binding.followingText.setOnClickListener(SecondStatClickListener(this, 0, userId))

        // Fetch profile content from Home VM
        viewModel.fetchUserDetails(userId)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set up adapter
        binding.pager.adapter = pagerAdapter
        // attach() keeps the tab strip and the pager in sync, and ProfileTabConfigurator supplies
        // each tab.
        TabLayoutMediator(binding.tabs, binding.pager, ProfileTabConfigurator(this)).attach()

        (binding.pager.children.find { it is RecyclerView } as? RecyclerView)?.isNestedScrollingEnabled =
            false



        // Get the userId argument or fall back to the current user's username
        val currentUser = viewModel.userRepository.preferences.getProfile()!!

        // Resolved again in the same way as in onCreateView, because the resolved user is not kept
        // in a field.
        val userIdArg = ProfileArgs.fromBundle(requireArguments()).userId ?: currentUser.user.username!!
        val openFollowersScreenArg =
            ProfileArgs.fromBundle(requireArguments()).openFollowersScreen

        // After navigating, the flag is removed from the fragment's own arguments, so a later view
        // recreation reads false and does not navigate again.
        if (openFollowersScreenArg) {
            navigateToPage(0, userIdArg)
            requireArguments().remove("openFollowersScreen")
        }

        viewModel.userDetailsStatus.observe(
            viewLifecycleOwner,
            ProfileStatusHandler(this@Profile, userIdArg)::invoke
        )

        viewModel.userDetails.observe(
            viewLifecycleOwner,
            ProfileDetailsBinder(this@Profile, userIdArg)::invoke
        )

        sharedViewModel.followState.observe(
            viewLifecycleOwner,
            ProfileFollowStateHandler(this@Profile, userIdArg)::invoke
        )
        // Makes the fragment-scoped view model hold the same LiveData instance as the
        // activity-scoped one, so both read one follow state.
        viewModel.followState = sharedViewModel.followState

    }

    /**
     * Navigates only when the current destination defines this action, so a call from any other
     * destination does nothing instead of throwing.
     */
    fun navigateToPage(targetPageIndex: Int, username: String?) {
        val navController = NavHostFragment.findNavController(this)
        if (navController.currentDestination?.getAction(2131362077) != null) {
            navController.navigate(
                2131362077,
                Bundle().apply {
                    putString("username", username)
                    putInt("page", targetPageIndex)
                },
                null
            )
        }
    }

    fun bindProfile(isMyProfile: Boolean, userId: String, name: String?, profileUrl: String?, bio: String, link: String) {
        // The follow button gets a listener only for other users; on the own profile it becomes
        // INVISIBLE, which keeps its space in the layout.
        if (!isMyProfile) {
            binding.followButton.setOnClickListener(ProfileActionClickListener(0, this))
        }
        val currentUser =
            viewModel.userRepository.preferences.getProfile()!!
        if (isMyProfile) {
            // Binds the stored user and runs the pending bindings at once, so the header is filled
            // before the first frame is drawn.
            val mData = currentUser.user
            binding.bindUser(mData)
            binding.userDetailsBinding.setUserDetails(mData)
            binding.executePendingBindings()
            binding.followButton.visibility = View.INVISIBLE
            binding.shareButton.visibility = View.VISIBLE
        } else {
            // updateFollowButtons sets the share button's visibility again with the same rule and
            // gives it its click listener.
            binding.shareButton.visibility = View.GONE
        }
        // Link/profile image click
        binding.userDetailsBinding.emailText.setOnClickListener(ProfileLinkClickListener(link, 0, this))
        binding.userDetailsBinding.profileImage.setOnClickListener(ProfileImageClickListener(name, profileUrl, this, userId))

        // Bio
        binding.userDetailsBinding.descriptionText.setDescription(bio, { ProfileLambdaAction(this, bio, 0).invoke() })
        updateFollowButtons(userId, name, isMyProfile)
    }

    fun updateFollowButtons(userId: String, name: String?, isMyProfile: Boolean) {
        // imageOne is shown only for other users, imageTwo and the share button only for the own
        // profile, and imageThree is always hidden.
        binding.photoGridBinding.imageOne.visibility = if (isMyProfile) View.GONE else View.VISIBLE
        binding.photoGridBinding.imageOne.setOnClickListener(ProfileClickListener(0, this))

        if (isMyProfile) {
            binding.photoGridBinding.imageTwo.setOnClickListener(CommentClickListener(0, this))
            val searchAction = SearchClickListener(0, this)
            binding.shareButton.setOnClickListener(searchAction)
            binding.shareButton.visibility = View.VISIBLE
        } else {
            binding.photoGridBinding.imageTwo.visibility = View.GONE
            binding.shareButton.visibility = View.GONE
        }

        binding.photoGridBinding.imageThree.visibility = View.GONE
        binding.photoGridBinding.imageFour.setOnClickListener(PlayerClickListener(0, this))

        val layout = binding.photoGridBinding.rootLayout

        val userData: UserAccount? =
            viewModel.userRepository.getUserAccount()
        // Visible only when all four conditions hold: own profile, blank or null name, a stored
        // account, and an approved creator status. For example, own profile with name "" and an
        // approved status gives VISIBLE, and any other combination gives GONE.
        layout.visibility = if (isMyProfile && (name == null || name.isBlank()) && userData != null) {
            if (userData.creatorStatus == CreatorStatus.APPROVED.value) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }
        // The listener is set even while the layout is GONE, and a GONE view receives no clicks.
        layout.setOnClickListener(ProfileLiveStartListener(this, layout, userId, isMyProfile))
    }

}
