/*
 * Pairs a Presenter for login and account lookup with a View that receives each response on an
 * overload chosen by type, and any error as text.
 */
package com.jalvivan.diary.ui.activity.contract;

import com.jalvivan.diary.base.BaseMvpCallback;
import com.jalvivan.diary.dragger.bean.User;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.LoginResponse;

public interface LoginContract {

    interface View extends BaseMvpCallback {

        void httpCallback(LoginResponse mData);

        void httpCallback(AccountInformationResponse mData);

        void httpError(String error);

    }

    interface Presenter {

        void login(User user);

        void getAccountInformation();

    }

}
