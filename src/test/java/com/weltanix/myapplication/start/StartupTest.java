/*
 * Checks app start-up with and without the stored privacy consent, and the title bars BaseActivity
 * builds. The first two tests use the MyApp that Robolectric creates from the manifest. Without
 * consent, push must not have been started for it, which is read through
 * JPushInterface.getStartedContext(). After privacy_state is written to app_config and onCreate
 * runs again, push is started with that application. The remaining tests open pages and check, for
 * each title-bar type, where the bar, the title and the right-side views are, and that
 * ActivityCollector adds a page when it is created and drops it when it is destroyed. TypedPage
 * takes its bar type from its intent.
 */
package com.weltanix.myapplication.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.weltanix.myapplication.MainActivity;
import com.weltanix.myapplication.R;
import com.weltanix.myapplication.base.ActivityCollector;
import com.weltanix.myapplication.base.BaseActivity;
import com.weltanix.myapplication.base.ExtendedWebView;
import com.weltanix.myapplication.base.MyApp;
import com.weltanix.myapplication.common.MethodUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.jpush.android.api.JPushInterface;

/**
 * Start-up with and without the stored privacy consent, and BaseActivity's title bars.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void withoutConsentOnlyPreInitRunsAndGraphIsBuilt() {
        MyApp app = ApplicationProvider.getApplicationContext();
        // Each Robolectric test gets a fresh application with empty preferences, so no consent is
        // stored here.
        assertFalse(MethodUtils.getPrivacyState(app, false));
        // The check compares identity with this test's application, so a context that another
        // test's MyApp left in the static field cannot make it fail.
        assertNotSame(app, JPushInterface.getStartedContext());
        assertNotNull(app.androidInjector());
        assertNotNull(MyApp.wxapi);
        // MyApp.getContext() must return the very application instance Robolectric created.
        assertSame(app, MyApp.getContext());
    }

    @Test
    public void storedConsentStartsAnalyticsAndPush() {
        MyApp app = ApplicationProvider.getApplicationContext();
        // commit() writes synchronously, unlike apply(), so the onCreate below is sure to read the
        // value.
        app.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit().putBoolean("privacy_state", true).commit();
        // The next start of the app reads the stored consent.
        app.onCreate();
        assertSame(app, JPushInterface.getStartedContext());
        assertNotNull(app.androidInjector());
    }

    @Test
    public void customerServicePageHasDefaultBarTitleAndAddress() {
        // A plain host activity lets actionStart run against a real Activity, and Robolectric
        // captures the intent it starts instead of launching it.
        ActivityController<android.app.Activity> host = Robolectric.buildActivity(android.app.Activity.class).setup();
        MainActivity.actionStart(host.get(), 10, "http://127.0.0.1/service");
        // The captured intent is started by hand below, so the extras that actionStart put in it
        // reach MainActivity.
        Intent started = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, started).setup();
        MainActivity page = controller.get();
        // BaseActivity adds each created page to ActivityCollector.activities; the destroy at the
        // end must remove it again.
        assertTrue(ActivityCollector.activities.contains(page));
        TextView title = page.findViewById(R.id._barTitle);
        assertEquals(page.getString(R.string.manual_customer_service), title.getText().toString());
        ExtendedWebView web = page.findViewById(R.id.web_view);
        // The page sits below the bar, in the same vertical wrapper.
        LinearLayout wrapper = (LinearLayout) web.getParent();
        // findAncestor returns the wrapper only if it encloses the toolbar at any depth, and null
        // otherwise, so this fails when the bar sits outside the wrapper.
        assertSame(wrapper, findAncestor(page.findViewById(R.id._barToolbar), wrapper));
        // The web view is the wrapper's last child, which puts it below the bar in the vertical
        // layout.
        assertSame(web, wrapper.getChildAt(wrapper.getChildCount() - 1));
        // Robolectric's WebView shadow records loadUrl calls without fetching anything, so the
        // address can be read back here.
        assertEquals("http://127.0.0.1/service", shadowOf(web).getLastLoadedUrl());

        // An empty right text hides the right text view instead of showing a blank one.
        page.setTitleBarRightText("");
        assertEquals(View.GONE, page.findViewById(R.id._barTvRight).getVisibility());
        page.setTitleBarRightText("更多");
        assertEquals("更多", ((TextView) page.findViewById(R.id._barTvRight)).getText().toString());
        page.setTitleBarRightImage(R.mipmap.ic_launcher);
        assertEquals(View.VISIBLE, page.findViewById(R.id._barIvRight).getVisibility());
        // A null title must leave the title empty rather than fail.
        page.setTitleText(null);
        assertEquals("", title.getText().toString());

        // The controller goes through pause and stop before destroy, the order a real activity
        // follows; the collector entry must be gone afterwards.
        controller.pause().stop().destroy();
        assertFalse(ActivityCollector.activities.contains(page));
    }

    @Test
    public void otherTitleBarTypes() {
        // No bar layout: the page is the content itself.
        TypedPage plain = start(-1);
        ViewGroup content = plain.findViewById(android.R.id.content);
        // With type -1 the layout goes straight into android.R.id.content, so the first child is
        // activity_main's root ExtendedWebView.
        assertTrue(content.getChildAt(0) instanceof ExtendedWebView);
        assertNull(plain.findViewById(R.id._barToolbar));
        // Setting a title when there is no bar must not throw; nothing else is checked.
        plain.setTitleText("x");

        // Bar without title: titles are ignored.
        TypedPage none = start(-2);
        assertNotNull(none.findViewById(R.id._barToolbar));
        assertNull(none.findViewById(R.id._barTitle));
        // The bar exists but has no title view, so this call must be ignored without an exception.
        none.setTitleText("x");

        // Blue bar: title and right text, but no right image.
        TypedPage blue = start(1);
        blue.setTitleText("蓝");
        assertEquals("蓝", ((TextView) blue.findViewById(R.id._barTitle)).getText().toString());
        blue.setTitleBarRightText("右");
        assertEquals(View.VISIBLE, blue.findViewById(R.id._barTvRight).getVisibility());
        blue.setTitleBarRightImage(R.mipmap.ic_launcher);
        // The blue bar layout has no right image view, so setting an image must be ignored rather
        // than throw.
        assertNull(blue.findViewById(R.id._barIvRight));
    }

    private static View findAncestor(View view, ViewGroup ancestor) {
        // Climbs while the parents are Views; the top of the tree is a ViewParent that is not a
        // View, and reaching it ends the loop.
        for (Object p = view.getParent(); p != null; p = ((View) p).getParent()) {
            if (p == ancestor) {
                return ancestor;
            }
            if (!(p instanceof View)) {
                break;
            }
        }
        return null;
    }

    private static TypedPage start(int type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TypedPage.class)
                .putExtra("type", type);
        // Each call builds and resumes a separate TypedPage, so the three pages in
        // otherTitleBarTypes do not affect each other.
        return Robolectric.buildActivity(TypedPage.class, intent).setup().get();
    }

    /** A BaseActivity whose title bar type comes from its intent. */
    public static class TypedPage extends BaseActivity {
        @Override
        protected int setLayoutResourceID() {
            // Every bar type reuses activity_main as the page body; its root is the
            // ExtendedWebView that otherTitleBarTypes checks.
            return R.layout.activity_main;
        }

        @Override
        protected void init(Bundle savedInstanceState) {
        }

        @Override
        protected void initView() {
        }

        @Override
        protected int getTitleBarType() {
            // Without a type extra this falls back to TITLEBAR_NULL.
            return getIntent().getIntExtra("type", TITLEBAR_NULL);
        }

        @Override
        protected void initData() {
        }
    }
}
