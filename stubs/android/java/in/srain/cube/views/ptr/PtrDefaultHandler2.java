/*
 * Stand-in for the pull-to-refresh library with load more (in.srain.cube.views.ptr), which is not
 * served by any registry reachable here: the handler of a PtrFrameLayout. By default a refresh may
 * start while the content cannot scroll up, and a load more while it cannot scroll down.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler2 {

    public abstract void onRefreshBegin(PtrFrameLayout frame);

    public abstract void onLoadMoreBegin(PtrFrameLayout frame);

    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return !content.canScrollVertically(-1);
    }

    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return !content.canScrollVertically(1);
    }
}
