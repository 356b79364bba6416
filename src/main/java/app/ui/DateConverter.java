package app.ui;

import java.util.Date;

/** The Room value of a date. */
public final class DateConverter {
    /** The date as epoch milliseconds for its Room column; null stays null. */
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
