package app.ui.audioposts;

import com.gardenor.app.domain.model.CommonCommands;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.viewmodels.AudioState;
import media.ListState;
import com.gardenor.app.ui.home.live.actions.LiveReactions;

import app.dto.LiveReaction;

import androidx.fragment.app.Fragment;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each kind expects a different fragment type and argument type; a mismatched pair fails on the
 * cast.
 * The live screens' kinds and Feed's list state (3) are in the build; the others wait in MultiCallback.2.java.
 */
public final class MultiCallback implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public MultiCallback(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Fragment fragment = this.fragment;
        switch (this.kind) {
            case 3:
                ListState listState = (ListState) obj;
                Feed feed = (Feed) fragment;
                // The player's state marks which post of the "feed" source plays (setCurrentAudio loads
                // it again), as the single post screen does it.
                String mediaId = feed.getMediaViewModel().currentMediaId.getValue();
                feed.getHomeViewModel().setCurrentAudio("feed", mediaId == null ? null : MediaId.MediaIdParser.INSTANCE.fromMediaId(mediaId).getPid(), listState.state == 3 ? AudioState.PLAYING : AudioState.PAUSED);
                return Unit.INSTANCE;
            default:
                LiveReaction reaction = (LiveReaction) obj;
                Intrinsics.checkNotNullParameter(reaction, "reaction");
                LiveReactions liveReactions = (LiveReactions) fragment;
                HomeActivity homeActivity = (HomeActivity) liveReactions.getHomeActivity().getValue();
                CommonCommands commonCommands = CommonCommands.SEND_EMOJI;
                Bundle bundle = new Bundle();
                bundle.putInt("live_room_reaction", reaction.getReactionId());
                // The reaction id goes in the bundle under "live_room_reaction"; the dialog closes
                // only after the command is sent.
                homeActivity.sendServiceCommand(commonCommands, bundle);
                liveReactions.dismiss();
                return Unit.INSTANCE;
        }
    }
}
