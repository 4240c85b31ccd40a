/*
 * Kotlin one-argument callback whose work is chosen by an action code fixed at construction, with
 * target cast to whatever that code needs. Action 2 takes a list of added uploads and turns each
 * into a DisplayPost. It builds each post's channel from AddPostViewModel's user and station data,
 * then publishes the whole list through the view model's display-posts LiveData. Any other action
 * treats its argument as a ResponseStatus and updates the CarouselPosts progress bar and title,
 * then passes the status on to that screen. Action and target must be constructed as a matching
 * pair, or the casts in invoke throw when it first runs.
 */
package app.ui.listeners;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.databinding.CarouselBaseBinding;

import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.search.CarouselPosts;



import java.util.Collection;
import android.net.Uri;
import androidx.lifecycle.MutableLiveData;
import app.model.AddedPost;
import app.model.PostImageListType;
import com.gardenor.app.data.db.entities.AddPostStatus;
import com.gardenor.app.data.db.entities.AddPostWorkState;
import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.domain.model.Channel;
import com.gardenor.app.domain.model.ChannelModelType;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.ImagesMeta;
import com.gardenor.app.domain.model.PostAction;
import com.gardenor.app.domain.model.PostContentAction;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.PostStatus;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel;
import com.gardenor.app.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;


public final class UiUpdateHandler implements Function1 {
    /**
     * Picks the branch of invoke: 2 builds display posts and any other value runs the carousel
     * status branch. It therefore also fixes which type target must be.
     */
    public final int action;
    /**
     * Cast in invoke to AddPostViewModel for action 2 and to CarouselPosts otherwise; a wrong
     * pairing surfaces as ClassCastException only when the callback is invoked.
     */
    public final Object target;

