/*
 * Runs a floating voice-chat window as a lifecycle-aware service. onCreate injects the view
 * models, shows the window and observes the chat message list, the interaction status and the
 * input volume. The window's speak button toggles listening through onSpeakClick, which posts a
 * foreground notification while recording. The message observer picks the user's latest utterance
 * and the first reply to it, and shows the utterance in the window. Once a reply arrives, it ends
 * listening, drops the foreground state and resets the shared isSpeaking flag.
 */
package com.weltanix.myapplication.chat;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.LifecycleService;

import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.model.ChatMessage;
import com.weltanix.myapplication.chat.repository.chat.RawMessage;
import com.weltanix.myapplication.chat.ui.chat.ChatViewModel;
import com.weltanix.myapplication.chat.ui.chat.PlayerViewModel;
import com.weltanix.myapplication.chat.ui.chat.TranslationViewModel;
import com.weltanix.myapplication.chat.ui.chat.VoiceViewModel;
import com.weltanix.myapplication.chat.ui.common.PermissionChecker;
import com.weltanix.myapplication.chat.ui.window.FloatWindow;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

/**
 * 窗口服务类
 */
public class ChatService extends LifecycleService implements PermissionChecker, FloatWindow.SpeakClickListener {
    private final static String TAG = "ChatService";

    /**
     * 窗口管理器
     */
    private WindowManager mWindowManager;
    /**
     * Created in onCreate and removed in onDestroy, so it can only be used between those two
     * calls.
     */
    private FloatWindow mFloatingView;
    /**
     * 刚获得的最后一条语音识别消息。
     */
    private ChatMessage mLastIatMessage;
    /**
     * 刚获得的最后一条语义理解消息。
     */
    private ChatMessage mLastNlpMessage;

    @Inject
    ChatViewModel mMessageModel;
    @Inject
    VoiceViewModel mVoiceViewModel;
    @Inject
    PlayerViewModel mPlayerViewModel;
    @Inject
    TranslationViewModel mTransCfgViewModel;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any of the @Inject fields below are read, since they stay null until
        // then.
        AndroidInjection.inject(this);
        mFloatingView = new FloatWindow(getApplication());
        mFloatingView.setOnSpeakClickListener(this);
        mFloatingView.showWindow();

