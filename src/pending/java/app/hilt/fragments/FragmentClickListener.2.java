// Piece of FragmentClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0 and 2 (default) of FragmentClickListener,
// whose targets (TagPosts, EditStation) are not in the build yet. Each case goes back into the switch of
// FragmentClickListener with its screen, together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.ui.home.station.edit.EditStation;

            case 0:
                K0.c_2.b((TagPosts) baseHomeFragment).e();
                return;
            case 2:
                EditStation editStation = (EditStation) baseHomeFragment;
                X3.a_2 builder = new X3.a_2(editStation);
                // 512 * 1024 = 524288, the value set on the builder's j field.
                builder.j = 512 * 1024L;
                builder.h = 500;
                builder.i = 500;
                builder.f = true;
                // The builder result goes to PostActionHandler kind 2, which launches the returned
                // intent.
                builder.b(new PostActionHandler(2, editStation));
                return;
