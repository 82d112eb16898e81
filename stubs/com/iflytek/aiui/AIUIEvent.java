/*
 * Stand-in for the AIUI SDK's AIUIEvent: what the agent hands its AIUIListener (type from
 * AIUIConstant.EVENT_*, two arguments, an info JSON string and a data bundle).
 */
package com.iflytek.aiui;

import android.os.Bundle;

public class AIUIEvent {
    public int eventType;
    public int arg1;
    public int arg2;
    public String info;
    public Bundle data;

    public AIUIEvent(int eventType, int arg1, int arg2, String info, Bundle data) {
        this.eventType = eventType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.info = info;
        this.data = data;
    }
}
