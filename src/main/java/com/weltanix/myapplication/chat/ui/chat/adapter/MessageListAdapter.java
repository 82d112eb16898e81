/*
 * Binds each chat message row: the display text as plain or rich HTML, a manual-service button, a
 * greeting's suggestion list, and a list of courses or playable items parsed from the message's
 * JSON payload. Taps on suggestions and course names go out through MyItemClickListener. Taps on
 * playable items drive the message's PlayerViewModel and move the highlight. Each bind wires a
 * fresh nested adapter and fresh listeners into the recycled row views, and the last bound item
 * list is kept so playingPosition can update its highlight later.
 */
package com.weltanix.myapplication.chat.ui.chat.adapter;

import android.text.Html;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltanix.myapplication.MainActivity;
import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.model.ChatMessage;
import com.weltanix.myapplication.chat.ui.chat.ChatFragment;
import com.weltanix.myapplication.chat.ui.chat.ChatHelloModel;
import com.weltanix.myapplication.chat.ui.chat.PlayerViewModel;
import com.weltanix.myapplication.chat.ui.chat.courseModel;
import com.weltanix.myapplication.databinding.ChatItemBinding;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.ext.LongClickableLinkMovementMethod;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageListAdapter extends DataBoundListAdapter<ChatMessage, ChatItemBinding> implements ItemListener {
    /**
     * Supplies the context for nested lists and opens a message's detail view.
     */
    private ChatFragment mFragment;
    /**
     * Checked for null on the suggestion and instruction paths.
     */
    private MyItemClickListener listener;

    /**
     * Overwritten by every bind that parses a result list, so it reaches only the most recently
     * bound row's item adapter.
     */
    private MyChatCurrentlyPlayingListener myChatCurrentlyPlayingListener;

    public MessageListAdapter(ChatFragment fragment,MyItemClickListener listener) {
        this.mFragment = fragment;
        this.listener = listener;
    }

    @Override
    protected ChatItemBinding createBinding(ViewGroup parent, int viewType) {
        ChatItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.chat_item, parent, false);

        return binding;
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type; all per-message differences are handled by visibility
        // toggles in bind.
        return 1;
    }

    @Override
    protected void bind(ChatItemBinding binding, ChatMessage item) {
        // Every optional section is reset first, since the row view may be recycled from a message
        // that showed them.
        binding.llMoreOpenClose.setVisibility(View.GONE);
        binding.courseList.setVisibility(View.GONE);
        binding.contentView.setVisibility(View.VISIBLE);
        binding.learningMachineInstructions.setVisibility(View.GONE);
        binding.setMsg(item);
        // The adapter itself is the binding's click handler, which routes clicks to
        // onMessageClick.
        binding.setHandler(this);
        String displayText = item.getDisplayText();
        // 含有链接或换行时使用富文本展示
        if (null != displayText && (displayText.contains("</a>") || displayText.contains("<br/>"))) {
            RichText.from(displayText)
                    .urlClick(item.getHandler())
                    .into(binding.chatItemContentText);
            // Touches are handed to a new long-clickable link movement method so links inside the
            // rich text respond. Its return value decides whether the touch is consumed.
            binding.chatItemContentText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    return new LongClickableLinkMovementMethod().onTouchEvent(binding.chatItemContentText, (Spannable) binding.chatItemContentText.getText(), event);
                }
            });
        } else {
            binding.chatItemContentText.setText(Html.fromHtml(item.getDisplayText()));
        }
        //人工客服显隐控制
        if (item.getMessage().isHello()) {
            binding.manualCustomerService.setVisibility(View.VISIBLE);
        } else if (!item.getMessage().isFromUser() && item.getMessage().responseTime != 0 && item.getMessage().responseTime != -1) {
            binding.manualCustomerService.setVisibility(View.VISIBLE);
        } else {
            binding.manualCustomerService.setVisibility(View.GONE);
        }
        //课程展示控制
        if (item.getMessage().isFromUser() || item.getMessage().isHello() || item.getMessage().responseTime == 0 || item.getMessage().responseTime == -1) {
            binding.courseList.setVisibility(View.GONE);
        } else {
            binding.courseList.setVisibility(View.VISIBLE);
        }
        /**
         * 会话提示美化
         */
        if (item.getMessage().isHello()) {
            // Each bind starts the suggestions collapsed, resetting any open state stored on the
            // message.
            item.getMessage().setOpen(false);
            binding.skillOpenClose.setText("查看更多技能");
            binding.iconSkillOpenClose.setImageResource(R.mipmap.ic_skill_close);
            // Collapsed list: the first four suggestions.
            List<ChatHelloModel> helloList = new ArrayList<>();
            helloList.add(new ChatHelloModel(1,"我想学法律课程"));
            helloList.add(new ChatHelloModel(2,"我想听新闻"));
            helloList.add(new ChatHelloModel(3,"郑州天气怎么样"));
            helloList.add(new ChatHelloModel(4,"我想听笑话"));

            // Expanded list: all nine suggestions; the type numbers fix each row's icon in
            // ChatHelloListAdapter.
            final List<ChatHelloModel> helloList2 = new ArrayList<>();
            helloList2.add(new ChatHelloModel(1,"我想学法律课程"));
            helloList2.add(new ChatHelloModel(2,"我想听新闻"));
            helloList2.add(new ChatHelloModel(3,"郑州天气怎么样"));
            helloList2.add(new ChatHelloModel(4,"我想听笑话"));
            helloList2.add(new ChatHelloModel(6,"我想听儿歌"));
            helloList2.add(new ChatHelloModel(7,"我想听古诗词"));
            helloList2.add(new ChatHelloModel(8,"我想听黄梅戏"));
            helloList2.add(new ChatHelloModel(5,"我想听童话故事"));
            helloList2.add(new ChatHelloModel(9,"我想听郭德纲相声"));

            binding.helloList.setLayoutManager(new LinearLayoutManager(mFragment.getContext()));
            final ChatHelloListAdapter adapter = new ChatHelloListAdapter(helloList);

            // A tapped suggestion sends its content text through the host listener.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ChatHelloModel courseModel = (ChatHelloModel) adapter.getItem(position);
                    if (listener != null) {
                        listener.onChatHelloItemClick(courseModel.getContent());
                    }

                }
            });
            binding.helloList.setAdapter(adapter);

            binding.llSkillOpenClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The toggle flips the message's open flag and swaps the nested adapter
                    // between the short and full lists, updating the label and arrow icon.
                    if(item.getMessage().isOpen()){
                        item.getMessage().setOpen(false);

                        binding.skillOpenClose.setText("查看更多技能");
                        binding.iconSkillOpenClose.setImageResource(R.mipmap.ic_skill_close);
                        adapter.setNewData(helloList);

                    } else {
                        item.getMessage().setOpen(true);
                        binding.skillOpenClose.setText("收起");
                        binding.iconSkillOpenClose.setImageResource(R.mipmap.ic_skill_open);
                        adapter.setNewData(helloList2);
                    }

                }
            });

        }
        /**
         * 展示播放课程列表或学习机使用说明
         */
        JSONArray resultArray = null;
        String service = null;
        final List<courseModel> courseModels = new ArrayList<>();
        final List<courseModel> listAdapterList = new ArrayList<>();
        boolean isCourseList = false;
        try {
            // msgData must be a JSON object. Any JSONException skips the rest of this block and
            // hides the course list, which a recycled row may still hold from another message; the
            // service button listener below is still set.
            JSONObject jsonObject_semantic = new JSONObject(new String(item.getMessage().msgData));
            // The intent of the first semantic entry picks one of the three cases below.
            JSONArray semantic = jsonObject_semantic.getJSONArray("semantic");
            if (null != semantic) {
                JSONObject jsonObject_ = new JSONObject(semantic.get(0).toString());
                final String intent = jsonObject_.getString("intent");
                // Course-list case: entries carry only names, with an empty play URL, and are
                // flagged as catalogue entries. A tap sends the name back through the host
                // listener.
                if ("learn_law_course".equals(intent)) {
                    resultArray = new JSONObject(new String(item.getMessage().msgData)).getJSONObject("data").getJSONArray("result");
                    service = new JSONObject(new String(item.getMessage().msgData)).getString("service");
                    isCourseList = true;
                    for (int n = 0; n < resultArray.length(); n++) {
                        courseModel courseModelAdapter = new courseModel();
                        JSONObject jsonObject_name = new JSONObject(resultArray.get(n).toString());
                        String name = jsonObject_name.getString("name");
                        courseModelAdapter.setName(name);
                        courseModelAdapter.setPlayUrl("");
                        courseModelAdapter.setCatalogue(true);
                        courseModels.add(courseModelAdapter);
                    }
                } else if ("learn_machine_explain".equals(intent)) {
                    binding.contentView.setVisibility(View.GONE);
                    binding.learningMachineInstructions.setVisibility(View.VISIBLE);
                } else {
                    // Any other intent gives a playable list: each entry gets its name and
                    // playUrl, and the first entry starts as playing.
                    resultArray = new JSONObject(new String(item.getMessage().msgData)).getJSONObject("data").getJSONArray("result");
                    service = new JSONObject(new String(item.getMessage().msgData)).getString("service");
                    for (int n = 0; n < resultArray.length(); n++) {
                        courseModel courseModelAdapter = new courseModel();
                        JSONObject jsonObject_name = new JSONObject(resultArray.get(n).toString());
                        String name = jsonObject_name.getString("name");
                        courseModelAdapter.setName(name);
                        JSONObject jsonObject = new JSONObject(resultArray.get(n).toString());
                        String name_url = jsonObject.getString("playUrl");
                        courseModelAdapter.setPlayUrl(name_url);
                        if (n == 0) {
                            courseModelAdapter.setPlaying(true);
                        } else {
                            courseModelAdapter.setPlaying(false);
                        }
                        courseModels.add(courseModelAdapter);
                    }
                }
                binding.courseList.setLayoutManager(new LinearLayoutManager(mFragment.getContext()));
                final CourseListAdapter listAdapter;
                // A one-element array, so the anonymous click listener can flip state captured
                // from this bind.
                final boolean[] isOpen = {false};
                // More than four entries start folded to the first four, with a show-more bar. For
                // example, six results show four, and the bar toggles between six and four.
                if (courseModels.size() > 4) {
                    binding.llMoreOpenClose.setVisibility(View.VISIBLE);
                    isOpen[0] = false;
                    binding.moreOpenClose.setText("查看更多");
                    binding.iconMoreOpenClose.setImageResource(R.mipmap.ic_skill_close);
                    for (int m = 0; m < 4; m++) {
                        //折叠切换成前四条显示
                        listAdapterList.add(courseModels.get(m));
                    }
                    listAdapter = new CourseListAdapter(listAdapterList);
                } else {
                    binding.llMoreOpenClose.setVisibility(View.GONE);
                    isOpen[0] = false;
                    listAdapter = new CourseListAdapter(courseModels);
                }
                // Final copies, so the listeners can capture values assigned in the branches
                // above.
                final boolean finalIsCourseList = isCourseList;
                final JSONArray finalJsonArray = resultArray;
                final String finalService = service;
                listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        courseModel courseModel = (courseModel) adapter.getItem(position);
                        // In the playable case, the whole result array and the service go to the
                        // player, and playback starts at the tapped position. The folded list is
                        // the array's first four entries in order, so the position equals the
                        // array index.
                        if (finalIsCourseList) {
                            listener.onChatHelloItemClick(courseModel.getName());
                        } else {
                            PlayerViewModel playerViewModel = item.getPlayer();
                            playerViewModel.playList(finalJsonArray, finalService);
                            playerViewModel.playIndex(position);
                            // The tapped name becomes the only highlighted entry.
                            if (listAdapter != null) {
                                //刷新列表播放状态
                                listAdapter.playingPosition(courseModel.getName());
                            }
                        }
                    }
                });
                binding.courseList.setAdapter(listAdapter);

                // Lets playingPosition move this row's highlight when playback advances elsewhere.
                myChatCurrentlyPlayingListener = new MyChatCurrentlyPlayingListener() {
                    @Override
                    public void onChatCurrentlyPlayingItem(String name) {
                        if (listAdapter != null) {
                            //刷新列表播放状态
                            listAdapter.playingPosition(name);
                        }
                    }
                };
                /**
                 * 对话列表折叠切换
                 */
                binding.llMoreOpenClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each toggle rebuilds the entries from the captured JSON array, so the
                        // models shown are new objects carrying only name and play URL.
                        List<courseModel> listAdapterList = new ArrayList<>();
                        List<courseModel> foldedList = new ArrayList<>();
                        courseModel courseModelAdapter = null;
                        JSONObject jsonObject_name = null;
                        String name = null;
                        try {
                            if ("learn_law_course".equals(intent)) {
                                for (int n = 0; n < finalJsonArray.length(); n++) {
                                    courseModelAdapter = new courseModel();
                                    jsonObject_name = new JSONObject(finalJsonArray.get(n).toString());
                                    name = jsonObject_name.getString("name");
                                    courseModelAdapter.setName(name);
                                    courseModelAdapter.setPlayUrl("");
                                    listAdapterList.add(courseModelAdapter);
                                }
                            } else {
                                for (int n = 0; n < finalJsonArray.length(); n++) {
                                    courseModelAdapter = new courseModel();
                                    jsonObject_name = new JSONObject(finalJsonArray.get(n).toString());
                                    name = jsonObject_name.getString("name");
                                    courseModelAdapter.setName(name);
                                    jsonObject_name = new JSONObject(finalJsonArray.get(n).toString());
                                    name = jsonObject_name.getString("playUrl");
                                    courseModelAdapter.setPlayUrl(name);
                                    listAdapterList.add(courseModelAdapter);
                                }
                            }

                            // Folding takes the first four entries. The bar is visible only when
                            // there are more than four, so indexes 0 to 3 exist.
                            if (isOpen[0]) {
                                foldedList.clear();
                                for (int m = 0; m < 4; m++) {
                                    //折叠切换成前四条显示
                                    foldedList.add(listAdapterList.get(m));
                                }
                                isOpen[0] = false;
                                binding.moreOpenClose.setText("查看更多");
                                binding.iconMoreOpenClose.setImageResource(R.mipmap.ic_skill_close);
                                listAdapter.setNewData(foldedList);
                            } else {
                                isOpen[0] = true;
                                binding.moreOpenClose.setText("收起");
                                binding.iconMoreOpenClose.setImageResource(R.mipmap.ic_skill_open);
                                listAdapter.setNewData(listAdapterList);
                            }

                        } catch (JSONException e) {
                            // A parse failure here leaves the displayed list and fold state
                            // unchanged.
                            e.printStackTrace();
                        }
                    }
                });


            }
        } catch (JSONException e) {
            binding.courseList.setVisibility(View.GONE);
            e.printStackTrace();
        }
        //点击转人工客服
        binding.manualCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.actionStart(view.getContext(),10,"");
            }
        });
    }

    @Override
    protected boolean areItemsTheSame(ChatMessage oldItem, ChatMessage newItem) {
        // Rows match by message ID, so a new message object with the same ID is treated as the
        // same row.
        return oldItem.getMessage().msgID== newItem.getMessage().msgID;
    }

    @Override
    protected boolean areContentsTheSame(ChatMessage oldItem, ChatMessage newItem) {
        // Contents are compared by message version only. A change that does not bump the version
        // does not rebind the row.
        return oldItem.getMessageVersion() == newItem.getMessageVersion();
    }

    @Override
    public void onMessageClick(ChatMessage message) {
        // Instruction messages send a fixed prompt, and other non-user messages open their detail.
        // Taps on user messages do nothing.
        if (message.getMessage().isInstructions()) {
            if(listener != null) {
                listener.onChatHelloItemClick("三好律师法律学习机配对使用说明");
            }
        } else if (!message.getMessage().isFromUser()) {
            mFragment.showDetail(message.getMessage());
        }
    }

    /**
     * 刷新当前播放项
     *
     * @param name 正在播放的学习对象名
     */
    public void playingPosition(String name) {
        // Does nothing until some bind has built a result list.
        if (myChatCurrentlyPlayingListener != null) {
            myChatCurrentlyPlayingListener.onChatCurrentlyPlayingItem(name);
        }
    }

    /**
     * Lets the last bound row expose the highlight update of its item adapter.
     */
    public interface MyChatCurrentlyPlayingListener {

        void onChatCurrentlyPlayingItem(String name);
    }
}
