/*
 * History answer giving each entry's name and cover image URL; list is null when the answer
 * carries no list.
 */
package com.jalvivan.diary.response;

import com.jalvivan.diary.base.BaseResponse;

import java.util.List;

public class HistoryListResponse extends BaseResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;
        private String coverImgUrl;

        public String getName() {
            return name;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }
    }
}
