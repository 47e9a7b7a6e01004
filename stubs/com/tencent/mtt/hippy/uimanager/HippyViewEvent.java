// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.uimanager.HippyViewEvent): a view event for the page script. With no script
// engine here the event only goes to the log.
package com.tencent.mtt.hippy.uimanager;

import android.util.Log;
import android.view.View;

public class HippyViewEvent {
    private final String eventName;

    public HippyViewEvent(String eventName) { this.eventName = eventName; }

    public void send(View view, Object params) {
        Log.d("HippyViewEvent", eventName + " from " + (view == null ? null : view.getClass().getSimpleName()) + ": " + params);
    }
}
