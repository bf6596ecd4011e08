/*
 * Shows two server-backed lists, business entries and reservations, and offers public methods that
 * cancel or delete single items by hdincode. initViews attaches one adapter per list and starts
 * getMyBusiness and getMyReservation. Every request goes through NetExcutor with a
 * SafeNetUIListener: submitNetParams shows the loading dialog and builds a CommonParameter,
 * createUrl picks the endpoint, and onComplete dismisses the dialog and checks the transport
 * status and then the response success code. A successful reservation cancel or delete reloads the
 * reservation list, and a successful business delete reloads the business list.
 */
package com.soltetia.housingfund.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetia.housingfund.BaseActivity;
import com.soltetia.housingfund.R;
import com.soltetia.housingfund.personal.adapter.MyBusineesAdapter;
import com.soltetia.housingfund.personal.adapter.MyReservationAdapter;
import com.soltetia.housingfund.personal.bean.MyBusinessBean;
import com.soltetia.housingfund.personal.bean.MyReservationBean;
import com.soltetia.housingfund.utils.BaseBean;
import com.soltetia.housingfund.utils.CommonParameter;
import com.soltetia.housingfund.utils.constant.URLConstant;
import com.soltetia.housingfund.utils.net.NetExcutor;
import com.soltetia.housingfund.utils.net.listener.SafeNetUIListener;
import com.soltetia.housingfund.utils.net.tools.NetUtils;
import com.soltetia.housingfund.utils.view.ListViewInScroll;

public class MyBusinessActivity extends BaseActivity {

    /**
     * Filled only by getMyBusiness; it is created in initViews and stays null until then.
     */
    MyBusineesAdapter myBusineesAdapter;

