/*
 * Handles the comment submit button on the All fragment. In EDITING mode the input text updates
 * the comment being edited. Otherwise the text is added as a new comment on postId, and the media
 * view model gets a custom action flagged with that post id. Either way the field is then cleared
 * and the keyboard hidden.
 */
package app.ui.comments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.gardenor.app.domain.model.CommentTextBoxMode
import com.gardenor.app.ui.home.comments.CommentsViewModel
import com.gardenor.app.ui.home.comments.all.All

class CommentSubmitClickListener(val fragment: All, val postId: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        if ((this.fragment.commentsViewModel).textBoxMode.value === CommentTextBoxMode.EDITING) {
            val model: CommentsViewModel = (this.fragment.commentsViewModel)
            model.updateComment((this.fragment.binding).includeLayout.inputField.text.toString())
        } else {
            val model: CommentsViewModel = (this.fragment.commentsViewModel)
            val text: String = (this.fragment.binding).includeLayout.inputField.text.toString()
            // Passes null and false for the remaining addComment arguments; the text is read here
            // before the field is cleared below.
            model.addComment(this.postId, null, text, false)
            val bundle = Bundle()
            bundle.putBoolean("COMMENT_ADDED_FROM_PLAYER", true)
            bundle.putString("COMMENT_ADDED_FROM_PLAYER_ON_POST_ID", this.postId)
            this.fragment.mediaViewModel.sendCustomAction("com.gardenor.app.media.LOAD_FROM_LINK", bundle)
        }

        (this.fragment.binding).includeLayout.inputField.setText("")
        // The clicked view must be non-null. Its context supplies the InputMethodManager, and its
        // window token names the window whose keyboard is hidden.
        val systemService: Any? = v!!.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        val inputMethodManager: InputMethodManager = systemService as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
    }
}
