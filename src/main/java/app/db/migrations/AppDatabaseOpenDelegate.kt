/*
 * Defines the Room open delegate for the app database: it creates eleven app tables plus
 * room_master_table, drops the eleven app tables for a rebuild, starts the invalidation tracker on
 * open, and checks an existing file against the expected schema. Room calls these methods in a
 * fixed order. A new file gets createAllTables and then onCreate. An upgrade runs onPreMigrate,
 * then the migrations, then onValidateSchema and onPostMigrate. onOpen runs once the schema is
 * accepted. createAllTables and onValidateSchema each hold a full copy of the same schema, so
 * every column's type, nullability, primary key position and default must agree between them.
 */
package app.db.migrations

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.gardenor.app.data.db.AppDatabase_Impl

/**
 * Creates, drops and validates the tables of [AppDatabase_Impl] (schema version 10).
 */
class AppDatabaseOpenDelegate(val database: AppDatabase_Impl) : RoomOpenDelegate(10, "385d33638f8f704fee67a494055af039", "e5885ab6c2783eae81b6844fee778cd5") {

    /**
     * Creates every table with IF NOT EXISTS, so a table that already exists keeps its old shape
     * and rows, and only onValidateSchema would notice a difference. The last two statements store
     * the identity hash, which is the same string passed as the second constructor argument. Room
     * compares that stored hash on later opens to decide whether the file matches this schema.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // The defaults for leave_live and recording are written as the literal false. Validation
        // in onValidateSchema compares the default text "false", so changing the DDL here without changing onValidateSchema (or
        // the reverse) makes validation fail.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `live_connections` (`roomId` TEXT NOT NULL, `privilege` INTEGER NOT NULL, `title` TEXT NOT NULL, `live_type` TEXT NOT NULL, `private_key` TEXT NOT NULL DEFAULT '', `leave_live` INTEGER NOT NULL DEFAULT false, `recording` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`roomId`))")
        // For this table and the others declared NOT NULL, onValidateSchema expects the primary key column to be
        // non-null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `post_stats_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `song_id` TEXT NOT NULL, `post_id` TEXT NOT NULL DEFAULT '', `full_play` INTEGER NOT NULL, `percentage_play` REAL NOT NULL, `start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `app_version` INTEGER NOT NULL)")
        // searched_results is keyed on the item text itself. Inserting the same item twice
        // therefore conflicts on the primary key instead of adding a second row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `searched_results` (`item` TEXT NOT NULL, `is_from_db` INTEGER NOT NULL, PRIMARY KEY(`item`))")
        // pk is a plain INTEGER PRIMARY KEY with DEFAULT 0 and no AUTOINCREMENT, unlike the id
        // columns of the other integer-keyed tables. onValidateSchema mirrors that default as the
        // text "0".
        connection.execSQL("CREATE TABLE IF NOT EXISTS `audio_files` (`pk` INTEGER NOT NULL DEFAULT 0, `audio_file_name` TEXT NOT NULL, `audio_duplicate_name` TEXT NOT NULL DEFAULT '', `content_uri` TEXT NOT NULL, `artist_name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `size` INTEGER NOT NULL, `file_path` TEXT NOT NULL, `recorded` INTEGER NOT NULL, PRIMARY KEY(`pk`))")
        // audio_uploads is keyed by the md5 text, so the table holds at most one row per md5
        // value. content_uri is its only column with a default, and onValidateSchema mirrors that
        // default as "''".
        connection.execSQL("CREATE TABLE IF NOT EXISTS `audio_uploads` (`md5` TEXT NOT NULL, `upload_id` TEXT NOT NULL, `audio_name` TEXT NOT NULL, `percent_uploaded` INTEGER NOT NULL, `song_id` TEXT NOT NULL, `audio_path` TEXT NOT NULL, `content_uri` TEXT NOT NULL DEFAULT '', `upload_offset` INTEGER NOT NULL, `status` INTEGER NOT NULL, `recorded` INTEGER NOT NULL, PRIMARY KEY(`md5`))")
        // The id here has no NOT NULL, unlike post_stats_record and recorded_audio_files, and onValidateSchema
        // checks it as nullable. Adding NOT NULL here means also flipping that flag in onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `posts_added` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pid` TEXT NOT NULL, `audio_recorded` INTEGER NOT NULL, `audio_Path` TEXT NOT NULL, `caption` TEXT NOT NULL, `tags` TEXT NOT NULL, `images_path` TEXT NOT NULL, `add_status` INTEGER NOT NULL, `audio_md5` TEXT NOT NULL, `audio_uri` TEXT NOT NULL DEFAULT '', `audio_title` TEXT NOT NULL, `sender_slug` TEXT NOT NULL, `upload_type` TEXT NOT NULL, `upload_source` TEXT NOT NULL, `images_to_remove` TEXT NOT NULL, `add_type` TEXT NOT NULL, `images_meta` TEXT, `work_state` TEXT NOT NULL DEFAULT 'ENQUEUED', `response_status` TEXT)")
        // notification_groups is keyed by group_id, and categories is held in a single TEXT
        // column. No column has a default, so every insert must supply all three values.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notification_groups` (`group_id` TEXT NOT NULL, `group_name` TEXT NOT NULL, `categories` TEXT NOT NULL, PRIMARY KEY(`group_id`))")
        // Shares most column names with audio_files, but the key is an AUTOINCREMENT id marked NOT
        // NULL and no column has a default. Every insert must therefore supply every value except
        // id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recorded_audio_files` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_name` TEXT NOT NULL, `content_uri` TEXT NOT NULL, `artist_name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `size` INTEGER NOT NULL, `file_path` TEXT NOT NULL, `recorded` INTEGER NOT NULL)")
        // network_cache is keyed by the request text, so saving the same request again conflicts
        // with the existing row. last_updated falls back to 0 when it is not supplied.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `network_cache` (`request` TEXT NOT NULL, `last_updated` INTEGER NOT NULL DEFAULT 0, `data` TEXT NOT NULL, PRIMARY KEY(`request`))")
        // The id is nullable for the same reason as in posts_added, and onValidateSchema expects it that way.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `actions_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `target_id` TEXT NOT NULL, `action_type` TEXT NOT NULL, `extras` TEXT NOT NULL)")
        // pending_payment_status uses a TEXT id as its key. The integer-keyed tables use INTEGER
        // keys instead, and onValidateSchema checks the TEXT type for this one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pending_payment_status` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // room_master_table is created with unquoted names. dropAllTables does not remove it, and
        // onValidateSchema never reads it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps a single row, so running createAllTables again
        // overwrites the stored hash instead of failing on the primary key. If the hash passed to
        // the constructor changes, this literal must change with it.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '385d33638f8f704fee67a494055af039')")
    }

    /**
     * Drops the eleven app tables created in createAllTables. room_master_table is not dropped here, so its hash
     * row survives until createAllTables replaces it.
     */
    override fun dropAllTables(db: SQLiteConnection) {
        // The drop order is free because no table declares a foreign key. IF EXISTS lets this run
        // on a file where some of the tables were never created.
        db.execSQL("DROP TABLE IF EXISTS `live_connections`")
        db.execSQL("DROP TABLE IF EXISTS `post_stats_record`")
        db.execSQL("DROP TABLE IF EXISTS `searched_results`")
        db.execSQL("DROP TABLE IF EXISTS `audio_files`")
        db.execSQL("DROP TABLE IF EXISTS `audio_uploads`")
        db.execSQL("DROP TABLE IF EXISTS `posts_added`")
        db.execSQL("DROP TABLE IF EXISTS `notification_groups`")
        db.execSQL("DROP TABLE IF EXISTS `recorded_audio_files`")
        db.execSQL("DROP TABLE IF EXISTS `network_cache`")
        db.execSQL("DROP TABLE IF EXISTS `actions_data`")
        // Any table added to createAllTables needs a matching DROP here. Otherwise a rebuild would
        // leave it in place with its old shape, because createAllTables only creates tables that
        // are missing.
        db.execSQL("DROP TABLE IF EXISTS `pending_payment_status`")
    }

