/*
 * Binds PersonalInfoActivity. change_login_password_rl becomes the changeLoginPasswordRl field and
 * calls onViewClicked() when clicked, and four TextViews fill nameTv, phoneTv, idenCardTv and
 * housingFundTv. unbind() nulls all five fields, detaches the row's listener and clears the
 * target, and it throws if it is called again.
 */
package com.soltetia.housingfund.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetia.housingfund.R;

public class PersonalInfoActivity_ViewBinding<T extends PersonalInfoActivity> implements Unbinder {
    protected T target;

    private View changeLoginPasswordRlView;

    @UiThread
    public PersonalInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click, and the description names both, so a
        // missing id reports each use.
        view = Utils.findRequiredView(source, R.id.change_login_password_rl, "field 'changeLoginPasswordRl' and method 'onViewClicked'");
        target.changeLoginPasswordRl = Utils.castView(view, R.id.change_login_password_rl, "field 'changeLoginPasswordRl'", RelativeLayout.class);
        changeLoginPasswordRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each lookup throws if the id is absent or the view is not a TextView, so the layout must
        // hold all four views.
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
        target.idenCardTv = Utils.findRequiredViewAsType(source, R.id.iden_card_tv, "field 'idenCardTv'", TextView.class);
        target.housingFundTv = Utils.findRequiredViewAsType(source, R.id.housing_fund_tv, "field 'housingFundTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.nameTv = null;
        target.phoneTv = null;
        target.idenCardTv = null;
        target.housingFundTv = null;
        target.changeLoginPasswordRl = null;

        changeLoginPasswordRlView.setOnClickListener(null);
        changeLoginPasswordRlView = null;

        this.target = null;
    }
}
