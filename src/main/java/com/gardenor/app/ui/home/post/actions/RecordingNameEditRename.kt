/*
 * Looks up the stored entry by the old file's name and, if one exists, saves a copy that carries
 * the new file's name and absolute path; nothing is written when no entry matches.
 */
package com.gardenor.app.ui.home.post.actions

import java.io.File

/**
 * Coroutine body started from the submit click: moves the stored recording entry from the old file to the new one.
 */
internal class RecordingNameEditRename(
    private val fragment: RecordingNameEdit,
    private val oldFile: File,
    private val newFile: File,
) : suspend () -> Unit {

    override suspend fun invoke() {
        fragment.audioFilesSource.getExistingRecordedFile(oldFile.name)?.also {
            fragment.audioFilesSource.updateFileInDB(
                it.copy(
                    name = newFile.name,
                    filePath = newFile.absolutePath
                )
            )
        }
    }
}
