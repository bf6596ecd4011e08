/*
 * Connects MyBusinessActivity's views by id. The constructor finds the settings row, the data list
 * and the reservation list in source, casts each to its field type, stores them into the target's
 * fields and routes clicks on the settings row to onViewClicked. unbind undoes all of this and may
 * run only once per binding.
 */
package com.soltetia.housingfund.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetia.housingfund.R;
import com.soltetia.housingfund.utils.view.ListViewInScroll;

public class MyBusinessActivity_ViewBinding<T extends MyBusinessActivity> implements Unbinder {
    protected T target;

    private View settingRlView;

    @UiThread
    public MyBusinessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.setting_rl, "field 'settingRl' and method 'onViewClicked'");
        target.settingRl = Utils.castView(view, R.id.setting_rl, "field 'settingRl'", RelativeLayout.class);
        // Kept so that unbind can detach the click listener after target.settingRl has been
        // cleared.
        settingRlView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive right after a previous
        // one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.dataLv = Utils.findRequiredViewAsType(source, R.id.data_lv, "field 'dataLv'", ListViewInScroll.class);
        target.reservationLv = Utils.findRequiredViewAsType(source, R.id.reservation_lv, "field 'reservationLv'", ListViewInScroll.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.settingRl = null;
        target.dataLv = null;
        target.reservationLv = null;

        settingRlView.setOnClickListener(null);
        settingRlView = null;

        this.target = null;
    }
}
