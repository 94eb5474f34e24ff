/*
 * Covers seller order work: accepting and rejecting from the to-accept list, the order detail
 * opened by id or by code with its settlement and outbound-notice screens, and outbound pickup
 * entry that posts trade.out. setUp stores a token, user id and member id and answers
 * trade.orderAudit with success for every test. Each test builds its activity with Robolectric,
 * waits on request counts and views through AppRun.until, follows started activities with
 * AppRun.follow, and asserts on the parameters of the last recorded request. confirm waits for the
 * confirmation dialog that pass actions show.
 */
package com.milalin.banksteeltwo.jobs;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.view.activity.ActualInputActivity;
import com.milalin.banksteeltwo.view.activity.MyOrderSellerActivity;
import com.milalin.banksteeltwo.view.activity.OutWarehouseDetailActivity;
import com.milalin.banksteeltwo.view.activity.OutgoingManagementActivity;
import com.milalin.banksteeltwo.view.activity.OrderDetailSellerActivity;
import com.milalin.banksteeltwo.view.activity.OutWarehouseInforActivity;
import com.milalin.banksteeltwo.view.activity.RejectReasonActivity;
import com.milalin.banksteeltwo.view.activity.SettleInfoActivity;
import com.milalin.banksteeltwo.view.fragments.OrderDaijiedanFragment;
import com.milalin.banksteeltwo.view.fragments.OutgoingManagementFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.support.v7.widget.RecyclerView;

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

