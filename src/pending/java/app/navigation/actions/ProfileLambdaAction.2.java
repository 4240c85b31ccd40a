// Piece of ProfileLambdaAction.java (see WORKFLOW.md, 'Pieces A.2'): the kind 0 of ProfileLambdaAction, whose target (Profile) is
// not in the build yet. The case goes back into the switch of ProfileLambdaAction.invoke with its screen, together with
// the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.player.description.DescriptionType;
import com.gardenor.app.ui.home.profile.Profile;
import com.gardenor.app.utils.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

            // Kind 0 expects a non-null description String and opens the description screen for
            // the profile's about text.
            case 0: {
                DescriptionType descriptionType = DescriptionType.PROFILE_ABOUT;
                String str = (String) argument;
                Intrinsics.checkNotNullParameter(str, "description");
                Intrinsics.checkNotNullParameter(descriptionType, "type");
                ProfileToPlayerDescriptionAction actionProfileToPlayerAddDescription = new ProfileToPlayerDescriptionAction(str, descriptionType);
                Profile profile = (Profile) this.fragment;
                AppUtils.navigateFromFragment(profile, actionProfileToPlayerAddDescription);
                return Unit.INSTANCE;
            }
