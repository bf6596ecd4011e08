/*
 * Runs the account-cancellation withdrawal screen for the user held by UserInfoManger. On start it
 * fills in the name and ID number and loads the cancellation reasons. Choosing a reason loads that
 * reason's required document list into the photo adapter, or reuses a cached one. Tapping a row
 * opens the photo picker: takeSuccess starts an upload and tags the row with its upload id, and
 * onCompleted later finds the row by that id and stores the returned file name. The commit button
 * first runs an eligibility request and only then sends the reason and the uploaded pictures.
 */
package com.soltetia.housingfund.facilitatepeople.onlineoffice;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetia.housingfund.BaseActivity;
import com.soltetia.housingfund.R;
import com.soltetia.housingfund.accountquery.bean.AccountPersonalInfoBean;
import com.soltetia.housingfund.facilitatepeople.onlineoffice.adapter.PhotoAdapter;
import com.soltetia.housingfund.facilitatepeople.onlineoffice.bean.PhotoListBean;
import com.soltetia.housingfund.main.bean.UploadFileBean;
import com.soltetia.housingfund.utils.BaseBean;
import com.soltetia.housingfund.utils.CommonParameter;
import com.soltetia.housingfund.utils.LogUtils;
import com.soltetia.housingfund.utils.Tools;
import com.soltetia.housingfund.utils.constant.ParameterConstant;
import com.soltetia.housingfund.utils.constant.URLConstant;
import com.soltetia.housingfund.utils.info.UserInfoManger;
import com.soltetia.housingfund.utils.net.BasicKeyValuePair;
import com.soltetia.housingfund.utils.net.NetExcutor;
import com.soltetia.housingfund.utils.net.listener.SafeNetUIListener;
import com.soltetia.housingfund.utils.net.tools.GsonUtil;
import com.soltetia.housingfund.utils.net.tools.NetUtils;
import com.soltetia.housingfund.utils.view.ListViewInScroll;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;

/**
 * 特殊提取-账户注销-销户提取
 */
