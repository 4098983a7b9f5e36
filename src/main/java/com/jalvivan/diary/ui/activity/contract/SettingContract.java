/*
 * Declares the MVP pair for the settings screen: a Presenter that starts requests for the app
 * version, logout, account details and the diary lock and password operations, and a View that
 * receives their outcomes. The version, BaseResponse and account callbacks share one httpError.
 * The diary lock status, password setting, password verification, lock switch and password lookup
 * each have their own success and error callback. The View extends BaseMvpCallback, so an
 * implementer must also meet that base contract.
 */
package com.jalvivan.diary.ui.activity.contract;

import com.jalvivan.diary.base.BaseMvpCallback;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.GetWholeLockStatusBean;
import com.jalvivan.diary.bean.SetDiarySecretBean;
import com.jalvivan.diary.bean.SetWholeLockStatusBean;
import com.jalvivan.diary.bean.SetWholeLockStatusResponse;
import com.jalvivan.diary.bean.VerifyBean;
import com.jalvivan.diary.bean.VersionUpdataBean;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.GetDiarySecretResponse;
import com.jalvivan.diary.response.VerifyResponse;
import com.jalvivan.diary.response.VersionUpdataResponse;

public interface SettingContract {

    interface View extends BaseMvpCallback {

        void httpCallback(VersionUpdataResponse callback);

        void httpError(String error);

        /**
         * Java picks among the three httpCallback overloads by the compile-time type of the
         * argument, so a caller holding a response through a BaseResponse reference reaches this
         * one.
         */
        void httpCallback(BaseResponse callback);

        void httpCallback(AccountInformationResponse callback);

        //Tag -日记得加密
        void httpCallbackGetDiarySecretStatus(GetWholeLockStatusBean callback);

        /**
         * Error side of the lock status lookup; it gets a string message rather than the
         * throwable.
         */
        void httpErrorGetDiarySecretStatus(String error);

        /**
         * 设置日记密码
         *
         * @param callback
         */
        void httpCallbacksetDiarySecret(BaseResponse callback);

        void httpErrorsetDiarySecret(String error);

        /**
         * 验证日记密码
         *
         * @param callback
         */
        void httpCallbackverifySecret(VerifyResponse callback);

        void httpErrorverifySecret(String error);

        /**
         * 设置日记是否加密
         *
         * @param callback
         */
        void httpCallbackSetWholeLockStatus(SetWholeLockStatusResponse callback);

        void httpErrorSetWholeLockStatus(String error);

        //get密码信息
        void httpCallbackGetDiaryPassword(GetDiarySecretResponse callback);

        void httpErrorGetDiaryPassword(String error);
    }

    interface Presenter {

        /**
         * Every Presenter method returns void, so any result has to come back through one of the
         * View callbacks above.
         */
        void getWholeLockStatus();

        void settingVersion(VersionUpdataBean bean);

        void logOut();

        void setDiarySecret(SetDiarySecretBean diaryBean);//设置密码

        void verifySecret(VerifyBean verifyBean);//验证密码

        void setWholeLockStatus(SetWholeLockStatusBean wholeLockBean);//设置加密状态

        void getAccountInformation();

        void getDiaryPassword();//get密码
    }
}
