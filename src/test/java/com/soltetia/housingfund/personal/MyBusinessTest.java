/*
 * Tests the business and reservation lists of MyBusinessActivity against the stub server, where
 * the member starts with two businesses and two reservations. Row controls are pressed through
 * tap. After each delete or cancel, the tests compare the list with the server's member record.
 * Failures must show a toast and leave the list unchanged.
 */
package com.soltetia.housingfund.personal;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.soltetia.housingfund.AppTestCase;
import com.soltetia.housingfund.R;
import com.soltetia.housingfund.host.AppHost;
import com.soltetia.housingfund.personal.bean.MyBusinessBean;
import com.soltetia.housingfund.personal.bean.MyReservationBean;
import com.soltetia.housingfund.utils.net.tools.NetUtils;

import org.junit.Test;

public class MyBusinessTest extends AppTestCase {

    private MyBusinessActivity screen;
    private ListView business;
    private ListView reservations;

    private void open() {
        screen = launch(MyBusinessActivity.class);
        business = view(screen, R.id.data_lv);
        reservations = view(screen, R.id.reservation_lv);
        waitForRows(business, 2);
        waitForRows(reservations, 2);
    }

    /** Taps a control in the row the list's adapter makes for that position. */
    private static void tap(ListView list, int position, int id) {
        // A fresh row view from getView, with no recycled view, stands in for the row on screen,
        // and the click reaches whatever listener the adapter set on that control.
        list.getAdapter().getView(position, null, list).findViewById(id).performClick();
    }

    private String reservationRows() {
        return rows(reservations, e -> ((MyReservationBean.DataBean) e).getLHdIncode() + " "
                + ((MyReservationBean.DataBean) e).getSStatus());
    }

    @Test
    public void deletesABusinessOnTheServerAndInTheList() {
        open();
        tap(business, 0, R.id.delete_tv);
        waitForToast("删除成功");
        waitForRows(business, 1);
        assertEquals("202606020007", ((MyBusinessBean.DataBean) business.getAdapter().getItem(0)).getLHdIncode());
        assertEquals(1, server.member().getAsJsonArray("businesses").size());
    }

    @Test
    public void cancelsThenDeletesAReservation() {
        open();
        tap(reservations, 0, R.id.cancel_bt);
        waitForToast("取消成功");
        // Cancelling keeps the reservation and changes only its status, so two rows remain;
        // waitFor polls until the joined rows read as shown.
        AppHost.waitFor(() -> reservationRows().equals("Y20261201003 已取消|Y20261205011 预约成功"));
        tap(reservations, 1, R.id.delete_tv);
        waitForToast("删除成功");
        waitForRows(reservations, 1);
        assertEquals("Y20261201003 已取消", reservationRows());
        assertEquals(1, server.member().getAsJsonArray("reservations").size());
    }

    @Test
    public void failuresShowTheServersMessageOrTheStatusNote() {
        open();
        // Calls the cancel method directly with a code the server does not know, so the server's
        // error message reaches the toast.
        screen.cancelMyReservation("Y0000");
        waitForToast("记录不存在: Y0000");
        stopServerNow();
        tap(business, 0, R.id.delete_tv);
        waitForToast(NetUtils.NetRequestStatus.NETWORK_ERROR.getNote());
        // The failed delete must leave both rows in place.
        assertEquals(2, business.getAdapter().getCount());
    }
}
