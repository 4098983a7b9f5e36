/*
 * Same View shape as WebLocalContract, with account, login and BaseResponse overloads plus one
 * httpError. The Presenter offers only login and account lookup, with no collect state change.
 */
package com.jalvivan.diary.ui.activity.contract;

import com.jalvivan.diary.base.BaseMvpCallback;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.dragger.bean.User;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.LoginResponse;

public interface WebUrlContract {

    interface View extends BaseMvpCallback {
        void httpCallback(AccountInformationResponse callback);
        void httpCallback(LoginResponse response);
        void httpCallback(BaseResponse response);
        void httpError(String error);

    }

    interface Presenter {
        void login(User user);
        void getAccountInformation();

    }
}
