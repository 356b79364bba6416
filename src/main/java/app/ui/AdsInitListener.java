package app.ui;

import c.b.b.c.a.x.b_2;
import c.b.b.c.a.x.c_2;

import com.landevan.uctati.mobilemuslim.NotesActivity;

public class AdsInitListener implements c_2 {
    public final NotesActivity activity;

    public AdsInitListener(NotesActivity activity) {
        this.activity = activity;
    }

    /**
     * The status passed in is not used.
     */
    @Override
    public void a(b_2 status) {
    }
}
