/*
 * A non-cancellable dialog with a title and a numeric progress bar running from 0 to 100, sized to
 * 70% of the screen width. The bar is only found in onCreate, which Dialog runs on the first show,
 * so getNp_bar returns null before that.
 */
package com.weltanix.myapplication.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.azhon.appupdate.dialog.NumberProgressBar;
import com.azhon.appupdate.utils.ScreenUtil;
import com.weltanix.myapplication.R;

public class DownloadProgressDialog extends Dialog {
    private Context context;
    private NumberProgressBar np_bar;

    public DownloadProgressDialog(Context context) {
        super(context, R.style.DownLoadProgressDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        //不可取消
        setCancelable(false);
        //不可点击外部取消
        setCanceledOnTouchOutside(false);
        //加载布局
        setContentView(R.layout.dialog_download_progress);

        TextView tv_title = findViewById(R.id.tv_title);
        np_bar = findViewById(R.id.np_bar);
        tv_title.setText("新版本下载中...");
        np_bar.setMax(100);
        np_bar.setProgress(0);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // For example, a width of 1080 from ScreenUtil.getWith yields a 756-pixel dialog after
        // truncation.
        lp.width = (int) (ScreenUtil.getWith(context) * 0.7f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        getWindow().setAttributes(lp);
    }

    /**
     * Callers drive the download progress through this bar, whose max is 100.
     */
    public NumberProgressBar getNp_bar() {
        return np_bar;
    }

    @Override
    public void show() {
        super.show();
    }
}
