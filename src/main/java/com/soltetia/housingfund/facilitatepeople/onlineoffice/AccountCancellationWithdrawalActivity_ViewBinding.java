/*
 * Wires AccountCancellationWithdrawalActivity to its layout. Four fields are looked up by id, the
 * cancellation reason row becomes both a field and a click source, and the commit button is only a
 * click source. Both clicks go to target.onViewClicked with the clicked view, so that method tells
 * them apart by id. On unbind the fields are cleared, both listeners are detached, and then the
 * target is dropped.
 */
package com.soltetia.housingfund.facilitatepeople.onlineoffice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetia.housingfund.R;
import com.soltetia.housingfund.utils.view.ListViewInScroll;

import com.jaredrummler.materialspinner.MaterialSpinner;

public class AccountCancellationWithdrawalActivity_ViewBinding<T extends AccountCancellationWithdrawalActivity> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can remove this view's click listener.
     */
    private View cancellationReasonRlView;

    /**
     * The only reference to commit_bt kept anywhere here, because the target has no field for it.
     */
    private View commitBtView;

    @UiThread
    public AccountCancellationWithdrawalActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding, so a failure message names both.
        view = Utils.findRequiredView(source, R.id.cancellation_reason_rl, "field 'cancellationReasonRl' and method 'onViewClicked'");
        target.cancellationReasonRl = Utils.castView(view, R.id.cancellation_reason_rl, "field 'cancellationReasonRl'", RelativeLayout.class);
        cancellationReasonRlView = view;
        // The debouncing listener filters out rapid repeat taps before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit_bt, "method 'onViewClicked'");
        commitBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.idenCardTv = Utils.findRequiredViewAsType(source, R.id.iden_card_tv, "field 'idenCardTv'", TextView.class);
        target.photoLv = Utils.findRequiredViewAsType(source, R.id.photo_lv, "field 'photoLv'", ListViewInScroll.class);
        target.cancellationReasonMs = Utils.findRequiredViewAsType(source, R.id.cancellation_reason_ms, "field 'cancellationReasonMs'", MaterialSpinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cancellationReasonRl = null;
        target.nameTv = null;
        target.idenCardTv = null;
        target.photoLv = null;
        target.cancellationReasonMs = null;

        // Detaching the listeners stops later taps from calling onViewClicked on a target whose
        // fields are now null.
        cancellationReasonRlView.setOnClickListener(null);
        cancellationReasonRlView = null;
        commitBtView.setOnClickListener(null);
        commitBtView = null;

        this.target = null;
    }
}
