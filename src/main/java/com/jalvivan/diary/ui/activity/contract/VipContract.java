package com.jalvivan.diary.ui.activity.contract;

import com.jalvivan.diary.base.BaseMvpCallback;
import com.jalvivan.diary.bean.AddPayOrderBean;
import com.jalvivan.diary.response.AccountInformationResponse;
import com.jalvivan.diary.response.AddPayOrderResponse;
import com.jalvivan.diary.response.MemberLevelResponse;
import com.jalvivan.diary.response.QueryOrderResponse;

/**
 * Plans, order creation, order query and the account refresh after payment each answer through
 * their own httpCallback overload and share httpError.
 */
public interface VipContract {

    interface View extends BaseMvpCallback {

        void httpCallback(MemberLevelResponse mData);

        void httpCallback(AddPayOrderResponse mData);

        void httpCallback(QueryOrderResponse mData);

        void httpCallback(AccountInformationResponse mData);

        void httpError(String tag);

    }

    interface Presenter {

        void memberLevel();

        void addPayOrder(AddPayOrderBean addPayOrderBean);

        void queryOrder(String id);

        void getAccountInformation();

    }

}
