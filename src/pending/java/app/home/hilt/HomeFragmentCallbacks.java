/*
 * Runs two callbacks behind one Function1, and the meaning of the station and target fields
 * depends on kind. Kind 0 keeps the posts whose station slug matches the given station's slug and
 * submits them to the OngoingPosts adapter. It also sets the title text's visibility from whether
 * anything matched. Every other kind treats station as an AudioUploadDaoImpl and target as an
 * AudioUpload, and runs the DAO's update adapter on the given connection.
 */
package app.home.hilt;

import app.data.dao.AudioUploadDaoImpl;
import app.model.AudioUpload;
import app.databinding.RecyclerSectionBinding2;

import androidx.sqlite.SQLiteConnection;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.post.ongoing.OngoingPosts;

import app.feed.adapter.PostFeedAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HomeFragmentCallbacks implements Function1 {
    public final Object target;
    public final int kind;
    public final Object station;
    
    public HomeFragmentCallbacks(Object station, int kind, Object target) {
        this.kind = kind;
        this.station = station;
        this.target = target;
    }

    
    private Unit invoke0(List<? extends DisplayPost> posts) {
        StationData stationData = (StationData) station;
        // A missing station or slug returns early, so the adapter keeps whatever list it already
        // had.
        if ((stationData == null)) return Unit.INSTANCE;
        String slug = stationData.getSlug();
        if ((slug == null)) return Unit.INSTANCE;
        ArrayList filteredPosts = new ArrayList();
        // A null post list is treated as empty, so an empty list is submitted and the title is
        // hidden.
        if (posts != null) {
            for (DisplayPost post : posts) {
                if (Intrinsics.areEqual(post.station.getStationSlug(), slug)) {
                    filteredPosts.add(post);
                }
            }
        }
        OngoingPosts ongoingPosts = (OngoingPosts) target;
        ((PostFeedAdapter) ongoingPosts.postAdapter.getValue()).submitList(filteredPosts);
        RecyclerSectionBinding2 binding = ongoingPosts.binding;
        if (binding == null) {
            // A null binding throws Kotlin's uninitialised-property exception, just as reading the
            // lateinit property would.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so the title shows only when at least one post
        // matched.
        int visibility = filteredPosts.isEmpty() ? ((int) 0) : (int) ((byte) 8);
        binding.titleText.setVisibility(visibility);
        return Unit.INSTANCE;
    }

    private Unit invoke1(SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        AudioUploadDaoImpl audioUploadDaoImpl = (AudioUploadDaoImpl) this.station;
        AudioUpload audio = (AudioUpload) target;
        audioUploadDaoImpl.updateAdapter.handle(_connection, audio);
        return Unit.INSTANCE;
    }

    
    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 0:
                return invoke0((List<? extends DisplayPost>) input);
            default: // case 1
                return invoke1((SQLiteConnection) input);
        }
    }

}
