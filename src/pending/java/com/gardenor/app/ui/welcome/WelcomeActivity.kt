/*
 * Runs the welcome screen. A tap on the start button first asks for any missing location
 * permissions, then checks the device location settings through the Play services settings client.
 * Every outcome (granted, resolved, refused or unavailable) ends in proceedAfterLocation, which
 * passes the location flag to the view model and then creates, recreates or continues the Firebase
 * user. The view model answers through LiveData. Progress drives the text and an animated bar.
 * Error shows a retry snackbar and can mark the user for recreation. userJoined queues a one-off
 * worker and sets the onboarding flag. The marked and shown events go to WelcomeEventObserver.
 * permissionDenied, restartProcess and locationEnabled are saved and restored across recreation,
 * so a retry takes the same branch as before.
 */
package com.gardenor.app.ui.welcome

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.core.main.domain.repository.OnboardingRepository
import app.core.main.domain.repository.UserRepository
import app.core.main.ui.welcome.LocationPermissions
import app.core.main.ui.welcome.UpdateUserScheduler
import app.core.main.ui.welcome.WelcomeViewModel
import app.core.main.utils.ThemeUtils
import app.core.main.utils.ViewModelFactories
import com.gardenor.app.R
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

class WelcomeActivity : AppCompatActivity() {

    /**
     * Set in onCreate before the theme is applied. onResume uses it to recreate the activity when
     * the theme needs a restart.
     */
    lateinit var themeUtils: ThemeUtils

    /**
     * Created on first lookup. Maps a view id to the view that findViewCached returned.
     */
    var viewCache: HashMap<Int, View?>? = null

    /**
     * Set once the user refuses the permission or the settings dialog. From then on the start
     * button skips both checks and goes straight to proceedAfterLocation.
     */
    var permissionDenied = false
    /**
     * Whether the location settings were met. It is copied into the view model each time
     * proceedAfterLocation runs.
     */
    var locationEnabled = false
    /**
     * Taken from the second value of an error event. When it is true and a Firebase user is signed
     * in, the next proceedAfterLocation deletes that user before creating a new one.
     */
    var restartProcess = false

    lateinit var viewModel: WelcomeViewModel

    /**
     * Built by LocationRequestProvider on first access, which happens in onCreate when the
     * settings request is assembled.
     */
    val locationRequest: LocationRequest? by lazy(LocationRequestProvider)
    /**
     * Assigned at the end of onCreate together with settingsClient. checkLocationSettings reads
     * both.
     */
    lateinit var locationSettingsRequest: LocationSettingsRequest
    lateinit var settingsClient: SettingsClient

    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Load the current mode
        themeUtils = ThemeUtils(this)
        // The theme has to be set before setContentView, so that the inflated layout picks it up.
        setTheme(themeUtils.getCurrentStyle())
        setContentView(R.layout.activity_welcome)

        firebaseAnalytics = Firebase.analytics

        // Restores the flow flags so that, after recreation, the start button and retry take the
        // same branch as before.
        if (savedInstanceState != null) {
            permissionDenied = savedInstanceState.getBoolean(
                KEY_PERMISSION_DENIED, false
            )
            restartProcess = savedInstanceState.getBoolean(
                KEY_NEED_TO_RESTART_PROCESS, false
            )
            locationEnabled = savedInstanceState.getBoolean(
                KEY_LOCATION_ENABLED, false
            )
        }

        (findViewCached(R.id.initialize_text) as TextView).setTextColor(ContextCompat.getColor(this, android.R.color.white))
        // The bar is determinate from 0 to 100, and progress events animate it toward their
        // percentage.
        val bar = findViewCached(R.id.initialize_loader_progress_bar) as ProgressBar
        bar.isIndeterminate = false
        bar.progress = 0
        bar.max = 100

        // The view model outlives recreation. Its LiveData hands the latest value to each observer
        // registered below.
        viewModel = ViewModelProvider(
            this,
            WelcomeViewModel.WelcomeViewModelFactory(
                FirebaseAuth.getInstance(),
                ViewModelFactories.provideRepository(this@WelcomeActivity),
                UserRepository(ViewModelFactories.provideDataSource(this@WelcomeActivity)),
                OnboardingRepository(ViewModelFactories.provideDataSource(this@WelcomeActivity))
            )
        ).get(WelcomeViewModel::class.java)

