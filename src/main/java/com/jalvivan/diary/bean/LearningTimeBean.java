/*
 * Wraps a course id and a time cost in a nested LearningTimeInfo kept under param, which stays
 * null until setParam is called.
 */
package com.jalvivan.diary.bean;

public class LearningTimeBean {

    private LearningTimeInfo param;

    public LearningTimeInfo getParam() {
        return param;
    }

    public void setParam(LearningTimeInfo param) {
        this.param = param;
    }

    public static class LearningTimeInfo {

        private String courseId;
        private int costTime;

        /**
         * itemId becomes courseId and costtime becomes costTime, the two values the getters later
         * return.
         */
        public LearningTimeInfo(String itemId, int costtime, int contentType) {
            this.courseId = itemId;
            this.costTime = costtime;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public int getCostTime() {
            return costTime;
        }

        public void setCostTime(int costTime) {
            this.costTime = costTime;
        }
    }
}
