/*
 * Shows a screen for signed-out users with a back icon that closes it and a text prompt that opens
 * LoginActivity. Tapping the prompt finishes this screen as well, so pressing back from the login
 * screen does not return here; no state is kept.
 */
package com.jalvivan.diary.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivan.diary.R;
import com.jalvivan.diary.base.BaseActivity;
import com.jalvivan.diary.utils.TitleBarUtils;

public class NotLoginActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_login);
        TextView tvContext=findViewById(R.id.tv_context);
        ImageView img_w=findViewById(R.id.img_w);
        TitleBarUtils titleBarUtils = new TitleBarUtils(this);

        // 设置左边按钮为图片
        titleBarUtils.setLeftImageRes(R.mipmap.ic_black_black);
        // 左边图片点击事件
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        tvContext.setText("未登录请先登录");
        tvContext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NotLoginActivity.this, LoginActivity.class);
                startActivity(intent);
                // Finishing after startActivity takes this screen off the back stack once login
                // opens.
                finish();
            }
        });

    }
}
