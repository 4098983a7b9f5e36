/*
 * Paged request body whose param carries resType and contentType. Unlike most request beans here,
 * it exposes param and contentType through getters, so a caller can read back the filter it built.
 */
package com.jalvivan.diary.bean;

/**
 * Paged recommended list request; param holds the resource type and the content type.
 */
public class GetBookListBean {

    private int pageNum;
    private int pageSize;
    private BookListParam param;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the inner object itself, so changes made through it alter this request.
     */
    public BookListParam getParam() {
        return param;
    }

    public void setParam(BookListParam param) {
        this.param = param;
    }

    public static class BookListParam {

        private String resType;
        private String contentType;

        public void setResType(String resType) {
            this.resType = resType;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }
    }
}
