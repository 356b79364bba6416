/*
 * Room data-access interface for Note rows in the notes table: insert, update or delete one
 * entity, or load every row in one list.
 */
package app.ui;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface NoteDao {
    /** Returns the new row id. */
    @Insert
    long Insert_Note(Note note);

    @Update
    void Update_Note(Note note);

    @Delete
    void delete(Note note);

    @Query("SELECT * FROM notes")
    List<Note> getAll();
}
