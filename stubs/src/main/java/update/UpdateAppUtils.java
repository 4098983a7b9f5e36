// Stand-in for UpdateAppUtils 2.x (not served): shows the update in the app's own layout; confirming opens the apk URL.
package update;

import android.content.Context;
import android.content.Intent;

import org.litepal.LitePalApplication;

import model.UiConfig;
import model.UpdateConfig;

public class UpdateAppUtils {

    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();

    private String mApkUrl;
    private UiConfig mUiConfig = new UiConfig();
    private UpdateConfig mUpdateConfig = new UpdateConfig();

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        mApkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        mUiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        mUpdateConfig = updateConfig;
        return this;
    }

    /** Opens UpdateAppActivity, a dialog, from the application context (the app's Application is a LitePalApplication). */
    public void update() {
        Context context = LitePalApplication.getContext();
        context.startActivity(new Intent(context, UpdateAppActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(UpdateAppActivity.EXTRA_URL, mApkUrl)
                .putExtra(UpdateAppActivity.EXTRA_LAYOUT, (int) mUiConfig.getCustomLayoutId())
                .putExtra(UpdateAppActivity.EXTRA_FORCE, mUpdateConfig.isForce()));
    }
}
