/*
 * One callback receiving an Intent with its Context; UpgradeScheduler implements it.
 */
package app.dict.download;

import android.content.Context;
import android.content.Intent;

public abstract interface IntentListener {
    public void onAlarmIntent(Intent intent, Context context);
}
