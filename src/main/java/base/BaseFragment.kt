package base

import androidx.fragment.app.Fragment
import com.gardenor.app.ui.home.HomeActivity

/** A screen of the home graph with its layout; the host HomeActivity, when it is one. */
open class BaseFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {

    fun getHomeActivity(): HomeActivity? = activity as? HomeActivity
}
