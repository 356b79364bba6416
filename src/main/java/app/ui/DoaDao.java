/*
 * Room data-access interface for Doa rows in the doa table: insert, update or delete one entity,
 * or load every row at once.
 */
package app.ui;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DoaDao {
    /** Returns the new row id. */
    @Insert
    long Insert_Doa(Doa doa);

    @Update
    void Update_Doa(Doa doa);

    @Delete
    void delete(Doa doa);

    @Query("SELECT * FROM doa")
    List<Doa> getAll();
}
