package com.tencent.start.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens on androidx: what every screen shares below StartBaseActivity.
 */
public class AndroidXBaseActivity extends AppCompatActivity {
    /** The page the user is on, as reports and the home rows name it (the activity's class name). */
    public String getPageSnapshot() {
        return getClass().getSimpleName();
    }
}
