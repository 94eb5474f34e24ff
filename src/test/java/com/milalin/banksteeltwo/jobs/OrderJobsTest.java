/*
 * Robolectric tests drive the order screens against an ApiStandIn server that is started before
 * each test and stopped after it. Most tests first call BuyingJobsTest.login("m1"), and replies
 * are built on BuyingJobsTest's OK prefix. The detail helper loads an order with a given status
 * and waits for its label; click presses a view, idles and returns the intent it started. The
 * tests then check that intent's class and extras, the params the server received, or the latest
 * toast, across order detail, the contract file, receipt confirmation, closing, pick-ups, address
 * lists, labels and pay-into accounts.
 */
package com.milalin.banksteeltwo.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.CloseOrderActivity;
import com.milalin.banksteeltwo.view.activity.ConfirmReceiptVerificationActivity;
import com.milalin.banksteeltwo.view.activity.OrderDetailActivity;
import com.milalin.banksteeltwo.view.activity.ViewContractActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.ApiStandIn;

import static com.milalin.banksteeltwo.jobs.BuyingJobsTest.OK;
import static com.milalin.banksteeltwo.jobs.BuyingJobsTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order detail and its actions, cashier, receipt confirmation, pick-ups, backlog, order addresses. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    private ApiStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the start caused
     * by this click, or null if the click started nothing; earlier starts must already have been
     * read.
     */
    private Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Registers a deal.orderDetail reply for order o1 with the given status code and every can*
     * flag at 1, opens the detail, and returns it once tv_status reads the expected label, for
     * example "待付款" for status "2" and "待收货" for status "4".
     */
    private OrderDetailActivity detail(String status, String shown) throws Exception {
        server.answer("deal.orderDetail", OK + ",\"cmd\":\"deal.orderDetail\",\"data\":{\"orderId\":\"o1\",\"orderCode\":\"D100\",\"status\":\"" + status
                + "\",\"subStatus\":\"20\",\"payType\":\"0\",\"sumAmt\":\"12345.6\",\"sumNumber\":1234,\"sumQty\":\"1234.5\",\"deliverySumNumber\":3,\"deliverySumQty\":\"2.25\",\"deliverySumAmt\":\"8000.5\",\"coinAmt\":\"100\","
                + "\"canClose\":1,\"canPay\":1,\"canDelivery\":1,\"canConfirmDelivery\":1,\"canInvoice\":1,\"tags\":[],\"orderDetailItemVOs\":[]}}");
        OrderDetailActivity a = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderID", "o1")).setup().get();
        assertTrue(AppRun.until(() -> shown.equals(text(a, R.id.tv_status))));
        return a;
    }

    /** The detail shows status, amount and sums (assemblyNum/assemblyWeight), and each action opens its screen for the order. */
    @Test
    public void orderDetailActions() throws Exception {
        login("m1");
        OrderDetailActivity a = detail("2", "待付款");
        assertEquals("o1", server.last("deal.orderDetail").params.get("orderId"));
        // sumAmt "12345.6" is shown with digit grouping and two decimals: 12,345.60.
        assertEquals("合同金额：¥ 12,345.60", text(a, R.id.tv_price));
        // sumNumber 1234 becomes "1,234", and sumQty "1234.5" gets three decimals, "1,234.500".
        assertEquals("共1,234件，总重量1,234.500吨", text(a, R.id.tv_goods_sum));
        Intent i = click(a, R.id.btn_guanbi);
        // Close passes the order id as "orderID" and the status label, not the status code, as
        // "status".
        assertEquals(CloseOrderActivity.class.getName() + " o1 待付款", i.getComponent().getClassName() + " " + i.getStringExtra("orderID") + " " + i.getStringExtra("status"));
        i = click(a, R.id.btn_kaipiao);
        assertTrue(i.getComponent().getClassName().endsWith("ApplyBillActivity") && "o1".equals(i.getStringExtra("orderID")));
        i = click(a, R.id.btn_tihuo);
        // The pick-up screen receives the id under "orderId", unlike the invoice form's "orderID".
        assertTrue(i.getComponent().getClassName().endsWith("ApplyGoodsActivity") && "o1".equals(i.getStringExtra("orderId")));
        i = click(a, R.id.btn_fukuan);
        assertTrue(i.getComponent().getClassName().endsWith("CollectionActivity") && "o1".equals(i.getStringExtra("orderId")));
        i = click(a, R.id.btn_zhanghu);
        // orderPrice is the raw sumAmt string "12345.6", not the formatted amount; the regex
        // removes everything up to the last dot of the short class name.
        assertEquals("PayAccountActivity D100 12345.6", i.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + i.getStringExtra("orderCode") + " " + i.getStringExtra("orderPrice"));
    }

    /** The contract asks deal.orderContract, is saved as a PDF and shown by the PDF view (loaded from a worker thread); sharing is offered. */
    @Test
    public void viewContractSavesAndLoadsPdf() throws Exception {
        login("m1");
        // The read-storage permission is granted before the contract screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        OrderDetailActivity a = detail("2", "待付款");
        // The contract field holds the document content, and fileName gives the saved file its
        // name.
        server.answer("deal.orderContract", OK + ",\"data\":{\"fileName\":\"D100合同\",\"contract\":\"JVBERi0xLjQKMSAwIG9iago8PCAvVHlwZSAvQ2F0YWxvZyAvUGFnZXMgMiAwIFIgPj4KZW5kb2JqCjIgMCBvYmoKPDwgL1R5cGUgL1BhZ2VzIC9LaWRzIFszIDAgUl0gL0NvdW50IDEgPj4KZW5kb2JqCjMgMCBvYmoKPDwgL1R5cGUgL1BhZ2UgL1BhcmVudCAyIDAgUiAvTWVkaWFCb3ggWzAgMCAyMDAgMTAwXSAvQ29udGVudHMgNCAwIFIgPj4KZW5kb2JqCjQgMCBvYmoKPDwgL0xlbmd0aCAyNiA+PgpzdHJlYW0KMCAwIDEgcmcgMjAgMjAgMTYwIDYwIHJlIGYKZW5kc3RyZWFtCmVuZG9iagp4cmVmCjAgNQowMDAwMDAwMDAwIDY1NTM1IGYgCjAwMDAwMDAwMDkgMDAwMDAgbiAKMDAwMDAwMDA1OCAwMDAwMCBuIAowMDAwMDAwMTE1IDAwMDAwIG4gCjAwMDAwMDAyMDIgMDAwMDAgbiAKdHJhaWxlcgo8PCAvU2l6ZSA1IC9Sb290IDEgMCBSID4+CnN0YXJ0eHJlZgoyNzgKJSVFT0YK\"}}");
        // ViewContractActivity is built from the intent that the detail's view-contract button
        // started.
        ViewContractActivity c = Robolectric.buildActivity(ViewContractActivity.class, click(a, R.id.tv_view_contract)).setup().get();
        // The test waits for iv_right to become visible, and every check after this relies on that
        // wait.
        assertTrue(AppRun.until(() -> c.findViewById(R.id.iv_right).getVisibility() == View.VISIBLE));
        // The contract request carries orderCode D100 and type "2".
        assertEquals("D100 2", server.last("deal.orderContract").params.get("orderCode") + " " + server.last("deal.orderContract").params.get("type"));
        // The file is saved in Tools.getDownloadDir() as fileName plus ".pdf".
        assertTrue(new File(Tools.getDownloadDir(), "D100合同.pdf").exists());
        assertEquals(View.GONE, c.findViewById(R.id.ll_loading).getVisibility());
        PDFView pdf = c.findViewById(R.id.pdfView);
        assertTrue(pdf.isShown());
        // The saved file opens in the PDF view with exactly one page.
        assertEquals(1, pdf.getPageCount());
    }

    /** A to-receive order loads its receipt, confirm receipt goes through deal.receiptsDetails, the sign code and deal.saveReceipts to the result. */
    @Test
    public void confirmReceiptWithSignCode() throws Exception {
        login("m1");
        // Registered before detail() so that it is in place whenever the to-receive detail asks
        // for it.
        server.answer("deal.getReceiptForMember", OK + ",\"data\":{\"settlAmount\":\"9000\",\"note\":\"n\"}}");
        OrderDetailActivity a = detail("4", "待收货");
        assertTrue(AppRun.until(() -> text(a, R.id.tv_price_settle).equals("结算金额¥ 9,000.00")));
        // deliverySumNumber 3 and deliverySumQty "2.25" become "3件" and "2.250吨"; the amount
        // 7,900.50 equals deliverySumAmt 8000.5 less coinAmt 100.
        assertEquals("已实提3件，总重量2.250吨 ¥ 7,900.50", text(a, R.id.tv_shiti_detail) + " " + text(a, R.id.tv_price_payment));
        server.answer("deal.receiptsDetails", OK + ",\"data\":{\"totalSettleAmount\":\"9000\",\"receipts\":[]}}");
        a.findViewById(R.id.btn_shouhuo).performClick();
        assertTrue(AppRun.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        // orderIds is sent as a JSON array string even for a single order.
        assertEquals("[\"o1\"]", server.last("deal.receiptsDetails").params.get("orderIds"));
        Activity v = AppRun.follow(a, ConfirmReceiptVerificationActivity.class).get();
        server.answer("deal.sendSignCode", OK + ",\"cmd\":\"deal.sendSignCode\"}");
        v.findViewById(R.id.tv_get_code).performClick();
        // The code button is disabled after the tap, and the request is read only after that.
        assertTrue(AppRun.until(() -> !v.findViewById(R.id.tv_get_code).isEnabled()));
        assertEquals("[\"o1\"]", server.last("deal.sendSignCode").params.get("orderIds"));
        v.findViewById(R.id.btn_confirm).performClick();
        // Confirming with an empty code toasts "请输入验证码" at once.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) v.findViewById(R.id.et_code)).setText("123456");
        server.answer("deal.saveReceipts", OK + ",\"cmd\":\"deal.saveReceipts\",\"data\":{\"url\":\"http://x/v.pdf\"}}");
        v.findViewById(R.id.btn_confirm).performClick();
        assertTrue(AppRun.until(v::isFinishing));
        // The typed code goes as signCode, together with the same orderIds array.
        assertEquals("123456 [\"o1\"]", server.last("deal.saveReceipts").params.get("signCode") + " " + server.last("deal.saveReceipts").params.get("orderIds"));
        Activity r = AppRun.follow(v, com.milalin.banksteeltwo.view.activity.ConfirmTakeDeliveryResultsActivity.class).get();
        // The saveReceipts reply carries a url, and the result screen shows the voucher row.
        assertTrue(r.findViewById(R.id.tv_voucher).isShown());
    }

    /** Close: the buyer reasons load, the remark is required, and deal.orderClose (AO) sends the chosen reason and opens the success screen. */
    @Test
    public void closeOrder() throws Exception {
        login("m1");
        // Two buyer reasons; the one at position 1 has value "6", and that value is what must be
        // sent.
        server.answer("deal.getCloseOrderReason", OK + ",\"data\":{\"buyerReason\":[{\"reason\":\"不想买了\",\"value\":\"5\"},{\"reason\":\"买错了\",\"value\":\"6\"}]}}");
        CloseOrderActivity c = Robolectric.buildActivity(CloseOrderActivity.class, new Intent().putExtra("orderID", "o1").putExtra("status", "待付款")).setup().get();
        ListView list = c.findViewById(R.id.lv_reason);
        // the screen asks for the reasons twice and each answer resets the choice: choose after both have arrived
        assertTrue(AppRun.until(() -> server.received().stream().filter(x -> "deal.getCloseOrderReason".equals(x.cmd())).count() == 2
                && com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0 && list.getAdapter().getCount() == 2));
        // Idling after the wait lets any pending UI update apply before a reason is chosen.
        ShadowLooper.idleMainLooper();
        // performItemClick at position 1 chooses the second reason.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        c.findViewById(R.id.btn_confirm_close).performClick();
        // With no remark, confirm only toasts "备注不可为空".
        assertEquals("备注不可为空", ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.et_remarks)).setText("重复下单");
        server.answer("deal.orderClose", OK + ",\"cmd\":\"deal.orderClose\"}");
        ShadowLooper.idleMainLooper();
        c.findViewById(R.id.btn_confirm_close).performClick();
        assertTrue(AppRun.until(c::isFinishing));
        ApiStandIn.Received r = server.last("deal.orderClose");
        // closeReasonType is the chosen reason's value "6", not its position 1.
        assertEquals("o1 6 重复下单", r.params.get("orderId") + " " + r.params.get("closeReasonType") + " " + r.params.get("note"));
        assertTrue(shadowOf(c).getNextStartedActivity().getComponent().getClassName().endsWith("OrderSuccessActivity"));
    }
    /** From an order, pick-up chooses the warehouse (deal.tiHuoApply, AO) and deal.orderTiHuo applies for its remaining goods with the driver. */
    @Test
    public void applyPickUp() throws Exception {
        login("m1");
        // ApplyGoodsActivity starts the warehouse picker as soon as it opens; the tiHuoApply reply
        // is registered before the picker is followed, so its request finds the reply.
        Activity a = Robolectric.buildActivity(com.milalin.banksteeltwo.view.activity.ApplyGoodsActivity.class, new Intent().putExtra("orderId", "o1")).setup().get();
        server.answer("deal.tiHuoApply", OK + ",\"cmd\":\"deal.tiHuoApply\",\"data\":[{\"warehouse\":\"W1\",\"selltype\":\"1\",\"supplierId\":\"s1\",\"tiHuoAppleVOList\":["
                + "{\"orderId\":\"o1\",\"orderDetailId\":\"d1\",\"remainNumber\":\"3\"},{\"orderId\":\"o1\",\"orderDetailId\":\"d2\",\"remainNumber\":\"2\"}]}]}");
        // The start intent is peeked, not removed, so follow can still use it and receiveResult
        // gets the same intent.
        Intent pick = shadowOf(a).peekNextStartedActivity();
        com.milalin.banksteeltwo.view.activity.SelectWareHouseActivity s = AppRun.follow(a, com.milalin.banksteeltwo.view.activity.SelectWareHouseActivity.class).get();
        assertTrue(AppRun.until(() -> server.last("deal.tiHuoApply") != null && ((android.support.v7.widget.RecyclerView) s.findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 0));
        assertEquals("o1", server.last("deal.tiHuoApply").params.get("orderId"));
        // Choosing row 0 sets the picker's result, which is then passed back to the form through
        // receiveResult.
        s.onItemClick(null, null, 0);
        shadowOf(a).receiveResult(pick, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        // The chosen warehouse name W1 appears in the form.
        assertEquals("W1", text(a, R.id.tv_warehouse));
        ((EditText) a.findViewById(R.id.et_mobile)).setText("13812345678");
        a.findViewById(R.id.tv_submit).performClick();
        // With only the mobile number filled in, submit toasts and the form stays open.
        assertEquals("请填写提货人信息", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_name)).setText("王五");
        ((EditText) a.findViewById(R.id.et_number)).setText("沪A12345");
        server.answer("deal.orderTiHuo", OK + ",\"cmd\":\"deal.orderTiHuo\"}");
        a.findViewById(R.id.tv_submit).performClick();
        assertTrue(AppRun.until(a::isFinishing));
        ApiStandIn.Received r = server.last("deal.orderTiHuo");
        // The remainNumber values of d1 and d2 are joined in list order as "3,2", next to "d1,d2";
        // shipType "1" is sent without being typed.
        assertEquals("o1 W1 d1,d2 3,2 王五 沪A12345 1", r.params.get("orderId") + " " + r.params.get("warehouses") + " " + r.params.get("orderDetailIds")
                + " " + r.params.get("items") + " " + r.params.get("names") + " " + r.params.get("vehicles") + " " + r.params.get("shipType"));
    }

    /** My pick-ups lists deal.myDelivery page 1 and a row opens its detail. */
    @Test
    public void myPickUps() throws Exception {
        login("m1");
        // One delivery row, t7, on a single page.
        server.answer("deal.myDelivery", OK + ",\"data\":{\"pageCount\":\"1\",\"myDeliveryList\":[{\"deliveryId\":\"t7\",\"orderCode\":\"D100\",\"status\":\"1\"}]}}");
        Activity a = Robolectric.buildActivity(com.milalin.banksteeltwo.view.activity.MyPickUpGoogsActivity.class).setup().get();
        // The RecyclerView's adapter is a BaseQuickAdapter, whose data list and listeners are used
        // directly.
        com.chad.library.adapter.base.BaseQuickAdapter q = (com.chad.library.adapter.base.BaseQuickAdapter) ((android.support.v7.widget.RecyclerView) a.findViewById(R.id.rv_content)).getAdapter();
        assertTrue(AppRun.until(() -> q.getData().size() == 1));
        // The first request asks for page 1 for member m1.
        assertEquals("1 m1", server.last("deal.myDelivery").params.get("pageNo") + " " + server.last("deal.myDelivery").params.get("memberId"));
        // The row listener is called with a null view and position 0, so it works from the
        // position alone.
        q.getOnItemClickListener().onItemClick(q, null, 0);
        // The detail is opened with the row's deliveryId t7.
        assertEquals("t7", shadowOf(a).getNextStartedActivity().getStringExtra("deliveryId"));
    }
    /** The order address list shows user.orderAddress, the edit link opens the address form with the row, a row tap picks it and closes. */
    @Test
    public void orderAddresses() throws Exception {
        login("m1");
        // addressId is sent as a number, 7, and the row's contacts field is checked after the edit
        // tap.
        server.answer("user.orderAddress", OK + ",\"data\":{\"pageCount\":\"1\",\"addressList\":[{\"contacts\":\"李四\",\"addressId\":7}]}}");
        Bundle b = new Bundle();
        // The screen's mode comes from an int "type" inside the "bundle" extra.
        b.putInt("type", 1);
        Activity a = Robolectric.buildActivity(com.milalin.banksteeltwo.view.activity.TakeDeliveryManageActivity.class, new Intent().putExtra("bundle", b)).setup().get();
        com.chad.library.adapter.base.BaseQuickAdapter q = (com.chad.library.adapter.base.BaseQuickAdapter) ((android.support.v7.widget.RecyclerView) a.findViewById(R.id.rv_content)).getAdapter();
        assertTrue(AppRun.until(() -> q.getData().size() == 1));
        assertEquals("1", server.last("user.orderAddress").params.get("pageNo"));
        // The child-click listener opens the address form with the row serialized into the
        // bundle's "addressBean" string.
        q.getOnItemChildClickListener().onItemChildClick(q, null, 0);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertTrue(i.getComponent().getClassName().endsWith("TakeDeliveryAddressActivity") && i.getBundleExtra("bundle").getString("addressBean").contains("李四"));
        q.getOnItemClickListener().onItemClick(q, null, 0);
        // A plain row tap finishes the list screen.
        assertTrue(a.isFinishing());
    }

    /** Back on the address list after paging to page 2, the list is page 1 again, with no row twice. */
    @Test
    public void orderAddressesReloadFirstPageOnReturn() throws Exception {
        login("m1");
        server.answer("user.orderAddress", OK + ",\"data\":{\"pageCount\":\"2\",\"addressList\":[{\"contacts\":\"李四\",\"addressId\":7}]}}");
        Bundle b = new Bundle();
        b.putInt("type", 1);
        org.robolectric.android.controller.ActivityController<com.milalin.banksteeltwo.view.activity.TakeDeliveryManageActivity> c = Robolectric.buildActivity(com.milalin.banksteeltwo.view.activity.TakeDeliveryManageActivity.class, new Intent().putExtra("bundle", b)).setup();
        com.chad.library.adapter.base.BaseQuickAdapter q = (com.chad.library.adapter.base.BaseQuickAdapter) ((android.support.v7.widget.RecyclerView) c.get().findViewById(R.id.rv_content)).getAdapter();
        assertTrue(AppRun.until(() -> q.getData().size() == 1));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) c.get().findViewById(R.id.srl_content)).autoLoadMore();
        // The second page is appended, giving two rows.
        assertTrue(AppRun.until(() -> q.getData().size() == 2));
        // Pausing and resuming reloads from page 1 and replaces the rows, so one row remains
        // rather than three.
        c.pause().resume();
        assertTrue(AppRun.until(() -> "1".equals(server.last("user.orderAddress").params.get("pageNo")) && q.getData().size() == 1));
    }

    /** In single-line mode a label that does not fit in the rest of the line is not shown. */
    @Test
    public void singleLineLabelsStopAtTheLineEnd() {
        // lv_labelLines "0" selects single-line mode, and lv_singleLineWidth 45px sets the room on
        // that line.
        android.util.AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.lv_labelLines, "0").addAttribute(R.attr.lv_singleLineWidth, "45px").build();
        com.milalin.banksteeltwo.view.ui.textview.LabelView labels = new com.milalin.banksteeltwo.view.ui.textview.LabelView(RuntimeEnvironment.getApplication(), attrs);
        // Labels are separated by commas; the long second label does not fit in 45px after the
        // first, so only the first becomes a child view.
        labels.setData("短,很长很长很长很长很长很长很长很长的标签");
        assertEquals(1, labels.getChildCount());
    }

    /** The pay-into accounts come from deal.getPayInfo, the first one checked; a tap on another row's check icon moves the check there. */
    @Test
    public void payAccountsSelectByCheckIcon() throws Exception {
        login("m1");
        // Two accounts; only the first starts checked.
        server.answer("deal.getPayInfo", OK + ",\"data\":{\"payInfoList\":[{\"bankAccount\":\"6222 01\",\"bankName\":\"工商银行\"},{\"bankAccount\":\"6222 02\",\"bankName\":\"建设银行\"}]}}");
        Activity a = Robolectric.buildActivity(com.milalin.banksteeltwo.view.activity.PayAccountActivity.class, new Intent().putExtra("orderCode", "D100")).setup().get();
        android.view.ViewGroup rows = a.findViewById(R.id.ll_accounts);
        assertTrue(AppRun.until(() -> rows.getChildCount() == 2));
        // Rows are PayAccountItem views added to ll_accounts in the order of the reply.
        com.milalin.banksteeltwo.view.ui.PayAccountItem second = (com.milalin.banksteeltwo.view.ui.PayAccountItem) rows.getChildAt(1);
        // The two text views of the second row together read its account number and bank name.
        assertEquals("6222 02 建设银行", ((TextView) second.findViewById(R.id.tv_bankName)).getText() + " " + ((TextView) second.findViewById(R.id.tv_bankNum)).getText());
        second.findViewById(R.id.iv_ischeck).performClick();
        // The check has moved: the second row is selected and the first no longer is.
        assertTrue(second.isSel() && !((com.milalin.banksteeltwo.view.ui.PayAccountItem) rows.getChildAt(0)).isSel());
    }
}
