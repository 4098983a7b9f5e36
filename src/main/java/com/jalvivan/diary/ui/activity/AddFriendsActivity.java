/*
 * Screen that takes a phone number and opens the SMS app with a message holding the app name and a
 * stored download link. It implements LoginContract.View with LoginPresenter, but all three
 * network callbacks are empty, so no request result changes this screen.
 */
package com.jalvivan.diary.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivan.diary.R;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.LoginResponse;
import com.jalvivan.diary.ui.activity.contract.LoginContract;
import com.jalvivan.diary.ui.activity.presenter.LoginPresenter;
import com.jalvivan.diary.utils.MySharedPreferences;
import com.jalvivan.diary.utils.ToastUtils;

/**
 * 添加好友：输入手机号，用短信邀请对方下载应用。
 */
public class AddFriendsActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    TextView bt_Sure;
    EditText tv_Mobile_Num;
    AppCompatImageView iv_Back;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_friends;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_sure:
                // Trimmed, so input of only spaces counts as empty and shows the prompt instead of
                // sending.
                String mobile = tv_Mobile_Num.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.shortShowStr(this, "请输入手机号");
                    return;
                }
                // Read from the "Shared" preferences; when nothing was stored it is empty and the
                // message holds only the app name and a space.
                String apkUrl = (String) new MySharedPreferences(this, "Shared").getValue("apkUrl", "");
                // ACTION_SENDTO with an smsto: URI targets messaging apps, which prefill the
                // recipient and, through sms_body, the text; the user still confirms the send.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mobile));
                intent.putExtra("sms_body", getString(R.string.app_name) + " " + apkUrl);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void httpCallback(LoginResponse mData) {
    }

    @Override
    public void httpCallback(AccountInformationResponse mData) {
    }

    @Override
    public void httpError(String tag) {
    }
}
