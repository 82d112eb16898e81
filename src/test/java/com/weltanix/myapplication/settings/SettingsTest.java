/*
 * Drives ChatActivity through its options menu under Robolectric and checks what the settings and
 * about screens send to the AIUI agent and take from it. Every helper that changes the UI ends by
 * draining the main looper, so fragment transactions and posted callbacks have run before an
 * assertion reads views or AIUIAgent.latestParams(). Each test starts from a fresh activity built
 * in startApp. The translation tests first enter a scene, then leave settings with back, and only
 * after that expect the language pickers to be visible.
 */
package com.weltanix.myapplication.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.iflytek.aiui.AIUIAgent;
import com.iflytek.aiui.AIUIConstant;
import com.iflytek.aiui.AIUIEvent;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.ChatActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private ChatActivity activity;

    @Before
    public void startApp() {
        // setup() takes the activity through create, start, resume and visible, so its options
        // menu exists before openMenu clicks an item.
        activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Robolectric's paused main looper holds posted work until it is idled; without this,
        // fragment commits and AIUI event handling would not have happened when the next assertion
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void openMenu(int id) {
        // Clicks the item as if it were chosen from the options menu; the resulting fragment
        // transaction is only committed by the idle that follows.
        shadowOf(activity).clickMenuItem(id);
        idle();
    }

    private void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    private EditText transInput() {
        return activity.findViewById(R.id.trans_input);
    }

    /** Types the scene in the settings screen and confirms it with the keyboard's done key. */
    private void enterScene(String scene) {
        openMenu(R.id.menu_settings);
        transInput().setText(scene);
        // onEditorAction hands IME_ACTION_DONE to the field's editor-action listener, the same
        // path a keyboard's done key takes.
        transInput().onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }

    private static JSONObject params() throws Exception {
        // Parses the agent's latest parameter string on every call, so it reflects the newest
        // setting, for example the trans block after each spinner choice.
        return new JSONObject(AIUIAgent.latestParams());
    }

    private int transVisibility() {
        return activity.findViewById(R.id.trans_container).getVisibility();
    }

    private void choose(int spinnerId, String language) {
        MaterialSpinner spinner = activity.findViewById(spinnerId);
        spinner.expand();
        ListView list = spinner.getListView();
        // Every adapter entry equal to the language is clicked; if none matches, nothing is
        // clicked and the final assertion fails because the spinner still shows its old text.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (language.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        idle();
        assertEquals(language, spinner.getText().toString());
    }

    @Test
    public void aboutShowsTheUidFromTheService() {
        openMenu(R.id.menu_about);
        TextView uid = activity.findViewById(R.id.about_uid);
        // the stand-in gives a 16-character uid when the agent is created
        assertTrue(uid.getText().toString(), uid.getText().toString().matches("UID: \\w{16}"));

        // Sends the service's connected event with a uid in its data bundle; the about screen is
        // still open and must show the new uid once the looper is idled.
        Bundle data = new Bundle();
        data.putString(AIUIConstant.KEY_UID, "uid0042");
        AIUIAgent.serviceSends(new AIUIEvent(AIUIConstant.EVENT_CONNECTED_TO_SERVER, 0, 0, "", data));
        idle();
        assertEquals("UID: uid0042", uid.getText().toString());
    }

    @Test
    public void settingsKeepTheSceneAndHandItToAiui() throws Exception {
        enterScene("trans");
        // The scene appears in the parameters' global section as soon as done is pressed, before
        // the settings screen is left.
        assertEquals("trans", params().getJSONObject("global").getString("scene"));

        // Reopening settings after back must show the stored scene, so the scene outlives the
        // fragment that took it.
        back();
        openMenu(R.id.menu_settings);
        assertEquals("trans", transInput().getText().toString());
    }

    @Test
    public void withASceneTheChosenLanguagesReachAiui() throws Exception {
        // Before any scene is set, the language pickers are hidden.
        assertEquals(View.GONE, transVisibility());

        enterScene("trans");
        back();
        assertEquals(View.VISIBLE, transVisibility());

        // Choosing only the target keeps the source at its default, which reaches AIUI as cn; 日语
        // is sent as ja.
        choose(R.id.dst_languege_spinner, "日语");
        JSONObject trans = params().getJSONObject("trans");
        assertEquals("cn", trans.getString("from"));
        assertEquals("ja", trans.getString("to"));

        // Changing the source later must keep the earlier target: 英语 becomes en, and to stays ja.
        choose(R.id.src_languege_spinner, "英语");
        trans = params().getJSONObject("trans");
        assertEquals("en", trans.getString("from"));
        assertEquals("ja", trans.getString("to"));
    }

    @Test
    public void clearingTheSceneHidesTheLanguagesAndLeavesAiuiWithout() throws Exception {
        enterScene("trans");
        back();
        assertEquals(View.VISIBLE, transVisibility());

        // cleared and left with back, without the done key
        openMenu(R.id.menu_settings);
        transInput().setText("");
        back();
        assertEquals(View.GONE, transVisibility());
        // optString lets both a removed scene and a blank scene pass; only a scene still equal to
        // trans fails.
        assertFalse("trans".equals(params().getJSONObject("global").optString("scene")));
    }
}