    /**
     * Intentionally empty, as is onPostMigrate; nothing runs at this point for this schema.
     */
    override fun onCreate(connection: SQLiteConnection) {}

    /**
     * Hands the open connection to the database's invalidation tracker, which Room uses to tell
     * observers when these tables change. It runs on every open, both after a fresh create and
     * after an accepted migration.
     */
    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {}

    /**
     * Removes Room's FTS content-sync triggers so the migrations run without them. None of the
     * tables created here is an FTS table.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * Checks each table against the schema that createAllTables creates. It returns on the first mismatch, so
     * later tables are not checked once one fails. The order of blocks decides which table is
     * reported first. Success is returned only when all eleven tables match.
     */
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // The map is keyed by column name, so a repeated name would overwrite the earlier entry
        // instead of adding a column. In every block the primaryKeyPosition argument is 1 only for the
        // primary key column and 0 for the rest.
        val _columnsLiveConnections = mutableMapOf<String, TableInfo.Column>()
        // The type, default text and not-null flag must mirror the DDL in createAllTables exactly, because
        // equality with the table read from the connection decides the result.
        _columnsLiveConnections.put("roomId", TableInfo.Column("roomId", "TEXT", true, 1, null, 1))
        // Boolean-like and count columns are all declared as INTEGER. A Kotlin Boolean or Long
        // property changed to another SQL type would fail the comparison below.
        _columnsLiveConnections.put("privilege", TableInfo.Column("privilege", "INTEGER", true, 0, null, 1))
        _columnsLiveConnections.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsLiveConnections.put("live_type", TableInfo.Column("live_type", "TEXT", true, 0, null, 1))
        // The default is the SQL text '' including its quotes, matching DEFAULT '' in createAllTables. A bare
        // empty string would not match.
        _columnsLiveConnections.put("private_key", TableInfo.Column("private_key", "TEXT", true, 0, "''", 1))
        _columnsLiveConnections.put("leave_live", TableInfo.Column("leave_live", "INTEGER", true, 0, "false", 1))
        _columnsLiveConnections.put("recording", TableInfo.Column("recording", "INTEGER", true, 0, "false", 1))
        // Foreign keys and indices are empty for every table, matching the DDL in createAllTables, which
        // declares none. Adding an index or foreign key to a table requires adding it to the
        // matching set here.
        val _foreignKeysLiveConnections = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesLiveConnections = mutableSetOf<TableInfo.Index>()
        // TableInfo bundles the table name, columns, foreign keys and indices. Its equals compares
        // those parts with the structure read from the file.
        val _infoLiveConnections = TableInfo("live_connections", _columnsLiveConnections, _foreignKeysLiveConnections, _indicesLiveConnections)
        // TableInfo.read builds the same structure from the table as it exists on this connection.
        // The check therefore reflects the file's actual schema, not the entity classes.
        val _existingLiveConnections = TableInfo.read(connection, "live_connections")
        if (!_infoLiveConnections.equals(_existingLiveConnections)) {
            // The message names the table and its entity class and prints both structures in full.
            // Reading Expected against Found shows which column differs.
            return RoomOpenDelegate.ValidationResult(false, "live_connections(com.gardenor.app.data.db.entities.LiveConnected).\n Expected:\n" + _infoLiveConnections + "\n Found:\n" + _existingLiveConnections)
        }
        // Each following block repeats the same steps: build the expected columns, wrap them with
        // empty key and index sets, read the live table, and return early on any difference.
        val _columnsPostStatsRecord = mutableMapOf<String, TableInfo.Column>()
        // id is declared INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL in the DDL, which gives
        // not-null true and primary key position 1.
        _columnsPostStatsRecord.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsPostStatsRecord.put("song_id", TableInfo.Column("song_id", "TEXT", true, 0, null, 1))
        // post_id is the only column in post_stats_record with a default. It is mirrored as "''"
        // to match DEFAULT '' in the DDL.
        _columnsPostStatsRecord.put("post_id", TableInfo.Column("post_id", "TEXT", true, 0, "''", 1))
        _columnsPostStatsRecord.put("full_play", TableInfo.Column("full_play", "INTEGER", true, 0, null, 1))
        // percentage_play is the only REAL column in all eleven tables. Declaring it as INTEGER on
        // either side would fail this check.
        _columnsPostStatsRecord.put("percentage_play", TableInfo.Column("percentage_play", "REAL", true, 0, null, 1))
        _columnsPostStatsRecord.put("start_time", TableInfo.Column("start_time", "TEXT", true, 0, null, 1))
        _columnsPostStatsRecord.put("end_time", TableInfo.Column("end_time", "TEXT", true, 0, null, 1))
        // app_version has no default, so every insert into post_stats_record must supply it.
        _columnsPostStatsRecord.put("app_version", TableInfo.Column("app_version", "INTEGER", true, 0, null, 1))
        val _foreignKeysPostStatsRecord = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesPostStatsRecord = mutableSetOf<TableInfo.Index>()
        val _infoPostStatsRecord = TableInfo("post_stats_record", _columnsPostStatsRecord, _foreignKeysPostStatsRecord, _indicesPostStatsRecord)
        val _existingPostStatsRecord = TableInfo.read(connection, "post_stats_record")
        if (!_infoPostStatsRecord.equals(_existingPostStatsRecord)) {
            return RoomOpenDelegate.ValidationResult(false, "post_stats_record(com.gardenor.app.data.db.entities.PostStatsRecord).\n Expected:\n" + _infoPostStatsRecord + "\n Found:\n" + _existingPostStatsRecord)
        }
        val _columnsSearchedResults = mutableMapOf<String, TableInfo.Column>()
        // searched_results has just two columns, and item serves as both the stored value and the
        // key.
        _columnsSearchedResults.put("item", TableInfo.Column("item", "TEXT", true, 1, null, 1))
        _columnsSearchedResults.put("is_from_db", TableInfo.Column("is_from_db", "INTEGER", true, 0, null, 1))
        val _foreignKeysSearchedResults = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesSearchedResults = mutableSetOf<TableInfo.Index>()
        val _infoSearchedResults = TableInfo("searched_results", _columnsSearchedResults, _foreignKeysSearchedResults, _indicesSearchedResults)
        val _existingSearchedResults = TableInfo.read(connection, "searched_results")
        if (!_infoSearchedResults.equals(_existingSearchedResults)) {
            return RoomOpenDelegate.ValidationResult(false, "searched_results(com.gardenor.app.data.db.entities.SearchItem).\n Expected:\n" + _infoSearchedResults + "\n Found:\n" + _existingSearchedResults)
        }
        val _columnsAudioFiles = mutableMapOf<String, TableInfo.Column>()
        // The default "0" matches DEFAULT 0 on pk in createAllTables. The default is part of the comparison even
        // though this is the primary key.
        _columnsAudioFiles.put("pk", TableInfo.Column("pk", "INTEGER", true, 1, "0", 1))
        _columnsAudioFiles.put("audio_file_name", TableInfo.Column("audio_file_name", "TEXT", true, 0, null, 1))
        // audio_duplicate_name carries the "''" default, while audio_file_name just above has
        // none. Both must keep matching their DDL in createAllTables.
        _columnsAudioFiles.put("audio_duplicate_name", TableInfo.Column("audio_duplicate_name", "TEXT", true, 0, "''", 1))
        // Here content_uri has no default. The same column name in audio_uploads does carry one,
        // so the two must not be copied into each other.
        _columnsAudioFiles.put("content_uri", TableInfo.Column("content_uri", "TEXT", true, 0, null, 1))
        _columnsAudioFiles.put("artist_name", TableInfo.Column("artist_name", "TEXT", true, 0, null, 1))
        _columnsAudioFiles.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
        _columnsAudioFiles.put("size", TableInfo.Column("size", "INTEGER", true, 0, null, 1))
        _columnsAudioFiles.put("file_path", TableInfo.Column("file_path", "TEXT", true, 0, null, 1))
        _columnsAudioFiles.put("recorded", TableInfo.Column("recorded", "INTEGER", true, 0, null, 1))
        val _foreignKeysAudioFiles = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesAudioFiles = mutableSetOf<TableInfo.Index>()
        val _infoAudioFiles = TableInfo("audio_files", _columnsAudioFiles, _foreignKeysAudioFiles, _indicesAudioFiles)
        // audio_files is compared after searched_results, so a problem in both is reported only
        // for searched_results.
        val _existingAudioFiles = TableInfo.read(connection, "audio_files")
        if (!_infoAudioFiles.equals(_existingAudioFiles)) {
            return RoomOpenDelegate.ValidationResult(false, "audio_files(com.gardenor.app.data.db.entities.AudioFile).\n Expected:\n" + _infoAudioFiles + "\n Found:\n" + _existingAudioFiles)
        }
        val _columnsAudioUploads = mutableMapOf<String, TableInfo.Column>()
        // md5 is the TEXT primary key, so it takes position 1 while every other column in this
        // block stays at 0.
        _columnsAudioUploads.put("md5", TableInfo.Column("md5", "TEXT", true, 1, null, 1))
        _columnsAudioUploads.put("upload_id", TableInfo.Column("upload_id", "TEXT", true, 0, null, 1))
        _columnsAudioUploads.put("audio_name", TableInfo.Column("audio_name", "TEXT", true, 0, null, 1))
        _columnsAudioUploads.put("percent_uploaded", TableInfo.Column("percent_uploaded", "INTEGER", true, 0, null, 1))
        _columnsAudioUploads.put("song_id", TableInfo.Column("song_id", "TEXT", true, 0, null, 1))
        _columnsAudioUploads.put("audio_path", TableInfo.Column("audio_path", "TEXT", true, 0, null, 1))
        // The "''" default mirrors DEFAULT '' on audio_uploads.content_uri in createAllTables.
        _columnsAudioUploads.put("content_uri", TableInfo.Column("content_uri", "TEXT", true, 0, "''", 1))
        _columnsAudioUploads.put("upload_offset", TableInfo.Column("upload_offset", "INTEGER", true, 0, null, 1))
        _columnsAudioUploads.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, 1))
        // recorded closes the ten audio_uploads columns. The map must list exactly the columns the
        // DDL creates, no more and no fewer.
        _columnsAudioUploads.put("recorded", TableInfo.Column("recorded", "INTEGER", true, 0, null, 1))
        val _foreignKeysAudioUploads = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesAudioUploads = mutableSetOf<TableInfo.Index>()
        val _infoAudioUploads = TableInfo("audio_uploads", _columnsAudioUploads, _foreignKeysAudioUploads, _indicesAudioUploads)
        val _existingAudioUploads = TableInfo.read(connection, "audio_uploads")
        if (!_infoAudioUploads.equals(_existingAudioUploads)) {
            return RoomOpenDelegate.ValidationResult(false, "audio_uploads(com.gardenor.app.data.db.entities.AudioUpload).\n Expected:\n" + _infoAudioUploads + "\n Found:\n" + _existingAudioUploads)
        }
        val _columnsPostsAdded = mutableMapOf<String, TableInfo.Column>()
        // Not-null is false here because posts_added.id lacks NOT NULL in createAllTables.
        _columnsPostsAdded.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        // pid is an ordinary NOT NULL text column. The key is the integer id above.
        _columnsPostsAdded.put("pid", TableInfo.Column("pid", "TEXT", true, 0, null, 1))
        _columnsPostsAdded.put("audio_recorded", TableInfo.Column("audio_recorded", "INTEGER", true, 0, null, 1))
        // audio_Path keeps its capital P. The map key, the column name and the DDL spelling must
        // all agree.
        _columnsPostsAdded.put("audio_Path", TableInfo.Column("audio_Path", "TEXT", true, 0, null, 1))
        _columnsPostsAdded.put("caption", TableInfo.Column("caption", "TEXT", true, 0, null, 1))
        _columnsPostsAdded.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, 1))
        _columnsPostsAdded.put("images_path", TableInfo.Column("images_path", "TEXT", true, 0, null, 1))
        _columnsPostsAdded.put("add_status", TableInfo.Column("add_status", "INTEGER", true, 0, null, 1))
        _columnsPostsAdded.put("audio_md5", TableInfo.Column("audio_md5", "TEXT", true, 0, null, 1))
        // audio_uri is the only posts_added column with an empty-string default, mirrored as "''".
        _columnsPostsAdded.put("audio_uri", TableInfo.Column("audio_uri", "TEXT", true, 0, "''", 1))
        _columnsPostsAdded.put("audio_title", TableInfo.Column("audio_title", "TEXT", true, 0, null, 1))
        _columnsPostsAdded.put("sender_slug", TableInfo.Column("sender_slug", "TEXT", true, 0, null, 1))
        _columnsPostsAdded.put("upload_type", TableInfo.Column("upload_type", "TEXT", true, 0, null, 1))
        _columnsPostsAdded.put("upload_source", TableInfo.Column("upload_source", "TEXT", true, 0, null, 1))
        _columnsPostsAdded.put("images_to_remove", TableInfo.Column("images_to_remove", "TEXT", true, 0, null, 1))
        _columnsPostsAdded.put("add_type", TableInfo.Column("add_type", "TEXT", true, 0, null, 1))
        // images_meta is not-null false because the DDL declares it as TEXT with no NOT NULL.
        // response_status below is the only other nullable non-key column in this table.
        _columnsPostsAdded.put("images_meta", TableInfo.Column("images_meta", "TEXT", false, 0, null, 1))
        // The default includes the single quotes, matching DEFAULT 'ENQUEUED' in createAllTables.
        _columnsPostsAdded.put("work_state", TableInfo.Column("work_state", "TEXT", true, 0, "'ENQUEUED'", 1))
        // response_status is nullable and has no default, so rows inserted without it hold SQL
        // NULL.
        _columnsPostsAdded.put("response_status", TableInfo.Column("response_status", "TEXT", false, 0, null, 1))
        val _foreignKeysPostsAdded = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesPostsAdded = mutableSetOf<TableInfo.Index>()
        val _infoPostsAdded = TableInfo("posts_added", _columnsPostsAdded, _foreignKeysPostsAdded, _indicesPostsAdded)
        val _existingPostsAdded = TableInfo.read(connection, "posts_added")
        if (!_infoPostsAdded.equals(_existingPostsAdded)) {
            return RoomOpenDelegate.ValidationResult(false, "posts_added(com.gardenor.app.data.db.entities.AddedPost).\n Expected:\n" + _infoPostsAdded + "\n Found:\n" + _existingPostsAdded)
        }
        val _columnsNotificationGroups = mutableMapOf<String, TableInfo.Column>()
        // group_id is the TEXT key at position 1, and the other two columns are plain NOT NULL
        // text.
        _columnsNotificationGroups.put("group_id", TableInfo.Column("group_id", "TEXT", true, 1, null, 1))
        _columnsNotificationGroups.put("group_name", TableInfo.Column("group_name", "TEXT", true, 0, null, 1))
        _columnsNotificationGroups.put("categories", TableInfo.Column("categories", "TEXT", true, 0, null, 1))
        val _foreignKeysNotificationGroups = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesNotificationGroups = mutableSetOf<TableInfo.Index>()
        val _infoNotificationGroups = TableInfo("notification_groups", _columnsNotificationGroups, _foreignKeysNotificationGroups, _indicesNotificationGroups)
        val _existingNotificationGroups = TableInfo.read(connection, "notification_groups")
        if (!_infoNotificationGroups.equals(_existingNotificationGroups)) {
            return RoomOpenDelegate.ValidationResult(false, "notification_groups(com.gardenor.app.data.db.entities.NotificationGroup).\n Expected:\n" + _infoNotificationGroups + "\n Found:\n" + _existingNotificationGroups)
        }
        val _columnsRecordedAudioFiles = mutableMapOf<String, TableInfo.Column>()
        // Not-null is true here because recorded_audio_files.id carries NOT NULL in the DDL,
        // unlike the ids of posts_added and actions_data.
        _columnsRecordedAudioFiles.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsRecordedAudioFiles.put("file_name", TableInfo.Column("file_name", "TEXT", true, 0, null, 1))
        _columnsRecordedAudioFiles.put("content_uri", TableInfo.Column("content_uri", "TEXT", true, 0, null, 1))
        _columnsRecordedAudioFiles.put("artist_name", TableInfo.Column("artist_name", "TEXT", true, 0, null, 1))
        _columnsRecordedAudioFiles.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
        _columnsRecordedAudioFiles.put("size", TableInfo.Column("size", "INTEGER", true, 0, null, 1))
        _columnsRecordedAudioFiles.put("file_path", TableInfo.Column("file_path", "TEXT", true, 0, null, 1))
        // This is the last of the eight recorded_audio_files columns, and none of them has a
        // default.
        _columnsRecordedAudioFiles.put("recorded", TableInfo.Column("recorded", "INTEGER", true, 0, null, 1))
        val _foreignKeysRecordedAudioFiles = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesRecordedAudioFiles = mutableSetOf<TableInfo.Index>()
        val _infoRecordedAudioFiles = TableInfo("recorded_audio_files", _columnsRecordedAudioFiles, _foreignKeysRecordedAudioFiles, _indicesRecordedAudioFiles)
        val _existingRecordedAudioFiles = TableInfo.read(connection, "recorded_audio_files")
        if (!_infoRecordedAudioFiles.equals(_existingRecordedAudioFiles)) {
            return RoomOpenDelegate.ValidationResult(false, "recorded_audio_files(com.gardenor.app.data.db.entities.RecordedFile).\n Expected:\n" + _infoRecordedAudioFiles + "\n Found:\n" + _existingRecordedAudioFiles)
        }
        val _columnsNetworkCache = mutableMapOf<String, TableInfo.Column>()
        // request is the TEXT primary key of network_cache.
        _columnsNetworkCache.put("request", TableInfo.Column("request", "TEXT", true, 1, null, 1))
        // The default "0" matches DEFAULT 0 on last_updated in createAllTables.
        _columnsNetworkCache.put("last_updated", TableInfo.Column("last_updated", "INTEGER", true, 0, "0", 1))
        // data has no default, so every cache row must supply it.
        _columnsNetworkCache.put("data", TableInfo.Column("data", "TEXT", true, 0, null, 1))
        val _foreignKeysNetworkCache = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesNetworkCache = mutableSetOf<TableInfo.Index>()
        val _infoNetworkCache = TableInfo("network_cache", _columnsNetworkCache, _foreignKeysNetworkCache, _indicesNetworkCache)
        val _existingNetworkCache = TableInfo.read(connection, "network_cache")
        if (!_infoNetworkCache.equals(_existingNetworkCache)) {
            return RoomOpenDelegate.ValidationResult(false, "network_cache(com.gardenor.app.data.db.entities.NetworkCache).\n Expected:\n" + _infoNetworkCache + "\n Found:\n" + _existingNetworkCache)
        }
        val _columnsActionsData = mutableMapOf<String, TableInfo.Column>()
        // Not-null is false because actions_data.id lacks NOT NULL in createAllTables.
        _columnsActionsData.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        // target_id, action_type and extras are all NOT NULL text with no defaults, matching the
        // DDL.
        _columnsActionsData.put("target_id", TableInfo.Column("target_id", "TEXT", true, 0, null, 1))
        _columnsActionsData.put("action_type", TableInfo.Column("action_type", "TEXT", true, 0, null, 1))
        _columnsActionsData.put("extras", TableInfo.Column("extras", "TEXT", true, 0, null, 1))
        val _foreignKeysActionsData = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesActionsData = mutableSetOf<TableInfo.Index>()
        val _infoActionsData = TableInfo("actions_data", _columnsActionsData, _foreignKeysActionsData, _indicesActionsData)
        val _existingActionsData = TableInfo.read(connection, "actions_data")
        if (!_infoActionsData.equals(_existingActionsData)) {
            return RoomOpenDelegate.ValidationResult(false, "actions_data(com.gardenor.app.data.db.entities.ActionData).\n Expected:\n" + _infoActionsData + "\n Found:\n" + _existingActionsData)
        }
        val _columnsPendingPaymentStatus = mutableMapOf<String, TableInfo.Column>()
        // id is TEXT here, while every other table with a column named id uses INTEGER.
        _columnsPendingPaymentStatus.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsPendingPaymentStatus.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        val _foreignKeysPendingPaymentStatus = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesPendingPaymentStatus = mutableSetOf<TableInfo.Index>()
        val _infoPendingPaymentStatus = TableInfo("pending_payment_status", _columnsPendingPaymentStatus, _foreignKeysPendingPaymentStatus, _indicesPendingPaymentStatus)
        val _existingPendingPaymentStatus = TableInfo.read(connection, "pending_payment_status")
        if (!_infoPendingPaymentStatus.equals(_existingPendingPaymentStatus)) {
            // This is the last table checked. Getting past this block means all eleven tables
            // matched.
            return RoomOpenDelegate.ValidationResult(false, "pending_payment_status(com.gardenor.app.data.db.entities.PaymentStatus).\n Expected:\n" + _infoPendingPaymentStatus + "\n Found:\n" + _existingPendingPaymentStatus)
        }
        // Success carries no message. Room then continues opening the file, and after an upgrade
        // it calls onPostMigrate.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
