/*
 * Keeps everything in SettingFragment except the lock flow: no lock or password request is ever
 * sent, and permissions go through this class's own dispatcher.
 */
package com.jalvivan.diary.ui.fragment;

import android.view.View;

import com.jalvivan.diary.R;

import permissions.dispatcher.RuntimePermissions;

/**
 * 不含日记加密行的设置页，其余设置项与 SettingFragment 相同。
 */
@RuntimePermissions
public class SettingFragmentPrepare extends SettingFragment {

    @Override
    protected void initInject() {
        // Injected as this subclass type.
        getFragmentComponent().inject(this);
    }

    @Override
    void initDiarySecret() {
        // Runs on every show and sends no requests, so mLocked stays 0 and mHasSecret stays false.
        mRootView.findViewById(R.id.rl_diary_secret).setVisibility(View.GONE);
    }

    @Override
    void checkVersionWithPermission() {
        // Uses the dispatcher generated for this class's own @RuntimePermissions.
        SettingFragmentPreparePermissionsDispatcher.initPermissonWithPermissionCheck(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SettingFragmentPreparePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
