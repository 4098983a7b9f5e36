/*
 * Pairs a Presenter for diary secret checks, adding and updating diaries, reading and setting the
 * diary password, and setting the whole-lock status with a View that receives each result.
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

/**
 * Each presenter request has its own success and error pair on View, so results are never told
 * apart by type; only updateDiary answers on the pair of addDiary.
 */
public interface DiaryContentContract {
    interface View extends BaseMvpCallback {

        void httpCallbackverifySecret(VerifyResponse mData);
        void httpErrorverifySecret(String s);

        void httpCallbackAddDiary(BaseResponse mData);
        void httpErrorAddDiary(String s);

        void httpCallbackGetDiaryPassword(GetDiarySecretResponse mData);
        void httpErrorGetDiaryPassword(String s);

        void httpCallbacksetDiarySecret(BaseResponse mData);
        void httpErrorsetDiarySecret(String s);

        void httpCallbackSetWholeLockStatus(SetWholeLockStatusResponse response);
        void httpErrorSetWholeLockStatus(String s);
    }

    interface Presenter {

        void verifySecret(VerifyBean verifyBean);

        void addDiary(AddDiaryBean addDiaryBean);

        /**
         * Unlike addDiary, the diary id is passed apart from the bean, so the bean need not carry
         * it.
         */
        void updateDiary(String id, UpdateDiaryBean updateDiaryBean);

        /**
         * Takes no argument; the result arrives on httpCallbackGetDiaryPassword, errors on
         * httpErrorGetDiaryPassword.
         */
        void getDiaryPassword();

        void setDiarySecret(SetDiarySecretBean setDiarySecretBean);

        void setWholeLockStatus(SetWholeLockStatusBean setWholeLockStatusBean);

    }
}
