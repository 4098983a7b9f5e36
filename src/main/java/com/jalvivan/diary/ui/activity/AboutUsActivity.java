/*
 * Shows a fixed "About us" (关于我们) screen: onCreate inflates the layout, then sets up the shared
 * title bar with that centered title and a back icon whose tap finishes the activity.
 */
package com.jalvivan.diary.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.jalvivan.diary.R;
import com.jalvivan.diary.base.BaseActivity;
import com.jalvivan.diary.utils.TitleBarUtils;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        TitleBarUtils utils =new TitleBarUtils(this);
        utils.setMiddleTitleText("关于我们");
        utils.setLeftImageRes(R.mipmap.ic_black_black);
        utils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() closes this screen and returns to the activity that launched it.
                finish();
            }
        });
    }
}
