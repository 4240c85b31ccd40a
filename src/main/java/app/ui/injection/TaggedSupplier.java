/*
 * Lazy supplier for the RecordedFiles player: each call builds a new ExoPlayer on the fragment's
 * context and registers a PlayerEventListener bound to that fragment.
 */
package app.ui.injection;

import com.gardenor.app.ui.home.post.add.audio.recorded.RecordedFiles;
import com.google.android.exoplayer2.ExoPlayer;

import kotlin.jvm.functions.Function0;

public final class TaggedSupplier implements Function0 {
    public final int tag;
    public final Object target;

    public TaggedSupplier(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.tag) {
            default: // case 0
                RecordedFiles this$0 = (RecordedFiles) this.target;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this must run after attach.
                ExoPlayer a10 = new ExoPlayer.Builder(this$0.requireContext()).build();
                a10.addListener(new RecordedFiles.PlayerEventListener(this$0));
                return a10;
        }
    }
}
