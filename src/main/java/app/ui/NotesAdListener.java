package app.ui;

import android.view.View;

import c.b.b.c.a.c_2;

import com.landevan.uctati.mobilemuslim.NotesActivity;

public class NotesAdListener extends c_2 {
    public final NotesActivity activity;

    public NotesAdListener(NotesActivity activity){
        this.activity = activity;
    }

    @Override
    public void u(c.b.b.c.a.m ad) {
        // The template is hidden only for a non-null ad. View errors are printed and swallowed, so
        // this callback never throws.
        if (ad != null) {
            try {
                activity.binding.templateView.setVisibility(View.GONE);
            } catch (Exception pex) {
                pex.printStackTrace();
            }
        }
    }
}
