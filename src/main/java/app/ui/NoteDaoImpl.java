/*
 * Room data-access implementation for the notes table. The constructor builds three statement
 * adapters once, each pairing a SQL string with a bind method that copies Note fields into the ?
 * slots in column order. Insert, update and delete each run one adapter inside their own
 * transaction. getAll reads every row through a cursor into new Note objects. Dates are written
 * through DateConverter.toTimestamp and read back with new Date(long).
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

public final class NoteDaoImpl implements NoteDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Note> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<Note> deletionAdapter;

  public final EntityDeletionOrUpdateAdapter<Note> updateAdapter;

  public NoteDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Note>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in place of an id of 0; any other id is stored as given. OR
        // ABORT makes a constraint conflict fail the statement.
        return "INSERT OR ABORT INTO `notes`(`note_id`,`note_content`,`title`,`date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note obj) {
        Note value = (Note) obj;
        // Slots 1 to 4 follow the column order in the INSERT.
        stmt.bindLong(1, value.noteId);
        if (value.content == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.content);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        // If the converter returns null, the date column is written as SQL NULL.
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.date);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Note>(database) {
      @Override
      public String createQuery() {
        // Rows are matched on note_id only; the note's other fields play no part.
        return "DELETE FROM `notes` WHERE `note_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note obj) {
        stmt.bindLong(1, ((Note) obj).noteId);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Note>(database) {
      @Override
      public String createQuery() {
        // noteId is bound twice: slot 1 sets the id and slot 5 picks the row, so the id never
        // changes. A noteId that matches no row updates nothing.
        return "UPDATE OR ABORT `notes` SET `note_id` = ?,`note_content` = ?,`title` = ?,`date` = ? WHERE `note_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note obj) {
        Note value = (Note) obj;
        stmt.bindLong(1, value.noteId);
        if (value.content == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.content);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.date);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindLong(5, value.noteId);
      }
    };
  }

  @Override
  public long Insert_Note(final Note note) {
    // Room's check that the call is not made inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = insertionAdapter.insertAndReturnId(note);
      // The transaction is marked successful only after the insert returns, so endTransaction in
      // the finally block commits the row. If the adapter throws first, the transaction is rolled
      // back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void Update_Note(final Note note) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(note);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final Note note) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapter.handle(note);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Note> getAll() {
    // The query has no bind arguments, hence the count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notes", 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement);
    try {
      // Each column index is looked up once before the loop; a missing column throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("note_id");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("note_content");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The constructor stamps the current time, but the next two lines overwrite the id and set
        // the stored date, or null.
        final Note _item = new Note(_cursor.getString(_cursorIndexOfContent), _cursor.getString(_cursorIndexOfTitle));
        _item.noteId = _cursor.getLong(_cursorIndexOfId);
        _item.date = _cursor.isNull(_cursorIndexOfDate) ? null : new Date(_cursor.getLong(_cursorIndexOfDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
