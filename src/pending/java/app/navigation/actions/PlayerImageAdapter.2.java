// Piece of PlayerImageAdapter.java: its other interface, ExoPlayer's
// BinarySearchSeeker.SeekTimestampConverter over FlacStreamMetadata (a copy of ExoPlayer's FLAC seeker's converter), which is
// protected in ExoPlayer and cannot be implemented outside its package. It goes back with `implements
// BinarySearchSeeker.SeekTimestampConverter` once a caller in its package needs it; then this file is deleted.

// imports
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

    /**
     * Maps a seek time in microseconds to a FLAC sample index. Multiplying before dividing keeps
     * fractions of a second: for example, 1,500,000 us at 44100 Hz gives 66150, whereas dividing
     * first would give 44100.
     */
    @Override
    public long timeUsToTargetTime(long timeUs) {
        // Negative times clamp to sample 0, and times past the end clamp to totalSamples - 1. For
        // example, 2,500,000 us at 44100 Hz with 100000 samples gives 99999.
        FlacStreamMetadata metadata = (FlacStreamMetadata) this.target;
        // Converts microseconds to a sample index and clamps it to the last valid sample. Example:
        // 2,500,000 us at 44100 Hz gives 110250, kept below totalSamples.
        return Util.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }

