package app.ui.audioposts

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.gardenor.app.domain.model.ModeratorCommands
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.live.actions.LiveTopic
import com.gardenor.app.ui.home.player.media.MediaId
import com.gardenor.app.ui.home.post.all.AllYourPosts
import sorting.SortSheet
import textinput.PasswordToggleDelegate

/**
 * The value of kind decides what target must be; a mismatched pair throws ClassCastException on
 * click.
 */
class ClickHandler(@JvmField val kind: Int, @JvmField val target: Any?) : View.OnClickListener {

  public override fun onClick(v: View) {
    val target = this.target
    when (kind) {
      0 -> {
        val posts = target as AllYourPosts
        val mediaId = MediaId(6, "/library", null, null)
        posts.navController().navigate(mediaId.toRequest(), null)
      }
      1 -> {
        // Toggles password visibility while keeping the cursor position.
        val delegate = target as PasswordToggleDelegate
        val editText = delegate.editText
        if (editText != null) {
          // The selection end is read before the transformation changes, because swapping it can
          // reset the cursor.
          val selectionEnd = editText.selectionEnd
          val currentEditText = delegate.editText
          if (currentEditText != null && currentEditText.transformationMethod is PasswordTransformationMethod) {
            delegate.editText.transformationMethod = null
          } else {
            delegate.editText.transformationMethod = PasswordTransformationMethod.getInstance()
          }
          // A negative selection end means no selection, so setting it would throw.
          if (selectionEnd >= 0) {
            delegate.editText.setSelection(selectionEnd)
          }
          // The icon is refreshed after the swap so it matches the new visibility.
          delegate.refreshIcon()
        }
      }
      2 -> {
        val sheet = target as SortSheet
        val sortNewFirstWork = sheet.sortNewFirstWork
        // The sort callback runs before dismiss so the sheet is still attached while it works.
        sortNewFirstWork.invoke()
        sheet.dismiss()
      }
      else -> {
        val topic = target as LiveTopic
        val binding = topic.binding
        // The topic text is sent as typed, including an empty string.
        val text = binding.topicInput.text.toString()
        val activity = topic.activity as HomeActivity
        val commands = ModeratorCommands.UPDATE_TOPIC
        val bundle = Bundle()
        bundle.putString("live_room_updated_topic", text)
        activity.sendModeratorCommand(commands, bundle)
        topic.dismiss()
      }
    }
  }
}
