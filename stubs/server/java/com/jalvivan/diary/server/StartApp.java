// The start of the app, run by hand (its name keeps it out of mvn -B test): mvn -B test -Dtest=StartApp
package com.jalvivan.diary.server;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivan.diary.ui.MainActivity;
import com.jalvivan.diary.ui.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend replacement, launches the launcher activity and follows the activities it
 * opens into MainActivity; prints each screen (activity, tabs, visible texts, open dialogs) and
 * writes a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static final File SCREENS = new File("target/screens");

    @BeforeClass
    public static void startServer() throws IOException {
        // before the first request: http.RetrofitUtils reads diary.server.url once
        DiaryServer.shared();
    }

    @Test
    public void start() throws Exception {
        SCREENS.mkdirs();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        for (int n = 1; ; n++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            intent = null;
            long deadline = System.currentTimeMillis() + 20000;
            while (intent == null && tabs(activity) < 4 && System.currentTimeMillis() < deadline) {
                idle(100);
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null && next.getComponent() == null) {
                    System.out.println("leaves the app: " + next);
                } else {
                    intent = next;
                }
            }
            if (intent == null) {
                // let the first tab's requests come back before the picture
                for (int i = 0; i < 20; i++) {
                    idle(100);
                }
            }
            show(activity, n);
            if (intent == null) {
                if (!(activity instanceof MainActivity) || tabs(activity) < 4) {
                    throw new AssertionError("the start stopped on " + activity.getClass().getName() + " with " + tabs(activity) + " tabs");
                }
                return;
            }
        }
    }

    private static void idle(long ms) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Thread.sleep(10);
    }

    /** The app's fragments MainActivity holds (its tabs). */
    private static int tabs(Activity activity) {
        return activity instanceof MainActivity ? fragments((FragmentActivity) activity).size() : 0;
    }

    private static List<Fragment> fragments(FragmentActivity activity) {
        List<Fragment> list = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getName().startsWith("com.jalvivan.diary.")) {
                list.add(f);
            }
        }
        return list;
    }

    private static void show(Activity activity, int n) throws IOException {
        String name = n + "-" + activity.getClass().getSimpleName();
        System.out.println("screen " + n + ": " + activity.getClass().getName() + " -> " + png(activity.getWindow().getDecorView(), name));
        if (activity instanceof FragmentActivity) {
            for (Fragment f : fragments((FragmentActivity) activity)) {
                System.out.println("  tab " + f.getClass().getSimpleName() + (f.isHidden() ? "" : " (shown)"));
            }
        }
        System.out.println("  texts: " + texts(activity.getWindow().getDecorView(), new ArrayList<>()));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View root = dialog.getWindow().getDecorView();
                System.out.println("  dialog -> " + png(root, name + "-dialog") + ", texts: " + texts(root, new ArrayList<>()));
            }
        }
    }

    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static File png(View view, String name) throws IOException {
        if (view.getWidth() == 0) {
            int w = View.MeasureSpec.makeMeasureSpec(view.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST);
            int h = View.MeasureSpec.makeMeasureSpec(view.getResources().getDisplayMetrics().heightPixels, View.MeasureSpec.AT_MOST);
            view.measure(w, h);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        File file = new File(SCREENS, name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
