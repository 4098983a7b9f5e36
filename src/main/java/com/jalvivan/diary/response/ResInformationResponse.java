/*
 * Holds only the nested ResInformationInfo type, which describes one resource by name, detail
 * text, cover and content. The answer class itself adds no field.
 */
package com.jalvivan.diary.response;

import com.jalvivan.diary.base.BaseResponse;

public class ResInformationResponse extends BaseResponse {

    public static class ResInformationInfo {

        private String id;
        private String name;
        private String detail;
        private String coverImgUrl;
        /**
         * Filled on the client through setResContent; the class offers no getter for it.
         */
        private String resContent;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDetail() {
            return detail;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public void setResContent(String resContent) {
            this.resContent = resContent;
        }
    }
}
