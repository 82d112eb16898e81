/*
 * Two launch checks on ChatActivity. The first drains the looper, renders the window's decor view
 * into a PNG, logs every visible text, then walks the chat RecyclerView's rows through their data
 * bindings to find the greeting and the instructions message and check what each shows. The second
 * clicks each options-menu item in turn, checks which fragment class fills R.id.container, and
 * checks that back restores ChatFragment. The 360x640dp xhdpi qualifier gives a 720 by 1280 pixel
 * screen. Native graphics mode is what makes decor.draw paint real pixels into the bitmap.
 */
package com.weltanix.myapplication.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.ChatActivity;
import com.weltanix.myapplication.chat.ui.about.AboutFragment;
import com.weltanix.myapplication.chat.ui.chat.ChatFragment;
import com.weltanix.myapplication.chat.ui.player.PlayerLoginFragment;
import com.weltanix.myapplication.chat.ui.settings.SettingsFragment;
import com.weltanix.myapplication.chat.ui.test.HttpTestFragement;
import com.weltanix.myapplication.databinding.ChatItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android would (MyApp from the manifest, then the launcher), saves the screen
 * to target/start-screen.png and prints every text on it. This is also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void startShowsGreetingAndInstructions() throws Exception {
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
        // Idling lets the fragment transaction and the list's first layout finish, so both the
        // container check and the row loop below see them.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ChatFragment);

        View decor = activity.getWindow().getDecorView();
        // The path is relative, so target/ resolves under whatever working directory the test runs
        // in.
        saveScreen(decor, new File("target/start-screen.png"));
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        for (String text : texts) {
            System.out.println("screen text: " + text);
        }

        RecyclerView chatList = activity.findViewById(R.id.chat_list);
        boolean hello = false;
        boolean instructions = false;
        // Only rows that are laid out are children, so a greeting or instructions message pushed
        // below the 640dp screen would not be found.
        for (int i = 0; i < chatList.getChildCount(); i++) {
            View row = chatList.getChildAt(i);
            // The row's binding carries the message it shows, which tells greeting rows apart from
            // instruction rows.
            ChatItemBinding binding = DataBindingUtil.getBinding(row);
            List<String> rowTexts = new ArrayList<>();
            collectTexts(row, rowTexts);
            if (binding.getMsg().getMessage().isHello()) {
                hello = true;
                // List.toString joins the row's texts in view order, so one string serves both the
                // containment checks and the check that 查看更多技能 comes after 我想听笑话.
                String shown = rowTexts.toString();
                for (String suggestion : new String[]{"我想学法律课程", "我想听新闻", "郑州天气怎么样", "我想听笑话"}) {
                    assertTrue(shown, shown.contains(suggestion));
                }
                // Exactly four suggestions: the hello list's adapter must hold no more than the
                // four checked above.
                assertEquals(4, binding.helloList.getAdapter().getItemCount());
                assertTrue(shown, shown.indexOf("查看更多技能") > shown.indexOf("我想听笑话"));
            } else if (binding.getMsg().getMessage().isInstructions()) {
                instructions = true;
                assertTrue(binding.chatItemContentText.isShown());
                assertFalse(binding.chatItemContentText.getText().toString().trim().isEmpty());
            }
        }
        assertTrue("greeting in the chat list", hello);
        assertTrue("instructions in the chat list", instructions);
    }

    @Test
    public void menuOpensEachScreenInContainerAndBackReturns() {
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
        // items and screens are parallel arrays: the i-th menu item must open the i-th fragment
        // class.
        int[] items = {R.id.menu_settings, R.id.menu_about, R.id.menu_http_test, R.id.menu_player_login};
        Class<?>[] screens = {SettingsFragment.class, AboutFragment.class, HttpTestFragement.class,
                PlayerLoginFragment.class};
        for (int i = 0; i < items.length; i++) {
            // clickMenuItem returns whether the activity handled the item, so an unhandled id
            // fails here.
            assertTrue(shadowOf(activity).clickMenuItem(items[i]));
            ShadowLooper.idleMainLooper();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            assertNotNull(shown);
            assertEquals(screens[i], shown.getClass());
            // Back must pop the screen's back-stack entry, so each pass starts again from
            // ChatFragment.
            activity.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper();
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ChatFragment);
        }
    }

    private static void saveScreen(View decor, File file) throws Exception {
        // createBitmap throws IllegalArgumentException when the decor has not been laid out,
        // because the width and height must both be above zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // mkdirs creates target/ on the first run; its result is ignored because it also returns
        // false when the folder already exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + file.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false for a hidden view and for any view under a hidden ancestor, so the
        // whole subtree is skipped and only visible texts are collected.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out, so blank labels do not pad the printed list.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        // Children are visited in index order, which gives a depth-first list in layout order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
