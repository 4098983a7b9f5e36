/*
 * Study record contract: the presenter loads a history list or a GetBSListBean list. The View
 * receives each one through a separate httpCallback overload chosen by response type, and both
 * requests share one httpError.
 */
package com.jalvivan.diary.ui.activity.contract;

import com.jalvivan.diary.base.BaseMvpCallback;
import com.jalvivan.diary.bean.GetBSListBean;
import com.jalvivan.diary.bean.GetHistoryListBean;
import com.jalvivan.diary.response.DailyReadingListResponse;
import com.jalvivan.diary.response.HistoryListResponse;

public interface StudyRecordContract {

    interface View extends BaseMvpCallback {

        void httpCallback(HistoryListResponse callback);
        void httpCallback(DailyReadingListResponse callback);
        void httpError(String error);



    }

    interface Presenter {

        void getHistoryList(GetHistoryListBean getHistoryListBean);

        void getList(GetBSListBean getBSListBean);

    }
}
