/*
 * Stand-in for the pull-to-refresh library with load more (in.srain.cube.views.ptr), which is not
 * served by any registry reachable here. A vertical drag on the frame's content moves it by the
 * drag divided by the resistance; released (or, with pull to refresh, reached) past the header
 * height times the ratio, it calls onRefreshBegin when pulled down at the top, or onLoadMoreBegin
 * when pulled up at the bottom, one at a time until refreshComplete().
 */
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class PtrFrameLayout extends FrameLayout {

    /**
     * The header height is fixed at 60 dp here, while the library measures the header view it
     * adds. At density 1 and ratio 1.2 that gives a 72 px threshold, which a raw drag of about 123
     * px reaches at resistance 1.7.
     */
    private static final int HEADER_HEIGHT_DP = 60;

    private PtrDefaultHandler2 ptrHandler;
    private float resistance = 1.7f;
    private float ratioOfHeaderHeightToRefresh = 1.2f;
    private int durationToClose = 200;
    private boolean pullToRefresh;
    private boolean keepHeaderWhenRefresh;

    private float downY;
    /** 1 while pulled down, -1 while pulled up, 0 otherwise */
    private int direction;
    private boolean refreshing;

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPtrHandler(PtrDefaultHandler2 ptrHandler) {
        this.ptrHandler = ptrHandler;
    }

    public void setResistance(float resistance) {
        this.resistance = resistance;
    }

    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        this.ratioOfHeaderHeightToRefresh = ratio;
    }

    public void setDurationToClose(int durationToClose) {
        this.durationToClose = durationToClose;
    }

    public void setPullToRefresh(boolean pullToRefresh) {
        this.pullToRefresh = pullToRefresh;
    }

    public void setKeepHeaderWhenRefresh(boolean keepHeaderWhenRefresh) {
        this.keepHeaderWhenRefresh = keepHeaderWhenRefresh;
    }

    public void refreshComplete() {
        refreshing = false;
        close();
    }

    private float threshold() {
        return HEADER_HEIGHT_DP * getResources().getDisplayMetrics().density * ratioOfHeaderHeightToRefresh;
    }

    private void close() {
        View content = getChildAt(0);
        if (content != null) {
            content.animate().translationY(0).setDuration(durationToClose);
        }
    }

    private void begin(View content) {
        int pulled = direction;
        direction = 0;
        refreshing = true;
        if (keepHeaderWhenRefresh) {
            // The content is held at the threshold, the header height times the ratio, whereas the
            // library keeps it at the header's own height while refreshing.
            content.setTranslationY(pulled * threshold());
        } else {
            close();
        }
        if (pulled > 0) {
            ptrHandler.onRefreshBegin(this);
        } else {
            ptrHandler.onLoadMoreBegin(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View content = getChildAt(0);
        if (ptrHandler == null || refreshing || content == null) {
            return super.dispatchTouchEvent(event);
        }
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                direction = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (direction == 0 && dy > 0 && ptrHandler.checkCanDoRefresh(this, content, null)) {
                    direction = 1;
                } else if (direction == 0 && dy < 0 && ptrHandler.checkCanDoLoadMore(this, content, null)) {
                    direction = -1;
                }
                if (direction != 0) {
                    float offset = direction * Math.max(0, direction * dy / resistance);
                    content.setTranslationY(offset);
                    if (pullToRefresh && Math.abs(offset) >= threshold()) {
                        begin(content);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (direction != 0) {
                    if (Math.abs(content.getTranslationY()) >= threshold()) {
                        begin(content);
                    } else {
                        direction = 0;
                        close();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
