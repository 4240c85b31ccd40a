/*
 * A dialog that spans the screen width. Tapping the subtitle passes the parcelable stored under
 * PlayerArguments.KEY_MEDIA to the activity-scoped MediaViewModel's handleSubmit and then closes
 * the dialog, while tapping the title only closes it.
 */
package com.gardenor.app.ui.home.settings.topic

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import base.BaseDialogFragment
import com.gardenor.app.R
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import app.databinding.TextPairBinding

class UpdatePlayerMediaList : BaseDialogFragment(R.layout.text_pair) {

  private val mediaViewModel by activityViewModels<MediaViewModel>()
  private lateinit var binding: TextPairBinding

  override fun onStart() {
    super.onStart()
    // Set in onStart, once the dialog window exists, so the layout fills the width and wraps its
    // height.
    requireDialog().window!!.attributes = requireDialog().window!!.attributes.apply {
      width = ViewGroup.LayoutParams.MATCH_PARENT
      height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = TextPairBinding.bind(view)
    binding.lifecycleOwner = this
    binding.subtitleView.setOnClickListener {
      // The arguments must hold a parcelable under KEY_MEDIA; otherwise requireArguments or the
      // non-null assertion throws on tap.
      mediaViewModel.handleSubmit(
        requireArguments().getParcelable(PlayerArguments.KEY_MEDIA)!!
      )
      dismiss()
    }
    binding.titleView.setOnClickListener { dismiss() }
  }
}
