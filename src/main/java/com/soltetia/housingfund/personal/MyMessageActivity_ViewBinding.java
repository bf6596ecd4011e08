/*
 * Connects MyMessageActivity's list and pull-to-refresh frame by id and stores them into the
 * target's fields. unbind clears both fields and the target reference, and a second unbind throws
 * IllegalStateException.
 */
package com.soltetia.housingfund.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetia.housingfund.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyMessageActivity_ViewBinding<T extends MyMessageActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MyMessageActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Required lookups: a missing id or a view of the wrong type fails here, with the field
        // name in the error message.
        target.dataLV = Utils.findRequiredViewAsType(source, R.id.data_lv, "field 'dataLV'", ListView.class);
        target.refreshFL = Utils.findRequiredViewAsType(source, R.id.refresh_fl, "field 'refreshFL'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.dataLV = null;
        target.refreshFL = null;

        this.target = null;
    }
}
