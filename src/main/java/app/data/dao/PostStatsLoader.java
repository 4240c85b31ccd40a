/*
 * Does two unrelated jobs, chosen by classId. With 0, it reads every post_stats_record row into a
 * list of PostStatsRecord; with any other value, it parses a JSON string into a LiveResponse. The
 * same invoke argument is cast to SQLiteConnection in the first case and to String in the second,
 * so the caller must pass the type that matches the classId or the cast throws.
 */
package app.data.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.model.PostStatsRecord;
import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.utils.AppUtils;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class PostStatsLoader implements Function1 {
    public final int classId;

    public PostStatsLoader(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.classId) {
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // The query has no WHERE or ORDER BY: all rows come back in the database's own
                    // order, and an empty table yields an empty list.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM post_stats_record");
                    ArrayList list;
                    try {
                        // All eight columns are looked up before stepping. A missing column
                        // throws, and no list is returned.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int songIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "song_id");
                        int postIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "post_id");
                        int fullPlayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "full_play");
                        int percentagePlayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "percentage_play");
                        int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_time");
                        int endTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end_time");
                        int appVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "app_version");
                        list = new ArrayList<>();
                        // Each step() moves to the next row, and it returns false after the last
                        // one, which ends the loop.
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            String songId = statement.getText(songIdIndex);
                            String postId = statement.getText(postIdIndex);
                            // full_play is stored as an integer: 0 gives false, and any other
                            // value, such as 1, gives true.
                            boolean fullPlay = (int) statement.getLong(fullPlayIndex) != 0;
                            // The value is read as a double and narrowed to float, so it keeps
                            // only float precision.
                            float percentagePlay = (float) statement.getDouble(percentagePlayIndex);
                            String startTime = statement.getText(startTimeIndex);
                            String endTime = statement.getText(endTimeIndex);
                            // app_version is read as a long and cast to int.
                            int appVersion = (int) statement.getLong(appVersionIndex);
                            list.add(new PostStatsRecord(id, songId, postId, fullPlay, percentagePlay, startTime, endTime, appVersion));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                default: {
                    String json = (String) obj;
                    // The parsing itself is done by AppUtils.fromJson, and any exception it throws
                    // leaves invoke through sneakyThrow.
                    return AppUtils.fromJson(LiveResponse.class, json);
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
