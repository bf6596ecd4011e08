/*
 * Wires up MoreActivity's personal_info_rl row. The constructor finds the row under source, keeps
 * it, and attaches a debounced listener that calls the activity's no-argument onViewClicked().
 * unbind() detaches that listener and drops the target, and throws if it is called a second time.
 */
package com.soltetia.housingfund.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetia.housingfund.R;

public class MoreActivity_ViewBinding<T extends MoreActivity> implements Unbinder {
    protected T target;

    private View personalInfoRlView;

    @UiThread
    public MoreActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.personal_info_rl, "method 'onViewClicked'");
        personalInfoRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // The constructor set no activity fields, so only the listener and the kept view need
        // releasing.
        personalInfoRlView.setOnClickListener(null);
        personalInfoRlView = null;

        this.target = null;
    }
}