        // userJoined carries a pair: whether the user joined, and whether location was enabled.
        // Only when joined is true does the code record the join date as an analytics user
        // property, queue the worker with the location flag, and mark onboarding as complete.
        viewModel.userJoined.observe(this@WelcomeActivity, Observer {
            val basePair = it as Pair<Boolean, Boolean>
            if (basePair.first) {
                // dd/MM/yyyy pads day and month to two digits, so day 5 of month 3 becomes 05/03
                // followed by the four-digit year.
                firebaseAnalytics.setUserProperty("joineddate", SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Calendar.getInstance().time))
                val inputData = Data.Builder()
                    .putBoolean("com.gardenor.app.ui.welcome.UpdateUserWorker.LOCATION_KEY", basePair.second)
                    .build()
                // Runs once under the scheduler's constraints. If it fails, linear backoff retries
                // it after 30 s, then 60 s, then 90 s, and so on.
                val updateRequest = OneTimeWorkRequest.Builder(UpdateUserWorker::class.java)
                    .setConstraints(UpdateUserScheduler.constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 30000L, TimeUnit.MILLISECONDS)
                    .setInputData(inputData)
                    .build()
                WorkManager.getInstance(this@WelcomeActivity).enqueue(updateRequest)
                viewModel.setOnboardingCompletedFlag()
            }
        })

        // progress carries a string resource and a percentage, and a null value is ignored. Over
        // one second the bar animates from its current value to the new one, for example from 10
        // to 40.
        viewModel.progress.observe(this@WelcomeActivity, Observer {
            val baseTriple = it as Pair<Int, Number>?
            baseTriple?.let { triple ->
                val text = (findViewCached(R.id.initialize_text) as TextView)
                val loader = (findViewCached(R.id.initialize_loader_progress_bar) as ProgressBar)
                text.text = getString(triple.first)

                val animator = ObjectAnimator.ofInt(
                    loader,
                    "progress",
                    loader.progress,
                    triple.second.toInt()
                )
                animator.duration = 1000
                animator.start()
            }
        })

        viewModel.error.observe(this@WelcomeActivity, Observer {
            // error carries a message resource and whether the Firebase user must be recreated.
            // R.string.no_error is the no-error value and shows nothing.
            val basePair = it as Pair<Int, Boolean>
            if (basePair.first != R.string.no_error) {
                restartProcess = basePair.second
                // Leaving loading re-enables the start button and resets the bar. The retry action
                // repeats proceedAfterLocation without running the permission or settings checks
                // again.
                setLoading(false)
                Snackbar.make(findViewCached(R.id.welcome_container) as CoordinatorLayout, basePair.first, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.retry) {
                        proceedAfterLocation()
                    }
                    .show()
            }
        })

        // The integer picks the branch in WelcomeEventObserver: 0 handles marked and 1 handles
        // shown.
        viewModel.marked.observe(this@WelcomeActivity, WelcomeEventObserver(0, this))
        viewModel.shown.observe(this@WelcomeActivity, WelcomeEventObserver(1, this))

        (findViewCached(R.id.start_btn) as MaterialButton).setOnClickListener {
            // Until a refusal is recorded, every tap re-checks the permissions. If some are
            // missing, a request is shown and the flow resumes in onRequestPermissionsResult
            // instead of here.
            if (!permissionDenied) {
                if (hasLocationPermissions()) {
                    checkLocationSettings()
                }
            } else {
                proceedAfterLocation()
            }
        }

        // The settings request carries the location request when the provider gives one. If it
        // gives null, the request is built empty.
        settingsClient = LocationServices.getSettingsClient(this@WelcomeActivity)
        locationSettingsRequest = LocationSettingsRequest.Builder().apply {
            locationRequest?.let { addLocationRequest(it) }
        }.build()
    }

    /**
     * While loading, the start button is disabled and the loader row is shown. Leaving loading
     * hides the row and puts the bar back to 0, so the next run animates from the start.
     */
    fun setLoading(isLoading: Boolean) {
        (findViewCached(R.id.start_btn) as MaterialButton)
            .isEnabled = !isLoading

        (findViewCached(R.id.initialize_loader) as LinearLayout)
            .visibility = if (isLoading) View.VISIBLE else View.GONE

        if (!isLoading) {
            (findViewCached(R.id.initialize_loader_progress_bar) as ProgressBar)
                .progress = 0
        }
    }

    /**
     * Looks a view up once and keeps it by id. A lookup that finds nothing is stored as null, and
     * because a null entry counts as missing, it is looked up again on later calls.
     */
    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var result = viewCache?.get(id)
        if (result == null) {
            result = findViewById<View>(id)
            viewCache?.set(id, result)
        }

        return result
    }

    /**
     * Returns true only when every permission in LocationPermissions.PERMISSIONS is granted.
     * Otherwise it requests just the missing ones under request code 1 and returns false, and the
     * flow continues in onRequestPermissionsResult.
     */
    fun hasLocationPermissions(): Boolean {
        val permissionsToCheck : MutableList<String> = mutableListOf<String>().apply {
            LocationPermissions.PERMISSIONS.forEach {
                if (ContextCompat.checkSelfPermission(this@WelcomeActivity, it) != PackageManager.PERMISSION_GRANTED) {
                    add(it)
                }
            }
        }

        return if (permissionsToCheck.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this@WelcomeActivity,
                permissionsToCheck.toTypedArray(),
                1
            )
            false
        } else true
    }

    fun showSnackbar(text: String) {
        Snackbar.make(findViewCached(R.id.welcome_container) as CoordinatorLayout, text, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * The common end point for every permission and settings outcome and for the snackbar retry. A
     * signed-in user flagged for restart is deleted, and a new user is created once deletion
     * completes, whether or not it succeeded. With no signed-in user, a new one is created.
     * Otherwise the existing user continues.
     */
    fun proceedAfterLocation() {
        setLoading(true)
        viewModel.locationEnabled = locationEnabled
        val currentUser = viewModel.firebaseAuth.currentUser
        if (currentUser != null && restartProcess) {
            currentUser.delete()
                .addOnCompleteListener {
                    viewModel.createUser()
                }
            // Set right after deletion starts, so the screen shows the deletion step at 10 percent
            // while it runs.
            viewModel.progress.value = Pair(R.string.delete_current_firebase_user, 10)
        } else if (currentUser == null) {
            viewModel.createUser()
        } else {
            viewModel.continueWithUser(currentUser)
        }
    }

    /**
     * Success means the device settings already meet the request. A failure that needs resolution
     * opens the system dialog under request code 2, which is answered in onActivityResult. If that
     * dialog cannot be sent, or the settings cannot be changed, the flow goes on without location.
     */
    @SuppressLint("missingpermission")
    fun checkLocationSettings() {
        settingsClient
            .checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener {
                locationEnabled = true
                proceedAfterLocation()
            }
            .addOnFailureListener(this@WelcomeActivity) {
                // Only these two status codes are handled. Any other leaves the screen as it was.
                when ((it as ApiException).statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            (it as ResolvableApiException)
                                .startResolutionForResult(this@WelcomeActivity, 2)
                        } catch (sendIntentException: IntentSender.SendIntentException) {
                            locationEnabled = false
                            showSnackbar(getString(R.string.send_intent_error))
                            proceedAfterLocation()
                        }
                    }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        locationEnabled = false
                        showSnackbar(getString(R.string.location_settings_inadequate))
                        proceedAfterLocation()
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Recreates the activity if the theme changed while it was in the background. The flow
        // flags survive through onSaveInstanceState.
        if (themeUtils.needRestart()) {
            recreate()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 2 is the settings dialog from checkLocationSettings. OK means location was
        // turned on. Cancel sets both flags so that later taps skip the checks, and the flow
        // proceeds without location. Other result codes are ignored.
        when (requestCode) {
            2 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        locationEnabled = true
                        proceedAfterLocation()
                    }
                    Activity.RESULT_CANCELED ->  {
                        locationEnabled = false
                        permissionDenied = true
                        showSnackbar(getString(R.string.location_resolution_cancelled))
                        proceedAfterLocation()
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Request code 1 matches both hasLocationPermissions and the rationale dialog below, so a
        // repeated request comes back to this branch.
        when(requestCode) {
            1 -> {
                // Collects each denied permission by name. If none was denied, takeIf drops the
                // empty map and the flow moves on to the settings check.
                mutableMapOf<String, Int>().apply {
                    grantResults.forEachIndexed { index: Int, result: Int ->
                        if (result == PackageManager.PERMISSION_DENIED) {
                            this[permissions[index]] = result

                        }
                    }
                }.takeIf {
                    it.isNotEmpty()
                }?.run {
                    // Each denied permission is handled on its own. Where the system still allows
                    // a rationale, a dialog that cannot be cancelled offers to ask again, for
                    // coarse location only. Otherwise the denial counts as permanent and the flow
                    // continues without location.
                    this.forEach {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this@WelcomeActivity, it.key)) {
                            MaterialAlertDialogBuilder(this@WelcomeActivity)
                                .setCancelable(false)
                                .setTitle(R.string.location_permission_title)
                                .setMessage(R.string.location_permission_denied_rationale)
                                .setPositiveButton(R.string.dialog_positive_button_text) { _, _ ->
                                    ActivityCompat.requestPermissions(
                                        this@WelcomeActivity,
                                        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                                        1
                                    )
                                }
                                .setNegativeButton(R.string.dialog_negative_button_text) { _, _ ->
                                    locationEnabled = false
                                    permissionDenied = true
                                    showSnackbar(getString(R.string.location_permission_denied_permanently))
                                    proceedAfterLocation()
                                }
                                .show()
                        } else {
                            locationEnabled = false
                            permissionDenied = true
                            showSnackbar(getString(R.string.location_permission_denied_permanently))
                            proceedAfterLocation()
                        }
                    }
                } ?: run {
                    checkLocationSettings()
                }
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Saves the three flow flags that onCreate restores.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_PERMISSION_DENIED, permissionDenied)
        outState.putBoolean(KEY_NEED_TO_RESTART_PROCESS, restartProcess)
        outState.putBoolean(KEY_LOCATION_ENABLED, locationEnabled)
    }

    /**
     * The persistable variant writes the same three flags into the regular bundle.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putBoolean(KEY_PERMISSION_DENIED, permissionDenied)
        outState.putBoolean(KEY_NEED_TO_RESTART_PROCESS, restartProcess)
        outState.putBoolean(KEY_LOCATION_ENABLED, locationEnabled)
    }

    companion object {
        private const val KEY_PERMISSION_DENIED = "com.gardenor.app.ui.welcome.WelcomeActivity.permissionDenied"
        private const val KEY_NEED_TO_RESTART_PROCESS = "com.gardenor.app.ui.welcome.WelcomeActivity.restartProcess"
        private const val KEY_LOCATION_ENABLED = "com.gardenor.app.ui.welcome.WelcomeActivity.locationEnabled"
    }

}
