/*
 * Hosts the home screens. On create it checks the stored profile and either leaves for onboarding
 * or inflates the layout, wires the bottom navigation to the NavController and subscribes to the
 * home, live, media, billing and post-upload view models through small observer classes.
 * LiveService is bound through connectLiveService and driven by Messenger commands built in
 * sendServiceCommand. onStop unregisters this client and unbinds. The activity is also the Play
 * Billing listener, the Razorpay result listener and the in-app update host, so purchase, payment
 * and update results arrive here and are reported through snackbars and the view models. binding
 * is set only once the session check passes.
 */
package com.gardenor.app.ui.home

import home.ActionButtonClickListener
import home.FeedActionsRows
import com.gardenor.app.ui.home.feed.actions.BaseActivity
import actions.PendingPaymentCallback
import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.ui.setupWithNavController
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import appupdate.RazorpayPaymentCallback
import banner.LiveBannerClickListener
import home.ExpandedStateObserver
import app.di.AppUpdateCallback
import app.di.HomeActivityHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.gardenor.app.R
import app.databinding.PostScreenBaseBinding
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.AudienceCommands
import com.gardenor.app.domain.model.CommonCommands
import com.gardenor.app.domain.model.LiveRole
import com.gardenor.app.domain.model.LiveRoomSetup
import com.gardenor.app.domain.model.LiveServiceCommands
import com.gardenor.app.domain.model.ModeratorCommands
import com.gardenor.app.domain.model.PaymentStatus
import com.gardenor.app.domain.model.Playlist
import com.gardenor.app.domain.model.ServiceRegistrationCommands
import com.gardenor.app.domain.services.LiveService
import com.gardenor.app.domain.works.AddPostWork
import com.gardenor.app.domain.works.PendingPaymentsWork
import com.gardenor.app.domain.works.SyncDataWork
import com.gardenor.app.domain.works.UpdateUserTokenWork
import com.gardenor.app.ui.home.live.LiveViewModel
import com.gardenor.app.ui.home.player.media.MediaId
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.ui.home.viewmodels.PaymentsViewModel
import com.gardenor.app.ui.home.viewmodels.PlaylistViewmodel
import com.gardenor.app.ui.home.viewmodels.SearchViewModel
import com.gardenor.app.ui.onboarding.OnboardingActivity
import com.gardenor.app.utils.AppUpdateStatus
import com.gardenor.app.utils.getCurrentLanguageLabel
import com.gardenor.app.utils.views.BottomNavLayoutBehavior
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import dagger.hilt.android.AndroidEntryPoint
import app.dto.Command
import events.EventResponse
import handlers.UpdateRestartAction
import home.SessionEventObserver
import app.ui.base2.EndLiveClickListener
import app.ui.base2.InjectingActivity
import home.LiveCallback
import home.LiveObserverHolder
import home.MediaBarClickListener
import home.MediaEventCallback
import home.MicToggleClickListener
import app.ui.base2.NavDestinationListener
import home.PendingSkuCallback
import app.ui.base2.PermissionResultHandler
import app.ui.base2.PlaylistNavigator
import home.PostUploadObserver
import home.PurchasedPaymentCallback
import app.ui.base2.HomeSnackbarCallback
import io.sentry.Sentry
import io.sentry.protocol.User
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.NowPlayingObserver
import messaging.MessengerProvider
import net.gotev.speech.Speech
import observers.ConnectionStateListener
import observers.FetchStatusObserver
import observers.LiveResponseObserver
import playlist.PlaylistSheet
import providers.LiveRouterHolder
import providers.NavControllerProvider
import providers.PendingSkuActionHandler
import shapes.BottomNavEdgeTreatment
import timber.log.Timber
import app.util2.SnackbarAction
import app.util2.UiHelpers.createMessageDialog
import app.util2.UiHelpers.showSnackbar
import collectors.PostActionsViewModel
import widgets.RaiseHandClickListener

/**
 * Hilt injects this activity. It implements the billing and Razorpay listener interfaces itself,
 * which is why startBillingClient and the billing queries pass this as their listener.
 */
