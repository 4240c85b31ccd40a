/*
 * Shows a bottom sheet whose export button copies a recorded audio file from its private path into
 * shared storage. On Android Q and later, the copy goes through a MediaStore insert into the
 * external audio collection and stays pending until the bytes are written. On older releases, it
 * is written as a plain file into a public directory and passed to the media scanner.
 * checkPermissionsAndStartExporting gates the older path on the storage write permission.
 * startExporting wraps either export with a progress dialog on the main thread and does the file
 * work on the IO dispatcher.
 */
package com.gardenor.app.ui.home.post.add.audio.recorded.actions

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import androidx.annotation.WorkerThread
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gardenor.app.R
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.createAlertDialog
import com.gardenor.app.utils.hasPermission
import com.gardenor.app.utils.registerForActivityResult
import com.gardenor.app.utils.requestPermission
import com.gardenor.app.utils.showShortFragmentToast
import app.databinding.HeaderBindingBase
import app.ui.hilt.ActionLambda
import app.ui.hilt.InjectedBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class RecordedFileActions : InjectedBottomSheet() {

    @JvmField val viewModel: Lazy<HomeViewModel> = viewModels()

    /**
     * The collection that exportAbovePie inserts into. Q and later address the external volume by
     * name, and older releases use the fixed external content URI.
     */
    private val audioCollectionUri: Uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }


    /**
     * A denial offers the app's settings in a snackbar (ActionLambda kind 0).
     */
    @Suppress("UNCHECKED_CAST")
    private val writePermissionLauncher = registerForActivityResult(
            WritePermissionAction(this) as () -> Unit,
            ActionLambda(0, this) as () -> Unit
    )

    suspend fun checkPermissionsAndStartExporting() {
        // Below Android Q, writing to shared storage needs WRITE_EXTERNAL_STORAGE
        if (Build.VERSION.SDK_INT <= 28 && !hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            val temp = CheckPermissionsAction(this)
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                temp()
            } else {
                // When the system says a rationale should be shown, the request goes through
                // requestPermission with the explanatory message. Otherwise the launcher asks
                // directly.
                val rationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (rationale) {
                    val message = getString(R.string.must_allow_access_for_exporting)
                    requestPermission(
                        message,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        writePermissionLauncher
                    )
                }
                else {
                    writePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }

        } else {
            startExporting()
        }
    }

    /**
     * Built in onViewCreated, so startExporting must not run before the view exists, or the
     * lateinit access throws.
     */
    private lateinit var loader: AlertDialog
    /**
     * Not assigned here. It must be set before exportAbovePie runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentResolver: ContentResolver

    lateinit var binding: HeaderBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HeaderBindingBase.inflate(inflater)
        binding.setFragment(this)

        return binding.getRoot()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        loader = createAlertDialog(getString(R.string.exporting_recording))
        // The export confirmation of the other version waits in RecordedFileActions.2.kt (src/pending).
        binding.exportButton.setOnClickListener(RecordedFileExportClick(this))
    }

    /**
     * The loader is shown before the work and dismissed after it. If either export throws, such as
     * a failed MediaStore insert, the success toast and the dismiss are never reached.
     */
    suspend fun startExporting() {
        withContext(Dispatchers.Main) {
            loader.show()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            withContext(Dispatchers.IO) {
                exportAbovePie()
            }
        } else {
            withContext(Dispatchers.IO) {
                exportLegacy()
            }
        }
        withContext(Dispatchers.Main) {
            val message = getString(R.string.successfully_exported_recording)
            showShortFragmentToast(message)
            loader.dismiss()
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    @WorkerThread
    private fun exportAbovePie(): Uri {
        // requireArguments throws when the fragment has no arguments, so the sheet must be opened
        // with a bundle that carries the audio file.
        val args = RecordedFileActionsArgs.fromBundle(requireArguments())
        val audioFile = args.audioFile
        val filePath = audioFile.filePath
        val details = ContentValues().apply {
            put(MediaStore.Audio.Media.DISPLAY_NAME, audioFile.name)
            put(MediaStore.Audio.Media.RELATIVE_PATH, "Music/Baja/Recordings")
            // The MIME subtype is the one the platform knows for the file's extension, so "clip.m4a" gives
            // "audio/mp4" and "clip.3gp" "audio/3gpp": MediaStore refuses a type it has no extension for.
            val extension = File(filePath).extension
            put(MediaStore.Audio.Media.MIME_TYPE, "audio/" + (MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)?.substringAfter('/') ?: extension))
            // A pending entry is hidden from other apps until IS_PENDING is set back to 0 after
            // the copy.
            put(MediaStore.Audio.Media.IS_PENDING, 1)
        }
        val newFile = contentResolver.insert(audioCollectionUri, details)
            ?: throw RuntimeException("MediaStore failed for some reason")
        // A null stream skips the copy, as does a missing source file. Either way the pending flag
        // is still cleared, leaving an empty entry.
        contentResolver.openOutputStream(newFile)?.use { out ->
            val tempFile = File(filePath)
            if (tempFile.exists()) {
                val inStream = FileInputStream(tempFile)
                val buffer = ByteArray(1024)
                var lengthRead: Int
                // read returns -1 at end of stream, which ends the loop. A 2500-byte file is
                // copied as 1024, 1024 and 452 bytes.
                while (inStream.read(buffer).also { lengthRead = it } > 0){
                    out.write(buffer, 0, lengthRead)
                }
                out.flush()
                inStream.close()
                out.close()
            }
        }
        // Clearing the values first makes the update change only IS_PENDING, not the name, path or
        // type set at insert.
        details.clear()
        details.put(MediaStore.Audio.Media.IS_PENDING, 0)
        contentResolver.update(newFile, details, null, null)
        return newFile
    }

    @Suppress("DEPRECATION")
    private fun exportLegacy() {
        val args = RecordedFileActionsArgs.fromBundle(requireArguments())
        val audioFile = args.audioFile
        // The destination keeps the recording's own name. FileOutputStream truncates any existing
        // file of that name.
        val newFilePath = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                audioFile.name
        )
        val actualFile = File(audioFile.filePath)
        // A missing source file writes nothing and triggers no scan.
        if (actualFile.exists()) {
            val inStream = FileInputStream(actualFile)
            val outStream = FileOutputStream(newFilePath)
            var lengthRead: Int
            val buffer = ByteArray(1024)
            while (inStream.read(buffer).also { lengthRead = it } > 0) {
                outStream.write(buffer, 0, lengthRead)
            }
            outStream.flush()
            inStream.close()
            outStream.close()
            // The MIME type is built from the raw extension, so "clip.m4a" is scanned as
            // "audio/m4a". With a null callback, nothing is notified when the scan finishes.
            MediaScannerConnection.scanFile(
                    context,
                    arrayOf(newFilePath.absolutePath),
                    arrayOf("audio/${actualFile.extension}"),
                    null
            )
        }
    }

}
