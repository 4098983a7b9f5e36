/*
 * Pairs a Presenter for secret checks, diary lists, login and account lookup with a View that gets
 * secret and list results through named pairs, and login and account results through overloads
 * sharing httpError.
 */
package com.jalvivan.diary.ui.activity.contract;

import com.jalvivan.diary.base.BaseMvpCallback;
import com.jalvivan.diary.bean.GetDiaryBean;
import com.jalvivan.diary.bean.VerifyBean;
import com.jalvivan.diary.dragger.bean.User;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.GetDiaryListResponse;
import com.jalvivan.diary.response.LoginResponse;
import com.jalvivan.diary.response.VerifyResponse;

public interface MainActivityContract {

    interface View extends BaseMvpCallback {

        void httpCallbackverifySecret(VerifyResponse mData);

        void httpErrorverifySecret(String s);

        void httpCallbackGetDiaryList(GetDiaryListResponse mData);
        void httpErrorGetDiaryList(String s);

        /**
         * Login and account results are told apart only by argument type and share the single
         * httpError below.
         */
        void httpCallback(LoginResponse mData);

        void httpCallback(AccountInformationResponse mData);
        void httpError(String s);

    }

    interface Presenter {

        void verifySecret(VerifyBean verifyBean);

        void getDiaryList(GetDiaryBean getDiaryBean);

        void login(User user);
        void getAccountInformation();

    }

}
