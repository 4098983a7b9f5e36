/*
 * Settings screen that shows SettingFragmentPrepare inside fl_main_content and closes on the back
 * view. It implements SettingContract.View for SettingPresenter, but every callback is empty,
 * success and error alike, so any answer the presenter delivers to this activity is dropped.
 */
package com.jalvivan.diary.ui.activity;

import android.view.View;

import com.jalvivan.diary.R;
import com.jalvivan.diary.base.BaseMvpActivity;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.GetWholeLockStatusBean;
import com.jalvivan.diary.bean.SetWholeLockStatusResponse;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.GetDiarySecretResponse;
import com.jalvivan.diary.response.VerifyResponse;
import com.jalvivan.diary.response.VersionUpdataResponse;
import com.jalvivan.diary.ui.activity.contract.SettingContract;
import com.jalvivan.diary.ui.activity.presenter.SettingPresenter;
import com.jalvivan.diary.ui.fragment.SettingFragmentPrepare;

/**
 * 不含日记加密的设置页，设置项由 SettingFragmentPrepare 提供。
 */
public class FalseSettingActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_false_setting;
    }

    @Override
    protected void initInject() {
        // Fills this activity's @Inject fields from the activity component; this must happen
        // before anything injected is used.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // The back view is looked up rather than bound, so the layout must contain iv_back, or
        // findViewById returns null and this line throws.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Position 0 shows the first, and only, fragment passed as the visible root of this
        // container.
        loadMultipleRootFragment(R.id.fl_main_content, 0, new SettingFragmentPrepare());
    }

    @Override
    public void httpCallback(VersionUpdataResponse callback) {
    }

    @Override
    public void httpError(String error) {
    }

    @Override
    public void httpCallback(BaseResponse callback) {
    }

    @Override
    public void httpCallback(AccountInformationResponse callback) {
    }

    /**
     * The diary secret and whole-lock callbacks below are empty as well, matching a screen that
     * offers no diary encryption.
     */
    @Override
    public void httpCallbackGetDiarySecretStatus(GetWholeLockStatusBean callback) {
    }

    @Override
    public void httpErrorGetDiarySecretStatus(String error) {
    }

    @Override
    public void httpCallbacksetDiarySecret(BaseResponse callback) {
    }

    @Override
    public void httpErrorsetDiarySecret(String error) {
    }

    @Override
    public void httpCallbackverifySecret(VerifyResponse callback) {
    }

    @Override
    public void httpErrorverifySecret(String error) {
    }

    @Override
    public void httpCallbackSetWholeLockStatus(SetWholeLockStatusResponse callback) {
    }

    @Override
    public void httpErrorSetWholeLockStatus(String error) {
    }

    @Override
    public void httpCallbackGetDiaryPassword(GetDiarySecretResponse callback) {
    }

    @Override
    public void httpErrorGetDiaryPassword(String error) {
    }
}
