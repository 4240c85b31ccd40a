/*
 * Does two jobs, chosen by classId. With 0, it loads every notification group as a
 * NotificationGroupInfo list. With any other value, it opens the small profile of the user behind
 * a saved post's comment. The invoke argument is cast to SQLiteConnection in the first case and to
 * DisplayPost in the second, so callers must match the argument to the classId.
 */
package app.data.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.hilt.fragments.ActionSavedToSmallProfile;
import app.model.NotificationGroupInfo;
import app.navigation.fragment.FragmentHelper;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.NotificationGroup;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.utils.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class PostLookupAction implements Function1 {
    public final int classId;
    /**
     * Case 0 does not use this field. In the other case it must be the Saved fragment, whose
     * navigation controller is used.
     */
    public final Object $this_ActionLookup;

    public PostLookupAction(int classId, Object obj) {
        this.classId = classId;
        this.$this_ActionLookup = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.classId) {
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Ordering by group_id ascending keeps the list order fixed from call to call.
                    // An empty table returns an empty list.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM notification_groups ORDER BY group_id ASC");
                    ArrayList list;
                    try {
                        // A missing column throws here, before any row is read.
                        int groupIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "group_id");
                        int groupNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "group_name");
                        int categoriesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categories");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String groupId = statement.getText(groupIdIndex);
                            // The DAO's static helper turns the stored group_id text into a
                            // NotificationGroup before the row's entry is built.
                            NotificationGroup group = NotificationGroupDaoImpl.toNotificationGroup(groupId);
                            String groupName = statement.getText(groupNameIndex);
                            String categories = statement.getText(categoriesIndex);
                            // Each row becomes one entry that keeps the group name and the
                            // categories text exactly as stored.
                            list.add(new NotificationGroupInfo(group, groupName, categories));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                default: {
                    DisplayPost post = (DisplayPost) obj;
                    Comment comment = post.comment;
                    // If there is no comment, or the comment has no user, nothing happens and Unit
                    // is returned.
                    if (comment != null) {
                        User user = comment.getUser();
                        if (user != null) {
                            UserDetails details = user.getUserDetails();
                            // The destination carries the commenting user's details.
                            ActionSavedToSmallProfile direction = new ActionSavedToSmallProfile(details);
                            // Navigation uses the controller found from the Saved fragment held in
                            // $this_ActionLookup.
                            AppUtils.navigate(FragmentHelper.findNavController((Saved) this.$this_ActionLookup), direction);
                            return Unit.INSTANCE;
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // Any throwable is rethrown as it is through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
