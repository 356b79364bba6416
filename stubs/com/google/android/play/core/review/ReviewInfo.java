// Stand-in for Play Core's ReviewInfo; only the Play Store hands one out, so none exists here.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
