/*
 * Shows a list of the user's personal information, fetched once during onCreate. initViews
 * attaches an AccountPersonlaInfoAdapter and passes the phone number from UserInfoManger to
 * getPersonalInfo. That method hands NetExcutor a SafeNetUIListener, which builds the mobile and
 * cxcode parameters, names the PERSONAL_INFO address and receives the parsed bean. Data from a
 * successful reply replaces what the adapter shows.
 */
package com.soltetia.housingfund.accountquery;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetia.housingfund.BaseActivity;
import com.soltetia.housingfund.R;
import com.soltetia.housingfund.accountquery.adapter.AccountPersonlaInfoAdapter;
import com.soltetia.housingfund.accountquery.bean.AccountPersonalInfoBean;
import com.soltetia.housingfund.utils.CommonParameter;
import com.soltetia.housingfund.utils.constant.ParameterConstant;
import com.soltetia.housingfund.utils.constant.URLConstant;
import com.soltetia.housingfund.utils.info.UserInfoManger;
import com.soltetia.housingfund.utils.net.NetExcutor;
import com.soltetia.housingfund.utils.net.listener.SafeNetUIListener;
import com.soltetia.housingfund.utils.net.tools.NetUtils;

/**
 * 账户信息
 */
public class AccountPersonalInfoListActivity extends BaseActivity {

    /**
     * Set by ButterKnife.bind in onCreate and used only after that call.
     */
    @BindView(R.id.data_lv)
    ListView dataLv;
    AccountPersonlaInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_personal_info_list);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The adapter must exist before getPersonalInfo runs, because the reply handler writes
        // into it.
        adapter = new AccountPersonlaInfoAdapter(this);
        dataLv.setAdapter(adapter);
        getPersonalInfo(UserInfoManger.getPhone());

    }

    private void getPersonalInfo(final String phone) {

        NetExcutor.executorCommonRequest(this, new SafeNetUIListener<AccountPersonalInfoBean>() {
            @Override
            public void onComplete(AccountPersonalInfoBean accountPersonalInfoBean, NetUtils.NetRequestStatus
                    netRequestStatus) {
                // The list updates only when the status is SUCCESS and the body's success field
                // equals "0". Any other outcome is silently ignored and the list stays empty on
                // the first load.
                if (NetUtils.NetRequestStatus.SUCCESS == netRequestStatus && "0".equals(accountPersonalInfoBean
                        .getSuccess())) {
                    adapter.updateData(accountPersonalInfoBean.getData(), true);
                }
            }

            @Override
            public Object submitNetParams() {
                CommonParameter parameters = null;
                // An empty or null phone yields a null parameter object, with no mobile or cxcode
                // set.
                if (!TextUtils.isEmpty(phone)) {
                    parameters = new CommonParameter();
                    parameters.setMobile(phone);
                    // The PERSONLA_INFO_QUERY cxcode goes out together with the mobile number.
                    parameters.setCxcode(ParameterConstant.PERSONLA_INFO_QUERY);
                }
                return parameters;
            }

            @Override
            public String createUrl() {
                return URLConstant.PERSONAL_INFO;
            }
        });
    }
}
