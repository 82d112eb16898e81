/*
 * Stand-in for the AIUI SDK's AIUIConstant: the event, command, state and VAD codes the app and the
 * stand-in agent (AIUIAgent) exchange. The values are this stand-in's own.
 */
package com.iflytek.aiui;

public class AIUIConstant {
    public static final int EVENT_RESULT = 1;
    public static final int EVENT_ERROR = 2;
    public static final int EVENT_STATE = 3;
    public static final int EVENT_WAKEUP = 4;
    public static final int EVENT_SLEEP = 5;
    public static final int EVENT_VAD = 6;
    public static final int EVENT_START_RECORD = 11;
    public static final int EVENT_STOP_RECORD = 12;
    public static final int EVENT_CONNECTED_TO_SERVER = 13;

    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 2;
    public static final int STATE_WORKING = 3;

    public static final int CMD_WRITE = 2;
    public static final int CMD_WAKEUP = 7;
    public static final int CMD_RESET_WAKEUP = 8;
    public static final int CMD_SET_PARAMS = 10;
    public static final int CMD_START_RECORD = 22;
    public static final int CMD_STOP_RECORD = 23;

    public static final int VAD_BOS = 0;
    public static final int VAD_VOL = 1;
    public static final int VAD_EOS = 2;

    /** Key of the uid in the data of EVENT_CONNECTED_TO_SERVER. */
    public static final String KEY_UID = "uid";
    /** Key of the result bytes (UTF-8 JSON) in the data of EVENT_RESULT. */
    public static final String KEY_RESULT = "result";
    /** The "sub" of an EVENT_RESULT's info: recognized speech or the semantic (NLP) result. */
    public static final String SUB_IAT = "iat";
    public static final String SUB_NLP = "nlp";
}
