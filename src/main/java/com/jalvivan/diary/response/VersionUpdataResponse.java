/*
 * Update-check answer whose result carries a JSON config string, update info with the download
 * URL, release notes and the update type code.
 */
package com.jalvivan.diary.response;

import com.jalvivan.diary.base.BaseResponse;

public class VersionUpdataResponse extends BaseResponse {

    private VersionUpdataInfo result;

    public VersionUpdataInfo getResult() {
        return result;
    }

    /**
     * appConfig is a JSON text; vType "1" forces the update.
     */
    public static class VersionUpdataInfo {

        /**
         * Arrives as text, so reading its keys needs a second JSON parse, for example with
         * Gson.fromJson.
         */
        private String appConfig;
        private UpdateVInfo updateV;
        private String vRemark;
        private String vType;

        public String getAppConfig() {
            return appConfig;
        }

        public UpdateVInfo getUpdateV() {
            return updateV;
        }

        public String getvRemark() {
            return vRemark;
        }

        public String getvType() {
            return vType;
        }
    }

    public static class UpdateVInfo {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
