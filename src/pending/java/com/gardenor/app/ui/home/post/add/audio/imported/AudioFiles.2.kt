// Piece of AudioFiles.kt: members of another version of the device audio screen. Its
// audioClickListener toggles PostActionsViewModel.audioView (collapse/showExpanded), which no file holds; the toolbar
// thumbnail runs it. The screen follows playback with audioClickListener = DispatchRunnable kind 0 instead, and asks
// for the media permission through ImportedAudioPermissionAction and ShowSnackbarAction in place of the launcher below
// (registerPermissionLauncher and its toast, the same thing under another name). Each goes back with what it names;
// then this file is deleted.

// imports
import android.widget.Toast
import com.gardenor.app.utils.registerPermissionLauncher

    /**
     * Toggles the shared audio view: if it already holds this fragment, by contentEquals, it
     * collapses; otherwise it expands with this fragment. The trailing Unit makes the lambda's
     * type () -> Unit.
     */
    private val audioClickListener = {
        if (sharedViewModel.audioView.contentEquals(this)) {
            sharedViewModel.collapse()
        } else {
            sharedViewModel.showExpanded(this)
        }
        Unit
    }

    /**
     * The first lambda loads the audio files in lifecycleScope, so the load is cancelled when the
     * fragment's lifecycle ends; the second shows a short toast.
     */
    private val permissionLauncher = registerPermissionLauncher(
        { lifecycleScope.launch { loadAudioFiles() } },
        {
            Toast.makeText(
                requireContext(),
                R.string.ui_manage_permission_enforce,
                Toast.LENGTH_SHORT
            ).show()
        }
    )

        /**
         * Each tap on the now visible thumbnail runs the same toggle.
         */
        binding.toolbarBinding.thumbnail.apply {
            visibility = View.VISIBLE
            setOnClickListener { audioClickListener() }
        }
