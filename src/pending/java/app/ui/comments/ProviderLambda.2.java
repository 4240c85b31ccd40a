// Piece of ProviderLambda.java (see WORKFLOW.md, 'Pieces A.2'): $id 0 of invoke()'s switch, the comment list adapter of All, which is not in the build yet. Each case goes back into invoke()'s or
// onClick()'s switch, with the imports it uses, once its screen comes into the build; then this file is deleted.

// imports (the whole file's, as it was)
import adapter.CommentListAdapter;
import app.callbacks.DataLoadHandler;
import app.home.hilt.CommentsFunctionRef;
import com.gardenor.app.domain.model.PaymentGateway;
import com.gardenor.app.ui.home.comments.all.All;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.utils.base.BaseHomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

            case 0:

                return new CommentListAdapter(new DataLoadHandler(3, (All) fragment), new CommentActionHandler((All) fragment), new CommentsFunctionRef(3, (All) fragment));

