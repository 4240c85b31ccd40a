/*
 * Shows another user's profile inside HomeActivity: a header image, a round avatar, the display
 * name and handle, and a three-tab pager. newInstance puts the profile bundle, the parent toolbar
 * title and visibility, and a triple of bottom-area flags into fields. onSaveInstanceState writes
 * these fields out and onViewCreated reads them back. onActivityCreated gets the activity-scoped
 * MediaViewModel and observes lastMedia. onDestroy uses the stored parent state and that view
 * model to put the toolbar, bottom layout, navigation and now-playing bar back as the parent
 * screen had them.
 */
package com.gardenor.app.ui.home.browse.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.MediaItem
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.util.LanguageManager
import com.gardenor.app.util.ViewModelFactories
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tracking.analytics.Analytics
import com.tracking.analytics.AnalyticsParams

class UserProfileFragment : Fragment() {

    /**
     * Any change to lastMedia, null included, shows the now-playing bar; the item itself is never
     * inspected.
     */
    class MediaStateObserver(private val activity: HomeActivity) : Observer<MediaItem?> {
        override fun onChanged(item: MediaItem?) {
            activity.setNowPlayingVisibility(true)
        }
    }

    /**
     * Scoped to the activity, so it is shared with HomeActivity; set in onActivityCreated and read
     * again in onDestroy.
     */
    private lateinit var mediaViewModel: MediaViewModel
    /**
     * Filled by newInstance instead of fragment arguments, so after recreation it comes back only
     * through onSaveInstanceState.
     */
    private var bundle: Bundle? = null
    private var userThumbnail: String? = null
    private var userName: String = ""
    private var userUsername: String = ""
    private var userAbout: String = ""

    /**
     * Hides the action bar on every resume; onDestroy shows it again only when the parent screen
     * had it visible.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).supportActionBar?.hide()
    }

    private lateinit var userProfilePagerAdapter: UserProfilePagerAdapter
    private var parentToolbarTitle: String? = null
    private var parentToolbarVisibility: Boolean = false
    /**
     * Holds bottom layout, bottom navigation and now-playing, in that order; the three save keys
     * and onDestroy use the same order.
     */
    private var bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>? = null

