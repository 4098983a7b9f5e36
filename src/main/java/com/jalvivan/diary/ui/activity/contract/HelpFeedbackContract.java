/*
 * Pairs a Presenter that sends feedback with a View that gets the response or an error message.
 */
package com.jalvivan.diary.ui.activity.contract;

import com.jalvivan.diary.base.BaseMvpCallback;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.FeedBackBean;

public interface HelpFeedbackContract {

    interface View extends BaseMvpCallback {

        void httpCallback(BaseResponse mData);

        void httpError(String error);

    }

    interface Presenter {

        void feedBack(FeedBackBean feedBackBean);

    }

}
