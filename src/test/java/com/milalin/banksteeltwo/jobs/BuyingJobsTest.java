package com.milalin.banksteeltwo.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.view.activity.MatchingResourceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Supermarket, cart, settlement, order confirmation, orders. */
@RunWith(RobolectricTestRunner.class)
public class BuyingJobsTest {

    /**
     * Common start of a successful reply, left unclosed so each answer can append its own fields
     * and the closing brace.
     */
    static final String OK = "{\"status\":\"true\",\"validateCode\":\"1\"";
    private ApiStandIn server;

    @Before
    public void setUp() throws Exception {
        // A new server for every test, stopped again in tearDown, so scripted answers do not carry
        // over between tests.
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Stores a token, user id u1 and the given member id under the app's preference keys; tests
     * call it before building the screens they check.
     */
    static void login(String memberId) {
        android.content.Context c = RuntimeEnvironment.getApplication();
        SharePreferenceUtil.setValue(c, "com.milalin.banksteeltwo.userToken", "tk");
        SharePreferenceUtil.setValue(c, "com.milalin.banksteeltwo.userid", "u1");
        SharePreferenceUtil.setValue(c, "com.milalin.banksteeltwo.usermemberId", memberId);
    }

    /**
     * Builds MainActivity through its full lifecycle, taps a bottom-bar item and drains the main
     * looper, so the tab switch and the posts it makes are processed.
     */
    private MainActivity tab(int id) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(id).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return main;
    }

    private MatchingResourceActivity resources() throws Exception {
        // Scripted replies: one sub-category, a first page holding one resource out of three
        // pages, and a cart count of 3.
        server.answer("basedata.querySubSteelCategorysByCode", OK + ",\"data\":[{\"name\":\"螺纹钢\",\"code\":\"0101\"}]}");
        server.answer("resource.matchResource", OK + ",\"pagenum\":\"3\",\"page\":\"1\",\"isCloseTime\":\"false\",\"datas\":["
                + "{\"breed\":\"螺纹钢\",\"spec\":\"18\",\"price\":\"4000\",\"qty\":5,\"weight\":\"10\",\"cartExist\":\"0\",\"resourceId\":\"r9\"}]}");
        server.answer("deal.getCartNum", OK + ",\"cartNum\":\"3\"}");
        MainActivity main = tab(R.id.ll_supermarket);
        ListView right = main.findViewById(R.id.lv_list_right);
        // Waits for the sub-category reply to fill the right-hand list; the count check allows for
        // rows the list adds around its data.
        assertTrue(AppRun.until(() -> right.getAdapter().getCount() > 2));
        // Position 1 is the first data row; the later getView(1) checks rely on the same layout.
        right.performItemClick(null, 1, 0);
        // AppRun.follow builds the activity MainActivity started, so the test continues inside the
        // resource list.
        MatchingResourceActivity m = AppRun.follow(main, MatchingResourceActivity.class).get();
        // Ready once the list shows its data row and the cart badge is visible.
        assertTrue(AppRun.until(() -> ((ListView) m.findViewById(R.id.lv_list)).getAdapter().getCount() > 2
                && m.findViewById(R.id.img_num).getVisibility() == View.VISIBLE));
        return m;
    }

