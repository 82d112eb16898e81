/*
 * A chat entry with a type, a payload, a process-wide increasing id and a creation timestamp used
 * to time replies. Voice messages are refined in place, so setMsgData and setAudioLen raise a
 * version counter that lets observers notice edits to the same object. The open flag is separate
 * UI state and does not count towards the version.
 */
package com.weltanix.myapplication.chat.repository.chat;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 一条交互消息：用户输入的文本或语音识别结果、AIUI 的语义结果、欢迎语或使用说明。
 * msgData holds the user's text (UTF-8), the reply's NLP JSON, or the greeting / instructions text.
 */
public class RawMessage {
    public enum MsgType {
        /** Typed by the user. */
        TEXT,
        /** Spoken by the user; msgData is the recognized text. */
        VOICE,
        /** AIUI's reply: msgData is the NLP result JSON. */
        NLP,
        HELLO,
        INSTRUCTIONS
    }

    /**
     * Shared by all instances. AtomicLong keeps ids unique when messages are made on different
     * threads, and ids start at 1.
     */
    private static final AtomicLong sNextID = new AtomicLong(1);

    /**
     * Public and mutable; the constructor sets it from sNextID.
     */
    public long msgID;
    /** Ms from the request to this reply; 0 when there is none. */
    public long responseTime;
    /**
     * Public, so direct writes that bypass setMsgData leave the version unchanged.
     */
    public byte[] msgData;

    private final MsgType mType;
    /** System.nanoTime() when the message was made, to time the reply to it. */
    private final long mCreateTime;
    private int mAudioLen;
    private int mVersion;
    private boolean mOpen;

    public RawMessage(MsgType type, byte[] msgData) {
        this.msgID = sNextID.getAndIncrement();
        this.mType = type;
        this.msgData = msgData;
        // nanoTime is monotonic, so differences between timestamps time replies correctly, but the
        // value is not a wall-clock time.
        this.mCreateTime = System.nanoTime();
    }

    public MsgType getType() {
        return mType;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public boolean isFromUser() {
        return mType == MsgType.TEXT || mType == MsgType.VOICE;
    }

    /**
     * Whether the content is text rather than speech.
     */
    public boolean isText() {
        // Every type except VOICE counts as text, including NLP, HELLO and INSTRUCTIONS.
        return mType != MsgType.VOICE;
    }

    public boolean isHello() {
        return mType == MsgType.HELLO;
    }

    public boolean isInstructions() {
        return mType == MsgType.INSTRUCTIONS;
    }

    public boolean isEmptyContent() {
        return msgData == null || msgData.length == 0;
    }

    /**
     * Seconds of speech of a voice message; 0 for others.
     */
    public int getAudioLen() {
        return mAudioLen;
    }

    public void setAudioLen(int audioLen) {
        // An unchanged length leaves the version alone, so repeated speech results with the same
        // rounded seconds do not look like an edit.
        if (mAudioLen != audioLen) {
            mAudioLen = audioLen;
            mVersion++;
        }
    }

    public void setMsgData(byte[] msgData) {
        this.msgData = msgData;
        // Always bumps the version, even for identical bytes.
        mVersion++;
    }

    /**
     * Changes whenever the content or the audio length changes.
     */
    public int getVersion() {
        return mVersion;
    }

    public boolean isOpen() {
        return mOpen;
    }

    public void setOpen(boolean open) {
        // Changing this does not change the version.
        mOpen = open;
    }
}
