/*
 * Signs a user in with a phone number and password, sending login type 0 through the injected
 * LoginPresenter. A tap on the login button runs requestLogin, which checks the fields and posts
 * the request. The login reply stores the token and then asks for account information. That reply
 * saves the profile into the "Shared" preferences and closes the screen with result 10.
 * Registration is opened for a result, and a result of 10 from it is passed straight up the same
 * way.
 */
package com.jalvivan.diary.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jalvivan.diary.R;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.bean.UserInfo;
import com.jalvivan.diary.dragger.bean.User;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.LoginResponse;
import com.jalvivan.diary.ui.activity.contract.LoginContract;
import com.jalvivan.diary.ui.activity.presenter.LoginPresenter;
import com.jalvivan.diary.utils.MySharedPreferences;
import com.jalvivan.diary.utils.ToastUtils;

/**
 * 手机号 + 密码登录（登录类型0）。
 */
public class LoginPhoneActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    private EditText mEditPhone;
    private EditText mEditPassword;
    private MySharedPreferences mySharedPreferences;

    @Override
    protected int getLayout() {
        return R.layout.activity_login_phone;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Created before any click listener can fire, because both response callbacks write
        // through it.
        mySharedPreferences = new MySharedPreferences(this, "Shared");
        mEditPhone = findViewById(R.id.edit_phone);
        mEditPassword = findViewById(R.id.edit_password);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 10 is set here, but onActivityResult only checks the result code.
                startActivityForResult(new Intent(LoginPhoneActivity.this, RegisterActivity.class), 10);
            }
        });
        findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLogin();
            }
        });
    }

    /**
     * Checks run in order: phone, then password, then length. The first failure shows its toast
     * and no request is sent.
     */
    private void requestLogin() {
        String phone = mEditPhone.getText().toString();
        String password = mEditPassword.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.shortShowStr(this, "请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.shortShowStr(this, "请输入密码");
            return;
        }
        // Accepts lengths 6 to 16 inclusive. A 6-character password passes (6 > 5), while 17
        // characters fails (17 < 17 is false) and shows the range toast.
        if (password.length() > 5 && password.length() < 17) {
            User user = new User();
            UserInfo userInfo = new UserInfo();
            userInfo.setType(0);
            userInfo.setAccount(phone);
            userInfo.setPassword(password);
            userInfo.setAppId("YOUR_APP_ID");
            user.setParam(userInfo);
            mPresenter.login(user);
        } else {
            ToastUtils.shortShowStr(this, "请输入6-16位密码");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child returning result code 10 makes this screen also return 10 and close, so the
        // caller sees the same result whether the user logged in here or registered.
        if (resultCode == 10) {
            setResult(10);
            finish();
        }
    }

    @Override
    public void httpCallback(LoginResponse loginResponse) {
        // A successful reply whose result is empty still counts as a failed login and shows the
        // failure toast.
        if (loginResponse.isSuccess() && !TextUtils.isEmpty(loginResponse.getResult())) {
            mySharedPreferences.putValue("token", loginResponse.getResult());
            // Account information is only requested once a token has been stored, so login is a
            // two-step chain ending in the account callback below.
            mPresenter.getAccountInformation();
        } else {
            ToastUtils.shortShowStr(this, "登录失败");
        }
    }

    @Override
    public void httpCallback(AccountInformationResponse accountInformationResponse) {
        // If the reply fails or carries no result, nothing is saved, no message is shown and the
        // screen stays open.
        if (accountInformationResponse.isSuccess()) {
            AccountInformationResponse.AccountInformationInfo result = accountInformationResponse.getResult();
            if (result != null) {
                // The phone and password are read from the input fields when this reply arrives,
                // not when the login was sent. The same phone text is stored under userName,
                // userId and account.
                String phone = mEditPhone.getText().toString();
                mySharedPreferences.putValue("userName", phone);
                mySharedPreferences.putValue("loginType", "0");
                mySharedPreferences.putValue("isLogin", true);
                mySharedPreferences.putValue("userId", phone);
                mySharedPreferences.putValue("MemberUser", result.getId());
                mySharedPreferences.putValue("level", result.getLevel());
                mySharedPreferences.putValue("dueTime", result.getDueTime());
                mySharedPreferences.putValue("account", phone);
                mySharedPreferences.putValue("password", mEditPassword.getText().toString());

                setResult(10);
                finish();
            }
        }
    }

    @Override
    public void httpError(String error) {
        // Every failed request from this screen shows the same generic message; the error text
        // passed in is not displayed.
        ToastUtils.shortShowStr(this, getResources().getString(R.string.erro));
    }
}
