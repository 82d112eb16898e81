/*
 * Drives push-to-talk voice interaction with AIUI and turns AIUI's events into chat messages.
 * startSpeak wakes AIUI and starts recording, and endSpeak stops recording. onEvent, registered on
 * the wrapper in the constructor, tracks the interaction through flags shared across these calls:
 * mVoiceInteraction, mRecording, mSpoke and mReplied. An interaction is put to sleep only once
 * recording has stopped and either no speech was heard or a reply has arrived, whichever event
 * comes last. Speech results keep updating one VOICE message, while each NLP result adds a reply
 * message, may start playback and closes the current speech message.
 */
package com.weltanix.myapplication.chat.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.iflytek.aiui.AIUIConstant;
import com.iflytek.aiui.AIUIEvent;
import com.iflytek.aiui.AIUIMessage;
import com.weltanix.myapplication.chat.model.SemanticResult;
import com.weltanix.myapplication.chat.repository.chat.ChatRepo;
import com.weltanix.myapplication.chat.repository.chat.RawMessage;
import com.weltanix.myapplication.chat.repository.config.AIUIConfigCenter;
import com.weltanix.myapplication.chat.repository.player.AIUIPlayerWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 语音交互：唤醒与录音命令，以及把 AIUI 的事件变成 ChatRepo 中的消息。
 * It listens to the wrapper from construction on, so replies to typed text arrive here too: the
 * recognized speech (iat) becomes the user's voice message, each NLP result a reply timed from the
 * user's message it answers.
 */
@Singleton
public class VoiceManager {
    /**
     * Used to round a nanosecond gap up to whole milliseconds in responseTime.
     */
    private static final long NANOS_PER_MS = 1000000L;
    /**
     * Used to round recording time up to whole seconds in speechSeconds.
     */
    private static final long NANOS_PER_SECOND = 1000000000L;

    private Context mContext;
    private AIUIWrapper mAIUIWrapper;
    private ChatRepo mChatRepo;
    private AIUIConfigCenter mConfigCenter;
    private TTSManager mTTSManager;
    private AIUIPlayerWrapper mPlayer;

    private final MutableLiveData<Boolean> mActiveInteract = new MutableLiveData<>();
    private final MutableLiveData<Integer> mVolume = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mWakeUp = new MutableLiveData<>();

    /** A voice interaction runs from startSpeak until AIUI sleeps again. */
    private boolean mVoiceInteraction;
    /**
     * True from startSpeak until AIUI reports EVENT_STOP_RECORD. onReply sleeps only when this is
     * false.
     */
    private boolean mRecording;
    /**
     * System.nanoTime() at startSpeak; speechSeconds measures from it.
     */
    private long mRecordStart;
    /** Whether speech was heard (begin of speech or recognized text) in this interaction. */
    private boolean mSpoke;
    /**
     * Set once an NLP reply arrives. It lets EVENT_STOP_RECORD end an interaction whose reply came
     * before recording stopped.
     */
    private boolean mReplied;
    /**
     * The VOICE message being refined by iat results. It is null until the first result and again
     * after each reply, so the next speech starts a new message.
     */
    private RawMessage mSpeechMessage;

    @Inject
    public VoiceManager(Context context, AIUIWrapper wrapper, ChatRepo chatRepo,
                        AIUIConfigCenter configManager, TTSManager ttsManager, AIUIPlayerWrapper aiuiPlayer) {
        this.mContext = context;
        this.mAIUIWrapper = wrapper;
        this.mChatRepo = chatRepo;
        this.mConfigCenter = configManager;
        this.mTTSManager = ttsManager;
        this.mPlayer = aiuiPlayer;
        // Registered here rather than in startSpeak, so results for typed text also become
        // messages when no voice interaction is running.
        wrapper.addListener(this::onEvent);
    }

