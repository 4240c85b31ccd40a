// Piece of AudioFileLambda.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1 of AudioFileLambda, whose targets
// (SearchViewModel) are not in the build yet. Each case goes back into the switch of AudioFileLambda with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import app.model.SearchItem;
import collections.ListUtils;
import java.util.ArrayList;
import java.util.List;

            case 1: { // SearchViewModel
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
