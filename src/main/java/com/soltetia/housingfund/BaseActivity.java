/*
 * Gives every screen shared behavior: UserInfoManger and a TakePhoto helper are set up in
 * onCreate, one loading dialog is created lazily and dismissed in onDestroy, and toasts and a
 * tappable no-data view that calls refresh are available. The class is also the photo-pick
 * listener and the upload status delegate. Subclasses call super.onCreate before reading user
 * info, then override refresh, takeSuccess or the upload callbacks to act on results, since the
 * defaults here only log or show a tip.
 */
package com.soltetia.housingfund;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.TResult;
import com.soltetia.housingfund.utils.LogUtils;
import com.soltetia.housingfund.utils.info.UserInfoManger;
import com.soltetia.housingfund.utils.net.tools.NetUtils;

import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadStatusDelegate;

/**
 * 所有界面的基类：标题、加载框、提示、无数据页、选择图片与上传回调
 */
public class BaseActivity extends Activity implements UploadStatusDelegate, TakePhoto.TakeResultListener {

    /**
     * Created by the first showLoadingDialog call and reused afterwards; null until then.
     */
    private ProgressDialog loadingDialog;
    private TakePhoto takePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any subclass code that follows super.onCreate, so subclasses such as
        // ChangePasswordActivity can read UserInfoManger in their own onCreate.
        UserInfoManger.init(this);
        takePhoto = new TakePhoto(this, this);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing before the window goes away.
        cancelLoadingDialog();
        super.onDestroy();
    }

    public void setBarTitle(String title) {
        setTitle(title);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.loading));
        }
        // Repeated calls while a request is running keep showing the same single dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void tip(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示或隐藏布局中的无数据页，点击它调用 refresh()
     */
    public void setNoDataVisible(int visibility) {
        // The layout must hold a view with id no_data_view; otherwise this is null and the next
        // line throws.
        View noDataView = findViewById(R.id.no_data_view);
        noDataView.setVisibility(visibility);
        // Each call replaces the previous listener, so a click still calls refresh only once.
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh();
            }
        });
    }

    /**
     * 重新加载数据；有无数据页的界面重写它
     */
    public void refresh() {
        LogUtils.log(getLocalClassName(), "refresh");
    }

    public void showPhotoPick() {
        takePhoto.onPickFromGallery();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding every result lets takePhoto finish the gallery pick started by showPhotoPick;
        // a subclass that overrides this method must call super or the pick is lost.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        LogUtils.log(getLocalClassName(), "picked " + result.getImage().getOriginalPath());
    }

    @Override
    public void onProgress(Context context, UploadInfo uploadInfo) {
        LogUtils.log(NetUtils.TAG, "upload " + uploadInfo.getUploadId() + " " + uploadInfo.getProgressPercent() + "%");
    }

    @Override
    public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
        tip(getString(R.string.upload_failed));
    }

    @Override
    public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
        LogUtils.log(NetUtils.TAG, "upload " + uploadInfo.getUploadId() + " done: " + serverResponse.getHttpCode());
    }

    @Override
    public void onCancelled(Context context, UploadInfo uploadInfo) {
        tip(getString(R.string.upload_cancelled));
    }
}
