/*
 * Robolectric tests of the account flows, driven through the real screens: they tap views, follow
 * the activities started and idle the main looper until a condition holds. Each test calls
 * TestSupport.server before building screens. State passes between screens only through the
 * "Shared" preferences and activity results, and closeWithResult hands the results back by hand.
 * prefs() reopens that preferences file to check token, MemberUser and isLogin, and phone() gives
 * a new number on each call.
 */
package com.jalvivan.diary;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivan.diary.ui.MainActivity;
import com.jalvivan.diary.ui.MainSettingActivity;
import com.jalvivan.diary.ui.activity.LoginActivity;
import com.jalvivan.diary.ui.activity.LoginPhoneActivity;
import com.jalvivan.diary.ui.activity.NotLoginActivity;
import com.jalvivan.diary.ui.activity.RegisterActivity;
import com.jalvivan.diary.ui.fragment.MineFragment;
import com.jalvivan.diary.utils.MySharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.jalvivan.diary.TestSupport.follow;
import static com.jalvivan.diary.TestSupport.idleUntil;
import static com.jalvivan.diary.TestSupport.server;
import static com.jalvivan.diary.TestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7 of issue 11 (accounts), log out from "mine" (issue 15) and the rules of registration and phone login. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The name the "mine" tab shows for a guest, compared against its user-name view.
     */
    private static final String GUEST = "未登录，登录更精彩";
    /**
     * The last number phone() handed out, shared by all tests in the process, which is why phone()
     * is synchronized.
     */
    private static long lastPhone;

    @Test
    public void registerLogOutLogInByPhoneAndShowTheUserInMine() {
        ActivityController<MainActivity> main = launch();
        // The guest's MemberUser id, kept so the test can check later that logging out restores
        // the same guest.
        String guestId = (String) prefs().getValue("MemberUser", "");
        assertEquals(GUEST, userName(main));

        // WeChat and QQ: the sign-in stand-in refuses, the login screen stays
        LoginActivity login = openLogin(main);
        // Both social buttons must fail with the same toast and leave the login screen open.
        // ShadowToast.reset clears the earlier toast so the wait sees this click's toast.
        for (int id : new int[]{R.id.tv_wechat_login, R.id.tv_qq_login}) {
            ShadowToast.reset();
            login.findViewById(id).performClick();
            idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("登录失败，请使用手机号登录", ShadowToast.getTextOfLatestToast());
            assertFalse(login.isFinishing());
        }

        // register from the phone login screen: every screen of the login closes
        String phone = phone();
        login.findViewById(R.id.tv_phone_login).performClick();
        LoginPhoneActivity byPhone = follow(LoginPhoneActivity.class);
        byPhone.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = follow(RegisterActivity.class);
        fill(register, phone, "secret1");
        ((EditText) register.findViewById(R.id.edit_confirm_password)).setText("secret1");
        register.findViewById(R.id.tv_register).performClick();
        idleUntil(register::isFinishing);
        // Checks that register, phone login and login each finished with result 10, and hands each
        // result to the screen that started it.
        closeWithResult(register, byPhone, login);
        // userName pauses and resumes main, so "mine" rereads the stored user and now shows the
        // phone number as the name.
        assertEquals(phone, userName(main));

        // log out in settings: back to the guest of this device
        main.get().findViewById(R.id.img_setting).performClick();
        MainSettingActivity settings = follow(MainSettingActivity.class);
        settings.findViewById(R.id.rl_tcdl).performClick();
        idleUntil(settings::isFinishing);
        follow(NotLoginActivity.class);
        assertEquals(GUEST, userName(main));
        // A fresh launch brings the guest back, and comparing with guestId shows it is the
        // device's earlier guest, not a new one.
        main = launch();
        assertEquals(guestId, prefs().getValue("MemberUser", ""));

        // log in by phone
        login = openLogin(main);
        login.findViewById(R.id.tv_phone_login).performClick();
        byPhone = follow(LoginPhoneActivity.class);
        fill(byPhone, phone, "secret1");
        byPhone.findViewById(R.id.tv_login).performClick();
        idleUntil(byPhone::isFinishing);
        closeWithResult(byPhone, login);
        assertEquals(phone, userName(main));
        // After the phone login, MemberUser holds the member instead of the guest id.
        assertFalse(guestId.equals(prefs().getValue("MemberUser", "")));

        // log out from the row in "mine": the app closes to the logged-out screen and starts again as the guest
        MainActivity shown = main.get();
        // The same rl_tcdl id sits in the "mine" tab, and here it finishes MainActivity itself.
        shown.findViewById(R.id.rl_tcdl).performClick();
        idleUntil(shown::isFinishing);
        follow(NotLoginActivity.class);
        // getValue returns isLogin only if it was stored as a Boolean, and a missing key also
        // gives false, so this checks only that true is not stored.
        assertEquals(false, prefs().getValue("isLogin", false));
        assertEquals(GUEST, userName(launch()));
    }

    @Test
    public void registrationRefusesIncompleteOrMismatchedInputAndATakenPhone() {
        server();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String phone = phone();
        // Each row holds phone, password, confirmation and the expected toast. The last two rows
        // try 5 and 17 characters, one past each end of the 6 to 16 range.
        String[][] cases = {
                {"", "secret1", "secret1", "请输入手机号"},
                {phone, "", "secret1", "请输入密码"},
                {phone, "secret1", "", "请再次输入密码"},
                {phone, "secret1", "secret2", "两次密码输入不一致"},
                {phone, "12345", "12345", "请输入6-16位密码"},
                {phone, "12345678901234567", "12345678901234567", "请输入6-16位密码"},
        };
        // All cases run in order on one screen, and each must leave it open.
        for (String[] c : cases) {
            fill(register, c[0], c[1]);
            ((EditText) register.findViewById(R.id.edit_confirm_password)).setText(c[2]);
            register.findViewById(R.id.tv_register).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            assertFalse(register.isFinishing());
        }
        // None of the refused inputs stored a token.
        assertEquals("", prefs().getValue("token", ""));

        // the server refuses a phone already registered
        ((EditText) register.findViewById(R.id.edit_confirm_password)).setText("secret1");
        // A first registration of the phone succeeds, so the second screen tries a number that is
        // now taken.
        fill(register, phone, "secret1");
        register.findViewById(R.id.tv_register).performClick();
        idleUntil(register::isFinishing);
        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(again, phone, "secret2");
        ((EditText) again.findViewById(R.id.edit_confirm_password)).setText("secret2");
        // Reset so the wait below sees only this click's toast.
        ShadowToast.reset();
        again.findViewById(R.id.tv_register).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("注册失败", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void phoneLoginWithAWrongPasswordIsRefused() {
        server();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String phone = phone();
        fill(register, phone, "secret1");
        ((EditText) register.findViewById(R.id.edit_confirm_password)).setText("secret1");
        register.findViewById(R.id.tv_register).performClick();
        idleUntil(register::isFinishing);
        // The token after registration, which the failed login below must leave unchanged.
        Object token = prefs().getValue("token", "");

        LoginPhoneActivity byPhone = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        // The right phone with a wrong password.
        fill(byPhone, phone, "secret2");
        ShadowToast.reset();
        byPhone.findViewById(R.id.tv_login).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(byPhone.isFinishing());
        assertEquals(token, prefs().getValue("token", ""));
    }

    /** MainActivity after the guest login, on its "mine" tab; pause and resume bring the user back to it. */
    private static ActivityController<MainActivity> launch() {
        server();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until MainActivity has added at least four fragments before the "mine" tab is
        // tapped.
        idleUntil(() -> main.get().getSupportFragmentManager().getFragments().size() >= 4);
        main.get().findViewById(R.id.ll_main_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The name "mine" shows when the user comes back to it. */
    private static String userName(ActivityController<MainActivity> main) {
        // Pausing and resuming makes the tab show the current stored user.
        main.pause().resume();
        return ((TextView) tab(main.get(), MineFragment.class).getView().findViewById(R.id.tv_user_name)).getText().toString();
    }

    /** Taps the user row of "mine", which opens the login screen. */
    private static LoginActivity openLogin(ActivityController<MainActivity> main) {
        main.get().findViewById(R.id.ll_login).performClick();
        LoginActivity login = follow(LoginActivity.class);
        // Drains every other started activity, idling between them, so a later follow sees only
        // activities started afterwards.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return login;
    }

    /** Each finished screen passes its result to the one that started it. */
    private static void closeWithResult(Activity... chain) {
        // For the chain register, byPhone, login: every screen must be finishing with result 10,
        // and each result except the last is passed on.
        for (int i = 0; i < chain.length; i++) {
            assertTrue(chain[i].isFinishing());
            assertEquals(10, shadowOf(chain[i]).getResultCode());
            if (i + 1 < chain.length) {
                // Delivers result code 10 to the next screen for the request that started the
                // finished screen, matched by an intent naming its class.
                shadowOf(chain[i + 1]).receiveResult(new Intent(chain[i + 1], chain[i].getClass()), 10, null);
            }
        }
    }

    /**
     * Register and phone-login layouts share the edit_phone and edit_password ids.
     */
    private static void fill(Activity screen, String phone, String password) {
        ((EditText) screen.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.edit_password)).setText(password);
    }

    private static synchronized String phone() {
        // The current time modulo 10^10 gives up to ten digits, and taking the max with lastPhone
        // + 1 keeps numbers rising when two calls share a millisecond. For example, at
        // 1234567890123 ms the number is 4567890123, giving "14567890123"; a second call in the
        // same millisecond gives "14567890124".
        lastPhone = Math.max(lastPhone + 1, System.currentTimeMillis() % 10_000_000_000L);
        return String.format("1%010d", lastPhone);
    }

    private static MySharedPreferences prefs() {
        // Opens the same "Shared" file the screens write, so the asserts read what the app saved.
        return new MySharedPreferences(RuntimeEnvironment.getApplication(), "Shared");
    }
}
