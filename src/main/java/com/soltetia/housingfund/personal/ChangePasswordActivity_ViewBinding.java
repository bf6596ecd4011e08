/*
 * Connects a ChangePasswordActivity to its layout. The constructor looks up each view by id under
 * source, writes four views into the activity's fields and sends both buttons' clicks to the
 * activity's onViewClicked(View). unbind() undoes this: it clears the fields and listeners and
 * drops the target, and it may run only once per binding.
 */
package com.soltetia.housingfund.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetia.housingfund.R;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
    protected T target;

    private View sendCodeBtView;

    private View commitBtView;

    @UiThread
    public ChangePasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing under source, and the quoted text only
        // names the use in that error. The view is kept in a field so unbind can detach its
        // listener later.
        view = Utils.findRequiredView(source, R.id.send_code_bt, "method 'onViewClicked'");
        sendCodeBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons call the same method and pass the clicked view, so the activity
                // tells them apart by the view it receives.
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
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
        target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
        target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
        target.confirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.confirm_password_et, "field 'confirmPasswordEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled as the last step, so a second unbind fails here instead of touching
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.phoneTv = null;
        target.codeEt = null;
        target.passwordEt = null;
        target.confirmPasswordEt = null;

        sendCodeBtView.setOnClickListener(null);
        sendCodeBtView = null;
        commitBtView.setOnClickListener(null);
        commitBtView = null;

        this.target = null;
    }
}
