/*
 * Pairs a Presenter for account lookup, login and registration with a View that receives each
 * result on an httpCallback overload chosen by response type, and errors as text.
 */
package com.jalvivan.diary.ui.activity.contract;

import com.jalvivan.diary.base.BaseMvpCallback;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.RegisterBean;
import com.jalvivan.diary.dragger.bean.User;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.LoginResponse;

public interface RegisterContract {

    interface View extends BaseMvpCallback {

        void httpCallback(AccountInformationResponse mData);

        void httpCallback(LoginResponse mData);
        /**
         * Takes the plain BaseResponse; the other two overloads take the LoginResponse and
         * AccountInformationResponse types.
         */
        void httpCallback(BaseResponse mData);

        void httpError(String error);
    }

    interface Presenter {

        void getAccountInformation();

        void login(User user);

        void register(RegisterBean registerBean);
    }
}
