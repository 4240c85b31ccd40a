/*
 * Presents all decoded cues as active from time 0 onward, with a single event at time 0.
 */
package app.subtitle.mp4;

import captions.CueTimeline;
import captions.SubtitleCue;

import media.Checks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Deprecated
public final class Mp4WebvttSubtitle implements CueTimeline {
    public final List<SubtitleCue> cues;

    public Mp4WebvttSubtitle(ArrayList arrayList) {
        this.cues = Collections.unmodifiableList(arrayList);
    }

    @Override // captions.CueTimeline
    public final int getNextEventTimeIndex(long j) {
        // Negative times see the event at index 0 ahead; any time from 0 on has no later event,
        // giving -1.
        return j < 0 ? 0 : -1;
    }

    @Override // captions.CueTimeline
    public final long getEventTime(int i) {
        Checks.checkArgument(i == 0);
        return 0L;
    }

    @Override // captions.CueTimeline
    public final List<SubtitleCue> getCues(long j) {
        // Example: getCues(-1) is empty, getCues(0) returns every cue.
        return j >= 0 ? this.cues : Collections.EMPTY_LIST;
    }

    @Override // captions.CueTimeline
    public final int getEventTimeCount() {
        return 1;
    }
}
