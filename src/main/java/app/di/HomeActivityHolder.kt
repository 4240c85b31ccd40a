package app.di

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.gardenor.app.ui.home.HomeActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import java.lang.ref.WeakReference

/**
 * HomeActivity's in-app update handler: the Play update manager, the launcher of the update flow
 * and the install-state listener, over a weak reference to the activity.
 */
class HomeActivityHolder(
    val activityRef: WeakReference<AppCompatActivity>,
    @JvmField val activity: HomeActivity
) {

    /**
     * The last update info that AppUpdateCallback received; the update flow starts from it.
     */
    @JvmField
    var appUpdateInfo: AppUpdateInfo? = null

    /**
     * The update manager, created on first use; null once the activity is gone.
     */
    @JvmField
    val lazyPresenter: Lazy<AppUpdateManager?> = lazy { activityRef.get()?.let { AppUpdateManagerFactory.create(it) } }

    /**
     * The launcher of the update flow, whose result UpdateResultCallback records.
     */
    @JvmField
    val lazyRouter: Lazy<ActivityResultLauncher<IntentSenderRequest>?> = lazy {
        activityRef.get()?.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            UpdateResultCallback(this)
        )
    }
    val navigationHelper = UpdateInstallListener(this)

    val appUpdateManager: AppUpdateManager?
        get() = lazyPresenter.value

    val installStateListener: UpdateInstallListener
        get() = navigationHelper
}
