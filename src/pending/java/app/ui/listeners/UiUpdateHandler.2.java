// Piece of UiUpdateHandler.java: the kinds 0, default of UiUpdateHandler, whose targets
// (other screens) wait for what the build does not hold (see below). Each case goes back into the switch of UiUpdateHandler with its
// screen, together with the imports it uses; then this file is deleted. Kind 1 (CarouselPosts) stands in UiUpdateHandler.java as
// the switch's default; with these cases back it is "case 1:" again.
// What each kind lacks (compiled into UiUpdateHandler against src/main/java and the class path; A.b is a member that
// the build's A does not hold, or holds privately where said): kind 0: Following.adapter. the default:
// app.carousel.ui.MultiActionClickListener, held by no file; app.databinding.MediaPlayerBinding (pending);
// app.databinding.TabsBinding (pending); app.navigation.actions.ProfileMultiClickListener (pending).

// imports
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.audio.support.ActionHandler;
import app.audio.support.ControlClickListener;
import app.carousel.ui.MultiActionClickListener;
import app.databinding.MediaPlayerBinding;
import app.databinding.TabsBinding;
import app.dto.PostArtist;
import app.model.AddedPost;
import app.model.PostImageListType;
import app.navigation.actions.ClickDispatcher;
import app.navigation.actions.PlayerClickListener;
import app.navigation.actions.ProfileMultiClickListener;
import app.player.clicks.ArtworkClickListener;
import app.player.clicks.TotalTimeClickListener;
import app.player.listeners.ArtistSpan;
import app.player.listeners.ContentTapHandler;
import app.player.listeners.FunctionObserver;
import app.player.listeners.ShuffleClickListener;
import app.player.listeners.SliderChangeListener;
import app.player.listeners.SliderLabelFormatter;
import app.player.listeners.StateClickListener;
import app.player.listeners.UserSpan;
import app.player.state.ListState;
import app.ui.actions.FavoriteClickListener;
import app.ui.base2.ClickRouter;
import com.gardenor.app.data.db.entities.AddPostStatus;
import com.gardenor.app.data.db.entities.AddPostWorkState;
import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.domain.core.ResponseStatus;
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
import com.gardenor.app.ui.home.player.Player;
import com.gardenor.app.ui.home.profile.followers.Following;
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.views.NonScrollTextView;
import com.google.android.material.slider.BaseSlider;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import kotlin.Pair;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

            /**
             * Action 0 expects a Boolean and forwards it as the loading flag of the adapter
             * obtained from Following.adapter.getValue().
             */
            case 0:
                Boolean bool = (Boolean) obj;
                /**
                 * A null flag changes nothing, and Unit is still returned.
                 */
                if (bool != null) {
                    ((FollowersAdapter) ((Following) this.target).adapter.getValue()).setLoading(bool);
                }
                return Unit.INSTANCE;
            default:
                /**
                 * The default action expects a ListState and redraws the player's tabs from it; a
                 * null state leaves every view untouched.
                 */
                ListState listState = (ListState) obj;
                /**
                 * The state is also skipped when Ka.s_2.w holds for its title, so the views keep
                 * showing the previous state.
                 */
                if (listState != null && !Ka.s_2.w(listState.title)) {
                    final Player player = (Player) this.target;
                    TabsBinding tabs = player.binding;
                    // This first read only confirms binding is set. Every later step reads
                    // player.binding again and throws UninitializedPropertyAccessException the
                    // same way if it is unset.
                    if (tabs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabsBinding tabs2 = player.binding;
                    if (tabs2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The same state object is handed to the first, third and second items in
                    // turn, so all three tabs show one item.
                    tabs2.firstItem.setMediaItem(listState);
                    TabsBinding tabs3 = player.binding;
                    if (tabs3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tabs3.thirdItem.setMediaItem(listState);
                    TabsBinding tabs4 = player.binding;
                    if (tabs4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tabs4.secondItem.setMediaItem(listState);
                    int playbackState = listState.playbackState;
                    // For playback states 0, 1, 2, 3 and 7 the progress bar is made INVISIBLE (4),
                    // which keeps its layout space. Any other state shows it (0, VISIBLE). For
                    // example, state 3 hides it and state 6 shows it.
                    if (playbackState != 0 && playbackState != 1 && playbackState != 2 && playbackState != 3 && playbackState != 7) {
                        TabsBinding tabs5 = player.binding;
                        if (tabs5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        tabs5.thirdItem.progressBar.setVisibility(0);
                    } else {
                        TabsBinding tabs6 = player.binding;
                        if (tabs6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        tabs6.thirdItem.progressBar.setVisibility(4);
                    }
                    TabsBinding tabs7 = player.binding;
                    if (tabs7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = tabs7.thirdItem.subtitle;
                    List<PostArtist> list2 = listState.artists;
                    // Only the first artist's name decides between the two forms. An empty artist
                    // list, or a first name that is null or "", gives the fixed resource text with
                    // the link flag FALSE.
                    String name = !list2.isEmpty() ? list2.get(0).getName() : null;
                    Pair artistsText;
                    if (name == null || name.length() == 0) {
                        TabsBinding tabs8 = player.binding;
                        if (tabs8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string = tabs8.d.getContext().getString(2132017229);
                        artistsText = new Pair(new SpannableStringBuilder(string), Boolean.FALSE);
                    } else {
                        SpannableStringBuilder spannable = new SpannableStringBuilder();
                        ArrayList slugs = new ArrayList();
                        // Both builder lists are sized from na.k_2.m with the artist list and 10;
                        // their contents are not read later in this branch.
                        int slugCapacity = na.k_2.m(list2, 10);
                        ArrayList arrayList = new ArrayList(slugCapacity);
                        // A missing slug is stored as the unavailable marker, so the slug list
                        // stays aligned with the name list.
                        for (PostArtist artist : list2) {
                            // Slugs are collected in artist order, one per artist, so slugs and
                            // artistNames always have the same length.
                            slugs.add(artist.getSlug() != null ? artist.getSlug() : "com.gardenor.app.ARTIST_SLUG_UNAVAILABLE");
                            arrayList.add(Unit.INSTANCE);
                        }
                        ArrayList artistNames = new ArrayList();
                        int nameCapacity = na.k_2.m(list2, 10);
                        ArrayList arrayList2 = new ArrayList(nameCapacity);
                        // Names are copied in the same order, null names included. A null name
                        // makes the SpannableString constructor below throw, outside the try.
                        for (PostArtist artistEntry : list2) {
                            arrayList2.add(Boolean.valueOf(artistNames.add(artistEntry.getName())));
                        }
                        int index = 0;
                        for (Object obj2 : artistNames) {
                            int nextIndex = index + 1;
                            // The index runs from 0 upward with the loop; this branch calls na.j.l
                            // and throws only when it has gone negative.
                            if (index < 0) {
                                na.j.l();
                                throw null;
                            }
                            final String str = (String) obj2;
                            SpannableString spannableString = new SpannableString(str);
                            // If slugs.get throws, the stack trace is printed and the name is
                            // still appended, just without a span.
                            try {
                                // Names without a resolvable artist slug stay plain text.
                                if (!Intrinsics.areEqual(slugs.get(index), "com.gardenor.app.ARTIST_SLUG_UNAVAILABLE")) {
                                    // ArtistSpan gets the whole slug list plus this index, not a
                                    // single slug, and covers the full name text. For example,
                                    // artists A (slug "a") and B (no slug) give "A, B" with a span
                                    // on "A" only.
                                    spannableString.setSpan(new ArtistSpan(slugs, index, str, player), 0, str.length(), 33);
                                }
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                            spannable.append((CharSequence) spannableString);
                            // Separators depend on the slug count, which matches the name count,
                            // so every name but the last is followed by a comma.
                            if (index < slugs.size() - 1) {
                                spannable.append((CharSequence) ", ");
                            }
                            index = nextIndex;
                        }
                        artistsText = new Pair(spannable, Boolean.TRUE);
                    }
                    textView.setText((CharSequence) artistsText.a);
                    // The movement method is what lets the text view pass taps on to spans, and it
                    // is set only when spans may exist. A later state without artists leaves an
                    // earlier movement method in place, since nothing here resets it.
                    if (((Boolean) artistsText.b).booleanValue()) {
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    TabsBinding tabs9 = player.binding;
                    if (tabs9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView rightText = tabs9.thirdItem.rightText;
                    User owner = listState.owner;
                    Pair ownerText;
                    // A missing owner, or an owner name for which Ka.s_2.w holds, gives empty text
                    // with the flag FALSE.
                    if (owner == null || Ka.s_2.w(owner.getName())) {
                        SpannableStringBuilder emptyBuilder = new SpannableStringBuilder("");
                        ownerText = new Pair(emptyBuilder, Boolean.FALSE);
                    } else {
                        SpannableStringBuilder ownerBuilder = new SpannableStringBuilder();
                        final String username = owner.getUsername();
                        final String displayName = owner.getName();
                        SpannableString ownerSpannable = new SpannableString(displayName);
                        // If setting or appending the span throws, the trace is printed and
                        // ownerBuilder may stay empty while the link flag is still TRUE.
                        try {
                            // UserSpan is given the player, the whole state, the username and the
                            // display name; the span covers the full display name.
                            ownerSpannable.setSpan(new UserSpan(player, listState, username, displayName), 0, displayName.length(), 33);
                            ownerBuilder.append((CharSequence) ownerSpannable);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ownerText = new Pair(ownerBuilder, Boolean.TRUE);
                    }
                    rightText.setText((CharSequence) ownerText.a);
                    if (((Boolean) ownerText.b).booleanValue()) {
                        rightText.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    TabsBinding tabs10 = player.binding;
                    if (tabs10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The description shows the state's content through NonScrollTextView, and
                    // ContentTapHandler receives the same state and player.
                    NonScrollTextView.setClickableText$default(tabs10.thirdItem.description, listState.content, new ContentTapHandler(listState, player), 6);
                    TabsBinding tabs11 = player.binding;
                    if (tabs11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tabs11.f();
                    TabsBinding tabs12 = player.binding;
                    if (tabs12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Each update builds new listener objects for these buttons;
                    // setOnClickListener keeps one listener per view, so the newest state's
                    // listeners replace the old ones.
                    tabs12.thirdItem.favoriteButton.setOnClickListener(new FavoriteClickListener(2, player));
                    TabsBinding tabs13 = player.binding;
                    if (tabs13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tabs13.thirdItem.repeatButton.setOnClickListener(new ControlClickListener(2, player));
                    TabsBinding tabs14 = player.binding;
                    if (tabs14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tabs14.thirdItem.moreButton.setOnClickListener(new PlayerClickListener(5, player));
                    androidx.lifecycle.n_2 playerEvents = player.getViewModel().actionEvents;
                    // The lifecycle owner comes from player.C(), and the same owner is used both
                    // to remove old observers and to register the new one.
                    v0.x_2 lifecycleOwner = player.C();
                    ActionHandler observer = new ActionHandler(5, player);
                    // The previous state's observer is removed first, so repeated updates keep one
                    // observer for the owner.
                    playerEvents.removeObservers(lifecycleOwner);
                    // The ActionHandler created with kind 5 is wrapped in FunctionObserver before
                    // being registered.
                    playerEvents.e(lifecycleOwner, new FunctionObserver(observer));
                    TabsBinding tabs15 = player.binding;
                    if (tabs15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The label formatter is replaced on each update, like the click listeners.
                    tabs15.thirdItem.seekSlider.setLabelFormatter(new SliderLabelFormatter(player));
                    TabsBinding tabs16 = player.binding;
                    if (tabs16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    BaseSlider addOnChangeListener = tabs16.thirdItem.seekSlider;
                    SliderChangeListener listener = new SliderChangeListener(player);
                    // The previous state's change listener is cleared first, so each update leaves
                    // one listener on the slider.
                    addOnChangeListener.E.clear();
                    addOnChangeListener.E.add(listener);
                    TabsBinding tabs17 = player.binding;
                    if (tabs17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Slider slider = tabs17.thirdItem.seekSlider;
                    long duration = listState.duration;
                    // The range end is set before the value and sits 1000 above the duration,
                    // while the value is clamped to 0..duration. For example, duration 180000 with
                    // position 200000 gives value 180000, and position -5 gives 0.
                    slider.setValueTo(1000 + duration);
                    float position = listState.position;
                    float maxPosition = (float) duration;
                    float value = position > maxPosition ? maxPosition : position < 0.0f ? 0.0f : position;
                    slider.setValue(value);
                    TabsBinding tabs18 = player.binding;
                    if (tabs18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The repeat and more buttons follow the state's own disabled flags,
                    // independent of the share-url check further down.
                    tabs18.thirdItem.repeatButton.setEnabled(!listState.repeatDisabled);
                    TabsBinding tabs19 = player.binding;
                    if (tabs19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tabs19.thirdItem.moreButton.setEnabled(!listState.moreDisabled);
                    TabsBinding tabs20 = player.binding;
                    if (tabs20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The previous button gets a ClickRouter built with kind 1 and the current
                    // state, so it acts on the state this update drew.
                    tabs20.thirdItem.prevButton.setOnClickListener(new ClickRouter(player, 1, listState));
                    TabsBinding tabs21 = player.binding;
                    if (tabs21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tabs21.thirdItem.playButton.setOnClickListener(new MultiActionClickListener(3, player));
                    TabsBinding tabs22 = player.binding;
                    if (tabs22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Shuffle, total time, artwork and the second tab's action button are each
                    // bound to listeners holding this state. They are replaced again on the next
                    // update.
                    tabs22.thirdItem.shuffleButton.setOnClickListener(new ShuffleClickListener(listState, player));
                    TabsBinding tabs23 = player.binding;
                    if (tabs23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tabs23.thirdItem.totalTimeText.setOnClickListener(new TotalTimeClickListener(listState, 1, player));
                    TabsBinding tabs24 = player.binding;
                    if (tabs24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tabs24.thirdItem.artwork.setOnClickListener(new ArtworkClickListener(listState, 1, player));
                    TabsBinding tabs25 = player.binding;
                    if (tabs25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tabs25.secondItem.actionButton.setOnClickListener(new ClickDispatcher(player, 2, listState));
                    TabsBinding tabs26 = player.binding;
                    if (tabs26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The next button gets a ProfileMultiClickListener built with kind 2 and the
                    // current state.
                    tabs26.thirdItem.nextButton.setOnClickListener(new ProfileMultiClickListener(player, 2, listState));
                    TabsBinding tabs27 = player.binding;
                    if (tabs27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tabs27.secondItem.stateButton.setOnClickListener(new StateClickListener(listState, 0, player));
                    TabsBinding tabs28 = player.binding;
                    if (tabs28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Is true unless Ka.s_2.w holds for the share url. It gates eight of the third
                    // item's controls and what the elapsed-time text shows.
                    boolean linkClickable = !Ka.s_2.w(listState.shareUrl);
                    TabsBinding tabs29 = player.binding;
                    if (tabs29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    tabs29.firstItem.titleText.setText(player.A(2132017695));
                    // media is the third item taken from the binding read at tabs28, which is the
                    // same player binding the earlier steps used.
                    MediaPlayerBinding media = tabs28.thirdItem;
                    // When linkClickable is false, favorite, previous, play, slider, shuffle,
                    // next, total time and artwork all turn off at once. Repeat and more keep the
                    // enabled state set above.
                    media.favoriteButton.setEnabled(linkClickable);
                    media.prevButton.setEnabled(linkClickable);
                    media.playButton.setEnabled(linkClickable);
                    media.seekSlider.setEnabled(linkClickable);
                    media.shuffleButton.setEnabled(linkClickable);
                    media.nextButton.setEnabled(linkClickable);
                    media.totalTimeText.setEnabled(linkClickable);
                    media.artwork.setEnabled(linkClickable);
                    // The elapsed text uses the position truncated to a long, or 0 when
                    // linkClickable is false. Both cases are formatted through player.f0().
                    media.elapsedText.setText(linkClickable ? AppUtils.formatDuration(player.f0(), (long) position) : AppUtils.formatDuration(player.f0(), 0L));
                    // The audio id is passed to the view model last, after every view has been
                    // updated for this state.
                    player.getViewModel().setCurrentAudio(listState.audioId);
                }
                /**
                 * Every path through the default action, drawn or skipped, returns Unit.INSTANCE.
                 */
                return Unit.INSTANCE;