    /**
     * Wakes AIUI up and starts recording.
     */
    public void startSpeak() {
        // Resets all per-interaction state before sending commands, so flags left from the
        // previous interaction cannot end or label this one.
        mVoiceInteraction = true;
        mRecording = true;
        mRecordStart = System.nanoTime();
        mSpoke = false;
        mReplied = false;
        mSpeechMessage = null;
        // Set to true again because EVENT_STOP_RECORD may have set it to false after a silent
        // interaction.
        mActiveInteract.setValue(true);
        mAIUIWrapper.sendMessage(new AIUIMessage(AIUIConstant.CMD_WAKEUP, 0, 0, "", null));
        mAIUIWrapper.sendMessage(new AIUIMessage(AIUIConstant.CMD_START_RECORD, 0, 0,
                "data_type=audio,sample_rate=16000", null));
    }

    /**
     * Stops recording; the interaction ends when its reply has come, or at once when nothing was said.
     */
    public void endSpeak() {
        // Only sends the command. Whether the interaction ends is decided when EVENT_STOP_RECORD
        // comes back in onEvent.
        mAIUIWrapper.sendMessage(new AIUIMessage(AIUIConstant.CMD_STOP_RECORD, 0, 0,
                "data_type=audio,sample_rate=16000", null));
    }

    /**
     * False when a voice interaction ended without any speech.
     */
    public LiveData<Boolean> isActiveInteract() {
        return mActiveInteract;
    }

    public LiveData<Integer> volume() {
        return mVolume;
    }

    /**
     * True on AIUI's wake-up, false when it sleeps.
     */
    public LiveData<Boolean> isWakeUp() {
        return mWakeUp;
    }

    private void onEvent(AIUIEvent event) {
        switch (event.eventType) {
            case AIUIConstant.EVENT_WAKEUP:
                mWakeUp.setValue(true);
                break;
            case AIUIConstant.EVENT_SLEEP:
                // Ends the interaction. After this, speechSeconds gives 0 and onReply no longer
                // calls sleep, so later results are handled like replies to typed text.
                mVoiceInteraction = false;
                mVolume.setValue(0);
                mWakeUp.setValue(false);
                break;
            case AIUIConstant.EVENT_VAD:
                // Begin of speech counts as speech even before any text is recognized, which keeps
                // the interaction awake to wait for a reply.
                if (event.arg1 == AIUIConstant.VAD_BOS) {
                    mSpoke = true;
                } else if (event.arg1 == AIUIConstant.VAD_VOL) {
                    // arg2 carries the volume level that is published to the UI.
                    mVolume.setValue(event.arg2);
                }
                break;
            case AIUIConstant.EVENT_STOP_RECORD:
                mRecording = false;
                mVolume.setValue(0);
                // On stop there are three cases. If nothing was heard, the interaction is marked
                // inactive and sleeps. If speech was heard and a reply already came, it sleeps. If
                // speech was heard but no reply has come yet, it stays awake and onReply sleeps
                // when the reply arrives.
                if (!mSpoke) {
                    mActiveInteract.setValue(false);
                    sleep();
                } else if (mReplied) {
                    sleep();
                }
                break;
            case AIUIConstant.EVENT_RESULT:
                onResult(event);
                break;
            default:
                break;
        }
    }

