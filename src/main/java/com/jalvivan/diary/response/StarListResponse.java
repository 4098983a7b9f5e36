/*
 * List of starred resources. Each item is Serializable and has the same content fields as
 * ResourceResponse items, but no ad view.
 */
package com.jalvivan.diary.response;

import com.jalvivan.diary.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class StarListResponse extends BaseResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * mIsLast is set only on the client, for the trailing item.
     */
    public static class ListBean implements Serializable {

        private String id;
        private String name;
        private String coverImgUrl;
        private String content;
        private String contentType;
        private int star;
        /**
         * Not in the answer, so it parses as false. The client sets it to true on the final item,
         * and because it is not transient it survives serialization.
         */
        private boolean mIsLast;

        public String getId() {
            return id;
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

        public int getStar() {
            return star;
        }

        public boolean ismIsLast() {
            return mIsLast;
        }

        public void setmIsLast(boolean mIsLast) {
            this.mIsLast = mIsLast;
        }
    }
}
