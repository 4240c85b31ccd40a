/*
 * Shows the user's referral link and the users they referred, and shares the link through a chosen
 * app. onCreate creates the Job behind the fragment's main-thread coroutine scope, and
 * onCreateView inflates the binding. onViewCreated builds the ReferralViewModel from two
 * repositories and an API client, then observes referralLinkState and referredUsers on the view
 * lifecycle. State changes drive the loading dialog, enable the share button and launch
 * shareReferralLink, while a button click builds ShareData and launches shareToApps. onDestroy
 * cancels the Job, which stops any of those coroutines still running, and shows the bottom
 * navigation again.
 */
package com.gardenor.app.ui.home.profile.referral

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gardenor.app.R
import com.gardenor.app.data.common.ui.CountFormatter
import com.gardenor.app.databinding.FragmentReferralBinding
import com.gardenor.app.repository.impl.ReferralRepository
import com.gardenor.app.repository.impl.UserRepository
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.profile.ReferralState
import com.gardenor.app.utils.ShareData
import com.gardenor.app.utils.ShareUtils
import com.gardenor.app.utils.ViewModelFactories

import f.i.a.z

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import t0.b.c.j

import kotlin.coroutines.CoroutineContext

class ReferralFragment : Fragment(), CoroutineScope {
    /**
     * Handle to view binding
     */
    private lateinit var binding: FragmentReferralBinding

    /**
     * Handle to referral view model
     */
    private lateinit var viewModel: ReferralViewModel

    /**
     * Handle to loading dialog
     */
    lateinit var loadingDialog: j

    /**
     * Handle to referral adapter
     */
    private val referralAdapter = ReferralAdapter()

    private var useParentToolbarTitle = false
    lateinit var parentToolbarTitle: String


    /**
     * Broadcast receiver that hands the received intent to [ShareUtils]
     */
    private val intentReceiver = object : BroadcastReceiver() {
        // The receiver unregisters itself on the first broadcast, so it handles one result; a null
        // context skips that step, and a non-HomeActivity host passes null on.
        override fun onReceive(context: Context?, intent: Intent) {
            context?.unregisterReceiver(this)
            ShareUtils.handleShareResult(intent, activity as? HomeActivity)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This hard cast throws if the fragment is hosted by any other activity.
        val homeActivity = activity as HomeActivity
        // Hide bottom navigation and show the referral title
        homeActivity.hideBottomNavigation(true)
        homeActivity.setToolbarTitle(getString(R.string.referral))

        val context = requireContext()
        val factory = ReferralViewModel.Factory(
                ReferralRepository(ViewModelFactories.provideDatabase(context)),
                UserRepository(ViewModelFactories.provideDatabase(context)),
                ViewModelFactories.provideApiClient(context)
        )
        // Using this fragment as owner scopes the view model to the fragment, not to the activity.
        viewModel = ViewModelProvider(this, factory)
                .get(ReferralViewModel::class.java)
        loadingDialog = CountFormatter.createLoadingDialog(requireContext(), getString(R.string.getting_referral_link))
        // The button stays disabled until a SUCCESS or POSTED state arrives.
        binding.shareReferralLink.isEnabled = false
        val shareLinkObserver = Observer<ReferralState> {
            when (it) {
                ReferralState.SUCCESS,
                ReferralState.POSTED -> {
                    binding.shareReferralLink.isEnabled = true
                    // A null link becomes an empty string before sharing.
                    val referralLink = viewModel.referralLink.value ?: ""
                    launch(coroutineContext) { shareReferralLink(this@ReferralFragment, referralLink) }
                }
                ReferralState.LOADING -> loadingDialog.show()
                ReferralState.FAILURE,
                ReferralState.POST_FAILURE -> {
                    // Both failure states close the dialog and show one short toast.
                    loadingDialog.dismiss()
                    Toast.makeText(requireContext(), getString(R.string.error_getting_referral_link),
                            Toast.LENGTH_SHORT).show()
                }
                else -> { }
            }
        }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not collect a duplicate.
        viewModel.referralLinkState.observe(viewLifecycleOwner, shareLinkObserver)
        binding.shareReferralLink.apply {
            setOnClickListener {
                val shareUrl = viewModel.referralLink.value ?: ""
                val shareText = getString(R.string.share_referral_link_dialog_option)
                val shareTitle = getString(R.string.share_referral_link_dialog_option)
                val shareOperations = listOf(shareTitle)
                val context = requireContext()
                // One ShareData entry pairs with the single entry in shareOperations.
                val shareData = listOf(
                        ShareData(
                                context.getString(R.string.default_share_domain),
                                Uri.parse(shareUrl),
                                shareText,
                                context.getString(R.string.share_extra_info),
                                null,
                                shareText,
                                context.getString(R.string.share_analytics_medium_referral),
                                context.getString(R.string.share_analytics_campaign),
                                "invitation"
                        )
                )
                // The coroutine runs on the main thread as a child of job, so onDestroy cancels
                // it.
                launch(coroutineContext) { shareToApps(this@ReferralFragment, shareOperations, shareData) }
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = referralAdapter
        }

        viewModel.referredUsers.observe(viewLifecycleOwner, Observer {
            // A null or empty list leaves the label hidden and the adapter unchanged, so the last
            // list shown stays on screen.
            if (!it.isNullOrEmpty()) {
                binding.referredListLabel.visibility = View.VISIBLE
                referralAdapter.submitList(it)
            }
        })
    }

    /**
     * Each coroutine launched here runs on the main thread and is a child of job, so cancelling
     * job cancels them all.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main
    private lateinit var job: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated, because coroutineContext reads the lateinit job and
        // would throw if it were unset.
        job = Job()
        z.f(requireContext()).e(
                ReferralFragment::class.java.simpleName,
                null,
                null
        )

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentReferralBinding.inflate(inflater)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        val activity = activity as HomeActivity
        if (useParentToolbarTitle) {
            activity.C()?.u()
            activity.setToolbarTitle(parentToolbarTitle)
        }
        // This undoes the hiding done in onViewCreated.
        activity.hideBottomNavigation(false)
    }
}
