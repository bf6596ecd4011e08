/*
 * Lets the user whose phone is stored in UserInfoManger set a new login password in two requests:
 * the first asks for an SMS code, and the second sends that code with the new password passed
 * through EncryUtils. Each request goes through NetExcutor with a SafeNetUIListener, whose
 * submitNetParams validates input and builds the CommonParameter, whose createUrl names the
 * endpoint, and whose onComplete closes the loading dialog and reports the outcome. A successful
 * change closes the screen.
 */
package com.soltetia.housingfund.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetia.housingfund.BaseActivity;
import com.soltetia.housingfund.R;
import com.soltetia.housingfund.utils.BaseBean;
import com.soltetia.housingfund.utils.CommonParameter;
import com.soltetia.housingfund.utils.Tools;
import com.soltetia.housingfund.utils.constant.ParameterConstant;
import com.soltetia.housingfund.utils.constant.URLConstant;
import com.soltetia.housingfund.utils.encrypt.EncryUtils;
import com.soltetia.housingfund.utils.info.UserInfoManger;
import com.soltetia.housingfund.utils.net.NetExcutor;
import com.soltetia.housingfund.utils.net.listener.SafeNetUIListener;
import com.soltetia.housingfund.utils.net.tools.NetUtils;

/**
 * 修改登录密码：短信验证码 + 新密码（加密后提交）
 */
public class ChangePasswordActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.confirm_password_et)
    EditText confirmPasswordEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Must follow setContentView, because binding looks the ids up in that layout.
        ButterKnife.bind(this);
        setBarTitle("修改密码");
        // UserInfoManger was set up by BaseActivity.onCreate just above.
        phoneTv.setText(Tools.getNotNull(UserInfoManger.getPhone()));
    }

    @OnClick({R.id.send_code_bt, R.id.commit_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_code_bt:
                sendCode();
                break;
            case R.id.commit_bt:
                commit();
                break;
        }
    }

    private void sendCode() {
        NetExcutor.executorCommonRequest(this, new SafeNetUIListener<BaseBean>() {
            @Override
            public Object submitNetParams() {
                // Shown as soon as the parameters are built, and closed again in onComplete.
                showLoadingDialog();
                CommonParameter parameter = new CommonParameter();
                parameter.setMobile(UserInfoManger.getPhone());
                parameter.setT(ParameterConstant.CLIENT_USER_CHANGE_PASSWORD);
                return parameter;
            }

            @Override
            public String createUrl() {
                return URLConstant.SMS_SEND;
            }

            @Override
            public void onComplete(BaseBean bean, NetUtils.NetRequestStatus netRequestStatus) {
                cancelLoadingDialog();
                if (NetUtils.NetRequestStatus.SUCCESS == netRequestStatus) {
                    // bean is read only on SUCCESS; a success value of 0 means the code went out,
                    // and any other value shows the server's message.
                    tip("0".equals(bean.getSuccess()) ? "验证码已发送" : bean.getMessage());
                } else {
                    tip(netRequestStatus.getNote());
                }
            }
        });
    }

    private void commit() {
        NetExcutor.executorCommonRequest(this, new SafeNetUIListener<BaseBean>() {
            @Override
            public Object submitNetParams() {
                // The code is trimmed but the password is not: input " 1234 " becomes 1234, while
                // a password typed as " abc" keeps its space and must match the confirmation
                // exactly.
                String code = codeEt.getText().toString().trim();
                String password = passwordEt.getText().toString();
                // Checks run in the order code, password, confirmation; only the first failure is
                // shown, and null is returned instead of parameters.
                if (TextUtils.isEmpty(code)) {
                    tip("请输入验证码");
                    return null;
                }
                if (TextUtils.isEmpty(password)) {
                    tip("请输入新密码");
                    return null;
                }
                if (!password.equals(confirmPasswordEt.getText().toString())) {
                    tip("两次输入的密码不一致");
                    return null;
                }
                CommonParameter parameter = new CommonParameter();
                try {
                    // A fresh random string goes with every attempt; any exception from EncryUtils
                    // is shown as a tip and stops the request.
                    parameter.setPassword(EncryUtils.encrypter(password, EncryUtils.generateRandomString()));
                } catch (Exception e) {
                    tip(e.getMessage());
                    return null;
                }
                // Shown only after every check passes, so the early returns above never leave a
                // dialog up.
                showLoadingDialog();
                parameter.setMobile(UserInfoManger.getPhone());
                parameter.setCode(code);
                return parameter;
            }

            @Override
            public String createUrl() {
                return URLConstant.RESET_PASSWORD;
            }

            @Override
            public void onComplete(BaseBean bean, NetUtils.NetRequestStatus netRequestStatus) {
                cancelLoadingDialog();
                if (NetUtils.NetRequestStatus.SUCCESS == netRequestStatus) {
                    if ("0".equals(bean.getSuccess())) {
                        tip("密码修改成功");
                        // Only a success value of 0 closes the screen; any other reply keeps the
                        // screen open with the entered values, so the user can retry.
                        finish();
                    } else {
                        tip(bean.getMessage());
                    }
                } else {
                    tip(netRequestStatus.getNote());
                }
            }
        });
    }
}
