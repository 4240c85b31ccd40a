/*
 * One-argument callback keyed by kind. Kind 0 reports whether a bundle lacks a named argument.
 * Kind 7 opens a playlist by id from a Playlist fragment. Any other kind copies a SinglePost's
 * current media and player state into the home view model's current audio.
 */
package app.callbacks2;

import com.gardenor.app.ui.home.post.SinglePost;
import media.ListState;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.viewmodels.AudioState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import args.PlaylistArgs;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.utils.AppUtils;
public final class BundleCallback implements Function1 {
    public final int kind;
    public final Object user;

    public BundleCallback(int i, Object obj) {
        this.kind = i;
        this.user = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "argName");
                Bundle bundle = (Bundle) this.user;
                Intrinsics.checkNotNullParameter(bundle, "source");
                // True means the key is absent; for example, argName "id" checked against an empty
                // bundle gives true.
                return Boolean.valueOf(!bundle.containsKey(str));
            case 7:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "pid");
                PlaylistArgs playlistArgs = new PlaylistArgs(str4);
                AppUtils.navigateFromFragment((Playlist) this.user, playlistArgs);
                return Unit.INSTANCE;
            default:
                ListState listState = (ListState) obj;
                SinglePost singlePost = (SinglePost) this.user;
                // A null media id skips parsing, and a null pid is passed on.
                String mediaId = singlePost.getMediaViewModel().currentMediaId.getValue();
                // Only state 3 maps to PLAYING, and every other ListState value, such as 2, maps
                // to PAUSED. The path argument is always "/".
                singlePost.getHomeViewModel().setCurrentAudio("/", mediaId == null ? null : MediaId.MediaIdParser.INSTANCE.fromMediaId(mediaId).getPid(), listState.state == 3 ? AudioState.PLAYING : AudioState.PAUSED);
                return Unit.INSTANCE;
        }
    }
}