    @BindView(R.id.data_lv)
    ListViewInScroll dataLv;
    @BindView(R.id.reservation_lv)
    ListViewInScroll reservationLv;
    @BindView(R.id.setting_rl)
    RelativeLayout settingRl;
    /**
     * Filled only by getMyReservation; the cancel and delete callbacks refresh it by calling
     * getMyReservation again rather than editing rows locally.
     */
    MyReservationAdapter myReservationAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_business);
        // Binding must come before initViews, which dereferences dataLv and reservationLv.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {

        // Adapters are attached before either request starts because both onComplete callbacks
        // call updateData on them.
        myBusineesAdapter = new MyBusineesAdapter(this);
        dataLv.setAdapter(myBusineesAdapter);
        myReservationAdapter = new MyReservationAdapter(this);
        reservationLv.setAdapter(myReservationAdapter);
        getMyBusiness();
        getMyReservation();
    }

    @OnClick(R.id.setting_rl)
    public void onViewClicked() {
    }

    /**
     * Asks the server to cancel the reservation with the given hdincode and, on success, reloads
     * the whole reservation list from the server.
     */
    public void cancelMyReservation(final String hdincode){
        NetExcutor.executorCommonRequest(this, new SafeNetUIListener<BaseBean>() {

            @Override
            public void onComplete(BaseBean baseBean, NetUtils.NetRequestStatus netRequestStatus) {
                cancelLoadingDialog();
                if (NetUtils.NetRequestStatus.SUCCESS == netRequestStatus) {
                    // A response counts as accepted only when its success field equals "0"; any
                    // other value shows the server's message instead, and the list is not
                    // reloaded.
                    if ("0".equals(baseBean.getSuccess())) {
                        getMyReservation();
                        tip("取消成功");
                    } else {
                        tip(baseBean.getMessage());
                    }
                } else {
                    // Transport failures show the status note, and the list keeps its current
                    // rows.
                    tip(netRequestStatus.getNote());
                }
            }

            @Override
            public Object submitNetParams() {
                CommonParameter netParams = null;
                // For a null or empty hdincode no loading dialog is shown and null is returned in
                // place of parameters.
                if (!TextUtils.isEmpty(hdincode)) {
                    showLoadingDialog();
                    netParams = new CommonParameter();
                    netParams.setHdincode(hdincode);
                }
                return netParams;
            }

            @Override
            public String createUrl() {
                return URLConstant.CANCEL_MY_APPYUYUE;
            }
        });
    }


    /**
     * Same flow and hdincode check as cancelMyReservation, but it uses the delete endpoint and
     * shows a different success tip.
     */
    public void deleteMyReservation(final String hdincode){
        NetExcutor.executorCommonRequest(this, new SafeNetUIListener<BaseBean>() {

            @Override
            public void onComplete(BaseBean baseBean, NetUtils.NetRequestStatus netRequestStatus) {
                cancelLoadingDialog();
                if (NetUtils.NetRequestStatus.SUCCESS == netRequestStatus) {
                    if ("0".equals(baseBean.getSuccess())) {
                        getMyReservation();
                        tip("删除成功");
                    } else {
                        tip(baseBean.getMessage());
                    }
                } else {
                    tip(netRequestStatus.getNote());
                }
            }

            @Override
            public Object submitNetParams() {
                CommonParameter netParams = null;
                if (!TextUtils.isEmpty(hdincode)) {
                    showLoadingDialog();
                    netParams = new CommonParameter();
                    netParams.setHdincode(hdincode);
                }
                return netParams;
            }

            @Override
            public String createUrl() {
                return URLConstant.DELETE_MY_APPYUYUE;
            }
        });
    }
    /**
     * Deletes a business entry; unlike the two reservation calls, it reloads the business list on
     * success.
     */
    public void deleteMyBusiness(final String hdincode){
        NetExcutor.executorCommonRequest(this, new SafeNetUIListener<BaseBean>() {

            @Override
            public void onComplete(BaseBean baseBean, NetUtils.NetRequestStatus netRequestStatus) {
                cancelLoadingDialog();
                if (NetUtils.NetRequestStatus.SUCCESS == netRequestStatus) {
                    if ("0".equals(baseBean.getSuccess())) {
                        getMyBusiness();
                        tip("删除成功");
                    } else {
                        tip(baseBean.getMessage());
                    }
                } else {
                    tip(netRequestStatus.getNote());
                }
            }

            @Override
            public Object submitNetParams() {
                CommonParameter netParams = null;
                if (!TextUtils.isEmpty(hdincode)) {
                    showLoadingDialog();
                    netParams = new CommonParameter();
                    netParams.setHdincode(hdincode);
                }
                return netParams;
            }

            @Override
            public String createUrl() {
                return URLConstant.DELETE_MY_APPHD;
            }
        });
    }

    /**
     * Loads the business list with an empty CommonParameter and passes the data to the adapter
     * with the flag set to true. On transport failure or a non-"0" success code the list keeps its
     * rows and no tip is shown.
     */
    private void getMyBusiness(){
        NetExcutor.executorCommonRequest(this, new SafeNetUIListener<MyBusinessBean>() {

            @Override
            public void onComplete(MyBusinessBean myBusinessBean, NetUtils.NetRequestStatus netRequestStatus) {
                cancelLoadingDialog();
                if (NetUtils.NetRequestStatus.SUCCESS == netRequestStatus) {
                    if ("0".equals(myBusinessBean.getSuccess())) {
                        myBusineesAdapter.updateData(myBusinessBean.getData(), true);
                    }
                }
            }

            @Override
            public Object submitNetParams() {
                showLoadingDialog();
                return new CommonParameter();
            }

            @Override
            public String createUrl() {
                return URLConstant.GET_MY_APPHD_LIST;
            }
        });
    }

    /**
     * Mirror of getMyBusiness for reservations, feeding myReservationAdapter from
     * GET_MY_YUYUELIST.
     */
    private void getMyReservation(){
        NetExcutor.executorCommonRequest(this, new SafeNetUIListener<MyReservationBean>() {

            @Override
            public void onComplete(MyReservationBean myReservationBean, NetUtils.NetRequestStatus netRequestStatus) {
                cancelLoadingDialog();
                if (NetUtils.NetRequestStatus.SUCCESS == netRequestStatus) {
                    if ("0".equals(myReservationBean.getSuccess())) {
                        myReservationAdapter.updateData(myReservationBean.getData(), true);
                    }
                }
            }

            @Override
            public Object submitNetParams() {
                showLoadingDialog();
                return new CommonParameter();
            }

            @Override
            public String createUrl() {
                return URLConstant.GET_MY_YUYUELIST;
            }
        });
    }

}
