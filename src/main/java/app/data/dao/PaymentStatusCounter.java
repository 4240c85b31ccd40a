/*
 * Updates the home view model's current-audio entry each time a playback ListState arrives. The
 * current media id is read from the station's media view model and parsed to a post id. That post
 * id goes to setCurrentAudio together with $dateRange and a playing or paused flag taken from the
 * list state.
 */
package app.data.dao;

import media.ListState;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.viewmodels.AudioState;
import com.gardenor.app.ui.home.station.Station;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentStatusCounter implements Function1 {
    /**
     * The switch has only a default branch, so every classId value behaves the same way.
     */
    public final int classId;
    public final Object $this_ActionLookup;
    public final Object $dateRange;

    public PaymentStatusCounter(Object obj, int classId, Object obj2) {
        this.classId = classId;
        this.$this_ActionLookup = obj;
        this.$dateRange = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.classId) {
                default: {
                    ListState listState = (ListState) obj;
                    Station station = (Station) this.$this_ActionLookup;
                    // The player's state marks which post of the list plays ($dateRange is the
                    // list's kind), as the single post screen does it.
                    String mediaId = station.getMediaViewModel().currentMediaId.getValue();
                    // A null media id gives a null post id and skips parsing. State 3 maps to
                    // PLAYING and any other value to PAUSED; for example, state 2 gives PAUSED.
                    station.getHomeViewModel10().setCurrentAudio((String) this.$dateRange, mediaId == null ? null : MediaId.MediaIdParser.INSTANCE.fromMediaId(mediaId).getPid(), listState.state == 3 ? AudioState.PLAYING : AudioState.PAUSED);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
