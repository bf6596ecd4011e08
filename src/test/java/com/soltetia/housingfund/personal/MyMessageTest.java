/*
 * Tests the message list's paging, refresh and dialing by sending synthetic drags to the
 * pull-to-refresh frame, and checks its fallback views when the server cannot be reached.
 */
package com.soltetia.housingfund.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.soltetia.housingfund.AppTestCase;
import com.soltetia.housingfund.R;
import com.soltetia.housingfund.host.AppHost;
import com.soltetia.housingfund.utils.net.tools.NetUtils;

import java.time.Duration;

import org.junit.Test;

public class MyMessageTest extends AppTestCase {

    /**
     * Sends down, move and up at one x, so the frame sees a single vertical drag of toY minus
     * fromY: a negative drag pulls up to load more, and a positive one pulls down to refresh.
     */
    private static void drag(View frame, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, toY, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /** Scrolls the list so that the row shows, as a fling would. */
    private static void scrollTo(ListView list, int position) {
        // Idling the looper for 100 ms lets the selection take effect before the next drag asks
        // whether the list can still scroll.
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String firstAndLast(ListView list) {
        int count = list.getAdapter().getCount();
        return count + " " + list.getAdapter().getItem(0) + " " + list.getAdapter().getItem(count - 1);
    }

    @Test
    public void pagesRefreshesAndDialsTheMessagesNumber() {
        MyMessageActivity screen = launch(MyMessageActivity.class);
        ListView list = view(screen, R.id.data_lv);
        View frame = view(screen, R.id.refresh_fl);
        // The first page gives 5 rows, and pulling up at the end appends the next page, giving 9.
        waitForRows(list, 5);
        scrollTo(list, 4);
        drag(frame, 400, 100);
        waitForRows(list, 9);
        assertEquals("9 053112329 053186103333", firstAndLast(list));
        scrollTo(list, 8);
        drag(frame, 400, 100);
        // This load adds no rows, so the test waits for currentPageNum to reach 4 instead of a row
        // count.
        AppHost.waitFor(() -> screen.currentPageNum == 4);
        assertEquals(9, list.getAdapter().getCount());
        scrollTo(list, 0);
        // Pulling down at the top refreshes the list back to the first page's 5 rows.
        drag(frame, 100, 400);
        waitForRows(list, 5);
        assertEquals("5 053112329 053112329", firstAndLast(list));

        list.performItemClick(null, 1, 1);
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:053186101111", dial.getDataString());
    }

    @Test
    public void unreachableServerShowsTheNoteAndTheNoDataView() {
        stopServerNow();
        MyMessageActivity screen = launch(MyMessageActivity.class);
        waitForToast(NetUtils.NetRequestStatus.NETWORK_ERROR.getNote());
        assertEquals(View.VISIBLE, view(screen, R.id.no_data_view).getVisibility());
        assertEquals(View.GONE, view(screen, R.id.refresh_fl).getVisibility());
    }
}
