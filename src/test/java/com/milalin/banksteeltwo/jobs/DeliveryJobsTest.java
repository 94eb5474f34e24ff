/*
 * Robolectric tests cover the delivery screens: the backlog, pick-up changes, batch receipts and
 * the pick-up detail. Each starts from `login("m1")` and checks requests recorded by the server
 * that `setUp` starts and `tearDown` stops. Every answer is the shared `OK` prefix followed by the
 * `cmd`, optional `data` and a closing brace, registered before the tap that sends that request.
 * Several values are joined into one space-separated string so a single assertion compares them
 * all. `openChange` and `deleteFirstRow` share the pick-up change setup between the driver and
 * ID-card cases.
 */
package com.milalin.banksteeltwo.jobs;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.activity.ApplyGoodsChangeActivity;
import com.milalin.banksteeltwo.view.activity.BacklogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

import static com.milalin.banksteeltwo.jobs.BuyingJobsTest.OK;
import static com.milalin.banksteeltwo.jobs.BuyingJobsTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Legacy payment, receipt entries, attachments, pick-up changes, the backlog. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryJobsTest {

    /**
     * A fresh server per test, so answers and recorded requests belong only to that test.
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
     * Reads a view's text; the view must be a `TextView`, or the cast fails.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A deliveryConfirm push opens its detail; the pick-up tab lists deal.orderDeliveryConfirmList, a row opens its detail, select all confirms the batch. */
    @Test
    public void backlog() throws Exception {
        // `memberId` "m1" from this login is the value the backlog requests are checked to carry.
        login("m1");
        server.answer("deal.orderDeliveryConfirmList", OK + ",\"cmd\":\"deal.orderDeliveryConfirmList\",\"data\":{\"deliveryConfirmCount\":\"2\",\"deliveryConfirmList\":["
                + "{\"id\":\"c1\",\"orderCode\":\"D1\",\"num\":3,\"weight\":\"1.5\",\"shipType\":\"2\",\"drivers\":[]},{\"id\":\"c2\",\"orderCode\":\"D2\",\"num\":1,\"weight\":\"2\",\"shipType\":\"2\",\"drivers\":[]}]}}");
        // Type "1" with an id makes the backlog open that delivery's detail as soon as it starts,
        // so the intent is checked before the list loads.
        BacklogActivity a = Robolectric.buildActivity(BacklogActivity.class, new Intent().putExtra("type", "1").putExtra("id", "t9")).setup().get();
        Intent i = shadowOf(a).getNextStartedActivity();
        // The regex strips everything up to the last dot, leaving the simple class name; the id
        // travels in a `Bundle` under "bundle".
        assertEquals("TakeDeliveryGoodsDetailActivity t9", i.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + i.getBundleExtra("bundle").getString("id"));
        ListView list = a.findViewById(R.id.lv_list);
        // `getCount` includes header views, hence `>= 2` rather than `== 2`; the select-all bar
        // showing is also awaited.
        assertTrue(AppRun.until(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2 && a.findViewById(R.id.rl_select_all).isShown()));
        assertEquals("m1", server.last("deal.orderDeliveryConfirmList").params.get("memberId"));
        // Rows start after the headers, so `first + 1` is the second data row, "c2".
        int first = list.getHeaderViewsCount();
        list.getAdapter().getView(first + 1, null, list).performClick();
        assertEquals("c2", shadowOf(a).getNextStartedActivity().getBundleExtra("bundle").getString("id"));
        a.findViewById(R.id.rl_select_all).performClick();
        assertTrue(a.findViewById(R.id.tv_confirm_receipt).isEnabled());
        AppRun.until(() -> true);
        // The batch answer is registered after this tap but before the dialog's confirm button,
        // which is what sends the request.
        a.findViewById(R.id.tv_confirm_receipt).performClick();
        server.answer("deal.orderBatchDeliveryConfirm", OK + ",\"cmd\":\"deal.orderBatchDeliveryConfirm\",\"data\":{\"successCount\":1,\"failureCount\":1}}");
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn) != null));
        int n = server.received().size();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // The toast reports the counts from the answer: `successCount` 1 and `failureCount` 1.
        assertTrue(AppRun.until(() -> server.received().size() > n && "1条确认成功，1条确认失败".equals(ShadowToast.getTextOfLatestToast())));
        // After select all, both rows are sent, in list order, each with type "1", along with the
        // logged-in member id.
        assertEquals("[{\"id\":\"c1\",\"type\":\"1\"},{\"id\":\"c2\",\"type\":\"1\"}] m1", server.last("deal.orderBatchDeliveryConfirm").params.get("confirmList") + " " + server.last("deal.orderBatchDeliveryConfirm").params.get("memberId"));
    }

    /** A pick-up change loads deal.getDeliveryChange with its drivers, checks the buyer phone and sends deal.createDeliveryChange, then opens my orders. */
    @Test
    public void changePickUp() throws Exception {
        login("m1");
        // `memberPhone` is empty, so the first confirm stops at the buyer phone check.
        server.answer("deal.getDeliveryChange", OK + ",\"cmd\":\"deal.getDeliveryChange\",\"data\":{\"deliveryApplyInfo\":{\"deliveryId\":\"t7\",\"warehouseName\":\"W1\",\"status\":\"待提货\",\"shipType\":\"凭车船号提货\",\"memberPhone\":\"\",\"note\":\"n\"},"
                + "\"deliveryItems\":[{\"breed\":\"螺纹钢\"}],\"shipTypeDetails\":[{\"name\":\"王五\",\"phone\":\"13812345678\",\"vehicle\":\"沪A12345\"},{\"name\":\"赵六\",\"phone\":\"13912345678\",\"vehicle\":\"沪B1\"}]}}");
        ApplyGoodsChangeActivity a = Robolectric.buildActivity(ApplyGoodsChangeActivity.class, new Intent().putExtra("deliveryId", "t7")).setup().get();
        assertTrue(AppRun.until(() -> "W1".equals(text(a, R.id.tv_apply_warehouse))));
        // The long ship type from the server is shown shortened, and the two `shipTypeDetails`
        // rows each become a driver row.
        assertEquals("t7 凭车船号 司机信息: 2", server.last("deal.getDeliveryChange").params.get("deliveryId") + " " + text(a, R.id.tv_tihuo_type) + " " + text(a, R.id.tv_info_from_type)
                + " " + ((android.view.ViewGroup) a.findViewById(R.id.ll_dynamic_view)).getChildCount());
        a.findViewById(R.id.btn_confirm).performClick();
        assertEquals("买家手机号码不能为空!", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_buyers_phone)).setText("13700000000");
        server.answer("deal.createDeliveryChange", OK + ",\"cmd\":\"deal.createDeliveryChange\"}");
        AppRun.until(() -> true);
        a.findViewById(R.id.btn_confirm).performClick();
        assertTrue(AppRun.until(a::isFinishing));
        ApiStandIn.Received r = server.last("deal.createDeliveryChange");
        // Driver fields are sent as comma-joined lists in row order, and this ship type is sent as
        // "1".
        assertEquals("1 13700000000 t7 王五,赵六 13812345678,13912345678 沪A12345,沪B1 n", r.params.get("shipType") + " " + r.params.get("mobile") + " " + r.params.get("deliveryId")
                + " " + r.params.get("names") + " " + r.params.get("tihuoMobiles") + " " + r.params.get("vehicles") + " " + r.params.get("note"));
        assertEquals("提交变更成功！", ShadowToast.getTextOfLatestToast());
        // After the toast, the finishing activity opens the my-orders screen.
        assertTrue(shadowOf(a).getNextStartedActivity().getComponent().getClassName().endsWith("MyOrderActivity"));
    }

    /** The batch receipt screen reloads deal.receiptsDetails; a verified member confirms through deal.receiptCertificate to the verification screen with the ids and remarks. */
    @Test
    public void batchReceiptToVerification() throws Exception {
        login("m1");
        // Written after `login` so the master flag is set when the receipt screen starts.
        com.milalin.banksteeltwo.util.SharePreferenceUtil.setValue(org.robolectric.RuntimeEnvironment.getApplication(), "com.milalin.banksteeltwo.mastered", "1");
        // The same JSON is passed as the intent's "data" extra and served as the `receiptsDetails`
        // answer.
        String data = "{\"totalSettleAmount\":\"9000\",\"userVerification\":\"1\",\"userHaveAuthority\":\"1\",\"memberVerification\":\"1\",\"memberHaveVerification\":\"1\",\"receipts\":[{\"id\":\"o1\",\"remark\":\"r1\"},{\"id\":\"o2\",\"remark\":\"r2\"}]}";
        server.answer("deal.receiptsDetails", OK + ",\"cmd\":\"deal.receiptsDetails\",\"data\":" + data + "}");
        int n = server.received().size();
        Activity a = Robolectric.buildActivity(com.milalin.banksteeltwo.view.activity.ReceiptsDetailsActivity.class, new Intent().putExtra("selectIds", "[\"o1\",\"o2\"]").putExtra("data", data)).setup().get();
        // The screen requests the details again on start, so the wait is for any request beyond
        // the baseline.
        assertTrue(AppRun.until(() -> server.received().size() > n));
        assertEquals("[\"o1\",\"o2\"] ¥ 9000", server.last("deal.receiptsDetails").params.get("orderIds") + " " + text(a, R.id.tv_total_fee));
        // Registered before the confirm tap, which sends `receiptCertificate`.
        server.answer("deal.receiptCertificate", OK + ",\"cmd\":\"deal.receiptCertificate\",\"data\":{}}");
        AppRun.until(() -> true);
        a.findViewById(R.id.tv_confirm_receipt).performClick();
        assertTrue(AppRun.until(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent i = shadowOf(a).getNextStartedActivity();
        // `getBooleanExtra` defaults to true here, so the expected false proves the screen sets
        // `isSingleReceipt` explicitly; ids and remarks are passed as JSON arrays in receipt
        // order.
        assertEquals("ConfirmReceiptVerificationActivity [\"o1\",\"o2\"] [\"r1\",\"r2\"] false", i.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + i.getStringExtra("orderIds")
                + " " + i.getStringExtra("remarks") + " " + i.getBooleanExtra("isSingleReceipt", true));
    }

    /** The pick-up detail loads deal.getDeliveryApplyDetail and shows the first goods row. */
    @Test
    public void pickUpDetailShowsGoodsRow() throws Exception {
        login("m1");
        server.answer("deal.getDeliveryApplyDetail", OK + ",\"cmd\":\"deal.getDeliveryApplyDetail\",\"data\":{\"deliveryApplyInfo\":{\"deliveryId\":\"t7\",\"createSource\":\"2\",\"warehouseName\":\"W1\",\"shipType\":\"凭车船号提货\"},"
                + "\"deliveryItems\":[{\"breed\":\"螺纹钢\",\"spec\":\"20\",\"material\":\"HRB400\",\"factory\":\"沙钢\",\"warehouse\":\"W1\",\"deliveryNumber\":\"3\",\"deliveryQty\":\"6.5\",\"price\":\"3800\"}],\"shipTypeDetails\":[]}}");
        Activity a = Robolectric.buildActivity(com.milalin.banksteeltwo.view.activity.ApplyGoodsDetailActivity.class, new Intent().putExtra("deliveryId", "t7")).setup().get();
        // The wait ends as soon as the goods row view exists; the texts are compared in the next
        // assertion.
        assertTrue(AppRun.until(() -> a.findViewById(R.id.tv_breed) != null));
        assertEquals("t7 螺纹钢 20 HRB400 沙钢 W1 3 6.5 3800", server.last("deal.getDeliveryApplyDetail").params.get("deliveryId") + " " + text(a, R.id.tv_breed) + " " + text(a, R.id.tv_spec)
                + " " + text(a, R.id.tv_material) + " " + text(a, R.id.tv_factory) + " " + text(a, R.id.tv_warehourse) + " " + text(a, R.id.tv_deliveryNumber)
                + " " + text(a, R.id.tv_deliveryQty) + " " + text(a, R.id.tv_price));
    }

    /** Opens a pick-up change whose deal.getDeliveryChange has the ship type and the two detail rows given. */
    private ApplyGoodsChangeActivity openChange(String shipType, String details) throws Exception {
        // The answer's `memberPhone` is filled, so confirming passes the buyer phone check without
        // any typing.
        login("m1");
        server.answer("deal.getDeliveryChange", OK + ",\"cmd\":\"deal.getDeliveryChange\",\"data\":{\"deliveryApplyInfo\":{\"deliveryId\":\"t7\",\"warehouseName\":\"W1\",\"shipType\":\"" + shipType
                + "\",\"memberPhone\":\"13700000000\",\"note\":\"n\"},\"deliveryItems\":[],\"shipTypeDetails\":[" + details + "]}}");
        ApplyGoodsChangeActivity a = Robolectric.buildActivity(ApplyGoodsChangeActivity.class, new Intent().putExtra("deliveryId", "t7")).setup().get();
        assertTrue(AppRun.until(() -> "W1".equals(text(a, R.id.tv_apply_warehouse))));
        // The change answer is registered before returning, so the caller can confirm directly.
        server.answer("deal.createDeliveryChange", OK + ",\"cmd\":\"deal.createDeliveryChange\"}");
        return a;
    }

    /** Taps the delete icon of the first row of the pick-up change, then lets the main looper run; returns the rows left. */
    private static int deleteFirstRow(Activity a) throws Exception {
        // It always deletes child 0, so repeated calls work through the rows from the top.
        android.view.ViewGroup rows = a.findViewById(R.id.ll_dynamic_view);
        rows.getChildAt(0).findViewById(R.id.iv_del).performClick();
        AppRun.until(() -> true);
        return rows.getChildCount();
    }

    /** A driver row's delete icon removes that row, the last row stays, and the change sends the remaining driver. */
    @Test
    public void changePickUpDeletesDriver() throws Exception {
        ApplyGoodsChangeActivity a = openChange("凭车船号提货", "{\"name\":\"王五\",\"phone\":\"13812345678\",\"vehicle\":\"沪A12345\"},{\"name\":\"赵六\",\"phone\":\"13912345678\",\"vehicle\":\"沪B1\"}");
        // The first call leaves 1 of the 2 rows; the second call, on the last row, still leaves 1,
        // which shows the last row cannot be removed.
        assertEquals("1 1", deleteFirstRow(a) + " " + deleteFirstRow(a));
        a.findViewById(R.id.btn_confirm).performClick();
        assertTrue(AppRun.until(a::isFinishing));
        ApiStandIn.Received r = server.last("deal.createDeliveryChange");
        // Only the second driver, "赵六", remains after deleting the first row, and it is sent with
        // ship type "1".
        assertEquals("1 赵六 13912345678 沪B1", r.params.get("shipType") + " " + r.params.get("names") + " " + r.params.get("tihuoMobiles") + " " + r.params.get("vehicles"));
    }

    /** An ID-card change shows its entries filled, a row's delete icon removes it, and the change sends the remaining ID and phone. */
    @Test
    public void changePickUpByIdentity() throws Exception {
        ApplyGoodsChangeActivity a = openChange("凭身份证", "{\"identity\":\"110101199001011234\",\"phone\":\"13812345678\"},{\"identity\":\"11010119900101567X\",\"phone\":\"13912345678\"}");
        // An ID-card change labels its rows differently and fills the first row's ID field from
        // the first detail.
        assertEquals("身份证信息: 2 110101199001011234", text(a, R.id.tv_info_from_type) + " " + ((android.view.ViewGroup) a.findViewById(R.id.ll_dynamic_view)).getChildCount() + " " + text(a, R.id.et_cert_id));
        assertEquals("1 1", deleteFirstRow(a) + " " + deleteFirstRow(a));
        a.findViewById(R.id.btn_confirm).performClick();
        assertTrue(AppRun.until(a::isFinishing));
        ApiStandIn.Received r = server.last("deal.createDeliveryChange");
        // The ID-card ship type is sent as "3", with the remaining row's ID and phone.
        assertEquals("3 11010119900101567X 13912345678", r.params.get("shipType") + " " + r.params.get("identity") + " " + r.params.get("tihuoMobiles"));
    }
}
