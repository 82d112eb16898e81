/*
 * An immutable pair of a suggestion's type and text; both are set once in the constructor and only
 * read afterwards.
 */
package com.weltanix.myapplication.chat.ui.chat;

/**
 * 问候消息中的一条建议：type决定图标，content为建议的说法
 */
public class ChatHelloModel {
    private int type;
    private String content;

    public ChatHelloModel(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
