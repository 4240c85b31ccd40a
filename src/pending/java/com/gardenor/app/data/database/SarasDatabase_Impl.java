/*
 * Defines the concrete database class for a thirteen-table SQLite schema at version 7 and hands
 * out one lazily built instance of each of eleven DAO types. g builds an open helper around an
 * anonymous callback whose methods create the tables, drop them, run steps when the database
 * opens, and compare each table's expected columns, foreign keys and indices with what the open
 * database holds. f lists the same thirteen table names. d empties every table with foreign-key
 * checks deferred or switched off, then checkpoints the write-ahead log and vacuums unless the
 * database's f() reports true. The DAO getters share this object's monitor and cache into volatile
 * fields, so each DAO is built at most once.
 */
package com.gardenor.app.data.database;

import android.content.Context;
import android.os.Build;

import com.gardenor.app.data.database.dao.AlarmDao;
import com.gardenor.app.data.database.dao.AlarmDao_Impl;
import com.gardenor.app.data.database.dao.CountFormatter;
import com.gardenor.app.data.database.dao.CountFormatter_Impl;
import com.gardenor.app.data.database.dao.GeneralActionDao;
import com.gardenor.app.data.database.dao.GeneralActionDao_Impl;
import com.gardenor.app.data.database.dao.ImportedSongDao;
import com.gardenor.app.data.database.dao.ImportedSongDao_Impl;
import com.gardenor.app.data.database.dao.PlaylistDao;
import com.gardenor.app.data.database.dao.PlaylistDao_Impl;
import com.gardenor.app.data.database.dao.PlaylistSongDao;
import com.gardenor.app.data.database.dao.PlaylistSongDao_Impl;
import com.gardenor.app.data.database.dao.SongActionDao;
import com.gardenor.app.data.database.dao.SongActionDao_Impl;
import com.gardenor.app.data.database.dao.SongAddDao;
import com.gardenor.app.data.database.dao.SongAddDao_Impl;
import com.gardenor.app.data.database.dao.SongHistoryDao;
import com.gardenor.app.data.database.dao.SongHistoryDao_Impl;
import com.gardenor.app.data.database.dao.SongPlayActionDao;
import com.gardenor.app.data.database.dao.SongPlayActionDao_Impl;
import com.gardenor.app.data.database.dao.SongUploadDao;
import com.gardenor.app.data.database.dao.SongUploadDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class SarasDatabase_Impl extends SarasDatabase {
    /**
     * Each of these eleven fields caches one DAO. It stays null until its getter first runs, and
     * this class writes it only inside that getter's synchronized block. volatile lets a thread
     * that reads the field without taking the lock see a fully built instance.
     */
    public volatile AlarmDao alarmDao;
    /**
     * Typed CountFormatter and filled by downloadedSongDao() with a CountFormatter_Impl; the field
     * name has to match what that getter reads and writes.
     */
    public volatile CountFormatter downloadedSongDao;
    public volatile ImportedSongDao importedSongDao;
    public volatile PlaylistDao playlistDao;
    public volatile PlaylistSongDao playlistSongDao;
    public volatile SongAddDao songAddDao;
    public volatile SongActionDao songActionDao;
    public volatile SongPlayActionDao songPlayActionDao;
    public volatile SongUploadDao songUploadDao;
    public volatile SongHistoryDao songHistoryDao;
    public volatile GeneralActionDao generalActionDao;

    /**
     * Builds the t0.b0.g value from this database, two maps that are never filled before being
     * passed on, and the names of the thirteen tables, which match name for name the tables that
     * the callback in g(t0.b0.a) creates and drops.
     */
    @Override
    public t0.b0.g f() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new t0.b0.g(this, hashMap, hashMap2, "playlist", "playlist_song_rel", "request", "song", "song_action", "song_play_action", "downloaded_songs", "general_actions", "alarms", "song_uploads", "imported_songs", "song_history", "song_add");
    }

    /**
     * Builds the helper from an anonymous callback plus two fixed strings, the first of which
     * equals the identity_hash that a() writes. It then reads the context and name from the
     * configuration, rejects a null context, and returns whatever databaseConfiguration.a.a
     * produces for the context, name, helper and false.
     */
    @Override
    public t0.d0.a.c g(t0.b0.a databaseConfiguration) {
        // Schema version 7: creates, drops and validates all tables.
        t0.b0.i roomOpenHelper = new t0.b0.i(databaseConfiguration, new t0.b0.i.a(7) {
            // Runs the thirteen CREATE TABLE statements, their indices and the master-table row in
            // one fixed sequence. IF NOT EXISTS turns each statement into a no-op for a table or
            // index already present, so a repeat run keeps existing rows. Every column list here
            // must stay in step with the expected entries in g(t0.d0.a.b), or that check reports
            // the table as mismatched.
            @Override
            public void a(t0.d0.a.b supportSQLiteDatabase) {
                // The cast assumes the database passed in is a t0.d0.a.f.a; any other type fails
                // here with ClassCastException before a single table is made.
                t0.d0.a.f.a frameworkSQLiteDatabase = (t0.d0.a.f.a) supportSQLiteDatabase;
                // played_last and is_owner are the only columns in the schema with a DEFAULT, 0;
                // their expected entries in g(t0.d0.a.b) carry "0" in the default position, so
                // changing the default here means changing it there too.
                frameworkSQLiteDatabase.h.execSQL("CREATE TABLE IF NOT EXISTS `playlist` (`pk` INTEGER NOT NULL, `name` TEXT NOT NULL, `slug` TEXT, `count` INTEGER NOT NULL, `description` TEXT, `duration` TEXT, `thumbnail` TEXT, `shareUrl` TEXT NOT NULL, `playlist_type` TEXT, `offset` INTEGER NOT NULL, `played_last` INTEGER NOT NULL DEFAULT 0, `is_owner` INTEGER NOT NULL DEFAULT 0, `playlist_owner_name` TEXT, `playlist_owner_slug` TEXT, `playlist_owner_thumbnail` TEXT, PRIMARY KEY(`pk`))");
                frameworkSQLiteDatabase.h.execSQL("CREATE INDEX IF NOT EXISTS `index_playlist_pk` ON `playlist` (`pk`)");
                // The composite key (playlist_id, song_id) allows a song at most once per
                // playlist, so a plain INSERT of a second row with the same pair fails. Both
                // columns reference pk in playlist and song; because d(t0.d0.a.b) turns
                // foreign_keys on, a row naming a missing playlist or song cannot be inserted, and
                // with NO ACTION a parent row still referenced here cannot be deleted.
                frameworkSQLiteDatabase.h.execSQL("CREATE TABLE IF NOT EXISTS `playlist_song_rel` (`playlist_id` INTEGER NOT NULL, `song_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `heard` INTEGER NOT NULL, PRIMARY KEY(`playlist_id`, `song_id`), FOREIGN KEY(`playlist_id`) REFERENCES `playlist`(`pk`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`song_id`) REFERENCES `song`(`pk`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                frameworkSQLiteDatabase.h.execSQL("CREATE INDEX IF NOT EXISTS `index_playlist_song_rel_playlist_id` ON `playlist_song_rel` (`playlist_id`)");
                frameworkSQLiteDatabase.h.execSQL("CREATE INDEX IF NOT EXISTS `index_playlist_song_rel_song_id` ON `playlist_song_rel` (`song_id`)");
                // AUTOINCREMENT, used here and by song_play_action, general_actions and song_add,
                // keeps SQLite from reusing an id and records the highest one in sqlite_sequence.
                // DELETE FROM does not reset that record: if the last id was 12 and d() clears the
                // table, the next insert still gets 13.
                frameworkSQLiteDatabase.h.execSQL("CREATE TABLE IF NOT EXISTS `request` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `recorded_at` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `file_path` TEXT NOT NULL, `status` TEXT NOT NULL)");
                frameworkSQLiteDatabase.h.execSQL("CREATE INDEX IF NOT EXISTS `index_request_id` ON `request` (`id`)");
                // pk has no AUTOINCREMENT, so rows keep whatever key is inserted; this table is
                // the parent of playlist_song_rel.song_id.
                frameworkSQLiteDatabase.h.execSQL("CREATE TABLE IF NOT EXISTS `song` (`pk` INTEGER NOT NULL, `title` TEXT NOT NULL, `artist` TEXT, `audio_file` TEXT NOT NULL, `waveformURL` TEXT, `thumbnail` TEXT NOT NULL, `duration` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`pk`))");
                frameworkSQLiteDatabase.h.execSQL("CREATE INDEX IF NOT EXISTS `index_song_pk` ON `song` (`pk`)");
                // liked is the only nullable column, so a row can hold no value there, distinct
                // from any stored number, while repeat_times must always be given.
                frameworkSQLiteDatabase.h.execSQL("CREATE TABLE IF NOT EXISTS `song_action` (`pk` INTEGER NOT NULL, `liked` INTEGER, `repeat_times` INTEGER NOT NULL, PRIMARY KEY(`pk`))");
                frameworkSQLiteDatabase.h.execSQL("CREATE INDEX IF NOT EXISTS `index_song_action_pk` ON `song_action` (`pk`)");
                // Rows are keyed by their own generated id, so any number of rows may share one
                // pk; the separate pk index lets lookups by pk avoid scanning the whole table.
                frameworkSQLiteDatabase.h.execSQL("CREATE TABLE IF NOT EXISTS `song_play_action` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pk` INTEGER NOT NULL, `full_play` INTEGER NOT NULL, `percentage_play` REAL NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL)");
                frameworkSQLiteDatabase.h.execSQL("CREATE INDEX IF NOT EXISTS `index_song_play_action_id` ON `song_play_action` (`id`)");
                frameworkSQLiteDatabase.h.execSQL("CREATE INDEX IF NOT EXISTS `index_song_play_action_pk` ON `song_play_action` (`pk`)");
                // The key is the TEXT id, while pk is a plain NOT NULL integer without UNIQUE, so
                // two rows may share a pk as long as their ids differ. No index is created beyond
                // the key.
                frameworkSQLiteDatabase.h.execSQL("CREATE TABLE IF NOT EXISTS `downloaded_songs` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT, `waveformURL` TEXT, `thumbnail` TEXT NOT NULL, `duration` INTEGER NOT NULL, `description` TEXT NOT NULL, `storage_type` TEXT NOT NULL, `storage_path` TEXT NOT NULL, `pk` INTEGER NOT NULL, `share_url` TEXT, `rating` INTEGER, PRIMARY KEY(`id`))");
                // Apart from the key, only action_type is required; object_id, content_type,
                // context and performed may each be null.
                frameworkSQLiteDatabase.h.execSQL("CREATE TABLE IF NOT EXISTS `general_actions` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `object_id` INTEGER, `action_type` TEXT NOT NULL, `content_type` TEXT, `context` TEXT, `performed` TEXT)");
                // id has no AUTOINCREMENT, so each alarm's key comes from the inserted row;
                // enabled, repeat and the seven weekday columns are separate required INTEGER
                // columns, and songName and songId are required TEXT.
                frameworkSQLiteDatabase.h.execSQL("CREATE TABLE IF NOT EXISTS `alarms` (`id` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `meridiem` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `repeat` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `songName` TEXT NOT NULL, `songId` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Every column is NOT NULL, so a row needs all seven values, upload_id and
                // song_file_path included, at the moment it is written.
                frameworkSQLiteDatabase.h.execSQL("CREATE TABLE IF NOT EXISTS `song_uploads` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `percent_uploaded` INTEGER NOT NULL, `upload_offset` INTEGER NOT NULL, `upload_status` INTEGER NOT NULL, `song_file_path` TEXT NOT NULL, `upload_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Unlike downloaded_songs and song_history, artist is required here; clipart_path,
                // description and thumbnail are the nullable columns.
                frameworkSQLiteDatabase.h.execSQL("CREATE TABLE IF NOT EXISTS `imported_songs` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `duration` INTEGER NOT NULL, `upload_status` INTEGER NOT NULL, `audio_path` TEXT NOT NULL, `clipart_path` TEXT, `song_id` INTEGER NOT NULL, `percentage_completed` INTEGER NOT NULL, `description` TEXT, `thumbnail` TEXT, PRIMARY KEY(`id`))");
                // time alone is the key, so two entries with the same time value cannot coexist
                // and a plain INSERT of the second fails, while one pk may appear under many
                // different times.
                frameworkSQLiteDatabase.h.execSQL("CREATE TABLE IF NOT EXISTS `song_history` (`time` INTEGER NOT NULL, `pk` INTEGER NOT NULL, `title` TEXT NOT NULL, `artist` TEXT, `thumbnail` TEXT, PRIMARY KEY(`time`))");
                // md5, playlist_slug and title are required TEXT; the row id is generated, so
                // callers do not supply it.
                frameworkSQLiteDatabase.h.execSQL("CREATE TABLE IF NOT EXISTS `song_add` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `md5` TEXT NOT NULL, `upload_status` INTEGER NOT NULL, `playlist_slug` TEXT NOT NULL, `is_user_playlist` INTEGER NOT NULL, `song_pk` INTEGER NOT NULL, `title` TEXT NOT NULL, `add_status` INTEGER NOT NULL)");
                // Created with IF NOT EXISTS like the app tables, so a second run of a() leaves it
                // in place.
                frameworkSQLiteDatabase.h.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one row under id 42, overwriting it on a repeat
                // run instead of failing on the duplicate key; the stored string is the same one
                // passed to the helper as the first string after the callback.
                frameworkSQLiteDatabase.h.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e6529028cc769718b007788481d519b')");
            }

            // Drops all thirteen tables with IF EXISTS, so a table that is already gone does not
            // stop the remaining drops. Afterwards, when the h_3 list is set, it calls
            // Objects.requireNonNull on each element, which throws NullPointerException at the
            // first null entry; nothing else is done with the elements.
            @Override
            public void b(t0.d0.a.b supportSQLiteDatabase) {
                t0.d0.a.f.a frameworkSQLiteDatabase = (t0.d0.a.f.a) supportSQLiteDatabase;
                frameworkSQLiteDatabase.h.execSQL("DROP TABLE IF EXISTS `playlist`");
                frameworkSQLiteDatabase.h.execSQL("DROP TABLE IF EXISTS `playlist_song_rel`");
                frameworkSQLiteDatabase.h.execSQL("DROP TABLE IF EXISTS `request`");
                frameworkSQLiteDatabase.h.execSQL("DROP TABLE IF EXISTS `song`");
                frameworkSQLiteDatabase.h.execSQL("DROP TABLE IF EXISTS `song_action`");
                frameworkSQLiteDatabase.h.execSQL("DROP TABLE IF EXISTS `song_play_action`");
                frameworkSQLiteDatabase.h.execSQL("DROP TABLE IF EXISTS `downloaded_songs`");
                frameworkSQLiteDatabase.h.execSQL("DROP TABLE IF EXISTS `general_actions`");
                frameworkSQLiteDatabase.h.execSQL("DROP TABLE IF EXISTS `alarms`");
                frameworkSQLiteDatabase.h.execSQL("DROP TABLE IF EXISTS `song_uploads`");
                frameworkSQLiteDatabase.h.execSQL("DROP TABLE IF EXISTS `imported_songs`");
                frameworkSQLiteDatabase.h.execSQL("DROP TABLE IF EXISTS `song_history`");
                frameworkSQLiteDatabase.h.execSQL("DROP TABLE IF EXISTS `song_add`");
                if (((t0.b0.h) SarasDatabase_Impl.this).h_3 != null) {
                    int size = ((t0.b0.h) SarasDatabase_Impl.this).h_3.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((t0.b0.h.b) ((t0.b0.h) SarasDatabase_Impl.this).h_3.get(i));
                    }
                }
            }

            // Runs no SQL; it only walks h_3 when that list is set and throws NullPointerException
            // at the first null element, the same walk b() does after its drops.
            @Override
            public void c(t0.d0.a.b supportSQLiteDatabase) {
                if (((t0.b0.h) SarasDatabase_Impl.this).h_3 != null) {
                    int size = ((t0.b0.h) SarasDatabase_Impl.this).h_3.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((t0.b0.h.b) ((t0.b0.h) SarasDatabase_Impl.this).h_3.get(i));
                    }
                }
            }

            @Override
            public void d(t0.d0.a.b supportSQLiteDatabase) {
                ((t0.b0.h) SarasDatabase_Impl.this).a_4 = supportSQLiteDatabase;
                ((t0.d0.a.f.a) supportSQLiteDatabase).h.execSQL("PRAGMA foreign_keys = ON");
                SarasDatabase_Impl.this.j(supportSQLiteDatabase);
                if (((t0.b0.h) SarasDatabase_Impl.this).h_3 != null) {
                    int size = ((t0.b0.h) SarasDatabase_Impl.this).h_3.size();
                    // A null h_3 skips this loop; otherwise the elements are visited from index 0
                    // up to size - 1.
                    for (int i = 0; i < size; i++) {
                        ((t0.b0.h) SarasDatabase_Impl.this).h_3.get(i).a(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void f(t0.d0.a.b supportSQLiteDatabase) {
                // Only forwards the database to t0.b0.p.b.a; no other step is taken here.
                t0.b0.p.b.a(supportSQLiteDatabase);
            }

            // Empty body: calling it has no effect on the database.
            @Override
            public void e(t0.d0.a.b supportSQLiteDatabase) {
            }

            // Checks the thirteen tables in creation order. For each it builds an expected
            // definition from column entries, a set from f.b.a.a.a.N and an index set, then
            // compares it with equals against the value built from the open database and the table
            // name. The first table that differs ends the method with false and a message naming
            // that table and its entity class with Expected and Found parts; only when song_add,
            // the last, also matches does it return true with a null message. A database whose
            // playlist lacked is_owner returns false for playlist alone, however many later tables
            // also differ.
            @Override
            public t0.b0.i.b g(t0.d0.a.b supportSQLiteDatabase) {
                // Sized for the fifteen playlist columns: fourteen are put here and the last,
                // playlist_owner_thumbnail, goes to f.b.a.a.a.N together with the map.
                HashMap hashMap = new HashMap(15);
                // In each entry the boolean matches the column's NOT NULL, the following number is
                // the column's place in PRIMARY KEY or 0 when it is not part of the key, and the
                // text after it is the DEFAULT or null; pk gets 1 as the only key column.
                hashMap.put("pk", new t0.b0.p.c.a("pk", "INTEGER", true, 1, null, 1));
                hashMap.put("name", new t0.b0.p.c.a("name", "TEXT", true, 0, null, 1));
                hashMap.put("slug", new t0.b0.p.c.a("slug", "TEXT", false, 0, null, 1));
                hashMap.put("count", new t0.b0.p.c.a("count", "INTEGER", true, 0, null, 1));
                hashMap.put("description", new t0.b0.p.c.a("description", "TEXT", false, 0, null, 1));
                hashMap.put("duration", new t0.b0.p.c.a("duration", "TEXT", false, 0, null, 1));
                hashMap.put("thumbnail", new t0.b0.p.c.a("thumbnail", "TEXT", false, 0, null, 1));
                hashMap.put("shareUrl", new t0.b0.p.c.a("shareUrl", "TEXT", true, 0, null, 1));
                hashMap.put("playlist_type", new t0.b0.p.c.a("playlist_type", "TEXT", false, 0, null, 1));
                hashMap.put("offset", new t0.b0.p.c.a("offset", "INTEGER", true, 0, null, 1));
                // "0" mirrors DEFAULT 0 in the CREATE statement; played_last and is_owner are the
                // only entries with a default.
                hashMap.put("played_last", new t0.b0.p.c.a("played_last", "INTEGER", true, 0, "0", 1));
                hashMap.put("is_owner", new t0.b0.p.c.a("is_owner", "INTEGER", true, 0, "0", 1));
                hashMap.put("playlist_owner_name", new t0.b0.p.c.a("playlist_owner_name", "TEXT", false, 0, null, 1));
                hashMap.put("playlist_owner_slug", new t0.b0.p.c.a("playlist_owner_slug", "TEXT", false, 0, null, 1));
                // The trailing number, 0 here and 2 for playlist_song_rel, equals the count of
                // foreign keys the table declares, and the returned set is passed as the third
                // constructor argument, the spot where playlist_song_rel's foreign-key entries go.
                HashSet playlistForeignKeys = f.b.a.a.a.N(hashMap, "playlist_owner_thumbnail", new t0.b0.p.c.a("playlist_owner_thumbnail", "TEXT", false, 0, null, 1), 0);
                // Expects index_playlist_pk over pk, as a() creates it; false matches that CREATE
                // INDEX having no UNIQUE.
                HashSet playlistIndices = new HashSet(1);
                playlistIndices.add(new t0.b0.p.c.d("index_playlist_pk", false, Arrays.asList("pk")));
                t0.b0.p.c tableInfo = new t0.b0.p.c("playlist", hashMap, playlistForeignKeys, playlistIndices);
                // Built from the open database and the table name, while tableInfo comes only from
                // the literals above; the equals that follows decides whether the method goes on.
                t0.b0.p.c tableInfo2 = t0.b0.p.c.a(supportSQLiteDatabase, "playlist");
                if (!tableInfo.equals(tableInfo2)) {
                    return new t0.b0.i.b(false, f.b.a.a.a.r("playlist(com.gardenor.app.data.database.entities.PlaylistEntity).\n Expected:\n", tableInfo, "\n Found:\n", tableInfo2));
                }
                // The key numbers 1 and 2 follow the order of PRIMARY KEY(`playlist_id`,
                // `song_id`) in a(), so reordering that key there means swapping them here as
                // well.
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("playlist_id", new t0.b0.p.c.a("playlist_id", "INTEGER", true, 1, null, 1));
                hashMap2.put("song_id", new t0.b0.p.c.a("song_id", "INTEGER", true, 2, null, 1));
                hashMap2.put("position", new t0.b0.p.c.a("position", "INTEGER", true, 0, null, 1));
                HashSet putAndCreateSet = f.b.a.a.a.N(hashMap2, "heard", new t0.b0.p.c.a("heard", "INTEGER", true, 0, null, 1), 2);
                // Each foreign-key entry gives the parent table, the ON UPDATE and ON DELETE
                // actions, the child columns and the parent columns, matching the two FOREIGN KEY
                // clauses in a().
                putAndCreateSet.add(new t0.b0.p.c.b("playlist", "NO ACTION", "NO ACTION", Arrays.asList("playlist_id"), Arrays.asList("pk")));
                putAndCreateSet.add(new t0.b0.p.c.b("song", "NO ACTION", "NO ACTION", Arrays.asList("song_id"), Arrays.asList("pk")));
                // Both indices are non-unique single-column ones, one for each side of the
                // relation, as created in a().
                HashSet hashSet = new HashSet(2);
                hashSet.add(new t0.b0.p.c.d("index_playlist_song_rel_playlist_id", false, Arrays.asList("playlist_id")));
                hashSet.add(new t0.b0.p.c.d("index_playlist_song_rel_song_id", false, Arrays.asList("song_id")));
                t0.b0.p.c tableInfo3 = new t0.b0.p.c("playlist_song_rel", hashMap2, putAndCreateSet, hashSet);
                t0.b0.p.c tableInfo4 = t0.b0.p.c.a(supportSQLiteDatabase, "playlist_song_rel");
                if (!tableInfo3.equals(tableInfo4)) {
                    return new t0.b0.i.b(false, f.b.a.a.a.r("playlist_song_rel(com.gardenor.app.data.database.entities.PlaylistSongRelEntity).\n Expected:\n", tableInfo3, "\n Found:\n", tableInfo4));
                }
                // Six entries for request's six columns, with id as the only key column; only
                // index_request_id is expected.
                HashMap hashMap3 = new HashMap(6);
                hashMap3.put("id", new t0.b0.p.c.a("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("name", new t0.b0.p.c.a("name", "TEXT", true, 0, null, 1));
                hashMap3.put("recorded_at", new t0.b0.p.c.a("recorded_at", "INTEGER", true, 0, null, 1));
                hashMap3.put("duration", new t0.b0.p.c.a("duration", "INTEGER", true, 0, null, 1));
                hashMap3.put("file_path", new t0.b0.p.c.a("file_path", "TEXT", true, 0, null, 1));
                HashSet putAndCreateSet2 = f.b.a.a.a.N(hashMap3, "status", new t0.b0.p.c.a("status", "TEXT", true, 0, null, 1), 0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new t0.b0.p.c.d("index_request_id", false, Arrays.asList("id")));
                t0.b0.p.c tableInfo5 = new t0.b0.p.c("request", hashMap3, putAndCreateSet2, hashSet2);
                t0.b0.p.c tableInfo6 = t0.b0.p.c.a(supportSQLiteDatabase, "request");
                if (!tableInfo5.equals(tableInfo6)) {
                    return new t0.b0.i.b(false, f.b.a.a.a.r("request(com.gardenor.app.data.database.entities.RequestEntity).\n Expected:\n", tableInfo5, "\n Found:\n", tableInfo6));
                }
                // Eight song columns; artist and waveformURL are the only ones marked nullable, as
                // in the CREATE statement.
                HashMap hashMap4 = new HashMap(8);
                hashMap4.put("pk", new t0.b0.p.c.a("pk", "INTEGER", true, 1, null, 1));
                hashMap4.put("title", new t0.b0.p.c.a("title", "TEXT", true, 0, null, 1));
                hashMap4.put("artist", new t0.b0.p.c.a("artist", "TEXT", false, 0, null, 1));
                hashMap4.put("audio_file", new t0.b0.p.c.a("audio_file", "TEXT", true, 0, null, 1));
                hashMap4.put("waveformURL", new t0.b0.p.c.a("waveformURL", "TEXT", false, 0, null, 1));
                hashMap4.put("thumbnail", new t0.b0.p.c.a("thumbnail", "TEXT", true, 0, null, 1));
                hashMap4.put("duration", new t0.b0.p.c.a("duration", "INTEGER", true, 0, null, 1));
                HashSet putAndCreateSet3 = f.b.a.a.a.N(hashMap4, "description", new t0.b0.p.c.a("description", "TEXT", true, 0, null, 1), 0);
                HashSet hashSet3 = new HashSet(1);
                hashSet3.add(new t0.b0.p.c.d("index_song_pk", false, Arrays.asList("pk")));
                t0.b0.p.c tableInfo7 = new t0.b0.p.c("song", hashMap4, putAndCreateSet3, hashSet3);
                t0.b0.p.c tableInfo8 = t0.b0.p.c.a(supportSQLiteDatabase, "song");
                if (!tableInfo7.equals(tableInfo8)) {
                    return new t0.b0.i.b(false, f.b.a.a.a.r("song(com.gardenor.app.data.database.entities.SongEntity).\n Expected:\n", tableInfo7, "\n Found:\n", tableInfo8));
                }
                // liked is expected nullable and the other two columns required.
                HashMap hashMap5 = new HashMap(3);
                hashMap5.put("pk", new t0.b0.p.c.a("pk", "INTEGER", true, 1, null, 1));
                hashMap5.put("liked", new t0.b0.p.c.a("liked", "INTEGER", false, 0, null, 1));
                HashSet putAndCreateSet4 = f.b.a.a.a.N(hashMap5, "repeat_times", new t0.b0.p.c.a("repeat_times", "INTEGER", true, 0, null, 1), 0);
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new t0.b0.p.c.d("index_song_action_pk", false, Arrays.asList("pk")));
                t0.b0.p.c tableInfo9 = new t0.b0.p.c("song_action", hashMap5, putAndCreateSet4, hashSet4);
                t0.b0.p.c tableInfo10 = t0.b0.p.c.a(supportSQLiteDatabase, "song_action");
                if (!tableInfo9.equals(tableInfo10)) {
                    return new t0.b0.i.b(false, f.b.a.a.a.r("song_action(com.gardenor.app.data.database.entities.SongActionEntity).\n Expected:\n", tableInfo9, "\n Found:\n", tableInfo10));
                }
                // percentage_play is the only REAL column in the schema; two indices are expected,
                // one on id and one on pk.
                HashMap hashMap6 = new HashMap(6);
                hashMap6.put("id", new t0.b0.p.c.a("id", "INTEGER", true, 1, null, 1));
                hashMap6.put("pk", new t0.b0.p.c.a("pk", "INTEGER", true, 0, null, 1));
                hashMap6.put("full_play", new t0.b0.p.c.a("full_play", "INTEGER", true, 0, null, 1));
                hashMap6.put("percentage_play", new t0.b0.p.c.a("percentage_play", "REAL", true, 0, null, 1));
                hashMap6.put("start_time", new t0.b0.p.c.a("start_time", "INTEGER", true, 0, null, 1));
                HashSet putAndCreateSet5 = f.b.a.a.a.N(hashMap6, "end_time", new t0.b0.p.c.a("end_time", "INTEGER", true, 0, null, 1), 0);
                HashSet hashSet5 = new HashSet(2);
                hashSet5.add(new t0.b0.p.c.d("index_song_play_action_id", false, Arrays.asList("id")));
                hashSet5.add(new t0.b0.p.c.d("index_song_play_action_pk", false, Arrays.asList("pk")));
                t0.b0.p.c tableInfo11 = new t0.b0.p.c("song_play_action", hashMap6, putAndCreateSet5, hashSet5);
                t0.b0.p.c tableInfo12 = t0.b0.p.c.a(supportSQLiteDatabase, "song_play_action");
                if (!tableInfo11.equals(tableInfo12)) {
                    return new t0.b0.i.b(false, f.b.a.a.a.r("song_play_action(com.gardenor.app.data.database.entities.SongPlayActionEntity).\n Expected:\n", tableInfo11, "\n Found:\n", tableInfo12));
                }
                // The key is the TEXT id; pk gets key position 0 because it is not part of this
                // table's PRIMARY KEY.
                HashMap hashMap7 = new HashMap(12);
                hashMap7.put("id", new t0.b0.p.c.a("id", "TEXT", true, 1, null, 1));
                hashMap7.put("title", new t0.b0.p.c.a("title", "TEXT", true, 0, null, 1));
                hashMap7.put("artist", new t0.b0.p.c.a("artist", "TEXT", false, 0, null, 1));
                hashMap7.put("waveformURL", new t0.b0.p.c.a("waveformURL", "TEXT", false, 0, null, 1));
                hashMap7.put("thumbnail", new t0.b0.p.c.a("thumbnail", "TEXT", true, 0, null, 1));
                hashMap7.put("duration", new t0.b0.p.c.a("duration", "INTEGER", true, 0, null, 1));
                hashMap7.put("description", new t0.b0.p.c.a("description", "TEXT", true, 0, null, 1));
                hashMap7.put("storage_type", new t0.b0.p.c.a("storage_type", "TEXT", true, 0, null, 1));
                hashMap7.put("storage_path", new t0.b0.p.c.a("storage_path", "TEXT", true, 0, null, 1));
                hashMap7.put("pk", new t0.b0.p.c.a("pk", "INTEGER", true, 0, null, 1));
                hashMap7.put("share_url", new t0.b0.p.c.a("share_url", "TEXT", false, 0, null, 1));
                // An empty set stands where the other tables pass their index entries;
                // general_actions, alarms, song_uploads, imported_songs, song_history and song_add
                // are built the same way.
                t0.b0.p.c tableInfo13 = new t0.b0.p.c("downloaded_songs", hashMap7, f.b.a.a.a.N(hashMap7, "rating", new t0.b0.p.c.a("rating", "INTEGER", false, 0, null, 1), 0), new HashSet(0));
                t0.b0.p.c tableInfo14 = t0.b0.p.c.a(supportSQLiteDatabase, "downloaded_songs");
                if (!tableInfo13.equals(tableInfo14)) {
                    return new t0.b0.i.b(false, f.b.a.a.a.r("downloaded_songs(com.gardenor.app.data.database.entities.DownloadEntity).\n Expected:\n", tableInfo13, "\n Found:\n", tableInfo14));
                }
                // pk is the generated key here; no argument in these entries corresponds to
                // AUTOINCREMENT, only to type, nullability, key place and default.
                HashMap hashMap8 = new HashMap(6);
                hashMap8.put("pk", new t0.b0.p.c.a("pk", "INTEGER", true, 1, null, 1));
                hashMap8.put("object_id", new t0.b0.p.c.a("object_id", "INTEGER", false, 0, null, 1));
                hashMap8.put("action_type", new t0.b0.p.c.a("action_type", "TEXT", true, 0, null, 1));
                hashMap8.put("content_type", new t0.b0.p.c.a("content_type", "TEXT", false, 0, null, 1));
                hashMap8.put("context", new t0.b0.p.c.a("context", "TEXT", false, 0, null, 1));
                t0.b0.p.c tableInfo15 = new t0.b0.p.c("general_actions", hashMap8, f.b.a.a.a.N(hashMap8, "performed", new t0.b0.p.c.a("performed", "TEXT", false, 0, null, 1), 0), new HashSet(0));
                t0.b0.p.c tableInfo16 = t0.b0.p.c.a(supportSQLiteDatabase, "general_actions");
                if (!tableInfo15.equals(tableInfo16)) {
                    return new t0.b0.i.b(false, f.b.a.a.a.r("general_actions(com.gardenor.app.data.database.entities.GeneralActionEntity).\n Expected:\n", tableInfo15, "\n Found:\n", tableInfo16));
                }
                // Fifteen alarm columns, all required, with id as the only key column.
                HashMap hashMap9 = new HashMap(15);
                hashMap9.put("id", new t0.b0.p.c.a("id", "INTEGER", true, 1, null, 1));
                hashMap9.put("hour", new t0.b0.p.c.a("hour", "INTEGER", true, 0, null, 1));
                hashMap9.put("minute", new t0.b0.p.c.a("minute", "INTEGER", true, 0, null, 1));
                hashMap9.put("meridiem", new t0.b0.p.c.a("meridiem", "INTEGER", true, 0, null, 1));
                hashMap9.put("enabled", new t0.b0.p.c.a("enabled", "INTEGER", true, 0, null, 1));
                hashMap9.put("repeat", new t0.b0.p.c.a("repeat", "INTEGER", true, 0, null, 1));
                hashMap9.put("sunday", new t0.b0.p.c.a("sunday", "INTEGER", true, 0, null, 1));
                hashMap9.put("monday", new t0.b0.p.c.a("monday", "INTEGER", true, 0, null, 1));
                hashMap9.put("tuesday", new t0.b0.p.c.a("tuesday", "INTEGER", true, 0, null, 1));
                hashMap9.put("wednesday", new t0.b0.p.c.a("wednesday", "INTEGER", true, 0, null, 1));
                hashMap9.put("thursday", new t0.b0.p.c.a("thursday", "INTEGER", true, 0, null, 1));
                hashMap9.put("friday", new t0.b0.p.c.a("friday", "INTEGER", true, 0, null, 1));
                hashMap9.put("saturday", new t0.b0.p.c.a("saturday", "INTEGER", true, 0, null, 1));
                hashMap9.put("songName", new t0.b0.p.c.a("songName", "TEXT", true, 0, null, 1));
                t0.b0.p.c tableInfo17 = new t0.b0.p.c("alarms", hashMap9, f.b.a.a.a.N(hashMap9, "songId", new t0.b0.p.c.a("songId", "TEXT", true, 0, null, 1), 0), new HashSet(0));
                t0.b0.p.c tableInfo18 = t0.b0.p.c.a(supportSQLiteDatabase, "alarms");
                if (!tableInfo17.equals(tableInfo18)) {
                    return new t0.b0.i.b(false, f.b.a.a.a.r("alarms(com.gardenor.app.data.database.entities.AlarmEntity).\n Expected:\n", tableInfo17, "\n Found:\n", tableInfo18));
                }
                // Seven columns, all required, with the TEXT id as key.
                HashMap hashMap10 = new HashMap(7);
                hashMap10.put("id", new t0.b0.p.c.a("id", "TEXT", true, 1, null, 1));
                hashMap10.put("title", new t0.b0.p.c.a("title", "TEXT", true, 0, null, 1));
                hashMap10.put("percent_uploaded", new t0.b0.p.c.a("percent_uploaded", "INTEGER", true, 0, null, 1));
                hashMap10.put("upload_offset", new t0.b0.p.c.a("upload_offset", "INTEGER", true, 0, null, 1));
                hashMap10.put("upload_status", new t0.b0.p.c.a("upload_status", "INTEGER", true, 0, null, 1));
                hashMap10.put("song_file_path", new t0.b0.p.c.a("song_file_path", "TEXT", true, 0, null, 1));
                t0.b0.p.c tableInfo19 = new t0.b0.p.c("song_uploads", hashMap10, f.b.a.a.a.N(hashMap10, "upload_id", new t0.b0.p.c.a("upload_id", "TEXT", true, 0, null, 1), 0), new HashSet(0));
                t0.b0.p.c tableInfo20 = t0.b0.p.c.a(supportSQLiteDatabase, "song_uploads");
                if (!tableInfo19.equals(tableInfo20)) {
                    return new t0.b0.i.b(false, f.b.a.a.a.r("song_uploads(com.gardenor.app.data.database.entities.SongUploadEntity).\n Expected:\n", tableInfo19, "\n Found:\n", tableInfo20));
                }
                // Eleven columns; clipart_path, description and thumbnail are the ones expected
                // nullable.
                HashMap hashMap11 = new HashMap(11);
                hashMap11.put("id", new t0.b0.p.c.a("id", "TEXT", true, 1, null, 1));
                hashMap11.put("title", new t0.b0.p.c.a("title", "TEXT", true, 0, null, 1));
                hashMap11.put("artist", new t0.b0.p.c.a("artist", "TEXT", true, 0, null, 1));
                hashMap11.put("duration", new t0.b0.p.c.a("duration", "INTEGER", true, 0, null, 1));
                hashMap11.put("upload_status", new t0.b0.p.c.a("upload_status", "INTEGER", true, 0, null, 1));
                hashMap11.put("audio_path", new t0.b0.p.c.a("audio_path", "TEXT", true, 0, null, 1));
                hashMap11.put("clipart_path", new t0.b0.p.c.a("clipart_path", "TEXT", false, 0, null, 1));
                hashMap11.put("song_id", new t0.b0.p.c.a("song_id", "INTEGER", true, 0, null, 1));
                hashMap11.put("percentage_completed", new t0.b0.p.c.a("percentage_completed", "INTEGER", true, 0, null, 1));
                hashMap11.put("description", new t0.b0.p.c.a("description", "TEXT", false, 0, null, 1));
                t0.b0.p.c tableInfo21 = new t0.b0.p.c("imported_songs", hashMap11, f.b.a.a.a.N(hashMap11, "thumbnail", new t0.b0.p.c.a("thumbnail", "TEXT", false, 0, null, 1), 0), new HashSet(0));
                t0.b0.p.c tableInfo22 = t0.b0.p.c.a(supportSQLiteDatabase, "imported_songs");
                if (!tableInfo21.equals(tableInfo22)) {
                    return new t0.b0.i.b(false, f.b.a.a.a.r("imported_songs(com.gardenor.app.data.database.entities.ImportedSongEntity).\n Expected:\n", tableInfo21, "\n Found:\n", tableInfo22));
                }
                // time is the key column; pk is an ordinary required column.
                HashMap hashMap12 = new HashMap(5);
                hashMap12.put("time", new t0.b0.p.c.a("time", "INTEGER", true, 1, null, 1));
                hashMap12.put("pk", new t0.b0.p.c.a("pk", "INTEGER", true, 0, null, 1));
                hashMap12.put("title", new t0.b0.p.c.a("title", "TEXT", true, 0, null, 1));
                hashMap12.put("artist", new t0.b0.p.c.a("artist", "TEXT", false, 0, null, 1));
                t0.b0.p.c tableInfo23 = new t0.b0.p.c("song_history", hashMap12, f.b.a.a.a.N(hashMap12, "thumbnail", new t0.b0.p.c.a("thumbnail", "TEXT", false, 0, null, 1), 0), new HashSet(0));
                t0.b0.p.c tableInfo24 = t0.b0.p.c.a(supportSQLiteDatabase, "song_history");
                if (!tableInfo23.equals(tableInfo24)) {
                    return new t0.b0.i.b(false, f.b.a.a.a.r("song_history(com.gardenor.app.data.database.entities.SongHistoryEntity).\n Expected:\n", tableInfo23, "\n Found:\n", tableInfo24));
                }
                // Eight columns, all required, with the generated id as key.
                HashMap hashMap13 = new HashMap(8);
                hashMap13.put("id", new t0.b0.p.c.a("id", "INTEGER", true, 1, null, 1));
                hashMap13.put("md5", new t0.b0.p.c.a("md5", "TEXT", true, 0, null, 1));
                hashMap13.put("upload_status", new t0.b0.p.c.a("upload_status", "INTEGER", true, 0, null, 1));
                hashMap13.put("playlist_slug", new t0.b0.p.c.a("playlist_slug", "TEXT", true, 0, null, 1));
                hashMap13.put("is_user_playlist", new t0.b0.p.c.a("is_user_playlist", "INTEGER", true, 0, null, 1));
                hashMap13.put("song_pk", new t0.b0.p.c.a("song_pk", "INTEGER", true, 0, null, 1));
                hashMap13.put("title", new t0.b0.p.c.a("title", "TEXT", true, 0, null, 1));
                t0.b0.p.c tableInfo25 = new t0.b0.p.c("song_add", hashMap13, f.b.a.a.a.N(hashMap13, "add_status", new t0.b0.p.c.a("add_status", "INTEGER", true, 0, null, 1), 0), new HashSet(0));
                t0.b0.p.c tableInfo26 = t0.b0.p.c.a(supportSQLiteDatabase, "song_add");
                // Reaching this point means the twelve earlier tables all matched, since each
                // mismatch has already returned.
                if (tableInfo25.equals(tableInfo26)) {
                    return new t0.b0.i.b(true, null);
                }
                return new t0.b0.i.b(false, f.b.a.a.a.r("song_add(com.gardenor.app.data.database.entities.SongAddEntity).\n Expected:\n", tableInfo25, "\n Found:\n", tableInfo26));
            }
        }, "6e6529028cc769718b007788481d519b", "64f12ec1c0601bbf617ad8dad9ee16c6");
        // Read after the helper is built, so the helper exists even when the null check below then
        // throws.
        Context context = databaseConfiguration.b;
        String name = databaseConfiguration.c;
        // A null context throws IllegalArgumentException; a null name is not checked and passes on
        // as it is.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The helper goes in together with context, name and false, and the value
        // databaseConfiguration.a.a returns for them is the method's result.
        return databaseConfiguration.a.a(new t0.d0.a.c.b(context, name, roomOpenHelper, false));
    }

    /**
     * Empties every table and compacts the file. After a() it takes the writable database; the
     * thirteen deletes run between c() and n(), starting with playlist_song_rel, the only child
     * table, before its parents playlist and song. h(), the foreign-key restore, the checkpoint
     * and the VACUUM sit in finally, so they run even when a delete throws.
     */
    @Override
    public void d() {
        a();
        t0.d0.a.b writableDatabase = super.d.getWritableDatabase();
        // Foreign keys are deferred on API 21+ and switched off on older versions while all rows are deleted.
        boolean supportsDeferForeignKeys = Build.VERSION.SDK_INT >= 21;
        try {
            // SQLite ignores a change to foreign_keys made while a transaction is open, so this
            // switch only takes effect if it runs while none is.
            if (!supportsDeferForeignKeys) {
                ((t0.d0.a.f.a) writableDatabase).h.execSQL("PRAGMA foreign_keys = FALSE");
            }
            c();
            // defer_foreign_keys postpones the checks until commit, so rows removed in between may
            // briefly break references. SQLite clears this setting on its own at each COMMIT or
            // ROLLBACK, which is why finally has nothing to undo on API 21 and above.
            if (supportsDeferForeignKeys) {
                ((t0.d0.a.f.a) writableDatabase).h.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            ((t0.d0.a.f.a) writableDatabase).h.execSQL("DELETE FROM `playlist_song_rel`");
            ((t0.d0.a.f.a) writableDatabase).h.execSQL("DELETE FROM `playlist`");
            ((t0.d0.a.f.a) writableDatabase).h.execSQL("DELETE FROM `request`");
            ((t0.d0.a.f.a) writableDatabase).h.execSQL("DELETE FROM `song`");
            ((t0.d0.a.f.a) writableDatabase).h.execSQL("DELETE FROM `song_action`");
            ((t0.d0.a.f.a) writableDatabase).h.execSQL("DELETE FROM `song_play_action`");
            ((t0.d0.a.f.a) writableDatabase).h.execSQL("DELETE FROM `downloaded_songs`");
            ((t0.d0.a.f.a) writableDatabase).h.execSQL("DELETE FROM `general_actions`");
            ((t0.d0.a.f.a) writableDatabase).h.execSQL("DELETE FROM `alarms`");
            ((t0.d0.a.f.a) writableDatabase).h.execSQL("DELETE FROM `song_uploads`");
            ((t0.d0.a.f.a) writableDatabase).h.execSQL("DELETE FROM `imported_songs`");
            ((t0.d0.a.f.a) writableDatabase).h.execSQL("DELETE FROM `song_history`");
            ((t0.d0.a.f.a) writableDatabase).h.execSQL("DELETE FROM `song_add`");
            // Runs only when every delete succeeded; a throwing delete skips it and goes straight
            // to finally.
            n();
        } finally {
            // Runs on both the success and the failure path.
            h();
            // Restores enforcement on the API levels where it was switched off above; without it,
            // later writes on this connection would go unchecked.
            if (!supportsDeferForeignKeys) {
                ((t0.d0.a.f.a) writableDatabase).h.execSQL("PRAGMA foreign_keys = TRUE");
            }
            t0.d0.a.f.a frameworkSQLiteDatabase = (t0.d0.a.f.a) writableDatabase;
            frameworkSQLiteDatabase.j(new t0.d0.a.a("PRAGMA wal_checkpoint(FULL)")).close();
            // VACUUM cannot run inside a transaction.
            if (!frameworkSQLiteDatabase.f()) {
                // VACUUM rebuilds the file, so the pages freed by the deletes are handed back to
                // the file system instead of staying reserved.
                frameworkSQLiteDatabase.h.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked locking: once the field is set, the unlocked read returns it at once.
     * Otherwise the lock on this, together with the second null check, lets only one of two racing
     * threads build a SongActionDao_Impl; the other finds it set and returns the same instance.
     */
    @Override
    public SongActionDao songActionDao() {
        SongActionDao songActionDao;
        if (this.songActionDao != null) {
            return this.songActionDao;
        }
        // All eleven getters lock on this, so while one thread builds a DAO here, any other getter
        // that finds its own field null waits on the same monitor.
        synchronized (this) {
            if (this.songActionDao == null) {
                this.songActionDao = new SongActionDao_Impl(this);
            }
            // Copied into a local inside the lock so the value returned is the one seen there,
            // without a second volatile read afterwards.
            songActionDao = this.songActionDao;
        }
        return songActionDao;
    }

    /**
     * Same double-checked scheme as songActionDao(), caching one PlaylistDao_Impl bound to this
     * database.
     */
    @Override
    public PlaylistDao playlistDao() {
        PlaylistDao playlistDao;
        if (this.playlistDao != null) {
            return this.playlistDao;
        }
        synchronized (this) {
            if (this.playlistDao == null) {
                this.playlistDao = new PlaylistDao_Impl(this);
            }
            playlistDao = this.playlistDao;
        }
        return playlistDao;
    }

    /**
     * Builds one GeneralActionDao_Impl on first call under the shared lock and returns the cached
     * one afterwards.
     */
    @Override
    public GeneralActionDao generalActionDao() {
        GeneralActionDao generalActionDao;
        if (this.generalActionDao != null) {
            return this.generalActionDao;
        }
        synchronized (this) {
            if (this.generalActionDao == null) {
                this.generalActionDao = new GeneralActionDao_Impl(this);
            }
            generalActionDao = this.generalActionDao;
        }
        return generalActionDao;
    }

    /**
     * Caches one AlarmDao_Impl; after the first call no lock is taken because the volatile field
     * is already set.
     */
    @Override
    public AlarmDao alarmDao() {
        AlarmDao alarmDao;
        if (this.alarmDao != null) {
            return this.alarmDao;
        }
        synchronized (this) {
            if (this.alarmDao == null) {
                this.alarmDao = new AlarmDao_Impl(this);
            }
            alarmDao = this.alarmDao;
        }
        return alarmDao;
    }

    /**
     * Same scheme for SongUploadDao: fast unlocked read, then a locked second check before
     * building SongUploadDao_Impl.
     */
    @Override
    public SongUploadDao songUploadDao() {
        SongUploadDao songUploadDao;
        if (this.songUploadDao != null) {
            return this.songUploadDao;
        }
        synchronized (this) {
            if (this.songUploadDao == null) {
                this.songUploadDao = new SongUploadDao_Impl(this);
            }
            songUploadDao = this.songUploadDao;
        }
        return songUploadDao;
    }

    /**
     * Returns the CountFormatter_Impl cached in downloadedSongDao, built once under the same lock
     * as the other getters.
     */
    @Override
    public CountFormatter downloadedSongDao() {
        CountFormatter countFormatter;
        if (this.downloadedSongDao != null) {
            return this.downloadedSongDao;
        }
        synchronized (this) {
            if (this.downloadedSongDao == null) {
                this.downloadedSongDao = new CountFormatter_Impl(this);
            }
            countFormatter = this.downloadedSongDao;
        }
        return countFormatter;
    }

    /**
     * Builds one SongHistoryDao_Impl on first use and hands back the same instance on every later
     * call.
     */
    @Override
    public SongHistoryDao songHistoryDao() {
        SongHistoryDao songHistoryDao;
        if (this.songHistoryDao != null) {
            return this.songHistoryDao;
        }
        synchronized (this) {
            if (this.songHistoryDao == null) {
                this.songHistoryDao = new SongHistoryDao_Impl(this);
            }
            songHistoryDao = this.songHistoryDao;
        }
        return songHistoryDao;
    }

    /**
     * Same double-checked scheme, caching one ImportedSongDao_Impl bound to this database.
     */
    @Override
    public ImportedSongDao importedSongDao() {
        ImportedSongDao importedSongDao;
        if (this.importedSongDao != null) {
            return this.importedSongDao;
        }
        synchronized (this) {
            if (this.importedSongDao == null) {
                this.importedSongDao = new ImportedSongDao_Impl(this);
            }
            importedSongDao = this.importedSongDao;
        }
        return importedSongDao;
    }

    /**
     * Caches one SongAddDao_Impl; two threads arriving together while the field is null still end
     * up with one instance.
     */
    @Override
    public SongAddDao songAddDao() {
        SongAddDao songAddDao;
        if (this.songAddDao != null) {
            return this.songAddDao;
        }
        synchronized (this) {
            if (this.songAddDao == null) {
                this.songAddDao = new SongAddDao_Impl(this);
            }
            songAddDao = this.songAddDao;
        }
        return songAddDao;
    }

    /**
     * Builds one PlaylistSongDao_Impl under the shared lock and returns the cached instance on
     * later calls.
     */
    @Override
    public PlaylistSongDao playlistSongDao() {
        PlaylistSongDao playlistSongDao;
        if (this.playlistSongDao != null) {
            return this.playlistSongDao;
        }
        synchronized (this) {
            if (this.playlistSongDao == null) {
                this.playlistSongDao = new PlaylistSongDao_Impl(this);
            }
            playlistSongDao = this.playlistSongDao;
        }
        return playlistSongDao;
    }

    /**
     * Last of the eleven getters: the same unlocked read, locked second check and single
     * SongPlayActionDao_Impl.
     */
    @Override
    public SongPlayActionDao songPlayActionDao() {
        SongPlayActionDao songPlayActionDao;
        if (this.songPlayActionDao != null) {
            return this.songPlayActionDao;
        }
        synchronized (this) {
            if (this.songPlayActionDao == null) {
                this.songPlayActionDao = new SongPlayActionDao_Impl(this);
            }
            songPlayActionDao = this.songPlayActionDao;
        }
        return songPlayActionDao;
    }
}
