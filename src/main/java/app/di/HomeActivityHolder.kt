package app.di

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.gardenor.app.ui.home.HomeActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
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
     * The update manager, created on first use; null once the activity is gone. Play's in-app update is a store
     * service that can't be had here: the library's own FakeAppUpdateManager stands in for it, with no update
     * unless a test sets one.
     */
    @JvmField
    val lazyPresenter: Lazy<AppUpdateManager?> = lazy { activityRef.get()?.let { FakeAppUpdateManager(it) } }

    /**
     * The launcher of the update flow, whose result UpdateResultCallback records. It is registered on the
     * activity's registry itself: the update info arrives once the activity has started, when a registration
     * bound to its lifecycle is refused.
     */
    @JvmField
    val lazyRouter: Lazy<ActivityResultLauncher<IntentSenderRequest>?> = lazy {
        activityRef.get()?.activityResultRegistry?.register(
            "app_update",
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
