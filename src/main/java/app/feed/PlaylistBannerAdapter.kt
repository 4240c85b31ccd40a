/*
 * Shows a list of Playlist items through ListAdapter, which diffs each submitted list with
 * PlaylistDiff off the main thread and then rebinds only the rows that changed.
 */
package app.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PlaylistItemBindingBase2
import com.gardenor.app.domain.model.Playlist

/**
 * The playlists the user bought, under the Library's history strip: one row per playlist (playlist_item_base2); a tap
 * hands it to [onPlaylistClick] (PlaylistPostClickListener 0; the Library's is ViewHandler 2, which opens it).
 */
class PlaylistBannerAdapter(
    private val inflater: LayoutInflater,
    @JvmField val onPlaylistClick: (Playlist) -> Any?,
) : ListAdapter<Playlist, PlaylistBannerAdapter.PlaylistHolder>(PlaylistDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistHolder {
        val holder = PlaylistHolder(PlaylistItemBindingBase2.inflate(inflater, parent, false))
        // Attached once per holder rather than on each bind, and it receives the holder and this
        // adapter instead of a playlist.
        holder.binding.root.setOnClickListener(PlaylistPostClickListener(holder, this, 0))
        return holder
    }

    override fun onBindViewHolder(holder: PlaylistHolder, position: Int) {
        holder.binding.setPlaylist(getItem(position))
        // Applies the new playlist at once instead of on the next frame, so a recycled row never
        // shows its previous playlist.
        holder.binding.executePendingBindings()
    }

    class PlaylistHolder(@JvmField val binding: PlaylistItemBindingBase2) : RecyclerView.ViewHolder(binding.root)

    private object PlaylistDiff : DiffUtil.ItemCallback<Playlist>() {
        /**
         * A playlist with the same slug but changed fields counts as the same item with new
         * contents, so its row is rebound in place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: Playlist, newItem: Playlist) = oldItem.slug == newItem.slug
        override fun areContentsTheSame(oldItem: Playlist, newItem: Playlist) = oldItem == newItem
    }
}
