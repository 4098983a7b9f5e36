/*
 * Request body for changing a diary entry. The fields sit under param and are set only through
 * setters.
 */
package com.jalvivan.diary.bean;

/**
 * Wrapper whose param holds the changed fields of a diary entry; type and title stay out unless set.
 */
public class UpdateDiaryBean {

    private ParamBean param;

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public static class ParamBean {

        private String content;
        private int date;
        private int isSecret;
        private int feeling;
        private int weather;
        /**
         * type is an Integer, so it stays null unless set. date, isSecret, feeling and weather are
         * ints, so an unset value holds 0, the same as a real 0.
         */
        private Integer type;
        private String title;

        public void setContent(String content) {
            this.content = content;
        }

        public void setDate(int date) {
            this.date = date;
        }

        public void setIsSecret(int isSecret) {
            this.isSecret = isSecret;
        }

        public void setFeeling(int feeling) {
            this.feeling = feeling;
        }

        public void setWeather(int weather) {
            this.weather = weather;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
