package app.sync.dispatch;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

/**
 * Two unrelated roles: as refresh listener, owner must be a Playlist and key a String; as a task,
 * an m_2 and an e4.l_2. The task role (the datatransport copy's m4.a_2.a_3) waits in SyncTask.2.java
 * in src/pending, with that copy.
 */
public final class SyncTask implements SwipeRefreshLayout.OnRefreshListener {

    public final Object owner;
    public final Object key;

    public SyncTask(Object owner, Object key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void onRefresh() {
        Playlist playlistFragment = (Playlist) this.owner;
        String playlistKey = (String) this.key;
        HomeViewModel viewModel = playlistFragment.getViewModel();
        com.gardenor.app.domain.model.Playlist playlist = playlistFragment.getPlaylist();
        viewModel.refreshPlaylist(playlistKey, true, true, playlist);
    }
}
