/*
 * Gives TestActivity's displayTv field the TextView with id display_tv from the source view, and
 * sets it back to null on unbind.
 */
package com.soltetia.housingfund.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetia.housingfund.R;

public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {
    protected T target;

    @UiThread
    public TestActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Throws, naming displayTv, when display_tv is missing or is not a TextView.
        target.displayTv = Utils.findRequiredViewAsType(source, R.id.display_tv, "field 'displayTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbind works once only; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.displayTv = null;

        this.target = null;
    }
}
