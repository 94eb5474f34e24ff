/*
 * Exercises the seller screens for quotes, resource price floating, settle verification, the
 * transaction flow and the gating of "my resources" on the Mine page. Each test answers the
 * commands its screen sends on a local server, builds the activity with Robolectric, drives views
 * or adapter click listeners directly, then checks both the UI and the parameters of the last
 * request recorded for a command. Request counts taken before an action and polled afterwards are
 * how a reload is detected. dialogText reads the message view of the newest shown dialog that has
 * one.
 */
package com.milalin.banksteeltwo.jobs;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.view.activity.MyQuoteDetailActivity;
import com.milalin.banksteeltwo.view.activity.MyQuotePriceActivity;
import com.milalin.banksteeltwo.view.activity.ResourceListActivity;
import com.milalin.banksteeltwo.view.activity.TranslationFlowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Seller quotes, orders, outbound, resources, shops, flow and contacts. */
@RunWith(RobolectricTestRunner.class)
public class SellerMoreJobsTest {
    private static final String OK = "{\"status\":\"true\",\"validateCode\":\"1\"";
    private ApiStandIn server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        SharePreferenceUtil.setValue(app, "com.milalin.banksteeltwo.userToken", "tk");
        SharePreferenceUtil.setValue(app, "com.milalin.banksteeltwo.userid", "u1");
        SharePreferenceUtil.setValue(app, "roleType", "seller");
        server.answer("user.userInfo", OK + ",\"data\":{\"token\":\"tk\",\"userId\":\"u1\",\"memberId\":\"1001\",\"mastered\":\"1\",\"userAuthStatus\":\"1\"}}");
        server.answer("member.queryMemberList", OK + ",\"data\":[]}");
        // The seller home index is answered with all order counts at zero so the Mine page has its
        // data without a per-test reply.
        server.answer("sellMember.index", OK + ",\"data\":{\"orderCount\":{\"acceptCount\":\"0\",\"payCount\":\"0\",\"deliveryCount\":\"0\"}}}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Counts the recorded requests for one command; tests snapshot it before an action and wait
     * for it to grow, which detects a reload without relying on absolute totals.
     */
    private int count(String cmd) {
        int n = 0;
        for (ApiStandIn.Received r : server.received()) {
            if (cmd.equals(r.cmd())) n++;
        }
        return n;
    }

    /**
     * Fixes memberFlag 1 and lockStatus 0 and appends the given comma-joined fields before the
     * closing braces, replacing any earlier merchant-check reply.
     */
    private void check(String json) {
        server.answer("app_merchant_check_info", OK + ",\"data\":{\"memberFlag\":1,\"lockStatus\":0," + json + "}}");
    }

    /** The message of the last shown dialog that has one (a progress dialog may show after it). */
    private String dialogText() {
        // Walks the shown dialogs from newest to oldest and returns the first message text found,
        // skipping dialogs without R.id.message; with none it returns "", so contains and
        // startsWith checks on it stay false and the poll keeps going.
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            TextView t = shown.get(i).findViewById(R.id.message);
            if (t != null) return t.getText().toString();
        }
        return "";
    }

