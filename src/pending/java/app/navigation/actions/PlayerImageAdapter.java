package app.navigation.actions;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import d5.Util;

import v4.BinarySearchSeeker;
import v4.FlacStreamMetadata;

import y9.ImageLoader;

/**
 * Shared callback: converts a seek time to a sample number for stream metadata,
 * or loads an image URL into a view.
 */
public final class PlayerImageAdapter implements ImageLoader, BinarySearchSeeker.SeekTimestampConverter {
    public final Object target;

    public PlayerImageAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        FlacStreamMetadata metadata = (FlacStreamMetadata) this.target;
        // Converts microseconds to a sample index and clamps it to the last valid sample. Example:
        // 2,500,000 us at 44100 Hz gives 110250, kept below totalSamples.
        return Util.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    @Override
    public void loadImage(ImageView imageView, Object obj) {
        String url = (String) obj;
        // Glide is bound to the held view's lifecycle, so the target must be a View here.
        Glide.with((View) target).load(url).into(imageView);
    }
}
