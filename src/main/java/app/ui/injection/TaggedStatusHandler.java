/*
 * Tagged Function1 for fragment callbacks. Tag 0 takes an imported audio file chosen in
 * RecordedFiles and either returns it to an existing post or opens the caption step for a new one,
 * depending on the screen's navigation arguments. Tag 3 forwards a loading flag to the
 * UserStations adapter. Any other tag does nothing and returns Unit.
 */
package app.ui.injection;

import app.dto.ImportedAudioFile;

import androidx.fragment.app.Fragment;
import com.gardenor.app.data.db.entities.AudioFile;
import com.gardenor.app.data.db.entities.PostAddType;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.post.add.audio.recorded.RecordedFiles;
import com.gardenor.app.ui.home.post.add.audio.recorded.RecordedFilesArgs;
import com.gardenor.app.ui.home.profile.stations.UserStations;
import com.gardenor.app.utils.AppUtils;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import collectors.PostActionsViewModel;
import ui.fragment.home.StationsAdapter;

public final class TaggedStatusHandler implements Function1 {
    public final int tag;
    public final Fragment fragment;

    public TaggedStatusHandler(int i, Fragment fragment) {
        this.tag = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0:
                ImportedAudioFile file = (ImportedAudioFile) obj;
                Intrinsics.checkNotNullParameter(file, "file");
                RecordedFiles this$0 = (RecordedFiles) this.fragment;
                RecordedFilesArgs.Companion companion = RecordedFilesArgs.Companion;
                // requireArguments throws IllegalStateException if the fragment has no arguments,
                // so the screen must be opened with a RecordedFilesArgs bundle.
                RecordedFilesArgs fromBundle = companion.fromBundle(this$0.requireArguments());
                RecordedFilesArgs fromBundle2 = companion.fromBundle(this$0.requireArguments());
                RecordedFilesArgs fromBundle3 = companion.fromBundle(this$0.requireArguments());
                switch (fromBundle3.getPostAddType()) {
                    case UPDATE:
                        // Publishing the file on audioEvent hands it to whichever screen observes
                        // that view model.
                        this$0.audioViewModel.getValue().getAudioEvent().setValue(file.toAudioFile());
                        NavHostFragment.findNavController(this$0).navigateUp();
                        // Two navigateUp calls pop two destinations, returning past this screen
                        // and the one that opened it.
                        NavHostFragment.findNavController(this$0).navigateUp();
                        break;
                    case NEW:
                        AudioFile audioFile = file.toAudioFile();
                        PostAddType postAddType = PostAddType.NEW;
                        RecordedFilesArgs fromBundle4 = companion.fromBundle(this$0.requireArguments());
                        UserDetails userDetails = fromBundle.getUserDetails();
                        Intrinsics.checkNotNullParameter(postAddType, "postAddType");
                        // Caption directions carry user and station details from the arguments,
                        // the converted file, NEW, and the openedFromLibrary flag.
                        AddCaptionDirections directions = new AddCaptionDirections(userDetails, fromBundle2.getStationDetails(), audioFile, postAddType, fromBundle4.getOpenedFromLibrary());
                        AppUtils.navigateWithAction(NavHostFragment.findNavController(this$0), directions);
                        break;
                    // Any other postAddType value throws NoWhenBranchMatchedException.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 3:
                Boolean bool = (Boolean) obj;
                // A null flag leaves the adapter's loading state unchanged.
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    UserStations this$02 = (UserStations) this.fragment;
                    this$02.adapter.getValue().setLoading(Boolean.valueOf(booleanValue));
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
