/*
 * Contract for a local web page screen: the presenter logs a User in, loads account information
 * and changes an item's collect state. The View receives account, login and generic BaseResponse
 * results through three httpCallback overloads that share one httpError.
 */
package com.jalvivan.diary.ui.activity.contract;

import com.jalvivan.diary.base.BaseMvpCallback;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.dragger.bean.User;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.LoginResponse;

public interface WebLocalContract {

    interface View extends BaseMvpCallback {

        void httpCallback(AccountInformationResponse response);
        void httpCallback(LoginResponse response);
        void httpCallback(BaseResponse response);
        void httpError(String error);

    }

    interface Presenter {
        void login(User user);

        void getAccountInformation();

        void changeCollect(String id, String state);
    }
}
