/*
 * Settings screen: it sets a title bar whose left image closes the activity, loads a single
 * SettingFragment into fl_main_content, and shows it. onClick and onSelectedPostion re-show that
 * same fragment, creating it first if the field is null.
 */
package com.jalvivan.diary.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvivan.diary.R;
import com.jalvivan.diary.base.BaseActivity;
import com.jalvivan.diary.ui.fragment.SettingFragment;
import com.jalvivan.diary.utils.TitleBarUtils;

public class MainSettingActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout mLlPosition;
    private SettingFragment mSettingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_main);

        final TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setMiddleTitleText("设置");
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSettingFragment = new SettingFragment();
        // Index 0 is the only fragment, so it is the one shown first.
        loadMultipleRootFragment(R.id.fl_main_content, 0, mSettingFragment);
        // mSettingFragment is already set here, so this shows the instance just loaded rather than
        // a new one.
        onSelectedPostion();

        dialogShow_Protocol();
    }


    @Override
    public void onClick(View v) {
        onSelectedPostion();
    }

    //处理位置变换
    private void onSelectedPostion() {
        if (mSettingFragment == null) {
            mSettingFragment = new SettingFragment();
        }
        selectedBottom(mLlPosition);
        showHideFragment(mSettingFragment);
    }

    private void selectedBottom(LinearLayout tag) {
    }


}
