/*
 * A signed-in user with no membership opens the member plans from the mine tab, picks the yearly
 * plan and submits a WeChat order. The server leaves every order unpaid, so the screen reports
 * this, the level stays empty and the recorded order is checked. A member-only course then leads
 * the same user back to the plans.
 */
package com.jalvivan.diary;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvivan.diary.ui.MainActivity;
import com.jalvivan.diary.ui.activity.VipActivity;
import com.jalvivan.diary.ui.fragment.MineFragment;
import com.jalvivan.diary.ui.fragment.TeachFragment;
import com.jalvivan.diary.utils.MySharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.jalvivan.diary.TestSupport.follow;
import static com.jalvivan.diary.TestSupport.idleUntil;
import static com.jalvivan.diary.TestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 8 of issue 11: a new user opens the member plans from "mine"; a purchase stays unpaid, so member-only courses still lead there. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Test
    public void newUserOpensThePlansFromMineAndAPurchaseStaysUnpaid() {
        ActivityController<MainActivity> controller = TestSupport.signedIn();
        MainActivity main = controller.get();
        MySharedPreferences prefs = new MySharedPreferences(main, "Shared");
        main.findViewById(R.id.ll_main_mine).performClick();
        // The test waits until the flag is stored before it reads the mine tab's vip row.
        idleUntil(() -> "1".equals(prefs.getValue("isOpenMember", "")));
        controller.pause().resume();
        View mine = tab(main, MineFragment.class).getView();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_vip).getVisibility());
        assertEquals("暂无会员，去开通", text(mine, R.id.tv_vip));
        mine.findViewById(R.id.ll_vip).performClick();
        VipActivity vip = follow(VipActivity.class);
        View plans = vip.getWindow().getDecorView();
        // The plans come over HTTP, so the test waits for the default plan's price before reading
        // the three plan rows.
        idleUntil(() -> "¥128.00".equals(text(plans, R.id.tv_price)));
        assertEquals("永久会员", text(plans, R.id.tv_hy_type));
        assertEquals("年度会员 ¥68.00", text(plans, R.id.tv_year_text) + " " + text(plans, R.id.tv_year_vip_price));
        assertEquals("月度会员 ¥12.00", text(plans, R.id.tv_month_text) + " " + text(plans, R.id.tv_month_vip_price));

        // Choosing the yearly row moves its name and price into the heading that the order will
        // use.
        vip.findViewById(R.id.ll_year).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("年度会员 ¥68.00", text(plans, R.id.tv_hy_type) + " " + text(plans, R.id.tv_price));
        vip.findViewById(R.id.rl_wechat).performClick();
        vip.findViewById(R.id.fl_view).performClick();
        // The submit answer arrives asynchronously, so the test waits for any toast and then
        // compares its text.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("订单未支付，会员未开通", ShadowToast.getTextOfLatestToast());
        assertFalse(vip.isFinishing());
        assertEquals("", prefs.getValue("level", ""));
        List<JsonObject> orders = TestSupport.server().orders((String) prefs.getValue("MemberUser", ""));
        JsonObject order = orders.get(orders.size() - 1);
        // levelId is read with getAsString, but payType and status use the JsonElement's toString.
        // "2" and "0" without quotes therefore also check that both were sent and stored as
        // numbers.
        assertEquals("4 2 0", order.get("levelId").getAsString() + " " + order.get("payType") + " " + order.get("status"));

        // a course is for members: it leads this user to the plans
        TeachFragment teach = new TeachFragment();
        // The course list is added over the activity's content with commitNow, so its view exists
        // immediately for the lookup below.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, teach).commitNow();
        RecyclerView courses = teach.getView().findViewById(R.id.rv);
        idleUntil(() -> courses.getChildCount() > 0);
        // The first course is for members only, so tapping it opens VipActivity; follow checks the
        // class of the started intent.
        courses.getChildAt(0).performClick();
        follow(VipActivity.class);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
