package app.ui;

import c.b.b.c.a.x.b_2;
import c.b.b.c.a.x.c_2;

import com.landevan.uctati.mobilemuslim.QiblaActivity;

public class QiblaAdListener implements c_2 {
    public final QiblaActivity activity;

    public QiblaAdListener(QiblaActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(b_2 status) {

    }
}
