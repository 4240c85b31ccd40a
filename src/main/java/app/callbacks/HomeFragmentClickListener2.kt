/*
 * Click listener that navigates up from a home fragment. Type 0 treats the fragment as AddAudio,
 * type 1 treats it as Edit, and any other type does nothing. A fragment of another class throws
 * ClassCastException.
 */
package app.callbacks

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.gardenor.app.ui.home.post.add.AddAudio
import com.gardenor.app.ui.home.profile.edit.Edit
import com.gardenor.app.utils.base.BaseHomeFragment

class HomeFragmentClickListener2(val fragment: BaseHomeFragment, val type: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            0 -> NavHostFragment.findNavController(fragment as AddAudio).navigateUp()
            1 -> NavHostFragment.findNavController(fragment as Edit).navigateUp()
        }
    }
}
