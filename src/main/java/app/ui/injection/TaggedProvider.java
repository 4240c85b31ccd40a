/*
 * Lazy factory whose tag decides which object invoke builds from the stored target: an adapter for
 * a store sheet, a DAO over the app database, or the audio list adapter for RecordedFiles. Each
 * call creates a new instance.
 */
package app.ui.injection;

import app.carousel.ui.CarouselAdapter2;
import app.ui.base2.HomeCallback;
import navigation.RecordingCallback;
import com.gardenor.app.ui.home.settings.library.BajaStoreSheet;
import app.audio.support.AudioFilesAdapter;

import android.view.LayoutInflater;

import com.gardenor.app.ui.home.post.add.audio.recorded.RecordedFiles;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.data.dao.PendingPaymentStatusDaoImpl;
import com.gardenor.app.data.db.AppDatabase_Impl;

public final class TaggedProvider implements Function0 {
    public final int tag;
    public final Object target;

    public TaggedProvider(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.tag) {
            // Builds the carousel adapter with the sheet's inflater and two tag-1 callbacks that
            // both point back to the sheet.
            case 3:
                BajaStoreSheet this$04 = (BajaStoreSheet) this.target;
                LayoutInflater v2 = this$04.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(v2, "getLayoutInflater(...)");
                HomeCallback homeCallback = new HomeCallback(1, this$04);
                RecordingCallback recordingCallback = new RecordingCallback(1, this$04);
                return new CarouselAdapter2(v2, homeCallback, recordingCallback);
            // The DAO gets the database instance that holds this provider.
            case 1:
                AppDatabase_Impl this$02 = (AppDatabase_Impl) this.target;
                return new PendingPaymentStatusDaoImpl(this$02);
            // Tag 0 and any unlisted tag land here, so the target must then be RecordedFiles. The
            // adapter gets three row handlers: file selection, the play/pause toggle and a further
            // tag-0 callback, plus a true flag.
            default: // case 0
                RecordedFiles this$0 = (RecordedFiles) this.target;
                LayoutInflater v = this$0.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(v, "getLayoutInflater(...)");
                TaggedStatusHandler taggedStatusHandler = new TaggedStatusHandler(0, this$0);
                PlaybackToggle playbackToggle = new PlaybackToggle(this$0);
                TaggedCallback taggedCallback = new TaggedCallback(0, this$0);
                return new AudioFilesAdapter(v, taggedStatusHandler, playbackToggle, true, taggedCallback);
        }
    }
}
