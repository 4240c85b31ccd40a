package app.ui.audioposts

import android.os.Bundle
import android.view.View
import com.gardenor.app.domain.model.ModeratorCommands
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.live.actions.LiveTopic

/**
 * The value of kind decides what target must be; a mismatched pair throws ClassCastException on
 * click.
 * Only the live screens' kinds are in the build; the others wait in ClickHandler.2.kt.
 */
class ClickHandler(@JvmField val kind: Int, @JvmField val target: Any?) : View.OnClickListener {

  public override fun onClick(v: View) {
    val target = this.target
    when (kind) {
      else -> {
        val topic = target as LiveTopic
        val binding = topic.binding
        // The topic text is sent as typed, including an empty string.
        val text = binding.editText.text.toString()
        val activity = topic.activity as HomeActivity
        val commands = ModeratorCommands.UPDATE_TOPIC
        val bundle = Bundle()
        bundle.putString("live_room_updated_topic", text)
        activity.sendServiceCommand(commands, bundle)
        topic.dismiss()
      }
    }
  }
}
