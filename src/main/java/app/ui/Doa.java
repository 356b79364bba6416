/*
 * Serializable value holder for an entry with an id, title, content and creation timestamp.
 * Equality and hashing use only the id and the title, so two entries that differ only in content
 * or date compare equal. The public fields are read directly by other classes as well as through
 * the accessors.
 */
package app.ui;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class Doa implements Serializable {

    public long doaId ;

    public String content;

    public String title;

    public Date date;

    public Doa(){}

    /**
     * Stamps the date with the current wall-clock time; the id stays 0 until setDoaId is called.
     */
    public Doa(String content, String title) {
        this.content = content;
        this.title = title;
        this.date = new Date(System.currentTimeMillis());
    }

    public void setDoaId(long id) {
        this.doaId = id;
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
        if (!(o instanceof Doa)) return false;
        Doa doa = (Doa) o;
        if (doaId != doa.doaId) return false;
        return Objects.equals(title, doa.title);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal entries hash alike; the cast keeps only the
        // low 32 bits of the id, so ids 1 and 4294967297 give the same first term, and a null
        // title adds 0.
        return 31 * (int) doaId + (title != null ? title.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Doa{" +
                "doa_id=" + doaId +
                ", content='" + content + '\'' +
                ", title='" + title + '\'' +
                ", date=" + date +
                '}';
    }
}
