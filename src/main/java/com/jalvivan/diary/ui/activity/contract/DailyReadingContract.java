/*
 * Pairs a Presenter that fetches a list and a title with a View that receives each one on an
 * httpCallback overload told apart by response type, and errors as text.
 */
package com.jalvivan.diary.ui.activity.contract;

import com.jalvivan.diary.base.BaseMvpCallback;
import com.jalvivan.diary.bean.GetBSListBean;
import com.jalvivan.diary.response.DailyReadingListResponse;
import com.jalvivan.diary.response.DailyReadingTitleResponse;

public interface DailyReadingContract {

    interface View extends BaseMvpCallback {

        void httpCallback(DailyReadingListResponse mData);

        void httpCallback(DailyReadingTitleResponse mData);

        void httpError(String error);

    }

    interface Presenter {

        void getList(GetBSListBean getBSListBean);

        void getTitle();

    }

}
