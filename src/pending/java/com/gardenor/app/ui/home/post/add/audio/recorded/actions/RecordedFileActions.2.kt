// Piece of RecordedFileActions.kt: the export button's listener of another version, in
// onViewCreated after the loader is built. It confirms through buildCustomConfirmDialog and switches the actions with
// HomeViewModel.setActionsEnabled, which no file holds; the screen exports through RecordedFileExportClick instead
// (the "export_audio_dialog" setting, ExportAudioDialog). It goes back with those members; then this file is deleted.

// imports
import com.gardenor.app.utils.buildCustomConfirmDialog

        binding.exportButton.setOnClickListener {
            // Actions go off before the dialog is even built, so they are already disabled while
            // it is open.
            viewModel.setActionsEnabled(false)
            val title = getString(R.string.ready_to_export)
            val yesMessage = getString(R.string.do_what_should_be_done_request)
            // The title and the yes text come from resources; the third argument is null, and the
            // trailing lambda receives the answer as a Boolean.
            buildCustomConfirmDialog(title, yesMessage, null) {
                // The actions stay off while the export runs and come back on when the dialog
                // reports false.
                viewModel.setActionsEnabled(!it)
                // Export starts only on true, inside lifecycleScope, so it is cancelled if the
                // fragment's lifecycle ends.
                if (it) lifecycleScope.launch {
                    checkPermissionsAndStartExporting()
                }
            }.create().show()
        }
