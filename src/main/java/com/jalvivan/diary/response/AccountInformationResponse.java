/*
 * Account answer whose result gives the member's id, level code and membership end time.
 * LoginActivity stores all three in preferences after login.
 */
package com.jalvivan.diary.response;

import com.jalvivan.diary.base.BaseResponse;

public class AccountInformationResponse extends BaseResponse {

    /**
     * Null when the answer has no result object, which LoginActivity checks before saving
     * anything.
     */
    private AccountInformationInfo result;

    public AccountInformationInfo getResult() {
        return result;
    }

    /**
     * level: "9" permanent, "4" yearly, "2" monthly member; dueTime is when membership ends.
     */
    public static class AccountInformationInfo {

        private String id;
        private String level;
        private String dueTime;

        public String getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getDueTime() {
            return dueTime;
        }
    }
}
