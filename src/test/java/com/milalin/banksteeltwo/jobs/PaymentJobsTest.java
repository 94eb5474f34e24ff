/*
 * Robolectric tests that drive payment screens against a scripted server and check both the screen
 * and the requests it sent. They cover the cashier (CollectionActivity) combining receipts, bills,
 * silver coins, the company account and RNH accounts into the methods list of
 * settlement.proceedCash, the RNH pay types at checkout, and creating and editing order addresses.
 * Each test gets its own server from setUp, logs in through BuyingJobsTest.login and registers
 * replies before building an activity, since the screens request data while starting. It then
 * clicks views, waits with AppRun.until, and asserts on view text, toasts and the params of
 * recorded requests.
 */
package com.milalin.banksteeltwo.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.view.activity.CollectionActivity;
import com.milalin.banksteeltwo.view.activity.ConfirmOrderActivity;
import com.milalin.banksteeltwo.view.activity.SelectProjectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

import static com.milalin.banksteeltwo.jobs.BuyingJobsTest.OK;
import static com.milalin.banksteeltwo.jobs.BuyingJobsTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cashier, legacy payment, receipts, attachments, pick-up changes, backlog, order addresses, RNH at checkout. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    /**
     * Replies are scripted per command or path with answer(), and requests are read back through
     * last() and received(); setUp makes a new one for each test and tearDown stops it.
     */
    private ApiStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * activity has no such view.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Clicks and then calls AppRun.until with a condition that already holds, as every test does
     * after a click before it reads the screen again.
     */
    private static void click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        AppRun.until(() -> true);
    }

    /**
     * Registers all four replies the cashier needs and then builds it with orderId "o1". Replies
     * are registered first because the screen asks for them during setup. rnhInfo is spliced raw
     * into the toProceedCash reply, so it must be a JSON object. shipType lands in auxiliary, and
     * cashierRnhRefusals passes 0 for a self-pick-up order. The single material line prices the
     * order: 3,500 × 1.234 = 4,319.00, which is the RNH amount the delivery test expects.
     */
    private CollectionActivity cashier(String rnhInfo, int shipType) throws Exception {
        login("m1");
        server.answer("deal.getPaymentForSYT", OK + ",\"data\":{\"orderId\":7,\"auxiliary\":{\"shipType\":" + shipType
                + "},\"materialDetails\":[{\"unitPrice\":\"3,500\",\"weight\":\"1.234\"}]}}");
        server.answer("settlement.toProceedCash", OK + ",\"data\":{\"configRecord\":1,\"configAcceptance\":1,\"configCoin\":1,\"configRnh\":1,"
                + "\"requestAmount\":\"5000\",\"limitMinAmount\":\"5000\",\"companyAccountUsed\":\"1000\",\"companyAccount\":{\"avaAmount\":\"1000\",\"companyTitle\":\"甲公司\"},"
                + "\"buyerSilverAccount\":{\"avaAmount\":\"500\",\"coinRate\":\"10\"},\"recordTotalAmt\":\"3000\",\"acceptanceTotalAmt\":\"2000\","
                + "\"recordsTasks\":[{\"id\":11,\"surplusAmount\":\"3000\"}],\"acceptanceTasks\":[{\"id\":22,\"surplusRechargeAmt\":\"2000\"},{\"id\":23,\"surplusRechargeAmt\":\"500\"}],\"rnhInfo\":" + rnhInfo + "}}");
        server.answer("settlement.getRNHCache", OK + ",\"data\":{\"projectId\":0}}");
        server.answer("settlement.getRNHProjects", OK + ",\"data\":{\"rnhProjects\":[{\"projectId\":5,\"projectName\":\"项目A\",\"contractorMemberName\":\"承包方\"},{\"projectId\":6,\"projectName\":\"项目B\"}]}}");
        CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class, new Intent().putExtra("orderId", "o1")).setup().get();
        // Returns only after the commit button is shown and the account name reads 甲公司, the
        // companyTitle from the reply, so both loads have been applied. The whole test fails here
        // if they never are.
        assertTrue(AppRun.until(() -> a.findViewById(R.id.btn_commit).isShown() && text(a, R.id.tv_account_name).equals("甲公司")));
        return a;
    }

    /**
     * Reads the methods param of the latest settlement.proceedCash request, so it may be called
     * only after a commit has gone through.
     */
    private String methods() {
        return server.last("settlement.proceedCash").params.get("methods");
    }

    /** The cashier loads the apply data (secretData for the finance cmds); bills and coins must reach the minimum, then settlement.proceedCash pays. */
    @Test
    public void cashierPaysWithBillsCoinsAndAccount() throws Exception {
        CollectionActivity a = cashier("{\"rnhSelectFlag\":0}", 1);
        assertEquals("o1", server.last("deal.getPaymentForSYT").params.get("orderId"));
        // The orderId 7 from getPaymentForSYT travels inside secretData, and the same string is
        // sent to getRNHCache and later to proceedCash.
        String secret = server.last("settlement.toProceedCash").params.get("secretData");
        assertTrue(secret.contains("\"orderId\":7"));
        assertEquals(secret, server.last("settlement.getRNHCache").params.get("secretData"));
        // ¥5,000.00 is requestAmount formatted; rnhSelectFlag 0 yields the "not yet opened" note.
        assertEquals("¥5,000.00 (暂未开通该业务)", text(a, R.id.tv_money) + " " + text(a, R.id.tv_rennihua_info));
        assertTrue(!a.findViewById(R.id.btn_commit).isEnabled());
        // Toggling the bill checkbox on lists both acceptance tasks (ids 22 and 23), and the
        // second click turns it off again.
        click(a, R.id.cb_piaojv);
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_piaojv)).getChildCount());
        click(a, R.id.cb_piaojv);
        click(a, R.id.cb_daozhangdan);
        BaseQuickAdapter records = (BaseQuickAdapter) ((RecyclerView) a.findViewById(R.id.rv_daozhangdan)).getAdapter();
        // Selecting row 0, record 11 with surplus 3000, uses all of it, as the info line then
        // shows.
        records.getOnItemClickListener().onItemClick(records, null, 0);
        assertEquals("(可用3,000.00元，此次使用3,000.00元)", text(a, R.id.tv_daozhangdan_info));
        assertTrue(!a.findViewById(R.id.btn_commit).isEnabled());
        click(a, R.id.cb_yinbi);
        ((EditText) a.findViewById(R.id.et_yinbi)).setText("100");
        // Receipts and 100 coins are still not enough to enable commit; it is enabled only once
        // bill 22 is picked as well.
        assertTrue(!a.findViewById(R.id.btn_commit).isEnabled());
        click(a, R.id.cb_piaojv);
        BaseQuickAdapter bills = (BaseQuickAdapter) ((RecyclerView) a.findViewById(R.id.rv_piaojv)).getAdapter();
        bills.getOnItemClickListener().onItemClick(bills, null, 0);
        assertTrue(a.findViewById(R.id.btn_commit).isEnabled());
        server.answer("settlement.proceedCash", OK + "}");
        click(a, R.id.btn_commit);
        assertTrue(AppRun.until(a::isFinishing));
        // 付款成功 means "payment succeeded".
        assertEquals("付款成功", ShadowToast.getTextOfLatestToast());
        assertEquals(secret, server.last("settlement.proceedCash").params.get("secretData"));
        String m = methods();
        // The regex also fixes the order of entries: receipt method 0 (3000, id 11), bill method 1
        // (2000, id 22), company account method 2 (1000, the companyAccountUsed), and coins method
        // 3 (100, the typed value).
        assertTrue(m, m.matches(".*\"method\":\"0\",\"useAmount\":\"3000\",\"relationId\":11.*\"method\":\"1\",\"useAmount\":\"2000\",\"relationId\":22.*"
                + "\"method\":\"2\",\"useAmount\":\"1000\".*\"method\":\"3\",\"useAmount\":\"100\".*"));
    }

    /** A pinned 任你花配送 (24) account fixes the project, shuts off bills and coins, a project chosen in SelectProjectActivity reloads its balance, and method 4 pays alone. */
    @Test
    public void cashierPaysWithRnhDelivery() throws Exception {
        // Flag 1 with pointAccountType 24 pins the delivery account to project 5, which the
        // getRNHProjects reply names 项目A with contractor 承包方.
        CollectionActivity a = cashier("{\"rnhSelectFlag\":1,\"pointAccountType\":24,\"pointProjectId\":5,\"rnhDeliveryBalance\":\"9,000\"}", 1);
        // the projects of both RNH types are asked for in parallel, in either order
        assertTrue(server.received().stream().anyMatch(r -> "settlement.getRNHProjects".equals(r.cmd()) && "24".equals(r.params.get("rnhAccountType"))));
        assertEquals("任你花配送 项目A 承包方 (可用9,000.00元，此次使用4,319.00元)", text(a, R.id.tv_account_type) + " " + text(a, R.id.tv_project_name)
                + " " + text(a, R.id.tv_contractor_name) + " " + text(a, R.id.tv_rennihua_info));
        // With the account pinned, the RNH checkbox is checked and the bill, coin and receipt
        // checkboxes stop taking clicks.
        assertTrue(((android.widget.CheckBox) a.findViewById(R.id.cb_rennihua)).isChecked() && !a.findViewById(R.id.cb_piaojv).isClickable()
                && !a.findViewById(R.id.cb_yinbi).isClickable() && !a.findViewById(R.id.cb_daozhangdan).isClickable());
        click(a, R.id.tv_project_name);
        // Follows the Intent started by the project row click into the project picker.
        SelectProjectActivity s = AppRun.follow(a, SelectProjectActivity.class).get();
        BaseQuickAdapter q = (BaseQuickAdapter) ((RecyclerView) s.findViewById(R.id.recyclerview)).getAdapter();
        // The two entries are projects 5 and 6 from the getRNHProjects reply.
        assertEquals(2, q.getData().size());
        server.answer("settlement.reloadRNHByProject", OK + ",\"data\":{\"rnhInfo\":{\"rnhDeliveryBalance\":\"8000\"}}}");
        // The request count is taken before the pick so the wait below needs a new request, not an
        // older one.
        int sent = server.received().size();
        // Index 1 is 项目B with projectId 6, which the next assertions look for in the reload
        // request and on the cashier.
        s.onItemClick(q, null, 1);
        assertTrue(AppRun.until(() -> server.received().size() > sent && text(a, R.id.tv_rennihua_info).startsWith("(可用8,000.00元")));
        assertEquals("6 项目B", server.last("settlement.reloadRNHByProject").params.get("projectId") + " " + text(a, R.id.tv_project_name));
        server.answer("settlement.proceedCash", OK + "}");
        click(a, R.id.btn_commit);
        assertTrue(AppRun.until(a::isFinishing));
        String m = methods();
        // The RNH entry must come first with the full 4319.00, carry accountType 24 and the newly
        // chosen project, and no company account entry may be sent.
        assertTrue(m, m.startsWith("[{\"method\":\"4\",\"useAmount\":\"4319.00\"") && m.contains("\"accountType\":24,\"relatedProject\":\"项目B\",\"relatedProjectId\":6") && !m.contains("\"method\":\"2\""));
    }

    /** Rules: 赊销 (23) adds both fees to the unit price, is capped at the credit, needs the extra fee, and the company account pays the rest. */
    @Test
    public void cashierRnhCreditSellRules() throws Exception {
        // rnhContractFee 20 is added to the unit price; with a typed fee of 5 the price becomes
        // 3,525, and 3,525 × 1.234 = 4,349.85, the amount checked below.
        CollectionActivity a = cashier("{\"rnhSelectFlag\":1,\"pointAccountType\":23,\"pointProjectId\":5,\"rnhContractFee\":\"20\",\"rnhCreditSellBalance\":\"9,000\"}", 1);
        // Credit sell shows the extra service fee row and turns the receipt checkbox off.
        assertTrue(a.findViewById(R.id.rl_increased_service_charge).isShown() && a.findViewById(R.id.cb_daozhangdan).isClickable() == false);
        click(a, R.id.btn_commit);
        // Commit with an empty extra fee is refused with the toast 请填写加价服务费, "please fill in the
        // extra service fee".
        assertEquals("请填写加价服务费", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_increased_service_charge)).setText("5");
        assertEquals("(可用9,000.00元，此次使用4,349.85元)", text(a, R.id.tv_rennihua_info));
        // A second cashier on the same server and login, this time with only 3,000 of credit:
        // 4,349.85 is capped at 3,000 and receipts become clickable again.
        a = cashier("{\"rnhSelectFlag\":1,\"pointAccountType\":23,\"pointProjectId\":5,\"rnhCreditSellBalance\":\"3000\"}", 1);
        ((EditText) a.findViewById(R.id.et_increased_service_charge)).setText("5");
        assertEquals("(可用3,000.00元，此次使用3,000.00元)", text(a, R.id.tv_rennihua_info));
        assertTrue(a.findViewById(R.id.cb_daozhangdan).isClickable());
        server.answer("settlement.proceedCash", OK + "}");
        click(a, R.id.btn_commit);
        // Copied into b because a is reassigned above, and a lambda may only capture an
        // effectively final local.
        CollectionActivity b = a;
        assertTrue(AppRun.until(b::isFinishing));
        String m = methods();
        // The company account pays 1000 beside RNH method 4 at the capped 3000, with accountType
        // 23.
        assertTrue(m, m.contains("{\"method\":\"2\",\"useAmount\":\"1000\"") && m.contains("\"method\":\"4\",\"useAmount\":\"3000\"") && m.contains("\"accountType\":23"));
    }

    /** Rules: 任你花 is refused for a self-pick-up order of a delivery-only member, and for a delivery balance below the amount. */
    @Test
    public void cashierRnhRefusals() throws Exception {
        // Flag 2 with shipType 0: a self-pick-up order, so RNH delivery is refused whatever the
        // balance and its checkbox takes no clicks.
        CollectionActivity a = cashier("{\"rnhSelectFlag\":2,\"rnhDeliveryBalance\":\"9000\"}", 0);
        assertEquals("(自提订单不支持使用任你花配送)", text(a, R.id.tv_rennihua_info));
        assertTrue(!a.findViewById(R.id.cb_rennihua).isClickable());
        // 1,200 is below the 4,319.00 order, so the available amount is shown unformatted with
        // "quota insufficient".
        a = cashier("{\"rnhSelectFlag\":2,\"rnhDeliveryBalance\":\"1,200\"}", 1);
        assertEquals("(可用1,200元，额度不足)", text(a, R.id.tv_rennihua_info));
        // A zero balance takes a different branch with its own message.
        a = cashier("{\"rnhSelectFlag\":2,\"rnhDeliveryBalance\":\"0\"}", 1);
        assertEquals("(当前额度不足)", text(a, R.id.tv_rennihua_info));
    }

    /**
     * Logs in and sets up the member data through AccountJobsTest.mine, with locking passed on as
     * the lock state. It builds ConfirmOrderActivity from a SettlementData parsed by Gson with an
     * empty cart, and returns once the order address request has been sent.
     */
    private ConfirmOrderActivity checkout(int locking) throws Exception {
        login("m1");
        AccountJobsTest.mine(server, "", locking);
        server.answer("user.orderAddress", OK + ",\"data\":{\"addressList\":[]}}");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra("adminName", "张三").putExtra("adminId", "a1")
                .putExtra("datas", new com.google.gson.Gson().fromJson("{\"data\":{\"sumQty\":\"3\",\"sumNumber\":5,\"sumAmt\":\"12000\",\"cartBigVoList\":[]}}",
                        com.milalin.banksteeltwo.entity.SettlementData.class));
        ConfirmOrderActivity c = Robolectric.buildActivity(ConfirmOrderActivity.class, in).setup().get();
        // The address list is requested while the screen starts; waiting for it keeps that request
        // from arriving during later request counts.
        assertTrue(AppRun.until(() -> server.last("user.orderAddress") != null));
        return c;
    }

    /** The RNH pay types ask GET /mall/trade/rnh/payment once; 授信 is taken for isRnh "true", 贤E屯 refused for isPs "false"; its project list comes from /rnh-project/type/3. */
    @Test
    public void checkoutRnhPayTypes() throws Exception {
        ConfirmOrderActivity c = checkout(0);
        server.answer("/mall/trade/rnh/payment", "{\"isRnh\":\"true\",\"isPs\":\"false\"}");
        // Taken before the first RNH click, so the count below shows how many requests both RNH
        // clicks made together.
        int sent = server.received().size();
        c.findViewById(R.id.rl_pay_type_rnh_sx).performClick();
        assertTrue(AppRun.until(() -> c.findViewById(R.id.csl_rnh_sx_project_name).getVisibility() == View.VISIBLE));
        assertTrue(server.last("/mall/trade/rnh/payment").path.endsWith("/mall/trade/rnh/payment"));
        AppRun.until(() -> true);
        click(c, R.id.rl_pay_type_rnh_px);
        // 贤E屯 is refused because isPs is "false", with the toast 未开通任你花会员或会员已锁定.
        assertEquals("未开通任你花会员或会员已锁定", ShadowToast.getTextOfLatestToast());
        // Exactly one request was sent across both clicks, so the second click reused the first
        // payment answer.
        assertEquals(sent + 1, server.received().size());
        // The refusal leaves the 授信 project row visible.
        assertTrue(c.findViewById(R.id.csl_rnh_sx_project_name).getVisibility() == View.VISIBLE);
        server.answer("/mall/trade/rnh-project/type/", "[{\"projectName\":\"P1\",\"projectId\":9}]");
        click(c, R.id.csl_rnh_sx_project_name);
        // The project click sends the next request, at index sent + 1, and its path must end in
        // type/3.
        assertTrue(AppRun.until(() -> server.received().size() == sent + 2));
        assertTrue(server.received().get(sent + 1).path.endsWith("/mall/trade/rnh-project/type/3"));
    }

    /** Rule: a locked member (buyer status 1 in the member list) is refused 授信 even when isRnh is "true". */
    @Test
    public void checkoutRnhRefusedWhenLocked() throws Exception {
        // locking 1 gives the member a buyer status of 1, which the checkout treats as locked.
        ConfirmOrderActivity c = checkout(1);
        server.answer("/mall/trade/rnh/payment", "{\"isRnh\":\"true\",\"isPs\":\"true\"}");
        c.findViewById(R.id.rl_pay_type_rnh_sx).performClick();
        assertTrue(AppRun.until(() -> "未开通任你花会员或会员已锁定".equals(ShadowToast.getTextOfLatestToast())));
        // The 授信 project row stays hidden after the refusal.
        assertTrue(c.findViewById(R.id.csl_rnh_sx_project_name).getVisibility() != View.VISIBLE);
    }

    /** The order address page's bundle (type 1, relation u1), with 上海 浦东新区 in the region picker's tables. */
    private static android.os.Bundle orderAddressBundle() {
        android.os.Bundle b = new android.os.Bundle();
        b.putInt("type", 1);
        b.putString("relationId", "u1");
        // Fills the region picker's province, city and district tables with one row each: 31 上海,
        // 3101 上海市, 310115 浦东新区. The edit test expects 310115 as the district code its save sends.
        com.milalin.banksteeltwo.dbgen.DaoSession db = com.milalin.banksteeltwo.dbmanager.CitySelectDaoManager.getDaoSession();
        db.getProvinceAreaDao().insert(new com.milalin.banksteeltwo.entity.dbentity.ProvinceArea(null, "31", "上海"));
        db.getCityAreaDao().insert(new com.milalin.banksteeltwo.entity.dbentity.CityArea(null, "3101", "上海市", "31"));
        db.getAreaDao().insert(new com.milalin.banksteeltwo.entity.dbentity.Area(null, "310115", "浦东新区", "3101", "31"));
        return b;
    }

    /** A new order address checks name and mobile, takes its region from the picker and POSTs V2 /cart/create_address.htm; the reply id comes back to the list. */
    @Test
    public void saveNewOrderAddress() throws Exception {
        login("m1");
        android.os.Bundle b = orderAddressBundle();
        Activity a = Robolectric.buildActivity(com.milalin.banksteeltwo.view.activity.TakeDeliveryAddressActivity.class, new Intent().putExtra("bundle", b)).setup().get();
        // A one-element array, so the anonymous subscriber can hand back the posted AddressBean
        // through a final local.
        Object[] got = new Object[1];
        org.simple.eventbus.EventBus.getDefault().register(new Object() {
            // Receives the AddressBean posted under the tag refreshTakeDeliveryAddress when a save
            // completes.
            @org.simple.eventbus.Subscriber(tag = "refreshTakeDeliveryAddress")
            private void on(com.milalin.banksteeltwo.entity.TakeDeliveryAddressData.DataBean.AddressBean bean) {
                got[0] = bean;
            }
        });
        ((EditText) a.findViewById(R.id.cet_name)).setText("Li");
        ((EditText) a.findViewById(R.id.cet_phone)).setText("138 1234 5678");
        click(a, R.id.tv_address);
        java.util.ArrayList<View> ok = new java.util.ArrayList<>();
        // Finds the region picker dialog's 确定 (confirm) button by its text and clicks it, so the
        // region the dialog opens on is taken.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        ((EditText) a.findViewById(R.id.cet_address)).setText("世纪大道1号");
        click(a, R.id.tv_save);
        // "Li" fails the name rule, 2 to 10 Chinese characters, so no request is sent and the
        // activity stays open.
        assertEquals("收货人姓名为2-10个中文字符", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.cet_name)).setText("李四");
        // The create reply is just the new id, 88, which comes back as addressId on the event bus.
        server.answer("create_address.htm", "88");
        int sent = server.received().size();
        click(a, R.id.tv_save);
        assertTrue(AppRun.until(a::isFinishing));
        ApiStandIn.Received r = server.received().get(sent);
        assertTrue(r.path.endsWith("/cart/create_address.htm"));
        // The phone typed with spaces is sent as 13812345678, with the spaces dropped.
        assertEquals("1 u1 李四 13812345678 世纪大道1号", r.params.get("type") + " " + r.params.get("relationId") + " " + r.params.get("contacts") + " " + r.params.get("contact") + " " + r.params.get("address"));
        // The district sent must be non-empty and must be the end of the text the picker wrote
        // into tv_address.
        assertTrue(r.params.get("district").length() > 0 && text(a, R.id.tv_address).endsWith(r.params.get("district")));
        assertEquals(88, ((com.milalin.banksteeltwo.entity.TakeDeliveryAddressData.DataBean.AddressBean) got[0]).getAddressId());
    }

    /** The geocoder's host is out of reach here: this stand-in answers a reverse geocode with a place in 上海 浦东新区. */
    @org.robolectric.annotation.Implements(com.amap.api.services.geocoder.GeocodeSearch.class)
    public static class Geocoder {
        /**
         * Set by setOnGeocodeSearchListener; getFromLocationAsyn uses it, so a listener must be
         * set before any reverse geocode.
         */
        private com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener listener;

        /**
         * An empty __constructor__ replaces the geocoder's real constructor, so building one with
         * a Context does no work.
         */
        @org.robolectric.annotation.Implementation
        protected void __constructor__(android.content.Context context) {
        }

        @org.robolectric.annotation.Implementation
        protected void setOnGeocodeSearchListener(com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener l) {
            listener = l;
        }

        /**
         * Forward geocodes get no answer at all.
         */
        @org.robolectric.annotation.Implementation
        protected void getFromLocationNameAsyn(com.amap.api.services.geocoder.GeocodeQuery query) {
        }

        /**
         * Each reverse geocode answers with the same place in 上海市浦东新区, whatever the query holds.
         */
        @org.robolectric.annotation.Implementation
        protected void getFromLocationAsyn(com.amap.api.services.geocoder.RegeocodeQuery query) {
            com.amap.api.services.geocoder.RegeocodeAddress r = new com.amap.api.services.geocoder.RegeocodeAddress();
            r.setProvince("上海市");
            r.setCity("上海市");
            r.setDistrict("浦东新区");
            r.setFormatAddress("上海市浦东新区陆家嘴街道世纪大道");
            // Posting to the main looper delivers the result after the call returns, on the looper
            // that AppRun.until lets run. The query is echoed in the result.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onRegeocodeSearched(new com.amap.api.services.geocoder.RegeocodeResult(query, r), 1000));
        }
    }

    /** Editing an address keeps its saved street address when the map's first reverse geocode answers; the save sends it with the geocoded region codes, and a later camera move fills the field again. */
    @Test
    @org.robolectric.annotation.Config(shadows = Geocoder.class, instrumentedPackages = "com.amap.api.services.geocoder")
    public void editOrderAddressKeepsSavedAddress() throws Exception {
        login("m1");
        android.os.Bundle b = orderAddressBundle();
        // The addressBean JSON makes this an edit of address 5 with the saved street address
        // 世纪大道1号.
        b.putString("addressBean", "{\"addressId\":5,\"contacts\":\"李四\",\"contact\":\"13812345678\",\"province\":\"上海\",\"city\":\"上海市\",\"district\":\"浦东新区\",\"address\":\"世纪大道1号\"}");
        com.milalin.banksteeltwo.view.activity.TakeDeliveryAddressActivity a = Robolectric.buildActivity(com.milalin.banksteeltwo.view.activity.TakeDeliveryAddressActivity.class, new Intent().putExtra("bundle", b)).setup().get();
        // The map does not run here, so the camera listener's reverse geocode after the geocode moved the camera is called directly.
        a.getLatLonAddress(31.23, 121.5);
        AppRun.until(() -> true);
        assertEquals("世纪大道1号", text(a, R.id.cet_address));
        server.answer("update_address.htm", "5");
        int sent = server.received().size();
        click(a, R.id.tv_save);
        assertTrue(AppRun.until(a::isFinishing));
        ApiStandIn.Received r = server.received().get(sent);
        // The save uses the update command with id 5, the kept street address, and 310115. That is
        // the code orderAddressBundle inserted for the geocoded district 浦东新区.
        assertEquals("/cart/update_address.htm 5 世纪大道1号 310115", r.params.get("cmd") + " " + r.params.get("id") + " " + r.params.get("address") + " " + r.params.get("districtCode"));
        // After the first answer, later reverse geocodes overwrite the field with the formatted
        // address.
        a.getLatLonAddress(31.24, 121.5);
        AppRun.until(() -> true);
        assertEquals("上海市浦东新区陆家嘴街道世纪大道", text(a, R.id.cet_address));
    }
}
