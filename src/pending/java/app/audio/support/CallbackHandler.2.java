// Piece of CallbackHandler.java: its branches 0, 1 and 3, whose screens are in the build
// but which name what no file holds: 0 (AudioFiles' list) request.PlaylistSearchRequest.permission; 1 (a back stack entry's owner) the shrunk K0.e_2 over
// androidx.navigation.fragment.a_2; 3 (LiveRecordSettingsFragment's settings) liverecord.LiveRecordAdapter and the shrunk na.p_2.M (2, UserPosts' changed post, is back). No screen in the build
// builds these branches. Each goes back into the switch of CallbackHandler.invoke, with the imports it uses, once
// what it names is in; then this file is deleted.

// imports
import androidx.navigation.NavBackStackEntry;
import app.databinding.AbstractSearchBinding;
import app.databinding.RefreshableListBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.gardenor.app.ui.home.post.add.audio.imported.AudioFiles;
import com.gardenor.app.ui.home.settings.app.live.LiveRecordSettingsFragment;
import com.gardenor.app.utils.AppUtils;
import java.util.Map;
import liverecord.LiveRecordAdapter;
import request.PlaylistSearchRequest;

            /**
             * A null list passes the cast; any other object that is not a List throws
             * ClassCastException.
             */
            case 0:
                List list = (List) obj;
                AudioFiles audioFiles = (AudioFiles) this.target;
                /**
                 * The binding is checked before use, so a call after the view is gone throws
                 * UninitializedPropertyAccessException instead of touching a stale view.
                 */
                AbstractSearchBinding abstractSearchBinding = audioFiles.binding;
                if (abstractSearchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE and 8 is View.GONE: the count view shows only for a null or
                // empty list.
                int i = list == null || list.isEmpty() ? 0 : 8;
                abstractSearchBinding.countView.setVisibility(i);
                // Without the permission the list is never submitted and the count view is forced
                // visible, whatever the list held.
                if (AppUtils.hasPermission(audioFiles, PlaylistSearchRequest.permission)) {
                    AudioFilesAdapter audioFilesAdapter = (AudioFilesAdapter) audioFiles.adapter.getValue();
                    // The adapter receives the same list object it was handed, with no copy made
                    // here.
                    audioFilesAdapter.submitList(list);
                } else {
                    AbstractSearchBinding abstractSearchBinding2 = audioFiles.binding;
                    if (abstractSearchBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    abstractSearchBinding2.countView.setVisibility(0);
                }
                return Unit.INSTANCE;
            case 1:
                /**
                 * An argument that is not a NavBackStackEntry throws ClassCastException at this
                 * cast, before the null check below.
                 */
                NavBackStackEntry entry = (NavBackStackEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                // Builds a new object per back stack entry; a null entry throws before anything is
                // built.
                return new K0.e_2((androidx.navigation.fragment.a_2) this.target, entry);
            case 3:
                /**
                 * A null map passes the cast but throws NullPointerException at isEmpty, after the
                 * binding check.
                 */
                Map map = (Map) obj;
                /**
                 * As in branch 0, the binding is checked first, so a call after the view is
                 * destroyed throws instead of updating it.
                 */
                LiveRecordSettingsFragment liveRecordSettingsFragment = (LiveRecordSettingsFragment) this.target;
                RefreshableListBinding refreshableListBinding = liveRecordSettingsFragment.binding;
                if (refreshableListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                /**
                 * For a map of two entries isEmpty is false: the refresher is disabled and stops
                 * spinning, and the adapter is given what is built from the two values.
                 */
                boolean isEmpty = map.isEmpty();
                SwipeRefreshLayout swipeRefreshLayout = refreshableListBinding.refresher;
                // Pull-to-refresh is enabled and spinning only while the map is empty; the first
                // non-empty map stops both.
                swipeRefreshLayout.setEnabled(isEmpty);
                /**
                 * The map is asked again rather than reusing isEmpty; nothing touches the map
                 * between the two calls, so both give the same answer.
                 */
                swipeRefreshLayout.setRefreshing(map.isEmpty());
                ((LiveRecordAdapter) liveRecordSettingsFragment.adapter.getValue()).submitList(na.p_2.M(map.values()));
                return Unit.INSTANCE;
