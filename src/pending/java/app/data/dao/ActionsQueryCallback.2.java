// Piece of ActionsQueryCallback.java: the kinds 0, 1, 2 and 5 of ActionsQueryCallback
// (kind 6, the collection formatter, and the default, Playlist's post menu, are back, with kind 4, CarouselPosts', as
// its own case again). They need what no file holds: kind 0 ActionDaoImpl.converter (the shrunk Room converter I2_2);
// kind 1 app.ui.listeners.DeferredAction and Following.adapter; kind 2 Liked (pending); kind 5 StationAccess.binding's
// optionContent.button (the build's binding has no such view). Each case goes back with the imports it uses; then this
// file is deleted.

// imports
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.gardenor.app.R;
import app.databinding.LoadingListBinding;
import app.databinding.RadioOptionBinding;
import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.ActionUpdateType;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;
import app.hilt.fragments.LikedToSmallStationAction;
import app.model.ActionData;
import app.dto.ProfileDetails;
import com.gardenor.app.ui.home.post.actions.PostMenuActionType;
import com.gardenor.app.ui.home.profile.followers.Following;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.station.create.StationAccess;
import station.StationAccessCallback;
import app.ui.listeners.DeferredAction;
import app.ui.listeners.FollowersAdapter;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;
import app.util2.SnackbarAction;
import com.google.android.gms.internal.measurement.I2_2;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

                /**
                 * Four unrelated callbacks share one switch on the lambda's kind, and each takes
                 * its owner from this.target and its input from obj. Kind 0 reads every
                 * actions_data row into a list of ActionData. Kind 1 feeds a followers list to the
                 * Following screen's adapter and toggles its title text. Kind 2 navigates from
                 * Liked to a small station view for the chosen StationData, and kind 5 sets
                 * StationAccess's progress and button by response status. The UI cases re-read the
                 * screen's binding before every use and throw if it is null.
                 */
                case 0:
                    ActionDaoImpl actionDaoImpl = (ActionDaoImpl) this.target;
                    /**
                     * The connection comes in as obj; the check throws NullPointerException naming
                     * _connection when it is null, before any query is prepared.
                     */
                    SQLiteConnection database = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(database, "_connection");
                    // Reads the whole actions_data table with no filter or ordering; an empty
                    // table yields an empty list, never null.
                    SQLiteStatement statement = database.prepare("SELECT * FROM actions_data");
                    try {
                        // Column positions are looked up by name once, before stepping, so a
                        // schema missing any of these columns fails here rather than mid-row.
                        int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_id");
                        int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "action_type");
                        int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extras");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // A NULL id maps to a null Integer rather than 0, so rows not yet
                            // assigned an id stay distinguishable.
                            Integer id = statement.isNull(columnIndexOrThrow) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow));
                            // target_id and extras are read as text with no null check and pass
                            // into ActionData as read.
                            String text = statement.getText(columnIndexOrThrow2);
                            String text2 = statement.getText(columnIndexOrThrow3);
                            I2_2 converter = actionDaoImpl.converter;
                            Intrinsics.checkNotNullParameter(text2, "action");
                            // ActionUpdateType.valueOf throws if action_type holds text that
                            // matches no constant, which aborts the whole read.
                            arrayList.add(new ActionData(id, text, ActionUpdateType.valueOf(text2), statement.getText(columnIndexOrThrow4)));
                        }
                        // The finally block still runs on this return, so the statement is closed
                        // before the list reaches the caller.
                        return arrayList;
                    } finally {
                        // The statement is closed even when a row fails to convert.
                        statement.close();
                    }
                case 1:
                    /**
                     * The cast accepts null, so a null list reaches submitList unchanged and is
                     * then handled like an empty one below.
                     */
                    List<? extends Object> list = (List) obj;
                    /**
                     * The screen comes from this.target while the list comes from obj, so one
                     * lambda instance always updates the same Following screen.
                     */
                    Following following = (Following) this.target;
                    /**
                     * The adapter value is cast to FollowersAdapter, and submitList also receives
                     * a DeferredAction built from 0 and this Following.
                     */
                    Object value = following.adapter.getValue();
                    ((FollowersAdapter) value).submitList(list, new DeferredAction(0, following));
                    // A null list is treated like an empty one: the title text is shown (VISIBLE)
                    // when there is nothing to list and hidden (GONE) otherwise.
                    if (list == null || list.isEmpty()) {
                        // Example: a null or empty list sets titleText to 0 (VISIBLE), and a list
                        // of three followers sets it to 8 (GONE).
                        LoadingListBinding loadingListBinding = following.binding;
                        if (loadingListBinding == null) {
                            // Reaching here with binding still null means the callback fired
                            // outside the view's lifetime; the helper throws, so the following
                            // throw is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        loadingListBinding.titleText.setVisibility(0);
                    } else {
                        LoadingListBinding loadingListBinding2 = following.binding;
                        if (loadingListBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        loadingListBinding2.titleText.setVisibility(8);
                    }
                    return Unit.INSTANCE;
                case 2:
                    StationData stationData = (StationData) obj;
                    /**
                     * A null StationData throws NullPointerException here, so no navigation
                     * starts.
                     */
                    Intrinsics.checkNotNullParameter(stationData, "it");
                    /**
                     * The target must be a Liked fragment for the cast; the chosen StationData
                     * travels inside LikedToSmallStationAction to navigateWithAction.
                     */
                    AppUtils.navigateWithAction(K0.c_2.b((Liked) this.target), new LikedToSmallStationAction(stationData));
                    return Unit.INSTANCE;
                case 5:
                    Pair pair = (Pair) obj;
                    /**
                     * A null pair, or a pair whose first element is null, is ignored, and progress
                     * and button keep their state.
                     */
                    if (pair != null) {
                        // Only the pair's first element is used; the second is never read in this
                        // case.
                        ResponseStatus responseStatus = (ResponseStatus) pair.getFirst();
                        if (responseStatus != null) {
                            // StationAccess is cast only after both null checks pass, so a null
                            // pair never touches the target.
                            StationAccess stationAccess = (StationAccess) this.target;
                            // Branches on the enum ordinal: 0 shows progress and disables the
                            // button, 1 hides progress but keeps the button disabled, any other
                            // value re-enables the button and hands the status to
                            // handleResponseStatus. Reordering ResponseStatus constants changes
                            // this mapping.
                            int ordinal = responseStatus.ordinal();
                            // Example: ordinal 0 sets progress to 0 (VISIBLE) and disables the
                            // button, so the button cannot be pressed while progress shows.
                            if (ordinal == 0) {
                                RadioOptionBinding radioOptionBinding = stationAccess.binding;
                                if (radioOptionBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // setVisibility takes Android's View constants: 0 is VISIBLE here,
                                // and 8, used in the other branches, is GONE.
                                radioOptionBinding.optionContent.progress.setVisibility(0);
                                RadioOptionBinding radioOptionBinding2 = stationAccess.binding;
                                if (radioOptionBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                radioOptionBinding2.optionContent.button.setEnabled(false);
                            } else if (ordinal != 1) {
                                RadioOptionBinding radioOptionBinding3 = stationAccess.binding;
                                if (radioOptionBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                radioOptionBinding3.optionContent.progress.setVisibility(8);
                                RadioOptionBinding radioOptionBinding4 = stationAccess.binding;
                                if (radioOptionBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                radioOptionBinding4.optionContent.button.setEnabled(true);
                                // The trailing 12 is the default-argument mask passed to the
                                // generated $default helper; it must match which parameters are
                                // left at their defaults.
                                BaseHomeFragment.handleResponseStatus$default(stationAccess, responseStatus, new SnackbarAction(R.string.point_day, new StationAccessCallback(stationAccess)), null, 12);
                            } else {
                                // Ordinal 1 hides the progress but leaves the button disabled, so
                                // it stays unpressable until a later status enables it.
                                RadioOptionBinding radioOptionBinding5 = stationAccess.binding;
                                if (radioOptionBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                radioOptionBinding5.optionContent.progress.setVisibility(8);
                                RadioOptionBinding radioOptionBinding6 = stationAccess.binding;
                                if (radioOptionBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                radioOptionBinding6.optionContent.button.setEnabled(false);
                            }
                        }
                    }
                    /**
                     * Every path of kind 5, including the ignored null cases, returns Unit.
                     */
                    return Unit.INSTANCE;
