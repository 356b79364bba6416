// Stand-in for Play Core's dialog wrapper activity; a would make it ready for the store's dialogs, none here.
package com.google.android.play.core.common;

import android.app.Activity;
import android.content.Context;

public class PlayCoreDialogWrapperActivity extends Activity {
    public static void a(Context context) {
    }
}
