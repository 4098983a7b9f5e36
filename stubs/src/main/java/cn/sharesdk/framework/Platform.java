// Stand-in for ShareSDK (not served): a platform with no service behind it; every action answers onError on the main thread.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {

    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    private PlatformActionListener mListener;

    Platform() {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /** Sign-in: refused, there is no service to ask. */
    public void showUser(String account) {
        fail(ACTION_USER_INFOR);
    }

    /** Nothing is stored, as no sign-in ever succeeds. */
    public PlatformDb getDb() {
        return new PlatformDb();
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    /** Nothing is stored here, so there is no account to forget. */
    public void removeAccount(boolean removeCookie) {
    }

    private void fail(final int action) {
        final PlatformActionListener listener = mListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(Platform.this, action, new Throwable("service not available"));
                }
            });
        }
    }

    /** What to share; with no service it goes nowhere. */
    public static class ShareParams {

        public void setText(String text) {
        }

        public void setTitle(String title) {
        }

        public void setUrl(String url) {
        }

        public void setImagePath(String imagePath) {
        }

        public void setShareType(int shareType) {
        }
    }
}
