package app.ui;

import b.v.b_2;
import b.v.c_2;
import b.v.h_2;
import b.x.a.f.e_2;

import c.b.e.t.g0.j2;

public final class DoaDaoImpl implements DoaDao {
  public final h_2 __db;

  public final c_2 __insertionAdapterOfDoa;

  public final b_2 __deletionAdapterOfDoa;

  public final b_2 __updateAdapterOfDoa;

  public DoaDaoImpl(h_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoa = new c_2(__db) {
      @Override
      public String b() {
        // nullif writes NULL in place of a doaId of 0; OR ABORT stops the statement on a
        // constraint conflict.
        return "INSERT OR ABORT INTO `doa`(`doa_id`,`doa_content`,`title`,`date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void d(e_2 stmt, Object value) {
        Doa doa = (Doa) value;
        stmt.b.bindLong(1, doa.doaId);
        if (doa.content == null) {
          stmt.b.bindNull(2);
        } else {
          stmt.b.bindString(2, doa.content);
        }
        if (doa.title == null) {
          stmt.b.bindNull(3);
        } else {
          stmt.b.bindString(3, doa.title);
        }
        final Long _tmp;
        // The date is written through j2.F; a null result goes in as NULL, as do null content and
        // title.
        _tmp = j2.F(doa.date);
        if (_tmp == null) {
          stmt.b.bindNull(4);
        } else {
          stmt.b.bindLong(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfDoa = new b_2(__db) {
      @Override
      public String b() {
        // Rows are matched by doa_id only, so the other fields of the passed Doa are ignored.
        return "DELETE FROM `doa` WHERE `doa_id` = ?";
      }

      @Override
      public void d(e_2 stmt, Object value) {
        stmt.b.bindLong(1, ((Doa) value).doaId);
      }
    };
    this.__updateAdapterOfDoa = new b_2(__db) {
      @Override
      public String b() {
        return "UPDATE OR ABORT `doa` SET `doa_id` = ?,`doa_content` = ?,`title` = ?,`date` = ? WHERE `doa_id` = ?";
      }

      @Override
      public void d(e_2 stmt, Object value) {
        Doa doa = (Doa) value;
        stmt.b.bindLong(1, doa.doaId);
        if (doa.content == null) {
          stmt.b.bindNull(2);
        } else {
          stmt.b.bindString(2, doa.content);
        }
        if (doa.title == null) {
          stmt.b.bindNull(3);
        } else {
          stmt.b.bindString(3, doa.title);
        }
        final Long _tmp;
        _tmp = j2.F(doa.date);
        if (_tmp == null) {
          stmt.b.bindNull(4);
        } else {
          stmt.b.bindLong(4, _tmp);
        }
        // Index 5 feeds the WHERE clause with the same doaId as index 1, so the row's id is
        // written back unchanged.
        stmt.b.bindLong(5, doa.doaId);
      }
    };
  }
}
