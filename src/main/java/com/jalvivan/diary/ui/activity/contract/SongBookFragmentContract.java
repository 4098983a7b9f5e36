/*
 * Pairs a resource list request and a collect state change with a View whose two httpCallback
 * overloads, one for ResourceResponse and one for BaseResponse, both report failures through the
 * single httpError string callback.
 */
package com.jalvivan.diary.ui.activity.contract;

import com.jalvivan.diary.base.BaseMvpCallback;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.GetResBean;
import com.jalvivan.diary.response.ResourceResponse;

public interface SongBookFragmentContract {

    interface View extends BaseMvpCallback {

        void httpCallback(ResourceResponse callback);

        void httpError(String error);

        void httpCallback(BaseResponse callback);
    }

    interface Presenter {
        void getResList(GetResBean getResBean);

        void changeCollect(String id, String state);
    }
}
