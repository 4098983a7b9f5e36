/*
 * Contract for the diary editing screen. It updates an existing diary by id, adds a new one, and
 * carries the diary password operations: setting a password, verifying one, switching the lock on
 * or off and fetching password details. Each of the six presenter methods has its own named
 * success and error callback, so unlike SettingContract no two requests share an error handler and
 * the view can tell failures apart.
 */
package com.jalvivan.diary.ui.activity.contract;

import com.jalvivan.diary.base.BaseMvpCallback;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.AddDiaryBean;
import com.jalvivan.diary.bean.SetDiarySecretBean;
import com.jalvivan.diary.bean.SetWholeLockStatusBean;
import com.jalvivan.diary.bean.SetWholeLockStatusResponse;
import com.jalvivan.diary.bean.UpdateDiaryBean;
import com.jalvivan.diary.bean.VerifyBean;
import com.jalvivan.diary.response.GetDiarySecretResponse;
import com.jalvivan.diary.response.VerifyResponse;

public interface UpdateDiaryContract {

    interface View extends BaseMvpCallback {

        void httpCallback_UpdateDiary(BaseResponse callback);
        void httpError_UpdateDiary(String error);

        void httpCallbackAddDiary(BaseResponse callback);
        void httpErrorAddDiary(String error);

        /**
         * 设置日记密码
         * @param callback
         */
        void httpCallbacksetDiarySecret(BaseResponse callback);

        void httpErrorsetDiarySecret(String error);

        /**
         * 验证日记密码
         * @param callback
         */
        void httpCallbackverifySecret(VerifyResponse callback);

        void httpErrorverifySecret(String error);

        /**
         * 设置日记是否加密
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
         * updateDiary takes the diary id separately from the UpdateDiaryBean, while addDiary takes
         * only its bean, so a new entry carries no id on the way in.
         */
        void updateDiary(String id, UpdateDiaryBean diaryBean);
        void addDiary(AddDiaryBean addDiaryBean);
        void setDiarySecret(SetDiarySecretBean diaryBean);//设置密码

        void verifySecret(VerifyBean verifyBean);//验证密码

        void setWholeLockStatus(SetWholeLockStatusBean wholeLockBean);//设置加密状态

        void getDiaryPassword();//get密码
    }
}
