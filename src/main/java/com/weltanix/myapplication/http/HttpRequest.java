/*
 * Wraps OkGo GET requests and file downloads against a fixed base address, and reports back
 * through HttpStringCallBack or HttpFileCallBack. The two doGet variants can show a LoadingDialog
 * while a request runs, and log the url, params and body. They dismiss that dialog on whichever
 * path ends the request: the success callback, the error callback, or the catch around starting
 * the call. Every request is tagged with this instance, so the requests it issued can be addressed
 * together by that tag. isValidContext is the shared guard that keeps dialog work away from a
 * finishing or destroyed Activity.
 */
package com.weltanix.myapplication.http;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.weltanix.myapplication.chat.repository.utils.JsonUtils;
import com.weltanix.myapplication.chat.repository.utils.LogUtils;
import com.weltanix.myapplication.widget.LoadingDialog;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.Map;

public class HttpRequest {
    /**
     * Used for dialogs, logging and toasts; dialogs are only shown when it is an Activity.
     */
    private Context context;

    public HttpRequest(Context context) {
        this.context = context;
    }

    private String format(String url) {
        return "https://api.example" + url;
    }

    /**
     * Returns a new, empty header set on each call; every doGet request attaches it.
     */
    private HttpHeaders getHeaders() {
        HttpHeaders headers = new HttpHeaders();
        return headers;
    }

