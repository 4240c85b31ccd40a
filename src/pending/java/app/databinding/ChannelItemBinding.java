/*
 * Draws one channel row from a MediaState held in the inherited media field. setMedia stores the
 * state, sets bit 0 and requests a rebind. executeBindings snapshots and clears dirtyFlags, then
 * derives texts, flags and image sources from the state and its Channel. It builds Glide requests
 * for the artwork on playButton and the channel thumbnail on skipForwardButton, sets the elapsed,
 * slug and remaining texts, and resets the waveform maximum. A null MediaState or Channel yields
 * null texts, false and a maximum of 0. setVariable routes BR.item to setMedia.
 */
package app.databinding;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.color.MaterialColors;
import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.media.MediaState;
import app.util2.AppUtils;
import com.gardenor.app.domain.model.Channel;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.gardenor.app.utils.views.WaveformProgressView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Binds one channel row from a MediaState; dirtyFlags bit 0 marks a media change and bit 1 a full
 * rebind, and executeBindings() redraws only when either bit is set.
 */
public final class ChannelItemBinding extends WaveformPlayerBinding  {

    public static final SparseIntArray viewIdMap;
    // Bit 0: media changed, bit 1: full rebind requested.
    public long dirtyFlags;

    static {
        // Slots 9 to 13 come from these ids, slots 1 to 8 are tagged children and slot 0 is the
        // root, fourteen in all.
        viewIdMap = new SparseIntArray();
        ChannelItemBinding.viewIdMap.put(2131362930, 9);
        ChannelItemBinding.viewIdMap.put(2131362755, 10);
        ChannelItemBinding.viewIdMap.put(2131362649, 11);
        ChannelItemBinding.viewIdMap.put(2131363337, 12);
        ChannelItemBinding.viewIdMap.put(2131362846, 13);
    }

    public ChannelItemBinding(final DataBindingComponent view, final View root) {
        this(view, root, ViewDataBinding.mapBindings(view, root, 14, null, ChannelItemBinding.viewIdMap));
    }

