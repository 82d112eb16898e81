/*
 * Callbacks from chat list rows to their host. onChatHelloItemClick receives the text of a tapped
 * suggestion, a course name, or a fixed prompt.
 */
package com.weltanix.myapplication.chat.ui.chat.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface MyItemClickListener {

    void onItemClick(BaseQuickAdapter adapter, View view, int position);
    /**
     * 点击对话主打信息触发
     */
    void onChatHelloItemClick(String sendMessage);

}
