/*
 * executorCommonRequest reads submitNetParams, createUrl and getMethod on the calling thread. It
 * then calls onComplete once on the main thread with the parsed bean, or null, and a status.
 */
package com.soltetia.housingfund.utils.net.listener;

import com.soltetia.housingfund.utils.net.request.NetRequestConfig;
import com.soltetia.housingfund.utils.net.tools.NetUtils;

/**
 * 一次请求的参数、地址与结果回调。返回结果解析为类型参数 T，onComplete 在主线程执行，
 * 发起请求的界面已销毁时不再回调。
 */
public abstract class SafeNetUIListener<T> {

    /**
     * 在主线程调用；返回 null 时不发请求
     */
    public abstract Object submitNetParams();

    public abstract String createUrl();

    /**
     * A GET sends no body, so its parameters must be in the URL.
     */
    public NetRequestConfig.Method getMethod() {
        return NetRequestConfig.Method.POST;
    }

    /**
     * @param bean 仅在 SUCCESS 时有值
     */
    public abstract void onComplete(T bean, NetUtils.NetRequestStatus netRequestStatus);
}
