/*
 * Binds LoanDetailsListActivity's dataLv field to the ListView with id data_lv under the source
 * view, and nulls it again on unbind.
 */
package com.soltetia.housingfund.accountquery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetia.housingfund.R;

public class LoanDetailsListActivity_ViewBinding<T extends LoanDetailsListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public LoanDetailsListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Throws, naming dataLv, when data_lv is not present or is not a ListView.
        target.dataLv = Utils.findRequiredViewAsType(source, R.id.data_lv, "field 'dataLv'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // After the first unbind the target is null, so any further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.dataLv = null;

        this.target = null;
    }
}