    /**
     * Passes the raw response body to onSuccess without parsing it. A null msg skips the loading
     * dialog, while an empty string shows it with the default text. HTTP failures report code 1
     * with the status appended; exceptions while building or starting the request report -101.
     */
    public void doGet(String beanUrl, String msg, Map paramsMap, final HttpStringCallBack mCallBack) {
        final LoadingDialog finalDialog;
        // isValidContext casts to Activity, so the instanceof check has to run before it.
        if (msg != null && context instanceof Activity && isValidContext(context)) {
            final LoadingDialog dialog = new LoadingDialog(context, msg);
            dialog.show();
            finalDialog = dialog;
        } else {
            finalDialog = null;
        }
        LogUtils.e(context, format(beanUrl));
        LogUtils.e(context, JsonUtils.mapToJson(paramsMap));
        try {
            OkGo.<String>get(format(beanUrl))
                    .tag(this)
                    .params(paramsMap)
                    .headers(getHeaders())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The Activity may have finished while the request was in flight, so
                            // its validity is checked again before dismissing.
                            if (finalDialog != null && context instanceof Activity && isValidContext(context)) {
                                finalDialog.dismiss();
                            }
                            String body = response.body();
                            LogUtils.e(context, body);
                            mCallBack.onSuccess(body);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            if (finalDialog != null && context instanceof Activity && isValidContext(context)) {
                                finalDialog.dismiss();
                            }
                            // Shows a toast chosen by the exception type before the caller hears
                            // of the failure.
                            checkThrowable(response);
                            mCallBack.onFailure(1, "接口异常" + response.code());
                        }
                    });
        } catch (Exception e) {
            if (finalDialog != null && context instanceof Activity && isValidContext(context)) {
                finalDialog.dismiss();
            }
            mCallBack.onFailure(-101, "接口异常");
            e.printStackTrace();
        }
    }


    /**
     * Parses the body into cls with JsonUtils before delivering it. If parsing yields null,
     * neither onSuccess nor onFailure is called. Unlike the untyped variant, its error path shows
     * no toast.
     */
    public <T> void doGet(String beanUrl, String msg, Map paramsMap, final Class<T> cls, final HttpStringCallBack mCallBack) {
        final LoadingDialog finalDialog;
        if (msg != null && context instanceof Activity && isValidContext(context)) {
            final LoadingDialog dialog = new LoadingDialog(context, msg);
            dialog.show();
            finalDialog = dialog;
        } else {
            finalDialog = null;
        }
        LogUtils.e(context, format(beanUrl));
        LogUtils.e(context, JsonUtils.mapToJson(paramsMap));
        try {
            OkGo.<String>get(format(beanUrl))
                    .tag(this)
                    .params(paramsMap)
                    .headers(getHeaders())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (finalDialog != null && context instanceof Activity && isValidContext(context)) {
                                finalDialog.dismiss();
                            }
                            String body = response.body();
                            LogUtils.e(context, body);
                            Object object = JsonUtils.fromJson(body, cls);
                            if (object != null) {
                                mCallBack.onSuccess(object);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            if (finalDialog != null && context instanceof Activity && isValidContext(context)) {
                                finalDialog.dismiss();
                            }
                            mCallBack.onFailure(1, "接口异常" + response.code());
                        }
                    });
        } catch (Exception e) {
            if (finalDialog != null && context instanceof Activity && isValidContext(context)) {
                finalDialog.dismiss();
            }
            mCallBack.onFailure(-101, "接口异常");
            e.printStackTrace();
        }
    }

    /**
     * Saves to FileCallback's default location. Exceptions thrown while starting reach
     * mCallBack.onError as they are; a failed response reaches it with its HTTP status and cause.
     */
    public void doDownloadFile(String url, final HttpFileCallBack mCallBack) {
        try {
            OkGo.<File>get(url)
                    .tag(this)
                    .execute(new FileCallback() {
                        @Override
                        public void onSuccess(Response<File> response) {
                            File mFile = response.body();
                            mCallBack.onSuccess(mFile);
                        }

                        @Override
                        public void downloadProgress(Progress progress) {
                            // Maps OkGo's Progress fields onto the callback's arguments in order:
                            // fraction becomes progress and speed becomes networkSpeed.
                            mCallBack.inProgress(progress.currentSize, progress.totalSize, progress.fraction, progress.speed);
                        }

                        @Override
                        public void onError(Response<File> response) {
                            super.onError(response);
                            mCallBack.onError(new Exception("接口异常" + response.code(), response.getException()));
                        }
                    });
        } catch (Exception e) {
            mCallBack.onError(e);
            e.printStackTrace();
        }
    }

    /**
     * Behaves like the one-argument download but hands destDir to FileCallback as the target
     * folder; the file name is left to FileCallback.
     */
    public void doDownloadFile(String url, final String destDir, final HttpFileCallBack mCallBack) {
        try {
            OkGo.<File>get(url)
                    .tag(this)
                    .execute(new FileCallback(destDir) {
                        @Override
                        public void onSuccess(Response<File> response) {
                            File mFile = response.body();
                            mCallBack.onSuccess(mFile);
                        }

                        @Override
                        public void downloadProgress(Progress progress) {
                            mCallBack.inProgress(progress.currentSize, progress.totalSize, progress.fraction, progress.speed);
                        }

                        @Override
                        public void onError(Response<File> response) {
                            super.onError(response);
                            mCallBack.onError(new Exception("接口异常" + response.code(), response.getException()));
                        }
                    });
        } catch (Exception e) {
            mCallBack.onError(e);
            e.printStackTrace();
        }
    }

    /**
     * 判断activity是否被销毁，或者即将消毁
     *
     * @return true表示Activity存活，false表示即将销毁
     */
    public static boolean isValidContext(Context ct) {
        // The cast throws ClassCastException for a non-Activity context, which is why every caller
        // checks instanceof Activity first.
        Activity activity = (Activity) ct;
        // Activity.isDestroyed only exists from API 17 (JELLY_BEAN_MR1), so older devices can only
        // be checked for finishing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return !activity.isDestroyed() && !activity.isFinishing();
        } else {
            return !activity.isFinishing();
        }
    }

    /**
     * Logs the response's exception and shows one toast picked by its type; anything other than
     * the three listed network exceptions gets the generic message. It calls toString on the
     * exception, so the response must carry one.
     */
    private void checkThrowable(Response<String> response) {
        Throwable exception = response.getException();
        LogUtils.e(context, exception.toString());
        if (exception instanceof SocketTimeoutException) {
            Toast.makeText(context, "连接超时,请检查网络", Toast.LENGTH_SHORT).show();
        } else if (exception instanceof UnknownServiceException) {
            Toast.makeText(context, "未找到服务器,请检查网络", Toast.LENGTH_SHORT).show();
        } else if (exception instanceof UnknownHostException) {
            Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "未知异常", Toast.LENGTH_SHORT).show();
        }
    }

}
