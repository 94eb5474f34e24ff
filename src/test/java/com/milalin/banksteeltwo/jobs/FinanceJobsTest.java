/*
 * Robolectric tests drive the RNH dashboard, RNH orders and information screens, the DDR status
 * and application screens and the picture upload view against a scripted server from
 * AppRun.startServer. On that server, answer registers a reply per command, and received and last
 * expose the requests that were sent. Before each test, setUp stores a token and user id in shared
 * preferences. The helpers dashboard and ddr each register a reply, build the activity and wait
 * with AppRun.until for a text that only the bound reply produces, so every check starts on a
 * loaded screen. Tests then click views and check texts, visibility, the next started intent,
 * toasts or the recorded requests.
 */
package com.milalin.banksteeltwo.jobs;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.DDRCreateApplyActivity;
import com.milalin.banksteeltwo.view.activity.DDRStatusActivity;
import com.milalin.banksteeltwo.view.activity.PatternRNHMainActivity;
import com.milalin.banksteeltwo.view.activity.PatternRNHOrderActivity;
import com.milalin.banksteeltwo.view.activity.PatternRNHInformationActivity;
import com.milalin.banksteeltwo.view.activity.PublicWebActivity;
import com.milalin.banksteeltwo.view.activity.WebFileActivity;
import com.milalin.banksteeltwo.view.ui.tagview.PicUploadFlexView;
import com.milalin.banksteeltwo.view.ui.tagview.PicUploadView;
import com.tencent.smtt.sdk.TbsReaderView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ApiStandIn;

import static com.milalin.banksteeltwo.jobs.PointsJobsTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finance jobs 77-86, local behaviour only (the statistic.* hosts are fixed and never called). */
@RunWith(RobolectricTestRunner.class)
public class FinanceJobsTest {

