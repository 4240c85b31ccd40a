// Piece of LayoutInflaterFactory.java (see WORKFLOW.md, 'Pieces A.2'): the default of LayoutInflaterFactory,
// whose targets (SearchResult) are not in the build yet. Each case goes back into the switch of
// LayoutInflaterFactory with its screen, together with the imports it uses; then this file is deleted.

// EditProfile's upload stands as the default of the switch meanwhile; it is case 0 again once this default is back.
// imports
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.navigation2.SearchItemCallback;
import android.net.Uri;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import com.gardenor.app.ui.home.profile.edit.EditProfile;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.utils.base.BaseHomeFragment;
import search.SearchResultAdapter;

            default:
                Fragment searchResult = (SearchResult) fragment;
                LayoutInflater inflater = searchResult.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                // The adapter inflates rows with the fragment's inflater, so this must run after
                // the fragment is attached.
                return new SearchResultAdapter(inflater, new SearchItemCallback(0, searchResult));
