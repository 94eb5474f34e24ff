/*
 * Robolectric tests drive the invoice screens against an ApiStandIn server that is started before
 * each test, stopped after it, and given a canned JSON reply per command. Each test builds a
 * screen, waits with AppRun.until for a reply to show, acts on its views, then checks the params
 * the server received, the next started activity or the latest toast. The tests cover the invoice
 * form and its refusals, the my-invoices list, detail and search, the master-user link guard, the
 * progress and cancel screens, billing qualifications and route detail. The shared APPLY reply and
 * the applyBill helper give two tests the same loaded form.
 */
package com.milalin.banksteeltwo.jobs;

import android.content.Intent;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.milalin.banksteeltwo.util.UrlSchemeUtil;
import com.milalin.banksteeltwo.view.activity.CancelKaiPiaoActivity;
import com.milalin.banksteeltwo.view.activity.FapiaoJinduActivity;
import com.milalin.banksteeltwo.view.activity.InvoiceInfoActivity;
import com.milalin.banksteeltwo.view.activity.InvoiceQualificationActivity;
import com.milalin.banksteeltwo.view.activity.MyInvoiceActivity;
import com.milalin.banksteeltwo.view.activity.MyInvoiceDetailActivity;
import com.milalin.banksteeltwo.view.activity.MyInvoiceSearchActivity;
import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.view.activity.ApplyBillActivity;
import com.milalin.banksteeltwo.view.activity.OrderSuccessActivity;
import com.milalin.banksteeltwo.view.activity.RouteDetailActivity;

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

