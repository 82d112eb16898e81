/*
 * Stand-in for the player's account service, a sign-in and billing service that the app reaches
 * over the network. This plain stand-in keeps everything in memory and answers on the main thread
 * (posted, as a network answer would come):
 * - sendCode(phone) issues a six-digit code for that phone (what the text message would carry);
 * - login(phone, code) accepts that phone with the code last issued for it and refuses any other,
 *   answering with a token;
 * - createOrder(token, product, payType) opens an order for a logged-in token; the order stays
 *   unpaid; queryOrder(token, orderId) says whether it is paid.
 * Test hooks (nothing in the app calls them): issuedCode(phone) returns the code last issued for a
 * phone, lastOrderId() the order opened last, setPaid(orderId) marks an order paid as the payer's
 * own payment would, reset() forgets all.
 */
package playeraccount;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class PlayerAccountClient {
    public static final int ERROR_NO_PHONE = 1;
    public static final int ERROR_WRONG_CODE = 2;
    public static final int ERROR_NOT_LOGGED_IN = 3;
    public static final int ERROR_NO_ORDER = 4;

    public interface Callback<T> {
        void onSuccess(T result);

        void onFailure(int code, String message);
    }

    private static final PlayerAccountClient INSTANCE = new PlayerAccountClient();

    private final Random mRandom = new Random();
    private final Map<String, String> mCodes = new HashMap<>();
    private final Map<String, String> mTokens = new HashMap<>();
    private final Map<String, String> mOrders = new HashMap<>();
    private final Set<String> mPaid = new HashSet<>();
    private int mSerial;
    private String mLastOrderId;

    private PlayerAccountClient() {
    }

    public static PlayerAccountClient getInstance() {
        return INSTANCE;
    }

    public void sendCode(String phone, Callback<Void> callback) {
        synchronized (this) {
            if (phone == null || phone.isEmpty()) {
                fail(callback, ERROR_NO_PHONE, "no phone number");
                return;
            }
            mCodes.put(phone, String.format("%06d", mRandom.nextInt(1000000)));
        }
        answer(callback, null);
    }

    public void login(String phone, String code, Callback<String> callback) {
        String token;
        synchronized (this) {
            String issued = mCodes.get(phone);
            if (issued == null || !issued.equals(code)) {
                fail(callback, ERROR_WRONG_CODE, "wrong code");
                return;
            }
            token = "token-" + (++mSerial);
            mTokens.put(token, phone);
        }
        answer(callback, token);
    }

    public void createOrder(String token, String product, String payType, Callback<String> callback) {
        String orderId;
        synchronized (this) {
            if (!mTokens.containsKey(token)) {
                fail(callback, ERROR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            orderId = "order-" + (++mSerial);
            mOrders.put(orderId, token);
            mLastOrderId = orderId;
        }
        answer(callback, orderId);
    }

    public void queryOrder(String token, String orderId, Callback<Boolean> callback) {
        boolean paid;
        synchronized (this) {
            if (!mTokens.containsKey(token)) {
                fail(callback, ERROR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (orderId == null || !token.equals(mOrders.get(orderId))) {
                fail(callback, ERROR_NO_ORDER, "no such order");
                return;
            }
            paid = mPaid.contains(orderId);
        }
        answer(callback, paid);
    }

    public static String issuedCode(String phone) {
        synchronized (INSTANCE) {
            return INSTANCE.mCodes.get(phone);
        }
    }

    public static String lastOrderId() {
        synchronized (INSTANCE) {
            return INSTANCE.mLastOrderId;
        }
    }

    public static void setPaid(String orderId) {
        synchronized (INSTANCE) {
            INSTANCE.mPaid.add(orderId);
        }
    }

    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.mCodes.clear();
            INSTANCE.mTokens.clear();
            INSTANCE.mOrders.clear();
            INSTANCE.mPaid.clear();
            INSTANCE.mLastOrderId = null;
        }
    }

    private <T> void answer(Callback<T> callback, T result) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
    }

    private void fail(Callback<?> callback, int code, String message) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(code, message));
    }
}
