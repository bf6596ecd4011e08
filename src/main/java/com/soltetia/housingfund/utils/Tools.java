/*
 * Static helpers: turning null text into empty text, opening the dialer, and starting a multipart
 * upload that reports to the activity as its delegate.
 */
package com.soltetia.housingfund.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.soltetia.housingfund.BaseActivity;
import com.soltetia.housingfund.utils.net.BasicKeyValuePair;
import com.soltetia.housingfund.utils.net.NetExcutor;
import com.soltetia.housingfund.utils.net.tools.NetUtils;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.UploadService;

import java.util.List;

/**
 * 通用工具
 */
public class Tools {

    private Tools() {
    }

    public static String getNotNull(String text) {
        return text == null ? "" : text;
    }

    public static void dialPhone(Context context, String phone) {
        // ACTION_DIAL only fills the dialer with the number; the user still places the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * 以 multipart 上传文件，结果回到 activity 的 UploadStatusDelegate 方法
     *
     * @return 上传 id，无法上传时为 null
     */
    public static String uploadFile(BaseActivity activity, String filePath, String url, String fileKey,
                                    List<BasicKeyValuePair> params) {
        // The upload library needs its namespace set before a request is built. The URL goes
        // through resolveUrl like other requests, so the base-URL property redirects uploads too.
        UploadService.NAMESPACE = activity.getPackageName();
        try {
            MultipartUploadRequest request = new MultipartUploadRequest(activity, NetExcutor.resolveUrl(url))
                    .addFileToUpload(filePath, fileKey);
            for (BasicKeyValuePair pair : params) {
                request.addParameter(pair.getKey(), pair.getValue());
            }
            return request.setDelegate(activity).startUpload();
        } catch (Exception e) {
            LogUtils.log(NetUtils.TAG, "上传失败: " + e);
            return null;
        }
    }
}
