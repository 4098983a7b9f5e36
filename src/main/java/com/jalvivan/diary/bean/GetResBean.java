/*
 * Paged request body. pageNum and pageSize sit beside param, which carries type and contentType
 * strings. Both strings stay null until their setters run, and the page fields hold 0 until set.
 */
package com.jalvivan.diary.bean;

/**
 * Paged resource list request; param holds the type and, optionally, the content type.
 */
public class GetResBean {

    private int pageNum;
    private int pageSize;
    private ParamBean param;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public static class ParamBean {

        private String type;
        private String contentType;

        public void setType(String type) {
            this.type = type;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }
    }
}
