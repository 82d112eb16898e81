/*
 * Tests three custom widgets on a plain Application context: MyRelativeLayout's aspect-ratio
 * measuring, DownloadProgressDialog's window width and title, and the way ExtendedWebView lets its
 * grandparent intercept touches or stops it. The web view test feeds synthetic MotionEvents and
 * calls the protected onOverScrolled by reflection, so that the view reaches a horizontal edge
 * between two moves.
 */
package com.weltanix.myapplication.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.weltanix.myapplication.R;
import com.weltanix.myapplication.base.ExtendedWebView;
import com.weltanix.myapplication.databinding.ItemTemplateBinding;
import com.weltanix.myapplication.widget.DownloadProgressDialog;
import com.weltanix.myapplication.widget.MyRelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private static int exactly(int size) {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    @Test
    public void myRelativeLayoutKeepsItsRatio() {
        // item_template is 16:9 and derives its height from the width.
        View card = ItemTemplateBinding.inflate(LayoutInflater.from(context)).getRoot();
        // An UNSPECIFIED height leaves the card free to derive it from the width: 1080 × 9 / 16 =
        // 607.5, which is truncated to 607.
        card.measure(exactly(1080), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(607, card.getMeasuredHeight());

        // changeWidth reverses the direction, so the width follows from an exact height: 300 × 16
        // / 9 = 533.3, which is truncated to 533.
        MyRelativeLayout byHeight = new MyRelativeLayout(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.changeWidth, "true")
                .addAttribute(R.attr.highFloat, "9")
                .addAttribute(R.attr.widthFloat, "16").build());
        byHeight.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), exactly(300));
        assertEquals(533, byHeight.getMeasuredWidth());
    }

    @Test
    public void downloadProgressDialogSpans70PercentOfTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadProgressDialog dialog = new DownloadProgressDialog(activity);
        dialog.show();

        int screen = activity.getResources().getDisplayMetrics().widthPixels;
        // The width is the screen width times 0.7, truncated; Robolectric's default 320-pixel-wide
        // screen gives 224.
        assertEquals((int) (screen * 0.7f), dialog.getWindow().getAttributes().width);
        assertEquals("新版本下载中...", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void extendedWebViewReleasesGrandparentOnlyAfterHorizontalEdge() throws Exception {
        List<Boolean> disallowed = new ArrayList<>();
        // Records every requestDisallowInterceptTouchEvent that reaches it; the web view's calls
        // arrive through parent, because a ViewGroup passes the request on to its own parent.
        FrameLayout grandparent = new FrameLayout(context) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                disallowed.add(disallow);
            }
        };
        FrameLayout parent = new FrameLayout(context);
        ExtendedWebView webView = new ExtendedWebView(context);
        parent.addView(webView);
        grandparent.addView(parent);
        // onOverScrolled is protected in View, so reflection is needed to call it from the test.
        Method overScrolled = ExtendedWebView.class.getDeclaredMethod("onOverScrolled",
                int.class, int.class, boolean.class, boolean.class);
        overScrolled.setAccessible(true);

        webView.onTouchEvent(event(MotionEvent.ACTION_DOWN, 1));
        webView.onTouchEvent(event(MotionEvent.ACTION_MOVE, 1));
        // The arguments are scrollX, scrollY, clampedX and clampedY, so only a horizontal edge is
        // reported.
        overScrolled.invoke(webView, 0, 0, true, false);
        webView.onTouchEvent(event(MotionEvent.ACTION_MOVE, 1));
        webView.onTouchEvent(event(MotionEvent.ACTION_UP, 1));
        webView.onTouchEvent(event(MotionEvent.ACTION_MOVE, 2));
        // The grandparent is told to stay out while one finger moves before any edge (true), is
        // released after the horizontal clamp, and is told to stay out again once a second pointer
        // appears.
        assertEquals(Arrays.asList(true, true, false, false, true), disallowed);
    }

    private static MotionEvent event(int action, int pointers) {
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        int[] ids = new int[pointers];
        for (int i = 0; i < pointers; i++) {
            // Each PointerCoords must be allocated; a new array holds only nulls.
            coords[i] = new MotionEvent.PointerCoords();
            ids[i] = i;
        }
        // All pointers sit at 0,0 with ids 0 to n-1; x and y precision are 1, and the meta state,
        // device, edge flags, source and flags are all 0.
        return MotionEvent.obtain(0, 0, action, pointers, ids, coords, 0, 1, 1, 0, 0, 0, 0);
    }
}
