/*
 * Shows LiveRecordSetting items in a RecyclerView, each row inflated from
 * ProfileHeaderBindingBase, and passes the bound setting to the listener when a row is clicked.
 * Lists reach the adapter through ListAdapter, which diffs them with Callback: the same id means
 * the same row, and full equality means the row needs no rebind. onBindViewHolder sets the setting
 * as the binding's profile, then picks the subtitle text and colour from the setting's option.
 */
package app.ui.live

import app.databinding.ProfileHeaderBindingBase
import app.dto.LiveRecordSetting
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.color.MaterialColors
import com.gardenor.app.domain.model.LiveRecordOption

class LiveRecordOptionAdapter(
    private val inflater: LayoutInflater,
    private val listener: (LiveRecordSetting) -> Unit,
) : ListAdapter<LiveRecordSetting, RecyclerView.ViewHolder>(Callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProfileHeaderBindingBase.inflate(inflater, parent, false)

        val holder = RecordOptionViewHolder(binding)

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates RecordOptionViewHolder; any
        // other holder type would throw ClassCastException here.
        holder as RecordOptionViewHolder
        val option = getItem(position) as LiveRecordSetting

        val binding = holder.binding
        binding.setProfile(option)
        // Applies the new profile at once rather than on the next frame, so a recycled row does
        // not briefly show the previous item.
        binding.executePendingBindings()

        val subtitleView = binding.subtitleView

        // Each option maps to its own subtitle string and theme colour attribute, and the two
        // current-session options share one pair; MaterialColors returns the given default colour
        // when the attribute does not resolve.
        when (option.option) {
            LiveRecordOption.ALLOW_RECORD_ALL_SESSIONS -> {
                subtitleView.setText(2132018057)
                subtitleView.setTextColor(
                    MaterialColors.getColor(
                        subtitleView.context,
                        2130969452,
                        -16777216,
                    ),
                )
            }

            LiveRecordOption.ALLOW_RECORD_CURRENT_SESSION,
            LiveRecordOption.DENY_RECORD_CURRENT_SESSION,
            -> {
                subtitleView.setText(2132018058)
                subtitleView.setTextColor(
                    MaterialColors.getColor(
                        subtitleView.context,
                        2130969453,
                        -16777216,
                    ),
                )
            }

            LiveRecordOption.DENY_RECORD_ANY_SESSIONS -> {
                subtitleView.setText(2132018059)
                subtitleView.setTextColor(
                    MaterialColors.getColor(
                        subtitleView.context,
                        2130969454,
                        -16777216,
                    ),
                )
            }
        }
    }

    object Callback : DiffUtil.ItemCallback<LiveRecordSetting>() {

        override fun areContentsTheSame(oldItem: LiveRecordSetting, newItem: LiveRecordSetting): Boolean = oldItem == newItem

        /**
         * Matching on id lets DiffUtil treat a changed setting as an in-place update rather than a
         * removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: LiveRecordSetting, newItem: LiveRecordSetting): Boolean = oldItem.id == newItem.id
    }

    inner class RecordOptionViewHolder(val binding: ProfileHeaderBindingBase) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Forwards clicks on the row to the adapter's listener with the bound option
            binding.root.setOnClickListener {
                // profile is nullable, so a click before any binding sends nothing.
                binding.profile?.let(listener)
            }
        }
    }
}
