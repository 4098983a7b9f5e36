/*
 * Teach screen contract: getResList takes a GetResBean, and its result comes back as a
 * ResourceResponse through httpCallback or as a string through httpError.
 */
package com.jalvivan.diary.ui.activity.contract;

import com.jalvivan.diary.base.BaseMvpCallback;
import com.jalvivan.diary.bean.GetResBean;
import com.jalvivan.diary.response.ResourceResponse;

public interface TeachContract {

    interface View extends BaseMvpCallback {
        void httpCallback(ResourceResponse callback);
        void httpError(String error);

    }

    interface Presenter {
        void getResList(GetResBean getResBean);

    }
}
