// Piece of ActionHandler.java: its other kinds, whose targets (Liked, Topics, Player)
// wait for what the build does not hold (see below) (kind 2, SmallProfile's, and the default, Playlist's share, are
// back). They go back, with the imports they use, into ActionHandler's switch, in front of its case 0 (which falls
// through to kind 0's code after the switch); then this file is deleted.
// What each kind lacks (compiled into ActionHandler against src/main/java and the class path; A.b is a member that
// the build's A does not hold, or holds privately where said): kind 1: com.gardenor.app.ui.home.profile.posts.Liked
// (pending); DisplayPost.postId; DisplayPost.liked is private; method toggleLike in class HomeViewModel cannot be
// applied to given types. kind 3: c1.* (shrunk), held by no file. kind 4: Topics.WhenMappings;
// OnBoardingViewModel.topicList; no suitable method found for
// handleResponseStatus(Topics,ResponseStatus,SnackbarAction,<nu; Topics.binding is private. kind 5:
// app.databinding.TabsBinding (pending); Player.binding is private.

// imports
import kotlin.jvm.functions.Function0;
import app.databinding.ChipChoiceBinding;
import app.databinding.TabsBinding;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.player.Player;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.settings.topic.Topics;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.utils.base.BaseHomeFragment;
import com.google.android.material.slider.Slider;
import java.util.Collection;
import java.util.UUID;
import app.util2.SnackbarAction;

        /**
         * Dispatches on the kind fixed at construction: each case casts object to the argument it
         * expects and target to its screen, so a mismatched pair throws ClassCastException.
         */
        switch (this.kind) {
            // Clamps the position into the slider's range, because setting a value outside
            // from..to makes the Slider throw.
            case 5: {
                // The boxed position is unboxed below with longValue, so a null position throws
                // NullPointerException there, after the binding check.
                Long position = (Long) object;
                Player player = (Player) this.target;
                TabsBinding binding = player.binding;
                // Reading binding before the view exists, or after it is cleared, raises
                // UninitializedPropertyAccessException naming the field; the throw null after it
                // is never reached, as that call always throws.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Slider slider = binding.thirdItem.slider;
                // The long is compared with the slider's float bounds, so the value set is a
                // float: with bounds 0 to 300000, a position of 450000 sets 300000, -5 sets 0 and
                // 1200 sets 1200.
                slider.setValue(position.longValue() > slider.getValueTo() ? slider.getValueTo()
                        : position.longValue() < slider.getValueFrom() ? slider.getValueFrom() : position.longValue());
                // binding is read again for the progress bar, so it passes the same initialisation
                // check as the first read.
                TabsBinding binding2 = player.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress bar takes the unclamped position, truncated to int.
                binding2.secondItem.progressBar.setProgress((int) position.longValue());
                return Unit.INSTANCE;
            }
            // A null status maps to -1; mapped values 1 and 2 are skipped as well, and only other
            // outcomes show the error.
            case 4: {
                ResponseStatus status = (ResponseStatus) object;
                int mapped;
                if (status == null) {
                    mapped = -1;
                } else {
                    // The switch map turns the status's ordinal into a case number; which statuses
                    // land on 1 and 2 is settled by that table, not here.
                    mapped = Topics.WhenMappings.$SwitchMap$com$baja$app$domain$core$ResponseStatus[status.ordinal()];
                }
                if (mapped != -1 && mapped != 1 && mapped != 2) {
                    Topics topics = (Topics) this.target;
                    // The value is treated as a Collection; null and empty take the same path
                    // below.
                    Collection collection = (Collection) topics.getOnBoardingViewModel().topicList.d();
                    // The error and retry snackbar show only when no topics are loaded yet, so a
                    // failed refresh keeps a filled list untouched.
                    if (collection == null || collection.isEmpty()) {
                        // The snackbar's action is a DispatchAction of kind 3 on this same Topics;
                        // kind 3 has no case of its own there, so tapping it lands in that class's
                        // default branch, which reloads the topics.
                        BaseHomeFragment.handleResponseStatus(topics, status, new SnackbarAction(2132018116, new app.audio.support.DispatchAction(3, topics)), null, 12);
                        ChipChoiceBinding binding = topics.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // getString needs the fragment attached to a context; a detached fragment
                        // throws IllegalStateException here, after the snackbar has already been
                        // requested.
                        String text = topics.getString(2132017452);
                        binding.label.setText(text);
                    }
                }
                return Unit.INSTANCE;
            }
            // Ignores the argument once it is checked non-null, and returns whatever the wrapped
            // function returns.
            case 3: {
                // The cast runs before the null check, so an argument of the wrong type fails with
                // ClassCastException and a null one fails the check named "it".
                Intrinsics.checkNotNullParameter((c1.a_2) object, "it");
                // Any target that is not a Function0 throws ClassCastException at this cast.
                return ((Function0) this.target).invoke();
            }
            case 1: {
                DisplayPost post = (DisplayPost) object;
                // A null post fails here, before the target is cast or either view model is
                // touched.
                Intrinsics.checkNotNullParameter(post, "post");
                Liked liked = (Liked) this.target;
                HomeViewModel homeViewModel = liked.getHomeViewModel6();
                // Id and flag are read once into locals, so toggleLike and updateLike both start
                // from the same state even if the post object changes between the calls.
                UUID postId = post.postId;
                boolean isLiked = post.liked;
                // The view model and the media cache both get the flip: the old liked flag goes to
                // toggleLike and the negated flag to updateLike, so the two stay in step.
                homeViewModel.toggleLike(postId, isLiked, false);
                MediaViewModel mediaViewModel = liked.getMediaViewModel();
                // The media view model takes the id's string form while the home view model takes
                // the UUID itself; the check on the next line cannot fail, as UUID.toString never
                // returns null.
                String id = postId.toString();
                Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
                // For a post with liked true, toggleLike receives true and updateLike receives
                // false; the last argument is false in both calls.
                mediaViewModel.updateLike(id, !isLiked, false);
                return Unit.INSTANCE;
            }
            // Kind 0 falls out of the switch into the imported-file handling below.
            case 0:
        }
