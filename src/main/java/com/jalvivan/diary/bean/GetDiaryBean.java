/*
 * Paged request body. Its param mixes a nullable Integer feeling with primitive day bounds, a
 * primitive type and a month string.
 */
package com.jalvivan.diary.bean;

/**
 * Paged diary list request; param filters by type, day range (0 = no bound), month and feeling.
 */
public class GetDiaryBean {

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

        /**
         * feeling is an Integer and stays null unless set. dateStart, dateEnd and type are ints
         * that hold 0 when unset.
         */
        private Integer feeling;
        private int dateStart;
        private int dateEnd;
        private int type;
        /**
         * A String, unlike the int day bounds above.
         */
        private String date;

        public void setFeeling(Integer feeling) {
            this.feeling = feeling;
        }

        public void setDateStart(int dateStart) {
            this.dateStart = dateStart;
        }

        public void setDateEnd(int dateEnd) {
            this.dateEnd = dateEnd;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
