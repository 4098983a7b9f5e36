/*
 * Splash screen contract: selectSplash sends a VersionUpdataBean, and the View gets either a
 * VersionUpdataResponse through httpCallback or a failure string through httpError.
 */
package com.jalvivan.diary.ui.activity.contract;

import com.jalvivan.diary.base.BaseMvpCallback;
import com.jalvivan.diary.bean.VersionUpdataBean;
import com.jalvivan.diary.response.VersionUpdataResponse;

public interface SplashContract {
    interface View extends BaseMvpCallback {

        void httpCallback(VersionUpdataResponse callback);

        void httpError(String error);

    }

    interface Presenter {
        void selectSplash(VersionUpdataBean bean);

    }
}
