/*
 * Draws storage bars for internal storage and, when available, external storage, each split into
 * other used space, the directory size of that storage path, and free space. PointsManager
 * supplies every byte count. Each share of the total becomes the weight of a zero-width view in a
 * LinearLayout row, and the same counts are formatted into three labels. The external section is
 * hidden when its path is null or when any step of measuring or binding it throws.
 */
package com.gardenor.app.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.gardenor.app.R
import java.io.File

class StoragePreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0):
    Preference(context, attrs, defStyleAttrs) {

    init {
        layoutResource = R.layout.storage_preference
    }

    /**
     * The holder is declared nullable but is dereferenced with !!, so a null holder throws.
     */
    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        super.onBindViewHolder(holder)

        val pointsManager = PointsManager

        val internalStoragePath = pointsManager.getInternalStoragePath(context)
        val total = pointsManager.getTotalSpace(context, internalStoragePath)
        val free = pointsManager.getFreeSpace(context, internalStoragePath)
        // used includes everything on the volume, the used_by_app directory size among it.
        val used = total - free
        // Walks the whole directory at the storage path, so binding time grows with the number of
        // files there.
        val used_by_app = pointsManager.getDirectorySize(File(internalStoragePath))

        // Each bar segment is weighted by its share of the total space
        val used_percent = (used.toFloat()/total.toFloat() - used_by_app.toFloat()/total.toFloat())

        // Worked numbers: total 100 GB, free 40, used 60, used_by_app 10 give used_percent 0.6 -
        // 0.1 = 0.5, app 0.1 and available 0.4, so the three weights add up to 1 and the bar
        // splits 50/10/40. The app share is subtracted so it is not counted twice.
        val usedSpaceView = holder!!.findViewById(R.id.internal_storage_space_used_view)
        val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, used_percent)
        usedSpaceView.layoutParams = layoutParams

        val used_by_app_percent = used_by_app.toFloat()/total.toFloat()

        val occupiedSpaceView = holder.findViewById(R.id.internal_storage_space_occupied_by_app_view)
        val layoutParams2 = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, used_by_app_percent)
        occupiedSpaceView.layoutParams = layoutParams2

        val available_percent = free.toFloat()/total.toFloat()

        val availableSpaceView = holder.findViewById(R.id.internal_storage_space_available_view)
        val layoutParams3 = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, available_percent)
        availableSpaceView.layoutParams = layoutParams3



        val usedText = holder.findViewById(R.id.internal_used_space) as TextView
        val occupiedText = holder.findViewById(R.id.internal_occupied_space) as TextView
        val availableText = holder.findViewById(R.id.internal_available_space) as TextView

        // Labels show absolute sizes from the same byte counts that set the weights, so text and
        // bar proportions agree.
        usedText.text = pointsManager.formatSize(context, used)
        occupiedText.text = pointsManager.formatSize(context, used_by_app)
        availableText.text = pointsManager.formatSize(context, free)


        // Looked up before the try so that the catch block can hide it.
        val externalSpaceViewContainer = holder.findViewById(R.id.external_storage_space_container)
        try {
            val externalStoragePath = pointsManager.getExternalStoragePath(context)
            // With no external path the section is hidden, and the return also ends the bind,
            // since nothing follows the external block.
            if(externalStoragePath == null) {
                externalSpaceViewContainer.visibility = View.GONE
                return
            }
            externalSpaceViewContainer.visibility = View.VISIBLE
            // Same split as internal: other used space, directory size of the external path, and
            // free space, each divided by the external total.
            val total_external = pointsManager.getTotalSpace(context, externalStoragePath)
            val free_external = pointsManager.getFreeSpace(context, externalStoragePath)
            val used_external = total_external - free_external
            val used_by_app_external = pointsManager.getDirectorySize(File(externalStoragePath))

            val used_percent_external = (used_external.toFloat()/total_external.toFloat() - used_by_app_external.toFloat()/total_external.toFloat())

            val available_percent_external = free_external.toFloat()/total_external.toFloat()

            val used_by_app_percent_external = used_by_app_external.toFloat()/total_external.toFloat()

            val externalUsedSpaceView = holder.findViewById(R.id.external_storage_space_used_view)
            val externalLayoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, used_percent_external)
            externalUsedSpaceView.layoutParams = externalLayoutParams

            val externalOccupiedSpaceView = holder.findViewById(R.id.external_storage_space_occupied_by_app_view)
            val externalLayoutParams2 = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, used_by_app_percent_external)
            externalOccupiedSpaceView.layoutParams = externalLayoutParams2

            val externalAvailableSpaceView = holder.findViewById(R.id.external_storage_space_available_view)
            val externalLayoutParams3 = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, available_percent_external)
            externalAvailableSpaceView.layoutParams = externalLayoutParams3

            val extUsedText = holder.findViewById(R.id.external_used_space) as TextView
            val extOccupiedText = holder.findViewById(R.id.external_occupied_space) as TextView
            val extAvailableText = holder.findViewById(R.id.external_available_space) as TextView

            extUsedText.text = pointsManager.formatSize(context, used_external)
            extOccupiedText.text = pointsManager.formatSize(context, used_by_app_external)
            extAvailableText.text = pointsManager.formatSize(context, free_external)
        } catch (e: Exception) {
            // Any failure, whether in size queries, directory walking or view lookups, hides the
            // whole external section instead of leaving it partly updated.
            externalSpaceViewContainer.visibility = View.GONE
        }
    }
}
