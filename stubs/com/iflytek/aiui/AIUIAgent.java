/*
 * Stand-in for the AIUI SDK's AIUIAgent: a plain local stand-in of the cloud voice service.
 * - createAgent: the agent is ready at once; it hands its listener EVENT_CONNECTED_TO_SERVER (data
 *   AIUIConstant.KEY_UID = a new uid) and EVENT_STATE (arg1 STATE_READY).
 * - CMD_WAKEUP: EVENT_WAKEUP and EVENT_STATE STATE_WORKING; CMD_RESET_WAKEUP: EVENT_SLEEP and
 *   EVENT_STATE STATE_READY.
 * - CMD_START_RECORD / CMD_STOP_RECORD: EVENT_START_RECORD / EVENT_STOP_RECORD. There is no
 *   microphone here, so no speech is ever recognized.
 * - CMD_WRITE with "data_type=text" in its params: an EVENT_RESULT whose info is {"sub":"nlp"} and
 *   whose data holds (AIUIConstant.KEY_RESULT) the UTF-8 NLP JSON for that text: the text with no
 *   semantic match, an answer saying it was not understood.
 * - CMD_SET_PARAMS: kept (latestParams).
 * Events are handed to the listener on the caller's thread, before sendMessage returns.
 *
 * Test hooks (static, they act on the agent created last):
 * - serviceSends(AIUIEvent): hands that agent's listener an event as the service would send it
 *   (wake-up, sleep, VAD volume, results...).
 * - resultEvent(sub, json): builds the EVENT_RESULT the service sends for "iat" (recognized
 *   speech, json {"text":"..."}) or "nlp" (json = the NLP result).
 * - answerNextTextWith(json): the next written text gets this NLP result instead of the no-match one.
 * - latestParams(): the parameters that agent was created with or last given by CMD_SET_PARAMS.
 */
package com.iflytek.aiui;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class AIUIAgent {
    private static AIUIAgent sLatest;
    private static String sNextAnswer;

    private final AIUIListener mListener;
    private String mParams;
    private boolean mRecording;

    private AIUIAgent(String params, AIUIListener listener) {
        mParams = params;
        mListener = listener;
    }

    public static AIUIAgent createAgent(Context context, String params, AIUIListener listener) {
        AIUIAgent agent = new AIUIAgent(params, listener);
        sLatest = agent;
        Bundle data = new Bundle();
        data.putString(AIUIConstant.KEY_UID, UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        // Both events reach the listener before createAgent returns, so a listener that reads the
        // agent from a field set from this return value still finds it unset; the real SDK reports
        // them only once it has connected to the service.
        agent.emit(AIUIConstant.EVENT_CONNECTED_TO_SERVER, 0, 0, "", data);
        agent.emit(AIUIConstant.EVENT_STATE, AIUIConstant.STATE_READY, 0, "", null);
        return agent;
    }

    public void sendMessage(AIUIMessage message) {
        switch (message.msgType) {
            case AIUIConstant.CMD_WAKEUP:
                emit(AIUIConstant.EVENT_WAKEUP, 0, 0, "", null);
                emit(AIUIConstant.EVENT_STATE, AIUIConstant.STATE_WORKING, 0, "", null);
                break;
            case AIUIConstant.CMD_RESET_WAKEUP:
                emit(AIUIConstant.EVENT_SLEEP, 0, 0, "", null);
                emit(AIUIConstant.EVENT_STATE, AIUIConstant.STATE_READY, 0, "", null);
                break;
            case AIUIConstant.CMD_START_RECORD:
                mRecording = true;
                emit(AIUIConstant.EVENT_START_RECORD, 0, 0, "", null);
                break;
            case AIUIConstant.CMD_STOP_RECORD:
                if (mRecording) {
                    mRecording = false;
                    emit(AIUIConstant.EVENT_STOP_RECORD, 0, 0, "", null);
                }
                break;
            case AIUIConstant.CMD_SET_PARAMS:
                mParams = message.params;
                break;
            case AIUIConstant.CMD_WRITE:
                // Audio written with CMD_WRITE is dropped without any event, while the real
                // service would recognize it.
                if (message.params != null && message.params.contains("data_type=text") && message.data != null) {
                    String answer = sNextAnswer;
                    sNextAnswer = null;
                    if (answer == null) {
                        answer = noMatch(new String(message.data, StandardCharsets.UTF_8));
                    }
                    AIUIEvent event = resultEvent(AIUIConstant.SUB_NLP, answer);
                    mListener.onEvent(event);
                }
                break;
            default:
                break;
        }
    }

    public static void serviceSends(AIUIEvent event) {
        sLatest.mListener.onEvent(event);
    }

    public static AIUIEvent resultEvent(String sub, String json) {
        Bundle data = new Bundle();
        data.putByteArray(AIUIConstant.KEY_RESULT, json.getBytes(StandardCharsets.UTF_8));
        return new AIUIEvent(AIUIConstant.EVENT_RESULT, 0, 0, "{\"sub\":\"" + sub + "\"}", data);
    }

    public static void answerNextTextWith(String json) {
        sNextAnswer = json;
    }

    public static String latestParams() {
        return sLatest.mParams;
    }

    private void emit(int type, int arg1, int arg2, String info, Bundle data) {
        mListener.onEvent(new AIUIEvent(type, arg1, arg2, info, data));
    }

    private static String noMatch(String text) {
        try {
            JSONObject answer = new JSONObject().put("text", "抱歉，我没有理解您的意思。").put("type", "T");
            JSONObject semantic = new JSONObject().put("intent", "").put("slots", new JSONObject());
            return new JSONObject().put("rc", 0).put("text", text).put("service", "")
                    .put("answer", answer).put("semantic", new JSONArray().put(semantic))
                    .put("uuid", UUID.randomUUID().toString()).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
