/*
 * Pairs a Presenter for secret checks, listing and deleting diaries, account lookup and login with
 * a View that gets results through named success and error pairs plus two httpCallback overloads
 * sharing one httpError.
 */
package com.jalvivan.diary.ui.activity.contract;

import com.jalvivan.diary.base.BaseMvpCallback;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.GetDiaryBean;
import com.jalvivan.diary.bean.VerifyBean;
import com.jalvivan.diary.dragger.bean.User;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.GetDiaryListResponse;
import com.jalvivan.diary.response.LoginResponse;
import com.jalvivan.diary.response.VerifyResponse;

public interface DiaryFragmentContract {

    interface View extends BaseMvpCallback {

        void httpCallbackverifySecret(VerifyResponse mData);
        void httpErrorverifySecret(String s);

        void httpCallbackGetDiaryList(GetDiaryListResponse mData);
        void httpErrorGetDiaryList(String s);

        void httpCallback_DeleteDiary(BaseResponse mData);
        void httpError_DeleteDiary(String s);

        /**
         * Account and login results arrive on overloads told apart by type, and both share
         * httpError instead of a pair of their own.
         */
        void httpCallback(AccountInformationResponse mData);

        void httpError(String s);

        void httpCallback(LoginResponse mData);
    }

    interface Presenter {

        void verifySecret(VerifyBean verifyBean);

        void getDiaryList(GetDiaryBean getDiaryBean);

        void deleteDiary(String diaryId);

        void getAccountInformation();

        void login(User user);

    }
}
