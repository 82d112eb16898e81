/*
 * Receives a request's result object, or a failure code and message.
 */
package com.weltanix.myapplication.http;

public interface HttpStringCallBack {
    void onSuccess(Object result);

    void onFailure(int code, String errMsg);
}
