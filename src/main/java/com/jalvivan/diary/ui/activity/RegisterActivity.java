/*
 * Collects a phone number and a password entered twice, checks them locally, and sends a register
 * request through the presenter. A successful reply carries a token, which is saved before account
 * information is requested; that second reply writes the login state to shared preferences, then
 * the screen finishes with result code 10. A failed or empty register reply clears loginType and
 * shows a failure toast; httpError and the plain BaseResponse callback do nothing.
 */
package com.jalvivan.diary.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivan.diary.R;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.RegisterBean;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.LoginResponse;
import com.jalvivan.diary.ui.activity.contract.RegisterContract;
import com.jalvivan.diary.ui.activity.presenter.RegisterPresenter;
import com.jalvivan.diary.utils.MySharedPreferences;
import com.jalvivan.diary.utils.TitleBarUtils;
import com.jalvivan.diary.utils.ToastUtils;

public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterContract.View {
    private TextView mTvRegister;
    private EditText mEditPhone;
    private EditText mEditPassword;
    private EditText mEditConfirmPassword;
    private TextView tv_login_now;
    private MySharedPreferences mySharedPreferences;

    @Override
    protected void initViewAndData() {
        // Uses the "Shared" preferences file; the callbacks below write the token and login fields
        // into it.
        mySharedPreferences = new MySharedPreferences(this, "Shared");
        mTvRegister = findViewById(R.id.tv_register);
        mEditPhone = findViewById(R.id.edit_phone);
        mEditPassword = findViewById(R.id.edit_password);
        mEditConfirmPassword = findViewById(R.id.edit_confirm_password);
        tv_login_now=findViewById(R.id.tv_login_now);

        TitleBarUtils titleBarUtils = new TitleBarUtils(this);

        //设置中间标题
        titleBarUtils.setMiddleTitleText("注册");
        // 设置左边按钮为图片
        titleBarUtils.setLeftImageRes(R.mipmap.ic_back_black);
        // 左边图片点击事件
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        tv_login_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(RegisterActivity.this, LoginPhoneActivity.class);
                startActivity(intent);

            }
        });


        mTvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestRegister();
            }
        });
    }

    /**
     * Checks run in order and the first failure shows its toast and returns, so only one message
     * appears per tap; the phone is only checked for being non-empty.
     */
    private void requestRegister() {
        String phone = mEditPhone.getText().toString();
        String password = mEditPassword.getText().toString();
        String confirmPassword = mEditConfirmPassword.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.shortShowStr(this, "请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.shortShowStr(this, "请输入密码");
            return;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.shortShowStr(this, "请再次输入密码");
            return;
        }

        // Exact, case-sensitive comparison of the two fields.
        if (!password.equals(confirmPassword)) {
            ToastUtils.shortShowStr(this, "两次密码输入不一致");
            return;
        }
        // Accepts lengths 6 to 16 inclusive: 5 and 17 are rejected, 6 and 16 pass.
        if (password.length() > 5 && password.length() < 17) {
            RegisterBean postBean = new RegisterBean();
            RegisterBean.Bean bean = new RegisterBean.Bean();
            bean.setAccount(phone);
            bean.setPassword(password);
            bean.setAppId("YOUR_APP_ID");
            postBean.setParam(bean);
            mPresenter.register(postBean);
        } else {
            ToastUtils.shortShowStr(this, "请输入6-16位密码");
        }

    }
    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {

    }

    @Override
    public void httpCallback(LoginResponse loginResponse) {
        if (loginResponse.isSuccess()) {
            // A non-empty result is the token; an empty one on a successful reply is treated as a
            // failure.
            String result = loginResponse.getResult();
            if (!TextUtils.isEmpty(result)) {
                mySharedPreferences.putValue("token", result);

                // Account information is requested only after the token has been stored.
                mPresenter.getAccountInformation();

            }else{
                mySharedPreferences.putValue("loginType", "");
                ToastUtils.shortShowStr(this,"注册失败");

            }
        }else{
            mySharedPreferences.putValue("loginType", "");
            ToastUtils.shortShowStr(this,"注册失败");

        }
    }

    @Override
    public void httpCallback(AccountInformationResponse accountInformationResponse) {
        // If the reply fails or has no result, nothing is stored and the screen stays open.
        if (accountInformationResponse.isSuccess()){
            AccountInformationResponse.AccountInformationInfo result = accountInformationResponse.getResult();
            if (result != null){
                String level = result.getLevel();
                String dueTime=result.getDueTime();

                // userName, userId and account all take the phone field's text as it reads when
                // this reply arrives, not the value that was submitted.
                mySharedPreferences.putValue("userName", mEditPhone.getText().toString());
                mySharedPreferences.putValue("loginType", "0");
                mySharedPreferences.putValue("isLogin", true);
                mySharedPreferences.putValue("userId",mEditPhone.getText().toString());
                mySharedPreferences.putValue("MemberUser", result.getId());
                mySharedPreferences.putValue("level",level);
                mySharedPreferences.putValue("dueTime",dueTime);
                mySharedPreferences.putValue("account", mEditPhone.getText().toString());
                // The confirm field's text, which matched the password field when the request was
                // sent.
                mySharedPreferences.putValue("password", mEditConfirmPassword.getText().toString());


                // Result code 10 tells the launching activity that registration and the account
                // fetch succeeded.
                setResult(10);
                finish();
            }
        }
    }

    @Override
    public void httpError(String error) {

    }

}
