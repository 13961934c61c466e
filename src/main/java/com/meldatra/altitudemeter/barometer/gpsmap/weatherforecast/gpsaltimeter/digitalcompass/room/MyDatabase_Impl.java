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
import app.ui.e_2;
import app.ui.l_2;
import app.ui.u_2;

public final class MyDatabase_Impl extends MyDatabase {
    /**
     * Volatile so the unlocked read in imageDao() never sees a half-built ImageDaoImpl published
     * by another thread.
     */
    public volatile ImageDao _imageDao;

    @Override
    public n2.b_2 d(e_2 configuration) {
        final u_2 _openCallback = new u_2(configuration, new u_2.a_2(8) {
            // Drops the schema and checks every registered callback.
            @Override
            public void b(n2.a_2 _db) {
                // IF EXISTS lets this run on a database that never had the table.
                _db.m("DROP TABLE IF EXISTS `ImageEntity`");
                if (MyDatabase_Impl.this.f != null) {
                    for (int _i = 0, _size = MyDatabase_Impl.this.f.size(); _i < _size; _i++) {
                        MyDatabase_Impl.this.f.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c(n2.a_2 _db) {
                if (MyDatabase_Impl.this.f != null) {
                    for (int _i = 0, _size = MyDatabase_Impl.this.f.size(); _i < _size; _i++) {
                        MyDatabase_Impl.this.f.get(_i).getClass();
                    }
                }
            }

            // Stores the opened database and notifies every registered callback.
            @Override
            public void d(n2.a_2 _db) {
                // Assigned before k(_db) and the callback loop run, so the field is already set
                // while they execute.
                MyDatabase_Impl.this.a = _db;
                MyDatabase_Impl.this.k(_db);
                if (MyDatabase_Impl.this.f != null) {
                    for (int _i = 0, _size = MyDatabase_Impl.this.f.size(); _i < _size; _i++) {
                        MyDatabase_Impl.this.f.get(_i).a(_db);
                    }
                }
            }

            // Creates the schema and records its identity hash.
            @Override
            public void a(n2.a_2 _db) {
                // Columns here must match the map built in g(); any difference makes g() report
                // the table as invalid.
                _db.m("CREATE TABLE IF NOT EXISTS `ImageEntity` (`imageUri` TEXT NOT NULL, `title` TEXT NOT NULL, `address` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TAG` TEXT NOT NULL)");
                _db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Keep this hash identical to the first hash argument passed after this callback,
                // and change both together.
                _db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0bede01a130e770b9361ccd9fcd5c314')");
            }

            @Override
            public void e(n2.a_2 _db) {
            }

            @Override
            public void f(n2.a_2 _db) {
                m2.c_2.a(_db);
            }

            // Compares the expected ImageEntity table with the one found in the database.
            @Override
            public u_2.b_2 g(n2.a_2 _db) {
                final HashMap<String, m2.d_2.a_2> _columnsImageEntity = new HashMap<String, m2.d_2.a_2>(5);
                _columnsImageEntity.put("imageUri", new m2.d_2.a_2("imageUri", "TEXT", true, 0, null, 1));
                _columnsImageEntity.put("title", new m2.d_2.a_2("title", "TEXT", true, 0, null, 1));
                _columnsImageEntity.put("address", new m2.d_2.a_2("address", "TEXT", true, 0, null, 1));
                _columnsImageEntity.put("id", new m2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsImageEntity.put("TAG", new m2.d_2.a_2("TAG", "TEXT", true, 0, null, 1));
                final HashSet<m2.d_2.b_2> _foreignKeysImageEntity = new HashSet<m2.d_2.b_2>(0);
                final HashSet<m2.d_2.d_3> _indicesImageEntity = new HashSet<m2.d_2.d_3>(0);
                final m2.d_2 _infoImageEntity = new m2.d_2("ImageEntity", _columnsImageEntity, _foreignKeysImageEntity, _indicesImageEntity);
                final m2.d_2 _existingImageEntity = m2.d_2.a(_db, "ImageEntity");
                // On mismatch the result carries false plus the expected and found table
                // descriptions.
                if (!_infoImageEntity.equals(_existingImageEntity)) {
                    return new u_2.b_2(false, "ImageEntity(com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room.ImageEntity).\n"
                            + " Expected:\n" + _infoImageEntity + "\n"
                            + " Found:\n" + _existingImageEntity);
                }
                return new u_2.b_2(true, null);
            }
        }, "0bede01a130e770b9361ccd9fcd5c314", "bcef15e6e5c6cd67ee107e34db7fc14a");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // Only the context is checked here; the name is passed on even if null.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final n2.b_2.b_3 _sqliteConfig = new n2.b_2.b_3(_context, _name, _openCallback, false);
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    public l_2 c() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // ImageEntity is the only table passed; there are no shadow tables or views.
        return new l_2(this, _shadowTablesMap, _viewTables, "ImageEntity");
    }

    @Override
    public List<l2.b_2> e(Map<Class<? extends l2.a_2>, l2.a_2> autoMigrationSpecs) {
        // No automatic migrations; the returned empty list is fixed-size, so adding to it throws.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends l2.a_2>> f() {
        final HashSet<Class<? extends l2.a_2>> _autoMigrationSpecs = new HashSet<Class<? extends l2.a_2>>();
        return _autoMigrationSpecs;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ImageDao is registered with an empty converter list.
        _typeConvertersMap.put(ImageDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public ImageDao imageDao() {
        if (_imageDao != null) {
            return _imageDao;
        } else {
            // Re-check under the lock: two threads that both saw null still create only one
            // ImageDaoImpl.
            synchronized (this) {
                if(_imageDao == null) {
                    _imageDao = new ImageDaoImpl(this);
                }
                return _imageDao;
            }
        }
    }
}
