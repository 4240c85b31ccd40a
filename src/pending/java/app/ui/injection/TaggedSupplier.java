package app.ui.injection;

import app.playlist.PlaylistSearchRequest;
import app.search.SearchLauncher;

import com.gardenor.app.ui.home.post.add.audio.recorded.RecordedFiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 class for two suppliers, chosen by tag; target must match the branch cast.
 */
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
            case 0:
                RecordedFiles this$0 = (RecordedFiles) this.target;
                com.google.android.exoplayer2.j a10 = new com.google.android.exoplayer2.i_2.b_2(this$0.f0()).a();
                // The listener is attached before the player is returned, so the fragment gets
                // every player event from the start.
                a10.l.a(new RecordedFiles.PlayerEventListener(this$0));
                return a10;
            default:
                PlaylistSearchRequest this$02 = (PlaylistSearchRequest) this.target;
                this$02.getClass();
                SearchLauncher.launch(this$02);
                Unit unit = Unit.INSTANCE;
                return unit;
        }
    }
}
