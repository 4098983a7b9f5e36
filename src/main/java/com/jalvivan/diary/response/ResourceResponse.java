/*
 * Resource list whose items can each carry an ad View next to the server data. Items are
 * Serializable, so after a serialize round trip the ad view comes back null and must be attached
 * again with setExpressAdView.
 */
package com.jalvivan.diary.response;

import android.view.View;

import com.jalvivan.diary.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ResourceResponse extends BaseResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * star: 0 never set, 1 starred, 2 un-starred. The ad view is transient, as views don't serialize.
     */
    public static class ListBean implements Serializable {

        private String id;
        private String parentId;
        private String name;
        private String coverImgUrl;
        private String content;
        private String contentType;
        private int viewTimes;
        /**
         * setStar changes only this local copy; nothing in this class sends the change to the
         * server.
         */
        private int star;
        /**
         * Public, so code sets it directly; Gson fills it only when the answer has an itemType
         * key.
         */
        public int itemType;
        private transient View expressAdView;

        public String getId() {
            return id;
        }

        public String getParentId() {
            return parentId;
        }

        public String getName() {
            return name;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public String getContent() {
            return content;
        }

        public String getContentType() {
            return contentType;
        }

        public int getViewTimes() {
            return viewTimes;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public void setExpressAdView(View expressAdView) {
            this.expressAdView = expressAdView;
        }
    }
}
