package app.ui;

import c.b.b.c.a.x.b_2;
import c.b.b.c.a.x.c_2;

import com.landevan.uctati.mobilemuslim.StarredSurahActivity;

public class StarredSurahAdListener implements c_2 {
    public final StarredSurahActivity activity;

    public StarredSurahAdListener(StarredSurahActivity activity){
        this.activity = activity;
    }

    /**
     * The status passed in is not read here.
     */
    @Override
    public void a(b_2 status) {

    }
}
