/*
 * Contract for the video details screen. Its presenter lists resources, loads resource and chapter
 * details by id, sends an EnshrineBean, shares, reports learning time, loads a node list and sets
 * history state by id. Seven response types come back through httpCallback overloads, and every
 * failure goes to the one httpError, so the View cannot tell from the error alone which request
 * failed.
 */
package com.jalvivan.diary.ui.activity.contract;

import com.jalvivan.diary.base.BaseMvpCallback;
import com.jalvivan.diary.base.BaseResponse;
import com.jalvivan.diary.bean.EnshrineBean;
import com.jalvivan.diary.bean.GetResBean;
import com.jalvivan.diary.bean.LearningTimeBean;
import com.jalvivan.diary.bean.NodeListBean;
import com.jalvivan.diary.bean.ShareBean;
import com.jalvivan.diary.response.ChapterResInformationResponse;
import com.jalvivan.diary.response.EnshrineResponse;
import com.jalvivan.diary.response.LearningTimeResponse;
import com.jalvivan.diary.response.NodeListResponse;
import com.jalvivan.diary.response.ResInformationResponse;
import com.jalvivan.diary.response.ResourceResponse;

public interface VideoDetailsContract {

    interface View extends BaseMvpCallback {

        void httpCallback(ResourceResponse callback);
        void httpCallback(ResInformationResponse callback);
        void httpCallback(ChapterResInformationResponse callback);
        void httpCallback(EnshrineResponse callback);
        void httpCallback(BaseResponse callback);
        void httpCallback(LearningTimeResponse callback);
        void httpError(String error);
        void httpCallback(NodeListResponse callback);

    }

    interface Presenter {
        void getResList(GetResBean getResBean);

        void getResInformation(String id);

        void getChapterResInformation(String id);

        void enshrine(EnshrineBean enshrineBean);

        /**
         * share and setHistoryState declare no response type of their own here, so if they report
         * back they must use one of the existing View overloads.
         */
        void share(ShareBean shareBean);

        void learningTime(LearningTimeBean learningTimeBean);

        void getNodeList(NodeListBean nodeListBean);

        void setHistoryState(String id);
    }
}
