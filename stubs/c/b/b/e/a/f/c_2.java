// Stand-in for Play Core's ReviewManager: with no Play Store both tasks complete unsuccessfully.
package c.b.b.e.a.f;

import android.app.Activity;

import c.b.b.e.a.h.r;

import com.google.android.play.core.review.ReviewInfo;

public class c_2 {
    public c_2(h_2 service) {
    }

    // requestReviewFlow
    public r<ReviewInfo> b() {
        return new r<>();
    }

    // launchReviewFlow
    public r<Void> a(Activity activity, ReviewInfo reviewInfo) {
        return new r<>();
    }
}
