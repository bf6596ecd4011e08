/*
 * Lists transaction rows fetched with cxcode GRZMJIAO, refreshing them each time the screen comes
 * to the foreground. onStart calls refreshList, which posts the phone number from UserInfoManger
 * to GET_ACCOUNT_DETAIL through NetExcutor. The transData of a successful reply goes into a
 * DepositDetailsAdapter. Whatever the outcome, checkAndDisplayErrorPage then shows either the list
 * or the no-data view, based only on whether the adapter is empty.
 */
package com.soltetia.housingfund.accountquery;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetia.housingfund.BaseActivity;
import com.soltetia.housingfund.R;
import com.soltetia.housingfund.accountquery.adapter.DepositDetailsAdapter;
import com.soltetia.housingfund.accountquery.bean.DepositDetailsBean;
import com.soltetia.housingfund.utils.CommonParameter;
import com.soltetia.housingfund.utils.constant.ParameterConstant;
import com.soltetia.housingfund.utils.constant.URLConstant;
import com.soltetia.housingfund.utils.info.UserInfoManger;
import com.soltetia.housingfund.utils.net.NetExcutor;
import com.soltetia.housingfund.utils.net.listener.SafeNetUIListener;
import com.soltetia.housingfund.utils.net.tools.NetUtils;

/**
 * 缴存明细
 */
public class DepositDetailsActivity extends BaseActivity {
    @BindView(R.id.data_lv)
    ListView dataLV;
    /**
     * Assigned in initViews during onCreate. Both the reply handler and the visibility check read
     * it afterwards.
     */
    public DepositDetailsAdapter dataAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_details);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        dataAdapter = new DepositDetailsAdapter(this);
        dataLV.setAdapter(dataAdapter);
        dataLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because onStart repeats on every return to the screen, each return triggers a new
        // request and a fresh loading dialog.
        refreshList();
    }


    private void refreshList() {
        NetExcutor.executorCommonRequest(this, new SafeNetUIListener<DepositDetailsBean>() {
            @Override
            public void onComplete(DepositDetailsBean bean, NetUtils.NetRequestStatus netRequestStatus) {
                cancelLoadingDialog();
                // A non-success status shows its note as a tip and leaves the adapter as it was.
                if (NetUtils.NetRequestStatus.SUCCESS == netRequestStatus) {
                    if ("0".equals(bean.getSuccess())) {
                        DepositDetailsBean.DataBean data = bean.getData();
                        // A reply with success "0" but no data object changes nothing in the list.
                        if (data != null) {
                            dataAdapter.updateData(data.getTransData(), true);

                        }
                    }
                } else {
                    tip(netRequestStatus.getNote());
                }
                // Runs after both branches. An empty adapter after a failed first load shows the
                // no-data view, while rows kept from an earlier load stay visible.
                checkAndDisplayErrorPage();
                cancelLoadingDialog();
            }

            @Override
            public Object submitNetParams() {
                // Opening the dialog while the parameters are built keeps it up until onComplete
                // closes it.
                showLoadingDialog();
                CommonParameter commonParameter = new CommonParameter();
                commonParameter.setMobile(UserInfoManger.getPhone());
                commonParameter.setCxcode(ParameterConstant.GRZMJIAO);
                return commonParameter;
            }

            @Override
            public String createUrl() {
                return URLConstant.GET_ACCOUNT_DETAIL;
            }
        });
    }

    private void checkAndDisplayErrorPage() {
        // Example: an adapter with no rows gives list GONE and no-data VISIBLE, and five rows give
        // the opposite.
        dataLV.setVisibility(dataAdapter.isEmpty() ? View.GONE : View.VISIBLE);
        setNoDataVisible(dataAdapter.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
