/*
 * Builds the "账户查询" menu: a grid of entries fetched from the server, where tapping an entry jumps
 * to whatever that entry targets. onCreate binds the views and initViews sets the title, adapter
 * and click handling. getCenterEntries then asks GET_APP_MODULE for the ACCOUNT_QUERY_PAGE module
 * with the CHILD_PAGE_ENTRY page flag. A loading dialog opens while the parameters are built and
 * closes when the reply arrives, and a successful reply replaces the grid's entries.
 */
package com.soltetia.housingfund.accountquery;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetia.housingfund.BaseActivity;
import com.soltetia.housingfund.R;
import com.soltetia.housingfund.main.JumpTools;
import com.soltetia.housingfund.main.bean.CenterEntryBean;
import com.soltetia.housingfund.news.adapter.NewsMiddleAdapter;
import com.soltetia.housingfund.utils.CommonParameter;
import com.soltetia.housingfund.utils.constant.ParameterConstant;
import com.soltetia.housingfund.utils.constant.URLConstant;
import com.soltetia.housingfund.utils.net.NetExcutor;
import com.soltetia.housingfund.utils.net.listener.SafeNetUIListener;
import com.soltetia.housingfund.utils.net.tools.NetUtils;

/**
 * 账户查询
 */

public class AccountQueryActivity extends BaseActivity {
    /**
     * Set by ButterKnife.bind, which must run before initViews touches it.
     */
    @BindView(R.id.business_gv)
    GridView businessGv;
    NewsMiddleAdapter businessAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_guide);
        ButterKnife.bind(this);
        initViews();
        // Called after initViews so the adapter already exists when the reply is delivered.
        getCenterEntries();
    }

    private void initViews() {
        setBarTitle("账户查询");
        businessAdapter = new NewsMiddleAdapter(this);
        businessGv.setAdapter(businessAdapter);
        businessGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the adapter's current data, so it picks out the tapped entry.
                // JumpTools decides where that entry leads.
                CenterEntryBean.DataBean item = businessAdapter.getItem(i);
                JumpTools.jumpTarget(AccountQueryActivity.this, item);

            }
        });

    }


    private void getCenterEntries() {
        NetExcutor.executorCommonRequest(this, new SafeNetUIListener<CenterEntryBean>() {
            @Override
            public void onComplete(CenterEntryBean bean, NetUtils.NetRequestStatus netRequestStatus) {
                // The dialog is closed first, so it goes away on both success and failure.
                cancelLoadingDialog();
                // Only a SUCCESS status with success "0" updates the grid. Otherwise the grid
                // keeps what it showed before, which is empty on the first load.
                if (NetUtils.NetRequestStatus.SUCCESS == netRequestStatus && "0".equals(bean.getSuccess())) {
                    businessAdapter.updateData(bean.getData(), true);
                }
            }

            @Override
            public Object submitNetParams() {
                // The loading dialog opens here, as the request parameters are built, and stays
                // open until onComplete.
                showLoadingDialog();
                CommonParameter commonParameter = new CommonParameter();
                commonParameter.setModuleid(ParameterConstant.ACCOUNT_QUERY_PAGE);
                commonParameter.setFirstpage(ParameterConstant.CHILD_PAGE_ENTRY);
                return commonParameter;
            }

            @Override
            public String createUrl() {
                return URLConstant.GET_APP_MODULE;
            }
        });
    }
}
