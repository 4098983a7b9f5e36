/*
 * Declares only a nested tag entry type with a name and content; the answer class holds no list
 * field of it.
 */
package com.jalvivan.diary.response;

import com.jalvivan.diary.base.BaseResponse;

public class TagResListResponse extends BaseResponse {

    public static class ListBean {

        private String tagsName;
        private String content;

        public String getTagsName() {
            return tagsName;
        }

        public String getContent() {
            return content;
        }
    }
}
