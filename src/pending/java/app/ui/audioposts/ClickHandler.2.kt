// Piece of ClickHandler.kt: the kinds 0 (AllYourPosts), 1 (PasswordToggleDelegate)
// and 2 (SortSheet) of ClickHandler. AllYourPosts is pending; textinput.PasswordToggleDelegate and sorting.SortSheet
// are held by no file. Each case goes back into ClickHandler's switch with its screen, together with the imports it
// uses; then this file is deleted.

// imports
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

      0 -> {
        val posts = target as AllYourPosts
        // The media id is built on each click from fixed arguments, so every click asks the
        // controller for the same "/library" request, with no navigation options.
        val mediaId = MediaId(6, "/library", null, null)
        posts.navController().navigate(mediaId.toRequest(), null)
      }
      1 -> {
        // Toggles password visibility while keeping the cursor position.
        val delegate = target as PasswordToggleDelegate
        // With no edit text attached, the click does nothing, not even the icon refresh.
        val editText = delegate.editText
        if (editText != null) {
          // The selection end is read before the transformation changes, because swapping it can
          // reset the cursor.
          val selectionEnd = editText.selectionEnd
          val currentEditText = delegate.editText
          // Example: a field currently masked by PasswordTransformationMethod becomes plain text,
          // while a field with any other method, or none, becomes masked.
          if (currentEditText != null && currentEditText.transformationMethod is PasswordTransformationMethod) {
            delegate.editText.transformationMethod = null
          } else {
            delegate.editText.transformationMethod = PasswordTransformationMethod.getInstance()
          }
          // A negative selection end means no selection, so setting it would throw.
          if (selectionEnd >= 0) {
            // The caret goes back to the saved end offset, so it stays where the user left it
            // across the toggle.
            delegate.editText.setSelection(selectionEnd)
          }
          // The icon is refreshed after the swap so it matches the new visibility.
          delegate.refreshIcon()
        }
      }
      2 -> {
        // The target must be the SortSheet. Its sortNewFirstWork callback takes no arguments and
        // is called once per click.
        val sheet = target as SortSheet
        val sortNewFirstWork = sheet.sortNewFirstWork
        // The sort callback runs before dismiss so the sheet is still attached while it works.
        sortNewFirstWork.invoke()
        sheet.dismiss()
      }
