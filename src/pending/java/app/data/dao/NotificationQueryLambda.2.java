// Piece of NotificationQueryLambda.java: the kinds 0 (NotificationGroupDaoImpl's
// notification_groups read; no caller in the build builds this kind) and 1 (Saved) of NotificationQueryLambda, whose
// targets wait for what the build does not hold (see below); kind 2 (SearchResult) is back in NotificationQueryLambda.
// Each case goes back into the switch of NotificationQueryLambda.invoke with its caller, together with the imports it
// uses; then this file is deleted.
// What each kind lacks (compiled into NotificationQueryLambda against src/main/java and the class path; A.b is a
// member that the build's A does not hold, or holds privately where said): kind 0: app.model.NotificationGroupInfo,
// held by no file; c1.* (shrunk), held by no file; I9.* (shrunk), held by no file. kind 1:
// com.gardenor.app.ui.home.profile.posts.Saved (pending); DisplayPost.postId.

// imports
import com.gardenor.app.ui.home.profile.posts.Saved;
import java.util.ArrayList;
import app.model.NotificationGroupInfo;
import app.hilt.fragments.SavedToCommentsContainerAction;

        /**
         * Two kinds of the switch. Kind 0 reads every notification_groups row over the connection
         * passed as obj and maps each row into a NotificationGroupInfo. Kind 1 takes a DisplayPost
         * and navigates from the Saved target to that post's comments, carrying the post id.
         */
        case 0:
          c1.a_2 _connection = (c1.a_2) obj;
          Intrinsics.checkNotNullParameter(_connection, "_connection");
          // Ordered by group_id so callers get a stable order; an empty table gives an empty list,
          // not null.
          String sql = "SELECT * FROM notification_groups ORDER BY group_id ASC";
          c1.c_2 prepare = _connection.e1(sql);
          ArrayList arrayList;
          try {
            // Column indexes are resolved by name once, before any row is stepped, so each row is
            // then read by position.
            int columnIndexOrThrow = I9.g_2.e(prepare, "group_id");
            int columnIndexOrThrow2 = I9.g_2.e(prepare, "group_name");
            int columnIndexOrThrow3 = I9.g_2.e(prepare, "categories");
            arrayList = new ArrayList();
            while (prepare.Y0()) {
              // group_id goes through NotificationGroupDaoImpl.fromDbValue before construction,
              // while group_name and categories are passed on as the raw column values.
              arrayList.add(new NotificationGroupInfo(NotificationGroupDaoImpl.fromDbValue(prepare.s0(columnIndexOrThrow)), prepare.s0(columnIndexOrThrow2), prepare.s0(columnIndexOrThrow3)));
            }
          } finally {
            // The statement is closed in finally, so it is released even when mapping a row fails;
            // the exception then propagates and no list is returned.
            prepare.close();
          }
          return arrayList;
        case 1:
          DisplayPost post = (DisplayPost) obj;
          Intrinsics.checkNotNullParameter(post, "post");
          /**
           * The post id is turned into a string because the navigation action carries the id as a
           * String.
           */
          String uuid = post.postId.toString();
          Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
          SavedToCommentsContainerAction directions = new SavedToCommentsContainerAction(uuid);
          /**
           * Hands the action to AppUtils.navigateWithAction together with the result of K0.c_2.b
           * for the Saved target.
           */
          AppUtils.navigateWithAction(K0.c_2.b((Saved) this.target), directions);
          return unit;
