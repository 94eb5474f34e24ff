package com.milalin.banksteeltwo.jobs;

import android.content.Intent;
import android.widget.TextView;

import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.view.activity.ApplyBillActivity;
import com.milalin.banksteeltwo.view.activity.OrderSuccessActivity;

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

/** Jobs 51-55: invoices. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {
    static final String APPLY = "{\"status\":\"true\",\"validateCode\":\"1\",\"data\":{\"relNumber\":2,\"relQty\":\"3.5\",\"relAmount\":\"100\","
            + "\"invoiceMailList\":[{\"receiver\":\"王五\",\"receivePhone\":\"13900001111\",\"receiveAddress\":\"甲路1号\",\"isDefault\":\"0\",\"invoiceMailId\":\"m1\"},"
            + "{\"receiver\":\"赵六\",\"receivePhone\":\"13900002222\",\"receiveAddress\":\"乙路2号\",\"isDefault\":\"1\",\"invoiceMailId\":\"m2\"}],"
            + "\"invoiceItemList\":[{\"breedName\":\"螺纹钢\",\"number\":2,\"qty\":\"3.5\",\"price\":\"4000\",\"amount\":\"14000\"}],"
            + "\"invoiceApplyInfo\":{\"amount\":\"14000\",\"memberName\":\"甲公司\",\"invoiceFlag\":\"1\",\"payCoin\":\"0\"}}}";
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

    private ApplyBillActivity applyBill() throws Exception {
        server.answer("deal.invoiceApply", APPLY);
        ApplyBillActivity a = Robolectric.buildActivity(ApplyBillActivity.class,
                new Intent().putExtra("orderID", "o9").putExtra("from", "detail")).setup().get();
        assertTrue(AppRun.until(() -> ((TextView) a.findViewById(R.id.apply_bill_tvName)).getText().toString().equals("赵六")));
        return a;
    }

    /** 51: the invoice form loads the order, picks the default address and submits note, address and name style. */
    @Test
    public void applyForInvoiceSubmitsAndOpensSuccess() throws Exception {
        ApplyBillActivity a = applyBill();
        assertEquals("o9", server.last("deal.invoiceApply").params.get("orderId"));
        assertTrue(((TextView) a.findViewById(R.id.apply_bill_tvBillInformation)).getText().toString().contains("甲公司"));
        assertEquals("1", String.valueOf(((android.view.ViewGroup) a.findViewById(R.id.ll_container)).getChildCount()));
        ((TextView) a.findViewById(R.id.apply_bill_etExplain)).setText("月底前");
        server.answer("deal.orderKaiPiao", "{\"status\":\"true\",\"validateCode\":\"1\",\"data\":{}}");
        a.findViewById(R.id.apply_bill_btnSubmit).performClick();
        assertTrue(AppRun.until(() -> a.isFinishing()));
        ApiStandIn.Received r = server.last("deal.orderKaiPiao");
        assertEquals("月底前", r.params.get("applyNote"));
        assertEquals("m2", r.params.get("mailInfoId"));
        assertEquals("1", r.params.get("type"));
        assertEquals("o9", r.params.get("orderId"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("detail", next.getStringExtra("from"));
    }

    /** 51: a refusal without qualification (errorCode 1) keeps the form with a dialog; other refusals toast the error. */
    @Test
    public void invoiceRefusalsStayOnForm() throws Exception {
        ApplyBillActivity a = applyBill();
        server.answer("deal.orderKaiPiao", "{\"status\":\"false\",\"validateCode\":\"1\",\"error\":\"订单未完结\",\"data\":{\"errorCode\":2}}");
        a.findViewById(R.id.apply_bill_btnSubmit).performClick();
        assertTrue(AppRun.until(() -> "订单未完结".equals(ShadowToast.getTextOfLatestToast())));
        server.answer("deal.orderKaiPiao", "{\"status\":\"false\",\"validateCode\":\"1\",\"error\":\"x\",\"data\":{\"errorCode\":1}}");
        a.findViewById(R.id.apply_bill_btnSubmit).performClick();
        assertTrue(AppRun.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(!a.isFinishing());
    }
}
