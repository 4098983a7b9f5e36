package com.jalvivan.diary;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvivan.diary.ui.activity.VipActivity;
import com.jalvivan.diary.utils.MySharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.jalvivan.diary.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 8 of issue 11: the member plans from the server and a purchase that stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Test
    public void showsThePlansAndAPurchaseStaysUnpaid() {
        MySharedPreferences prefs = new MySharedPreferences(TestSupport.main(), "Shared");
        String level = (String) prefs.getValue("level", "");
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        idleUntil(() -> "¥128.00".equals(text(vip, R.id.tv_price)));
        assertEquals("永久会员", text(vip, R.id.tv_hy_type));
        assertEquals("年度会员 ¥68.00", text(vip, R.id.tv_year_text) + " " + text(vip, R.id.tv_year_vip_price));
        assertEquals("月度会员 ¥12.00", text(vip, R.id.tv_month_text) + " " + text(vip, R.id.tv_month_vip_price));

        vip.findViewById(R.id.ll_year).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("年度会员 ¥68.00", text(vip, R.id.tv_hy_type) + " " + text(vip, R.id.tv_price));
        vip.findViewById(R.id.rl_wechat).performClick();
        vip.findViewById(R.id.fl_view).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("订单未支付，会员未开通", ShadowToast.getTextOfLatestToast());
        assertFalse(vip.isFinishing());
        assertEquals(level, prefs.getValue("level", ""));
        List<JsonObject> orders = TestSupport.server().orders((String) prefs.getValue("MemberUser", ""));
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("4 2 0", order.get("levelId").getAsString() + " " + order.get("payType") + " " + order.get("status"));
    }

    private static String text(VipActivity vip, int id) {
        return ((TextView) vip.findViewById(id)).getText().toString();
    }
}
