package app.db.migrations

import androidx.room.RoomOpenDelegate
import app.db.schema.TableSchema
import app.db.util.MigrationSqlRunner
import app.store.Database
import com.gardenor.app.data.db.AppDatabase_Impl

/**
 * Creates, drops and validates the tables of [AppDatabase_Impl] (schema version 10).
 */
class AppDatabaseOpenDelegate(val database: AppDatabase_Impl) : RoomOpenDelegate(10, "385d33638f8f704fee67a494055af039", "e57e3a530110b6b2d5428c09ec52716f") {

    /**
     * Creates every table of schema version 10, then records the identity hash. Each statement
     * uses IF NOT EXISTS, so running it on a database that already has some of these tables leaves
     * them and their rows untouched.
     */
    override fun a(connection: Database) {
        // The defaults for leave_live and recording are written as the literal false. Validation
        // in g compares the default text "false", so changing the DDL here without changing g (or
        // the reverse) makes validation fail.
        MigrationSqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `live_connections` (`roomId` TEXT NOT NULL, `privilege` INTEGER NOT NULL, `title` TEXT NOT NULL, `live_type` TEXT NOT NULL, `private_key` TEXT NOT NULL DEFAULT '', `leave_live` INTEGER NOT NULL DEFAULT false, `recording` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`roomId`))")
        // For this table and the others declared NOT NULL, g expects the primary key column to be
        // non-null.
        MigrationSqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `post_stats_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `song_id` TEXT NOT NULL, `post_id` TEXT NOT NULL DEFAULT '', `full_play` INTEGER NOT NULL, `percentage_play` REAL NOT NULL, `start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `app_version` INTEGER NOT NULL)")
        MigrationSqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `searched_results` (`item` TEXT NOT NULL, `is_from_db` INTEGER NOT NULL, PRIMARY KEY(`item`))")
        MigrationSqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `audio_files` (`pk` INTEGER NOT NULL DEFAULT 0, `audio_file_name` TEXT NOT NULL, `audio_duplicate_name` TEXT NOT NULL DEFAULT '', `content_uri` TEXT NOT NULL, `artist_name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `size` INTEGER NOT NULL, `file_path` TEXT NOT NULL, `recorded` INTEGER NOT NULL, PRIMARY KEY(`pk`))")
        MigrationSqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `audio_uploads` (`md5` TEXT NOT NULL, `upload_id` TEXT NOT NULL, `audio_name` TEXT NOT NULL, `percent_uploaded` INTEGER NOT NULL, `song_id` TEXT NOT NULL, `audio_path` TEXT NOT NULL, `content_uri` TEXT NOT NULL DEFAULT '', `upload_offset` INTEGER NOT NULL, `status` INTEGER NOT NULL, `recorded` INTEGER NOT NULL, PRIMARY KEY(`md5`))")
        // The id here has no NOT NULL, unlike post_stats_record and recorded_audio_files, and g
        // checks it as nullable. Adding NOT NULL here means also flipping that flag in g.
        MigrationSqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `posts_added` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pid` TEXT NOT NULL, `audio_recorded` INTEGER NOT NULL, `audio_Path` TEXT NOT NULL, `caption` TEXT NOT NULL, `tags` TEXT NOT NULL, `images_path` TEXT NOT NULL, `add_status` INTEGER NOT NULL, `audio_md5` TEXT NOT NULL, `audio_uri` TEXT NOT NULL DEFAULT '', `audio_title` TEXT NOT NULL, `sender_slug` TEXT NOT NULL, `upload_type` TEXT NOT NULL, `upload_source` TEXT NOT NULL, `images_to_remove` TEXT NOT NULL, `add_type` TEXT NOT NULL, `images_meta` TEXT, `work_state` TEXT NOT NULL DEFAULT 'ENQUEUED', `response_status` TEXT)")
        MigrationSqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `notification_groups` (`group_id` TEXT NOT NULL, `group_name` TEXT NOT NULL, `categories` TEXT NOT NULL, PRIMARY KEY(`group_id`))")
        MigrationSqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `recorded_audio_files` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_name` TEXT NOT NULL, `content_uri` TEXT NOT NULL, `artist_name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `size` INTEGER NOT NULL, `file_path` TEXT NOT NULL, `recorded` INTEGER NOT NULL)")
        MigrationSqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `network_cache` (`request` TEXT NOT NULL, `last_updated` INTEGER NOT NULL DEFAULT 0, `data` TEXT NOT NULL, PRIMARY KEY(`request`))")
        // The id is nullable for the same reason as in posts_added, and g expects it that way.
        MigrationSqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `actions_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `target_id` TEXT NOT NULL, `action_type` TEXT NOT NULL, `extras` TEXT NOT NULL)")
        MigrationSqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS `pending_payment_status` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The table name is unquoted, and the table is created after the app tables, so a failure
        // in an earlier statement leaves no hash row behind.
        MigrationSqlRunner.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // id 42 is a fixed key, so INSERT OR REPLACE keeps a single row. Rerunning this overwrites
        // the hash instead of adding a second row. The hash literal must stay identical to the
        // constructor's first string.
        MigrationSqlRunner.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '385d33638f8f704fee67a494055af039')")
    }

    /**
     * Drops the eleven app tables created in a. room_master_table is not dropped here, so its hash
     * row survives until a replaces it.
     */
    override fun b(db: Database) {
        // IF EXISTS lets this run on a database where some tables were never created without
        // failing.
        MigrationSqlRunner.execSql(db, "DROP TABLE IF EXISTS `live_connections`")
        MigrationSqlRunner.execSql(db, "DROP TABLE IF EXISTS `post_stats_record`")
        MigrationSqlRunner.execSql(db, "DROP TABLE IF EXISTS `searched_results`")
        MigrationSqlRunner.execSql(db, "DROP TABLE IF EXISTS `audio_files`")
        MigrationSqlRunner.execSql(db, "DROP TABLE IF EXISTS `audio_uploads`")
        MigrationSqlRunner.execSql(db, "DROP TABLE IF EXISTS `posts_added`")
        MigrationSqlRunner.execSql(db, "DROP TABLE IF EXISTS `notification_groups`")
        MigrationSqlRunner.execSql(db, "DROP TABLE IF EXISTS `recorded_audio_files`")
        MigrationSqlRunner.execSql(db, "DROP TABLE IF EXISTS `network_cache`")
        MigrationSqlRunner.execSql(db, "DROP TABLE IF EXISTS `actions_data`")
        MigrationSqlRunner.execSql(db, "DROP TABLE IF EXISTS `pending_payment_status`")
    }

    /**
     * Intentionally empty, as is e; nothing runs at this point for this schema.
     */
    override fun c(connection: Database) {}

    override fun d(connection: Database) {
        database.t(connection)
    }

    override fun e(connection: Database) {}

    override fun f(connection: Database) {
        androidx.room.util.a_2.a(connection)
    }

    /**
     * Checks each table against the schema that a creates. It returns on the first mismatch, so
     * later tables are not checked once one fails. The order of blocks decides which table is
     * reported first. Success is returned only when all eleven tables match.
     */
    override fun g(connection: Database): RoomOpenDelegate.ValidationResult {
        // The map is keyed by column name, so a repeated name would overwrite the earlier entry
        // instead of adding a column. In every block the first Column argument is 1 only for the
        // primary key column and 0 for the rest.
        val _columnsLiveConnections = mutableMapOf<String, TableSchema.Column>()
        // The type, default text and not-null flag must mirror the DDL in a exactly, because
        // equality with the table read from the connection decides the result.
        _columnsLiveConnections.put("roomId", TableSchema.Column(1, 1, "roomId", "TEXT", null, true))
        _columnsLiveConnections.put("privilege", TableSchema.Column(0, 1, "privilege", "INTEGER", null, true))
        _columnsLiveConnections.put("title", TableSchema.Column(0, 1, "title", "TEXT", null, true))
        _columnsLiveConnections.put("live_type", TableSchema.Column(0, 1, "live_type", "TEXT", null, true))
        // The default is the SQL text '' including its quotes, matching DEFAULT '' in a. A bare
        // empty string would not match.
        _columnsLiveConnections.put("private_key", TableSchema.Column(0, 1, "private_key", "TEXT", "''", true))
        _columnsLiveConnections.put("leave_live", TableSchema.Column(0, 1, "leave_live", "INTEGER", "false", true))
        _columnsLiveConnections.put("recording", TableSchema.Column(0, 1, "recording", "INTEGER", "false", true))
        // Foreign keys and indices are empty for every table, matching the DDL in a, which
        // declares none. Adding an index or foreign key to a table requires adding it to the
        // matching set here.
        val _foreignKeysLiveConnections = mutableSetOf<TableSchema.ForeignKey>()
        val _indicesLiveConnections = mutableSetOf<TableSchema.Index>()
        val _infoLiveConnections = TableSchema("live_connections", _columnsLiveConnections, _foreignKeysLiveConnections, _indicesLiveConnections)
        val _existingLiveConnections = TableSchema.Reader.read(connection, "live_connections")
        if (!_infoLiveConnections.equals(_existingLiveConnections)) {
            // The message names the table and the entity, then shows the expected and found
            // schemas so the mismatch can be read directly.
            return RoomOpenDelegate.ValidationResult(false, "live_connections(com.gardenor.app.data.db.entities.LiveConnected).\n Expected:\n" + _infoLiveConnections + "\n Found:\n" + _existingLiveConnections)
        }
        val _columnsPostStatsRecord = mutableMapOf<String, TableSchema.Column>()
        _columnsPostStatsRecord.put("id", TableSchema.Column(1, 1, "id", "INTEGER", null, true))
        _columnsPostStatsRecord.put("song_id", TableSchema.Column(0, 1, "song_id", "TEXT", null, true))
        _columnsPostStatsRecord.put("post_id", TableSchema.Column(0, 1, "post_id", "TEXT", "''", true))
        _columnsPostStatsRecord.put("full_play", TableSchema.Column(0, 1, "full_play", "INTEGER", null, true))
        _columnsPostStatsRecord.put("percentage_play", TableSchema.Column(0, 1, "percentage_play", "REAL", null, true))
        _columnsPostStatsRecord.put("start_time", TableSchema.Column(0, 1, "start_time", "TEXT", null, true))
        _columnsPostStatsRecord.put("end_time", TableSchema.Column(0, 1, "end_time", "TEXT", null, true))
        _columnsPostStatsRecord.put("app_version", TableSchema.Column(0, 1, "app_version", "INTEGER", null, true))
        val _foreignKeysPostStatsRecord = mutableSetOf<TableSchema.ForeignKey>()
        val _indicesPostStatsRecord = mutableSetOf<TableSchema.Index>()
        val _infoPostStatsRecord = TableSchema("post_stats_record", _columnsPostStatsRecord, _foreignKeysPostStatsRecord, _indicesPostStatsRecord)
        val _existingPostStatsRecord = TableSchema.Reader.read(connection, "post_stats_record")
        if (!_infoPostStatsRecord.equals(_existingPostStatsRecord)) {
            return RoomOpenDelegate.ValidationResult(false, "post_stats_record(com.gardenor.app.data.db.entities.PostStatsRecord).\n Expected:\n" + _infoPostStatsRecord + "\n Found:\n" + _existingPostStatsRecord)
        }
        val _columnsSearchedResults = mutableMapOf<String, TableSchema.Column>()
        _columnsSearchedResults.put("item", TableSchema.Column(1, 1, "item", "TEXT", null, true))
        _columnsSearchedResults.put("is_from_db", TableSchema.Column(0, 1, "is_from_db", "INTEGER", null, true))
        val _foreignKeysSearchedResults = mutableSetOf<TableSchema.ForeignKey>()
        val _indicesSearchedResults = mutableSetOf<TableSchema.Index>()
        val _infoSearchedResults = TableSchema("searched_results", _columnsSearchedResults, _foreignKeysSearchedResults, _indicesSearchedResults)
        val _existingSearchedResults = TableSchema.Reader.read(connection, "searched_results")
        if (!_infoSearchedResults.equals(_existingSearchedResults)) {
            return RoomOpenDelegate.ValidationResult(false, "searched_results(com.gardenor.app.data.db.entities.SearchItem).\n Expected:\n" + _infoSearchedResults + "\n Found:\n" + _existingSearchedResults)
        }
        val _columnsAudioFiles = mutableMapOf<String, TableSchema.Column>()
        // The default "0" matches DEFAULT 0 on pk in a. The default is part of the comparison even
        // though this is the primary key.
        _columnsAudioFiles.put("pk", TableSchema.Column(1, 1, "pk", "INTEGER", "0", true))
        _columnsAudioFiles.put("audio_file_name", TableSchema.Column(0, 1, "audio_file_name", "TEXT", null, true))
        _columnsAudioFiles.put("audio_duplicate_name", TableSchema.Column(0, 1, "audio_duplicate_name", "TEXT", "''", true))
        _columnsAudioFiles.put("content_uri", TableSchema.Column(0, 1, "content_uri", "TEXT", null, true))
        _columnsAudioFiles.put("artist_name", TableSchema.Column(0, 1, "artist_name", "TEXT", null, true))
        _columnsAudioFiles.put("duration", TableSchema.Column(0, 1, "duration", "INTEGER", null, true))
        _columnsAudioFiles.put("size", TableSchema.Column(0, 1, "size", "INTEGER", null, true))
        _columnsAudioFiles.put("file_path", TableSchema.Column(0, 1, "file_path", "TEXT", null, true))
        _columnsAudioFiles.put("recorded", TableSchema.Column(0, 1, "recorded", "INTEGER", null, true))
        val _foreignKeysAudioFiles = mutableSetOf<TableSchema.ForeignKey>()
        val _indicesAudioFiles = mutableSetOf<TableSchema.Index>()
        val _infoAudioFiles = TableSchema("audio_files", _columnsAudioFiles, _foreignKeysAudioFiles, _indicesAudioFiles)
        val _existingAudioFiles = TableSchema.Reader.read(connection, "audio_files")
        if (!_infoAudioFiles.equals(_existingAudioFiles)) {
            return RoomOpenDelegate.ValidationResult(false, "audio_files(com.gardenor.app.data.db.entities.AudioFile).\n Expected:\n" + _infoAudioFiles + "\n Found:\n" + _existingAudioFiles)
        }
        val _columnsAudioUploads = mutableMapOf<String, TableSchema.Column>()
        _columnsAudioUploads.put("md5", TableSchema.Column(1, 1, "md5", "TEXT", null, true))
        _columnsAudioUploads.put("upload_id", TableSchema.Column(0, 1, "upload_id", "TEXT", null, true))
        _columnsAudioUploads.put("audio_name", TableSchema.Column(0, 1, "audio_name", "TEXT", null, true))
        _columnsAudioUploads.put("percent_uploaded", TableSchema.Column(0, 1, "percent_uploaded", "INTEGER", null, true))
        _columnsAudioUploads.put("song_id", TableSchema.Column(0, 1, "song_id", "TEXT", null, true))
        _columnsAudioUploads.put("audio_path", TableSchema.Column(0, 1, "audio_path", "TEXT", null, true))
        _columnsAudioUploads.put("content_uri", TableSchema.Column(0, 1, "content_uri", "TEXT", "''", true))
        _columnsAudioUploads.put("upload_offset", TableSchema.Column(0, 1, "upload_offset", "INTEGER", null, true))
        _columnsAudioUploads.put("status", TableSchema.Column(0, 1, "status", "INTEGER", null, true))
        _columnsAudioUploads.put("recorded", TableSchema.Column(0, 1, "recorded", "INTEGER", null, true))
        val _foreignKeysAudioUploads = mutableSetOf<TableSchema.ForeignKey>()
        val _indicesAudioUploads = mutableSetOf<TableSchema.Index>()
        val _infoAudioUploads = TableSchema("audio_uploads", _columnsAudioUploads, _foreignKeysAudioUploads, _indicesAudioUploads)
        val _existingAudioUploads = TableSchema.Reader.read(connection, "audio_uploads")
        if (!_infoAudioUploads.equals(_existingAudioUploads)) {
            return RoomOpenDelegate.ValidationResult(false, "audio_uploads(com.gardenor.app.data.db.entities.AudioUpload).\n Expected:\n" + _infoAudioUploads + "\n Found:\n" + _existingAudioUploads)
        }
        val _columnsPostsAdded = mutableMapOf<String, TableSchema.Column>()
        // Not-null is false here because posts_added.id lacks NOT NULL in a.
        _columnsPostsAdded.put("id", TableSchema.Column(1, 1, "id", "INTEGER", null, false))
        _columnsPostsAdded.put("pid", TableSchema.Column(0, 1, "pid", "TEXT", null, true))
        _columnsPostsAdded.put("audio_recorded", TableSchema.Column(0, 1, "audio_recorded", "INTEGER", null, true))
        _columnsPostsAdded.put("audio_Path", TableSchema.Column(0, 1, "audio_Path", "TEXT", null, true))
        _columnsPostsAdded.put("caption", TableSchema.Column(0, 1, "caption", "TEXT", null, true))
        _columnsPostsAdded.put("tags", TableSchema.Column(0, 1, "tags", "TEXT", null, true))
        _columnsPostsAdded.put("images_path", TableSchema.Column(0, 1, "images_path", "TEXT", null, true))
        _columnsPostsAdded.put("add_status", TableSchema.Column(0, 1, "add_status", "INTEGER", null, true))
        _columnsPostsAdded.put("audio_md5", TableSchema.Column(0, 1, "audio_md5", "TEXT", null, true))
        _columnsPostsAdded.put("audio_uri", TableSchema.Column(0, 1, "audio_uri", "TEXT", "''", true))
        _columnsPostsAdded.put("audio_title", TableSchema.Column(0, 1, "audio_title", "TEXT", null, true))
        _columnsPostsAdded.put("sender_slug", TableSchema.Column(0, 1, "sender_slug", "TEXT", null, true))
        _columnsPostsAdded.put("upload_type", TableSchema.Column(0, 1, "upload_type", "TEXT", null, true))
        _columnsPostsAdded.put("upload_source", TableSchema.Column(0, 1, "upload_source", "TEXT", null, true))
        _columnsPostsAdded.put("images_to_remove", TableSchema.Column(0, 1, "images_to_remove", "TEXT", null, true))
        _columnsPostsAdded.put("add_type", TableSchema.Column(0, 1, "add_type", "TEXT", null, true))
        // images_meta and response_status are the only nullable non-key columns in this table,
        // matching their DDL.
        _columnsPostsAdded.put("images_meta", TableSchema.Column(0, 1, "images_meta", "TEXT", null, false))
        // The default includes the single quotes, matching DEFAULT 'ENQUEUED' in a.
        _columnsPostsAdded.put("work_state", TableSchema.Column(0, 1, "work_state", "TEXT", "'ENQUEUED'", true))
        _columnsPostsAdded.put("response_status", TableSchema.Column(0, 1, "response_status", "TEXT", null, false))
        val _foreignKeysPostsAdded = mutableSetOf<TableSchema.ForeignKey>()
        val _indicesPostsAdded = mutableSetOf<TableSchema.Index>()
        val _infoPostsAdded = TableSchema("posts_added", _columnsPostsAdded, _foreignKeysPostsAdded, _indicesPostsAdded)
        val _existingPostsAdded = TableSchema.Reader.read(connection, "posts_added")
        if (!_infoPostsAdded.equals(_existingPostsAdded)) {
            return RoomOpenDelegate.ValidationResult(false, "posts_added(com.gardenor.app.data.db.entities.AddedPost).\n Expected:\n" + _infoPostsAdded + "\n Found:\n" + _existingPostsAdded)
        }
        val _columnsNotificationGroups = mutableMapOf<String, TableSchema.Column>()
        _columnsNotificationGroups.put("group_id", TableSchema.Column(1, 1, "group_id", "TEXT", null, true))
        _columnsNotificationGroups.put("group_name", TableSchema.Column(0, 1, "group_name", "TEXT", null, true))
        _columnsNotificationGroups.put("categories", TableSchema.Column(0, 1, "categories", "TEXT", null, true))
        val _foreignKeysNotificationGroups = mutableSetOf<TableSchema.ForeignKey>()
        val _indicesNotificationGroups = mutableSetOf<TableSchema.Index>()
        val _infoNotificationGroups = TableSchema("notification_groups", _columnsNotificationGroups, _foreignKeysNotificationGroups, _indicesNotificationGroups)
        val _existingNotificationGroups = TableSchema.Reader.read(connection, "notification_groups")
        if (!_infoNotificationGroups.equals(_existingNotificationGroups)) {
            return RoomOpenDelegate.ValidationResult(false, "notification_groups(com.gardenor.app.data.db.entities.NotificationGroup).\n Expected:\n" + _infoNotificationGroups + "\n Found:\n" + _existingNotificationGroups)
        }
        val _columnsRecordedAudioFiles = mutableMapOf<String, TableSchema.Column>()
        _columnsRecordedAudioFiles.put("id", TableSchema.Column(1, 1, "id", "INTEGER", null, true))
        _columnsRecordedAudioFiles.put("file_name", TableSchema.Column(0, 1, "file_name", "TEXT", null, true))
        _columnsRecordedAudioFiles.put("content_uri", TableSchema.Column(0, 1, "content_uri", "TEXT", null, true))
        _columnsRecordedAudioFiles.put("artist_name", TableSchema.Column(0, 1, "artist_name", "TEXT", null, true))
        _columnsRecordedAudioFiles.put("duration", TableSchema.Column(0, 1, "duration", "INTEGER", null, true))
        _columnsRecordedAudioFiles.put("size", TableSchema.Column(0, 1, "size", "INTEGER", null, true))
        _columnsRecordedAudioFiles.put("file_path", TableSchema.Column(0, 1, "file_path", "TEXT", null, true))
        _columnsRecordedAudioFiles.put("recorded", TableSchema.Column(0, 1, "recorded", "INTEGER", null, true))
        val _foreignKeysRecordedAudioFiles = mutableSetOf<TableSchema.ForeignKey>()
        val _indicesRecordedAudioFiles = mutableSetOf<TableSchema.Index>()
        val _infoRecordedAudioFiles = TableSchema("recorded_audio_files", _columnsRecordedAudioFiles, _foreignKeysRecordedAudioFiles, _indicesRecordedAudioFiles)
        val _existingRecordedAudioFiles = TableSchema.Reader.read(connection, "recorded_audio_files")
        if (!_infoRecordedAudioFiles.equals(_existingRecordedAudioFiles)) {
            return RoomOpenDelegate.ValidationResult(false, "recorded_audio_files(com.gardenor.app.data.db.entities.RecordedFile).\n Expected:\n" + _infoRecordedAudioFiles + "\n Found:\n" + _existingRecordedAudioFiles)
        }
        val _columnsNetworkCache = mutableMapOf<String, TableSchema.Column>()
        _columnsNetworkCache.put("request", TableSchema.Column(1, 1, "request", "TEXT", null, true))
        // The default "0" matches DEFAULT 0 on last_updated in a.
        _columnsNetworkCache.put("last_updated", TableSchema.Column(0, 1, "last_updated", "INTEGER", "0", true))
        _columnsNetworkCache.put("data", TableSchema.Column(0, 1, "data", "TEXT", null, true))
        val _foreignKeysNetworkCache = mutableSetOf<TableSchema.ForeignKey>()
        val _indicesNetworkCache = mutableSetOf<TableSchema.Index>()
        val _infoNetworkCache = TableSchema("network_cache", _columnsNetworkCache, _foreignKeysNetworkCache, _indicesNetworkCache)
        val _existingNetworkCache = TableSchema.Reader.read(connection, "network_cache")
        if (!_infoNetworkCache.equals(_existingNetworkCache)) {
            return RoomOpenDelegate.ValidationResult(false, "network_cache(com.gardenor.app.data.db.entities.NetworkCache).\n Expected:\n" + _infoNetworkCache + "\n Found:\n" + _existingNetworkCache)
        }
        val _columnsActionsData = mutableMapOf<String, TableSchema.Column>()
        // Not-null is false because actions_data.id lacks NOT NULL in a.
        _columnsActionsData.put("id", TableSchema.Column(1, 1, "id", "INTEGER", null, false))
        _columnsActionsData.put("target_id", TableSchema.Column(0, 1, "target_id", "TEXT", null, true))
        _columnsActionsData.put("action_type", TableSchema.Column(0, 1, "action_type", "TEXT", null, true))
        _columnsActionsData.put("extras", TableSchema.Column(0, 1, "extras", "TEXT", null, true))
        val _foreignKeysActionsData = mutableSetOf<TableSchema.ForeignKey>()
        val _indicesActionsData = mutableSetOf<TableSchema.Index>()
        val _infoActionsData = TableSchema("actions_data", _columnsActionsData, _foreignKeysActionsData, _indicesActionsData)
        val _existingActionsData = TableSchema.Reader.read(connection, "actions_data")
        if (!_infoActionsData.equals(_existingActionsData)) {
            return RoomOpenDelegate.ValidationResult(false, "actions_data(com.gardenor.app.data.db.entities.ActionData).\n Expected:\n" + _infoActionsData + "\n Found:\n" + _existingActionsData)
        }
        val _columnsPendingPaymentStatus = mutableMapOf<String, TableSchema.Column>()
        _columnsPendingPaymentStatus.put("id", TableSchema.Column(1, 1, "id", "TEXT", null, true))
        _columnsPendingPaymentStatus.put("status", TableSchema.Column(0, 1, "status", "TEXT", null, true))
        val _foreignKeysPendingPaymentStatus = mutableSetOf<TableSchema.ForeignKey>()
        val _indicesPendingPaymentStatus = mutableSetOf<TableSchema.Index>()
        val _infoPendingPaymentStatus = TableSchema("pending_payment_status", _columnsPendingPaymentStatus, _foreignKeysPendingPaymentStatus, _indicesPendingPaymentStatus)
        val _existingPendingPaymentStatus = TableSchema.Reader.read(connection, "pending_payment_status")
        if (!_infoPendingPaymentStatus.equals(_existingPendingPaymentStatus)) {
            return RoomOpenDelegate.ValidationResult(false, "pending_payment_status(com.gardenor.app.data.db.entities.PaymentStatus).\n Expected:\n" + _infoPendingPaymentStatus + "\n Found:\n" + _existingPendingPaymentStatus)
        }
        // This is reached only after all eleven tables match. A null message signals success.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
