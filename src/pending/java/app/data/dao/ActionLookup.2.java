// Piece of ActionLookup.java: the kinds 0 of ActionLookup, whose targets
// (other screens) wait for what the build does not hold (see below). Each case goes back into the switch of ActionLookup with its
// screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into ActionLookup against src/main/java and the class path; A.b is a member that
// the build's A does not hold, or holds privately where said): kind 0:
// com.google.android.gms.internal.measurement.I2_2 (a shrunk name), held by no file; ActionDaoImpl.typeConverter.

// imports
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.model.ActionData;
import com.gardenor.app.domain.model.ActionUpdateType;
import com.google.android.gms.internal.measurement.I2_2;

                /**
                 * Looks up one stored action by its type and target id. It casts the lambda's
                 * captured DAO, action type and target id, prepares a two-parameter query on the
                 * connection passed in and binds both values. It then resolves the four column
                 * positions, steps once and builds an ActionData from that row, closing the
                 * statement in every case. The return is null when no row matches.
                 */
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
                        // Parameters are 1-based: 1 is action_type and 2 is target_id, matching
                        // the order of the placeholders in the SQL.
                        statement.bindText(2, targetId);
                        // Column positions are looked up by name, so the order of the SELECT *
                        // columns does not matter, and a missing column throws
                        // IllegalArgumentException before any row is read.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int targetIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_id");
                        int actionTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "action_type");
                        int extrasIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extras");
                        // Only one step is taken; LIMIT 1 means no second row can be waiting.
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
                            // The target id is read back from the row even though the WHERE clause
                            // already ties it to the bound targetId.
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
                    // result is null or an ActionData here; an exception from valueOf still
                    // reaches the caller, after the statement is closed.
                    return result;
                }
