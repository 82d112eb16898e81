/*
 * Shows the floating chat layout as a system overlay and keeps it in step with the speech state.
 * The constructor inflates the binding once, wires the speech button to whatever
 * SpeakClickListener is set later, and resets the text and the button. It then prepares layout
 * params that pin the window to the right edge, vertically centred. showWindow and dismissWindows
 * add and remove that same root view, guarded by isShowing so that repeated calls do nothing. The
 * remaining setters only change views inside the binding.
 */
package com.weltanix.myapplication.chat.ui.window;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.weltanix.myapplication.R;
import com.weltanix.myapplication.databinding.LayoutFloatingChatViewBinding;

/**
 * 悬浮窗：以系统悬浮层显示 layout_floating_chat_view，说话按钮、识别文本和音量线。
 */
public class FloatWindow {
    private final WindowManager mWindowManager;
    private final LayoutFloatingChatViewBinding mBinding;
    private final WindowManager.LayoutParams mParams;
    private SpeakClickListener mSpeakClickListener;
    private boolean isShowing;

    public FloatWindow(Application application) {
        mWindowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        mBinding = LayoutFloatingChatViewBinding.inflate(LayoutInflater.from(application));
        // The listener is read at click time, so one set after construction still gets clicks;
        // with no listener set, a click is ignored.
        mBinding.btnSpeech.setOnClickListener(v -> {
            if (mSpeakClickListener != null) {
                mSpeakClickListener.onSpeakClick();
            }
        });
        setIatResult(null);
        updateSpeakStatus(false);

        mParams = new WindowManager.LayoutParams();
        // From API 26 on, app overlays must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_PHONE.
        mParams.type = Build.VERSION.SDK_INT >= 26
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        mParams.format = PixelFormat.TRANSLUCENT;
        // Not focusable, so key input keeps going to the window underneath.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void setOnSpeakClickListener(SpeakClickListener listener) {
        mSpeakClickListener = listener;
    }

    public void showWindow() {
        if (!isShowing) {
            mWindowManager.addView(mBinding.getRoot(), mParams);
            isShowing = true;
        }
    }

    public void dismissWindows() {
        if (isShowing) {
            mWindowManager.removeView(mBinding.getRoot());
            isShowing = false;
        }
    }

    /**
     * 显示识别出的文本；没有文本时隐藏文本框。
     */
    public void setIatResult(String result) {
        mBinding.tvIat.setText(result);
        mBinding.iatContainer.setVisibility(TextUtils.isEmpty(result) ? View.GONE : View.VISIBLE);
    }

    public void updateSpeakStatus(boolean speaking) {
        mBinding.btnSpeech.setSelected(speaking);
        mBinding.btnSpeech.setText(speaking ? R.string.floating_speaking : R.string.floating_speak);
        // Every status change flattens the wave until new volume values arrive.
        mBinding.voiceLine.setVolume(0);
    }

    public void setVolume(int volume) {
        mBinding.voiceLine.setVolume(volume);
    }

    public interface SpeakClickListener {
        void onSpeakClick();
    }
}
