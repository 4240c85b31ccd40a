// Piece of ClickHandler.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1, 2, 3 and the default kind of ClickHandler,
// whose targets (comments list, Topics, the snackbar's action, the full post row) are not joined to it in the build yet.
// Each case goes back into the switch of ClickHandler.onClick with its screen, together with the imports it uses; then
// this file is deleted.

// imports
import app.home.hilt.CommentsFunctionRef;
import app.dto.Topic;
import androidx.lifecycle.ViewModelLazy;
import app.clicks.CommentListAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.core.ForegroundStateHelper;
import app.callbacks2.NavigationAction;
import app.util2.SnackbarAction;
import app.feed.adapter.FullPostViewHolder;
import com.gardenor.app.R;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.settings.topic.Topics;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.ui.onboarding.OnBoardingViewModel;
import com.gardenor.app.utils.AppUtils;
import collectors.PostActionsViewModel;
import state.ListState;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

            case 1:
                CommentListAdapter.CommentListViewHolder commentListViewHolder = (CommentListAdapter.CommentListViewHolder) this.target;
                CommentsFunctionRef commentsFunctionRef = commentListViewHolder.onProfileItemClicked;
                // Both the bound comment and its user are required here.
                Comment comment = commentListViewHolder.binding.comment;
                Intrinsics.checkNotNull(comment);
                User user = comment.getUser();
                Intrinsics.checkNotNull(user);
                commentsFunctionRef.invoke(user);
                return;
            case 2:
                Topics topics = (Topics) this.target;
                // The preference is written before validation, so it is stored even when the
                // empty-selection branch below returns early.
                ForegroundStateHelper.putBooleanPref(topics.getOnBoardingViewModel().generalSource.preferenceStore.sharedPreferences, "posts_on_region", topics.topicsEnabled);
                boolean navigateToFeed = false;
                // With topics enabled the saved selection is an empty list.
                if (topics.topicsEnabled) {
                    topics.getOnBoardingViewModel().saveSelectedTopics(new ArrayList());
                } else if (topics.getTopicMap().isEmpty()) {
                    String string = topics.getString(R.string.init_topic_selection_message);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showShortFragmentToast(topics, string);
                    return;
                } else {
                    OnBoardingViewModel onBoardingViewModel = topics.getOnBoardingViewModel();
                    Map<Integer, String> topicMap = topics.getTopicMap();
                    ArrayList arrayList = new ArrayList(topicMap.size());
                    for (Map.Entry<Integer, String> entry : topicMap.entrySet()) {
                        int intValue = entry.getKey().intValue();
                        String value = entry.getValue();
                        // Map key becomes the topic id and map value its name, for example entry 3
                        // -> "Music" gives Topic("Music", 3, false).
                        arrayList.add(new Topic(value, intValue, false));
                    }
                    onBoardingViewModel.saveSelectedTopics(arrayList);
                }
                ViewModelLazy settingsViewModel = topics.settingsViewModel;
                ((PostActionsViewModel) settingsViewModel.getValue()).readyEvent.setValue(Boolean.TRUE);
                ((PostActionsViewModel) settingsViewModel.getValue()).confirmEvent.setValue(Boolean.TRUE);
                // Navigation is considered when the two flags differ, or, when they match, when
                // the selection differs from the one loaded earlier.
                if (topics.topicsEnabled != topics.mediaEnabled) {
                    ViewModelLazy mediaViewModel = topics.mediaViewModel;
                    ListState value2 = ((MediaViewModel) mediaViewModel.getValue()).listStateLiveData.getValue();
                    // When the list state is null, Boolean.FALSE never equals "/feed", so no
                    // navigation happens.
                    navigateToFeed = (value2 != null ? value2.route : Boolean.FALSE).equals("/feed");
                } else {
                    HashMap<Integer, String> previouslySelectedTopics = topics.previouslySelectedTopics;
                    if (previouslySelectedTopics == null) {
                        // The helper is not expected to return; the throw keeps the compiler aware
                        // that this path ends.
                        Intrinsics.throwUninitializedPropertyAccessException("previouslySelectedTopics");
                        throw null;
                    }
                    if (!previouslySelectedTopics.equals(topics.getTopicMap())) {
                        ViewModelLazy mediaViewModel2 = topics.mediaViewModel;
                        ListState value3 = ((MediaViewModel) mediaViewModel2.getValue()).listStateLiveData.getValue();
                        navigateToFeed = (value3 != null ? value3.route : Boolean.FALSE).equals("/feed");
                    }
                }
                // Leaving for the feed shows no toast; otherwise confirm with a toast and go back.
                if (navigateToFeed) {
                    AppUtils.navigateFromFragment(topics, new NavigationAction(R.id.feed_host_fragment));
                    return;
                } else {
                    String string2 = topics.getString(R.string.topic_initialized);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    AppUtils.showShortFragmentToast(topics, string2);
                    FragmentHelper.getNavController(topics).navigateUp();
                    return;
                }
            case 3:
                ((SnackbarAction) this.target).actionToPerform.invoke();
                return;
            // Any kind other than 0 to 3 treats target as a FullPostViewHolder.
            default:
                FullPostViewHolder fullPostViewHolder = (FullPostViewHolder) this.target;
                // Retry runs only while details are shown and a post is bound; otherwise the click
                // is ignored.
                if (fullPostViewHolder.showDetails) {
                    DisplayPost displayPost = fullPostViewHolder.boundPost;
                    if (displayPost == null) {
                        return;
                    }
                    fullPostViewHolder.onRetryClick.invoke(displayPost);
                    return;
                }
                return;