/** Invoices. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {
    /**
     * Canned deal.invoiceApply reply with two mail addresses, of which only the second (id m2) has
     * isDefault "1", one goods line, and apply info naming the member company, so the form has a
     * default address to preselect and one goods row to draw.
     */
    static final String APPLY = "{\"status\":\"true\",\"validateCode\":\"1\",\"data\":{\"relNumber\":2,\"relQty\":\"3.5\",\"relAmount\":\"100\","
            + "\"invoiceMailList\":[{\"receiver\":\"王五\",\"receivePhone\":\"13900001111\",\"receiveAddress\":\"甲路1号\",\"isDefault\":\"0\",\"invoiceMailId\":\"m1\"},"
            + "{\"receiver\":\"赵六\",\"receivePhone\":\"13900002222\",\"receiveAddress\":\"乙路2号\",\"isDefault\":\"1\",\"invoiceMailId\":\"m2\"}],"
            + "\"invoiceItemList\":[{\"breedName\":\"螺纹钢\",\"number\":2,\"qty\":\"3.5\",\"price\":\"4000\",\"amount\":\"14000\"}],"
            + "\"invoiceApplyInfo\":{\"amount\":\"14000\",\"memberName\":\"甲公司\",\"invoiceFlag\":\"1\",\"payCoin\":\"0\"}}}";
    /**
     * Replaced in every setUp and stopped in tearDown, so no canned reply carries over from one
     * test to the next.
     */
    private ApiStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        // A stored user id is in place before any screen starts, so every test in this class runs
        // with it.
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "com.milalin.banksteeltwo.userid", "u1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the invoice form for order o9 with from "detail" and returns it only once the name
     * field shows the receiver of the isDefault "1" entry, which proves the reply was parsed and
     * the default address chosen. The reply is registered before the activity is built, so the
     * screen's first request already finds it.
     */
    private ApplyBillActivity applyBill() throws Exception {
        server.answer("deal.invoiceApply", APPLY);
        ApplyBillActivity a = Robolectric.buildActivity(ApplyBillActivity.class,
                new Intent().putExtra("orderID", "o9").putExtra("from", "detail")).setup().get();
        assertTrue(AppRun.until(() -> ((TextView) a.findViewById(R.id.apply_bill_tvName)).getText().toString().equals("赵六")));
        return a;
    }

    /** The invoice form loads the order, picks the default address and submits note, address and name style. */
    @Test
    public void applyForInvoiceSubmitsAndOpensSuccess() throws Exception {
        ApplyBillActivity a = applyBill();
        // The screen receives the order as the extra "orderID" and sends it under the param name
        // "orderId".
        assertEquals("o9", server.last("deal.invoiceApply").params.get("orderId"));
        assertTrue(((TextView) a.findViewById(R.id.apply_bill_tvBillInformation)).getText().toString().contains("甲公司"));
        // ll_container gets one row per invoiceItemList entry, so the single goods line in APPLY
        // gives 1.
        assertEquals("1", String.valueOf(((android.view.ViewGroup) a.findViewById(R.id.ll_container)).getChildCount()));
        ((TextView) a.findViewById(R.id.apply_bill_etExplain)).setText("月底前");
        // Registered after the form has loaded and before the submit, so only the click's request
        // gets this reply.
        server.answer("deal.orderKaiPiao", "{\"status\":\"true\",\"validateCode\":\"1\",\"data\":{}}");
        a.findViewById(R.id.apply_bill_btnSubmit).performClick();
        // Success finishes the form, and the params are read only after that, so the submit
        // request has surely arrived.
        assertTrue(AppRun.until(() -> a.isFinishing()));
        ApiStandIn.Received r = server.last("deal.orderKaiPiao");
        assertEquals("月底前", r.params.get("applyNote"));
        // m2 is the invoiceMailId of the default address that applyBill saw preselected, even
        // though the address was never touched.
        assertEquals("m2", r.params.get("mailInfoId"));
        assertEquals("1", r.params.get("type"));
        assertEquals("o9", r.params.get("orderId"));
        // The success screen receives the "from" value the form was opened with, here "detail".
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("detail", next.getStringExtra("from"));
    }

    /** A refusal without qualification (errorCode 1) keeps the form with a dialog; other refusals toast the error. */
    @Test
    public void invoiceRefusalsStayOnForm() throws Exception {
        ApplyBillActivity a = applyBill();
        // With errorCode 2, the server's error text becomes the toast.
        server.answer("deal.orderKaiPiao", "{\"status\":\"false\",\"validateCode\":\"1\",\"error\":\"订单未完结\",\"data\":{\"errorCode\":2}}");
        a.findViewById(R.id.apply_bill_btnSubmit).performClick();
        assertTrue(AppRun.until(() -> "订单未完结".equals(ShadowToast.getTextOfLatestToast())));
        // With errorCode 1, the form shows a dialog instead; the reply's error text "x" is never
        // checked.
        server.answer("deal.orderKaiPiao", "{\"status\":\"false\",\"validateCode\":\"1\",\"error\":\"x\",\"data\":{\"errorCode\":1}}");
        a.findViewById(R.id.apply_bill_btnSubmit).performClick();
        assertTrue(AppRun.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        // Neither refusal closes the form, so the user can submit again from the same state.
        assertTrue(!a.isFinishing());
    }

    /**
     * OK is the shared reply prefix without its closing brace: each reply below appends its own
     * data and then "}".
     */
    private static final String OK = "{\"status\":\"true\",\"validateCode\":\"1\"";
    /**
     * One row with ismail "0" and id inv7, and pageCount 1, so the list has a single page.
     */
    private static final String LIST = OK + ",\"data\":{\"pageCount\":1,\"myInvoiceList\":[{\"invoiceNum\":\"NO77\",\"invoiceTime\":\"2024-01-02\",\"amount\":\"50\",\"ismail\":\"0\",\"id\":\"inv7\"}]}}";

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** My invoices lists the unmailed tab, a row opens the detail loaded by its id. */
    @Test
    public void myInvoicesListAndDetail() throws Exception {
        // Both replies are registered before the list starts, so the later row tap finds its
        // detail reply waiting.
        server.answer("deal.myInvoice", LIST);
        server.answer("deal.myInvoiceDetail", OK + ",\"data\":{\"invoiceNum\":\"NO77\",\"amountTotal\":\"50\",\"weightTotal\":\"1\",\"routeInfoList\":[],\"myInvoiceItemSumList\":[]}}");
        MyInvoiceActivity a = Robolectric.buildActivity(MyInvoiceActivity.class).setup().get();
        // The first list request is for the unmailed tab, recognised by isMail "0" among all the
        // received requests.
        assertTrue(AppRun.until(() -> server.received().stream().anyMatch(r -> "0".equals(r.params.get("isMail")))));
        ListView list = a.findViewById(R.id.xlv_invoice);
        // When a ListView has header views, getAdapter() returns a wrapper whose count includes
        // them, so a count above 1 means a data row has arrived after the header.
        assertTrue(AppRun.until(() -> list.getAdapter().getCount() > 1));
        // Position getHeaderViewsCount() is the first data row; its view is built and clicked
        // directly rather than through the list.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
        MyInvoiceDetailActivity d = AppRun.follow(a, MyInvoiceDetailActivity.class).get();
        assertTrue(AppRun.until(() -> text(d, R.id.tv_invoiceNum).contains("NO77")));
        // The row's id inv7 is sent as invoiceId in the detail request.
        assertEquals("inv7", server.last("deal.myInvoiceDetail").params.get("invoiceId"));
        // iv_right on the list screen opens the search screen.
        a.findViewById(R.id.iv_right).performClick();
        MyInvoiceSearchActivity s = AppRun.follow(a, MyInvoiceSearchActivity.class).get();
        // Searching with neither an invoice number nor a date only toasts the prompt.
        s.findViewById(R.id.tv_search_invoice).performClick();
        assertEquals("请输入发票号或选择开票日期", ShadowToast.getTextOfLatestToast());
        ((TextView) s.findViewById(R.id.et_search_invoice_num)).setText(" NO77 ");
        // The number was typed with spaces around it, and the request must carry it trimmed as
        // "NO77".
        s.findViewById(R.id.tv_search_invoice).performClick();
        // The result list becoming visible is the sign that the search ran; the request is read
        // only after that.
        assertTrue(AppRun.until(() -> s.findViewById(R.id.xlv_invoice_search).getVisibility() == View.VISIBLE));
        assertEquals("NO77", server.last("deal.myInvoice").params.get("invoiceNum"));
    }

    /** The invoice link opens my invoices only for a master user of a member. */
    @Test
    public void invoiceLinkNeedsMasterUser() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        SharePreferenceUtil.setValue(app, "com.milalin.banksteeltwo.userToken", "tk");
        SharePreferenceUtil.setValue(app, "com.milalin.banksteeltwo.usermemberId", "m1");
        // mastered "0" marks a non-master user: the link only toasts and starts nothing, even with
        // a token and member id stored.
        SharePreferenceUtil.setValue(app, "com.milalin.banksteeltwo.mastered", "0");
        UrlSchemeUtil.goByUrlScheme(app, "banksteelassistant://member/invoice");
        assertEquals("您不是主用户，无法使用该功能", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // Changing only mastered to "1" is enough for the same link to start MyInvoiceActivity.
        SharePreferenceUtil.setValue(app, "com.milalin.banksteeltwo.mastered", "1");
        UrlSchemeUtil.goByUrlScheme(app, "banksteelassistant://member/invoice");
        assertEquals(MyInvoiceActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Invoice progress loads the order's invoice detail and shows its company and bank fields. */
    @Test
    public void invoiceProgressShowsDetail() throws Exception {
        // The reply carries the company and bank fields that the next screen must show.
        server.answer("deal.kaiPiaoDeatils", OK + ",\"data\":{\"memberName\":\"甲公司\",\"bankName\":\"乙银行\",\"taxRegLicNo\":\"T1\"}}");
        InvoiceInfoActivity i = Robolectric.buildActivity(InvoiceInfoActivity.class, new Intent().putExtra("orderID", "o5")).setup().get();
        // The test waits for InvoiceInfoActivity to start its next screen, and reads the request
        // only after that.
        assertTrue(AppRun.until(() -> shadowOf(i).peekNextStartedActivity() != null));
        assertEquals("o5", server.last("deal.kaiPiaoDeatils").params.get("orderId"));
        // The started FapiaoJinduActivity shows the memberName and bankName from the reply.
        FapiaoJinduActivity f = AppRun.follow(i, FapiaoJinduActivity.class).get();
        assertEquals("甲公司", text(f, R.id.tv_company_name));
        assertEquals("乙银行", text(f, R.id.tv_bank_name));
    }

    /** Cancelling an invoice needs a reason, sends it and opens the order's invoice information. */
    @Test
    public void cancelInvoice() throws Exception {
        // This reply has no data: it is only the OK prefix, closed.
        server.answer("deal.orderCancelInvoice", OK + "}");
        CancelKaiPiaoActivity c = Robolectric.buildActivity(CancelKaiPiaoActivity.class,
                new Intent().putExtra("orderId", "o3").putExtra("invoiceId", "i3")).setup().get();
        // While the reason is empty, submit only toasts "请输入取消原因".
        c.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入取消原因", ShadowToast.getTextOfLatestToast());
        ((TextView) c.findViewById(R.id.et_reason)).setText(" 抬头错误 ");
        AppRun.until(() -> true);
        // The reason was typed with spaces around it and must be sent trimmed as note.
        c.findViewById(R.id.tv_submit).performClick();
        assertTrue(AppRun.until(c::isFinishing));
        ApiStandIn.Received r = server.last("deal.orderCancelInvoice");
        assertEquals("抬头错误", r.params.get("note"));
        assertEquals("i3", r.params.get("invoiceId"));
        assertEquals("取消开票成功", ShadowToast.getTextOfLatestToast());
        // The extra arrives as "orderId" but leaves as "orderID", the key InvoiceInfoActivity is
        // opened with in invoiceProgressShowsDetail.
        Intent next = shadowOf(c).getNextStartedActivity();
        assertEquals(InvoiceInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("o3", next.getStringExtra("orderID"));
    }

    /** Qualifications list, set another as default, and the default one cannot be deleted. */
    @Test
    public void invoiceQualifications() throws Exception {
        // The stored member id m1 is sent as memberId in the list request.
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "com.milalin.banksteeltwo.usermemberId", "m1");
        // b1 is the default and b2 is not; this order matters because the rows are picked by
        // position below.
        server.answer("member.billingList", OK + ",\"data\":[{\"id\":\"b1\",\"bankName\":\"乙银行\",\"bankAccount\":\"6222000011112222\",\"isDefault\":\"1\"},"
                + "{\"id\":\"b2\",\"bankName\":\"丙银行\",\"bankAccount\":\"6222000033334444\",\"isDefault\":\"0\"}]}");
        server.answer("member.setDefaultBilling", OK + "}");
        InvoiceQualificationActivity a = Robolectric.buildActivity(InvoiceQualificationActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        // Both the adapter count and the laid-out child count must reach 2, because getChildAt
        // reads only laid-out views.
        assertTrue(AppRun.until(() -> rv.getAdapter().getItemCount() == 2 && rv.getChildCount() == 2));
        assertEquals("m1", server.last("member.billingList").params.get("memberId"));
        // Deleting the default row is refused with a toast.
        rv.getChildAt(0).findViewById(R.id.ll_delete).performClick();
        assertEquals("默认开票资质不能删除", ShadowToast.getTextOfLatestToast());
        // Tapping the checkbox of the non-default row sends setDefaultBilling for b2.
        rv.getChildAt(1).findViewById(R.id.ll_checkbox).performClick();
        assertTrue(AppRun.until(() -> server.last("member.setDefaultBilling") != null));
        assertEquals("b2", server.last("member.setDefaultBilling").params.get("id"));
        // The change of default is sent as a POST.
        assertEquals("POST", server.last("member.setDefaultBilling").method);
    }

    /** The route detail of an invoice is loaded by its number and code and shows the company, waybill and mailing time. */
    @Test
    public void routeDetailShowsWaybill() throws Exception {
        // The company label expected below goes with routeType "1" in this reply; trackingNumber
        // and mailTime appear behind their label prefixes.
        server.answer("deal.routeDetail", OK + ",\"data\":{\"routeType\":\"1\",\"trackingNumber\":\"SF100\",\"mailTime\":\"2024-01-03\",\"routeInfoList\":[]}}");
        // invoiceNum and invoiceCode are both passed as extras; only invoiceNum is checked in the
        // request.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RouteDetailActivity.class).putExtra("invoiceNum", "NO77").putExtra("invoiceCode", "C1");
        RouteDetailActivity a = Robolectric.buildActivity(RouteDetailActivity.class, i).setup().get();
        assertTrue(AppRun.until(() -> "运单编号：SF100".equals(text(a, R.id.tv_tracking_number))));
        assertEquals("物流公司：顺丰快递", text(a, R.id.tv_route_company));
        assertEquals("邮寄时间：2024-01-03", text(a, R.id.tv_mail_time));
        assertEquals("NO77", server.last("deal.routeDetail").params.get("invoiceNum"));
    }

    /** An order detail without invoice apply information still lists its goods and shows the form. */
    @Test
    public void invoiceFormWithoutApplyInfoListsGoods() throws Exception {
        // No relNumber, no invoiceApplyInfo and an empty invoiceMailList: the form must still draw
        // the goods row.
        server.answer("deal.invoiceApply", "{\"status\":\"true\",\"validateCode\":\"1\",\"data\":{\"invoiceMailList\":[],"
                + "\"invoiceItemList\":[{\"breedName\":\"螺纹钢\",\"number\":2,\"qty\":\"3.5\",\"price\":\"4000\",\"amount\":\"14000\"}]}}");
        // Unlike applyBill, no "from" extra is given.
        ApplyBillActivity a = Robolectric.buildActivity(ApplyBillActivity.class, new Intent().putExtra("orderID", "o9")).setup().get();
        android.view.ViewGroup goods = a.findViewById(R.id.ll_container);
        // The goods row appearing is the sign that the reply was handled.
        assertTrue(AppRun.until(() -> goods.getChildCount() == 1));
        AppRun.until(() -> true);
        // The main form is visible and, with no mail address in the reply, tv_no_Address is
        // visible too.
        assertEquals(View.VISIBLE, a.findViewById(R.id.base_main).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_no_Address).getVisibility());
    }
}
