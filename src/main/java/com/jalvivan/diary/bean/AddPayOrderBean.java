package com.jalvivan.diary.bean;

/**
 * Wrapper whose param names the member plan and the payment type of a new order.
 */
public class AddPayOrderBean {

    private ParamBean param;

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public static class ParamBean {

        private String levelId;
        private int payType;

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }
    }
}
