/*
 * Holds the binding of a loading row and shows or hides its progress bar.
 */
package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoadingBinding

/** The loading row that a paged list shows after its items while the next page loads. */
class ViewMoreHolder(val binding: LoadingBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(loading: Boolean) {
        // GONE rather than INVISIBLE, so a hidden bar takes no space in the row.
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
