/*
 * Reacts to composer mode changes for the parent comment row. In EDITING mode it fills the reply
 * box with commentToBeUpdated's text, or empty text when that is null, shows imageView, focuses
 * the box and asks for the soft keyboard. Any other mode clears the box and hides imageView.
 */
package app.clicks

import android.view.inputmethod.InputMethodManager
import com.gardenor.app.domain.model.Comment
import com.gardenor.app.domain.model.CommentTextBoxMode

class ComposerModeObserver(
    val holder: CommentAdapter.CommentViewHolder,
    val adapter: CommentAdapter,
) : (CommentTextBoxMode) -> Unit {

    override fun invoke(mode: CommentTextBoxMode) {
        if (mode == CommentTextBoxMode.EDITING) {
            val inputEditText = holder.binding.replyTextBox
            val comment = adapter.commentToBeUpdated.value as Comment?
            inputEditText.setText(comment?.comment ?: "")
            val b = holder.binding
            // 0 is View.VISIBLE, and the 8 in the other branch is View.GONE.
            b.imageView.visibility = 0
            val inputEditText2 = b.replyTextBox
            inputEditText2.requestFocus()
            (b.replyIcon.context.getSystemService("input_method") as InputMethodManager)
                .showSoftInput(inputEditText2, 1)
        } else {
            holder.binding.replyTextBox.setText("")
            holder.binding.imageView.visibility = 8
        }
    }
}
