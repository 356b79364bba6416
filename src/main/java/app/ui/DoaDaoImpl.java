/*
 * Stores and reads Doa rows in the `doa` table through a RoomDatabase. The constructor builds
 * three statement adapters (insert, delete by id and update by id), each pairing a SQL string with
 * a bind method that maps Doa fields to parameters. Each write method runs one adapter inside its
 * own transaction, and getAll maps every row of a SELECT back into Doa objects. On writes the date
 * goes through DateConverter as a long, and on reads that long is turned straight back into a
 * Date.
 */
package app.ui;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;


public final class DoaDaoImpl implements DoaDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Doa> __insertionAdapterOfDoa;

  public final EntityDeletionOrUpdateAdapter<Doa> __deletionAdapterOfDoa;

  public final EntityDeletionOrUpdateAdapter<Doa> __updateAdapterOfDoa;

  public DoaDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoa = new EntityInsertionAdapter<Doa>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database chooses the key for a new Doa.
        // For example, doaId 0 is written as NULL and doaId 7 is written as 7. With OR ABORT, a
        // clash with an existing key aborts the statement.
        return "INSERT OR ABORT INTO `doa`(`doa_id`,`doa_content`,`title`,`date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Doa value) {
        Doa doa = (Doa) value;
        stmt.bindLong(1, doa.doaId);
        if (doa.content == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, doa.content);
        }
        if (doa.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, doa.title);
        }
        final Long _tmp;
        // The date is written as its timestamp; a null result goes in as NULL, as do null content and
        // title.
        _tmp = DateConverter.toTimestamp(doa.date);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfDoa = new EntityDeletionOrUpdateAdapter<Doa>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `doa` WHERE `doa_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Doa value) {
        // Only the id is bound, so no other field of the passed Doa affects which row is deleted.
        stmt.bindLong(1, ((Doa) value).doaId);
      }
    };
    this.__updateAdapterOfDoa = new EntityDeletionOrUpdateAdapter<Doa>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice from doaId, once to set the column and once in the WHERE clause,
        // so an update never changes the row's key.
        return "UPDATE OR ABORT `doa` SET `doa_id` = ?,`doa_content` = ?,`title` = ?,`date` = ? WHERE `doa_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Doa value) {
        Doa doa = (Doa) value;
        stmt.bindLong(1, doa.doaId);
        if (doa.content == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, doa.content);
        }
        if (doa.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, doa.title);
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(doa.date);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindLong(5, doa.doaId);
      }
    };
  }

  @Override
  public long Insert_Doa(final Doa doa) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when the insert returns normally; on an exception,
    // endTransaction in finally rolls the transaction back.
    __db.beginTransaction();
    try {
      // The returned value is the row id the database reports for the inserted row, including a
      // generated one.
      long _result = __insertionAdapterOfDoa.insertAndReturnId(doa);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update_Doa(final Doa doa) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An UPDATE whose id matches no row changes nothing and raises no error.
      __updateAdapterOfDoa.handle(doa);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Doa doa) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with update, a Doa whose id matches no row deletes nothing.
      __deletionAdapterOfDoa.handle(doa);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Doa> getAll() {
    // The query takes no arguments, hence 0; the acquired statement is released in finally
    // together with closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM doa", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if a column is missing from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("doa_id");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("doa_content");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final List<Doa> _result = new ArrayList<Doa>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Content and title go through the constructor, and id and date are set on the fields
        // afterwards.
        final Doa _item = new Doa(_cursor.getString(_cursorIndexOfContent), _cursor.getString(_cursorIndexOfTitle));
        _item.doaId = _cursor.getLong(_cursorIndexOfId);
        // A NULL date stays null; any other value is passed to the Date constructor, which treats
        // it as milliseconds.
        _item.date = _cursor.isNull(_cursorIndexOfDate) ? null : new Date(_cursor.getLong(_cursorIndexOfDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
