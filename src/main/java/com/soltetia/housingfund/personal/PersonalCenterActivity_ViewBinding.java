/*
 * Binds PersonalCenterActivity. setting_rl is stored in the activity's settingRl field and also
 * gets a debounced listener that calls onViewClicked(), and business_gv is stored as a GridView.
 * unbind() clears both fields, detaches the listener and drops the target, and it may run only
 * once.
 */
package com.soltetia.housingfund.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetia.housingfund.R;

public class PersonalCenterActivity_ViewBinding<T extends PersonalCenterActivity> implements Unbinder {
    protected T target;

    private View settingRlView;

    @UiThread
    public PersonalCenterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.setting_rl, "field 'settingRl' and method 'onViewClicked'");
        // castView throws if the view found is not a RelativeLayout. The same view object is also
        // kept in settingRlView, so unbind can still reach it after the field is cleared.
        target.settingRl = Utils.castView(view, R.id.setting_rl, "field 'settingRl'", RelativeLayout.class);
        settingRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.businessGv = Utils.findRequiredViewAsType(source, R.id.business_gv, "field 'businessGv'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.settingRl = null;
        target.businessGv = null;

        settingRlView.setOnClickListener(null);
        settingRlView = null;

        this.target = null;
    }
}
