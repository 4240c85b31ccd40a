/*
 * Shows imported audio files as data-bound rows in a RecyclerView. The adapter receives its click
 * callbacks and the selectable flag once, at construction, and passes them to every view holder it
 * creates. Each holder wires its listeners once in init, so later binds only swap the item the row
 * shows. DiffUtil treats two entries as the same item by file path and as unchanged by full
 * equality.
 */
package app.audio.support

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AudioItemBinding
import app.dto.ImportedAudioFile

class AudioFilesAdapter(
    val inflater: LayoutInflater,
    val onAudioFileSelected: (ImportedAudioFile) -> Unit,
    val onPlayButtonClicked: (Int, Uri) -> Unit,
    val selectable: Boolean,
    val onMenuButtonClicked: (ImportedAudioFile) -> Unit
) : ListAdapter<ImportedAudioFile, AudioFilesAdapter.AudioFileViewHolder>(AudioFileDiffCallback) {

    class AudioFileViewHolder(
        val binding: AudioItemBinding,
        val onAudioFileSelected: (ImportedAudioFile) -> Unit,
        val onPlayButtonClicked: (Int, Uri) -> Unit,
        val selectable: Boolean,
        val onMenuButtonClicked: (ImportedAudioFile) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listeners read mViewModel at click time, so they act on whichever item is bound at
         * that moment. The !! assumes no click arrives before the first bind.
         */
        init {
            binding.root.setOnClickListener {
                onAudioFileSelected(binding.mViewModel!!)
            }

            // The row's menu button is its avatar view; its play button the image that shows the play state.
            binding.avatarView.setOnClickListener {
                onMenuButtonClicked(binding.mViewModel!!)
            }
            binding.imageView.setOnClickListener {
                // adapterPosition is read at click time and can be RecyclerView.NO_POSITION (-1)
                // while the row is being removed.
                onPlayButtonClicked(adapterPosition, binding.mViewModel!!.filePath.toUri())
            }
        }
    }

    override fun onBindViewHolder(holder: AudioFileViewHolder, position: Int) {
        val viewModel = getItem(position)
        holder.binding.apply {
            setViewModel(viewModel)
            // The adapter's selectable flag is fed into the binding's loaded variable.
            setLoaded(holder.selectable)
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioFileViewHolder {
        return AudioFileViewHolder(
            AudioItemBinding.inflate(inflater, parent, false),
            onAudioFileSelected,
            onPlayButtonClicked,
            selectable, onMenuButtonClicked
        )
    }

    object AudioFileDiffCallback : DiffUtil.ItemCallback<ImportedAudioFile>() {
        override fun areContentsTheSame(oldItem: ImportedAudioFile, newItem: ImportedAudioFile): Boolean {
            return oldItem == newItem
        }

        /**
         * Entries with the same filePath count as one item. If their other fields differ, the row
         * is rebound instead of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: ImportedAudioFile, newItem: ImportedAudioFile): Boolean {
            return oldItem.filePath == newItem.filePath
        }
    }
}
