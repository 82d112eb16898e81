/*
 * A non-cancellable loading dialog with an image and a message, sized to wrap its content. The
 * message is fixed at construction and only applied in onCreate, so it takes effect on the first
 * show.
 */
package com.weltanix.myapplication.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltanix.myapplication.R;
import com.weltanix.myapplication.http.ImageRequest;

public class LoadingDialog extends ProgressDialog {
    private Context context;
    private String msg;

    public LoadingDialog(Context context, String msg) {
        super(context, R.style.LoadingDialog);
        this.context = context;
        this.msg = msg;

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
        setContentView(R.layout.dialog_loading);

        ImageView img_loading = findViewById(R.id.img_loading);
        TextView tv_loading = findViewById(R.id.tv_loading);

        // Uses the stored context both to build the ImageRequest and as the first argument of
        // getGif.
        new ImageRequest(context).getGif(context, R.drawable.loading_gif, img_loading, 0);

        //判断提示文字
        if ("".equals(msg)) {
            tv_loading.setText(R.string.loading);
        } else {
            tv_loading.setText(msg);
        }

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        getWindow().setAttributes(lp);
    }

    @Override
    public void show() {
        super.show();
    }

}
