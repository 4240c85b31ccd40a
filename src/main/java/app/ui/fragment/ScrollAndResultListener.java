/*
 * Shared callback that serves three screens, chosen by call type and mode. As a scroll listener it
 * asks a Library's playlist view model to load more once the user scrolls down to the end of the
 * content. As an activity-result callback, mode 1 pulls a six-digit number out of a returned SMS
 * message into a LinkPhoneNumber input and clicks its cancel button. Any other mode takes a picked
 * image for an EditStation, shows it as the station logo and sends it to the home view model, or
 * restores the previously chosen image when the pick did not succeed. Each branch casts the held
 * fragment, so it must match the use.
 */
package app.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.widget.NestedScrollView;

import app.databinding.AbstractLoginBinding;
import app.databinding.StationDataBinding;

import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.creator.LinkPhoneNumber;
import com.gardenor.app.ui.home.settings.library.Library;
import com.gardenor.app.ui.home.station.edit.EditStation;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.ui.home.viewmodels.PlaylistViewmodel;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ScrollAndResultListener implements NestedScrollView.OnScrollChangeListener, ActivityResultCallback {
    public final BaseHomeFragment fragment;
    public final int mode;

    public ScrollAndResultListener(BaseHomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The scroll path ignores mode, so any instance registered as a scroll listener needs a
        // Library.
        Library library = (Library) this.fragment;
        // The last child is taken as the scrolling content. The bottom is reached once scrollY is
        // at least that child's height minus the viewport height.
        View viewChild = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
        int heightViewgroup = nestedScrollView.getMeasuredHeight();

        // Reached the bottom while scrolling down
        if (scrollY >= viewChild.getMeasuredHeight() - heightViewgroup && scrollY > oldScrollY) {
            PlaylistViewmodel viewmodel = library.playlistViewModel.getValue();
            // Each downward scroll event at or past the threshold calls loadMore again, so one
            // fling can make several calls.
            viewmodel.loadMore(false);
        }
    }

    @Override
    public void onActivityResult(Object arg) {
        // Despite its name, this local holds the listener's mode, not the activity's result code.
        int resultCode = this.mode;

        ActivityResult result = (ActivityResult) arg;
        switch (resultCode) {
            case 1:
                Intent data = result.getData();
                int resultAuth = result.getResultCode();

                // Only a non-null data intent with result code -1 is read; any other result leaves
                // the screen unchanged.
                if (data != null && resultAuth == -1) {
                    // The message text comes from the Google Play services SMS retriever extra and
                    // may be null.
                    String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    Matcher matcher;

                    // find() takes the first run of six digits anywhere in the text. "Your code is
                    // 482913." yields "482913", and a seven-digit run "1234567" yields "123456". A
                    // message with no such run leaves arg null, and nothing further happens.
                    if (message != null && (matcher = Pattern.compile("(\\d{6})").matcher(message.subSequence(0, message.length()))).find()) {
                        arg = matcher.group(0);
                    } else {
                        arg = null;
                    }

                    if (arg != null) {
                        AbstractLoginBinding abstractLoginBinding;
                        LinkPhoneNumber linkPhoneNumber = (LinkPhoneNumber) this.fragment;

                        if ((abstractLoginBinding = linkPhoneNumber.binding) != null) {
                            // The digits are written into inputField, then cancelButton is clicked
                            // programmatically, so that button's listener runs as if the user had
                            // tapped it.
                            abstractLoginBinding.inputField.setText((CharSequence) arg);

                            if ((abstractLoginBinding = linkPhoneNumber.binding) != null) {
                                abstractLoginBinding.cancelButton.performClick();
                            } else {
                                // A null binding raises Kotlin's uninitialized-property exception;
                                // that call always throws, so the throw null after it is never
                                // reached.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                break;
            default:
                int resultImage = result.getResultCode();
                EditStation fragment = (EditStation) this.fragment;

                // On result -1 the picked URI is stored on the fragment first, so the logo and the
                // station update below both read it from there.
                if (resultImage == -1) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        arg = intent.getData();
                    } else {
                        arg = null;
                    }
                    // A successful result that carries no data URI fails here with
                    // NullPointerException.
                    Intrinsics.checkNotNull(arg);
                    fragment.imageUri = (Uri) arg;
                    StationDataBinding stationDataBinding = fragment.binding;

                    if (stationDataBinding != null) {
                        Uri uri = fragment.imageUri;

                        stationDataBinding.logo.setImageURI(uri);
                        StationDataBinding stationDataBinding1 = fragment.binding;

                        if (stationDataBinding1 != null) {
                            StationData station = stationDataBinding1.station;
                            // The station update is sent only when the binding holds a station.
                            if (station != null && uri != null) {
                                HomeViewModel homeViewModel = fragment.viewModel.getValue();
                                String slug = station.getStationSlug();

                                // The slug and the channel-or-playlist flag identify the station,
                                // the two middle arguments are passed as null, and the URI goes
                                // last.
                                homeViewModel.updateStation(slug, station.isChannelOrPlaylist(), null, null, uri);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // After a cancelled or failed pick the logo is set back to any image chosen
                    // earlier; with none stored, the logo is left as it is.
                    Uri uri = fragment.imageUri;
                    StationDataBinding stationDataBinding = fragment.binding;

                    if (uri != null) {
                        if (stationDataBinding != null) {
                            stationDataBinding.logo.setImageURI(uri);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
        }
    }
}
