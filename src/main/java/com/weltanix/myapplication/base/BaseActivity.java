/*
 * Base screen that wraps each subclass layout under an optional title bar chosen by
 * getTitleBarType. onCreate replaces the content root with a vertical LinearLayout holding the bar
 * layout, and the overridden setContentView then inflates the subclass layout into that same
 * container below the bar. Subclass hooks run in a fixed order: init and initView once during
 * onCreate, and initData on every onResume. Each instance is registered with ActivityCollector in
 * onCreate and removed in onDestroy.
 */
package com.weltanix.myapplication.base;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.repository.utils.StatusBarUtil;
import com.weltanix.myapplication.chat.repository.utils.StringUtils;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Only -2, 0 and 1 build a wrapper; -1 or any other value leaves parentLinearLayout null, so
     * the subclass layout becomes the plain content view with no bar.
     */
    protected final int TITLEBAR_NONE = -2;//无TITLEBAR
    protected final int TITLEBAR_NULL = -1;//TITLEBAR空布局
    protected final int TITLEBAR_DEFAULT = 0;//默认的带图片的TitleBar类型
    protected final int TITLEBAR_BLUE = 1;//蓝色的TitleBar类型

    /**
     * Read only in setStatusBar; onCreate resets it to false first, so a subclass must call
     * setSteepStatusBar(true) in init or initView to get the dark status bar theme.
     */
    private boolean isSetStatusBar = true;

    private ViewGroup _barToolbar;
    /**
     * The bar view fields stay null for bar types whose layout branch does not look them up, e.g.
     * TITLEBAR_BLUE never sets _barIvRight; the title setters catch and print the resulting
     * exception.
     */
    private ImageView _barBack;
    private TextView _barTitle;
    private TextView _barTvRight;
    private ImageView _barIvRight;
    public Context mContext;
    /**
     * Created by initContentView; while it is null, setContentView falls through to the default
     * behaviour.
     */
    private LinearLayout parentLinearLayout;


    protected abstract int setLayoutResourceID();

    abstract protected void init(Bundle savedInstanceState);

    abstract protected void initView();

    abstract protected int getTitleBarType();

    abstract protected void initData();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setSteepStatusBar(false);
        ActivityCollector.addActivity(this);
        int titleBarType = getTitleBarType();
        switch (titleBarType) {
            case TITLEBAR_NONE:
                //无TITLEBAR
                initContentView(R.layout.layout_toolbar_none);
                _barToolbar = findViewById(R.id._barToolbar);
                break;

            case TITLEBAR_DEFAULT:
                initContentView(R.layout.layout_toolbar_default);
                _barToolbar = findViewById(R.id._barToolbar);
                _barBack = findViewById(R.id._barBack);
                _barTitle = findViewById(R.id._barTitle);
                _barTvRight = findViewById(R.id._barTvRight);
                _barIvRight = findViewById(R.id._barIvRight);
                break;

            case TITLEBAR_BLUE:
                initContentView(R.layout.layout_toolbar_blue_bg);
                _barToolbar = findViewById(R.id._barToolbar);
                _barBack = findViewById(R.id._barBack);
                _barTitle = findViewById(R.id._barTitle);
                _barTvRight = findViewById(R.id._barTvRight);
                break;
            default:
                break;
        }
        // Runs after the bar layout is in place, so the subclass layout is appended beneath it
        // inside parentLinearLayout.
        setContentView(setLayoutResourceID());
        init(savedInstanceState);
        initView();
        setStatusBar(false);
    }

    /**
     * 设置是否需要设置statusbar状态
     *
     * @param isSetStatusBar
     */
    public void setSteepStatusBar(boolean isSetStatusBar) {
        this.isSetStatusBar = isSetStatusBar;
    }


    /**
     * 组件.setFitsSystemWindows(false):如果一个组件设置其为false，那么当前组件无侵入
     * 则该组件的padding会被重置为0，所有childView的FitWindows属性都无效，
     * 如果其childView想要获取到padding，那么需要其调用requestApplyInsets()方法
     * 主动获取padding，但是对应的布局中加入来    XXX android:fitsSystemWindows="true"
     * 属性依然会造成孩子有侵入的效果，不会走requestApplyInsets()分支
     * <p>
     * 组件.setFitsSystemWindows(true)
     * 如果要从侵入状态态回到非侵入状态那么通过这个方法加上XXX
     * android:fitsSystemWindows="true" 属性
     *
     * @param isNoFits
     */
    protected void setStatusBar(boolean isNoFits) {
        //设置StatusBar是透明的
        StatusBarUtil.setRootViewFitsSystemWindows(this, isNoFits);
        StatusBarUtil.setTranslucentStatus(this);
        if (isSetStatusBar) {
            //各种布局需要特殊处理一下
            if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
                // Fallback when the dark-text theme cannot be applied: the status bar is coloured
                // translucent black instead.
                StatusBarUtil.setStatusBarColor(this, 0x55000000);
            }
        }

    }

    private void initContentView(int id) {
        try {
            ViewGroup rootView = findViewById(android.R.id.content);
            // Clearing the root first leaves the new wrapper as its only child.
            rootView.removeAllViews();
            parentLinearLayout = new LinearLayout(this);
            parentLinearLayout.setOrientation(LinearLayout.VERTICAL);
            rootView.addView(parentLinearLayout);
            LayoutInflater.from(this).inflate(id, parentLinearLayout, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setContentView(int id) {
        if (null == parentLinearLayout) {
            super.setContentView(id);
        } else {
            LayoutInflater.from(this).inflate(id, parentLinearLayout, true);
        }
    }

    public void setTitleText(String title) {
        // Null or empty titles are shown as an empty string; any failure, such as a layout without
        // _barTitle, is printed and ignored.
        String strTitle = "";
        try {
            if (StringUtils.isEmpty(title)) {
                strTitle = "";
            } else {
                strTitle = title;
            }
            _barTitle.setText(strTitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTitleBarRightText(String title) {
        try {
            if (StringUtils.isEmpty(title)) {
                // An empty label hides the right text view rather than leaving blank space.
                _barTvRight.setVisibility(View.GONE);
            } else {
                _barTvRight.setVisibility(View.VISIBLE);
                _barTvRight.setText(title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTitleBarRightImage(int resId) {
        try {
            _barIvRight.setVisibility(View.VISIBLE);
            _barIvRight.setImageResource(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onTitleBarBackBtnClick(View v) {
        finish();
    }


    protected void onResume() {
        super.onResume();
        // Called on every resume, not just the first, so initData must tolerate repeated runs.
        initData();
    }


    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }


    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // finish is called before super handles the key, so the activity closes on Back and
            // the default handling still runs.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
