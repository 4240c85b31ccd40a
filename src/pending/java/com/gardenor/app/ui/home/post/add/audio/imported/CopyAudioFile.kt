package com.gardenor.app.ui.home.post.add.audio.imported

import android.view.ViewGroup
import app.audio.support.CopyAudioFileFragmentBase
import com.gardenor.app.R

/**
 * Bottom sheet built on the shared copy-audio base, only overriding how its dialog window is
 * sized.
 */
class CopyAudioFile : CopyAudioFileFragmentBase(R.layout.copy_audio_file_bottom_sheet){

    override fun onStart() {
        super.onStart()
        // Let the dialog span the full width and wrap its content vertically
        val params = requireDialog().window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Reassigning the attributes is what applies them; editing the copy alone does not resize
        // the window, and it must run after super.onStart() once the dialog exists.
        requireDialog().window!!.attributes = params
    }
}
