package com.gardenor.app.ui.home.post.report

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import app.util2.AppUtils
import app.databinding.FormBinding2
import postreport.BaseFragment
import postreport.ReportCheckedListener
import app.ui.listeners2.ReportPostArgs
import app.ui.listeners2.ViewClickListener

class ReportPost : BaseFragment(R.layout.form2) {
    lateinit var binding:FormBinding2
    val viewModel:HomeViewModel by viewModels()
    lateinit var loadingDialog:AlertDialog
    override fun onStart() {
        super.onStart()
        // Each time the fragment starts, the host activity's window is stretched to full width and
        // height. The form is a screen of the home activity, not a dialog of its own: a window sized
        // to the form's content (WRAP_CONTENT) shrank the whole home window, and it stayed shrunk for
        // every later screen since nothing set it back.
        val params=requireActivity().window!!.attributes
        params.width=WindowManager.LayoutParams.MATCH_PARENT
        params.height=WindowManager.LayoutParams.MATCH_PARENT
        requireActivity().window!!.attributes=params
    }
override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
binding= FormBinding2.bind(view)
   binding.lifecycleOwner=this
    loadingDialog= AppUtils.createAlertDialog(this,getString(com.gardenor.app.R.string.loading))
    // requireArguments throws if the fragment was opened without arguments.
    val postId=ReportPostArgs.fromBundle(requireArguments()).postId
    binding.group.setOnCheckedChangeListener(ReportCheckedListener(this))
    binding.submit.setOnClickListener(ViewClickListener(this,0,postId))
    // The loading dialog is created above so this observer never touches an uninitialised
    // lateinit. Any status other than LOADING, including errors, dismisses it.
    viewModel.reportStatus.observe(viewLifecycleOwner){ status ->
        when (status) {
            ResponseStatus.LOADING -> loadingDialog.show()
            else -> loadingDialog.dismiss()
        }
    }
}

}
