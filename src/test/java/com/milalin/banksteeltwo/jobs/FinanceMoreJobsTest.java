/*
 * Robolectric tests cover the supply-chain overview and its product pages, the BNC and SNY
 * application forms, the WNZ buyer and seller pages, the RNH delivery and approval screens, the
 * legacy system message list and the points web page, all against the server from
 * AppRun.startServer. Fragments are tested inside a bare FragmentActivity through host, found by
 * type with page, and web-backed pages are checked through the url argument of their
 * PublicWebFragment child. Form tests use click, type, pickFirstOwnership and submitted.
 * AppRun.until(() -> true) serves as a settle step that lets queued work run before the next
 * check.
 */
package com.milalin.banksteeltwo.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.view.activity.PatternBNCActivity;
import com.milalin.banksteeltwo.view.activity.PatternSNYActivity;
import com.milalin.banksteeltwo.view.activity.SupplyChainActivity;
import com.milalin.banksteeltwo.view.activity.MyScoreActivity;
import com.milalin.banksteeltwo.view.activity.PatternRNHApproveActivity;
import com.milalin.banksteeltwo.view.activity.PatternRNHRegisterActivity;
import com.milalin.banksteeltwo.entity.RNHStepData;
import com.milalin.banksteeltwo.view.activity.PublicWebActivity;
import com.milalin.banksteeltwo.view.activity.ScoreMallWebActivity;
import com.milalin.banksteeltwo.entity.PatternWNZMemberData;
import com.milalin.banksteeltwo.view.fragments.MsgXitongFragment;
import com.milalin.banksteeltwo.view.fragments.PatternWNZBuyersFragment;
import com.milalin.banksteeltwo.view.fragments.PatternWNZSellersFragment;
import com.milalin.banksteeltwo.view.fragments.RenNiHuaDeliveryFragment;
import com.milalin.banksteeltwo.view.fragments.SuiNiYaFragment;
import com.google.gson.Gson;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.widget.ListAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import com.milalin.banksteeltwo.view.fragments.BangNiCaiFragment;
import com.milalin.banksteeltwo.view.fragments.PublicWebFragment;
import com.milalin.banksteeltwo.view.fragments.RenNiHuaSalesFragment;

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

import static com.milalin.banksteeltwo.jobs.PointsJobsTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Finance jobs 73, 75, 77, 78, 81-84: points web pages, legacy messages, supply-chain pages and applications. */
@RunWith(RobolectricTestRunner.class)
public class FinanceMoreJobsTest {

