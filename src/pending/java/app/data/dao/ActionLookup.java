package app.data.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.model.ActionData;
import com.gardenor.app.domain.model.ActionUpdateType;
import com.gardenor.app.domain.model.CarouselType;
import com.gardenor.app.ui.home.search.CarouselPosts;
import com.google.android.gms.internal.measurement.I2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * With classId 0 it finds the first actions_data row matching an action type and target id; any
 * other value updates the search view model for a carousel type.
 */
public final class ActionLookup implements Function1 {
    public final int classId;
    public final Object $action;
    public final String $targetId;
    public final Object $this_ActionLookup;

    public ActionLookup(Object obj, Object obj2, String str, int i) {
        this.classId = i;
        this.$this_ActionLookup = obj;
        this.$action = obj2;
        this.$targetId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.classId) {
                case 0: {
                    ActionDaoImpl dao = (ActionDaoImpl) this.$this_ActionLookup;
                    ActionUpdateType type = (ActionUpdateType) this.$action;
                    String targetId = this.$targetId;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // LIMIT 1 means that when duplicates exist, only one unspecified matching row
                    // is returned.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM actions_data WHERE action_type=? AND target_id=? LIMIT 1");
                    Object result;
                    try {
                        I2_2 typeConverter = dao.typeConverter;
                        // The action type goes through the converter's c for binding, while rows
                        // read back are parsed with valueOf, so c has to produce the enum name.
                        statement.bindText(1, I2_2.c(type));
                        statement.bindText(2, targetId);
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int targetIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_id");
                        int actionTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "action_type");
                        int extrasIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extras");
                        boolean hasRow = statement.step();
                        Integer id = null;
                        result = null;
                        if (hasRow) {
                            // A NULL id gives an ActionData with a null id rather than skipping
                            // the row.
                            if (!statement.isNull(idIndex)) {
                                id = (int) statement.getLong(idIndex);
                                // This assignment is always overwritten below when a row exists;
                                // with no row, result stays null.
                                result = id;
                            }
                            String rowTargetId = statement.getText(targetIdIndex);
                            String actionName = statement.getText(actionTypeIndex);
                            // valueOf throws IllegalArgumentException when the stored name matches
                            // no constant.
                            ActionUpdateType actionType = ActionUpdateType.valueOf(actionName);
                            String extras = statement.getText(extrasIndex);
                            // No match returns null, not an empty ActionData.
                            result = new ActionData(id, rowTargetId, actionType, extras);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                default: {
                    // Branches follow the declaration order of CarouselType
                    int ordinal = ((CarouselType) this.$this_ActionLookup).ordinal();
                    CarouselPosts fragment = (CarouselPosts) this.$action;
                    // Branching on ordinals ties 4 and 7 to CarouselType declaration order, so
                    // reordering the enum changes which branch runs.
                    switch (ordinal) {
                        case 4:
                            fragment.getSearchViewModel2().setPlayable(false);
                            break;
                        case 7:
                            fragment.getSearchViewModel2().setPlayableAndSaved(false, false);
                            break;
                        default:
                            // Every other carousel type deselects the post identified by
                            // $targetId.
                            fragment.getSearchViewModel2().setSelectedPost(this.$targetId, false);
                            break;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
