/*
 * Stand-in for the AIUI SDK's AIUIMessage: a command sent to AIUIAgent.sendMessage (type from
 * AIUIConstant.CMD_*, two arguments, a params string such as "data_type=text" and optional data).
 */
package com.iflytek.aiui;

public class AIUIMessage {
    public int msgType;
    public int arg1;
    public int arg2;
    public String params;
    public byte[] data;

    public AIUIMessage(int msgType, int arg1, int arg2, String params, byte[] data) {
        this.msgType = msgType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.params = params;
        this.data = data;
    }
}
