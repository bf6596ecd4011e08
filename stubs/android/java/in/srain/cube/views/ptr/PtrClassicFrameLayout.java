/*
 * Stand-in for the pull-to-refresh library (in.srain.cube.views.ptr), which is not served by any
 * registry reachable here: the frame that the layouts name; it draws no header of its own.
 */
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicFrameLayout extends PtrFrameLayout {

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
