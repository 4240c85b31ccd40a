package app.ui.injection;

import app.audio.support.AudioFilesAdapter;

import app.data.dao.PendingPaymentStatusDaoImpl;

import android.os.Messenger;
import android.view.LayoutInflater;

import app.ui.base2.HomeCallback;
import navigation.RecordingCallback;
import app.carousel.ui.CarouselAdapter2;
import app.ui.fragment.ActionInvoker;
import app.handlers.ViewHandler;
import app.requests.StationRequestsAdapter;

import com.gardenor.app.data.db.AppDatabase_Impl;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.post.add.audio.recorded.RecordedFiles;
import com.gardenor.app.ui.home.settings.library.BajaStoreSheet;
import com.gardenor.app.ui.home.station.requests.StationRequests;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function0 class that builds adapters and related objects, chosen by tag; target must match
 * the branch cast.
 */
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
            case 0:
                RecordedFiles this$0 = (RecordedFiles) this.target;
                LayoutInflater v = this$0.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(v, "getLayoutInflater(...)");
                TaggedStatusHandler taggedStatusHandler = new TaggedStatusHandler(0, this$0);
                PlaybackToggle playbackToggle = new PlaybackToggle(this$0);
                TaggedCallback taggedCallback = new TaggedCallback(0, this$0);
                return new AudioFilesAdapter(v, taggedStatusHandler, playbackToggle, true, taggedCallback);
            case 1:
                AppDatabase_Impl this$02 = (AppDatabase_Impl) this.target;
                return new PendingPaymentStatusDaoImpl(this$02);
            case 2:
                HomeActivity this$03 = (HomeActivity) this.target;
                int i = HomeActivity.ZERO_INDEX;
                // The messenger sends incoming messages to the activity's lazily created live
                // message handler.
                return new Messenger((HomeActivity.LiveMessageHandler) this$03.lazyCallback.getValue());
            case 3:
                BajaStoreSheet this$04 = (BajaStoreSheet) this.target;
                LayoutInflater v2 = this$04.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(v2, "getLayoutInflater(...)");
                HomeCallback homeCallback = new HomeCallback(1, this$04);
                RecordingCallback recordingCallback = new RecordingCallback(1, this$04);
                return new CarouselAdapter2(v2, homeCallback, recordingCallback);
            default:
                StationRequests this$05 = (StationRequests) this.target;
                LayoutInflater v3 = this$05.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(v3, "getLayoutInflater(...)");
                ActionInvoker actionInvoker2 = new ActionInvoker(this$05, 1);
                ViewHandler viewHandler = new ViewHandler(3, this$05);
                return new StationRequestsAdapter(v3, actionInvoker2, viewHandler);
        }
    }
}