/** Seller orders and their detail, outbound, shops and business contacts. */
@RunWith(RobolectricTestRunner.class)
public class SellerOrderJobsTest {
    private static final String OK = "{\"status\":\"true\",\"validateCode\":\"1\"";
    private ApiStandIn server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        SharePreferenceUtil.setValue(app, "com.milalin.banksteeltwo.userToken", "tk");
        SharePreferenceUtil.setValue(app, "com.milalin.banksteeltwo.userid", "u1");
        SharePreferenceUtil.setValue(app, "com.milalin.banksteeltwo.usermemberId", "1001");
        // Answered here because accept, reject and detail-pass tests all send an audit request.
        server.answer("trade.orderAudit", OK + "}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Counts the recorded requests for one command; tests compare it before and after an action to
     * see a list reload.
     */
    private int count(String cmd) {
        int n = 0;
        for (ApiStandIn.Received r : server.received()) if (cmd.equals(r.cmd())) n++;
        return n;
    }

    /**
     * Waits until the newest dialog is showing and contains confirm_btn, then returns it so the
     * caller can press confirm; the assertion fails the test if no such dialog appears in time.
     */
    private Dialog confirm() throws Exception {
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn) != null));
        return ShadowDialog.getLatestDialog();
    }

    /** Flag 1 lists the orders to accept; pass audits with status 0 and reloads; reject sends status 1 with reason and note. */
    @Test
    public void sellerOrdersAcceptAndReject() throws Exception {
        SharePreferenceUtil.setValue(app, "com.milalin.banksteeltwo.memberStatus", "8");
        // A single order o1 with canAudit "1", so its row offers pass and reject.
        server.answer("trade.orderList", OK + ",\"data\":{\"totalCount\":1,\"data\":[{\"id\":\"o1\",\"orderCode\":\"C1\",\"canAudit\":\"1\",\"statusDesc\":\"待接单\",\"items\":[{\"breedName\":\"螺纹钢\"}]}]}}");
        // Extra flag 1 opens the list on the to-accept tab, which the later check of list status
        // "1" confirms.
        MyOrderSellerActivity a = Robolectric.buildActivity(MyOrderSellerActivity.class,
                new Intent(app, MyOrderSellerActivity.class).putExtra("flag", 1)).setup().get();
        // The fragment is picked by type; get() throws if no OrderDaijiedanFragment was added.
        Fragment f = a.getSupportFragmentManager().getFragments().stream().filter(x -> x instanceof OrderDaijiedanFragment).findFirst().get();
        ListView lv = f.getView().findViewById(R.id.lv_list);
        // The order's row is expected at position 1, so the wait needs more than one adapter item,
        // not just one.
        assertTrue(AppRun.until(() -> count("trade.orderList") > 0 && lv.getAdapter().getCount() > 1));
        assertEquals("1", server.last("trade.orderList").params.get("status"));
        ListAdapter ad = lv.getAdapter();
        // getView with a null convertView inflates a fresh row from the adapter, so the click goes
        // through the listeners the adapter attaches, whatever is on screen.
        View row = ad.getView(1, null, lv);
        assertEquals("C1", ((TextView) row.findViewById(R.id.tv_order_num)).getText().toString());
        row.findViewById(R.id.tv_pass).performClick();
        confirm().findViewById(R.id.confirm_btn).performClick();
        int n = count("trade.orderList");
        assertTrue(AppRun.until(() -> count("trade.orderList") > n));
        // Passing audits with status "0" and the row's order id.
        assertEquals("0", server.last("trade.orderAudit").params.get("status"));
        assertEquals("o1", server.last("trade.orderAudit").params.get("orderId"));
        // Pops any intent already recorded so that the next follow picks up the reject screen's
        // intent.
        shadowOf(a).getNextStartedActivity();
        ad.getView(1, null, lv).findViewById(R.id.tv_reject).performClick();
        RejectReasonActivity r = AppRun.follow(a, RejectReasonActivity.class).get();
        // This reason item is expected to map to closeResonType 202.
        r.findViewById(R.id.ll_transaction_not_be_met).performClick();
        ((TextView) r.findViewById(R.id.cet_reason)).setText(" 缺货 ");
        AppRun.until(() -> true);
        int m = count("trade.orderList");
        r.findViewById(R.id.ll_finish).performClick();
        // Finishing the reject screen sends the audit and the list reloads, so the count is taken
        // just before the tap.
        assertTrue(AppRun.until(() -> count("trade.orderList") > m));
        ApiStandIn.Received audit = server.last("trade.orderAudit");
        assertEquals("1", audit.params.get("status"));
        assertEquals("202", audit.params.get("closeResonType"));
        assertEquals("缺货", audit.params.get("note"));
        // A successful reject also finishes the reason screen.
        assertTrue(r.isFinishing());
    }

    /** A delivered order shows its detail, opens settlement and outbound notices by order id; passing it says 提交成功 and refreshes the lists. */
    @Test
    public void sellerOrderDetail() throws Exception {
        // sumQty "2" and memberName feed the header texts; statusX "10" with canAudit "1" is the
        // delivered, auditable case.
        server.answer("trade.orderDetail", OK + ",\"data\":{\"id\":\"o1\",\"orderCode\":\"C1\",\"memberName\":\"甲\",\"canAudit\":\"1\",\"statusX\":\"10\",\"sumQty\":\"2\",\"sumAmt\":\"100\",\"items\":[{\"breedName\":\"螺纹钢\"}]}}");
        // deliverySumQty "1.5" should appear with three decimals as "1.500" on the settlement
        // screen.
        server.answer("trade.settlement", OK + ",\"data\":{\"deliverySumQty\":\"1.5\",\"deliverySumAmt\":\"80\"}}");
        // Two empty notice objects are enough to produce two rows.
        server.answer("trade.outNoticeList", OK + ",\"data\":[{},{}]}");
        OrderDetailSellerActivity d = Robolectric.buildActivity(OrderDetailSellerActivity.class,
                new Intent(app, OrderDetailSellerActivity.class).putExtra("orderID", "o1")).setup().get();
        TextView sum = d.findViewById(R.id.tv_goods_sum);
        // Quantities are shown with three decimals, so "2" becomes "2.000吨" at the start of the
        // total line.
        assertTrue(AppRun.until(() -> sum.getText().toString().startsWith("共计：2.000吨")));
        assertEquals("买    家：甲", ((TextView) d.findViewById(R.id.tv_gongsi)).getText().toString());
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_settlement_info).getVisibility());
        d.findViewById(R.id.ll_settlement_info).performClick();
        SettleInfoActivity s = AppRun.follow(d, SettleInfoActivity.class).get();
        TextView w = s.findViewById(R.id.tv_real_weight);
        assertTrue(AppRun.until(() -> "1.500".equals(w.getText().toString())));
        assertEquals("o1", server.last("trade.settlement").params.get("orderId"));
        d.findViewById(R.id.tv_out_warehouse).performClick();
        OutWarehouseInforActivity o = AppRun.follow(d, OutWarehouseInforActivity.class).get();
        ListView lv = o.findViewById(R.id.lv_content);
        assertTrue(AppRun.until(() -> lv.getAdapter().getCount() == 2));
        assertEquals("o1", server.last("trade.outNoticeList").params.get("orderId"));
        // A one-element array lets the anonymous subscriber set the flag, since a local captured
        // by it must be effectively final.
        boolean[] refreshed = {false};
        // Subscribes on the default EventBus to the "refreshOrderAudit" tag, which a successful
        // pass is expected to post for the lists to refresh.
        Object sub = new Object() {
            @org.simple.eventbus.Subscriber(tag = "refreshOrderAudit")
            public void on(String s) { refreshed[0] = true; }
        };
        org.simple.eventbus.EventBus.getDefault().register(sub);
        d.findViewById(R.id.btn_pass).performClick();
        confirm().findViewById(R.id.confirm_btn).performClick();
        // The toast appears and the detail finishes only after the audit reply is handled.
        assertTrue(AppRun.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) && d.isFinishing()));
        assertEquals("0", server.last("trade.orderAudit").params.get("status"));
        assertTrue(refreshed[0]);
    }

    /** An order opened by its code is approved by the order id that its detail gives. */
    @Test
    public void sellerOrderDetailByCode() throws Exception {
        // Opened by code C1, the detail reply still carries id o1, which the audit must use.
        server.answer("trade.orderDetail", OK + ",\"data\":{\"id\":\"o1\",\"orderCode\":\"C1\",\"canAudit\":\"1\",\"statusX\":\"10\",\"sumQty\":\"2\",\"sumAmt\":\"100\",\"items\":[{}]}}");
        OrderDetailSellerActivity d = Robolectric.buildActivity(OrderDetailSellerActivity.class,
                new Intent(app, OrderDetailSellerActivity.class).putExtra("orderCode", "C1")).setup().get();
        TextView sum = d.findViewById(R.id.tv_goods_sum);
        assertTrue(AppRun.until(() -> sum.getText().toString().startsWith("共计：2.000吨")));
        d.findViewById(R.id.btn_pass).performClick();
        confirm().findViewById(R.id.confirm_btn).performClick();
        assertTrue(AppRun.until(() -> count("trade.orderAudit") > 0));
        // orderId comes from the loaded detail, not from the code passed in the intent.
        assertEquals("o1", server.last("trade.orderAudit").params.get("orderId"));
    }

    /** An order sent with an empty item list still shows its row. */
    @Test
    public void sellerOrderRowWithoutItems() throws Exception {
        SharePreferenceUtil.setValue(app, "com.milalin.banksteeltwo.memberStatus", "8");
        // An empty items array with canAudit "0"; the row must still bind without any item to
        // show.
        server.answer("trade.orderList", OK + ",\"data\":{\"totalCount\":1,\"data\":[{\"id\":\"o1\",\"orderCode\":\"C1\",\"canAudit\":\"0\",\"statusDesc\":\"待接单\",\"items\":[]}]}}");
        MyOrderSellerActivity a = Robolectric.buildActivity(MyOrderSellerActivity.class,
                new Intent(app, MyOrderSellerActivity.class).putExtra("flag", 1)).setup().get();
        Fragment f = a.getSupportFragmentManager().getFragments().stream().filter(x -> x instanceof OrderDaijiedanFragment).findFirst().get();
        ListView lv = f.getView().findViewById(R.id.lv_list);
        assertTrue(AppRun.until(() -> count("trade.orderList") > 0 && lv.getAdapter().getCount() > 1));
        View row = lv.getAdapter().getView(1, null, lv);
        assertEquals("C1", ((TextView) row.findViewById(R.id.tv_order_num)).getText().toString());
    }

    /** The to-release tab opens a notice by delivery number; the actual pickup posts trade.out with the notice id, vouchers and entered pieces. */
    @Test
    public void outboundActualInput() throws Exception {
        // One release row with deliveryNo D1; no separate id is given, so the notice is opened by
        // that number.
        server.answer("trade.outboundResourceList", OK + ",\"data\":{\"data\":[{\"deliveryNo\":\"D1\",\"types\":\"1\",\"isMoreItem\":\"0\",\"statusX\":\"出库中\",\"items\":[{}]}]}}");
        // Notice id 7 differs from the D1 it was requested by, and its one item i1 offers 2 pieces
        // and 3.5 in qty.
        server.answer("trade.outNoticeDetail", OK + ",\"data\":{\"id\":\"7\",\"statusX\":\"1\",\"type\":\"2\",\"transportInfos\":[],\"outItems\":[],\"vouchers\":[],\"items\":[{\"noticeItemId\":\"i1\",\"avaiableNumber\":\"2\",\"avaiableQty\":\"3.5\"}]}}");
        server.answer("trade.out", OK + "}");
        OutgoingManagementActivity a = Robolectric.buildActivity(OutgoingManagementActivity.class).setup().get();
        // The first fragment is taken as the to-release tab that shows the list.
        Fragment f = a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rv = f.getView().findViewById(R.id.recyclerview);
        assertTrue(AppRun.until(() -> count("trade.outboundResourceList") > 0 && ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 1));
        BaseQuickAdapter q = (BaseQuickAdapter) rv.getAdapter();
        ((OutgoingManagementFragment) f).onItemClick(q, null, 0);
        OutWarehouseDetailActivity d = AppRun.follow(a, OutWarehouseDetailActivity.class).get();
        assertTrue(AppRun.until(() -> "7".equals(((TextView) d.findViewById(R.id.tv_number)).getText().toString())));
        // The notice detail was requested with D1 as outNoticeId, while the screen shows the
        // returned id 7.
        assertEquals("D1", server.last("trade.outNoticeDetail").params.get("outNoticeId"));
        // The tap is repeated until a started activity is recorded; peek leaves the intent for
        // follow to consume.
        assertTrue(AppRun.until(() -> d.findViewById(R.id.btn_lushiti).performClick() && shadowOf(d).peekNextStartedActivity() != null));
        ActualInputActivity in = AppRun.follow(d, ActualInputActivity.class).get();
        RecyclerView items = in.findViewById(R.id.recyclerview);
        // The pickup screen requests the notice detail again, hence a count above 1 before its
        // single row is checked.
        assertTrue(AppRun.until(() -> count("trade.outNoticeDetail") > 1 && items.getAdapter() != null && items.getAdapter().getItemCount() == 1));
        in.findViewById(R.id.tv_actual).performClick();
        // Pressing confirm before any voucher image is given is refused with the upload-image
        // toast.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        ((TextView) in.findViewById(R.id.det_out_one)).setText("1");
        // returnNetPath hands in an uploaded image URL, which becomes the voucher list sent with
        // trade.out.
        in.returnNetPath("http://img/v.jpg");
        AppRun.until(() -> true);
        in.findViewById(R.id.tv_actual).performClick();
        assertTrue(AppRun.until(() -> in.isFinishing()));
        ApiStandIn.Received out = server.last("trade.out");
        assertEquals("7", out.params.get("outNoticeId"));
        // Vouchers are sent as a JSON array of URLs under the "vochers" key.
        assertEquals("[\"http://img/v.jpg\"]", out.params.get("vochers"));
        // outItems pairs itemId from the notice's noticeItemId, the entered pieces "1" and qty
        // from avaiableQty 3.5; the value itself is the failure message.
        assertTrue(out.params.get("outItems"), out.params.get("outItems").contains("\"itemId\":\"i1\",\"number\":\"1\",\"qty\":\"3.5\""));
    }

    /** A row bound again (scrolled back or refreshed) still sends its item once, with the entered pieces. */
    @Test
    public void actualInputRowBoundTwiceSendsOneEntry() throws Exception {
        server.answer("trade.outNoticeDetail", OK + ",\"data\":{\"id\":\"7\",\"vouchers\":[],\"items\":[{\"noticeItemId\":\"i1\",\"avaiableNumber\":\"2\",\"avaiableQty\":\"3.5\"}]}}");
        server.answer("trade.out", OK + "}");
        // Opened straight with outNoticeId D1, skipping the outbound list and detail screens.
        ActualInputActivity in = Robolectric.buildActivity(ActualInputActivity.class,
                new Intent(app, ActualInputActivity.class).putExtra("outNoticeId", "D1")).setup().get();
        RecyclerView items = in.findViewById(R.id.recyclerview);
        assertTrue(AppRun.until(() -> items.findViewHolderForAdapterPosition(0) != null));
        // Binds row 0 a second time by hand, as a scroll-back or refresh would; the exact
        // one-entry array checked at the end shows the second bind adds no duplicate item.
        items.getAdapter().bindViewHolder(items.findViewHolderForAdapterPosition(0), 0);
        ((TextView) in.findViewById(R.id.det_out_one)).setText("1");
        in.returnNetPath("http://img/v.jpg");
        in.findViewById(R.id.tv_actual).performClick();
        assertTrue(AppRun.until(() -> in.isFinishing()));
        assertEquals("[{\"itemId\":\"i1\",\"number\":\"1\",\"qty\":\"3.5\"}]", server.last("trade.out").params.get("outItems"));
    }
}
