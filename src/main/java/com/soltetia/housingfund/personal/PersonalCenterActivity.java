/*
 * Shows the personal-center screen: a grid of entries fetched from the server plus a settings row.
 * onCreate binds the views, sets the title and the grid adapter, then requests the entries, and
 * the response fills the adapter. Tapping a grid cell hands that cell's CenterEntryBean.DataBean
 * to JumpTools.jumpTarget, which decides where to go. The screen uses activity_business_guide as
 * its layout.
 */
package com.soltetia.housingfund.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class PersonalCenterActivity extends BaseActivity {

    /**
     * Holds CenterEntryBean.DataBean items; the same instance feeds the grid and answers the click
     * lookup by position.
     */
    NewsMiddleAdapter businessAdapter;

    @BindView(R.id.setting_rl)
    RelativeLayout settingRl;
    @BindView(R.id.business_gv)
    GridView businessGv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_guide);
        ButterKnife.bind(this);
        initViews();
        // Runs after initViews so that businessAdapter exists when the response arrives.
        getCenterEntries();
    }

    private void initViews() {
        setBarTitle("个人中心");

        businessAdapter = new NewsMiddleAdapter(this);
        businessGv.setAdapter(businessAdapter);
        businessGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CenterEntryBean.DataBean dataBean = businessAdapter.getItem(position);
                JumpTools.jumpTarget(PersonalCenterActivity.this, dataBean);
            }
        });
    }

    @OnClick(R.id.setting_rl)
    public void onViewClicked() {
        // The settings row opens MoreActivity.
        startActivity(new Intent(this, MoreActivity.class));
    }

    /**
     * Requests this page's entries from GET_APP_MODULE, with moduleid set to PERSERNAL_CENTER_PAGE
     * and firstpage set to CHILD_PAGE_ENTRY. On transport failure or a non-"0" success code the
     * grid stays as it is and no tip is shown.
     */
    private void getCenterEntries() {
        NetExcutor.executorCommonRequest(this, new SafeNetUIListener<CenterEntryBean>() {

            @Override
            public void onComplete(CenterEntryBean centerEntryBean, NetUtils.NetRequestStatus netRequestStatus) {
                cancelLoadingDialog();
                if (NetUtils.NetRequestStatus.SUCCESS == netRequestStatus) {
                    if ("0".equals(centerEntryBean.getSuccess())) {
                        businessAdapter.updateData(centerEntryBean.getData(), true);
                    }
                }
            }

            @Override
            public Object submitNetParams() {
                showLoadingDialog();
                CommonParameter netParams = new CommonParameter();
                netParams.setModuleid(ParameterConstant.PERSERNAL_CENTER_PAGE);
                netParams.setFirstpage(ParameterConstant.CHILD_PAGE_ENTRY);
                return netParams;
            }

            @Override
            public String createUrl() {
                return URLConstant.GET_APP_MODULE;
            }
        });
    }
}
