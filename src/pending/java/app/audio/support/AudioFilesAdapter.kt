package app.audio.support

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AudioItemBinding
import app.dto.ImportedAudioFile

class AudioFilesAdapter(
    val inflater: LayoutInflater,
    val onAudioFileSelected: (ImportedAudioFile) -> Unit,
    val onPlayButtonClicked: (Int, Uri) -> Unit,
    val selectable: Boolean,
    val onMenuButtonClicked: (ImportedAudioFile) -> Unit
) : androidx.recyclerview.widget.q_2<ImportedAudioFile, AudioFilesAdapter.AudioFileViewHolder>(AudioFileDiffCallback) {

    class AudioFileViewHolder(
        val binding: AudioItemBinding,
        val onAudioFileSelected: (ImportedAudioFile) -> Unit,
        val onPlayButtonClicked: (Int, Uri) -> Unit,
        val selectable: Boolean,
        val onMenuButtonClicked: (ImportedAudioFile) -> Unit
    ) : RecyclerView.A_2(binding.d) {

        /**
         * Listeners are attached once per holder, not per bind, so they must read the current item
         * from the binding at click time.
         */
        init {
            binding.d.setOnClickListener {
                // Assumes the holder was bound before any click; an unbound holder throws here.
                onAudioFileSelected(binding.viewModel!!)
            }

            binding.menuButton.setOnClickListener {
                onMenuButtonClicked(binding.viewModel!!)
            }
            binding.playButton.setOnClickListener {
                // adapterPosition is passed through unchecked and can be RecyclerView.NO_POSITION
                // (-1) if the holder is being removed.
                onPlayButtonClicked(adapterPosition, binding.viewModel!!.filePath.toUri())
            }
        }
    }

    override fun j(holder: AudioFileViewHolder, position: Int) {
        val viewModel = q(position)
        holder.binding.apply {
            this.viewModel = viewModel
            // Every row gets the same flag, taken from the adapter-wide selectable setting.
            loaded = holder.selectable
            f()
        }
    }

    override fun l(parent: ViewGroup, viewType: Int): AudioFileViewHolder {
        return AudioFileViewHolder(
            AudioItemBinding.inflate(inflater, parent, false),
            onAudioFileSelected,
            onPlayButtonClicked,
            selectable, onMenuButtonClicked
        )
    }

    object AudioFileDiffCallback : androidx.recyclerview.widget.l_2.e_2<ImportedAudioFile>() {
        /**
         * Contents are compared with data-class equality, so any field change redraws the row.
         */
        override fun a(oldItem: ImportedAudioFile, newItem: ImportedAudioFile): Boolean {
            return oldItem == newItem
        }

        /**
         * Identity rests on filePath alone; two files with the same path are treated as one item.
         */
        override fun b(oldItem: ImportedAudioFile, newItem: ImportedAudioFile): Boolean {
            return oldItem.filePath == newItem.filePath
        }
    }
}
