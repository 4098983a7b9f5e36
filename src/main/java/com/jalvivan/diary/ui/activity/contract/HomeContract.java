/*
 * Pairs a Presenter for a list, login and account lookup with a View that gets each result on an
 * httpCallback overload chosen by response type; all three share one httpError.
 */
package com.jalvivan.diary.ui.activity.contract;

import com.jalvivan.diary.base.BaseMvpCallback;
import com.jalvivan.diary.bean.GetBSListBean;
import com.jalvivan.diary.dragger.bean.User;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.DailyReadingListResponse;
import com.jalvivan.diary.response.LoginResponse;

public interface HomeContract {

    interface View extends BaseMvpCallback {

        void httpCallback(DailyReadingListResponse mData);

        void httpCallback(LoginResponse mData);
        void httpCallback(AccountInformationResponse mData);

        void httpError(String s);

    }

    interface Presenter {

        /**
         * Each call answers on the overload matching its response type: DailyReadingListResponse,
         * LoginResponse or AccountInformationResponse.
         */
        void getList(GetBSListBean getBSListBean);
        void login(User user);
        void getAccountInformation();

    }

}
