/*
 * Builds the chat repository graph by hand under Robolectric, with one ChatRepo shared by the
 * config centre, location, personality and both view models, then checks the message list ChatRepo
 * publishes. Tests inject AIUI events through AIUIAgent.serviceSends and drain the main looper
 * with idle() before reading LiveData, because results arrive as posted work. Every test starts
 * from the two bot messages that construction leaves in the list.
 */
package com.weltanix.myapplication.aiui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.iflytek.aiui.AIUIAgent;
import com.iflytek.aiui.AIUIConstant;
import com.iflytek.aiui.AIUIEvent;
import com.weltanix.myapplication.chat.model.SemanticResult;
import com.weltanix.myapplication.chat.repository.AIUIWrapper;
import com.weltanix.myapplication.chat.repository.Contacts;
import com.weltanix.myapplication.chat.repository.Location;
import com.weltanix.myapplication.chat.repository.Storage;
import com.weltanix.myapplication.chat.repository.TTSManager;
import com.weltanix.myapplication.chat.repository.UserPreference;
import com.weltanix.myapplication.chat.repository.VoiceManager;
import com.weltanix.myapplication.chat.repository.chat.ChatRepo;
import com.weltanix.myapplication.chat.repository.chat.RawMessage;
import com.weltanix.myapplication.chat.repository.config.AIUIConfigCenter;
import com.weltanix.myapplication.chat.repository.personality.Personnality;
import com.weltanix.myapplication.chat.repository.player.AIUIPlayerWrapper;
import com.weltanix.myapplication.chat.ui.chat.ChatViewModel;
import com.weltanix.myapplication.chat.ui.chat.VoiceViewModel;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * The repository side of chatting: ChatRepo's first messages, typed text and its reply,
 * AIUI's voice events turned into messages, volume, wake-up and sleep.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceManagerTest {
    /**
     * An nlp result for service news with intent PLAY and one playable item. Its item name is what
     * the player state must show after the reply. One test swaps PLAY for learn_law_course to get
     * a result the player must not take.
     */
    private static final String NEWS = "{\"rc\":0,\"text\":\"我想听新闻\",\"service\":\"news\","
            + "\"answer\":{\"text\":\"为您播放新闻\"},\"semantic\":[{\"intent\":\"PLAY\",\"slots\":[]}],"
            + "\"data\":{\"result\":[{\"name\":\"早间新闻\",\"playUrl\":\"http://127.0.0.1/a.mp3\"}]}}";

    private ChatRepo repo;
    private AIUIPlayerWrapper player;
    private ChatViewModel chat;
    private VoiceViewModel voice;

    /**
     * The config is built before the wrapper, the player and the view models because each of them
     * takes it. The final idle lets messages posted during construction reach ChatRepo before any
     * test reads them.
     */
    @Before
    public void buildAsTheAppGraphDoes() {
        Context context = ApplicationProvider.getApplicationContext();
        repo = new ChatRepo();
        AIUIConfigCenter config = new AIUIConfigCenter(new Storage(context), new UserPreference(context), repo);
        AIUIWrapper wrapper = new AIUIWrapper(context, config, Executors.newSingleThreadScheduledExecutor());
        player = new AIUIPlayerWrapper(context, config);
        chat = new ChatViewModel(context, null, repo, config, new Storage(context), new Contacts(context),
                new Location(context, wrapper, repo), new Personnality(wrapper, repo));
        voice = new VoiceViewModel(new VoiceManager(context, wrapper, repo, config,
                new TTSManager(wrapper, config), player));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the LiveData value directly, so callers must idle first for posted updates to be
     * visible.
     */
    private List<RawMessage> messages() {
        return repo.getInteractMessages().getValue();
    }

    /**
     * Message bodies are stored as bytes; decoding them as UTF-8 is needed to compare the Chinese
     * text.
     */
    private static String text(RawMessage message) {
        return new String(message.msgData, StandardCharsets.UTF_8);
    }

    @Test
    public void startsWithHelloThenInstructionsAndAgentGetsConfigFile() throws Exception {
        List<RawMessage> list = messages();
        assertEquals(2, list.size());
        assertTrue(list.get(0).isHello());
        assertTrue(list.get(1).isInstructions());
        assertFalse(list.get(0).isFromUser() || list.get(1).isFromUser());
        // The agent was created with params whose global scene is main, read back through
        // latestParams.
        assertEquals("main", new JSONObject(AIUIAgent.latestParams()).getJSONObject("global").getString("scene"));
    }

    @Test
    public void typedTextBecomesUserMessageThenTimedReply() throws Exception {
        // Empty input adds nothing: the list stays at the two starting messages.
        chat.sendText("");
        idle();
        assertEquals(2, messages().size());

        chat.sendText("你好");
        // The user's message is read before any idle, so it is added at once; the reply only
        // appears after the looper runs.
        RawMessage mine = messages().get(2);
        assertTrue(mine.isFromUser() && mine.isText());
        assertEquals("你好", text(mine));
        idle();
        RawMessage reply = messages().get(3);
        assertFalse(reply.isFromUser());
        assertTrue(reply.responseTime > 0);
        // An unrecognised question gets the fallback answer and leaves the player state null.
        SemanticResult result = new SemanticResult(new JSONObject(text(reply)));
        assertEquals("抱歉，我没有理解您的意思。", result.getAnswer());
        assertNull(player.getState().getValue());
    }

    @Test
    public void heldSpeechBecomesVoiceMessageAndReplyGoesToPlayer() {
        voice.startSpeak();
        idle();
        assertTrue(voice.isWakeUp().getValue());
        // A VAD volume event of 12 and two partial iat results. Only the latest text ends up in
        // the single voice message, which is not a text message and has an audio length of at
        // least 1.
        AIUIAgent.serviceSends(new AIUIEvent(AIUIConstant.EVENT_VAD, AIUIConstant.VAD_VOL, 12, "", null));
        AIUIAgent.serviceSends(AIUIAgent.resultEvent("iat", "{\"text\":\"我想听\"}"));
        AIUIAgent.serviceSends(AIUIAgent.resultEvent("iat", "{\"text\":\"我想听新闻\"}"));
        idle();
        assertEquals(12, (int) voice.volume().getValue());
        assertEquals(3, messages().size());
        RawMessage mine = messages().get(2);
        assertTrue(mine.isFromUser());
        assertFalse(mine.isText());
        assertEquals("我想听新闻", text(mine));
        assertTrue(mine.getAudioLen() >= 1);

        // After release, the nlp reply gets a response time and sends its item to the player.
        // Interaction stays active, wake-up goes off, and the volume drops back to 0.
        voice.endSpeak();
        AIUIAgent.serviceSends(AIUIAgent.resultEvent("nlp", NEWS));
        idle();
        RawMessage reply = messages().get(3);
        assertTrue(reply.responseTime > 0);
        assertEquals("早间新闻", player.getState().getValue().info);
        assertTrue(voice.isActiveInteract().getValue());
        assertFalse(voice.isWakeUp().getValue());
        assertEquals(0, (int) voice.volume().getValue());
    }

    @Test
    public void releasingWithoutSpeechEndsInactiveAndLawCoursesAreNotPlayed() {
        voice.startSpeak();
        idle();
        voice.endSpeak();
        idle();
        assertFalse(voice.isActiveInteract().getValue());
        assertFalse(voice.isWakeUp().getValue());
        assertEquals(2, messages().size());

        // With no speech held, an nlp result still adds a reply. With intent learn_law_course,
        // that reply has response time 0 and nothing reaches the player.
        AIUIAgent.serviceSends(AIUIAgent.resultEvent("nlp",
                NEWS.replace("PLAY", "learn_law_course")));
        idle();
        assertEquals(3, messages().size());
        assertEquals(0, messages().get(2).responseTime);
        assertNull(player.getState().getValue());
    }
}