    private void onResult(AIUIEvent event) {
        // Events without a result payload are ignored.
        if (event.data == null || event.data.getByteArray(AIUIConstant.KEY_RESULT) == null) {
            return;
        }
        byte[] result = event.data.getByteArray(AIUIConstant.KEY_RESULT);
        try {
            // The sub field of the info JSON says which kind of result this is, and other kinds
            // are dropped. Malformed info or result JSON is logged and the event is skipped.
            String sub = new JSONObject(event.info).optString("sub");
            if (AIUIConstant.SUB_IAT.equals(sub)) {
                // iat results are JSON whose text field holds the recognized speech. optString
                // gives an empty string when the field is missing.
                onSpeech(new JSONObject(new String(result, StandardCharsets.UTF_8)).optString("text"));
            } else if (AIUIConstant.SUB_NLP.equals(sub)) {
                onReply(result);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Recognized speech: the first result of an interaction adds the user's voice message, later
     * ones replace its text.
     */
    private void onSpeech(String text) {
        // Recognized text proves speech even if no VAD begin-of-speech event arrived.
        mSpoke = true;
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        if (mSpeechMessage == null) {
            mSpeechMessage = new RawMessage(RawMessage.MsgType.VOICE, data);
            // The audio length is recomputed on each result, so it grows with the recording.
            // setAudioLen bumps the version only when the rounded value changes.
            mSpeechMessage.setAudioLen(speechSeconds());
            mChatRepo.addMessage(mSpeechMessage);
        } else {
            mSpeechMessage.setMsgData(data);
            mSpeechMessage.setAudioLen(speechSeconds());
            // The message was changed in place, so the repository only needs to republish its
            // list.
            mChatRepo.updateMessage(mSpeechMessage);
        }
    }

    private int speechSeconds() {
        // Outside a voice interaction, for example after EVENT_SLEEP, the length is 0.
        if (!mVoiceInteraction) {
            return 0;
        }
        // Ceiling division: 1.2 s is 1200000000 ns, and (1200000000 + 999999999) / 1000000000 = 2
        // seconds; a gap of exactly 0 ns gives 0.
        return (int) ((System.nanoTime() - mRecordStart + NANOS_PER_SECOND - 1) / NANOS_PER_SECOND);
    }

    private void onReply(byte[] result) throws JSONException {
        RawMessage reply = new RawMessage(RawMessage.MsgType.NLP, result);
        // Computed before addMessage. Otherwise the backwards search in responseTime would meet
        // this NLP reply first and return 0.
        reply.responseTime = responseTime(reply.getCreateTime());
        mChatRepo.addMessage(reply);
        mReplied = true;
        // Clears the speech message so that iat results after this reply open a new VOICE message
        // instead of rewriting the one just answered.
        mSpeechMessage = null;

        SemanticResult semantic = new SemanticResult(new JSONObject(new String(result, StandardCharsets.UTF_8)));
        JSONArray list = semantic.getResult();
        String intent = semantic.getOperation();
        // Playback is skipped when there is no result list, and for the intents learn_law_course
        // and learn_machine_explain.
        if (list != null && !"learn_law_course".equals(intent) && !"learn_machine_explain".equals(intent)) {
            mPlayer.playList(list, semantic.getService());
        }
        // Sleeps only within a voice interaction whose recording has stopped. If recording is
        // still running, EVENT_STOP_RECORD sleeps later because mReplied is now set.
        if (mVoiceInteraction && !mRecording) {
            sleep();
        }
    }

    /**
     * Ms from the user's message this reply answers (the latest one since the last reply), rounded
     * up; 0 when there is none.
     */
    private long responseTime(long replyTime) {
        // Reads the last list published by ChatRepo; with no list yet the time is 0.
        List<RawMessage> messages = mChatRepo.getInteractMessages().getValue();
        if (messages == null) {
            return 0;
        }
        // Walks back from the newest message. The first user message found is the one answered.
        // Meeting an NLP reply first means the latest user message was already answered, so the
        // result is 0.
        for (int i = messages.size() - 1; i >= 0; i--) {
            RawMessage message = messages.get(i);
            if (message.isFromUser()) {
                // Ceiling to milliseconds: a gap of 1500001 ns gives (1500001 + 999999) / 1000000
                // = 2 ms.
                return (replyTime - message.getCreateTime() + NANOS_PER_MS - 1) / NANOS_PER_MS;
            }
            if (message.getType() == RawMessage.MsgType.NLP) {
                return 0;
            }
        }
        return 0;
    }

    private void sleep() {
        // Resets the wake-up state. The EVENT_SLEEP case in onEvent is where the interaction flag
        // and the volume are cleared.
        mAIUIWrapper.sendMessage(new AIUIMessage(AIUIConstant.CMD_RESET_WAKEUP, 0, 0, "", null));
    }
}