    /**
     * Created fresh in setUp and stopped in tearDown, so replies registered with answer last for
     * one test only.
     */
    private ApiStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        // Set before any activity is built, so the screens' requests carry token "tk" and user id
        // "u1".
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "com.milalin.banksteeltwo.userToken", "tk");
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "com.milalin.banksteeltwo.userid", "u1");
    }

    @After
    public void tearDown() {
        // Runs the tasks still queued on the main looper while the server is still up, and only
        // then stops the server.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        server.stop();
    }

    /**
     * outdate and frozen are spliced into the rongzi.getRNHAmount reply. Each call builds a new
     * activity, so one test can check several credit states in turn. The usable amount is "600"
     * and the expiry is "2030-01-01".
     */
    private PatternRNHMainActivity dashboard(String outdate, String frozen) throws Exception {
        server.answer("rongzi.getRNHAmount", ok("rongzi.getRNHAmount", "{\"rate\":\"40\",\"expireTime\":\"2030-01-01\",\"isOutdate\":\"" + outdate + "\",\"isFrozen\":\"" + frozen + "\",\"totalAmount\":\"1000\",\"usableAmount\":\"600\"}"));
        PatternRNHMainActivity act = Robolectric.buildActivity(PatternRNHMainActivity.class).setup().get();
        TextView expire = act.findViewById(R.id.tv_expireTime);
        // The label is filled from expireTime in the reply, so once it reads "额度有效期：2030-01-01"
        // the whole reply has been bound.
        assertTrue(AppRun.until(() -> "额度有效期：2030-01-01".equals(expire.getText().toString())));
        return act;
    }

    /**
     * Returns "" when tv_specialType is not visible, so a hidden hint and an empty one compare
     * equal.
     */
    private static String hint(PatternRNHMainActivity act) {
        TextView t = act.findViewById(R.id.tv_specialType);
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : "";
    }

    /** The RNH dashboard shows the credit line with ordering open, and leads to the RNH orders. */
    @Test
    public void rnhDashboardShowsCreditAndOpensOrders() throws Exception {
        // The state outdate "1" with frozen "0" shows no hint and keeps place-order visible.
        PatternRNHMainActivity act = dashboard("1", "0");
        assertEquals(View.VISIBLE, act.findViewById(R.id.btn_placeOrder).getVisibility());
        assertEquals("", hint(act));
        assertTrue(((TextView) act.findViewById(R.id.tv_usableAmount)).getText().toString().contains("600"));
        act.findViewById(R.id.btn_rnh_order).performClick();
        // getNextStartedActivity reads the intent that the click asked to start, without launching
        // it.
        assertEquals(PatternRNHOrderActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    /** Rule: expiry and lock states give their hints and close ordering when expired. */
    @Test
    public void rnhCreditStateMessages() throws Exception {
        // Traced states: "2"/"0" gives the soon-to-expire hint with ordering open; "3"/"0" gives
        // the expired hint, hides place-order and labels "已过期"; "3"/"1" joins the locked and
        // expired texts; "1"/"1" gives the locked hint and shows btn_isLock.
        PatternRNHMainActivity soon = dashboard("2", "0");
        assertEquals("额度即将到期，请及时联系管理员续期", hint(soon));
        assertEquals(View.VISIBLE, soon.findViewById(R.id.btn_placeOrder).getVisibility());
        PatternRNHMainActivity expired = dashboard("3", "0");
        assertEquals("额度已过期，请联系管理员续期", hint(expired));
        assertEquals(View.GONE, expired.findViewById(R.id.btn_placeOrder).getVisibility());
        assertEquals("已过期", ((TextView) expired.findViewById(R.id.tv_btnSpecialType)).getText().toString());
        assertEquals("您的任你花账户已锁定、已过期，请联系管理员", hint(dashboard("3", "1")));
        PatternRNHMainActivity locked = dashboard("1", "1");
        assertEquals("您的任你花账户已锁定，请联系管理员", hint(locked));
        assertEquals(View.VISIBLE, locked.findViewById(R.id.btn_isLock).getVisibility());
    }

    /**
     * status goes into apply.status. This reply is raw JSON and is not wrapped with ok. It carries
     * an attachment limit of "5" and an empty attachment list, and the test waits until the title
     * equals the expected page title.
     */
    private DDRStatusActivity ddr(String status, String title) throws Exception {
        server.answer("ddr.findDDRApply", "{\"status\":\"true\",\"validateCode\":\"1\",\"introductionURL\":\"http://127.0.0.1:9/ddr.htm\",\"downloadURL\":\"http://files.example/ddr.pdf\",\"apply\":{\"status\":\"" + status + "\",\"memberName\":\"钢贸公司\",\"attachmentsLimit\":\"5\",\"attachments\":[]}}");
        DDRStatusActivity act = Robolectric.buildActivity(DDRStatusActivity.class).setup().get();
        TextView t = act.findViewById(R.id.tv_title);
        assertTrue(AppRun.until(() -> title.equals(t.getText().toString())));
        return act;
    }

    /** As a certified member with no DDR application, opens the intro and taps 申请开通 to reach the application form. */
    private DDRCreateApplyActivity ddrForm() throws Exception {
        // memberStatus "8" must be stored before the status screen is built, because it is read
        // while that screen loads.
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "com.milalin.banksteeltwo.memberStatus", "8");
        DDRStatusActivity act = ddr("0", "订单融");
        TextView right = act.findViewById(R.id.tv_right);
        // The right-hand action text is set only after the reply arrives, so the test waits for it
        // before clicking.
        assertTrue(AppRun.until(() -> "申请开通".equals(right.getText().toString())));
        right.performClick();
        // AppRun.follow builds the activity named by the intent that the click started.
        return AppRun.follow(act, DDRCreateApplyActivity.class).get();
    }

    /** A certified member with no DDR application sees the intro and opens the application form. */
    @Test
    public void ddrNotAppliedOpensApplication() throws Exception {
        DDRCreateApplyActivity form = ddrForm();
        assertEquals("钢贸公司", ((TextView) form.findViewById(R.id.tv_member_name)).getText().toString());
    }

    /** An approved member downloads the DDR protocol; a second tap opens the saved file in the document reader (X5), which hands it to another app. */
    @Test
    public void ddrProtocolOpensInDocumentReader() throws Exception {
        // Status "9" opens the success page, which offers the protocol download.
        DDRStatusActivity act = ddr("9", "订单融申请成功");
        // The reply is registered under "ddr.pdf". The path check below shows that the download
        // request reaches this server as "/ddr.pdf".
        server.answer("ddr.pdf", "{}");
        act.findViewById(R.id.tv_ddr_protocol).performClick();
        File saved = new File(Tools.getDownloadDir(), "钢银电商“订单融”产品入市协议.pdf");
        // The test waits for both the saved file and a toast, since the download finishes
        // asynchronously.
        assertTrue(AppRun.until(() -> saved.exists() && ShadowToast.getTextOfLatestToast() != null));
        assertEquals("/ddr.pdf", server.received().get(server.received().size() - 1).path);
        // With the file now on disk, the second tap opens WebFileActivity with the saved path
        // instead of downloading again.
        act.findViewById(R.id.tv_ddr_protocol).performClick();
        WebFileActivity reader = AppRun.follow(act, WebFileActivity.class).get();
        assertEquals(saved.getPath(), reader.getIntent().getStringExtra("path"));
        // The reader is added as the first child of fl_main.
        assertTrue(((ViewGroup) reader.findViewById(R.id.fl_main)).getChildAt(0) instanceof TbsReaderView);
        reader.findViewById(R.id.tv_right).performClick();
        // The reader's right-hand action hands the file on with an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(reader).getNextStartedActivity().getAction());
    }

    /** Rule: the application status picks the review, failure and success pages. */
    @Test
    public void ddrStatusPages() throws Exception {
        // Each ddr call waits on its title, so each line checks one mapping: "1" opens review, "6"
        // opens failure and "9" opens success.
        ddr("1", "订单融审核中");
        ddr("6", "订单融申请失败");
        ddr("9", "订单融申请成功");
    }

    /** The RNH orders screen loads the first page of all orders and shows the repay totals and the rows. */
    @Test
    public void rnhOrdersShowFirstPage() throws Exception {
        // totalPage "1" with one orderList entry, so the list should hold exactly one row.
        server.answer("rongzi.getRNHOrders", ok("rongzi.getRNHOrders", "{\"repayAmounts\":\"100\",\"notRepayAmounts\":\"50\",\"interestAmounts\":\"5\",\"totalPage\":\"1\","
                + "\"orderList\":[{\"serialNum\":\"R1\",\"projectName\":\"螺纹钢\",\"contractAmount\":\"1000\",\"orderId\":\"o1\"}]}"));
        PatternRNHOrderActivity act = Robolectric.buildActivity(PatternRNHOrderActivity.class).setup().get();
        TextView repay = act.findViewById(R.id.tv_repay_amounts);
        // The expected text goes through Tools.assemblyAmount, so it matches the app's own amount
        // formatting.
        assertTrue(AppRun.until(() -> Tools.assemblyAmount("100").equals(repay.getText().toString())));
        assertEquals("全部", ((TextView) act.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(1, ((android.widget.ListView) act.findViewById(R.id.lv_order)).getAdapter().getCount());
        // The first load asks for pageNo "1".
        assertEquals("1", server.last("rongzi.getRNHOrders").params.get("pageNo"));
    }

    /** The RNH information screen fills its sections from the detail, and its protocol link opens the agreement page. */
    @Test
    public void rnhInformationShowsApplication() throws Exception {
        // One stepList entry should produce one progress row. The applyAmount "500" is rendered
        // with the unit appended.
        server.answer("rongzi.getRNHDetail", ok("rongzi.getRNHDetail", "{\"userName\":\"张三\",\"memberName\":\"钢银\",\"enterpriseOwnership\":\"2\",\"applyAmount\":\"500\","
                + "\"purchaseCategory\":[\"1\"],\"goodsList\":[],\"stepList\":[{\"createdTime\":\"2024-01-01\",\"applyStepInfo\":\"2\"}]}"));
        PatternRNHInformationActivity act = Robolectric.buildActivity(PatternRNHInformationActivity.class).setup().get();
        TextView amount = act.findViewById(R.id.tv_applyAmount);
        // applyAmount "500" is rendered as "500万元".
        assertTrue(AppRun.until(() -> "500万元".equals(amount.getText().toString())));
        assertEquals(1, ((ViewGroup) act.findViewById(R.id.ll_progressList)).getChildCount());
        assertTrue(((ViewGroup) act.findViewById(R.id.ll_basic)).getChildCount() > 0);
        act.findViewById(R.id.tv_checkRNHUrl).performClick();
        assertEquals(PublicWebActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    /** The failed DDR page's picture view has no add button; pictures still go in order up to the limit, and one can be deleted. */
    @Test
    public void ddrPicturesWithoutAddButton() throws Exception {
        // On the failed page the view has no add button, so child index and picture index
        // coincide.
        PicUploadFlexView pics = ddr("6", "订单融申请失败").findViewById(R.id.puf_protocal);
        List<Integer> deleted = new ArrayList<>();
        pics.setUploadListener(new PicUploadFlexView.UploadListener() {
            public void uploadPic() { }
            public void checkUpload(boolean isSuccess, String attachment) { }
            public void returnNetPath(String netPath) { }
            public void deleteNetPath(int pos) { deleted.add(pos); }
        });
        // A limit of 2 is filled by the two adds below.
        pics.setMaxPic(2);
        pics.addPic("a.jpg");
        pics.addPic("b.jpg");
        assertEquals("b.jpg", ((PicUploadView) pics.getChildAt(1)).getLocalPath());
        // Deleting the second child reports position 1 to the listener, and getData keeps only
        // "a.jpg".
        pics.getChildAt(1).findViewById(R.id.iv_operate).performClick();
        assertEquals(Arrays.asList(1), deleted);
        assertEquals(Arrays.asList("a.jpg"), pics.getData());
    }

    /** On the DDR form, pictures set from the server come before the add button, and a picture added later follows them. */
    @Test
    public void ddrFormKeepsAddButtonLast() throws Exception {
        // On the form, the upload view starts with its add button as a child.
        PicUploadFlexView pics = ddrForm().findViewById(R.id.puf_upload);
        // The list is passed as a mutable ArrayList.
        pics.setPicList(new ArrayList<>(Arrays.asList("http://h/1.png")));
        pics.addPic("b.jpg");
        assertEquals("http://h/1.png", ((PicUploadView) pics.getChildAt(0)).getNetPath());
        assertEquals("b.jpg", ((PicUploadView) pics.getChildAt(1)).getLocalPath());
        // After one server picture and one local picture, the third child is the add button rather
        // than a picture.
        assertFalse(pics.getChildAt(2) instanceof PicUploadView);
    }
}