@AndroidEntryPoint
class HomeActivity : InjectingActivity(), BaseActivity, PaymentResultWithDataListener,
    PurchasesUpdatedListener, BillingClientStateListener, PurchasesResponseListener {


    /**
     * Assigned only in onCreate, after the session check. updateBottomNavBehavior guards with
     * isInitialized, while the other methods that touch it assume onCreate got that far.
     */
    lateinit var binding: PostScreenBaseBinding

    /** The binding set in onCreate, for the home screens (BaseHomeFragment anchors its snackbars to it). */
    fun requireBinding(): PostScreenBaseBinding = binding
    val homeViewModel: HomeViewModel by viewModels()
    /**
     * Exposed as the Lazy itself, so callers go through value. The view model is created on the
     * first such access.
     */
    @JvmField val addPostViewModel: Lazy<AddPostViewModel> = viewModels()
    val liveViewModel: LiveViewModel by viewModels()
    val mediaViewModel: MediaViewModel by viewModels()
    val billingViewModel: PostActionsViewModel by viewModels()
    private val paymentsViewModel: PaymentsViewModel by viewModels()
    private val playlistViewModel: PlaylistViewmodel by viewModels()
    private val searchViewModel: SearchViewModel by viewModels()

    /**
     * Created in onCreate with an empty message and not shown there.
     */
    private var defaultMessageDialog: AlertDialog? = null
    /**
     * Holds the dialog currently shown by showLoadingDialog, so it can be dismissed before a new
     * one replaces it.
     */
    private var messageDialog: AlertDialog? = null
    /**
     * Nullable because onCreate may return before Speech.init runs. onDestroy shuts it down only
     * if it was created.
     */
    private var speech: Speech? = null
    /**
     * Set true right after bindService, before onServiceConnected has run. This keeps
     * connectLiveService from binding twice and lets disconnectLiveService unbind only what was
     * bound.
     */
    private var isServiceBound: Boolean = false
    private var isLiveMinimized: Boolean = false
    /**
     * Messenger to the bound service. It is null until onServiceConnected and after a disconnect.
     * sendServiceCommand sends through it with a safe call, so a command issued while it is null
     * is not sent.
     */
    private var mainActivity: Messenger? = null
    /**
     * On connect, the registration message goes out first and carries replyMessenger as replyTo.
     * Only then is CONNECT sent, with the stored liveRoomSetup.
     */
    val liveConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            mainActivity = Messenger(service)
            try {
                sendServiceCommand(ServiceRegistrationCommands.REGISTER_CLIENT, null)
                sendServiceCommand(LiveServiceCommands.CONNECT, null)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            mainActivity = null
        }
    }

    //BILLING RELATED
    private lateinit var googlePlayBillingClient: BillingClient
    /**
     * Product id of the purchase most recently started by processPurchaseWithGooglePlay.
     * markSkuPending records this id as pending.
     */
    private var skuId: String = ""

    //INAPP UPDATE RELATED
    lateinit var appUpdateHandler: HomeActivityHolder
    /**
     * Gates the restart snackbar in showUpdateSnackbar. A refresh check sets it true, and it
     * survives recreation through onSaveInstanceState and onRestoreInstanceState.
     */
    var showUpdateDialog = true

    // Deeplink referrer Related
    private lateinit var referrerClient: InstallReferrerClient

    /**
     * References are kept so the two flag setters below can toggle the registered callbacks.
     */
    private var homeBackCallback: OnBackPressedCallback? = null
    private var navigateBackCallback: OnBackPressedCallback? = null

    /**
     * Before onCreate registers the callback, the safe call does nothing. The callback then takes
     * its initial state from this field's value at registration.
     */
    var homeBackEnabled = false
        set(value) {
            field = value
            homeBackCallback?.isEnabled = value
        }
    var navigateBackEnabled = false
        set(value) {
            field = value
            navigateBackCallback?.isEnabled = value
        }

    // Set by the destination listener for the screens that act on a pending live action.
    var hasPendingAction = false

    /**
     * Added in onResume and removed in onPause, so it only sees destination changes while the
     * activity is resumed.
     */
    private val destinationListener = NavDestinationListener(this)

    /**
     * Created on first use, when the first ServiceRegistrationCommands message is built. It is
     * attached as replyTo on those messages.
     */
    private val replyMessenger: Messenger by lazy(MessengerProvider(2, this))

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Registered as a property initializer, so it exists before the activity is started, as the
     * activity result API requires. Results go to PermissionResultHandler.
     */
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultHandler(this)
        )

    val navController: NavController by lazy(NavControllerProvider(1, this))

    val navigateRouter by lazy(LiveRouterHolder(1, this))

    override val actions = FeedActionsRows(this)

    /**
     * Nothing happens once the decor view is detached. Any tracked dialog is dismissed first, so
     * at most one is held. When hide is false, the caller must pass a real string id, because
     * getString runs on messageRes.
     */
    fun showLoadingDialog(hide: Boolean = false, messageRes: Int = -1) {
        if (window.decorView.isAttachedToWindow) {
            messageDialog?.dismiss()
            if (!hide) {
                val message = getString(messageRes)
                messageDialog = createMessageDialog(this, message).also { it.show() }
            }
        }
    }

    /**
     * The slug and automaticBuy=true are passed as arguments to the playlistRoot destination.
     */
    fun openPlaylistWithAutoBuy(playlistSlug: String) {
        val bundle = Bundle().apply {
            putString("playlistSlug", playlistSlug)
            putBoolean("automaticBuy", true)
        }
        navController.navigate(R.id.playlistRoot, bundle, null)
    }

    fun selectHomeTab() {
        binding.bottomBar.bottomNavigation.selectedItemId = R.id.home
    }

    /**
     * All extras and the data URI are copied, so a deep link or notification payload reaches
     * onboarding. finish keeps back navigation from returning to this activity.
     */
    fun openOnboarding() {
        val onboardingIntent = Intent(this, OnboardingActivity::class.java)
        val activityIntent = intent
        if (activityIntent != null && activityIntent.extras != null) {
            onboardingIntent.putExtras(activityIntent.extras!!)
        }
        val uri = activityIntent?.data
        if (uri != null) {
            onboardingIntent.data = uri
        }
        startActivity(onboardingIntent)
        finish()
    }

    /**
     * fromSamePlaylist is true only when the current entry is playlistRoot and its playlistSlug
     * argument equals this playlist's slug. For example, sheet for slug "a" opened from
     * playlistRoot with "a" gives true, and from playlistRoot with "b" gives false.
     */
    fun showPlaylistSheet(playlist: Playlist) {
        val currentBackStackEntry = navController.currentBackStackEntry
        val fromSamePlaylist =
            currentBackStackEntry?.destination?.id == R.id.playlistRoot &&
                    navController.currentBackStackEntry?.arguments?.getString("playlistSlug") == playlist.slug
        val navIntents = PlaylistNavigator(fromSamePlaylist, this, playlist)
        PlaylistSheet().also {
            it.viewState = navIntents
            it.playlist = playlist
        }.show(supportFragmentManager, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // When the task is relaunched from recents, the old data URI is cleared. Otherwise
        // handleDeepLinkIntent, which reads this.intent, would handle that link again.
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            if (intent?.data != null) {
                intent?.data = null
            }
        }

        val hasUserLoggedIn = if (homeViewModel.userRepository.preferences.getProfile() != null) {
            // The stored profile keeps no cache time, so a stored user counts as logged in.
            val loggedInTime = 0L
            loggedInTime == 0L || loggedInTime > (System.currentTimeMillis() - (6 * 60 * 60 * 1000))
        } else {
            false
        }

        val hasUserToken = homeViewModel.userRepository.preferences.getProfile()?.user?.token.isNullOrBlank()

        if (hasUserLoggedIn && hasUserToken) {
            resetSession(isLogout = false, logout = false)
            return
        } else {
            // Without a stored profile, the session is cleared and onboarding opens. The return
            // skips all UI setup, so binding stays uninitialized.
            if (hasUserLoggedIn.not()) {
                resetSession(isLogout = false, logout = true)
                return
            }
        }

        binding = PostScreenBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        speech = Speech.init(this, packageName)

        defaultMessageDialog = createMessageDialog(this, "")

        val bottomNavView: View = binding.bottomBar.bottomNavigation

        // System density converts dp to pixels. With density 2.75, for example, dp8 becomes 22 px
        // and dp78 becomes 214.5 px.
        val density = Resources.getSystem().displayMetrics.density

        val dp8 = 8 * density
        val dp78 = 78 * density
        val dp52 = 52 * density
        val dp20 = 20 * density
        val dp70 = 70 * density

        // Default shape with a custom top edge for the bottom navigation background
        val maskShapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopEdge(BottomNavEdgeTreatment(dp8, dp78, dp52, dp20, dp70))
            .build()

        val maskDrawable = MaterialShapeDrawable(maskShapeAppearanceModel)

        maskDrawable.setFillColor(
            ColorStateList.valueOf(
                MaterialColors.getColor(this, R.attr.colorSurfaceContainer, Color.BLACK)
            )
        )

        // Set the drawable as the background of the bottom navigation view
        bottomNavView.background = maskDrawable
        // Recomputes the view outline from the new shaped background.
        bottomNavView.invalidateOutline()

        // Selecting a tab navigates, and destination changes update the selected tab.
        binding.bottomBar.bottomNavigation.setupWithNavController(navController)

        binding.bottomBar.actionButton.setOnClickListener(ActionButtonClickListener(1, this))

        // Passing true for both arguments prompts the user and resets showUpdateDialog.
        binding.appUpdateButton.setOnClickListener { checkForAppUpdate(true, true) }

        homeViewModel.sessionEvents.observe(this, SessionEventObserver(ZERO_INDEX, this))
        // Settings' logout: the session is reset here, with the activity open until onboarding starts.
        homeViewModel.loggedOut.observe(this) { if (it == true) resetSession(isLogout = true, logout = true) }

        liveViewModel.lastLiveDetails.observe(this, LiveObserverHolder(ZERO_INDEX, this))
        liveViewModel.liveResponse.observe(this, LiveResponseObserver(1, this))
        // Collected in lifecycleScope, so this runs until the activity is destroyed, including
        // while it is stopped.
        lifecycleScope.launch {
            liveViewModel.liveFlow.collect(LiveCallback(ZERO_INDEX, this@HomeActivity))
        }
        lifecycleScope.launch {
            // On a null state, connectLiveService(true) rebinds only if the service is still
            // running. If it is not, the live LiveData values are cleared.
            liveViewModel.joinedStateFlow.collect {
                binding.live = it
                if (it == null) {
                    connectLiveService(recreate = true)
                } else {
                    // The banner binds once both the room and this user's state are known; either may come last.
                    bindLiveRoomDetails()
                }
            }
        }
        lifecycleScope.launch {
            mediaViewModel.mediaEvents.collect(MediaEventCallback(this@HomeActivity))
        }
        mediaViewModel.playbackState.observe(this, ConnectionStateListener(3, this))
        mediaViewModel.fetchStatus.observe(this, FetchStatusObserver(2, this))

        binding.mediaBar.root.setOnClickListener(MediaBarClickListener(ZERO_INDEX, this))

        mediaViewModel.nowPlaying.observe(this, NowPlayingObserver(2, this))
        billingViewModel.navigationEvents.observe(this, EventResponse(3, this))
        billingViewModel.isPlayerExpanded.observe(this, ExpandedStateObserver(5, this))
        billingViewModel.isSheetExpanded.observe(this, ExpandedStateObserver(3, this))
        lifecycleScope.launch {
            billingViewModel.pendingSkus.collect(PendingSkuCallback(this@HomeActivity))
        }

        addPostViewModel.value.successfulPosts.observe(this, PostUploadObserver(ZERO_INDEX, this))

        // NavController stores the deep link's extras as a Bundle under this key. Its "nid" value
        // identifies the notification to mark as read.
        val arguments = IntentCompat.getParcelableExtra(
            intent, NavController.KEY_DEEP_LINK_EXTRAS, Bundle::class.java
        )

        arguments?.getString("nid")?.let {
            homeViewModel.markNotificationAsRead(it)
        }

        // A null intent makes handleDeepLinkIntent fall back to the activity's own intent.
        handleDeepLinkIntent(intent = null)

        startBillingClient()

        // Re-enqueue the uploads of posts that are still pending
        lifecycleScope.launch {
            // Each pending post gets a unique work name from its id. REPLACE means re-enqueueing
            // cancels any existing work with that name and starts a fresh request. Posts without
            // an id are skipped.
            for (post in addPostViewModel.value.getPendingPostsList()) {
                post.id?.let { postId ->
                    WorkManager.getInstance(this@HomeActivity).enqueueUniqueWork(
                        postId.toString(),
                        ExistingWorkPolicy.REPLACE,
                        AddPostWork.createWorkRequest(postId)
                    )
                }
            }
        }

        // The enabled state starts from the flags and then follows their setters. Both flags are false here,
        // so these callbacks stay disabled until something enables them. When both are enabled,
        // the later-added one is dispatched first.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(homeBackEnabled) {
            override fun handleOnBackPressed() {
                // Pops the current entry, then navigates to a fixed destination, the same id that
                // updateBottomNavBehavior checks first.
                navController.popBackStack()
                navController.navigate(2131362255, null, null)
            }
        }.also { homeBackCallback = it })

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(navigateBackEnabled) {
            override fun handleOnBackPressed() {
                // navigateUp follows the graph's parent hierarchy rather than only popping the
                // back stack.
                navController.navigateUp()
            }
        }.also { navigateBackCallback = it })
    }

    /**
     * Runs on every start, including returns from the background. The refreshes, the language
     * update and the work enqueues repeat each time.
     */
    override fun onStart() {
        super.onStart()
        homeViewModel.refreshUserDetails()
        homeViewModel.fetchUnreadCounts()

        // The key defaults to true. So the first start after install cancels all WorkManager work
        // and then stores false, and later starts skip this block.
        val isFirstTime = homeViewModel.generalSource.preferences.appPreferences.getBoolean("stop_all_the_works", true)

        if(isFirstTime) {
            WorkManager.getInstance(this).cancelAllWork()

            homeViewModel.generalSource.preferences.appPreferences.edit {
                putBoolean("stop_all_the_works", false)
            }
        }

        val currentLanguage = getCurrentLanguageLabel(applicationContext)
        homeViewModel.updateLanguage(currentLanguage)



        // Binds only if LiveService is already running. Otherwise the live state in the view model
        // is cleared.
        connectLiveService(true)


        homeViewModel.userRepository.preferences.getProfile()?.user?.token?.let {
            // Both the Sentry user id and username are set to the profile token.
            val user = User().apply {
                id = it
                username = it
            }
            Sentry.setUser(user)
        }

        homeViewModel.userRepository.preferences.getProfile()?.user?.token?.let {
            FirebaseAnalytics.getInstance(this).setUserId(it)
        }

        // KEEP leaves an existing periodic work with the same name untouched, so enqueueing on
        // every start does not reset its schedule.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("app.work.SYNC_DATA_WORK", ExistingPeriodicWorkPolicy.KEEP, SyncDataWork.periodicRequest)
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("app.work.UPDATE_USER_TOKEN_WORK", ExistingPeriodicWorkPolicy.KEEP, UpdateUserTokenWork.workRequest)
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("app.work.PENDING_PAYMENTS_WORK", ExistingPeriodicWorkPolicy.KEEP, PendingPaymentsWork.workRequest)

        searchViewModel.loadSearchHistory()
        homeViewModel.syncUserData()

        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()

        // Passing false for both arguments checks for an update silently and does not reset the
        // showUpdateDialog flag.
        checkForAppUpdate(false, false)

        // Asked only until the ack flag is stored. handleReferrerResponse stores it after any
        // response code.
        if(!homeViewModel.generalSource.preferences.appPreferences.getBoolean("play_install_referrer_ack", false)) {
            referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    handleReferrerResponse(responseCode)
                }

                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        }
    }

    /**
     * On OK, a non-blank referrer URL clicked recently is navigated to as a deep link. For any
     * code, the ack flag is then stored, so a failed setup is not retried on later starts.
     */
    fun handleReferrerResponse(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                try {
                    val referrerDetails = referrerClient.installReferrer
                    val url = referrerDetails.installReferrer
                    if ( url != null) {
                        val referrerClickTime = referrerDetails.referrerClickTimestampSeconds

                        // The limit is in seconds, matching the click timestamp. With now =
                        // 2,000,000 ms, subtracting 900,000 ms gives 1,100,000 ms, so the limit is
                        // 1,100 s. A click at 1,200 s passes and one at 1,000 s does not.
                        val limit = ((System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(15)) / 1000)

                        // Only a referrer clicked within the last 15 minutes is treated as a deeplink
                        val installedWithPlayAndRecent = referrerClickTime > limit

                        if (url.isNotBlank() && installedWithPlayAndRecent) {
                            // A URI that matches no deep link in the graph makes navigate throw
                            // IllegalArgumentException, which the catch below logs.
                            navController.navigate(Uri.parse(url))
                        }
                    }
                } catch (e: RemoteException) {
                    Timber.tag("HomeActivity").e(e)
                } catch (e1: IllegalArgumentException) {
                    Timber.tag("HomeActivity").e(e1)
                }

                // The connection is ended only on the OK branch.
                referrerClient.endConnection()
            }
            else -> {}
        }

        homeViewModel.generalSource.preferences.appPreferences.edit {
            putBoolean("play_install_referrer_ack", true)
        }
    }

    /**
     * Hides any loading dialog and unregisters the install listener that checkForAppUpdate added.
     * It then fully detaches from LiveService. onStart binds again if the service is still
     * running.
     */
    override fun onStop() {
        showLoadingDialog(hide = true)
        if (::appUpdateHandler.isInitialized) {
            appUpdateHandler.appUpdateManager?.unregisterListener(appUpdateHandler.installStateListener)
        }
        disconnectLiveService(false)
        super.onStop()
    }

    /**
     * The billing client is ended only if startBillingClient created it.
     */
    override fun onDestroy() {

        super.onDestroy()

        speech?.shutdown()

        if (::googlePlayBillingClient.isInitialized) {
            googlePlayBillingClient.endConnection()
        }

    }

    /**
     * A soft disconnect sends DISCONNECT and keeps the binding. A hard one sends
     * UN_REGISTER_CLIENT before clearing the Messenger, since sendServiceCommand needs the
     * Messenger to deliver it, and then unbinds.
     */
    fun disconnectLiveService(soft: Boolean) {

        if(isServiceBound) {


            if(soft){
                sendServiceCommand(LiveServiceCommands.DISCONNECT, null)
            } else {
                sendServiceCommand(ServiceRegistrationCommands.UN_REGISTER_CLIENT, null)
                mainActivity = null
                unbindService(liveConnection)
                isServiceBound = false
            }
        }
    }

    /**
     * With recreate false, as after permissions are in place, it binds or reconnects
     * unconditionally. With recreate true, it does so only when LiveService is already running.
     * BIND_AUTO_CREATE lets the bind create the service.
     */
    fun connectLiveService(recreate: Boolean) {

        if(recreate.not() || LiveService.serviceRunning) {

            if(isServiceBound.not()) {
                bindService(Intent(this, LiveService::class.java), liveConnection, Context.BIND_AUTO_CREATE)

                isServiceBound = true
            } else {
                sendServiceCommand(LiveServiceCommands.CONNECT, null)

            }
        } else {
            // postValue updates are applied later on the main thread, while joinedState is cleared
            // at once with value, which must run on the main thread.
            liveViewModel.apply {
                connectionState.postValue(null)
                requests.postValue(null)
                reactionId.postValue(null)
                liveResponse.postValue(null)
                joinedState.value = null
                connectionState.postValue(null)
            }

        }
    }

    fun sendServiceCommand(command: Command, bundle: Bundle?) {
        // Every message uses what = 0 and carries the command itself as obj, so the command type
        // decides how the data bundle is filled.
        val message: Message? = if (command is ServiceRegistrationCommands) {
            Message.obtain(null, 0, command).apply {
                replyTo = replyMessenger
            }
        } else if (command is LiveServiceCommands) {
            when (command) {
                LiveServiceCommands.CONNECT -> {
                    val connectMessage = Message.obtain(null, 0, command)
                    val data = Bundle()
                    data.putParcelable("live_room_setup", liveRoomSetup)
                    // When rejoining a previous live, the third element of lastLiveDetails is sent
                    // along and then cleared, so it goes out with one CONNECT only.
                    if (liveRoomSetup?.joiningPreviousLive == true) {
                        data.putParcelable("live_room_details", liveViewModel.lastLiveDetails.value?.third)
                        liveViewModel.lastLiveDetails.postValue(null)
                    }
                    connectMessage.data = data
                    connectMessage
                }
                LiveServiceCommands.DISCONNECT -> Message.obtain(null, 0, command)
                // UNBIND produces no message, so nothing is sent for it.
                LiveServiceCommands.UNBIND -> null
            }
        } else if (command is AudienceCommands || command is CommonCommands || command is ModeratorCommands) {
            // For audience, common and moderator commands, the caller's bundle, which may be null,
            // becomes the message data unchanged.
            Message.obtain(null, 0, command).apply {
                data = bundle
            }
        } else {
            null
        }

        if (message != null) {
            try {
                // Sends a copy obtained from the built message.
                mainActivity?.send(Message.obtain(message))
            } catch (e: RemoteException) {
                e.printStackTrace()
                // Only a small sample of these failures is reported
                if (Random.nextFloat() > 0.99f) {
                    Sentry.captureException(e)
                }
            }
        }
    }

    /**
     * An expanded player or sheet overrides the per-destination color. Each chosen id is passed
     * through resolveColorRes for the night variant. On Android 15 (VANILLA_ICE_CREAM) and later,
     * the status bar color is not set.
     */
    fun updateStatusBarColor(destinationId: Int) {
        val window: Window = this@HomeActivity.window
        val colorId: Int =
            if (billingViewModel.isPlayerExpanded.value == true || billingViewModel.isSheetExpanded.value == true) {
                resolveColorRes(R.color.player_hidden_tab_color_dark)
            } else when (destinationId) {
                2131362192, 2131362460, 2131362462, 2131362463, 2131362764, 2131362941, 2131363138, 2131363159 -> resolveColorRes(2131099795)
                2131362604, R.id.playlistRoot, 2131363097, 2131363331 -> resolveColorRes(2131100618)
                2131362708 -> resolveColorRes(2131100534)
                else -> resolveColorRes(2131100626)
            }

        // Without this flag, the window does not draw the system bar backgrounds and a
        // statusBarColor value would have no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.statusBarColor = ContextCompat.getColor(window.context, colorId)
        }
    }

    /**
     * When the bottom nav is pinned and the current destination is one of the four listed ids, the
     * flag is forced to false. The behavior then always receives the inverse pair of the final
     * value.
     */
    fun updateBottomNavBehavior(notificationMuted: Boolean) {
        var finalNotificationMuted = notificationMuted
        if (billingViewModel.isBottomNavPinned.value == true) {
            if(navController.currentDestination?.id == 2131362255 ||
                navController.currentDestination?.id == 2131363331 ||
                navController.currentDestination?.id == 2131363097 ||
                navController.currentDestination?.id == R.id.home
            ) {
                finalNotificationMuted = false
            }
        }
        // The behavior may run before onCreate sets binding, or after onCreate returned early, so
        // the layout is touched only once binding exists.
        if(::binding.isInitialized) {
            (binding.bottomBar.root.layoutParams as? CoordinatorLayout.LayoutParams)?.let { params ->
                (params.behavior as? BottomNavLayoutBehavior)?.let { behavior ->
                    behavior.animateChild(binding.bottomBar.root, finalNotificationMuted.not(), finalNotificationMuted)
                }
            }
        }
    }

    /**
     * true hides the banner. false shows it only while LiveService is running, and otherwise
     * leaves the visibility as it was.
     */
    fun updateLiveBanner(fetchFromLiveService: Boolean) {
        if(fetchFromLiveService) {
            binding.liveBanner.root.visibility = View.GONE
            return
        }
        if(LiveService.serviceRunning) {
            binding.liveBanner.root.visibility = View.VISIBLE
        }
    }

    /**
     * Checks run in order. For a single-song activity, the bar is shown, except on destination
     * 2131363004, where visibility is left unchanged. setFromMediaService hides it. Otherwise it
     * is shown while songs load, or after a successful fetch with a non-blank now-playing media
     * id, and hidden in every other case.
     */
    fun updateMediaLoadingBar(setFromMediaService: Boolean, singleSongActivity: Boolean) {
        if(singleSongActivity) {
            if(navController.currentDestination?.id == 2131363004) {
                return
            }
            binding.mediaBar.root.visibility = View.VISIBLE
            return
        }

        if(setFromMediaService) {
            binding.mediaBar.root.visibility = View.GONE
            return
        }

        if(navController.currentDestination?.id != 2131363004) {
            if (mediaViewModel.fetchStatus.value?.first == "com.gardenor.app.media.session.FETCH_STATUS.SONGS.LOADING") {
                    binding.mediaBar.root.visibility = View.VISIBLE
                    return
            }

            if (mediaViewModel.fetchStatus.value?.first == "com.gardenor.app.media.session.FETCH_STATUS.SONGS.SUCCESS"
                && mediaViewModel.nowPlaying.value?.mediaId?.isNotBlank() == true) {
                    binding.mediaBar.root.visibility = View.VISIBLE
                    return
            }
        }

        binding.mediaBar.root.visibility = View.GONE
    }

    /**
     * Persists the status by enum name and publishes it. The direct value assignment requires the
     * main thread.
     */
    fun saveUpdateStatus(status: AppUpdateStatus) {
        homeViewModel.generalSource.preferences.appPreferences.edit {
            putString("app_update_available", status.name)
        }
        homeViewModel.appUpdateAvailability.value = status
    }

    /**
     * (false, false) stops playback and opens onboarding without clearing anything. (false, true)
     * cancels work, clears Checkout and session data, then opens onboarding. (true, true) clears
     * the same data but leaves opening onboarding to the observer of the cleared session.
     */
    fun resetSession(isLogout: Boolean, logout: Boolean) {
        mediaViewModel.stopPlayback()

        if(logout) {
            WorkManager.getInstance(this).cancelAllWork()
            Checkout.clearUserData(this)
            homeViewModel.clearUserSession(isLogout)
        }

        if(!isLogout) {
            openOnboarding()
        }
    }

    /**
     * Stored by requestLivePermissions and read when the CONNECT message is built, so it must be
     * set before the live service connects.
     */
    private var liveRoomSetup: LiveRoomSetup? = null

    fun requestLivePermissions(extras: LiveRoomSetup) {
        liveRoomSetup = extras
        // The permission list grows with the API level: microphone always, Bluetooth connect from
        // Android 12 (S), and notifications from Android 13 (TIRAMISU).
        val permissionsList: List<String> = when {

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                listOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                listOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            }

            else -> listOf(Manifest.permission.RECORD_AUDIO)
        }

        val showLivePermissionDialog = permissionsList.any {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) != PackageManager.PERMISSION_GRANTED
        }

        // If any permission is missing, the launcher asks for the whole list and this method
        // returns. When everything is already granted, it connects straight away.
        if (showLivePermissionDialog) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                permissionLauncher.launch(permissionsList.toTypedArray())
            }
            return
        }
        connectLiveService(false)
    }

    /**
     * The given intent's data takes priority, with the activity's intent as the fallback. Only
     * URIs containing "/invitations" are consumed, and all that happens is a toast. false tells
     * onNewIntent to route the intent through the NavController instead.
     */
    fun handleDeepLinkIntent(intent: Intent?): Boolean {
        val uri = intent?.data ?: this.intent.data ?: return false
        if(uri.toString().isNotBlank() && uri.toString().contains("/invitations")) {
            Toast.makeText(this, R.string.invitation_deeplink, Toast.LENGTH_SHORT).show()
            return true
        }

        return false
    }

    /**
     * Maps a base color id to its variant for the current night mode. Two ids pass through
     * unchanged in both modes. Two others swap to a night id when UI_MODE_NIGHT_YES is set, and
     * any other id maps to a fixed day and night pair.
     */
    fun resolveColorRes(id: Int): Int {
        val currentNightMode: Int = getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK
        return when (id) {
            2131099795 -> 2131099795
            R.color.player_hidden_tab_color_dark -> R.color.player_hidden_tab_color_dark
            2131100534 -> {
                if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                    2131100577
                } else {
                    2131100534
                }
            }
            2131100618 -> {
                if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                    2131100570
                } else {
                    2131100618
                }
            }

            else -> {
                if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                    2131100515
                } else {
                    2131100624
                }
            }
        }
    }

    /**
     * Called with the purchases found at billing setup. Every purchase that is not pending is
     * consumed, with no logging step here.
     */
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: List<Purchase>
    ) {
        if(billingResult.responseCode == BillingResponseCode.OK) {
            for (purchase in purchases) {
                if (purchase.purchaseState != Purchase.PurchaseState.PENDING) {
                    consumePurchase(purchase)
                }
            }
        }
    }

    /**
     * Only OK and BILLING_UNAVAILABLE update the availability flag. Other codes leave the last
     * stored value. On OK, existing in-app purchases are queried, with the result going to
     * onQueryPurchasesResponse.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        when(responseCode) {
            BillingResponseCode.OK -> {
                homeViewModel.generalSource.preferences.appPreferences.edit {
                    putBoolean("google_play_billing_available", true)
                }

                googlePlayBillingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(), this
                )
            }
            BillingResponseCode.BILLING_UNAVAILABLE -> {
                homeViewModel.generalSource.preferences.appPreferences.edit {
                    putBoolean("google_play_billing_available", false)
                }
            }
            else -> {}
        }
    }

    /**
     * Reconnects immediately by reusing the existing client.
     */
    override fun onBillingServiceDisconnected() {
        startBillingClient()
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchaseList: List<Purchase>?
    ) {

        val responseCode = billingResult.responseCode
        when(responseCode) {
            // The view's bottom bar is used as the snackbar anchor for every error message below.
            BillingResponseCode.SERVICE_DISCONNECTED -> {
                val view = binding.bottomBar.root

                val message = getString(2132017565)
                showSnackbar(view, message)

            }
            BillingResponseCode.OK -> {
                //The one-off purchase completed successfully.
                if(purchaseList != null) {
                    for (purchase in purchaseList) {
                        when (purchase.purchaseState) {
                            // A pending purchase is logged with its first product id and marked
                            // ORDER_PENDING. It is not consumed until it leaves the pending state.
                            Purchase.PurchaseState.PENDING -> {
                                paymentsViewModel.logGooglePlayPurchase(
                                    purchase.purchaseToken,
                                    purchase.products[ZERO_INDEX],
                                    PendingPaymentCallback(1, this)
                                )

                                paymentsViewModel.updatePaymentStatus(
                                    purchase.purchaseToken,
                                    PaymentStatus.ORDER_PENDING
                                )
                            }
                            // A purchased item is logged and then consumed, so the same one-time
                            // product can be bought again.
                            Purchase.PurchaseState.PURCHASED -> {
                                paymentsViewModel.logGooglePlayPurchase(
                                    purchase.purchaseToken,
                                    purchase.products[ZERO_INDEX],
                                    PurchasedPaymentCallback(ZERO_INDEX, this)
                                )
                                consumePurchase(purchase)
                            }
                            else -> {

                            }
                        }
                    }
                }

            }
            BillingResponseCode.SERVICE_UNAVAILABLE -> {
                val view = binding.bottomBar.root

                val message = getString(2132017566)
                showSnackbar(view, message)

            }
            // An unavailable item is handled like a missing product: skuId is recorded as pending
            // and the user can acknowledge the snackbar.
            BillingResponseCode.ITEM_UNAVAILABLE -> {
                markSkuPending()
            }
            else -> {
                val view = binding.bottomBar.root

                val message = getString(R.string.some_thing_went_wrong)
                showSnackbar(view, message)

            }
        }
        // Every non-OK code is reported to Sentry. The product id is taken from the first product
        // of the first purchase when there is one, and is null otherwise.
        if(responseCode != BillingResponseCode.OK) {
            val productId = if(purchaseList != null && purchaseList.isNotEmpty() && purchaseList[ZERO_INDEX].products.isNotEmpty()) {
                purchaseList[ZERO_INDEX].products[ZERO_INDEX]
            } else {
                null
            }

            Sentry.captureMessage("Google Billing Error - Product id: $productId, code : $responseCode")
        }
    }

    /**
     * Shows a snackbar with an acknowledge action and adds the current skuId to the view model's
     * pending list, which onCreate collects.
     */
    fun markSkuPending() {
        val view = binding.bottomBar.root

        val pendingActionText = getString(R.string.pending_action)

        showSnackbar(
            view,
            pendingActionText,
            SnackbarAction(R.string.acknowledge, PendingSkuActionHandler(2, this))
        )

        billingViewModel.addPendingSku(skuId)
    }

    /**
     * Requires startBillingClient to have run, since the client is lateinit. The product query
     * runs on the IO dispatcher. The purchase result does not come back here but through
     * onPurchasesUpdated.
     */
    suspend fun processPurchaseWithGooglePlay(productId: String) {
        skuId = productId

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            )
            .build()

        val productDetailsResult = withContext(Dispatchers.IO) {
            googlePlayBillingClient.queryProductDetails(queryProductDetailsParams)
        }

        // No matching product details is treated as a pending SKU, not as an error.
        val productDetails = productDetailsResult.productDetailsList?.firstOrNull()
        if (productDetails == null) {
            markSkuPending()
        } else {
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            )

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            googlePlayBillingClient.launchBillingFlow(this@HomeActivity, billingFlowParams)
        }
    }

    /**
     * The consume call runs in lifecycleScope and its result is not read. If the activity is
     * destroyed first, the coroutine is cancelled.
     */
    fun consumePurchase(purchase: Purchase) {
        lifecycleScope.launch {
            googlePlayBillingClient.consumePurchase(
                ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            )
        }
    }

    /**
     * The client is built once, with pending purchases enabled for one-time products. A connection
     * is started on every call, and the setup result arrives in onBillingSetupFinished.
     */
    fun startBillingClient() {

        if(::googlePlayBillingClient.isInitialized.not()){
            googlePlayBillingClient = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases(
                    PendingPurchasesParams.newBuilder()
                        .enableOneTimeProducts()
                        .build()
                )
                .build()
        }
        googlePlayBillingClient.startConnection(this)
    }


    /**
     * [PaymentResultWithDataListener.onPaymentSuccess]
     */
    override fun onPaymentSuccess(
        razorpayPaymentId: String?,
        paymentData: PaymentData
    ) {

        // The payment data is passed on for verification, and the outcome goes to
        // RazorpayPaymentCallback.
        paymentsViewModel.verifyRazorpayPayment(paymentData, RazorpayPaymentCallback(2, this))
    }

    /**
     * [PaymentResultWithDataListener.onPaymentError]
     *
     */
    override fun onPaymentError(
        p0: Int,
        error: String?,
        paymentData: PaymentData
    ) {

        // Only network errors show a snackbar. Every other error code, cancellation included,
        // produces no feedback here.
        if(p0 == Checkout.NETWORK_ERROR) {
            val view = binding.bottomBar.root
            val errorMessage = getString(ResponseStatus.NETWORK_CONNECTION_ERROR.stringId)
            showSnackbar(
                view,
                errorMessage
            )
        }
    }


    //APP UPDATE RELATED
    fun checkForAppUpdate(shouldPrompt: Boolean, isRefresh: Boolean) {
        // Nothing is checked while LiveService is running, so an update prompt never interrupts a
        // live session.
        if(LiveService.serviceRunning) {
            return
        }
        if(isRefresh) {
            showUpdateDialog = true
        }
        if(::appUpdateHandler.isInitialized.not()) {
            // The holder is created once and keeps this activity through a WeakReference.
            appUpdateHandler = HomeActivityHolder(WeakReference(this), this)
        }
        val updateHandler = appUpdateHandler
        updateHandler.appUpdateManager?.appUpdateInfo?.addOnSuccessListener(
            AppUpdateCallback(updateHandler, shouldPrompt)::invoke
        )
        // The install listener is registered on each call, and onStop unregisters it.
        updateHandler.appUpdateManager?.registerListener(updateHandler.installStateListener)
    }

    /**
     * With onWorking true, the downloaded update is completed if an update manager exists.
     * Otherwise nothing is shown. With onWorking false, the restart snackbar appears only while
     * showUpdateDialog is true and no live session runs.
     */
    fun showUpdateSnackbar(onWorking: Boolean) {
        if(onWorking) {
            val value = appUpdateHandler.appUpdateManager
            if (value != null) {
                value.completeUpdate()
                return
            }
        } else if (showUpdateDialog && LiveService.serviceRunning.not()) {
            val view = binding.bottomBar.root
            val snackbarText = getString(R.string.in_app_update_text)
            val snackbarAction = SnackbarAction(
                R.string.restart,
                UpdateRestartAction(1, this)
            )
            val snackbar = showSnackbar(view, snackbarText, snackbarAction, true)
            snackbar?.addCallback(HomeSnackbarCallback(this))
        }
    }

    fun playPlaylist(playlistSlug: String) {
        // Builds a media path from the "/playlist" root and the slug, then starts playback from
        // it.
        val mediaIdentifier = MediaId("/playlist", null, playlistSlug)
        mediaViewModel.playFromMediaId(mediaIdentifier.buildPath(), null)
    }

    /**
     * Returns until both the live response and the joined state have values, so whichever arrives
     * last binds the banner. Listeners get the raise-hand button; other roles get the mic button,
     * whose icon follows canSpeak.
     */
    fun bindLiveRoomDetails() {
        val liveRoomDetails = liveViewModel.liveResponse.value ?: return
        val viewState = liveViewModel.joinedStateFlow.value ?: return
        binding.liveBanner.also {
            it.root.setOnClickListener(LiveBannerClickListener(2, this))
            it.liveTitle.text = liveRoomDetails.title.ifBlank { liveRoomDetails.channelSlug }
            it.liveSubtitle.text = liveRoomDetails.topic

            it.raiseHandButton.visibility = if (viewState.privilege == LiveRole.LISTENER.role) View.VISIBLE else View.GONE
            it.raiseHandButton.setOnClickListener(RaiseHandClickListener(this, 1, it.raiseHandButton))

            it.micButton.visibility = if (viewState.privilege != LiveRole.LISTENER.role) View.VISIBLE else View.GONE
            it.micButton.setImageResource(
                if (viewState.canSpeak)
                    R.drawable.ic_mic_unmuted
                else
                    R.drawable.ic_mic_muted
            )
            it.micButton.setOnClickListener(MicToggleClickListener(viewState, it.micButton, this))

            it.leaveButton.setOnClickListener(EndLiveClickListener(this, liveRoomDetails))
        }
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restoring runs after onStart, so a restored false overrides the default true for the new
        // instance.
        showUpdateDialog = savedInstanceState.getBoolean("SHOW_UPDATE_DIALOG_AND_SNACKBAR")
    }

    override fun onResume() {
        super.onResume()

        navController.addOnDestinationChangedListener(destinationListener)
    }

    override fun onPause() {
        super.onPause()

        val b = navController
        b.removeOnDestinationChangedListener(destinationListener)
    }

    /**
     * Links flagged as internal are checked against the graph. Matching "join" links go through
     * handleDeepLink with the whole intent, other matches navigate by URI, and links with no match
     * show a toast. Other intents get the invitation check first. setIntent is not called, so
     * this.intent still holds the launching intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val containsKey = intent.getBooleanExtra("link_clicked_internally", false)
        if(containsKey) {
            val uri = intent.data
            if(uri != null) {
                val isLinkSupported = navController.graph.hasDeepLink(uri)
                if(isLinkSupported) {
                    if (uri.toString().contains("join")) {
                        navController.handleDeepLink(intent)
                    } else {
                        navController.navigate(uri)
                    }
                } else {
                    val message = getString(R.string.no_linked_destination, uri.toString())
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                }
                return
            }
        } else if(handleDeepLinkIntent(intent = intent).not()) {
            navController.handleDeepLink(intent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so showUpdateSnackbar keeps honoring an earlier decision after recreation.
        outState.putBoolean("SHOW_UPDATE_DIALOG_AND_SNACKBAR", showUpdateDialog)
    }

}
