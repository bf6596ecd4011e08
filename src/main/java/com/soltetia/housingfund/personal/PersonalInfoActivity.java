/*
 * Fills four text views from UserInfoManger (getRealName, getPhone, getIdenCardCode,
 * getFundAccount) and opens ChangePasswordActivity from the change-password row. The values are
 * read only once, in onCreate, so changes made elsewhere appear only after the activity is created
 * again.
 */
package com.soltetia.housingfund.personal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetia.housingfund.BaseActivity;
import com.soltetia.housingfund.R;
import com.soltetia.housingfund.utils.Tools;
import com.soltetia.housingfund.utils.info.UserInfoManger;

public class PersonalInfoActivity extends BaseActivity {

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.iden_card_tv)
    TextView idenCardTv;
    @BindView(R.id.housing_fund_tv)
    TextView housingFundTv;
    @BindView(R.id.change_login_password_rl)
    RelativeLayout changeLoginPasswordRl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setUserInfo();
    }

    private void setUserInfo() {
        // Each value goes through Tools.getNotNull before setText, the same way for all four
        // fields.
        nameTv.setText(Tools.getNotNull(UserInfoManger.getRealName()));
        phoneTv.setText(Tools.getNotNull(UserInfoManger.getPhone()));
        idenCardTv.setText(Tools.getNotNull(UserInfoManger.getIdenCardCode()));
        housingFundTv.setText(Tools.getNotNull(UserInfoManger.getFundAccount()));
    }

    @OnClick(R.id.change_login_password_rl)
    public void onViewClicked() {
        // Starts the password screen without extras and leaves this activity on the back stack.
        startActivity(new Intent(this,ChangePasswordActivity.class));
    }
}
