package app.ui;

import b.v.b_2;
import b.v.c_2;
import b.v.h_2;
import b.x.a.f.e_2;

/**
 * Holds the insert, delete and update statements for the notes table. The bind indexes must match
 * the ? placeholders in order.
 */
public final class NoteDaoImpl implements NoteDao {
  public final h_2 database;

  public final c_2 insertionAdapter;

  public final b_2 deletionAdapter;

  public final b_2 updateAdapter;

  public NoteDaoImpl(h_2 database) {
    this.database = database;
    this.insertionAdapter = new c_2(database) {
      @Override
      public String b() {
        // nullif(?, 0) stores NULL in place of id 0, as on a freshly built Note. OR ABORT makes a
        // conflict fail the statement.
        return "INSERT OR ABORT INTO `notes`(`note_id`,`note_content`,`title`,`date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void d(e_2 stmt, Object obj) {
        Note value = (Note) obj;
        stmt.b.bindLong(1, value.noteId);
        if (value.content == null) {
          stmt.b.bindNull(2);
        } else {
          stmt.b.bindString(2, value.content);
        }
        if (value.title == null) {
          stmt.b.bindNull(3);
        } else {
          stmt.b.bindString(3, value.title);
        }
        final Long _tmp;
        // F turns the date into a Long. A null result binds SQL NULL.
        _tmp = c.b.e.t.g0.j2.F(value.date);
        if (_tmp == null) {
          stmt.b.bindNull(4);
        } else {
          stmt.b.bindLong(4, _tmp);
        }
      }
    };
    this.deletionAdapter = new b_2(database) {
      @Override
      public String b() {
        return "DELETE FROM `notes` WHERE `note_id` = ?";
      }

      @Override
      public void d(e_2 stmt, Object obj) {
        stmt.b.bindLong(1, ((Note) obj).noteId);
      }
    };
    this.updateAdapter = new b_2(database) {
      @Override
      public String b() {
        // Placeholder 5 is the WHERE id. Both it and placeholder 1 bind value.noteId, so an update
        // never changes the id.
        return "UPDATE OR ABORT `notes` SET `note_id` = ?,`note_content` = ?,`title` = ?,`date` = ? WHERE `note_id` = ?";
      }

      @Override
      public void d(e_2 stmt, Object obj) {
        Note value = (Note) obj;
        stmt.b.bindLong(1, value.noteId);
        if (value.content == null) {
          stmt.b.bindNull(2);
        } else {
          stmt.b.bindString(2, value.content);
        }
        if (value.title == null) {
          stmt.b.bindNull(3);
        } else {
          stmt.b.bindString(3, value.title);
        }
        final Long _tmp;
        _tmp = c.b.e.t.g0.j2.F(value.date);
        if (_tmp == null) {
          stmt.b.bindNull(4);
        } else {
          stmt.b.bindLong(4, _tmp);
        }
        stmt.b.bindLong(5, value.noteId);
      }
    };
  }
}
