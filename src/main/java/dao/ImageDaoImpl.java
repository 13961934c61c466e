/*
 * Implements ImageDao on Room's runtime classes. The insert and delete statements are prepared
 * objects created once in the constructor and reused. getAll runs a fresh query each time, maps
 * every cursor row to an ImageEntity, and always closes the cursor. insert and deleteByUri each
 * run in their own transaction, which commits only when the statement succeeds.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass.room.ImageEntity;

import java.util.ArrayList;
import java.util.List;

public final class ImageDaoImpl implements ImageDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ImageEntity> __insertionAdapterOfImageEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUri;

    public ImageDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfImageEntity = new EntityInsertionAdapter<ImageEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif turns a bound id of 0 into NULL, so the database supplies the id; any
                // other id is stored as given. OR ABORT makes a constraint conflict throw.
                return "INSERT OR ABORT INTO `ImageEntity` (`imageUri`,`title`,`address`,`id`,`TAG`) VALUES (?,?,?,nullif(?, 0),?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ImageEntity entity) {
                // bindString does not accept null, so every string field must be set; the picker
                // path passes "" for the address.
                statement.bindString(1, entity.imageUri);
                statement.bindString(2, entity.title);
                statement.bindString(3, entity.address);
                statement.bindLong(4, entity.id);
                statement.bindString(5, entity.TAG);
            }
        };
        // The delete statement is shared: each call acquires it and releases it when done.
        this.__preparedStmtOfDeleteByUri = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ImageEntity WHERE imageUri = ?";
            }
        };
    }

    @Override
    public List<ImageEntity> getAll() {
        // The query takes no arguments; ordering by id descending puts the highest id, the newest
        // row, first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ImageEntity ORDER BY id DESC", 0);
        // Throws when called from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name, and a missing column throws.
            final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTAG = CursorUtil.getColumnIndexOrThrow(_cursor, "TAG");
            // Sized to the row count, so the list does not have to grow.
            final List<ImageEntity> _result = new ArrayList<ImageEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new ImageEntity(_cursor.getString(_cursorIndexOfImageUri), _cursor.getString(_cursorIndexOfTitle),
                        _cursor.getString(_cursorIndexOfAddress), _cursor.getInt(_cursorIndexOfId),
                        _cursor.getString(_cursorIndexOfTAG)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insert(ImageEntity image) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row id.
            long _result = __insertionAdapterOfImageEntity.insertAndReturnId(image);
            // Marked successful only after the insert; an exception skips this, so endTransaction
            // rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteByUri(String imageUri) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUri.acquire();
        // The URI is bound before the transaction starts.
        _stmt.bindString(1, imageUri);
        __db.beginTransaction();
        try {
            // Returns the number of rows removed: 0 when no row matches, and more than one when
            // several rows share the URI.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Released so the next call can reuse the statement.
            __preparedStmtOfDeleteByUri.release(_stmt);
        }
    }
}
