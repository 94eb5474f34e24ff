/*
 * Walks the purchase-request screens against the local server. One test publishes a request, going
 * from a variety banner through a sub-variety, a city and a text. The other lists the user's
 * requests, opens the detail, files a complaint and cancels the request. Each step's toast or next
 * screen is checked, and the parameters come from the server's last request of each command.
 */
package com.milalin.banksteeltwo.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.view.activity.BrandCityActivity;
import com.milalin.banksteeltwo.view.activity.BuyActivity;
import com.milalin.banksteeltwo.view.activity.ComplainActivity;
import com.milalin.banksteeltwo.view.activity.MyBuyActivity;
import com.milalin.banksteeltwo.view.activity.MyBuyDetail2Activity;
import com.milalin.banksteeltwo.view.activity.PublishBuyActivity;
import com.milalin.banksteeltwo.view.activity.SelectTypeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Purchase requests (Volley AO path). */
@RunWith(RobolectricTestRunner.class)
public class BuyJobsTest {
    /**
     * The reply is left unclosed so each answer appends its own fields and the final brace; for
     * example, OK + "}" is a bare success.
     */
    private static final String OK = "{\"status\":\"true\",\"validateCode\":\"1\"";
    private ApiStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "com.milalin.banksteeltwo.userid", "u1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) throws Exception {
        // Called with a condition that is already true, so that pending work runs before the tap.
        AppRun.until(() -> true);
        a.findViewById(id).performClick();
    }

    private static void confirm() throws Exception {
        AppRun.until(() -> true);
        // Taps confirm on the newest dialog; both publish and cancel ask before sending.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.confirm_btn).performClick();
    }

    /** Banner variety, then a sub-variety, then city and text; the confirmed request is published and my requests open. */
    @Test
    public void publishPurchaseRequest() throws Exception {
        server.answer("basedata.querySubSteelCategorysByCode", OK + ",\"data\":[{\"name\":\"螺纹钢\",\"code\":\"0101\"}]}");
        server.answer("buy.publishStanBuy", OK + "}");
        BuyActivity b = Robolectric.buildActivity(BuyActivity.class).setup().get();
        click(b, R.id.ll_construction_steel);
        SelectTypeActivity s = AppRun.follow(b, SelectTypeActivity.class).get();
        ListView lv = s.findViewById(R.id.lv_select_type);
        assertTrue(AppRun.until(() -> lv.getAdapter().getCount() == 1));
        // The banner asks for sub-varieties with code 01. It is the chosen row's name, not its
        // code, that reaches the form and is later sent as category.
        assertEquals("01", server.last("basedata.querySubSteelCategorysByCode").params.get("code"));
        shadowOf(lv).performItemClick(0);
        PublishBuyActivity p = AppRun.follow(s, PublishBuyActivity.class).get();
        assertEquals("螺纹钢", text(p, R.id.publish_buy_tvType));
        click(p, R.id.publish_buy_submit);
        // Submit checks the city before the text, so with neither set the city toast comes first.
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        click(p, R.id.publish_buy_city);
        Intent city = shadowOf(p).getNextStartedActivity();
        assertEquals(BrandCityActivity.class.getName(), city.getComponent().getClassName());
        // The city screen returns its choice in returnData.
        shadowOf(p).receiveResult(city, Activity.RESULT_OK, new Intent().putExtra("returnData", "上海"));
        click(p, R.id.publish_buy_submit);
        assertEquals("请输入求购需求", ShadowToast.getTextOfLatestToast());
        ((TextView) p.findViewById(R.id.publish_buy_etRequire)).setText("HRB400 20mm 50吨");
        click(p, R.id.publish_buy_submit);
        confirm();
        assertTrue(AppRun.until(p::isFinishing));
        ApiStandIn.Received r = server.last("buy.publishStanBuy");
        assertEquals("螺纹钢", r.params.get("category"));
        assertEquals("上海", r.params.get("city"));
        assertEquals("HRB400 20mm 50吨", r.params.get("note"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MyBuyActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
    }

    /** My requests list, a row's detail, cancel after confirming, and a complaint with a chosen reason. */
    @Test
    public void myPurchaseRequests() throws Exception {
        server.answer("buy.myStanBuyList", OK + ",\"pageCount\":\"1\",\"demandOrders\":[{\"cityName\":\"上海\",\"categoryName\":\"螺纹钢\",\"status\":\"0\",\"statusDesc\":\"待处理\",\"demandOrderId\":\"d8\"}]}");
        server.answer("buy.detailStanBuy", OK + ",\"data\":{\"categoryName\":\"螺纹钢\",\"cityName\":\"上海\",\"content\":\"50吨\",\"status\":\"0\",\"statusDesc\":\"待处理\"}}");
        server.answer("buy.cancelStanBuy", OK + "}");
        server.answer("buy.complain", OK + "}");
        MyBuyActivity m = Robolectric.buildActivity(MyBuyActivity.class).setup().get();
        ListView lv = m.findViewById(R.id.lv_list);
        // The adapter a ListView returns counts header views too, so a count above one means the
        // single row has arrived. The row sits at index getHeaderViewsCount().
        assertTrue(AppRun.until(() -> lv.getAdapter().getCount() > 1));
        lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv).findViewById(R.id.item_mybuy_ll).performClick();
        MyBuyDetail2Activity d = AppRun.follow(m, MyBuyDetail2Activity.class).get();
        assertTrue(AppRun.until(() -> "50吨".equals(text(d, R.id.my_buy_detail2_tvDescribe))));
        // The detail request carries the row's demandOrderId, d8, which is later sent as stanBuyId
        // for both the complaint and the cancel.
        assertEquals("d8", server.last("buy.detailStanBuy").params.get("demandOrderId"));
        click(d, R.id.my_buy_detail2_btn_complaint);
        ComplainActivity c = AppRun.follow(d, ComplainActivity.class).get();
        click(c, R.id.ll_layout_01);
        click(c, R.id.tv_commit);
        // Tapping the first reason alone still leaves commit refused; the third reason, sent as 3,
        // lets it through.
        assertEquals("请选择投诉原因!", ShadowToast.getTextOfLatestToast());
        click(c, R.id.ll_layout_03);
        ((TextView) c.findViewById(R.id.et_content)).setText("虚假求购");
        click(c, R.id.tv_commit);
        assertTrue(AppRun.until(c::isFinishing));
        ApiStandIn.Received r = server.last("buy.complain");
        assertEquals("3", r.params.get("reason"));
        assertEquals("d8", r.params.get("stanBuyId"));
        assertEquals("虚假求购", r.params.get("note"));
        assertEquals("投诉成功!", ShadowToast.getTextOfLatestToast());
        // The detail screen stays open after the complaint screen closes, so revoke is tapped on
        // that same screen.
        click(d, R.id.my_buy_detail2_btn_revoke);
        confirm();
        assertTrue(AppRun.until(d::isFinishing));
        assertEquals("d8", server.last("buy.cancelStanBuy").params.get("stanBuyId"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }
}