    public UiUpdateHandler(int action, Object obj) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The return differs by branch: action 2 hands back its input list, and every other action
        // returns Unit.INSTANCE.
        switch (this.action) {
            case 2:
                List list = (List) obj;
                // Throws for a null argument before the view model is touched.
                Intrinsics.checkNotNullParameter(list, "uploads");
                AddPostViewModel addPostViewModel = (AddPostViewModel) this.target;
                UserDetails userDetails = addPostViewModel.getUserDetails();
                // Without user details nothing is built and the LiveData keeps its previous value,
                // though the input list is still returned.
                if (userDetails != null) {
                    AppUtils.logWithClassTag(addPostViewModel, list.toString());
                    MutableLiveData liveData = addPostViewModel.getDisplayPosts();
                    // Station data is read once per call, so every upload in the batch is
                    // attributed against the same station snapshot.
                    StationData stationData = addPostViewModel.getStationData();
                    int capacity = list.size();
                    ArrayList displayPosts = new ArrayList(capacity);
                    // One DisplayPost per upload, in input order; an empty list publishes an empty
                    // list.
                    for (AddedPost upload : (List<AddedPost>) list) {
                        // A fixed suffix turns the upload id into a stable UUID.
                        UUID uuid = UUID.fromString(upload.getId() + "-2222-4444-5555-222222222222");
                        Gson gson = new Gson();
                        TypeToken typeToken = new PostImageListType();
                        // The images path holds JSON text; the PostImageListType token tells Gson
                        // which list type to build from it.
                        List images = (List) gson.fromJson(upload.getImagesPath(), typeToken.getType());
                        PostAction postAction = PostAction.PLAY;
                        PostContentAction contentAction = PostContentAction.LIKE;
                        PostContentType contentType = PostContentType.SONG;
                        // The build's content begins with its title (another version's with its url): the upload's title.
                        String contentUrl = upload.getAudioTitle();
                        PostContentResponse response = new PostContentResponse(contentUrl, "", "No audio description", "",
                                postAction, contentAction, true, contentType, null);
                        User user = userDetails.toUser();
                        PostUploadSource source = PostUploadSource.USER;
                        PostUploadSource uploadSource = upload.getSource();
                        String channelId;
                        // A user upload, missing station data or a null slug all fall back to the
                        // username. For example, a station upload whose station slug is "s1" gets
                        // channel id "s1".
                        if (uploadSource == source || stationData == null || (channelId = stationData.getStationSlug()) == null) {
                            channelId = userDetails.getUsername();
                        }
                        // The name follows the same split, except that a non-user upload with no
                        // station data gets "" rather than the user's name.
                        String channelName = uploadSource != source ? stationData != null ? stationData.getName() : "" : userDetails.getName();
                        String channelImage;
                        // A non-user upload takes the station thumbnail, or null when no station
                        // data is loaded.
                        if (uploadSource != source) {
                            if (stationData != null) {
                                channelImage = stationData.getThumbnail();
                            } else {
                                channelImage = null;
                            }
                        } else {
                            channelImage = userDetails.getThumbnail();
                        }
                        // Only a non-user upload with station data gets a station type, chosen by
                        // Station.isUserStation on the station's category. Everything else,
                        // including a non-user upload with no station data, is typed USER.
                        ChannelModelType channelType = stationData != null && uploadSource != source
                                ? Station.isUserStation(stationData.getCategory()) ? ChannelModelType.USER_STATION : ChannelModelType.GENERAL_STATION
                                : ChannelModelType.USER;
                        Channel channel = new Channel(channelName, channelId, channelImage, channelType);
                        PostStatus postStatus = PostStatus.NOTHING;
                        ArrayList items = new ArrayList();
                        String caption = upload.getCaption();
                        ImagesMeta imagesMeta = upload.getMeta();
                        AddPostWorkState workState = upload.getWorkState();
                        AddPostStatus addPostStatus = upload.getAddStatus();
                        ResponseStatus uploadStatus = upload.getResponseStatus();
                        // The caption is passed twice (description, and without tags); the arguments that the
                        // constructor defaults are given as its defaults.
                        displayPosts.add(new DisplayPost(uuid, images, caption, false, 0, "", response, null, false, Uri.EMPTY, user, channel,
                                postStatus, items, true, caption, false, 0L, imagesMeta, workState, addPostStatus, uploadStatus, false, false, false, false,
                                new Date(), false));
                    }
                    // setValue replaces the displayed list in one step; being a MutableLiveData
                    // call, it has to run on the main thread.
                    liveData.setValue(displayPosts);
                }
                return list;
            default:
                com.gardenor.app.domain.core.ResponseStatus responseStatus = (com.gardenor.app.domain.core.ResponseStatus) obj;
                CarouselPosts carouselPosts = (CarouselPosts) this.target;
                // A null status is ignored and Unit is returned.
                if (responseStatus != null) {
                    // Branches on the constant's ordinal, so reordering the ResponseStatus
                    // constants changes which branch runs.
                    switch (responseStatus.ordinal()) {
                        case 0: {
                            Collection currentPosts = carouselPosts.getSearchViewModel().getCarouselPosts().getValue();
                            // The spinner appears only while the carousel has no posts yet, so a
                            // reload over existing posts shows no progress bar.
                            if (currentPosts == null || currentPosts.isEmpty()) {
                                CarouselBaseBinding binding = carouselPosts.binding;
                                if (binding == null) {
                                    // binding is filled in later in the screen's life; reading it
                                    // before then throws UninitializedPropertyAccessException
                                    // instead of yielding null.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.progressBar.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                        case 1: {
                            CarouselBaseBinding binding = carouselPosts.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Status ordinal 1 only hides the spinner and leaves the title and any
                            // other screen state alone.
                            binding.progressBar.setVisibility(View.GONE);
                            break;
                        }
                        default: {
                            CarouselBaseBinding binding = carouselPosts.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Every other status hides the spinner in the same way before the
                            // empty-state and hand-off steps below.
                            binding.progressBar.setVisibility(View.GONE);
                            CarouselBaseBinding behavior = carouselPosts.binding;
                            if (behavior == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Collection postsCollection = carouselPosts.getSearchViewModel().getCarouselPosts().getValue();
                            // The title view doubles as an empty-state marker: no carousel posts,
                            // or a null list, gives VISIBLE, while three posts give GONE.
                            int emptyVisibility = (postsCollection == null || postsCollection.isEmpty()) ? View.VISIBLE : View.GONE;
                            behavior.titleView.setVisibility(emptyVisibility);
                            // The status is passed on only after the views above are settled, so
                            // the screen's own handling sees the spinner already hidden.
                            carouselPosts.handleResponseStatus(responseStatus);
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