    /**
     * Created fresh in setUp and stopped in tearDown. Replies are registered per test, just before
     * the request that needs them.
     */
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
     * Returns the first fragment of the given type in the manager, or null if there is none.
     * Callers chain calls on the result, so a missing page fails the test with a
     * NullPointerException.
     */
    private static <T extends Fragment> T page(android.support.v4.app.FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /**
     * Reads the url argument of the PublicWebFragment added inside host. This only works once that
     * child fragment exists, which is why callers settle first.
     */
    private static String webUrl(Fragment host) {
        return page(host.getChildFragmentManager(), PublicWebFragment.class).getArguments().getString("url");
    }

    /** The overview asks which products are open; open RNH shows its statistics, BNC under audit its audit page. */
    @Test
    public void supplyChainShowsOpenStatsAndAuditPage() throws Exception {
        // RNH is open and frozen, while BNC is not open but is under audit. The RNH statistics
        // give a total of 500 and a usable amount of 300.
        server.answer("statistic.jinrong.info", ok("statistic.jinrong.info", "{\"rnhIsOpen\":true,\"rnhIsFrozen\":true,\"bncIsOpen\":false,\"bncIsAuditing\":true}"));
        server.answer("statistic.rnh.info", ok("statistic.rnh.info", "{\"usedAmount\":\"200\",\"totalAmount\":\"500\",\"usableAmount\":\"300\"}"));
        Bundle b = new Bundle();
        // The "type" string inside the "bundle" extra sets the title and selects page index 1.
        b.putString("type", "帮你采");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), SupplyChainActivity.class).putExtra("bundle", b);
        SupplyChainActivity act = Robolectric.buildActivity(SupplyChainActivity.class, in).setup().get();
        ViewPager vp = act.findViewById(R.id.vp_content);
        assertTrue(AppRun.until(() -> vp.getAdapter() != null && vp.getCurrentItem() == 1));
        assertEquals("帮你采", ((TextView) act.findViewById(R.id.tv_center_title)).getText().toString());
        RenNiHuaSalesFragment rnh = page(act.getSupportFragmentManager(), RenNiHuaSalesFragment.class);
        TextView total = rnh.getView().findViewById(R.id.tv_total_money);
        // totalAmount "500" shows as "共500", while usableAmount "300" is shown unchanged.
        assertTrue(AppRun.until(() -> "共500".equals(total.getText().toString())));
        assertEquals("300", ((TextView) rnh.getView().findViewById(R.id.tv_residual_principal)).getText().toString());
        // The locking label shows because rnhIsFrozen is true.
        assertEquals(View.VISIBLE, rnh.getView().findViewById(R.id.tv_locking).getVisibility());
        assertEquals("任你花(赊销)", rnh.getArguments().getString("title"));
        BangNiCaiFragment bnc = page(act.getSupportFragmentManager(), BangNiCaiFragment.class);
        // Settles so the BNC page can add its web child before webUrl reads it.
        AppRun.until(() -> true);
        // A BNC under audit shows the audit page "/bnc/?type=2".
        assertTrue(webUrl(bnc).endsWith("/bnc/?type=2"));
    }

    /** Rule: BNC open shows its statistics; a failed statistics reply shows the reload view, which asks again. */
    @Test
    public void bncStatsAndReload() throws Exception {
        // Only bncIsOpen is given and no "type" extra is passed. No reply is registered for
        // statistic.agent.info yet, and the test expects the error view.
        server.answer("statistic.jinrong.info", ok("statistic.jinrong.info", "{\"bncIsOpen\":true}"));
        SupplyChainActivity act = Robolectric.buildActivity(SupplyChainActivity.class).setup().get();
        ViewPager vp = act.findViewById(R.id.vp_content);
        assertTrue(AppRun.until(() -> vp.getAdapter() != null && page(act.getSupportFragmentManager(), BangNiCaiFragment.class) != null));
        BangNiCaiFragment bnc = page(act.getSupportFragmentManager(), BangNiCaiFragment.class);
        RenNiHuaSalesFragment rnh = page(act.getSupportFragmentManager(), RenNiHuaSalesFragment.class);
        AppRun.until(() -> true);
        // RNH is not open here, so its page is the web intro "/sx/?type=1".
        assertTrue(webUrl(rnh).endsWith("/sx/?type=1"));
        View error = bnc.getView().findViewById(R.id.ll_error);
        assertTrue(AppRun.until(() -> error.getVisibility() == View.VISIBLE));
        // The reply is registered before reload, so the second request succeeds.
        server.answer("statistic.agent.info", ok("statistic.agent.info", "{\"needPayAmount\":\"70\",\"avaliableAmount\":\"900\"}"));
        bnc.getView().findViewById(R.id.tv_reload).performClick();
        TextView usable = bnc.getView().findViewById(R.id.tv_avaliableAmount);
        assertTrue(AppRun.until(() -> "900".equals(usable.getText().toString())));
        // A successful reload hides the error view again.
        assertEquals(View.GONE, error.getVisibility());
    }

    /**
     * Every click is followed by a settle step, so toasts and dialogs are ready for the next
     * check.
     */
    private static void click(Activity act, int id) throws Exception {
        act.findViewById(id).performClick();
        AppRun.until(() -> true);
    }

    /**
     * Confirms the wheel without scrolling, which picks the first item; in the BNC test that item
     * shows as "国有" and is sent as ownership "1".
     */
    private static void pickFirstOwnership(Activity act) throws Exception {
        click(act, R.id.rl_choose_type);
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.wheel_enter) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.wheel_enter).performClick();
        AppRun.until(() -> true);
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    /**
     * Records the request count first, then waits for a new request and a showing dialog with
     * confirm_btn, then checks that the last request for cmd is present.
     */
    private void submitted(Activity act, String cmd) throws Exception {
        int before = server.received().size();
        click(act, R.id.btn_commit);
        assertTrue(AppRun.until(() -> server.received().size() > before && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn) != null));
        assertEquals(cmd, server.last(cmd).cmd());
    }

    /** The BNC form checks its fields in order, then sends the application and shows "提交成功". */
    @Test
    public void bncApplicationSubmits() throws Exception {
        // Both names arrive as intent extras; the member name is shown on tv_member_name.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PatternBNCActivity.class).putExtra("memberName", "钢贸公司").putExtra("name", "张三");
        PatternBNCActivity act = Robolectric.buildActivity(PatternBNCActivity.class, in).setup().get();
        assertEquals("钢贸公司", ((TextView) act.findViewById(R.id.tv_member_name)).getText().toString());
        // Submitting an empty form reports the ownership first, which shows the order in which the
        // fields are checked.
        click(act, R.id.btn_commit);
        assertEquals("企业所有制不能为空", ShadowToast.getTextOfLatestToast());
        pickFirstOwnership(act);
        assertEquals("国有", ((TextView) act.findViewById(R.id.tv_ownership)).getText().toString());
        // Only steel is filled, so the next missing field reported is the variety.
        type(act, R.id.et_steel, "沙钢");
        click(act, R.id.btn_commit);
        assertEquals("订货品种不能为空", ShadowToast.getTextOfLatestToast());
        type(act, R.id.et_variety, "螺纹");
        type(act, R.id.et_order_amount, "100");
        type(act, R.id.et_apply_value, "50");
        // iv_check toggles: the first tap disables commit and the second tap enables it again.
        click(act, R.id.iv_check);
        assertTrue(!act.findViewById(R.id.btn_commit).isEnabled());
        click(act, R.id.iv_check);
        // The reply must be registered before submitting, or submitted would wait for a dialog
        // that never shows.
        server.answer("rongzi.AgentApply", ok("rongzi.AgentApply", "{}"));
        submitted(act, "rongzi.AgentApply");
        java.util.Map<String, String> p = server.last("rongzi.AgentApply").params;
        // Joined params: ownership "1" from the first wheel item, steel, varieties, agentQuantity
        // from the order amount, fileagentApplyValue from the apply value, and userId "u1" from
        // preferences.
        assertEquals("1|沙钢|螺纹|100|50|u1", p.get("ownership") + "|" + p.get("steel") + "|" + p.get("varieties") + "|" + p.get("agentQuantity") + "|" + p.get("fileagentApplyValue") + "|" + p.get("userId"));
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirming the success dialog finishes the form.
        d.findViewById(R.id.confirm_btn).performClick();
        assertTrue(act.isFinishing());
    }

    /** The SNY form needs the redeeming company only when one is named, then sends the pledge application. */
    @Test
    public void snyApplicationSubmits() throws Exception {
        PatternSNYActivity act = Robolectric.buildActivity(PatternSNYActivity.class).setup().get();
        pickFirstOwnership(act);
        type(act, R.id.et_variety, "热卷");
        type(act, R.id.et_apply_value, "80");
        // While the redeem row is shown, a redeeming company is required.
        click(act, R.id.btn_commit);
        assertEquals("赎货公司不能为空", ShadowToast.getTextOfLatestToast());
        // iv_false hides rl_redeem, lifting that requirement; the request then sends isAppoint
        // "0".
        click(act, R.id.iv_false);
        assertEquals(View.GONE, act.findViewById(R.id.rl_redeem).getVisibility());
        server.answer("rongzi.pledgeApply", ok("rongzi.pledgeApply", "{}"));
        submitted(act, "rongzi.pledgeApply");
        java.util.Map<String, String> p = server.last("rongzi.pledgeApply").params;
        assertEquals("热卷|1|0|80", p.get("pledgeBreed") + "|" + p.get("ownership") + "|" + p.get("isAppoint") + "|" + p.get("applyAmount"));
    }

    /**
     * commitNow adds the fragment synchronously so its view exists, and the settle step lets its
     * first requests run.
     */
    private static <T extends Fragment> T host(T fragment) throws Exception {
        FragmentActivity act = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        act.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppRun.until(() -> true);
        return fragment;
    }

    /**
     * Needs the fragment's view, so it is only used after host.
     */
    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** The pledge page of a redeem-only member asks statistic.redeem.info and shows its amounts; none open shows the intro. */
    @Test
    public void snyPageShowsRedeemStats() throws Exception {
        server.answer("statistic.redeem.info", ok("statistic.redeem.info", "{\"avaliableAmount\":\"321\",\"invoiceAmount\":\"12\"}"));
        // With only the last flag true, the page asks statistic.redeem.info. The second instance
        // below, with only the first flag true, yields the "/sny/?type=2" web page.
        SuiNiYaFragment f = host(SuiNiYaFragment.getInstance("随你押-赎回方", false, false, false, true));
        assertTrue(AppRun.until(() -> "321".equals(text(f, R.id.tv_receiveGoodsAmount))));
        assertEquals("可用金额(元)", text(f, R.id.tv_title));
        assertTrue(webUrl(host(SuiNiYaFragment.getInstance("随你押", true, false, false, false))).endsWith("/sny/?type=2"));
    }

    /**
     * number varies per test. Two shops, s1 and s2, let the seller test tick one and check that
     * only that shop is sent.
     */
    private static PatternWNZMemberData.DataBean member(String number) {
        return new Gson().fromJson("{\"number\":\"" + number + "\",\"buyRemind\":\"买家须知\",\"sellRemind\":\"卖家须知\",\"shop\":[{\"shopId\":\"s1\",\"shopName\":\"一号店\"},{\"shopId\":\"s2\",\"shopName\":\"二号店\"}]}", PatternWNZMemberData.DataBean.class);
    }

    /** A buyer applies for WNZ, a seller applies with the ticked shops only; a refusal shows its reason. */
    @Test
    public void wnzAppliesForBuyerAndTickedShops() throws Exception {
        // isSuccess "0" with a remind text makes the buyer page toast "资质不足".
        server.answer("rongzi.applyWNZ", ok("rongzi.applyWNZ", "{\"isSuccess\":\"0\",\"remind\":\"资质不足\"}"));
        PatternWNZBuyersFragment buyer = host(PatternWNZBuyersFragment.newInstance(member("1")));
        // number "1" labels the button "确定开通"; number "3" labels it "已开通".
        assertEquals("确定开通", text(buyer, R.id.btn_pattern_wnz_buyers_submit));
        buyer.getView().findViewById(R.id.btn_pattern_wnz_buyers_submit).performClick();
        assertTrue(AppRun.until(() -> "资质不足".equals(ShadowToast.getTextOfLatestToast())));
        // A buyer application is sent with type "1".
        assertEquals("1", server.last("rongzi.applyWNZ").params.get("type"));
        assertEquals("已开通", text(host(PatternWNZBuyersFragment.newInstance(member("3"))), R.id.btn_pattern_wnz_buyers_submit));
        PatternWNZSellersFragment seller = host(PatternWNZSellersFragment.newInstance(member("2")));
        assertEquals("卖家须知", text(seller, R.id.tv_pattern_wnz_sellers_tips));
        ViewGroup shops = seller.getView().findViewById(R.id.ll_pattern_wnz_sellers_store_detail);
        assertEquals(2, shops.getChildCount());
        // The submit button is not clickable until a shop is ticked.
        assertTrue(!seller.getView().findViewById(R.id.btn_pattern_wnz_sellers_submit).isClickable());
        // Ticking only the second shop means shopId "s2" and shopName "二号店" are sent with type
        // "2".
        shops.getChildAt(1).findViewById(R.id.cb_wnz_sellers).performClick();
        AppRun.until(() -> true);
        int before = server.received().size();
        seller.getView().findViewById(R.id.btn_pattern_wnz_sellers_submit).performClick();
        assertTrue(AppRun.until(() -> server.received().size() > before));
        java.util.Map<String, String> p = server.last("rongzi.applyWNZ").params;
        assertEquals("2|s2|二号店", p.get("type") + "|" + p.get("shopId") + "|" + p.get("shopName"));
    }

    /** The delivery page asks the statistics of the first open agent's system type and shows them. */
    @Test
    public void rnhDeliveryShowsFirstOpenAgent() throws Exception {
        // The member id is read from preferences and sent as memberId.
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "com.milalin.banksteeltwo.usermemberId", "m9");
        server.answer("statistic.wng.info", ok("statistic.wng.info", "{\"canExtractProfit\":\"66\",\"totalAmount\":\"1000\"}"));
        // The first agent is closed and the second is open, so sysType "2" is requested and the
        // title becomes "乙".
        RenNiHuaDeliveryFragment f = host(RenNiHuaDeliveryFragment.getInstance("配送", "[{\"sysType\":1,\"name\":\"甲\",\"isOpen\":false},{\"sysType\":2,\"name\":\"乙\",\"isOpen\":true}]"));
        assertTrue(AppRun.until(() -> "66".equals(text(f, R.id.tv_canExtractProfit))));
        assertEquals("2", server.last("statistic.wng.info").params.get("sysType"));
        assertEquals("m9", server.last("statistic.wng.info").params.get("memberId"));
        assertEquals("乙", f.getPageTitle());
    }

    /**
     * The list wraps its rows with a header and footer adapter, so counts are taken from the
     * wrapped adapter and cover data rows only.
     */
    private static ListAdapter rows(ListView lv) {
        return ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
    }

    /** Legacy system messages list; opening an unread one marks it read, ticked ones are deleted through the AO path. */
    @Test
    public void legacyMessagesMarkReadAndDelete() throws Exception {
        // Two rows: m1 unread and m2 read.
        server.answer("sys.pageHistoryMessage", ok("sys.pageHistoryMessage", "{\"page\":\"1\",\"pagenum\":\"1\",\"datas\":[{\"id\":\"m1\",\"type\":\"2\",\"isRead\":\"0\",\"content\":\"甲\",\"clickType\":\"0\"},{\"id\":\"m2\",\"type\":\"2\",\"isRead\":\"1\",\"content\":\"乙\",\"clickType\":\"0\"}]}"));
        MsgXitongFragment f = host(new MsgXitongFragment());
        ListView lv = f.getView().findViewById(R.id.xlistview);
        assertTrue(AppRun.until(() -> rows(lv).getCount() == 2));
        // The list is requested with type "0".
        assertEquals("0", server.last("sys.pageHistoryMessage").params.get("type"));
        // The reply lists successIds "m1," with a trailing comma, while the request sends ids "m1"
        // without one.
        server.answer("sys.modifyMessage", ok("sys.modifyMessage", "{\"successIds\":\"m1,\"}"));
        // getView builds row 0 and clicking it opens m1, which sends sys.modifyMessage and marks
        // the row read.
        rows(lv).getView(0, null, lv).performClick();
        assertTrue(AppRun.until(() -> "1".equals(f.getDatas().get(0).getIsRead())));
        assertEquals("m1", server.last("sys.modifyMessage").params.get("ids"));
        f.getView().findViewById(R.id.tv_delete).performClick();
        // Delete with nothing ticked shows this toast and sends nothing.
        assertEquals("选择不能为空!", ShadowToast.getTextOfLatestToast());
        // This event switches the fragment into edit mode, so the tick icons respond.
        org.simple.eventbus.EventBus.getDefault().post(true, "msgxitongfragment_edit");
        rows(lv).getView(1, null, lv).findViewById(R.id.iv_item_ischeck).performClick();
        AppRun.until(() -> true);
        f.getView().findViewById(R.id.tv_delete).performClick();
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn) != null));
        // This reply's data is a bare JSON string, not an object.
        server.answer("sys.deleteMessage", ok("sys.deleteMessage", "\"m2,\""));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // After deletion only m1 remains.
        assertTrue(AppRun.until(() -> rows(lv).getCount() == 1));
        assertEquals("m2", server.last("sys.deleteMessage").params.get("ids"));
    }

    /** The points web page loads its URL (made absolute) and routes the app schemes it is handed. */
    @Test
    public void scoreMallWebLoadsUrlAndRoutesSchemes() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ScoreMallWebActivity.class).putExtra("url", " 127.0.0.1:9/mall.htm");
        org.robolectric.android.controller.ActivityController<ScoreMallWebActivity> c = Robolectric.buildActivity(ScoreMallWebActivity.class, in).setup();
        ScoreMallWebActivity act = c.get();
        AppRun.until(() -> true);
        assertEquals("http://127.0.0.1:9/mall.htm", page(act.getSupportFragmentManager(), PublicWebFragment.class).getArguments().getString("url"));
        assertEquals("积分商城", ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
        // The link scheme carries an encoded url, which is decoded and opened in PublicWebActivity
        // with isShare true.
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("banksteelassistant://link?url=http%3A%2F%2F127.0.0.1%3A9%2Fa.htm&title=T&link=L&content=C")));
        Intent web = org.robolectric.Shadows.shadowOf(act).getNextStartedActivity();
        assertEquals(PublicWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/a.htm", web.getStringExtra("url"));
        assertTrue(web.getBooleanExtra("isShare", false));
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("banksteelassistant://mall/mycredit")));
        // The mycredit scheme starts MyScoreActivity, which follow then builds.
        AppRun.follow(act, MyScoreActivity.class);
    }

    /**
     * Step data is parsed with Gson and passed as the "RNHStepData" extra, so this screen is built
     * without a server request.
     */
    private static PatternRNHApproveActivity approve(String status) {
        RNHStepData step = new Gson().fromJson("{\"cmd\":\"rongzi.getRNHStep\",\"data\":{\"applyStatus\":\"" + status + "\",\"description\":\"审核未通过\",\"note\":\"执照模糊\",\"stepList\":[{\"createdTime\":\"2024-01-01\",\"applyStepInfo\":\"3\"}]}}", RNHStepData.class);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PatternRNHApproveActivity.class).putExtra("RNHStepData", step);
        return Robolectric.buildActivity(PatternRNHApproveActivity.class, in).setup().get();
    }

    /** A refused RNH application shows the reason and leads to editing; a closed one is resubmitted. */
    @Test
    public void rnhApprovalStepsLeadOn() throws Exception {
        // Status "3" shows the note as the reason and one progress row. Modify opens the register
        // screen with pageStatus 2.
        PatternRNHApproveActivity refused = approve("3");
        assertEquals("执照模糊", ((TextView) refused.findViewById(R.id.tv_tipsReason)).getText().toString());
        assertEquals(1, ((ViewGroup) refused.findViewById(R.id.ll_progressList)).getChildCount());
        refused.findViewById(R.id.btn_modifyData).performClick();
        Intent edit = org.robolectric.Shadows.shadowOf(refused).getNextStartedActivity();
        assertEquals(PatternRNHRegisterActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(2, edit.getIntExtra("pageStatus", 0));
        // Status "6" turns the button into resubmit; tapping it sends rongzi.reSaveRNHApply, shows
        // a success toast and finishes the screen.
        PatternRNHApproveActivity closed = approve("6");
        assertEquals("重新提交申请", ((TextView) closed.findViewById(R.id.btn_modifyData)).getText().toString());
        server.answer("rongzi.reSaveRNHApply", ok("rongzi.reSaveRNHApply", "{}"));
        // Settles before the click.
        AppRun.until(() -> true);
        closed.findViewById(R.id.btn_modifyData).performClick();
        assertTrue(AppRun.until(closed::isFinishing));
        assertEquals("重新提交申请成功", ShadowToast.getTextOfLatestToast());
    }

    /** With no agent at all, the delivery page shows the sample company's web page. */
    @Test
    public void rnhDeliveryWithNoAgentShowsWebPage() throws Exception {
        // With an empty agent list, the title is "示例企业" and the web view shows a "/ps/?type="
        // page.
        RenNiHuaDeliveryFragment f = host(RenNiHuaDeliveryFragment.getInstance("配送", "[]"));
        assertEquals("示例企业", f.getPageTitle());
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.fl_webView).getVisibility());
        assertTrue(webUrl(f).contains("/ps/?type="));
    }
}