        // The observers are tied to this service's lifecycle, so they stop receiving updates when
        // it is destroyed.
        mMessageModel.getInteractMessages().observe(this, messages -> {
            // An empty list is ignored. With no pending recognition result, an update that does not
            // end with a user message is ignored too.
            if (messages.isEmpty() || mLastIatMessage == null && !messages.get(messages.size() - 1).isFromUser()) return;
            // Keeps the last user message and the first non-user message after it, and a later
            // user message clears that reply. Example: [user A, bot B, bot C] gives A and B, while
            // [user A, bot B, user D] gives D and no reply.
            RawMessage lastMyMessage = null, lastNlpMessage = null;
            for (int i = 0; i < messages.size(); i++) {
                RawMessage it = messages.get(i);
                if (it.isFromUser()) {
                    lastNlpMessage = null;
                    lastMyMessage = it;
                } else if (!it.isFromUser() &&
                        lastMyMessage != null && lastNlpMessage == null) {
                    lastNlpMessage = it;
                }
            }

            if (lastMyMessage != null) {
                // The recognized text is shown as soon as a user message exists, even before any
                // reply has arrived.
                mLastIatMessage = new ChatMessage(lastMyMessage, this,
                        mMessageModel, mPlayerViewModel);
                String result = mLastIatMessage.getDisplayText();
                Log.i(TAG, "last iat：" + result);
                mFloatingView.setIatResult(result);
            }
            if (lastNlpMessage != null) {
                mLastNlpMessage = new ChatMessage(lastNlpMessage, this,
                        mMessageModel, mPlayerViewModel);
                // A reply closes the turn. Clearing the pending recognition result makes the early
                // return above skip later updates that end in a non-user message. Listening then
                // stops just as in onSpeakClick. If one update holds both messages,
                // mLastIatMessage is set above and cleared here.
                mLastIatMessage = null;
                Log.i(TAG, "last nlp：" + mLastNlpMessage.getDisplayText());
                isSpeaking = false;
                mVoiceViewModel.endSpeak();
                stopForeground(true);
                mFloatingView.updateSpeakStatus(isSpeaking);
            }
        });
        mVoiceViewModel.isActiveInteract().observe(this, activeStatus -> {
            // Shows the hint only when the voice model reports that no interaction became active.
            if (!activeStatus) {
                Toast.makeText(this, "您好像并没有开始说话", Toast.LENGTH_SHORT).show();
            }
        });
        mVoiceViewModel.volume().observe(this, volume -> {
            mFloatingView.setVolume(volume);
        });
    }

    /**
     * Promotes the service to foreground with notification id 1, and tapping the notification
     * opens ChatActivity. It is called only from onSpeakClick when listening starts.
     * stopForeground(true) undoes it and also removes the notification.
     */
    private void showNotification() {
        //普通intent  这里前面是包名  后面是mainActivity的全路径
        Intent myintent = new Intent();
        ComponentName comp = new ComponentName(getPackageName(), ChatActivity.class.getName());
        myintent.setComponent(comp);

        Notification.Builder builder = new Notification.Builder(getApplicationContext())
                .setContentIntent(PendingIntent.getActivity(this, 0, myintent, PendingIntent.FLAG_IMMUTABLE))
                .setSmallIcon(R.drawable.user)
                .setContentTitle("AIUI")
                .setContentText("正在后台录音")
                .setWhen(System.currentTimeMillis());
        // Channels exist only from API 26. On those versions the notification gets a channel named
        // by the package, with minimum importance, no lights or badge, and hidden on the lock
        // screen.
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = getPackageName();
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "AIUI", NotificationManager.IMPORTANCE_MIN);
            channel.enableLights(false);
            channel.setShowBadge(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(CHANNEL_ID);
        }
        startForeground(1, builder.build());
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // LifecycleService dispatches the destroy event inside super.onDestroy, which removes the
        // LiveData observers, so only the overlay window is left to remove here.
        mFloatingView.dismissWindows();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The superclass call is kept for its lifecycle event, and returning null means clients
        // cannot bind to this service.
        super.onBind(intent);
        return null;
    }

    /**
     * 只有悬浮窗权限视为已授予，其余权限均按失败处理。
     */
    @Override
    public void checkPermission(String permission, Runnable onSuccess, Runnable onFail) {
        //窗口权限开启成功
        if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
            // Null callbacks are skipped. For any permission other than the overlay one, onFail
            // runs before the toast is shown.
            if (onSuccess != null) {
                onSuccess.run();
            }
        } else {
            if (onFail != null) {
                onFail.run();
            }
            //权限获取失败
            Toast.makeText(getApplicationContext(), "权限不足", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shared by onSpeakClick, which flips it, and the message observer, which clears it when a
     * reply arrives. The window's button state is updated from it after each change.
     */
    private boolean isSpeaking;

    @Override
    public void onSpeakClick() {
        // Stopping ends recording and then drops the foreground state. Starting posts the
        // foreground notification before recording begins.
        if (isSpeaking) {
            isSpeaking = false;
            mVoiceViewModel.endSpeak();
            stopForeground(true);
        } else {
            isSpeaking = true;
            showNotification();
            mVoiceViewModel.startSpeak();
        }
        mFloatingView.updateSpeakStatus(isSpeaking);
    }

    public static boolean isRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans at most 1000 running services and matches only on the fully qualified class name.
        List<ActivityManager.RunningServiceInfo> runningServices = am.getRunningServices(1000);
        for (ActivityManager.RunningServiceInfo info : runningServices) {
            if (info.service.getClassName().equals(ChatService.class.getName())) {
                return true;
            }
        }
        return false;
    }

    public static void startService(Context context){
        // A plain start. The service becomes foreground only once speaking starts in onSpeakClick.
        context.startService(new Intent(context, ChatService.class));
    }

}
