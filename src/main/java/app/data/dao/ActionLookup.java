/*
 * Answers a carousel's request for more items by asking the matching view model to load them, with
 * the carousel type's ordinal choosing which call to make. Construction captures the CarouselType,
 * the CarouselPosts fragment and the carousel key. invoke ignores its argument and returns Unit on
 * every path.
 */
package app.data.dao;

import com.gardenor.app.domain.model.CarouselType;
import com.gardenor.app.ui.home.search.CarouselPosts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLookup implements Function1 {
    /**
     * The switch has only a default branch, so classId does not change what invoke does.
     */
    public final int classId;
    public final Object $action;
    /**
     * The carousel key, used only by the fallback branch.
     */
    public final String $targetId;
    public final Object $this_ActionLookup;

    public ActionLookup(Object obj, Object obj2, String str, int i) {
        this.classId = i;
        this.$this_ActionLookup = obj;
        this.$action = obj2;
        this.$targetId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.classId) {
                default: {
                    // Branches follow the declaration order of CarouselType
                    int ordinal = ((CarouselType) this.$this_ActionLookup).ordinal();
                    CarouselPosts fragment = (CarouselPosts) this.$action;
                    // Adding or moving CarouselType constants ahead of these positions changes
                    // which types reach the genre and live-session branches.
                    switch (ordinal) {
                        case 4:
                            // Ordinal 4 loads genres instead of carousel posts, so $targetId is
                            // not used here.
                            fragment.getSearchViewModel().fetchGenres(false);
                            break;
                        case 7:
                            // Ordinal 7 goes to a different view model, the activity search one,
                            // which loads live sessions.
                            fragment.getActivitySearchViewModel().fetchLiveSessions(false, false);
                            break;
                        default:
                            // Every other carousel type loads the next page of the carousel $targetId.
                            fragment.getSearchViewModel().fetchCarouselPosts(this.$targetId, false);
                            break;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
