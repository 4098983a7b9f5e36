/*
 * Pairs a Presenter for account lookup, login, collect and history lists, collect changes, version
 * checks and logout with a View that receives each result, mostly through httpCallback overloads
 * chosen by response type.
 */
package com.jalvivan.diary.ui.activity.contract;

import com.jalvivan.diary.base.BaseMvpCallback;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.GetHistoryListBean;
import com.jalvivan.diary.bean.GetStarCookBookListBean;
import com.jalvivan.diary.bean.VersionUpdataBean;
import com.jalvivan.diary.dragger.bean.User;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.HistoryListResponse;
import com.jalvivan.diary.response.LoginResponse;
import com.jalvivan.diary.response.StarListResponse;
import com.jalvivan.diary.response.VersionUpdataResponse;

public interface MineContract {

    interface View extends BaseMvpCallback {

        void httpCallback(AccountInformationResponse mData);

        void httpCallback(LoginResponse mData);

        /**
         * Named apart because it takes BaseResponse, the same type httpCallbackChangeCollect
         * takes; two overloads of one type can't coexist.
         */
        void httpCallbackLogOut(BaseResponse mData);

        void httpCallback(StarListResponse mData);

        void httpCallback(HistoryListResponse mData);

        void httpCallbackChangeCollect(BaseResponse mData);

        /**
         * Only the collect change has an error callback in this View; no other call here has one.
         */
        void httpErrorChangeCollect(String s);

        void httpCallback(VersionUpdataResponse mData);
    }

    interface Presenter {

        void getAccountInformation();

        void login(User user);

        void getCollectList(GetStarCookBookListBean getStarCookBookListBean);

        void getHistoryList(GetHistoryListBean getHistoryListBean);

        void changeCollect(String resId, String starType);

        void settingVersion(VersionUpdataBean versionUpdataBean);
        /**
         * Takes no argument; the answer arrives in httpCallbackLogOut.
         */
        void logOut();

    }

}
