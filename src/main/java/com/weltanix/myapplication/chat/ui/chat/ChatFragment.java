/*
 * Runs the chat screen: it shows the interaction messages, sends typed or suggested text, drives
 * voice input by press-and-hold, and binds the player bar and the translation spinners.
 * onCreateView creates the binding and list adapter; onViewCreated then gets four activity-scoped
 * view models and wires them up. The binding's state field selects the visible input row; it
 * changes with the input toggle, the hold gesture and the wake-up and interaction LiveData, while
 * mInputState remembers where to return. Permission requests go through a single launcher whose
 * callbacks are stored for each request.
 */
package com.weltanix.myapplication.chat.ui.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.ChatService;
import com.weltanix.myapplication.chat.model.ChatMessage;
import com.weltanix.myapplication.chat.repository.UserPreference;
import com.weltanix.myapplication.chat.repository.chat.RawMessage;
import com.weltanix.myapplication.chat.ui.chat.adapter.MessageListAdapter;
import com.weltanix.myapplication.chat.ui.chat.adapter.MyItemClickListener;
import com.weltanix.myapplication.chat.ui.common.PermissionChecker;
import com.weltanix.myapplication.chat.ui.detail.DetailFragment;
import com.weltanix.myapplication.databinding.ChatFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * 聊天页面：消息列表、文字与语音输入、播放控制条与翻译语言选择
 * 页面状态：0 等待唤醒，1 倾听中，2 文字输入，3 语音输入，4 按住说话中
 */
public class ChatFragment extends Fragment implements PermissionChecker, MyItemClickListener {
    public static final int STATE_WAITING_WAKEUP = 0;
    public static final int STATE_LISTENING = 1;
    public static final int STATE_TEXT = 2;
    public static final int STATE_VOICE = 3;
    public static final int STATE_SPEAKING = 4;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    @Inject
    UserPreference mUserPreference;

    private ChatFragmentBinding mChatBinding;
    private MessageListAdapter mAdapter;
    private ChatViewModel mMessageModel;
    private VoiceViewModel mVoiceViewModel;
    private PlayerViewModel mPlayerViewModel;
    private TranslationViewModel mTransViewModel;

    /**
     * 最近的输入方式（文字或语音），倾听结束后回到该状态
     */
    private int mInputState = STATE_TEXT;
    /**
     * 手指是否仍按在“按住说话”上；权限在按住期间获得时才开始说话
     */
    private boolean mHolding;

