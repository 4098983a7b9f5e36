/*
 * Pairs a Presenter, which the screen calls to fetch a list, change a collect state for a resource
 * or set its history state, with a View that receives the answers.
 */
package com.jalvivan.diary.ui.activity.contract;

import com.jalvivan.diary.base.BaseMvpCallback;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.GetBSListBean;
import com.jalvivan.diary.response.BookInfo;
import com.jalvivan.diary.response.DailyReadingListResponse;

public interface BuddhistSoundListContract {

    interface View extends BaseMvpCallback {

        void httpCallback(DailyReadingListResponse mData);

        void httpError(String s);

        /**
         * The three httpCallback overloads differ only by argument type, so the presenter picks
         * the one to call by the object it passes.
         */
        void httpCallback(BaseResponse data);

        void httpCallback(BookInfo bookInfo);
    }

    interface Presenter {

        void getList(GetBSListBean getBSListBean);

        void changeCollect(String resId, String starType);

        void setHistoryState(String resId);

    }

}