    private ChannelItemBinding(final DataBindingComponent view, final View root, final Object[] bindings) {
        // Slots are passed in WaveformPlayerBinding's parameter order: slot 1 first as playButton,
        // slot 13 third and slot 7, the waveform, last.
        super(view, root, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[13], (ImageView) bindings[8], (TextView) bindings[4], (LinearLayout) bindings[12], (ImageView) bindings[6], (ImageView) bindings[5], (TextView) bindings[3], (WaveformProgressView) bindings[7]);
        // Starts with every bit set so the first pass of executeBindings() redraws everything.
        this.dirtyFlags = -1L;

        this.playButton.setTag((Object) null);
        this.elapsedView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.moreButton.setTag((Object) null);
        this.durationView.setTag((Object) null);
        this.skipBackButton.setTag((Object) null);
        this.skipForwardButton.setTag((Object) null);
        this.remainingView.setTag((Object) null);
        this.waveformView.setTag((Object) null);

        // Tags are cleared and the root attached before invalidateAll() so the initial rebind is scheduled
        // against a fully set up binding.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copy and clear inside the lock, so a setMedia that lands during the draw sets a new
            // bit and schedules another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean mediaIsUnread = false;
        MediaState mediaState = this.media;
        String channelThumbnail = null;
        String mediaTrackProgressText;
        String mediaTrackTotalOrRemaining;
        Channel mediaChannel;
        Uri mediaArtworkUri;


        String channelId = null;
        String channelName = null;

        if ((dirtyFlags & 0x3L) != 0L) {
            // The MediaState is read only when a bit is set; with a null state every derived value
            // stays null or false.
            if (mediaState != null) {

                mediaIsUnread = mediaState.unread;
                mediaChannel = mediaState.channel;
                mediaTrackProgressText = AppUtils.formatCount(mediaState.count);
                mediaTrackTotalOrRemaining = mediaState.remaining;
                mediaArtworkUri = mediaState.artworkUri;

            }
            else {
                mediaTrackProgressText = null;
                mediaTrackTotalOrRemaining = null;
                mediaChannel = null;
                mediaArtworkUri = null;
            }

            // Thumbnail, slug and name stay null when the state carries no channel, even if its
            // other fields are set.
            if (mediaChannel != null) {
                channelThumbnail = mediaChannel.getThumbnail();
                channelId = mediaChannel.getSlug();
                channelName = mediaChannel.getName();
            }

        }
        else {
            // Reached only when no bit is set. The draw block below is skipped in that case too,
            // so these nulls are never shown.
            mediaTrackProgressText = null;
            mediaTrackTotalOrRemaining = null;
            mediaChannel = null;
            mediaArtworkUri = null;
            channelThumbnail = null;
            channelId = null;
            channelName = null;
        }

        boolean processingOverride;
        String elapsed;
        String duration;

        // Same mask test again: with a bit set the derived values pass through unchanged, and
        // otherwise they fall back to false and null.
        if ((dirtyFlags & 0x3L) != 0L) {

            processingOverride = mediaIsUnread;
            elapsed = mediaTrackProgressText;
            duration = mediaTrackTotalOrRemaining;

        }
        else {

            processingOverride = false;
            elapsed = null;
            duration = null;

        }

        if ((dirtyFlags & 0x3L) != 0L) {
            ImageView playButton = this.playButton;
            // Builds the artwork request for the play button from mediaArtworkUri. URIs with the
            // android.resource scheme take a separate route. A theme colour from
            // MaterialColors.getColor feeds the two calls that follow, and getColor returns the
            // given default when the attribute is unresolved.
            RequestManager requestManager = Glide.d(playButton);
            RequestBuilder<Drawable> artworkRequest = new RequestBuilder<>(requestManager.a, requestManager, Drawable.class, requestManager.b);
            RequestBuilder<Drawable> loadedRequest = artworkRequest.I(mediaArtworkUri);
            // A null URI goes straight to loadedRequest, because the null check runs before
            // getScheme and short-circuits it.
            RequestBuilder<Drawable> resourceRequest = mediaArtworkUri != null && "android.resource".equals(mediaArtworkUri.getScheme()) ? artworkRequest.D(loadedRequest) : loadedRequest;
            Context context = playButton.getContext();
            RequestBuilder<Drawable> placeholderRequest = resourceRequest.n(MaterialColors.getColor(context, 2130969296, -16777216));
            Context errorContext = playButton.getContext();
            placeholderRequest.f(MaterialColors.getColor(errorContext, 2130969296, -16777216)).H(playButton);

            TextViewBindingAdapter.setText(this.elapsedView, elapsed);
            BindingAdaptersKt.bindHiddenIfPresent(this.moreButton, processingOverride);
            TextViewBindingAdapter.setText(this.durationView, channelId);
            BindingAdaptersKt.bindNonEmptyVisibility(this.skipBackButton, channelName);
            BindingAdaptersKt.bindNonEmptyVisibility(this.skipForwardButton, channelName);

            ImageView skipForwardButton = this.skipForwardButton;
            // The thumbnail request applies RequestOptions.circleCropTransform and passes the same
            // drawable resource to both following calls.
            Glide.d(skipForwardButton).f(channelThumbnail).a(RequestOptions.circleCropTransform()).n(2131231345).f(2131231345).H(skipForwardButton);

            TextViewBindingAdapter.setText(this.remainingView, duration);

            WaveformProgressView waveformView = this.waveformView;
            // animating is cleared before the new maximum is set. The maximum is the state's
            // duration cast to int, or 0 when no state is bound.
            waveformView.animating = false;
            waveformView.setMax(mediaState != null ? (int) mediaState.duration : 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full rebind replaces any pending bits with bit 1 alone; executeBindings() still redraws because
            // it tests both bits.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setMedia(@Nullable final MediaState receiver) {
        this.media = receiver;
        synchronized (this) {
            // Bit 0 is ORed in, so a pending full-rebind bit 1 is kept and the next pass sees 3 &
            // 3 = 3.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and leaves media untouched.
        if (BR.item == variableId) {
            setMedia((MediaState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
