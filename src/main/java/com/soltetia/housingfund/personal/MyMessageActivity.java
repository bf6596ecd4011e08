/*
 * Shows a paged list of messages with pull-down refresh and pull-up loading. Both gestures and
 * onStart end in refreshList, which fetches one page with a GET whose page index comes from
 * currentPageNum. headRefresh resets the index to 1 and selects HEADER mode; footRefresh keeps the
 * index and selects FOOTER mode. The isGetListRunning flag is set when parameters are built and
 * cleared in onComplete, so a second list request is not prepared while one is in flight. After
 * each response the pull frame closes, and either the list or the no-data view is shown depending
 * on whether the adapter is empty.
 */
package com.soltetia.housingfund.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetia.housingfund.BaseActivity;
import com.soltetia.housingfund.R;
import com.soltetia.housingfund.personal.adapter.MessageAdapter;
import com.soltetia.housingfund.personal.bean.MessageBean;
import com.soltetia.housingfund.utils.PullMode;
import com.soltetia.housingfund.utils.Tools;
import com.soltetia.housingfund.utils.constant.ParameterConstant;
import com.soltetia.housingfund.utils.constant.URLConstant;
import com.soltetia.housingfund.utils.net.BasicKeyValuePair;
import com.soltetia.housingfund.utils.net.KeyValuePair;
import com.soltetia.housingfund.utils.net.NetExcutor;
import com.soltetia.housingfund.utils.net.listener.SafeNetUIListener;
import com.soltetia.housingfund.utils.net.request.NetRequestConfig;
import com.soltetia.housingfund.utils.net.tools.NetUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MyMessageActivity extends BaseActivity {

    @BindView(R.id.data_lv)
    ListView dataLV;
    @BindView(R.id.refresh_fl)
    PtrClassicFrameLayout refreshFL;

    public MessageAdapter dataAdapter;
    /**
     * 下啦刷新模式
     */
    private PullMode pullMode = PullMode.HEADER;

    /**
     * Next page to request. Example: it starts at 1 and becomes 2 after a successful load; a
     * load-more then requests 2 and moves it to 3; a pull-down resets it to 1. A failed request
     * does not advance it.
     */
    public int currentPageNum = 1;


    /**
     * Guards against overlapping list requests; it is checked and set in submitNetParams and
     * cleared in onComplete.
     */
    private AtomicBoolean isGetListRunning = new AtomicBoolean(false);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews(){
        dataAdapter = new MessageAdapter(this);
        dataLV.setAdapter(dataAdapter);
        dataLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped item's toString() to Tools.dialPhone.
                Tools.dialPhone(MyMessageActivity.this,dataAdapter.getItem(position).toString());
            }
        });
        initRefreList();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back to this screen reloads the list from page 1.
        headRefresh();
    }

    private void headRefresh() {
        pullMode = PullMode.HEADER;
        currentPageNum = 1;
        refreshList();
    }

    private void footRefresh() {
        pullMode = PullMode.FOOTER;
        refreshList();
    }

    /**
     * Runs BaseActivity's refresh first, then reloads the list from page 1.
     */
    @Override
    public void refresh() {
        super.refresh();
        headRefresh();
    }
    public void initRefreList() {
        refreshFL.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // 加载更多
                footRefresh();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // 下拉刷新
                headRefresh();
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Passes dataLV instead of the given content view, so the scroll-position check is
                // made on the list itself.
                return super.checkCanDoLoadMore(frame, dataLV, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, dataLV, header);
            }
        });
        // Library tuning: pull resistance, pull distance relative to header height, and close
        // duration in milliseconds. Refresh fires on release rather than during the pull, and the
        // header stays shown while loading.
        refreshFL.setResistance(1.7f);
        refreshFL.setRatioOfHeaderHeightToRefresh(1.2f);
        refreshFL.setDurationToClose(1000);
        refreshFL.setPullToRefresh(false);
        refreshFL.setKeepHeaderWhenRefresh(true);
    }

    private void refreshList() {
        NetExcutor.executorCommonRequest(this, new SafeNetUIListener<MessageBean>() {

            @Override
            public void onComplete(MessageBean baseBean, NetUtils.NetRequestStatus netRequestStatus) {
                cancelLoadingDialog();
                if (NetUtils.NetRequestStatus.SUCCESS == netRequestStatus) {
                    if ("0".equals(baseBean.getSuccess())) {
                        // HEADER loads pass true and FOOTER loads pass false to updateData; the
                        // page counter advances only after an accepted page.
                        dataAdapter.updateData(baseBean.getData(), pullMode == PullMode.HEADER);
                        currentPageNum++;
                    }
                } else {
                    tip(netRequestStatus.getNote());
                }
                // These steps run for every outcome, so the pull indicator always closes and the
                // guard flag always resets.
                refreshFL.refreshComplete();
                isGetListRunning.set(false);
                checkAndDisplayErrorPage();
                cancelLoadingDialog();
            }

            @Override
            public Object submitNetParams() {
                Object result = null;
                // While a request is already running, this returns null and shows no dialog;
                // otherwise it claims the flag and returns an empty string as the parameter.
                if (isGetListRunning.get() == false) {
                    isGetListRunning.set(true);
                    showLoadingDialog();
                    result = "";
                }
                return result;
            }

            @Override
            public NetRequestConfig.Method getMethod() {
                return NetRequestConfig.Method.GET;
            }

            @Override
            public String createUrl() {
                List<KeyValuePair> dataList = new ArrayList<>();
                // The page index is read when the URL is built, so it reflects currentPageNum at
                // that moment.
                dataList.add(new BasicKeyValuePair(ParameterConstant.PAGE_INDEX, String.valueOf(currentPageNum)));
                return NetExcutor.createGetUrl(URLConstant.MESSAGE_GETALL_GET, dataList);
            }
        });
    }


    private void checkAndDisplayErrorPage() {
        // An empty adapter hides the pull frame and shows the no-data view; a non-empty one does
        // the reverse.
        refreshFL.setVisibility(dataAdapter.isEmpty()? View.GONE : View.VISIBLE);
        setNoDataVisible(dataAdapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

}
