/*
 * Tests the phone-and-code login and the pay screen reached from ChatActivity's menu, with
 * PlayerAccountClient as the account backend that tests read and steer: issuedCode gives the code
 * sent to a phone, lastOrderId the latest order, and setPaid marks an order paid. setUp resets
 * that client so codes and orders from earlier tests do not carry over, then opens the login
 * screen. The helpers type into the edit text of a TextInputLayout, click and drain the main
 * looper, and read a layout's error or the fragment in the container.
 */
package com.weltanix.myapplication.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.weltanix.myapplication.R;
import com.weltanix.myapplication.chat.ChatActivity;
import com.weltanix.myapplication.chat.ui.player.PlayerLoginFragment;
import com.weltanix.myapplication.chat.ui.player.PlayerPayFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import playeraccount.PlayerAccountClient;

/** Logging in to the player's account with a phone and a code, then paying. */
@RunWith(RobolectricTestRunner.class)
public class PlayerAccountTest {
    private static final String PHONE = "13800000000";

    private ChatActivity mActivity;

    @Before
    public void setUp() {
        // Must come before the screen opens, so every test starts with no issued codes or orders.
        PlayerAccountClient.reset();
        mActivity = Robolectric.buildActivity(ChatActivity.class).setup().get();
        // Drained before the menu click so the activity's startup work has run.
        ShadowLooper.idleMainLooper();
        shadowOf(mActivity).clickMenuItem(R.id.menu_player_login);
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof PlayerLoginFragment);
    }

    @Test
    public void loginWithTheSentCodeOpensPay() {
        type(R.id.username, PHONE);
        click(R.id.btn_get_code);
        // The code the client recorded for this phone, null if none was sent.
        String code = PlayerAccountClient.issuedCode(PHONE);
        assertNotNull(code);
        assertEquals(mActivity.getString(R.string.player_code_sent), ShadowToast.getTextOfLatestToast());

        type(R.id.password, code);
        click(R.id.btn_login);
        assertTrue(shown() instanceof PlayerPayFragment);
        // Back returns to the login screen, so the pay screen was added on top of it.
        mActivity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof PlayerLoginFragment);
    }

    @Test
    public void emptyPhoneAndWrongCodeAreRefused() {
        click(R.id.btn_get_code);
        assertEquals(mActivity.getString(R.string.player_phone_empty), error(R.id.username));
        // An empty phone is refused with a field error and no code-sent toast.
        assertNull(ShadowToast.getLatestToast());

        type(R.id.username, PHONE);
        click(R.id.btn_get_code);
        String code = PlayerAccountClient.issuedCode(PHONE);
        assertNull(error(R.id.username));
        // Chooses a code that surely differs from the issued one.
        type(R.id.password, code.equals("000000") ? "111111" : "000000");
        click(R.id.btn_login);
        assertEquals(mActivity.getString(R.string.player_login_failed), error(R.id.password));
        assertTrue(shown() instanceof PlayerLoginFragment);

        // the code sent to one phone does not log in another
        type(R.id.username, "13900000000");
        type(R.id.password, code);
        click(R.id.btn_login);
        // Only the screen is checked here: the login stayed on the login fragment.
        assertTrue(shown() instanceof PlayerLoginFragment);
    }

    @Test
    public void payShowsTheChoiceAndAnUnpaidOrder() {
        login();
        TextView product = mActivity.findViewById(R.id.tvProductType);
        TextView payType = mActivity.findViewById(R.id.tvPayType);
        // Before any choice the month product is shown as chosen.
        assertEquals(mActivity.getString(R.string.player_product_chosen,
                mActivity.getString(R.string.player_product_month)), product.getText().toString());
        click(R.id.rb_product_year);
        click(R.id.rb_pay_alipay);
        assertEquals(mActivity.getString(R.string.player_product_chosen,
                mActivity.getString(R.string.player_product_year)), product.getText().toString());
        assertEquals(mActivity.getString(R.string.player_pay_type_chosen,
                mActivity.getString(R.string.player_pay_alipay)), payType.getText().toString());

        click(R.id.btn_pay);
        // The first press of pay shows an unpaid order.
        assertPayState(false);
    }

    @Test
    public void orderStaysUnpaidUntilPaid() {
        login();
        click(R.id.btn_pay);
        String order = PlayerAccountClient.lastOrderId();
        click(R.id.btn_pay);
        assertPayState(false);
        // Pressing again with the same choice checks the same order instead of opening a new one.
        assertEquals(order, PlayerAccountClient.lastOrderId());

        // Marked paid in the backend; the next press shows paid and disables the button.
        PlayerAccountClient.setPaid(order);
        click(R.id.btn_pay);
        assertPayState(true);
        assertFalse(mActivity.findViewById(R.id.btn_pay).isEnabled());

        // another choice is a new order, unpaid
        click(R.id.rb_product_quarter);
        click(R.id.btn_pay);
        assertPayState(false);
        // Changing the product opens a new order id.
        assertFalse(order.equals(PlayerAccountClient.lastOrderId()));
    }

    private void login() {
        type(R.id.username, PHONE);
        click(R.id.btn_get_code);
        type(R.id.password, PlayerAccountClient.issuedCode(PHONE));
        click(R.id.btn_login);
        assertTrue(shown() instanceof PlayerPayFragment);
    }

    /**
     * Checks the three views that carry the pay state: the image resource, its content
     * description, and the button text, which asks to check payment while unpaid.
     */
    private void assertPayState(boolean paid) {
        ImageView pay = mActivity.findViewById(R.id.ivPay);
        assertEquals(paid ? R.drawable.ic_pay_paid : R.drawable.ic_pay_unpaid,
                shadowOf(pay.getDrawable()).getCreatedFromResId());
        assertEquals(mActivity.getString(paid ? R.string.player_paid : R.string.player_unpaid),
                pay.getContentDescription().toString());
        assertEquals(mActivity.getString(paid ? R.string.player_paid : R.string.player_check_paid),
                ((Button) mActivity.findViewById(R.id.btn_pay)).getText().toString());
    }

    private Fragment shown() {
        return mActivity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void type(int layoutId, String text) {
        TextInputLayout layout = mActivity.findViewById(layoutId);
        // Sets text without draining the looper; the click that follows drains it.
        layout.getEditText().setText(text);
    }

    private String error(int layoutId) {
        CharSequence error = ((TextInputLayout) mActivity.findViewById(layoutId)).getError();
        // Null when the layout shows no error.
        return error == null ? null : error.toString();
    }

    private void click(int id) {
        mActivity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
