/*
 * Robolectric tests that start the app against the shared in-memory backend from
 * TestSupport.server() and check four things: the guest login, tab switching, the protocol dialog,
 * the pages opened from the mine tab, and the version-check flow. Each test either goes through
 * SplashActivity with launch() or creates MainActivity directly. It then waits on the main looper,
 * where HTTP answers arrive, and follows the intents the application queued. The tests share three
 * pieces of state: the "Shared" preferences file that the app writes, ShadowDialog's list of shown
 * dialogs, and the application shadow's queue of started activities. That is why the dialog list
 * and the activity queue are reset or drained before each check that reads them.
 */
package com.jalvivan.diary;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalvivan.diary.ui.DailyFragment;
import com.jalvivan.diary.ui.MainActivity;
import com.jalvivan.diary.ui.MainSettingActivity;
import com.jalvivan.diary.ui.activity.AboutUsActivity;
import com.jalvivan.diary.ui.activity.SplashActivity;
import com.jalvivan.diary.ui.activity.WebPrivacyPolicyActivity;
import com.jalvivan.diary.ui.activity.WebProtocolActivity;
import com.jalvivan.diary.ui.fragment.DiaryFragment;
import com.jalvivan.diary.ui.fragment.MineFragment;
import com.jalvivan.diary.ui.fragment.ShorthandFragment;
import com.jalvivan.diary.utils.CommUtils;
import com.jalvivan.diary.utils.MySharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;

import update.UpdateAppActivity;