    /** "my resources" follows the merchant check: master-contact notice, renewal under review, then open after a refresh. */
    @Test
    public void myResourcesGates() throws Exception {
        // expiredSign 1 with masterFlag 2 plus the main user's name and mobile should produce a
        // renewal notice that quotes both.
        check("\"expiredSign\":\"1\",\"masterFlag\":2,\"mainUserName\":\"王\",\"mainUserMobile\":\"139\"");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_my).performClick();
        // The check request must have gone out before tapping, otherwise the tap would find no
        // check reply to act on.
        assertTrue(AppRun.until(() -> count("app_merchant_check_info") > 0));
        // performClick returns true only when a click listener ran, so the tap is repeated on each
        // poll until the reply has been applied and the expected dialog text appears.
        assertTrue(AppRun.until(() -> main.findViewById(R.id.ll_my_resources).performClick()
                && dialogText().contains("请尽快联系主用户续签（主用户：王 139）")));
        // The next check reply switches to masterFlag 1 with renewMemberStatus 1, the
        // renewal-under-review case.
        check("\"expiredSign\":\"1\",\"masterFlag\":1,\"renewMemberStatus\":1");
        int n = count("app_merchant_check_info");
        // Posting on the "MainActivity_wode_seller" tag makes the seller page request the merchant
        // check again, which the following wait confirms through the request count.
        org.simple.eventbus.EventBus.getDefault().post("", "MainActivity_wode_seller");
        assertTrue(AppRun.until(() -> count("app_merchant_check_info") > n));
        // the tap reads the new check once its reply is in
        assertTrue(AppRun.until(() -> main.findViewById(R.id.ll_my_resources).performClick()
                && dialogText().startsWith("您的续签手续正在审批中")));
    }

    /**
     * Waits for at least one row, then calls the BaseQuickAdapter's item listener for position 0
     * with a null view instead of clicking a row view.
     */
    private void clickRow(android.app.Activity a, int rvId) throws Exception {
        RecyclerView rv = a.findViewById(rvId);
        assertTrue(AppRun.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0));
        BaseQuickAdapter q = (BaseQuickAdapter) rv.getAdapter();
        q.getOnItemClickListener().onItemClick(q, null, 0);
    }

    private int sent() {
        return server.received().size();
    }

    /** The pending quote tab opens the detail by the record id; "受理" sends deal type 40 and reloads as handled. */
    @Test
    public void quoteListDetailAndDeal() throws Exception {
        // A single pending quote record with id q1 whose demandOrderId is d1, so the later deal
        // request can show which of the two is sent.
        server.answer("sellMember.myShopOfferList", OK + ",\"data\":{\"pageSetData\":{\"pageCount\":\"1\",\"recordList\":[{\"id\":\"q1\",\"demandOrderId\":\"d1\",\"status\":\"0\"}]}}}");
        server.answer("sellMember.myShopOfferDetails", OK + ",\"data\":{\"categoryName\":\"螺纹钢\",\"status\":\"0\",\"mobile\":\"139\",\"cityName\":\"上海\"}}");
        server.answer("sellMember.myShopOfferDeal", OK + "}");
        MyQuotePriceActivity list = Robolectric.buildActivity(MyQuotePriceActivity.class).setup().get();
        clickRow(list, R.id.rv_content);
        // AppRun.follow builds the activity the list started, so the detail screen receives the
        // list's intent extras.
        MyQuoteDetailActivity d = AppRun.follow(list, MyQuoteDetailActivity.class).get();
        TextView accept = d.findViewById(R.id.tv_deal_type_three);
        assertTrue(AppRun.until(() -> "受理".equals(accept.getText().toString())));
        // Quote status "0" from the detail reply is shown as "未受理".
        assertEquals("未受理", ((TextView) d.findViewById(R.id.tv_status)).getText().toString());
        // Snapshot before accepting, because a successful deal is expected to reload the detail.
        int n = count("sellMember.myShopOfferDetails");
        accept.performClick();
        assertTrue(AppRun.until(() -> count("sellMember.myShopOfferDetails") > n));
        ApiStandIn.Received deal = server.last("sellMember.myShopOfferDeal");
        // Deal type 40 is the code the accept button sends.
        assertEquals("40", deal.params.get("type"));
        // The demandOrderId parameter carries the record id q1, not the row's demandOrderId d1.
        assertEquals("q1", deal.params.get("demandOrderId"));
        // After the deal the detail is reloaded with status 2, the handled state.
        assertEquals("2", server.last("sellMember.myShopOfferDetails").params.get("status"));
    }

    /** Select all unlisted resources, and float their price by the entered amount. */
    @Test
    public void inventoryFloatOnOff() throws Exception {
        // The member id is stored before building the activity, which lists resources for that
        // member.
        SharePreferenceUtil.setValue(app, "com.milalin.banksteeltwo.usermemberId", "1001");
        server.answer("inventory.list", OK + ",\"data\":{\"pageCount\":\"1\",\"data\":[{\"id\":\"a\"},{\"id\":\"b\"}]}}");
        // All three inventory commands answer success, though this test only asserts on
        // inventory.floating.
        for (String c : new String[]{"inventory.on", "inventory.off", "inventory.floating"}) server.answer(c, OK + "}");
        ResourceListActivity a = Robolectric.buildActivity(ResourceListActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_container);
        // Waiting for exactly two rows makes sure both resources are present before select-all, so
        // both ids can be sent.
        assertTrue(AppRun.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2));
        a.findViewById(R.id.ll_select_all).performClick();
        AppRun.until(() -> true);
        a.findViewById(R.id.tv_adjust_price).performClick();
        // The price dialog is found through the et_price field, so the assertion holds only once
        // the float-price dialog itself is on top.
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_price) != null));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_price)).setText("50");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(AppRun.until(() -> server.last("inventory.floating") != null));
        assertEquals("50", server.last("inventory.floating").params.get("floatingPrice"));
        // The selected ids are sent as one comma-joined string; two selected rows give two parts,
        // such as "a,b".
        assertEquals(2, server.last("inventory.floating").params.get("ids").split(",").length);
        // The success toast is shown only after the floating request's reply is handled.
        assertTrue(AppRun.until(() -> "价格调整成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    /** Settling as master without the quality exemption asks bcs; a false result refuses with the quality notice. */
    @Test
    public void settleRefusedByVerification() throws Exception {
        // masterFlag 1 with companyFreeStatus 0 is the case expected to call the bcs verification
        // path before settling.
        server.answer("app_merchant_check_info", OK + ",\"data\":{\"memberFlag\":0,\"applyMemberStatus\":0,\"masterFlag\":1,\"lockStatus\":0,\"companyFreeStatus\":0}}");
        // The verification reply is a bare {"result":false} object, without the usual status
        // envelope.
        server.answer("verification", "{\"result\":false}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_my).performClick();
        // The private checkInfoBean field of the seller fragment is read by reflection to tell
        // when the check reply has been parsed, so the settle tap is not made before it.
        java.lang.reflect.Field bean = com.milalin.banksteeltwo.view.fragments.MainWodeSellerFragment.class.getDeclaredField("checkInfoBean");
        bean.setAccessible(true);
        // bean.get throws on fragments of other classes; those are caught and count as not ready,
        // so only the seller fragment can satisfy the wait.
        assertTrue(AppRun.until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> {
            try { return bean.get(f) != null; } catch (Exception e) { return false; } })));
        main.findViewById(R.id.tv_confirm_settle).performClick();
        assertTrue(AppRun.until(() -> dialogText().contains("不符合商家入驻资质")));
        // The verification request is looked up by its full path.
        assertTrue(server.last("/bcs/information/v1/pop-information/briefness-enter/verification") != null);
    }

    /** The transaction flow shows balance and in/out totals from sellMember.account, first page. */
    @Test
    public void transactionFlow() throws Exception {
        // The account reply's balance 9.5, rTotal 3 and cTotal 2 feed the header texts; the test
        // checks that cTotal fills the out-total line.
        server.answer("sellMember.account", OK + ",\"data\":{\"pageCount\":\"1\",\"balance\":\"9.5\",\"rTotal\":\"3\",\"cTotal\":\"2\",\"data\":[{\"orderNO\":\"o1\",\"amountFlows\":\"3\"}]}}");
        TranslationFlowActivity a = Robolectric.buildActivity(TranslationFlowActivity.class).setup().get();
        TextView money = a.findViewById(R.id.tv_tc_account_money);
        assertTrue(AppRun.until(() -> "账户余额: 9.5".equals(money.getText().toString())));
        assertEquals("出金合计: 2", ((TextView) a.findViewById(R.id.tv_gold_yield_total)).getText().toString());
        // The first load asks for page 1.
        assertEquals("1", server.last("sellMember.account").params.get("pageNo"));
    }
}
