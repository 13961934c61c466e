/*
 * Concrete Room database that builds the SQLite open helper, creates and checks the single
 * ImageEntity table, and supplies the DAO. createOpenHelper() wires a RoomOpenHelper delegate
 * whose hooks create, drop, validate and open the schema. onOpen() stores the live database in
 * mDatabase, and later calls such as clearAllTables() reach it through getOpenHelper(). The
 * invalidation tracker watches ImageEntity so observers learn of writes, and imageDao() lazily
 * creates one ImageDaoImpl bound to this database.
 */
package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.ImageDao;
import dao.ImageDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class MyDatabase_Impl extends MyDatabase {
    /**
     * Cached DAO. It is volatile so a thread reading it outside the lock in imageDao() sees a
     * fully built instance.
     */
    public volatile ImageDao _imageDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(8) gives schema version 8. The two strings after the delegate are the identity
        // hash this schema writes into room_master_table and the legacy hash, which Room compares
        // with the stored value when the file is opened.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
            // Drops the schema and checks every registered callback.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // IF EXISTS lets this run on a file where the table was never made.
                _db.execSQL("DROP TABLE IF EXISTS `ImageEntity`");
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MyDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        MyDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MyDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        MyDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            // Stores the opened database and notifies every registered callback.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Assigned before internalInitInvalidationTracker(_db) and the callback loop run, so
                // the field is already set while they execute.
                MyDatabase_Impl.this.mDatabase = _db;
                MyDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MyDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        MyDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Creates the schema and records its identity hash.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Columns here must match the map built in onValidateSchema(); any difference makes onValidateSchema() report
                // the table as invalid.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ImageEntity` (`imageUri` TEXT NOT NULL, `title` TEXT NOT NULL, `address` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TAG` TEXT NOT NULL)");
                // room_master_table keeps one row whose identity_hash Room reads on later opens to
                // spot a schema that no longer matches this code; INSERT OR REPLACE keeps it at
                // one row if this runs again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0bede01a130e770b9361ccd9fcd5c314')");
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Drops any FTS sync triggers left in the file once migrations have run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares the expected ImageEntity table with the one found in the database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected table: every column is NOT NULL, and only id has primary-key position
                // 1, matching the PRIMARY KEY in createAllTables(). The capacity 5 is the column
                // count.
                final HashMap<String, TableInfo.Column> _columnsImageEntity = new HashMap<String, TableInfo.Column>(5);
                _columnsImageEntity.put("imageUri", new TableInfo.Column("imageUri", "TEXT", true, 0, null, 1));
                _columnsImageEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsImageEntity.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
                _columnsImageEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsImageEntity.put("TAG", new TableInfo.Column("TAG", "TEXT", true, 0, null, 1));
                // No foreign keys or indices are expected.
                final HashSet<TableInfo.ForeignKey> _foreignKeysImageEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesImageEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoImageEntity = new TableInfo("ImageEntity", _columnsImageEntity, _foreignKeysImageEntity, _indicesImageEntity);
                // TableInfo.read describes the table as SQLite reports it. Any mismatch with the
                // expected description fails validation, and both descriptions go into the
                // message.
                final TableInfo _existingImageEntity = TableInfo.read(_db, "ImageEntity");
                if (!_infoImageEntity.equals(_existingImageEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ImageEntity(com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room.ImageEntity).\n"
                            + " Expected:\n" + _infoImageEntity + "\n"
                            + " Found:\n" + _existingImageEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0bede01a130e770b9361ccd9fcd5c314", "bcef15e6e5c6cd67ee107e34db7fc14a");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A configuration without a Context is rejected here, before any helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The helper gets the configured file name and the RoomOpenHelper callback, so the
        // delegate hooks above run when the file is opened, created or upgraded. The factory in
        // the configuration builds the actual helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // Rejects calls from the main thread, since the delete and VACUUM below do disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Wrapping the delete in a Room transaction lets endTransaction() commit it and the
            // invalidation tracker notify ImageEntity observers.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ImageEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This sits in finally, so it runs even if the delete throws. A full WAL checkpoint
            // moves logged pages into the main file. VACUUM, which SQLite refuses inside a
            // transaction, runs only when no outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty and ImageEntity is the only
        // table observers can watch.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ImageEntity");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Empty list because no auto migrations are declared; getRequiredAutoMigrationSpecs()
        // likewise returns an empty set.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecs;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ImageDao is registered with an empty list, so no type converters have to be supplied for
        // it.
        _typeConvertersMap.put(ImageDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public ImageDao imageDao() {
        // The unlocked read serves the common case. The second null check inside the lock stops
        // two threads that both saw null from building two DAOs.
        if (_imageDao != null) {
            return _imageDao;
        } else {
            synchronized (this) {
                if(_imageDao == null) {
                    _imageDao = new ImageDaoImpl(this);
                }
                return _imageDao;
            }
        }
    }
}
