/*
 * A serializable note holding an id, title, content and date. The two-argument constructor sets
 * the date to the current time. The no-argument constructor leaves noteId at 0 and the strings and
 * date null. equals and hashCode use only noteId and title, so two notes that differ only in
 * content or date are equal.
 */
package app.ui;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class Note implements Serializable {
    public long noteId;
    public String content;
    public String title;
    public Date date;

    public Note(String content, String title) {
        this.content = content;
        this.title = title;
        this.date = new Date(System.currentTimeMillis());
    }

    public Note() {
    }

    public void setNoteId(long id) {
        this.noteId = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Note)) return false;
        Note note = (Note) o;
        // If noteId and title match, the notes are equal even when content differs.
        return noteId == note.noteId &&
                Objects.equals(title, note.title);
    }

    @Override
    public int hashCode() {
        // The cast keeps the low 32 bits of the id. With id 5 and a null title the result is 31 *
        // 5 + 0 = 155.
        int result = (int) noteId;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Note{" +
                "note_id=" + noteId +
                ", content='" + content + '\'' +
                ", title='" + title + '\'' +
                ", date=" + date +
                '}';
    }
}
