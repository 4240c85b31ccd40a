/*
 * On show, widens Player's own dialog window to match parent both ways; it does nothing when
 * Player has no dialog or window.
 */
package com.gardenor.app.ui.home.player

import android.content.DialogInterface
import android.view.ViewGroup

/** Player's dialog, once shown, takes the whole window, as the media bar's full player. */
class DialogShowListener(private val player: Player) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        player.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