import static com.jalvivan.diary.TestSupport.follow;
import static com.jalvivan.diary.TestSupport.idleUntil;
import static com.jalvivan.diary.TestSupport.server;
import static com.jalvivan.diary.TestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 (start), 10 (pages) and 11 (version check) of issue 11. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The toast text that checkVersion waits for when the server has no newer version to offer.
     */
    private static final String UP_TO_DATE = "已经是最新版本";
    /**
     * The apk address published in checkVersion; it must come back as the data string of the
     * activity that the update button starts.
     */
    private static final String APK = "http://example.invalid/diary.apk";

    @Test
    public void launcherChecksVersionLogsInGuestAndSwitchesTabs() {
        // By the time launch returns, the splash screen has opened MainActivity and at least four
        // fragments are added, so the login answer has already been handled.
        MainActivity main = launch();
        MySharedPreferences prefs = prefs();
        // The guest login leaves the device id, a token and the member user in the preferences,
        // which shows that its reply was stored.
        assertEquals(CommUtils.getUniqueID(main), prefs.getValue("uuid", ""));
        assertFalse(((String) prefs.getValue("token", "")).isEmpty());
        assertFalse(((String) prefs.getValue("MemberUser", "")).isEmpty());
        assertEquals("1", prefs.getValue("isOpenMember", ""));
        // Right after start, DailyFragment is the only fragment that is not hidden.
        assertShown(main, DailyFragment.class);

        // rows and tabs are parallel arrays: a click on rows[i] must show tabs[i] and select that
        // row. The last pair returns to DailyFragment, so the loop ends on the starting tab.
        int[] rows = {R.id.ll_main_teach, R.id.ll_main_love_words, R.id.ll_main_mine, R.id.ll_main_strategy};
        Class<?>[] tabs = {DiaryFragment.class, ShorthandFragment.class, MineFragment.class, DailyFragment.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            // Without this idle, the fragment transaction posted by the click would not have run
            // before assertShown checks visibility.
            shadowOf(Looper.getMainLooper()).idle();
            assertShown(main, tabs[i]);
            assertTrue(main.findViewById(rows[i]).isSelected());
        }

        // protocolDialog() gives null unless the dialog is still showing, so this line also checks
        // that switching tabs did not dismiss it.
        protocolDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, prefs.getValue("isAgreeProtocol", false));
        // The reset clears the list of shown dialogs, so the lookup below sees only dialogs of the
        // new MainActivity; null then shows that the stored agreement suppresses the dialog.
        ShadowDialog.reset();
        TestSupport.main();
        assertNull(protocolDialog());
    }

    @Test
    public void startGoesOnWhenVersionCheckFailsAndAsksUntilAgreed() throws Exception {
        // offline points new requests at a closed port, so the splash screen's version check
        // fails; the wait checks that the splash screen still starts an activity.
        TestSupport.offline(() -> {
            Robolectric.buildActivity(SplashActivity.class).setup();
            idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        });
        MainActivity main = follow(MainActivity.class);

        // Declining finishes MainActivity and leaves the flag false, so a fresh MainActivity asks
        // again.
        protocolDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        assertEquals(false, prefs().getValue("isAgreeProtocol", false));
        ShadowDialog.reset();
        TestSupport.main();
        assertNotNull(protocolDialog());
    }

    @Test
    public void mineOpensAboutProtocolAndPrivacyPages() throws Exception {
        MineFragment mine = tab(launch(), MineFragment.class);

        // click idles before and after the tap, so the activity started by the row is in the queue
        // that follow reads.
        click(mine.getView(), R.id.rl_gywm);
        AboutUsActivity about = follow(AboutUsActivity.class);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.middle_textview)).getText().toString());

        click(mine.getView(), R.id.rl_user_protocol);
        WebProtocolActivity protocol = follow(WebProtocolActivity.class);
        // The protocol page loads its asset by URL, whereas the privacy page loads the asset's
        // HTML as data; the privacy check therefore compares that data with the file's text.
        assertEquals("file:///android_asset/UserProtocol.html",
                shadowOf((WebView) protocol.findViewById(R.id.webView)).getLastLoadedUrl());
        assertFalse(asset("UserProtocol.html").isEmpty());

        click(mine.getView(), R.id.rl_yszc);
        WebPrivacyPolicyActivity privacy = follow(WebPrivacyPolicyActivity.class);
        String policy = asset("PrivacyPolicy.html");
        assertFalse(policy.isEmpty());
        assertEquals(policy, shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void settingsAndMineOfferNewerVersionOrSayUpToDate() {
        // TestSupport.main() builds MainActivity directly, with no splash screen.
        MineFragment mine = tab(TestSupport.main(), MineFragment.class);
        // The mine tab tests the forced update and the settings screen tests the optional one, so
        // both variants run.
        checkVersion(mine.getView(), true);

        click(mine.getView(), R.id.img_setting);
        MainSettingActivity settings = follow(MainSettingActivity.class);
        Fragment setting = settings.getSupportFragmentManager().getFragments().get(0);
        checkVersion(setting.getView(), false);
    }

    /**
     * A newer version on the server opens the update dialog across the screen; back leaves it unless
     * the update is forced, and "update" opens the apk. Without one a tap says up to date.
     */
    private void checkVersion(View screen, boolean forced) {
        // The empty loop pops every pending intent, so the later follow and the final assertNull
        // see only what the version row starts.
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app()).getNextStartedActivity() != null) {
        }
        try {
            // "99.0" is published as newer, so the version check offers the update. The finally
            // block unpublishes it even when an assertion fails, and later checks and tests depend
            // on that.
            server().setLatestVersion("99.0", APK, forced);
            click(screen, R.id.rl_bbgx);
            // The check's answer comes over HTTP, so the test polls the looper until the update
            // activity is queued.
            idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
            UpdateAppActivity update = follow(UpdateAppActivity.class);
            // A width of MATCH_PARENT is how the test checks that the dialog spans the screen.
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, update.getWindow().getAttributes().width);
            assertEquals(forced ? View.GONE : View.VISIBLE, update.findViewById(R.id.btn_update_cancel).getVisibility());
            // Back is ignored for a forced update and finishes the activity otherwise; the
            // assertion after it covers both cases.
            update.onBackPressed();
            assertEquals(!forced, update.isFinishing());
            update.findViewById(R.id.btn_update_sure).performClick();
            assertEquals(APK, shadowOf(update).getNextStartedActivity().getDataString());
        } finally {
            server().setLatestVersion(null, null, false);
        }
        // The reset keeps a toast from earlier in the test from satisfying the wait below.
        ShadowToast.reset();
        click(screen, R.id.rl_bbgx);
        idleUntil(() -> UP_TO_DATE.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** SplashActivity, then the MainActivity it opens with its four tabs. */
    private static MainActivity launch() {
        server();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The first wait is for the splash screen to start MainActivity. The second is for
        // MainActivity's tabs, which are added only after the login answer has been handled.
        idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        MainActivity main = follow(MainActivity.class);
        idleUntil(() -> main.getSupportFragmentManager().getFragments().size() >= 4);
        return main;
    }

    private static void click(View screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertShown(MainActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Each fragment must be visible exactly when it is of the given type; the fragment's
            // simple name is used as the failure message.
            assertEquals(f.getClass().getSimpleName(), type.isInstance(f), !f.isHidden());
        }
    }

    /** The showing dialog that asks to agree to the protocol, or null. */
    private static AlertDialog protocolDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                // The protocol dialog is told apart from other alert dialogs only by the text of
                // its positive button.
                View agree = ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE);
                if (agree instanceof TextView && "同意".contentEquals(((TextView) agree).getText())) {
                    return (AlertDialog) d;
                }
            }
        }
        return null;
    }

    private static String asset(String name) throws Exception {
        try (InputStream in = app().getAssets().open(name); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The "\A" delimiter makes the whole stream a single token; an empty asset has no
            // token and gives "".
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
    }

    private static MySharedPreferences prefs() {
        // This is the same preferences file that the app writes, so each call reads the current
        // values.
        return new MySharedPreferences(app(), "Shared");
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Without the network the guest login fails: MainActivity says so and still loads its four tabs. */
    @Test
    public void mainSaysSoAndLoadsItsTabsWhenTheLoginFails() {
        // MainActivity is created while offline, so the guest login fails. The tabs must still
        // load, with the daily tab shown, and the error toast is checked after the server is
        // restored.
        TestSupport.offline(() -> {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            idleUntil(() -> main.getSupportFragmentManager().getFragments().size() >= 4);
            assertShown(main, DailyFragment.class);
        });
        assertTrue(ShadowToast.showedToast("出错了，请稍后再试"));
    }
}
