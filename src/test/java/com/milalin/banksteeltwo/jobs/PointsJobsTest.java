/*
 * Walks the points screens against an ApiStandIn server: the earn page's balance, monthly claim
 * and sign-in; the native mall's goods, details and exchange; an order's confirm-receipt and
 * close; and the paged points log. Replies use the envelope from ok, which echoes the command
 * name. Most tests register a reply before the action that triggers its request, then wait for the
 * screen to show it. Screens opened from another one are reached with AppRun.follow from the
 * opener.
 */
package com.milalin.banksteeltwo.jobs;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.view.activity.CloseGiftOrderActivity;
import com.milalin.banksteeltwo.view.activity.GiftDetailsActivity;
import com.milalin.banksteeltwo.view.activity.GiftOrderDetailActivity;
import com.milalin.banksteeltwo.view.activity.IntegralActivity;
import com.milalin.banksteeltwo.view.activity.MyScoreActivity;
import com.milalin.banksteeltwo.view.activity.ScoreMallNewActivity;
import com.milalin.banksteeltwo.view.fragments.ScoreOrderPagerFragment;
import com.milalin.banksteeltwo.view.ui.XListView;
import com.milalin.banksteeltwo.view.activity.SignActivity;
import com.milalin.banksteeltwo.view.fragments.EarnScoreFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Points mall jobs 69-73: the points home, sign-in, the native mall, point orders and the points log. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobsTest {

    /**
     * Two %s slots, command then data; data goes in as raw JSON.
     */
    static final String OK = "{\"status\":\"true\",\"validateCode\":\"1\",\"cmd\":\"%s\",\"data\":%s}";
    private ApiStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "com.milalin.banksteeltwo.userToken", "tk");
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "com.milalin.banksteeltwo.userid", "u1");
    }

    @After
    public void tearDown() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        server.stop();
    }

    /**
     * MessageJobsTest uses this too. String.format treats only OK as the pattern, so a % inside
     * cmd or data is copied through unchanged.
     */
    static String ok(String cmd, String data) {
        return String.format(OK, cmd, data);
    }

    /** The earn tab lists balance and tasks, claims the monthly reward, and sign-in queries then checks in. */
    @Test
    public void earnTabClaimsAndSignsIn() throws Exception {
        server.answer("integral.earnIntegral", ok("integral.earnIntegral", "{\"integralMonth\":\"30\",\"monthTaskId\":\"7\",\"countSign\":\"5\",\"monthTaskStatus\":1,\"integralMonthLimit\":100,\"integralMonthScore\":50,\"totalScore\":\"880\",\"todayTask\":[{\"name\":\"浏览\",\"id\":3,\"status\":1,\"integral\":\"10\"}]}"));
        // getStartIntent is called with 1, and the EarnScoreFragment is then found by type among
        // the activity's fragments.
        IntegralActivity act = Robolectric.buildActivity(IntegralActivity.class, IntegralActivity.getStartIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        EarnScoreFragment earn = null;
        for (Fragment f : act.getSupportFragmentManager().getFragments()) if (f instanceof EarnScoreFragment) earn = (EarnScoreFragment) f;
        final TextView total = earn.getView().findViewById(R.id.tv_integral_month);
        // tv_integral_month shows totalScore 880, and countSign 5 fills the count text.
        assertTrue(AppRun.until(() -> "880".equals(total.getText().toString())));
        assertEquals("已累计5次", ((TextView) earn.getView().findViewById(R.id.tv_num)).getText().toString());
        server.answer("integral.getIntegral", ok("integral.getIntegral", "{}"));
        // The claim sends monthTaskId 7 as id.
        earn.getView().findViewById(R.id.btn_collect).performClick();
        assertTrue(AppRun.until(() -> server.last("integral.getIntegral") != null));
        assertEquals("7", server.last("integral.getIntegral").params.get("id"));
        server.answer("sys.signer", ok("sys.signer", "{\"todaySigner\":\"0\",\"signerCount\":\"5\",\"integralMsg\":\"签到得5分\"}"));
        // Tapping the sign label opens SignActivity, which queries with signerType 1 and userId
        // u1; todaySigner 0 leaves the label at the not-yet-signed text.
        earn.getView().findViewById(R.id.tv_sign_lable).performClick();
        SignActivity sign = AppRun.follow(act, SignActivity.class).get();
        TextView label = sign.findViewById(R.id.tv_sign_lable);
        assertTrue(AppRun.until(() -> "签到".equals(label.getText().toString())));
        assertEquals("1", server.last("sys.signer").params.get("signerType"));
        assertEquals("u1", server.last("sys.signer").params.get("userId"));
        // Replacing the sys.signer reply before the click gives the check-in, signerType 2, the
        // signed reply; that flips the label and stores todaySigner true under an unprefixed key.
        server.answer("sys.signer", ok("sys.signer", "{\"todaySigner\":\"1\",\"signerCount\":\"6\"}"));
        sign.findViewById(R.id.rl_sign).performClick();
        assertTrue(AppRun.until(() -> "已签到".equals(label.getText().toString())));
        assertEquals("2", server.last("sys.signer").params.get("signerType"));
        assertTrue(SharePreferenceUtil.getBoolean(sign, "todaySigner"));
    }

    /** The native mall shows the balance and goods; a good opens its details and is exchanged. */
    @Test
    public void mallOpensGiftAndExchanges() throws Exception {
        // Written out rather than built with ok because this reply needs pagenum beside data at
        // the top level.
        server.answer("integral.getIntegralGoodsList", "{\"status\":\"true\",\"validateCode\":\"1\",\"cmd\":\"integral.getIntegralGoodsList\",\"pagenum\":\"1\",\"data\":{\"userScore\":\"880\",\"newOnlineGoods\":[],\"goodsList\":[{\"goodId\":\"g1\",\"goodsName\":\"保温杯\",\"isFavorable\":1,\"goodsUserPoints\":\"300\"}]}}");
        ScoreMallNewActivity mall = Robolectric.buildActivity(ScoreMallNewActivity.class).setup().get();
        // tv_score is looked up only among the direct children of the title's parent, so the one
        // in that row is used.
        ViewGroup root = (ViewGroup) mall.findViewById(R.id.tv_title).getParent();
        TextView score = null;
        for (int i = 0; i < root.getChildCount(); i++) if (root.getChildAt(i).getId() == R.id.tv_score) score = (TextView) root.getChildAt(i);
        final TextView own = score;
        // userScore 880 shows with the points suffix.
        assertTrue(AppRun.until(() -> "880积分".equals(own.getText().toString())));
        GridView grid = mall.findViewById(R.id.gv_goods);
        // getView builds a fresh item view for position 0. The detail reply is registered after
        // the click but before follow creates the details screen, which sends the request.
        grid.getAdapter().getView(0, null, grid).performClick();
        server.answer("integral.getIntegralGoodDetail", ok("integral.getIntegralGoodDetail", "{\"goodId\":\"g1\",\"goodsName\":\"保温杯\",\"goodsUserPoints\":\"300\"}"));
        GiftDetailsActivity gift = AppRun.follow(mall, GiftDetailsActivity.class).get();
        TextView points = gift.findViewById(R.id.tv_goods_points);
        assertTrue(AppRun.until(() -> "300积分".equals(points.getText().toString())));
        assertEquals("g1", server.last("integral.getIntegralGoodDetail").params.get("goodId"));
        server.answer("integral.exchangeIntegralGood", ok("integral.exchangeIntegralGood", "{}"));
        // Exchange sends goodId g1 and ends with the success toast.
        gift.findViewById(R.id.btn_exchange).performClick();
        assertTrue(AppRun.until(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("g1", server.last("integral.exchangeIntegralGood").params.get("goodId"));
    }

    /**
     * Builds an order detail reply with a given status and shippingStatus, used for the states
     * before and after confirming receipt.
     */
    private static String order(String status, String shipping) {
        return ok("integral.integralOrderDetail", "{\"orderSn\":\"S1\",\"status\":\"" + status + "\",\"shippingStatus\":\"" + shipping + "\",\"details\":[{\"goodsName\":\"保温杯\",\"number\":\"1\"}]}");
    }

    /** The orders tab lists orders; a waiting order is confirmed received, a new one is closed with a reason. */
    @Test
    public void orderTabConfirmsAndCloses() throws Exception {
        server.answer("integral.integralOrderList", ok("integral.integralOrderList", "{\"count\":\"1\",\"pagenum\":\"1\",\"datas\":[{\"orderSn\":\"S1\",\"status\":\"1\",\"shippingStatus\":\"1\",\"details\":[{\"goodsName\":\"保温杯\",\"number\":\"1\",\"orderId\":\"o1\"}]}]}"));
        server.answer("integral.integralOrderDetail", order("1", "1"));
        // Started with 2. The order list fragment sits in a child fragment manager, hence the
        // nested loop that also filters on the str argument.
        IntegralActivity act = Robolectric.buildActivity(IntegralActivity.class, IntegralActivity.getStartIntent(RuntimeEnvironment.getApplication(), 2)).setup().get();
        assertTrue(AppRun.until(() -> server.last("integral.integralOrderList") != null));
        ScoreOrderPagerFragment all = null;
        for (Fragment f : act.getSupportFragmentManager().getFragments())
            for (Fragment c : f.getChildFragmentManager().getFragments())
                if (c instanceof ScoreOrderPagerFragment && "全部".equals(c.getArguments().getString("str"))) all = (ScoreOrderPagerFragment) c;
        final ListView lv = all.getView().findViewById(R.id.fragment_score_order_pager_lv);
        // The ListView's adapter counts header and footer views as well as rows, so a count above
        // 2 is taken to mean the order row has loaded.
        assertTrue(AppRun.until(() -> lv.getAdapter().getCount() > 2));
        ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter().getView(0, null, lv).performClick();
        // getWrappedAdapter skips the headers, so position 0 is the first order; its detail is
        // requested with orderId o1 from the order's details.
        GiftOrderDetailActivity detail = AppRun.follow(act, GiftOrderDetailActivity.class).get();
        TextView status = detail.findViewById(R.id.tv_status);
        // status 1 with shippingStatus 1 is the waiting state that offers confirm receipt.
        assertTrue(AppRun.until(() -> "待收货".equals(status.getText().toString())));
        assertEquals("o1", server.last("integral.integralOrderDetail").params.get("orderId"));
        server.answer("integral.confirmGoodsReceive", ok("integral.confirmGoodsReceive", "{}"));
        // The detail reply is swapped to 0/0 before confirming, because the screen reloads the
        // detail afterwards and must then show the new status.
        server.answer("integral.integralOrderDetail", order("0", "0"));
        detail.findViewById(R.id.btn_shouhuo).performClick();
        assertTrue(AppRun.until(() -> "待审核".equals(status.getText().toString())));
        assertEquals("确认收货成功!", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.btn_guanbi).performClick();
        CloseGiftOrderActivity close = AppRun.follow(detail, CloseGiftOrderActivity.class).get();
        ((EditText) close.findViewById(R.id.et_remarks)).setText("不要了");
        server.answer("integral.cancleIntegralOrder", ok("integral.cancleIntegralOrder", "{}"));
        // The remark is sent as reason with orderId o1, and the close screen finishes with the
        // success toast.
        close.findViewById(R.id.btn_confirm_close).performClick();
        assertTrue(AppRun.until(close::isFinishing));
        assertEquals("订单关闭成功", ShadowToast.getTextOfLatestToast());
        assertEquals("不要了", server.last("integral.cancleIntegralOrder").params.get("reason"));
        assertEquals("o1", server.last("integral.cancleIntegralOrder").params.get("orderId"));
    }

    /** The mall's balance opens the points log, which pages until the last page. */
    @Test
    public void pointsLogPagesToEnd() throws Exception {
        // pagecount 2 with one row per page: the list counts 3 on page one and 4 after pulling up,
        // so two of its items are not data rows.
        server.answer("integral.queryMyIntegral", ok("integral.queryMyIntegral", "{\"totalScore\":\"880\",\"todayScore\":\"5\"}"));
        server.answer("integral.queryIntegralLog", ok("integral.queryIntegralLog", "{\"integralLog\":{\"pagecount\":2,\"data\":[{\"score\":5,\"note\":\"签到\"}]}}"));
        ScoreMallNewActivity mall = Robolectric.buildActivity(ScoreMallNewActivity.class).setup().get();
        mall.findViewById(R.id.tv_score).performClick();
        MyScoreActivity log = AppRun.follow(mall, MyScoreActivity.class).get();
        TextView total = log.findViewById(R.id.tv_total_score);
        assertTrue(AppRun.until(() -> "880".equals(total.getText().toString())));
        XListView lv = log.findViewById(R.id.lv_list);
        assertTrue(AppRun.until(() -> lv.getAdapter().getCount() == 3));
        // BuyingJobsTest.pullUp triggers the next-page load; page 2 is requested with pageno 2 and
        // gets the same reply.
        BuyingJobsTest.pullUp(lv);
        assertTrue(AppRun.until(() -> lv.getAdapter().getCount() == 4));
        assertEquals("2", server.last("integral.queryIntegralLog").params.get("pageno"));
        // With page 2 of 2 loaded, another pull-up shows the last-page toast.
        BuyingJobsTest.pullUp(lv);
        assertEquals("已经到最后一页!", ShadowToast.getTextOfLatestToast());
    }
}
