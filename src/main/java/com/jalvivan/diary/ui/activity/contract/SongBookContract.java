/*
 * Defines the song book screen's MVP pair. The presenter fetches a list from a GetBSListBean,
 * fetches a starred list from a GetStarCookBookListBean, or changes an item's collect state by id
 * and state string. Both list results arrive through httpCallback overloads that share one
 * httpError, while the collect change has its own callback pair.
 */
package com.jalvivan.diary.ui.activity.contract;

import com.jalvivan.diary.base.BaseMvpCallback;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.GetBSListBean;
import com.jalvivan.diary.bean.GetStarCookBookListBean;
import com.jalvivan.diary.response.DailyReadingListResponse;
import com.jalvivan.diary.response.StarListResponse;

public interface SongBookContract {

    interface View extends BaseMvpCallback {

        void httpCallback(DailyReadingListResponse callback);
        void httpCallback(StarListResponse callback);
        void httpError(String error);

        void httpCallbackChangeCollect(BaseResponse callback);
        void httpErrorChangeCollect(String error);


    }

    interface Presenter {

        void getList(GetBSListBean getBSListBean);

        void getCollectList(GetStarCookBookListBean getStarCookBookListBean);

        void changeCollect(String id, String state);

    }
}
