/*
 * Loads a playlist by the key in its arguments and ties its LiveData to the screen. fetchPlaylist
 * starts the load; each loaded playlist is bound, triggers a post refresh and may start
 * buyPlaylist once. HomeViewModel's posts feed the adapter, and MediaViewModel's list state marks
 * the post that plays. Buying runs through PaymentMethod and startPayment, or through
 * ProviderLambda; a new Razorpay order opens the checkout here, and a successful payment fetches
 * the playlist again. buyPlaylist, startPayment and the order observer all read playlist, so they
 * need it loaded.
 */
package com.gardenor.app.ui.home.playlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.FragmentClickListener
import app.callbacks.HomeFragmentClickListener
import app.databinding.PlaylistScreenBinding
import app.feed.adapter.PostFeedAdapter
import app.playlist.actions.HiltPlaylistFragment
import app.playlist.actions.OrderPaymentAction
import app.playlist.actions.ShowDescriptionAction
import app.playlist.actions.ShowErrorAction
import app.sync.dispatch.SyncTask
import collectors.PostActionsViewModel
import app.ui.comments.ProviderLambda
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.OrderStatus
import com.gardenor.app.domain.model.PaymentGateway
import com.gardenor.app.ui.home.payments.PaymentMethod
import com.gardenor.app.ui.home.player.media.MediaId
import com.gardenor.app.ui.home.viewmodels.AudioState
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.ui.home.viewmodels.PaymentsViewModel
import com.gardenor.app.ui.home.viewmodels.PlaylistViewmodel
import com.razorpay.Checkout
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * A playlist by its slug (the home graph's playlistRoot, the deep link playlistScreen): its details
 * and posts, played one by one or all together. A premium playlist that is not bought plays its
 * free samples only; its other posts stay locked until the server says it is paid, and buying goes
 * through Google Play or Razorpay.
 */
@AndroidEntryPoint
class Playlist : HiltPlaylistFragment(R.layout.playlist_screen) {

    /**
     * Set first in onViewCreated, before any observer that writes through it is registered.
     */
    lateinit var binding: PlaylistScreenBinding

    /** The playlist's posts, their paging and what plays. */
    val viewModel: HomeViewModel by viewModels()
    val playlistViewModel: PlaylistViewmodel by viewModels()
    /**
     * The activity-scoped models are shared with other fragments of the activity and outlive this
     * one; viewModel and playlistViewModel belong to this fragment alone.
     */
    val paymentsViewModel: PaymentsViewModel by activityViewModels()
    val mediaViewModel: MediaViewModel by activityViewModels()
    private val postActionsViewModel: PostActionsViewModel by activityViewModels()

    /** The playlist as the server last gave it; the buttons show only once it is loaded. */
    lateinit var playlist: com.gardenor.app.domain.model.Playlist

    /**
     * Created when onViewCreated first reads value, then cast to PostFeedAdapter, which throws
     * ClassCastException for any other type.
     */
    @JvmField
    val postAdapter: Lazy<PostFeedAdapter> = lazy { PlaylistPostAdapterProvider(this).invoke() as PostFeedAdapter }

    /** The purchase that automaticBuy asks for starts once, not again when the playlist reloads. */
    private var automaticBuyStarted = false

    /** The order last handed to Razorpay's checkout. */
    private var checkoutReceipt: String? = null

    /**
     * The queue dialog's callback reaches viewModel through this, so its setAskBeforeQueue lands
     * on this fragment's HomeViewModel.
     */
    override fun getHomeViewModel(): HomeViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = PlaylistScreenBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        // requireArguments throws when there are no arguments; params.key is the key for fetching,
        // syncing and matching what plays.
        val params = PlaylistParams.fromArguments(requireArguments())

        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = postAdapter.value
        binding.swipeRefresh.setOnRefreshListener(SyncTask(this, params.key))
        binding.actionButton.setOnClickListener(FragmentClickListener(this, 3))
        binding.statusButton.setOnClickListener(HomeFragmentClickListener(this, 3))

        // Runs on every load, reloads after a payment included, so the details listener and the
        // post refresh are set again each time.
        playlistViewModel.playlist.observe(viewLifecycleOwner) { loaded ->
            playlist = loaded
            binding.setPlaylist(loaded)
            binding.titleText.text = loaded.name
            // The details row opens the playlist's description.
            binding.playlistDetails.detailsLayout.setOnClickListener { ShowDescriptionAction(this, loaded).invoke() }
            // The posts' locks follow the playlist as loaded: reloaded with it.
            viewModel.refreshPlaylist(loaded.slug, true, false, loaded)
            // Example: with automaticBuy set and ORDER_BUY on the first load, the playlist is
            // bought once; a later load with ORDER_BUY again finds automaticBuyStarted true and
            // does nothing.
            if (params.automaticBuy && !automaticBuyStarted && loaded.orderStatus == OrderStatus.ORDER_BUY) {
                automaticBuyStarted = true
                buyPlaylist()
            }
        }
        // This observer and the postsStatus one both set isRefreshing, so whichever status arrives
        // last decides whether the spinner shows.
        playlistViewModel.playlistStatus.observe(viewLifecycleOwner) { status ->
            binding.swipeRefresh.isRefreshing = status == ResponseStatus.LOADING
            if (status != ResponseStatus.LOADING && status != ResponseStatus.SUCCESS) handleResponseStatus(status)
        }
        viewModel.posts.observe(viewLifecycleOwner) { postAdapter.value.submitList(it) }
        // A post saved on its sheet or commented on: the listed copy takes the change, as the feed's.
        postActionsViewModel.postEvent.observe(viewLifecycleOwner) { it?.let(viewModel::updatePost) }
        postActionsViewModel.commentEvent.observe(viewLifecycleOwner) { it?.let { (id, comment) -> viewModel.updateComment(id, comment, false) } }
        viewModel.postsStatus.observe(viewLifecycleOwner) { status ->
            binding.swipeRefresh.isRefreshing = status.first == ResponseStatus.LOADING
        }
        // What plays, for the posts' playing flags: an item of this playlist plays as "playlist".
        mediaViewModel.listState.observe(viewLifecycleOwner) { listState ->
            val mediaId = mediaViewModel.currentMediaId.value ?: return@observe
            val item = MediaId.MediaIdParser.fromMediaId(mediaId)
            // Runs only when listState changes, not when currentMediaId alone does. Example: a
            // media id of this slug with state 3 marks its pid PLAYING, and any other state marks
            // it PAUSED; ids of other slugs change nothing.
            if (item.slug == params.key) viewModel.setCurrentAudio(
                "playlist", item.pid, if (listState.state == 3) AudioState.PLAYING else AudioState.PAUSED)
        }
        // A Razorpay order opened for this playlist goes to Razorpay's checkout; its result comes
        // back to HomeActivity. A failure to open it is told.
        paymentsViewModel.order.observe(viewLifecycleOwner) { order ->
            // Each order goes to the checkout once; HomeActivity verifies the payment against it.
            if (order == null || !::playlist.isInitialized || order.receiptId == checkoutReceipt) return@observe
            // Recorded before opening, so an order delivered again with the same receipt, as when
            // the view is rebuilt, opens nothing.
            checkoutReceipt = order.receiptId
            // The amount goes in multiplied by 100 and truncated by toLong: an amount of 10.5
            // becomes 1050.
            Checkout().open(requireActivity(), JSONObject()
                .put("name", playlist.name)
                .put("order_id", order.orderId)
                .put("currency", playlist.currency)
                .put("amount", (playlist.amount.toFloat() * 100).toLong()))
        }
        paymentsViewModel.orderStatus.observe(viewLifecycleOwner) { (status, errorCode) ->
            if (status != ResponseStatus.LOADING && status != ResponseStatus.SUCCESS) ShowErrorAction(errorCode, this, status).invoke()
        }
        // A payment that the server took: the playlist is asked again for its order state.
        paymentsViewModel.paymentStatus.observe(viewLifecycleOwner) { status ->
            if (status == ResponseStatus.SUCCESS) playlistViewModel.fetchPlaylist(params.key)
        }

        playlistViewModel.fetchPlaylist(params.key)
    }

    /**
     * Buys the playlist: with Google Play available the user chooses in PaymentMethod, otherwise
     * the purchase goes to Razorpay.
     */
    fun buyPlaylist() {
        // The flag is read from stored preferences on each call, and is false when it was never
        // written.
        if (viewModel.generalSource.preferences.appPreferences.getBoolean("google_play_billing_available", false)) {
            val method = PaymentMethod()
            method.playlist = playlist
            // playlist is read when the listener runs, so the slug is that of the playlist loaded
            // at the moment of choosing.
            method.gatewayListener = { gateway ->
                method.dismiss()
                startPayment(playlist.slug, gateway)
            }
            method.show(childFragmentManager, null)
        } else {
            ProviderLambda(this, 1).invoke()
        }
    }

    /** Starts the purchase of the playlist (slug) through the gateway. */
    fun startPayment(slug: String, gateway: PaymentGateway) {
        when (gateway) {
            PaymentGateway.GOOGLE_PLAY -> {
                // The purchase comes back to HomeActivity by its product: the server's order is by slug.
                paymentsViewModel.slugsBySku[playlist.skuId!!] = slug
                // Both !! throw NullPointerException when the playlist has no skuId; the map entry
                // is written before the Play purchase starts.
                startPaymentWithGooglePlay(playlist.skuId!!)
            }
            // Nothing here opens Razorpay's checkout; in this class that happens only in
            // onViewCreated's order observer, once paymentsViewModel.order emits a new receipt.
            PaymentGateway.RAZORPAY -> OrderPaymentAction(this, slug).invoke()
        }
    }
}