    /** Pulls the list up at its end, as a user's drag past the last row does. */
    static void pullUp(ListView list) {
        // Jumps to the last row first, so the gesture starts at the list's end.
        list.setSelection(list.getCount() - 1);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        long t = android.os.SystemClock.uptimeMillis();
        float y = list.getHeight() - 10;
        // DOWN at height minus 10, then MOVE and UP 200 px higher, all at the same time stamp and
        // x 50: an upward drag of 200 px.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50, action == MotionEvent.ACTION_DOWN ? y : y - 200, 0));
        }
    }

    /** A sub-variety of the supermarket opens the resource list filtered by it, with the cart count; pulling up loads pages 2 and 3, then says it is the last. */
    @Test
    public void supermarketOpensResourceList() throws Exception {
        MatchingResourceActivity m = resources();
        // The tapped sub-category's name is sent as breed, and the first request asks for page 1.
        assertEquals("螺纹钢", server.last("resource.matchResource").params.get("breed"));
        assertEquals("1", server.last("resource.matchResource").params.get("page"));
        assertEquals("3", ((TextView) m.findViewById(R.id.img_num)).getText().toString());
        ListView list = m.findViewById(R.id.lv_list);
        // Each reply adds one row, so page p leaves p data rows plus the two extra adapter rows: 4
        // after page 2 and 5 after page 3.
        for (int p = 2; p <= 3; p++) {
            int rows = p;
            pullUp(list);
            assertTrue(AppRun.until(() -> list.getAdapter().getCount() == rows + 2));
            assertEquals("" + p, server.last("resource.matchResource").params.get("page"));
        }
        // Once page 3 of pagenum 3 is loaded, another pull-up gives the last-page toast.
        pullUp(list);
        assertEquals("已经到最后一页!", ShadowToast.getTextOfLatestToast());
    }

    /** A later page that comes back without rows leaves the list screen running. */
    @Test
    public void resourceListLaterPageWithoutRows() throws Exception {
        MatchingResourceActivity m = resources();
        // The page-2 reply has no datas key at all; the test then requires only the page-2 request
        // and a visible tip layout.
        server.answer("resource.matchResource", OK + ",\"pagenum\":\"3\",\"page\":\"2\",\"isCloseTime\":\"false\"}");
        pullUp(m.findViewById(R.id.lv_list));
        assertTrue(AppRun.until(() -> "2".equals(server.last("resource.matchResource").params.get("page"))
                && m.findViewById(R.id.re_layout_tishi).getVisibility() == View.VISIBLE));
    }

    /** A steel mill's list, opened with no category, asks for all categories. */
    @Test
    public void resourceListWithoutCategory() throws Exception {
        server.answer("resource.matchResource", OK + ",\"pagenum\":\"1\",\"page\":\"1\",\"isCloseTime\":\"false\",\"datas\":[]}");
        // Built directly with only brand and city extras, so no category is chosen and catalog
        // must be sent empty.
        Robolectric.buildActivity(MatchingResourceActivity.class, new Intent(RuntimeEnvironment.getApplication(), MatchingResourceActivity.class)
                .putExtra("brand", "沙钢").putExtra("city", "allCity")).setup();
        assertTrue(AppRun.until(() -> server.last("resource.matchResource") != null));
        assertEquals("", server.last("resource.matchResource").params.get("catalog"));
    }

    /** Buying a listed resource sends deal.cart for it, marks it bought and refreshes the cart count. */
    @Test
    public void buyAddsToCart() throws Exception {
        login("m1");
        MatchingResourceActivity m = resources();
        server.answer("deal.cart", OK + ",\"data\":[{\"resourceId\":\"r9\"}]}");
        server.answer("deal.getCartNum", OK + ",\"cartNum\":\"4\"}");
        ListView list = m.findViewById(R.id.lv_list);
        // getView builds a fresh row view for position 1, so the click goes to the listener the
        // adapter sets on it.
        View row = list.getAdapter().getView(1, null, list);
        row.findViewById(R.id.tv_btn).performClick();
        // The badge moving from 3 to 4 shows the cart count was fetched again after deal.cart.
        assertTrue(AppRun.until(() -> "4".equals(((TextView) m.findViewById(R.id.img_num)).getText().toString())));
        assertEquals("r9", server.last("deal.cart").params.get("resourceIds"));
        // A second fresh view reads the updated data, so its button text shows the bought state.
        row = list.getAdapter().getView(1, null, list);
        assertEquals("已购买", ((TextView) row.findViewById(R.id.tv_btn)).getText().toString());
    }

    /**
     * Shared start of a cart row, left open for price, quantities, status and ids.
     */
    static final String ROW = "{\"breed\":\"螺纹钢\",\"spec\":\"18\",\"material\":\"HRB400\",\"brand\":\"沙钢\",\"weightWay\":\"0\",";

    private MainActivity cart(String closeTime) throws Exception {
        // Two warehouse groups: W1 holds r1 with status 0 and the given closeTime, and W2 holds r2
        // with status 1 and no closeTime.
        server.answer("deal.userCart", OK + ",\"data\":[{\"warehouse\":\"W1\",\"closeTime\":\"" + closeTime + "\",\"cartVoList\":["
                + ROW + "\"onboardPrice\":\"4000\",\"number\":\"8\",\"itemNumber\":\"2\",\"averageQty\":\"1.5\",\"status\":\"0\",\"resourceId\":\"r1\",\"cartId\":\"c1\"}]},"
                + "{\"warehouse\":\"W2\",\"cartVoList\":[" + ROW + "\"onboardPrice\":\"3000\",\"number\":\"5\",\"itemNumber\":\"1\",\"averageQty\":\"2\",\"status\":\"1\",\"resourceId\":\"r2\",\"cartId\":\"c2\"}]}]}");
        MainActivity main = tab(R.id.rl_shoppingcart);
        // rl_car becoming visible marks the cart data as loaded.
        assertTrue(AppRun.until(() -> main.findViewById(R.id.rl_car).getVisibility() == View.VISIBLE));
        return main;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The cart totals only ticked valid rows, follows unticking, and "清空" empties the cart. */
    @Test
    public void cartTotalsAndClear() throws Exception {
        login("m1");
        MainActivity main = cart("距闭市还有1小时");
        // Only r1 counts, r2 being left out: 2 pieces × 1.5 t = 3.000 t, and 3 t × 4000 =
        // 12,000.00.
        assertEquals("¥ 12,000.00 3.000吨 2", text(main, R.id.tv_total_price) + " " + text(main, R.id.tv_weight) + " " + text(main, R.id.img_shoppingcart_count));
        assertEquals("共2件", text(main, R.id.tv_price_lable));
        assertTrue(main.findViewById(R.id.btn_jiesuan).isEnabled());
        // With everything ticked, tapping select-all unticks all of it, so the count drops to 0.
        main.findViewById(R.id.ll_selall_layout).performClick();
        assertEquals("共0件", text(main, R.id.tv_price_lable));
        server.answer("deal.delCartByUserId", OK + "}");
        main.findViewById(R.id.rl_shoppingcart_right).performClick();
        // Clearing asks for confirmation first; its confirm button sends deal.delCartByUserId with
        // the stored user id.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(AppRun.until(() -> main.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE));
        assertEquals("u1", server.last("deal.delCartByUserId").params.get("userId"));
    }

    /** Rule: a first group whose closeTime starts with "已闭市" shows the banner and disables settlement. */
    @Test
    public void closedMarketDisablesSettlement() throws Exception {
        login("m1");
        MainActivity main = cart("已闭市，明日8:00开市");
        assertEquals("已闭市，明日8:00开市", text(main, R.id.tv_tips));
        assertTrue(!main.findViewById(R.id.btn_jiesuan).isEnabled());
    }

    /** Rule: a row whose stock is below one piece stops at 0 when the user adds one. */
    @Test
    public void cartRowWithoutStockStaysAtZero() throws Exception {
        login("m1");
        server.answer("deal.userCart", OK + ",\"data\":[{\"warehouse\":\"W1\",\"cartVoList\":["
                + ROW + "\"onboardPrice\":\"4000\",\"number\":\"0.5\",\"itemNumber\":\"1\",\"averageQty\":\"1.5\",\"status\":\"0\",\"resourceId\":\"r1\",\"cartId\":\"c1\"}]}]}");
        MainActivity main = tab(R.id.rl_shoppingcart);
        assertTrue(AppRun.until(() -> main.findViewById(R.id.rl_car).getVisibility() == View.VISIBLE));
        main.findViewById(R.id.tv_add).performClick();
        // number 0.5 is below one piece, so the maximum is 0: the field stays at 0 and the toast
        // reads 最多0件.
        assertEquals("0 最多0件", text(main, R.id.et_num) + " " + ShadowToast.getTextOfLatestToast());
    }

    private Dialog settle(String reply) throws Exception {
        // A cart with an empty closeTime, so the closed-market rule does not disable settlement.
        MainActivity main = cart("");
        server.answer("deal.settlement", reply);
        // Records the request count and the current dialog first, so the waits below accept only a
        // new settlement request and a new confirm dialog.
        int sent = server.received().size();
        Dialog before = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.btn_jiesuan).performClick();
        assertTrue(AppRun.until(() -> server.received().size() > sent && server.last("deal.settlement") != null));
        // Not asserted: success starts an activity and failure opens a dialog, so the wait ends on
        // whichever comes first; the latest dialog is returned either way.
        AppRun.until(() -> shadowOf(main).peekNextStartedActivity() != null
                || ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Settling sends the ticked valid rows with their quantities and opens the order confirmation. */
    @Test
    public void settlementOpensConfirmOrder() throws Exception {
        login("m1");
        settle(OK + ",\"data\":{\"adminName\":\"张三\",\"adminId\":\"a1\",\"sumAmt\":\"12000\",\"cartBigVoList\":[]}}");
        // Only r1 is sent, with its itemNumber 2 as the number; r2 is not among the ticked valid
        // rows.
        assertEquals("r1", server.last("deal.settlement").params.get("resourceIds"));
        assertEquals("2", server.last("deal.settlement").params.get("numbers"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.milalin.banksteeltwo.view.activity.ConfirmOrderActivity", next.getComponent().getClassName());
        assertEquals("张三", next.getStringExtra("adminName"));
    }

    /** Branches: errorCode 1 leads to real-name (type 4) with the limit and the excess, errorCode 2 to invoice qualification. */
    @Test
    public void settlementErrorBranches() throws Exception {
        login("m1");
        Dialog d = settle("{\"status\":\"false\",\"validateCode\":\"1\",\"data\":{\"errorCode\":1,\"weightLimit\":\"200\",\"beyondWeightLimit\":\"-3.5\"}}");
        String msg = ((TextView) d.findViewById(R.id.message)).getText().toString();
        // A beyondWeightLimit of -3.5 is shown as 超出3.5, without the minus sign.
        assertTrue(msg.contains("超出3.5"));
        d.findViewById(R.id.confirm_btn).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("MemberInfoInputActivity"));
        assertEquals(4, next.getIntExtra("type", 0));
        // The second call builds a new cart and waits for a dialog different from the first one.
        d = settle("{\"status\":\"false\",\"validateCode\":\"1\",\"data\":{\"errorCode\":2}}");
        d.findViewById(R.id.confirm_btn).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName().endsWith("InvoiceQualificationActivity"));
    }

    /** After the Mine tab, confirming with logistics sends deal.createOrder with the rows, balance pay and the default address, then opens my orders. */
    @Test
    public void confirmOrderCreatesOrder() throws Exception {
        login("m1");
        AccountJobsTest.mine(server, ",\"memberStatus\":\"8\"", 0);
        server.answer("user.orderAddress", OK + ",\"data\":{\"addressList\":[{\"contacts\":\"李四\",\"province\":\"上海\",\"addressId\":7}]}}");
        server.answer("deal.createOrder", OK + "}");
        // The settlement result arrives as a SettlementData parsed by Gson, with rows r1 and r2 in
        // one warehouse.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), com.milalin.banksteeltwo.view.activity.ConfirmOrderActivity.class)
                .putExtra("adminName", "张三").putExtra("adminId", "a1")
                .putExtra("datas", new com.google.gson.Gson().fromJson("{\"data\":{\"sumQty\":\"3\",\"sumNumber\":5,\"sumAmt\":\"12000\",\"cartBigVoList\":[{\"warehouse\":\"W1\",\"cartVoList\":["
                        + "{\"resourceId\":\"r1\",\"number\":\"2\",\"weightWay\":\"0\",\"amt\":\"8000\",\"qty\":\"2\"},{\"resourceId\":\"r2\",\"number\":\"3\",\"weightWay\":\"1\",\"amt\":\"4000\",\"qty\":\"1\"}]}]}}", com.milalin.banksteeltwo.entity.SettlementData.class));
        Activity c = Robolectric.buildActivity(com.milalin.banksteeltwo.view.activity.ConfirmOrderActivity.class, in).setup().get();
        assertTrue(AppRun.until(() -> server.last("user.orderAddress") != null));
        // The result is ignored; the call is used only for its waiting, which gives the address
        // reply time to be applied before the clicks.
        AppRun.until(() -> false);
        c.findViewById(R.id.rl_logistics).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        c.findViewById(R.id.btn_jiesuan).performClick();
        assertTrue(AppRun.until(() -> c.isFinishing()));
        ApiStandIn.Received r = server.last("deal.createOrder");
        // Expected values: both ids and numbers joined by commas, payType 0, needLogistics 1 after
        // the logistics tap, the default address id 7, and the admin id from the extras.
        assertEquals("r1,r2 2,3 0 1 7 a1", r.params.get("resourceIds") + " " + r.params.get("numbers") + " " + r.params.get("payType")
                + " " + r.params.get("needLogistics") + " " + r.params.get("addressId") + " " + r.params.get("adminId"));
        assertTrue(shadowOf(c).getNextStartedActivity().getComponent().getClassName().endsWith("MyOrderActivity"));
    }

    /**
     * Returns the last received request whose status param is 2, meaning the pending-payment list
     * query, or null if there is none; later matches overwrite earlier ones.
     */
    private ApiStandIn.Received pay() {
        ApiStandIn.Received p = null;
        for (ApiStandIn.Received r : server.received()) {
            if ("2".equals(r.params.get("status"))) {
                p = r;
            }
        }
        return p;
    }

    /** My orders opened on "待付款" lists deal.orderList status 2/-1; pulling up loads pages 2 and 3; an empty first page shows the empty view. */
    @Test
    public void myOrdersPaging() throws Exception {
        login("m1");
        server.answer("deal.orderList", OK + ",\"data\":{\"totalCount\":\"11\",\"data\":[{\"orderCode\":\"D1\",\"orderId\":\"1\",\"status\":\"2\",\"memberOrderDetailVOs\":[]}]}}");
        Activity a = Robolectric.buildActivity(com.milalin.banksteeltwo.view.activity.MyOrderActivity.class,
                new Intent().putExtra("flag", "2")).setup().get();
        assertTrue(AppRun.until(() -> pay() != null));
        ApiStandIn.Received r = pay();
        // The pending tab asks for status 2 with subStatus -1 and page 1, for the logged-in member
        // m1.
        assertEquals("2 -1 1 m1", r.params.get("status") + " " + r.params.get("subStatus") + " " + r.params.get("pageNo") + " " + r.params.get("memberId"));
        // The test reads the view of the fragment that getItem(1) returns, so it relies on the
        // adapter returning the fragment already on screen.
        android.support.v4.app.Fragment f = ((android.support.v4.view.ViewPager) a.findViewById(R.id.vp_viewpager)).getAdapter() instanceof android.support.v4.app.FragmentPagerAdapter
                ? ((android.support.v4.app.FragmentPagerAdapter) ((android.support.v4.view.ViewPager) a.findViewById(R.id.vp_viewpager)).getAdapter()).getItem(1) : null;
        com.milalin.banksteeltwo.view.ui.XListView list = f.getView().findViewById(R.id.lv_list);
        assertTrue(AppRun.until(() -> list.getAdapter().getCount() == 3));
        // totalCount 11 allows further pages, and each scripted reply still holds one order, so
        // the list grows by one row per page.
        for (int p = 2; p <= 3; p++) {
            String page = "" + p;
            int rows = p;
            pullUp(list);
            assertTrue(AppRun.until(() -> page.equals(pay().params.get("pageNo")) && list.getAdapter().getCount() == rows + 2));
        }
        // Refreshing against a reply with totalCount 0 and no rows must switch the tab to its
        // empty-order view.
        server.answer("deal.orderList", OK + ",\"data\":{\"totalCount\":\"0\"}}");
        ((com.milalin.banksteeltwo.view.fragments.OrderDaifukuanFragment) f).onRefresh();
        assertTrue(AppRun.until(() -> f.getView().findViewById(R.id.ll_nullOrder).getVisibility() == View.VISIBLE));
    }

    /** An order sent without its detail list still shows its row. */
    @Test
    public void myOrdersRowWithoutDetails() throws Exception {
        com.milalin.banksteeltwo.view.ui.XListView list = payTabWithOneOrder(OK + ",\"data\":{\"totalCount\":\"1\",\"data\":[{\"orderCode\":\"D1\",\"orderId\":\"1\",\"status\":\"2\"}]}}");
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("D1", ((TextView) row.findViewById(R.id.tv_order_num)).getText().toString());
    }

    /** On "待付款", a later page that comes back with no rows keeps the rows shown and loads on. */
    @Test
    public void myOrdersLaterPageWithoutRows() throws Exception {
        com.milalin.banksteeltwo.view.ui.XListView list = payTabWithOneOrder(OK + ",\"data\":{\"totalCount\":\"1\",\"data\":[{\"orderCode\":\"D1\",\"orderId\":\"1\",\"status\":\"2\",\"memberOrderDetailVOs\":[]}]}}");
        // Later pages come back with no data array; two pull-ups must still request pages 2 and 3,
        // while the single order keeps the count at 3.
        server.answer("deal.orderList", OK + ",\"data\":{\"totalCount\":\"1\"}}");
        pullUp(list);
        assertTrue(AppRun.until(() -> "2".equals(pay().params.get("pageNo"))));
        pullUp(list);
        assertTrue(AppRun.until(() -> "3".equals(pay().params.get("pageNo"))));
        assertEquals(3, list.getAdapter().getCount());
    }

    /** Logs in, opens my orders on "待付款" with the given first page of one order, and waits until its row is listed. */
    private com.milalin.banksteeltwo.view.ui.XListView payTabWithOneOrder(String reply) throws Exception {
        login("m1");
        server.answer("deal.orderList", reply);
        Activity a = Robolectric.buildActivity(com.milalin.banksteeltwo.view.activity.MyOrderActivity.class,
                new Intent().putExtra("flag", "2")).setup().get();
        android.support.v4.app.Fragment f = ((android.support.v4.app.FragmentPagerAdapter) ((android.support.v4.view.ViewPager) a.findViewById(R.id.vp_viewpager)).getAdapter()).getItem(1);
        com.milalin.banksteeltwo.view.ui.XListView list = f.getView().findViewById(R.id.lv_list);
        // Ready when the pending query has gone out and the one order is listed with the two extra
        // rows, a count of 3.
        assertTrue(AppRun.until(() -> pay() != null && list.getAdapter().getCount() == 3));
        return list;
    }
}
