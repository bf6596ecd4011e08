/*
 * Runs one HTTP exchange for each call to executorCommonRequest. On the calling thread it takes
 * the parameters, URL, method and result type from a SafeNetUIListener. A pooled background thread
 * then sends the request and parses the reply with GsonUtil, and a Handler on the main looper
 * hands the bean and status back to the listener. resolveUrl lets a system property redirect every
 * request and upload.
 */
package com.soltetia.housingfund.utils.net;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.soltetia.housingfund.utils.LogUtils;
import com.soltetia.housingfund.utils.constant.URLConstant;
import com.soltetia.housingfund.utils.net.listener.SafeNetUIListener;
import com.soltetia.housingfund.utils.net.request.NetRequestConfig;
import com.soltetia.housingfund.utils.net.tools.GsonUtil;
import com.soltetia.housingfund.utils.net.tools.NetUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络请求：参数在主线程取得，请求在后台线程执行，结果回到主线程
 */
public class NetExcutor {

    /** 设置后，替换代码中服务器的地址和路径（URLConstant.BASE_URL 中 :// 之后的部分），协议不变 */
    public static final String BASE_URL_PROPERTY = "housingfund.baseUrl";

    /**
     * A cached pool makes threads as requests need them and reuses idle ones, so concurrent
     * requests never queue behind each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private NetExcutor() {
    }

    public static String resolveUrl(String url) {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (baseUrl == null || baseUrl.isEmpty() || url == null) {
            return url;
        }
        return url.replace(URLConstant.BASE_URL.substring(URLConstant.BASE_URL.indexOf("://") + 3), baseUrl);
    }

    public static String createGetUrl(String url, List<KeyValuePair> pairs) {
        StringBuilder builder = new StringBuilder(url);
        // Example: url a with (x,1),(y,2) gives a?x=1&y=2, and url a?k=v gives a?k=v&x=1&y=2. Keys
        // and values are form-encoded, so a space becomes +.
        String separator = url.contains("?") ? "&" : "?";
        try {
            for (KeyValuePair pair : pairs) {
                builder.append(separator).append(URLEncoder.encode(pair.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(pair.getValue(), "UTF-8"));
                separator = "&";
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return builder.toString();
    }

    public static <T> void executorCommonRequest(final Context context, final SafeNetUIListener<T> listener) {
        // This is called on the caller's thread. A null here means the listener chose not to send,
        // and onComplete is then never called.
        Object params = listener.submitNetParams();
        if (params == null) {
            return;
        }
        final String url = resolveUrl(listener.createUrl());
        final NetRequestConfig.Method method = listener.getMethod();
        // Only POST sends a body. For GET, params serve only as the null check above, so the URL
        // from createUrl must already carry them.
        final String body = NetRequestConfig.Method.POST == method ? GsonUtil.toJson(params) : null;
        // The listener's class must extend SafeNetUIListener directly with a concrete type
        // argument, as an anonymous new SafeNetUIListener<MessageBean>() {...} does. That first
        // type argument tells Gson what to build.
        final Type type = ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        final Handler handler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                T bean = null;
                NetUtils.NetRequestStatus status;
                try {
                    bean = GsonUtil.fromJsonStringToObejct(request(url, method, body), type);
                    // A null bean covers both a non-200 reply, where Gson is given null text, and
                    // a body that does not parse.
                    status = bean == null ? NetUtils.NetRequestStatus.SERVER_ERROR : NetUtils.NetRequestStatus.SUCCESS;
                } catch (IOException e) {
                    LogUtils.log(NetUtils.TAG, url + " " + e);
                    status = NetUtils.NetRequestStatus.NETWORK_ERROR;
                }
                final T result = bean;
                final NetUtils.NetRequestStatus resultStatus = status;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Delivery is skipped for an activity already destroyed, so a screen
                        // closed mid-request is not updated; other contexts always get the result.
                        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                            return;
                        }
                        listener.onComplete(result, resultStatus);
                    }
                });
            }
        });
    }

    /**
     * @return 响应内容；HTTP 状态不是 200 时为 null
     */
    private static String request(String url, NetRequestConfig.Method method, String body) throws IOException {
        LogUtils.log(NetUtils.TAG, method + " " + url + (body == null ? "" : " " + body));
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Connecting may take up to 10 s and each read up to 20 s before an IOException, which
            // the caller turns into NETWORK_ERROR.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            connection.setRequestMethod(method.name());
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            // Any status other than 200 ends the exchange without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                reply.write(buffer, 0, n);
            }
            in.close();
            String text = reply.toString("UTF-8");
            LogUtils.log(NetUtils.TAG, text);
            return text;
        } finally {
            connection.disconnect();
        }
    }
}