    private Runnable mPermissionSuccess;
    private Runnable mPermissionFail;
    /**
     * Registered while the fragment is being constructed, because AndroidX requires registration
     * before the fragment is created; the result picks the stored success or failure callback.
     */
    private final ActivityResultLauncher<String> mPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                Runnable action = granted ? mPermissionSuccess : mPermissionFail;
                // Both callbacks are cleared before the chosen one runs, so it can start a new
                // request without having its callbacks wiped, and a later result cannot run them
                // twice.
                mPermissionSuccess = null;
                mPermissionFail = null;
                // A request made with a null callback for this outcome does nothing, e.g. a denied
                // RECORD_AUDIO request from the hold button.
                if (action != null) {
                    action.run();
                }
            });

    public ChatFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Fields must be injected before super.onAttach.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mChatBinding = DataBindingUtil.inflate(inflater, R.layout.chat_fragment, container, false);
        // Lets LiveData-backed binding expressions follow the view's lifecycle.
        mChatBinding.setLifecycleOwner(getViewLifecycleOwner());
        mAdapter = new MessageListAdapter(this, this);
        mChatBinding.chatList.setLayoutManager(new LinearLayoutManager(getContext()));
        mChatBinding.chatList.setAdapter(mAdapter);
        // 有新消息时滚动到底部
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Both a full reload and appended rows scroll the list to the last message.
            @Override
            public void onChanged() {
                scrollToBottom();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                scrollToBottom();
            }
        });
        // A recreated view starts in the last chosen input mode, because mInputState outlives the
        // view.
        mChatBinding.setState(mInputState);
        return mChatBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity scope shares these view models with other fragments of the same activity and
        // keeps them across view recreation.
        ViewModelProvider provider = new ViewModelProvider(requireActivity(), mViewModelFactory);
        mMessageModel = provider.get(ChatViewModel.class);
        mVoiceViewModel = provider.get(VoiceViewModel.class);
        mPlayerViewModel = provider.get(PlayerViewModel.class);
        mTransViewModel = provider.get(TranslationViewModel.class);

        // The whole list is rebuilt on every change; a null list empties the adapter.
        mMessageModel.getInteractMessages().observe(getViewLifecycleOwner(), messages -> {
            List<ChatMessage> chatMessages = new ArrayList<>();
            if (messages != null) {
                for (RawMessage message : messages) {
                    chatMessages.add(new ChatMessage(message, this, mMessageModel, mPlayerViewModel));
                }
            }
            mAdapter.replace(chatMessages);
        });

        // The setup steps use the view models obtained above, so they run after them.
        setupInput();
        setupVoice();
        setupPlayer();
        setupTranslation();

        mChatBinding.changeOverAttachButton.setOnClickListener(v -> switchToFloatWindow());
    }

    private void setupInput() {
        // Flips between text and voice and stores the choice in mInputState through setInputState.
        mChatBinding.emotionVoice.setOnClickListener(v ->
                setInputState(mChatBinding.getState() == STATE_TEXT ? STATE_VOICE : STATE_TEXT));
        // Empty input sends nothing and keeps the field as it is; after a send the field is
        // cleared.
        mChatBinding.emotionSend.setOnClickListener(v -> {
            String text = mChatBinding.editText.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                mMessageModel.sendText(text);
                mChatBinding.editText.setText("");
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupVoice() {
        mChatBinding.voiceText.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                // The touch is consumed at once; speaking starts in the permission callback, which
                // runs immediately if RECORD_AUDIO is already granted and after the dialog
                // otherwise.
                case MotionEvent.ACTION_DOWN:
                    mHolding = true;
                    checkPermission(Manifest.permission.RECORD_AUDIO, () -> {
                        // Down, dialog, finger up, grant: mHolding is false by the time access
                        // arrives, so no speech starts and the state stays unchanged.
                        if (mHolding) {
                            mChatBinding.setState(STATE_SPEAKING);
                            mVoiceViewModel.startSpeak();
                        }
                    }, null);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mHolding = false;
                    int state = mChatBinding.getState();
                    // Only a running capture is ended; a release in voice mode without speaking
                    // only clears mHolding.
                    if (state == STATE_SPEAKING || state == STATE_LISTENING) {
                        mVoiceViewModel.endSpeak();
                        mChatBinding.setState(mInputState);
                    }
                    return true;
                default:
                    return true;
            }
        });
        // Wake-up replaces any input state with the listening row.
        mVoiceViewModel.isWakeUp().observe(getViewLifecycleOwner(), wakeUp -> {
            if (Boolean.TRUE.equals(wakeUp)) {
                mChatBinding.setState(STATE_LISTENING);
            } else if (mChatBinding.getState() == STATE_LISTENING) {
                // 休眠时仍按住则回到按住说话中，否则回到输入状态
                mChatBinding.setState(mHolding ? STATE_SPEAKING : mInputState);
            }
        });
        // When the interaction ends, listening or speaking falls back to the remembered input
        // mode; text and voice states are left alone.
        mVoiceViewModel.isActiveInteract().observe(getViewLifecycleOwner(), active -> {
            int state = mChatBinding.getState();
            if (Boolean.FALSE.equals(active) && (state == STATE_LISTENING || state == STATE_SPEAKING)) {
                mChatBinding.setState(mInputState);
            }
        });
        // Null volumes are skipped, so the visualizer keeps its last level.
        mVoiceViewModel.volume().observe(getViewLifecycleOwner(), volume -> {
            if (volume != null) {
                mChatBinding.visualizer.setVolume(volume);
            }
        });
    }

    private void setupPlayer() {
        mChatBinding.setPlayer(mPlayerViewModel);
        // The state holds no value until the first item starts, so until then the bar keeps its
        // layout defaults.
        mPlayerViewModel.getState().observe(getViewLifecycleOwner(), playState -> {
            mChatBinding.setPlayState(playState);
            // The play list rows highlight the item that plays now.
            mAdapter.playingPosition(playState.info);
        });
    }

    private void setupTranslation() {
        // Both spinners share one list, whose entries must be names that Translation's language
        // table knows.
        String[] languages = getResources().getStringArray(R.array.trans_languages);
        mChatBinding.srcLanguegeSpinner.setItems(languages);
        mChatBinding.dstLanguegeSpinner.setItems(languages);
        // 目标语言默认英语，与Translation的默认值一致
        mChatBinding.dstLanguegeSpinner.setSelectedIndex(1);
        // Each pick passes the display name; Translation converts it to a code and sends both
        // languages again.
        mChatBinding.srcLanguegeSpinner.setOnItemSelectedListener((view, position, id, item) ->
                mTransViewModel.setSrcLanguage(String.valueOf(item)));
        mChatBinding.dstLanguegeSpinner.setOnItemSelectedListener((view, position, id, item) ->
                mTransViewModel.setDstLanguage(String.valueOf(item)));
        // The language row shows only while a translation scene is configured.
        mTransViewModel.isTranslationMode().observe(getViewLifecycleOwner(), translation ->
                mChatBinding.transContainer.setVisibility(
                        Boolean.TRUE.equals(translation) ? View.VISIBLE : View.GONE));
    }

    /**
     * Only the user's toggle goes through here, so only it changes the mode that listening returns
     * to.
     */
    private void setInputState(int state) {
        mInputState = state;
        mChatBinding.setState(state);
    }

    private void scrollToBottom() {
        int count = mAdapter.getItemCount();
        // An empty list has no position to scroll to; with 5 items it scrolls to position 4.
        if (count > 0) {
            mChatBinding.chatList.scrollToPosition(count - 1);
        }
    }

    /**
     * 切换到悬浮窗：有悬浮窗权限时启动悬浮窗服务并退到后台，否则引导用户去设置中开启
     */
    private void switchToFloatWindow() {
        Context context = requireContext();
        // Below API 23 no overlay permission is granted at runtime, so the service starts
        // directly; moveTaskToBack(true) sends the whole task to the background instead of
        // finishing it.
        if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context)) {
            ChatService.startService(context);
            requireActivity().moveTaskToBack(true);
        } else {
            // Opens the overlay settings for this package; nothing retries after the user comes
            // back, so the button must be tapped again.
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName())));
        }
    }

    /**
     * 打开回复的详情页，展示其JSON
     */
    public void showDetail(RawMessage message) {
        // Puts the detail screen in R.id.container in place of this one and adds it to the back
        // stack, so Back returns to the chat.
        getParentFragmentManager().beginTransaction()
                .replace(R.id.container, DetailFragment.newInstance(message))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void checkPermission(String permission, Runnable onSuccess, Runnable onFail) {
        // When the permission is already granted, onSuccess runs synchronously inside this call.
        if (ContextCompat.checkSelfPermission(requireContext(), permission)
                == PackageManager.PERMISSION_GRANTED) {
            if (onSuccess != null) {
                onSuccess.run();
            }
        } else {
            // Only one request is kept: a second call before the result overwrites these
            // callbacks.
            mPermissionSuccess = onSuccess;
            mPermissionFail = onFail;
            mPermissionLauncher.launch(permission);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 列表项点击由MessageListAdapter经onChatHelloItemClick转交，这里无需处理
    }

    @Override
    public void onChatHelloItemClick(String sendMessage) {
        // A tapped suggestion is sent exactly like typed text.
        mMessageModel.sendText(sendMessage);
    }
}
