/*
 * Reads a page type and an address from the starting Intent. It then sets a customer service title
 * for type 10 and loads the address into the layout's ExtendedWebView.
 */
package com.weltanix.myapplication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weltanix.myapplication.base.BaseActivity;
import com.weltanix.myapplication.base.ExtendedWebView;

/**
 * A web page under the default title bar; started by actionStart with the page type and address.
 */
public class MainActivity extends BaseActivity {
    /**
     * Extra keys shared by actionStart, which writes them, and init, which reads them back.
     */
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_URL = "url";
    /**
     * Manual customer service.
     */
    private static final int TYPE_CUSTOMER_SERVICE = 10;

    private int mType;
    private String mUrl;

    public static void actionStart(Context context, int type, String url) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing type extra gives 0, which matches no type and leaves the title unchanged.
        mType = getIntent().getIntExtra(EXTRA_TYPE, 0);
        mUrl = getIntent().getStringExtra(EXTRA_URL);
    }

    @Override
    protected void initView() {
        // Reads the fields that init sets, so init must run before this.
        if (mType == TYPE_CUSTOMER_SERVICE) {
            setTitleText(getString(R.string.manual_customer_service));
        }
        ExtendedWebView webView = findViewById(R.id.web_view);
        // With no url extra, the web view is left without a page.
        if (mUrl != null) {
            webView.loadUrl(mUrl);
        }
    }

    @Override
    protected int getTitleBarType() {
        return TITLEBAR_DEFAULT;
    }

    @Override
    protected void initData() {
    }
}
