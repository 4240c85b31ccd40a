package app.callbacks;

import app.databinding.AudioPlayerBinding;
import app.model.SearchItem;

import collections.ListUtils;

import com.gardenor.app.data.db.entities.AudioFile;
import com.gardenor.app.ui.home.post.add.AddCaption;
import com.gardenor.app.ui.home.viewmodels.SearchViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

// Shared callback; mode 0 targets AddCaption, any other mode targets SearchViewModel.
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
            case 0: { // AddCaption
                AudioFile audioFile = (AudioFile) obj;
                // A null file leaves the fragment untouched.
                if (audioFile != null) {
                    AddCaption fragment = (AddCaption) target;
                    fragment.audioFile = audioFile;
                    AudioPlayerBinding audioPlayerBinding = fragment.binding;
                    if (audioPlayerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The binding is updated before seek bar, thumbnail and player setup, so they
                    // run against the new file.
                    audioPlayerBinding.setAudioFile(audioFile);
                    fragment.setupSeekBar(audioFile);
                    fragment.showThumbnail(audioFile);
                    fragment.preparePlayer(audioFile);
                }
                return Unit.INSTANCE;
            }
            default: { // SearchViewModel
                List<SearchItem> genres = (List<SearchItem>) obj;
                // Unlike the other branch, a null list here throws instead of being ignored.
                Intrinsics.checkNotNullParameter(genres, "it");
                SearchViewModel viewModel = (SearchViewModel) target;
                androidx.lifecycle.n_2 carouselList = viewModel.carouselList;
                List<SearchItem> items = (List<SearchItem>) carouselList.d();
                // Terms already in the carousel; genres whose term is in this list are not added
                // again.
                List<String> arrayList = new ArrayList<>();
                
                if (items != null) {
                    List<String> mappedList = new ArrayList<>(ListUtils.collectionSizeOrDefault(items, 10));
                    for (SearchItem item : items) {
                        String term = item.getTerm();
                        mappedList.add(term);
                    }
                    arrayList = mappedList;
                }

                // New list keeps the existing carousel order and appends only unseen genres, e.g.
                // existing [a, b] plus [b, c] gives [a, b, c].
                ArrayList<SearchItem> arrayList2 = new ArrayList<>();
                List<SearchItem> currentGenres = (List<SearchItem>) carouselList.d();
                if (currentGenres != null) arrayList2.addAll(currentGenres);

                // Holds one Unit per genre and is never read.
                List<Unit> arrayList3 = new ArrayList<>(ListUtils.collectionSizeOrDefault(genres, 10));
                for (SearchItem genre : genres) {
                    if (!arrayList.contains(genre.getTerm())) {
                        arrayList2.add(genre);
                    }
                    arrayList3.add(Unit.INSTANCE);
                }

                carouselList.k(arrayList2);
                ((androidx.lifecycle.n_2) viewModel.genres).k(genres);
                return Unit.INSTANCE;
            }
        }
    }
}
