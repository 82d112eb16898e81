/*
 * Wraps the account client's callbacks for the player's account flow, in the order getCode, login,
 * pay. login stores the token that pay sends with every order call and forgets any open order, so
 * a new session never reuses the previous order. pay remembers the order it opened together with
 * its product and pay type, so calling pay again with the same pair polls that order instead of
 * opening another. Failures pass on only the message; the client's numeric error code is dropped.
 */
package com.weltanix.myapplication.chat.repository.player;

import android.content.Context;

import com.weltanix.myapplication.chat.repository.chat.ChatRepo;
import com.weltanix.myapplication.chat.repository.config.AIUIConfigCenter;

import javax.inject.Inject;

import playeraccount.PlayerAccountClient;

/**
 * The player's account: asks the account service for a code for a phone number, logs in with
 * that phone and code, then pays for a product. Keeps the login token and the order last opened.
 */
public class AIUIPlayerLogin {

    public interface Callback<T> {
        void onSuccess(T result);

        void onFailure(String message);
    }

    private final Context mContext;
    private final AIUIConfigCenter mConfigCenter;
    private final ChatRepo mChatRepo;
    /**
     * Taken from the client's shared instance rather than injected.
     */
    private final PlayerAccountClient mClient = PlayerAccountClient.getInstance();

    /**
     * Null until login succeeds; pay sends whatever value is held.
     */
    private String mToken;
    /**
     * The order opened by the last successful createOrder; cleared on login.
     */
    private String mOrderId;
    private String mOrderProduct;
    private String mOrderPayType;

    @Inject
    public AIUIPlayerLogin(Context context, AIUIConfigCenter configCenter, ChatRepo chatRepo) {
        mContext = context;
        mConfigCenter = configCenter;
        mChatRepo = chatRepo;
    }

    public void getCode(String phone, Callback<Void> callback) {
        mClient.sendCode(phone, new PlayerAccountClient.Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // A Void result carries nothing, so null is passed on.
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(int code, String message) {
                callback.onFailure(message);
            }
        });
    }

    public void login(String phone, String code, Callback<Void> callback) {
        mClient.login(phone, code, new PlayerAccountClient.Callback<String>() {
            @Override
            public void onSuccess(String token) {
                mToken = token;
                // Forgets the previous session's order, so the next pay opens a new one.
                mOrderId = null;
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * Pays for a product with a pay type: opens an order (unpaid until the payer pays it), or, when
     * an order for the same product and pay type is open, asks whether it is paid now. The callback
     * gets whether the order is paid.
     */
    public void pay(String product, String payType, Callback<Boolean> callback) {
        // Example: pay(A, X) opens an order, and pay(A, X) again queries it. pay(B, X) then opens
        // a new order and replaces the remembered one. product and payType must not be null.
        if (mOrderId != null && product.equals(mOrderProduct) && payType.equals(mOrderPayType)) {
            mClient.queryOrder(mToken, mOrderId, new PlayerAccountClient.Callback<Boolean>() {
                @Override
                public void onSuccess(Boolean paid) {
                    // Reports the server's paid flag. The remembered order stays, so later calls
                    // with the same pair keep querying it even after it is paid.
                    callback.onSuccess(paid);
                }

                @Override
                public void onFailure(int code, String message) {
                    callback.onFailure(message);
                }
            });
            // The return keeps the query path from also creating an order.
            return;
        }
        mClient.createOrder(mToken, product, payType, new PlayerAccountClient.Callback<String>() {
            @Override
            public void onSuccess(String orderId) {
                mOrderId = orderId;
                mOrderProduct = product;
                mOrderPayType = payType;
                // A newly opened order is unpaid, so this path always reports false.
                callback.onSuccess(false);
            }

            @Override
            public void onFailure(int code, String message) {
                callback.onFailure(message);
            }
        });
    }
}