    /**
     * Nullable values are written only when set, so a missing key leaves the field's current value
     * on restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        bundle?.let {
            outState.putBundle("BUNDLE_KEY", it)
        }
        parentToolbarTitle?.let {
            outState.putString("PARENT_TOOLBAR_TITLE_KEY", it)
        }
        outState.putBoolean("PARENT_TOOLBAR_VISIBILITY_KEY", parentToolbarVisibility)
        bottomLayoutVisibility?.let {
            outState.putBoolean("BOTTOM_LAYOUT_VISIBILITY_KEY", it.first)
            outState.putBoolean("BOTTOM_NAVIGATION_VISIBILITY_KEY", it.second)
            outState.putBoolean("NOW_PLAYING_VISIBILITY_KEY", it.third)
        }
        outState.putString("USER_NAME", userName)
        outState.putString("USER_ABOUT", userAbout)
        outState.putString("USER_USERNAME", userUsername)
        userThumbnail?.let {
            outState.putString("USER_THUMBNAIL", it)
        }
    }

    companion object {
        /**
         * Assigns the fields straight onto the new instance, which is why onSaveInstanceState must
         * carry them across recreation.
         */
        fun newInstance(
            bundle: Bundle,
            parentToolbarTitle: String,
            parentToolbarVisibility: Boolean,
            bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>
        ): UserProfileFragment {
            return UserProfileFragment().also {
                it.parentToolbarTitle = parentToolbarTitle
                it.parentToolbarVisibility = parentToolbarVisibility
                it.bottomLayoutVisibility = bottomLayoutVisibility
                it.bundle = bundle
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs only on recreation. The triple is always rebuilt, and a missing flag reads as false
        // because getBoolean defaults to false.
        savedInstanceState?.let {
            it.getBundle("BUNDLE_KEY")?.let { saved -> bundle = saved }
            it.getString("PARENT_TOOLBAR_TITLE_KEY")?.let { title -> parentToolbarTitle = title }
            userName = it.getString("USER_NAME") ?: userName
            userAbout = it.getString("USER_ABOUT") ?: userAbout
            userUsername = it.getString("USER_USERNAME") ?: userUsername
            it.getString("USER_THUMBNAIL")?.let { thumbnail -> userThumbnail = thumbnail }
            parentToolbarVisibility = it.getBoolean("PARENT_TOOLBAR_VISIBILITY_KEY")
            bottomLayoutVisibility = Triple(
                it.getBoolean("BOTTOM_LAYOUT_VISIBILITY_KEY"),
                it.getBoolean("BOTTOM_NAVIGATION_VISIBILITY_KEY"),
                it.getBoolean("NOW_PLAYING_VISIBILITY_KEY")
            )
        }
        (activity as HomeActivity).setBottomLayoutVisibility(true)

        val userProfileViewModel = ViewModelProvider(this, UserProfileViewModel.Factory()).get(UserProfileViewModel::class.java)

        // Name and username fall back to the localized unknown text. A null thumbnail selects the
        // placeholder branch below.
        userThumbnail = bundle!!.getString("USER_THUMBNAIL")
        userName = bundle!!.getString("USER_NAME") ?: getString(R.string.unknown)
        userUsername = bundle!!.getString("USER_USERNAME") ?: getString(R.string.unknown)

        // Logs the screen under the class's simple name and sends userAbout as the slug parameter.
        Analytics.with(requireContext()).screen(UserProfileFragment::class.java.simpleName, AnalyticsParams().apply { values["slug"] = userAbout }, null)

        val profileBackground = requireView().findViewById<ImageView>(R.id.profile_background)
        val profileIcon = requireView().findViewById<ImageView>(R.id.profile_icon)

        // With a thumbnail URL, the same image fills the background and, circle-cropped, the icon,
        // and the themed bg_default attribute serves as placeholder and error. Without one, only
        // the icon gets the unavailable drawable, and the background keeps whatever the layout
        // sets.
        if (userThumbnail != null) {
            Glide.with(profileBackground).load(userThumbnail)
                .placeholder(LanguageManager.resolveAttribute(requireContext(), R.attr.bg_default))
                .error(LanguageManager.resolveAttribute(requireContext(), R.attr.bg_default))
                .into(profileBackground)

            Glide.with(profileIcon).load(userThumbnail).apply(RequestOptions.circleCropTransform())
                .placeholder(LanguageManager.resolveAttribute(requireContext(), R.attr.bg_default))
                .error(LanguageManager.resolveAttribute(requireContext(), R.attr.bg_default))
                .into(profileIcon)
        } else {
            Glide.with(profileIcon).load(R.drawable.ic_profile_image_unavailable).apply(RequestOptions.circleCropTransform()).into(profileIcon)
        }

        requireView().findViewById<TextView>(R.id.profile_name).text = userName

        // A handle that already contains @, such as "@jane", is shown as it is; "jane" is
        // formatted through R.string.username.
        requireView().findViewById<TextView>(R.id.profile_username).text = if (userUsername.contains("@")) userUsername else getString(R.string.username, userUsername)

        // The title order fixes the tab order passed to the pager adapter.
        val titles = arrayOf(getString(R.string.about_tab_text), getString(R.string.type_channel_text), getString(R.string.type_user_playlist_text))
        userProfilePagerAdapter = UserProfilePagerAdapter(titles, userUsername, userName, childFragmentManager)

        requireView().findViewById<ViewPager>(R.id.pager).also {
            it.adapter = userProfilePagerAdapter
            // With three tabs, a limit of 3 keeps every page alive while the user swipes between
            // them.
            it.offscreenPageLimit = 3
        }

        // The up button follows the same path as the system back action.
        requireView().findViewById<ImageView>(R.id.user_profile_up_button).setOnClickListener {
            requireActivity().onBackPressed()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? HomeActivity)?.let { activity ->
            activity.setBottomNavigationVisibility(true)
            mediaViewModel =
                ViewModelProvider(activity, ViewModelFactories.provideViewModelFactory(activity)).get(MediaViewModel::class.java)
            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
            mediaViewModel.lastMedia.observe(viewLifecycleOwner,
                MediaStateObserver(
                    activity
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_other_user_profile, container, false)
    }

    // Restores the parent screen's toolbar and bottom layout state
    override fun onDestroy() {
        super.onDestroy()
        (activity as HomeActivity).let {
            // The title is non-null-asserted, so a visible parent toolbar needs a title from
            // newInstance or from saved state.
            if (parentToolbarVisibility) {
                it.supportActionBar?.show()
                it.setToolbarTitle(parentToolbarTitle!!)
            }

            bottomLayoutVisibility?.let { triple ->
                it.setBottomLayoutVisibility(triple.first)
                it.setBottomNavigationVisibility(triple.second)

                // Remote media whose url is blank or the text "null" forces the bar visible, and
                // so does having no media. Otherwise the parent's flag applies. For example, a
                // local item with triple.third false hides the bar.
                mediaViewModel.lastMedia.value?.let { mediaItem ->
                    if (!mediaItem.isLocal && (mediaItem.url == "null" || mediaItem.url.isBlank()))
                        it.setNowPlayingVisibility(true)
                    else
                        it.setNowPlayingVisibility(triple.third)
                } ?: run {
                    it.setNowPlayingVisibility(true)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
