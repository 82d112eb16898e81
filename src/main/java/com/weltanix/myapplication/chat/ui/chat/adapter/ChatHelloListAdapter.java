/*
 * Binds each row of a chat greeting's suggestion list: the item's numeric type picks the icon, and
 * its content is wrapped into a "try saying ..." prompt shown as the title.
 */
package com.weltanix.myapplication.chat.ui.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.ui.chat.ChatHelloModel;

import java.util.List;

public class ChatHelloListAdapter extends BaseQuickAdapter<ChatHelloModel, BaseViewHolder> {

    public ChatHelloListAdapter(List<ChatHelloModel> data) {
        // All rows share this one item layout.
        super(R.layout.item_chat_hello, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatHelloModel item) {
        // Types 1 to 9 each map to one icon, but the numbering does not follow the icon names:
        // type 8 gets hello_7 and type 9 gets hello_6. Any other type sets no icon here.
        if(item.getType()==1) {
            helper.setImageResource(R.id.icon,R.mipmap.ic_chat_hello_8);
        } else if(item.getType()==2){
            helper.setImageResource(R.id.icon,R.mipmap.ic_chat_news);
        } else if(item.getType()==3){
            helper.setImageResource(R.id.icon,R.mipmap.ic_chat_hello_1);
        } else if(item.getType()==4){
            helper.setImageResource(R.id.icon,R.mipmap.ic_chat_hello_2);
        } else if(item.getType()==5){
            helper.setImageResource(R.id.icon,R.mipmap.ic_chat_hello_3);
        } else if(item.getType()==6){
            helper.setImageResource(R.id.icon,R.mipmap.ic_chat_hello_4);
        } else if(item.getType()==7){
            helper.setImageResource(R.id.icon,R.mipmap.ic_chat_hello_5);
        }else if(item.getType()==8){
            helper.setImageResource(R.id.icon,R.mipmap.ic_chat_hello_7);
        }else if(item.getType()==9){
            helper.setImageResource(R.id.icon,R.mipmap.ic_chat_hello_6);
        }
        // The content is wrapped in Chinese quotation marks, so content X shows as 试着对我说“X”.
        helper.setText(R.id.tvTitle, "试着对我说“" +item.getContent() + "”");
    }
}
