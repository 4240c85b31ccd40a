package app.di

import app.ui.HomeBinding
import app.util.WeakContext
import com.gardenor.app.ui.home.HomeActivity
import java.lang.ref.WeakReference

class HomeActivityHolder(
    val activityRef: WeakReference<WeakContext>,
    val activity: HomeActivity
) {

    var viewBinding: HomeBinding? = null

    /**
     * Built on first access and throws if viewBinding is still null then, so viewBinding must be
     * set before lazyPresenter is read.
     */
    val lazyPresenter = lazy { NumberFormatValueFormatter(viewBinding!!) }
    val lazyRouter = lazy { ProviderSwitch(this) }
    val navigationHelper = UpdateInstallListener(this)
}
