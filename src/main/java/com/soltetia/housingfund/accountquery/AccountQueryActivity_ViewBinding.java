/*
 * Connects AccountQueryActivity's businessGv field to the GridView with id business_gv in the
 * source view, and sets it back to null on unbind.
 */
package com.soltetia.housingfund.accountquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetia.housingfund.R;

public class AccountQueryActivity_ViewBinding<T extends AccountQueryActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AccountQueryActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Throws, naming businessGv, if business_gv is missing or is not a GridView.
        target.businessGv = Utils.findRequiredViewAsType(source, R.id.business_gv, "field 'businessGv'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbind can run only once; calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.businessGv = null;

        this.target = null;
    }
}
