package com.jalvivan.diary;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.jalvivan.diary.http.RetrofitUtils;
import com.jalvivan.diary.server.DiaryServer;
import com.jalvivan.diary.ui.MainActivity;
import com.jalvivan.diary.ui.activity.RegisterActivity;
import com.jalvivan.diary.utils.MySharedPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the one backend replacement of the JVM, waiting for answers on the main
 * looper, and following the activities that a screen starts.
 */
public final class TestSupport {

    private static int users;

    private TestSupport() {
    }

    /** The backend replacement; call before the first request (RetrofitUtils reads its URL once). */
    public static DiaryServer server() {
        try {
            return DiaryServer.shared();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper until cond holds (HTTP answers arrive there), at most 10 s. */
    public static void idleUntil(BooleanSupplier cond) {
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that the app started last: checks its class and creates it with that intent. */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** MainActivity after the guest login, with its four tabs loaded. */
    public static MainActivity main() {
        server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.getSupportFragmentManager().getFragments().size() >= 4);
        return main;
    }

    /** Registers a new phone number through RegisterActivity: the app is then logged in as that user. */
    public static void register() {
        server();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.edit_phone)).setText(String.format("15%09d", System.nanoTime() % 1_000_000_000L + ++users));
        ((EditText) register.findViewById(R.id.edit_password)).setText("secret1");
        ((EditText) register.findViewById(R.id.edit_confirm_password)).setText("secret1");
        register.findViewById(R.id.tv_register).performClick();
        idleUntil(register::isFinishing);
    }

    /** MainActivity logged in as a newly registered user (who agreed to the protocol), its tabs loaded. */
    public static ActivityController<MainActivity> signedIn() {
        register();
        new MySharedPreferences(RuntimeEnvironment.getApplication(), "Shared").putValue("isAgreeProtocol", true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> main.get().getSupportFragmentManager().getFragments().size() >= 4);
        return main;
    }

    /** The tab of MainActivity of the given class. */
    public static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Runs step with the app's new requests sent to a closed port (no answer, a network error), then to the server again. */
    public static void offline(Runnable step) {
        server();
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Field field = RetrofitUtils.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            Object retrofit = RetrofitUtils.getInstance();
            String url = System.getProperty("diary.server.url");
            String to = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + closed.getLocalPort() + "/";
            closed.close();
            try {
                field.set(null, null);
                System.setProperty("diary.server.url", to);
                step.run();
            } finally {
                field.set(null, retrofit);
                System.setProperty("diary.server.url", url);
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