public class AccountCancellationWithdrawalActivity extends BaseActivity {
    @BindView(R.id.cancellation_reason_rl)
    RelativeLayout cancellationReasonRl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.iden_card_tv)
    TextView idenCardTv;
    @BindView(R.id.photo_lv)
    ListViewInScroll photoLv;
    /**
     * The spinner's items are built from fieldList in the same order, so a spinner position is
     * also an index into fieldList.
     */
    @BindView(R.id.cancellation_reason_ms)
    MaterialSpinner cancellationReasonMs;
    Button commitBt;
    PhotoAdapter photoAdapter;
    /**
     * Index of the adapter row last tapped. The photo result arrives later in takeSuccess, which
     * reads this to know which row gets the image; it starts at 0.
     */
    private int selectIcon = 0;
    /**
     * Caches document lists by reason field name. Only non-empty lists are stored, so a reason
     * that returned nothing is requested again each time it is chosen.
     */
    private HashMap<String, List<PhotoListBean.DataBean>> photoListHashMap = new HashMap<>();
    private List<AccountPersonalInfoBean.DataBean> fieldList = new ArrayList<>();
    /**
     * Stays null until a reason is selected; commit refuses to build parameters while it is null.
     */
    private AccountPersonalInfoBean.DataBean selectReasonDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cancellation_withdrawal);
        // Binding must come before initViews, because the bound view fields are null until then.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        photoAdapter = new PhotoAdapter(this);
        photoLv.setAdapter(photoAdapter);
        photoLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored before the picker opens because its result comes back
                // asynchronously.
                selectIcon = position;
                showPhotoPick();
            }
        });
        nameTv.setText(UserInfoManger.getRealName());
        idenCardTv.setText(UserInfoManger.getIdenCardCode());
        // Called last so the adapter already exists when the reason response runs selectPositon(0)
        // and updates it.
        getReason();
    }

    @OnClick({R.id.cancellation_reason_rl, R.id.commit_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancellation_reason_rl:
                PopupWindow popupWindow = cancellationReasonMs.getPopupWindow();
                // Expands only when the popup exists and is not already open, so repeated taps do
                // not reopen it.
                if ((popupWindow != null) && (!popupWindow.isShowing())) {
                    cancellationReasonMs.expand();
                }
                break;
            case R.id.commit_bt:
                // Submission always goes through the eligibility check first; commit is only
                // reached from its success branch.
                isExistLoanWithdraw();
                break;
        }
    }

    private void selectPositon(int position) {
        // Relies on fieldList and the spinner items being built from the same data, so the
        // position is in range.
        selectReasonDataBean = fieldList.get(position);
        if (selectReasonDataBean != null) {
            String fieldName = selectReasonDataBean.getFieldName();
            if (!TextUtils.isEmpty(fieldName)) {
                // Cache hit: choosing reason A, then B, then A again sends no request the third
                // time.
                List<PhotoListBean.DataBean> list = photoListHashMap.get(fieldName);
                if (list != null) {
                    photoAdapter.updateData(list, true);
                } else {
                    // Cache miss: the adapter is updated only when getCardList's response arrives.
                    getCardList(fieldName);
                }
            }
        }
    }

    /**
     * 获取销户原因
     */
    private void getReason() {
        NetExcutor.executorCommonRequest(this, new SafeNetUIListener<AccountPersonalInfoBean>() {
            @Override
            public Object submitNetParams() {
                // The dialog opens while parameters are built and is closed at the end of
                // onComplete whatever the status.
                showLoadingDialog();
                CommonParameter commonParameter = new CommonParameter();
                commonParameter.setCxcode(ParameterConstant.ACCOUNT_CANCELLATION);
                return commonParameter;
            }

            @Override
            public String createUrl() {
                return URLConstant.PERSONAL_INFO;
            }

            @Override
            public void onComplete(AccountPersonalInfoBean bean, NetUtils.NetRequestStatus netRequestStatus) {
                if (NetUtils.NetRequestStatus.SUCCESS == netRequestStatus) {
                    // "0" is the success code checked by every response handler in this screen.
                    if ("0".equals(bean.getSuccess())) {
                        List<AccountPersonalInfoBean.DataBean> dataBeanList = bean.getData();
                        if (dataBeanList != null) {
                            // The contents are replaced in place, and only when data is non-null,
                            // so a null result keeps the previous reasons.
                            fieldList.clear();
                            fieldList.addAll(dataBeanList);
                        }
                        List<String> reasonArray = new ArrayList<>();
                        if (dataBeanList != null) {
                            for (AccountPersonalInfoBean.DataBean dataBean : dataBeanList) {
                                reasonArray.add(dataBean.getFieldContent());
                            }
                        }
                        // The spinner gets the list even when it is empty, so old entries are
                        // replaced.
                        cancellationReasonMs.setItems(reasonArray);
                        cancellationReasonMs.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                                selectPositon(position);
                            }
                        });
                        // 默认选择第一个
                        if (!reasonArray.isEmpty()) {
                            // Picks the first reason in code so its document list loads without
                            // waiting for the user to choose.
                            selectPositon(0);
                        }
                    }
                }
                cancelLoadingDialog();
            }
        });
    }

    private void isExistLoanWithdraw() {
        NetExcutor.executorCommonRequest(this, new SafeNetUIListener<BaseBean>() {
            @Override
            public Object submitNetParams() {
                showLoadingDialog();
                CommonParameter commonParameter = new CommonParameter();
                commonParameter.setiOp("1");
                return commonParameter;
            }

            @Override
            public String createUrl() {
                return URLConstant.CAN_APPYW;
            }

            @Override
            public void onComplete(BaseBean bean, NetUtils.NetRequestStatus netRequestStatus) {
                // The dialog is closed before branching, so every outcome clears it.
                cancelLoadingDialog();
                if (NetUtils.NetRequestStatus.SUCCESS == netRequestStatus) {
                    if ("0".equals(bean.getSuccess())) {
                        commit();
                    } else {
                        tip(bean.getMessage());
                    }
                } else {
                    // On a network failure, the status's own note is shown instead of a server
                    // message.
                    tip(netRequestStatus.getNote());
                }
            }
        });
    }

    private void commit() {
        NetExcutor.executorCommonRequest(this, new SafeNetUIListener<BaseBean>() {
            @Override
            public Object submitNetParams() {
                // Stays null when validation fails; the tip shown in each branch tells the user
                // which requirement is missing.
                Object commonParameter = null;
                if (selectReasonDataBean != null) {
                        // Submission needs the adapter to report every required picture as
                        // uploaded, not just picked.
                        if (photoAdapter.isUploadFinish()) {
                            showLoadingDialog();
                            CommonParameter parameter = new CommonParameter();
                            parameter.setName(UserInfoManger.getRealName());
                            parameter.setSfzhm(UserInfoManger.getIdenCardCode());
                            parameter.setUploadPictures(photoAdapter.getUploadPictures());
                            // The reason is sent as its field name, the same key used to fetch and
                            // cache its document list.
                            parameter.setReasonId(selectReasonDataBean.getFieldName());
                            commonParameter = parameter;
                        } else {
                            tip("请上传证件图片");
                        }
                } else {
                    tip("请选择原因");
                }
                return commonParameter;
            }

            @Override
            public String createUrl() {
                return URLConstant.WEBGRXH;
            }

            @Override
            public void onComplete(BaseBean object, NetUtils.NetRequestStatus netRequestStatus) {
                cancelLoadingDialog();
                if (NetUtils.NetRequestStatus.SUCCESS == netRequestStatus) {
                    if ("0".equals(object.getSuccess())) {
                        tip("提交成功");
                        // The screen closes only after the server confirms success; on a failure
                        // the user stays here and sees the message.
                        finish();
                    } else {
                        tip(object.getMessage());
                    }
                } else {
                    tip(netRequestStatus.getNote());
                }
            }
        });
    }

    /**
     * 获取提交证件
     *
     * @param fieldName
     */
    private void getCardList(final String fieldName) {
        // No loading dialog is shown here, so the document list loads quietly behind the reason
        // spinner.
        NetExcutor.executorCommonRequest(this, new SafeNetUIListener<PhotoListBean>() {

            @Override
            public String createUrl() {
                return URLConstant.GET_CRED_CONFIG_BUSINESS;
            }

            @Override
            public Object submitNetParams() {
                CommonParameter commonParameter = new CommonParameter();
                commonParameter.setYwbh("1");
                // The reason's field name selects which document configuration the server returns.
                commonParameter.setYwyy(fieldName);
                return commonParameter;
            }
            @Override
            public void onComplete(PhotoListBean photoListBean, NetUtils.NetRequestStatus netRequestStatus) {
                if (NetUtils.NetRequestStatus.SUCCESS == netRequestStatus) {
                    if ("0".equals(photoListBean.getSuccess())) {
                        List<PhotoListBean.DataBean> list = photoListBean.getData();
                        if (list != null && !list.isEmpty()) {
                            // Empty results are deliberately not cached (see photoListHashMap).
                            photoListHashMap.put(fieldName, list);
                        }
                        // The adapter is updated whatever the list size, while the cache keeps
                        // only non-empty lists.
                        photoAdapter.updateData(list, true);
                    }
                }
            }
        });
    }

    @Override
    public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
        // The base handling runs first; this override then links the finished upload to its row.
        super.onCompleted(context, uploadInfo, serverResponse);
        if (null != uploadInfo) {
            // Finds the row by the upload id stored in takeSuccess; uploads with no matching row
            // return null and are ignored.
            PhotoListBean.DataBean bean = photoAdapter.getUploadItem(uploadInfo.getUploadId());
            if (null != bean) {
                String body = serverResponse.getBodyAsString();
                if (!TextUtils.isEmpty(body)) {
                    LogUtils.log(NetUtils.TAG, body);
                    // The server response is parsed as JSON, and only a "0" success with data
                    // changes the row.
                    UploadFileBean uploadFileBean = GsonUtil.fromJsonStringToObejct(body, UploadFileBean.class);
                    if (uploadFileBean != null) {
                        if ("0".equals(uploadFileBean.getSuccess())) {
                            UploadFileBean.DataBean detailBean = uploadFileBean.getData();
                            if (detailBean != null) {
                                // The file name returned by the server becomes the row's urlPath,
                                // and the list is redrawn to show it.
                                bean.setUrlPath(detailBean.getFlename());
                                photoAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        final TImage image = result.getImage();
        // Row updates and the upload start are posted to the UI thread, where the adapter's rows
        // are otherwise changed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the row recorded in selectIcon when the picker was opened.
                PhotoListBean.DataBean dataBean = photoAdapter.getItem(selectIcon);
                if (dataBean != null) {
                    // 原始本地路径
                    dataBean.setLocalPath(image.getOriginalPath());
                    // 压缩图片路径
                    dataBean.setLocalCompressPath(image.getCompressPath());
                    // 上传图片
                    List<BasicKeyValuePair> list = new ArrayList<>();
                    // The user's phone number is sent as an extra form field with the image.
                    list.add(new BasicKeyValuePair(ParameterConstant.MOBILE_KEY, UserInfoManger.getPhone()));
                    // The compressed image is uploaded, not the original; the returned id is what
                    // onCompleted uses to find this row again.
                    String uploadId = Tools.uploadFile(AccountCancellationWithdrawalActivity.this, image.getCompressPath(), URLConstant.FILE_UPLOAD, ParameterConstant.IMAGE_KEY, list);
                    dataBean.setUploadId(uploadId);
                }
            }
        });

    }
}
