/*
 * Holds a SubtitleCue with its start and end times in final fields, assigned once by the
 * constructor.
 */
package app.subtitle.mp4;

import captions.SubtitleCue;

@Deprecated
public final class TimedCue {
    public final long endTimeUs;
    public final  long startTimeUs;
    public final  SubtitleCue cue;

    public TimedCue(SubtitleCue subtitleCue, long j, long j2) {
        this.cue = subtitleCue;
        this.startTimeUs = j;
        this.endTimeUs = j2;
    }
}
