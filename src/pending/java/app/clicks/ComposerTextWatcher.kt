/*
 * Shows the parent row's reply icon only while the reply box holds non-blank text, so input of
 * spaces alone hides it; the other two callbacks do nothing.
 */
package app.clicks

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class ComposerTextWatcher(val holder: CommentAdapter.CommentViewHolder) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        holder.binding.replyIcon.visibility =
            if (s != null && !s.isBlank()) View.VISIBLE else View.GONE
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
