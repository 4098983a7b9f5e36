/*
 * Wraps a course id and a star type in a nested EnshrineInfo kept under param. A caller builds the
 * EnshrineInfo and then sets it on the outer bean; getParam returns null until that happens.
 */
package com.jalvivan.diary.bean;

public class EnshrineBean {

    private EnshrineInfo param;

    public EnshrineInfo getParam() {
        return param;
    }

    public void setParam(EnshrineInfo param) {
        this.param = param;
    }

    public static class EnshrineInfo {

        private String courseId;
        private int starType;

        public EnshrineInfo(String itemId, int star) {
            courseId = itemId;
            starType = star;
        }

        public int getStarType() {
            return starType;
        }

        public void setStarType(int starType) {
            this.starType = starType;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String id) {
            courseId = id;
        }
    }

}
