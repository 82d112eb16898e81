/*
 * Sets up SDKs and the Dagger graph once per process. Analytics is only pre-initialised until
 * MethodUtils.getPrivacyState returns true (default false), after which full analytics and JPush
 * start. The WeChat API, Bugly and the AppComponent are set up unconditionally, the component
 * last, injecting the dispatchingAndroidInjector that androidInjector later hands out.
 */
package com.weltanix.myapplication.base;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.weltanix.myapplication.chat.di.AppComponent;
import com.weltanix.myapplication.chat.di.DaggerAppComponent;
import com.weltanix.myapplication.common.MethodUtils;
import com.tencent.bugly.Bugly;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public class MyApp extends Application implements HasAndroidInjector {
    /**
     * Set at the start of onCreate; getContext returns null before that.
     */
    private static Application context;

    AppComponent mAppComponent;
    /**
     * Shared static handle created and registered in onCreate; null until then.
     */
    public static IWXAPI wxapi; // 微信api

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        UMConfigure.setLogEnabled(true);

        //预初始化组件
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "Umeng");
        //初始化组件
        if (MethodUtils.getPrivacyState(context, false)) {
            UMConfigure.init(this, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
            JPushInterface.setDebugMode(true); //设置开启日志，发布时请关闭日志
            JPushInterface.init(MyApp.this);
        }

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // 微信分享配置
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");

        String APP_ID = "YOUR_BUGLY_APP_ID";
        Bugly.init(getApplicationContext(), APP_ID, true);
        mAppComponent = DaggerAppComponent.builder().application(this).build();
        // Fills dispatchingAndroidInjector, so androidInjector returns null if asked before this
        // line runs.
        mAppComponent.inject(this);
    }

    public static Application getContext() {
        return context;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }


}
