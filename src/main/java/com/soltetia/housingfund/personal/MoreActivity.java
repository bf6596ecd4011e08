/*
 * A settings screen with one action: after its layout is inflated and bound, a click on
 * personal_info_rl opens PersonalInfoActivity.
 */
package com.soltetia.housingfund.personal;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetia.housingfund.BaseActivity;
import com.soltetia.housingfund.R;

/**
 * 更多（设置）
 */
public class MoreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        // This must follow setContentView, because binding looks views up in the inflated content.
        ButterKnife.bind(this);
        setBarTitle("更多");
    }

    @OnClick(R.id.personal_info_rl)
    public void onViewClicked() {
        startActivity(new Intent(this, PersonalInfoActivity.class));
    }
}
