/*
 * Acts as one Kotlin Function1 whose mode picks between two observers. In mode 1 it merges an
 * incoming suggestion list into the view model's carousel and publishes the incoming list as the
 * genres. In any other mode it loads a received AudioFile into the AddCaption player screen. The
 * target is cast according to the mode, so it must match the mode chosen at construction.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;
import app.databinding.AudioPlayerBinding;
import app.model.SearchItem;
import com.gardenor.app.ui.home.viewmodels.SearchViewModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.gardenor.app.data.db.entities.AudioFile;
import com.gardenor.app.ui.home.post.add.AddCaption;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Shared callback; mode 1 targets SearchViewModel (the search suggestions kept for the search box's filter), any other mode AddCaption.
public final class AudioFileLambda implements Function1 {
    public final int mode;
    public final Object target;

    public AudioFileLambda(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 1: { // SearchViewModel
                List<SearchItem> genres = (List<SearchItem>) obj;
                Intrinsics.checkNotNullParameter(genres, "it");
                SearchViewModel viewModel = (SearchViewModel) target;
                MutableLiveData<List<SearchItem>> carouselList = viewModel.getCarouselList();
                List<SearchItem> items = carouselList.getValue();
                // Holds the search terms already in the carousel. It stays empty when the carousel
                // value is null, so every incoming item is then treated as new.
                List<String> arrayList = new ArrayList<>();
                
                if (items != null) {
                    List<String> mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (SearchItem item : items) {
                        String term = item.getSearchResult();
                        mappedList.add(term);
                    }
                    arrayList = mappedList;
                }

                ArrayList<SearchItem> arrayList2 = new ArrayList<>();
                List<SearchItem> currentGenres = carouselList.getValue();
                if (currentGenres != null) arrayList2.addAll(currentGenres);

                List<Unit> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(genres, 10));
                for (SearchItem genre : genres) {
                    // Only terms from the old carousel are checked, so duplicates within the
                    // incoming list are all kept: carousel [a, b] plus incoming [b, c, c] yields
                    // [a, b, c, c].
                    if (!arrayList.contains(genre.getSearchResult())) {
                        arrayList2.add(genre);
                    }
                    arrayList3.add(Unit.INSTANCE);
                }

                carouselList.setValue(arrayList2);
                // Genres receive the full incoming list, not the filtered merge.
                viewModel.getGenres().setValue(genres);
                return Unit.INSTANCE;
            }
            default: { // case 0 // AddCaption
                AudioFile audioFile = (AudioFile) obj;
                // A null file is ignored. Otherwise the seek bar, thumbnail and player are set up
                // from it, in that order.
                if (audioFile != null) {
                    AddCaption fragment = (AddCaption) target;
                    fragment.currentAudioFile = audioFile;
                    AudioPlayerBinding audioPlayerBinding = fragment.binding;
                    if (audioPlayerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    audioPlayerBinding.setAudioFile(audioFile);
                    fragment.setupSeekBar(audioFile);
                    fragment.showThumbnail(audioFile);
                    fragment.preparePlayer(audioFile);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
