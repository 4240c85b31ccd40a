/*
 * Adapts three callbacks behind one Function1, chosen by kind. Kind 2 reacts to a (ResponseStatus,
 * value) pair by updating a SmallProfile's stats loader. Kind 0 takes a picked ImportedAudioFile
 * on the AudioFiles screen and either hands it back or moves on to captioning. Every other kind
 * shares a DisplayPost from a Playlist. Each branch casts target to the type its kind needs, so a
 * mismatch raises ClassCastException. Every branch returns Unit.INSTANCE, so the object can stand
 * in for a Kotlin lambda that returns Unit.
 */
package app.audio.support;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;
import app.dto.ImportedAudioFile;

import com.gardenor.app.data.db.entities.AudioFile;
import com.gardenor.app.data.db.entities.PostAddType;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.post.add.audio.imported.AudioFiles;
import com.gardenor.app.ui.home.post.add.audio.imported.AudioFilesArgs;
import com.gardenor.app.utils.AppUtils;
import kotlin.NoWhenBranchMatchedException;
import collectors.PostActionsViewModel;
import app.databinding.UserDetailsBinding2;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.profile.small.SmallProfile;
import kotlin.Pair;
import androidx.fragment.app.FragmentActivity;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.playlist.Playlist;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch in invoke; only 0 and 2 have their own cases, so any other value, such as
     * 1, takes the share branch.
     */
    public final int kind;
    /**
     * The object the branch acts on; its required type depends on kind: AudioFiles for 0,
     * SmallProfile for 2, Playlist otherwise.
     */
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                DisplayPost post = (DisplayPost) object;
                Intrinsics.checkNotNullParameter(post, "post");
                // getActivity() can be null; the share is then skipped silently, but Unit is still
                // returned.
                FragmentActivity activity = ((Playlist) this.target).getActivity();
                if (activity != null) {
                    AppUtils.share(activity, post.getShareUrl());
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Pair pair = (Pair) object;
                // A null pair is ignored; otherwise only its first element, the status, is read.
                if (pair == null) return Unit.INSTANCE;
                ResponseStatus status = (ResponseStatus) pair.getFirst();
                int ordinal = status.ordinal();
                SmallProfile profile = (SmallProfile) this.target;
                // Branches on the enum ordinal. Ordinal 0 swaps the stats content for the loading
                // bar. Ordinals 2 to 8 hide the loading bar and toast the status's string. Ordinal
                // 1, or any ordinal above 8, changes nothing.
                switch (ordinal) {
                    case 0: {
                        UserDetailsBinding2 binding = profile.binding;
                        // binding is a lateinit property; reading it before it is set raises
                        // UninitializedPropertyAccessException, and throw null only ends the path
                        // for Java's flow analysis.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.containerUserStats.content.setVisibility(View.GONE);
                        UserDetailsBinding2 binding2 = profile.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.containerUserStats.loadingBar.setVisibility(View.VISIBLE);
                        break;
                    }
                    case 8:
                    case 3:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                    case 7: {
                        UserDetailsBinding2 binding = profile.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.containerUserStats.loadingBar.setVisibility(View.GONE);
                        // The toast text comes from the string resource id the status carries, so
                        // each status supplies its own message.
                        String message = profile.getString(status.getStringId());
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        AppUtils.showShortFragmentToast(profile, message);
                        break;
                    }
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
            // Kind 0 falls out of the switch into the imported-file handling below; the other kinds wait in
            // ActionHandler.2.java (src/pending).
            case 0:
        }
        ImportedAudioFile importedFile = (ImportedAudioFile) object;
        Intrinsics.checkNotNullParameter(importedFile, "file");
        AudioFiles files = (AudioFiles) this.target;
        // All three argument objects are parsed from the same bundle; userArgs supplies the user
        // details, stationArgs the station details and typeArgs the add mode.
        AudioFilesArgs userArgs = AudioFilesArgs.AudioFilesArgsFactory.fromBundle(files.requireArguments());
        AudioFilesArgs stationArgs = AudioFilesArgs.AudioFilesArgsFactory.fromBundle(files.requireArguments());
        AudioFilesArgs typeArgs = AudioFilesArgs.AudioFilesArgsFactory.fromBundle(files.requireArguments());
        // UPDATE passes the converted AudioFile to the PostActionsViewModel's audio event and
        // navigates up, while NEW navigates forward to the caption step with PostAddType.NEW.
        switch (typeArgs.getPostAddType()) {
            case UPDATE: {
                PostActionsViewModel viewModel = files.sharedViewModel.getValue();
                AudioFile audioFile = importedFile.toAudioFile();
                viewModel.getAudioEvent().setValue(audioFile);
                NavHostFragment.findNavController(files).navigateUp();
                break;
            }
            case NEW: {
                AudioFile audioFile = importedFile.toAudioFile();
                PostAddType type = PostAddType.NEW;
                AudioFilesArgs libraryArgs = AudioFilesArgs.AudioFilesArgsFactory.fromBundle(files.requireArguments());
                UserDetails userDetails = userArgs.getUserDetails();
                Intrinsics.checkNotNullParameter(type, "postAddType");
                // The action carries the user details, station details, converted file, NEW and
                // the opened-from-library flag, with the trailing argument passed as null.
                ActionAudioFilesToAddCaption action = new ActionAudioFilesToAddCaption(userDetails, stationArgs.getStationDetails(), audioFile, type, libraryArgs.getOpenedFromLibrary(), null);
                AppUtils.navigateSafely(NavHostFragment.findNavController(files), action);
                break;
            }
            default:
                // Any PostAddType constant other than UPDATE and NEW ends in
                // NoWhenBranchMatchedException rather than a silent no-op.
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
