/*
 * Pairs a Presenter for tag resources, lists, login, account lookup, love-word lists and
 * recommendations with a View that receives each result, mostly as httpCallback overloads chosen
 * by response type.
 */
package com.jalvivan.diary.ui.activity.contract;

import com.jalvivan.diary.base.BaseMvpCallback;
import com.jalvivan.diary.bean.GetBSListBean;
import com.jalvivan.diary.bean.GetBookListBean;
import com.jalvivan.diary.bean.GetTagResBean;
import com.jalvivan.diary.dragger.bean.User;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.DailyReadingListResponse;
import com.jalvivan.diary.response.LoginResponse;
import com.jalvivan.diary.response.ResourceResponse;
import com.jalvivan.diary.response.TagResListResponse;

public interface HomeContractTrue {

    interface View extends BaseMvpCallback {

        /**
         * Carries a String beside the data, so one callback can report resource results together
         * with a label supplied by the presenter.
         */
        void httpCallback(ResourceResponse mData, String tag);

        void httpCallback(TagResListResponse mData);

        void httpCallback(DailyReadingListResponse mData);

        void httpCallback(LoginResponse mData);
        void httpCallback(AccountInformationResponse mData);

        void httpError(String s);

        /**
         * Has a name of its own because httpCallback already takes DailyReadingListResponse; a
         * second list of that type can't be a further overload.
         */
        void httpLoveWordTechnogyCallback(DailyReadingListResponse mData);
        void httpLoveWordTechnogyError(String s);

    }

    interface Presenter {

        //获取标签资源列表
        void getTagResList(GetTagResBean getTagResBean);

        void getList(GetBSListBean getBSListBean);

        void login(User user);

        void getAccountInformation();

        //获取情话百科列表
        void getLoveWordTechnologyList(GetBSListBean getBSListBean);

        /**
         * No View method in this contract names the recommendation result, so its answer must come
         * through one of the shared callbacks above.
         */
        void getRecommondList(GetBookListBean getBookListBean);
    }

}
