/*
 * Checks the address screens against the local server. It covers the goods and invoice address
 * lists with their set-default, delete and edit actions, the list of change applications with its
 * cancel, and the region picker fed from city.sqlite. setUp seeds token tk and user id u1, and the
 * list requests send u1 back as userId. Each action is judged by the request it sends and by a
 * fresh list fetch, tallied with count.
 */
package com.milalin.banksteeltwo.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.view.activity.AddNewAddressActivity;
import com.milalin.banksteeltwo.view.activity.AddressMgtActivity;
import com.milalin.banksteeltwo.view.activity.AddressMgtNewActivity;
import com.milalin.banksteeltwo.view.activity.AddressMgtRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The account's receiving and invoice addresses and the change applications. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    /**
     * Two rows. The first is the default (canDefault 1) with province, city and address, shown
     * joined as PCA1. The second has no city and canDefault 0, so it is the row that can be made
     * default and deleted.
     */
    private static final String LIST = "{\"status\":\"true\",\"validateCode\":\"1\",\"data\":["
            + "{\"name\":\"Wang\",\"mobile\":\"13800000000\",\"province\":\"P\",\"city\":\"C\",\"address\":\"A1\",\"addressId\":\"11\",\"canDefault\":\"1\"},"
            + "{\"name\":\"Li\",\"mobile\":\"13900000000\",\"province\":\"P\",\"address\":\"B2\",\"addressId\":\"22\",\"canDefault\":\"0\"}]}";
    /**
     * A bare success reply for the actions, which need no data back.
     */
    private static final String OK = "{\"status\":\"true\",\"validateCode\":\"1\"}";
    private ApiStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "com.milalin.banksteeltwo.userToken", "tk");
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "com.milalin.banksteeltwo.userid", "u1");
    }

    @After
    public void tearDown() {
        // Lets work still queued on the main looper run before the server stops.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        server.stop();
    }

    /**
     * Counts every request received for cmd. Each completed action refetches the list, so the
     * count goes to 1 after opening, 2 after set-default and 3 after delete.
     */
    private long count(String cmd) {
        return server.received().stream().filter(r -> cmd.equals(r.cmd())).count();
    }

    /** Goods addresses are listed; set-default, delete (after confirming) and edit act on the tapped row. */
    @Test
    public void listSetDefaultDeleteAndEdit() throws Exception {
        server.answer("user.getAddress", LIST).answer("user.setDefaultAddress", OK).answer("user.deleteAddress", OK);
        AddressMgtActivity act = Robolectric.buildActivity(AddressMgtActivity.class,
                new Intent().putExtra("pageType", 2)).setup().get();
        ListView lv = act.findViewById(R.id.lv_content);
        assertTrue(AppRun.until(() -> lv.getAdapter().getCount() == 2));
        // pageType 2 is sent as type 2, and set-default and delete repeat that type.
        assertEquals("2", server.last("user.getAddress").params.get("type"));
        assertEquals("u1", server.last("user.getAddress").params.get("userId"));
        View def = lv.getAdapter().getView(0, null, lv);
        assertEquals("PCA1", ((TextView) def.findViewById(R.id.tv_address)).getText().toString());
        def.findViewById(R.id.adapter_add_address_ll_delete).performClick();
        assertEquals("默认收货地址不能删除", ShadowToast.getTextOfLatestToast());
        View other = lv.getAdapter().getView(1, null, lv);
        other.findViewById(R.id.img_choose).performClick();
        assertTrue(AppRun.until(() -> count("user.getAddress") == 2));
        assertEquals("22", server.last("user.setDefaultAddress").params.get("addressId"));
        assertEquals("2", server.last("user.setDefaultAddress").params.get("type"));
        other.findViewById(R.id.adapter_add_address_ll_delete).performClick();
        // Delete asks first; only the dialog's confirm button leads to user.deleteAddress.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(AppRun.until(() -> count("user.getAddress") == 3));
        assertEquals("22", server.last("user.deleteAddress").params.get("addressId"));
        assertEquals("2", server.last("user.deleteAddress").params.get("type"));
        other.findViewById(R.id.adapter_add_address_ll_edit).performClick();
        Intent form = AppRun.follow(act, AddressMgtNewActivity.class).get().getIntent();
        assertEquals("收货地址管理", form.getStringExtra("pageTitle"));
        // The edit form is taken from the application's queue of started activities; it carries
        // the tapped address in the userAddressEntity extra.
        Intent edit = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddNewAddressActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.hasExtra("userAddressEntity"));
    }

    /** A member of status 8 gets both pages; the invoice page asks type 1 and its title bar opens the applications. */
    @Test
    public void certifiedMemberSeesInvoicePageAndApplications() throws Exception {
        // With memberStatus 8 the screen makes two list requests, one of them type 1, and shows
        // the title bar.
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "com.milalin.banksteeltwo.memberStatus", "8");
        server.answer("user.getAddress", "{\"status\":\"true\",\"validateCode\":\"1\",\"data\":[]}");
        AddressMgtActivity act = Robolectric.buildActivity(AddressMgtActivity.class,
                new Intent().putExtra("pageType", 0)).setup().get();
        assertTrue(AppRun.until(() -> count("user.getAddress") == 2));
        assertTrue(server.received().stream().anyMatch(r -> "1".equals(r.params.get("type"))));
        assertEquals(View.VISIBLE, act.findViewById(R.id.tl_title).getVisibility());
        act.findViewById(R.id.tv_right).performClick();
        AppRun.follow(act, AddressMgtRecordActivity.class);
    }

    /** A pending application can be cancelled after confirming; the list is fetched again. */
    @Test
    public void pendingApplicationIsCancelled() throws Exception {
        server.answer("user.queryMemberBillApply", "{\"status\":\"true\",\"validateCode\":\"1\",\"data\":{\"memberBillApplyList\":["
                + "{\"billApplyId\":\"b7\",\"status\":\"1\",\"applyType\":\"1\"}]}}").answer("user.cancelMemberBillApply", OK);
        AddressMgtRecordActivity act = Robolectric.buildActivity(AddressMgtRecordActivity.class).setup().get();
        ListView lv = act.findViewById(R.id.lv_content);
        assertTrue(AppRun.until(() -> lv.getAdapter().getCount() == 1));
        View row = lv.getAdapter().getView(0, null, lv);
        // Status 1 is shown with the pending label, and that row offers cancel.
        assertEquals("待审核", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        row.findViewById(R.id.btn_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(AppRun.until(() -> count("user.queryMemberBillApply") == 2));
        assertEquals("b7", server.last("user.cancelMemberBillApply").params.get("billApplyId"));
    }

    /** The add-address form's region row opens the picker with the names of city.sqlite's province, city and district. */
    @Test
    public void regionPickerShowsNames() throws Exception {
        File db = RuntimeEnvironment.getApplication().getDatabasePath("city.sqlite");
        db.getParentFile().mkdirs();
        // The database is copied to the app's database path for city.sqlite, replacing any earlier
        // copy, before the form opens.
        Files.copy(new File("src/main/assets/city.sqlite").toPath(), db.toPath(), StandardCopyOption.REPLACE_EXISTING);
        AddNewAddressActivity act = Robolectric.buildActivity(AddNewAddressActivity.class).setup().get();
        act.findViewById(R.id.add_new_address_tvAddress).performClick();
        StringBuilder shown = new StringBuilder();
        // In focus order, each NumberPicker's displayed value at its current index is appended
        // followed by a space, which is why the expected text ends in a space.
        for (View w : ShadowDialog.getLatestDialog().getWindow().getDecorView().getFocusables(View.FOCUS_DOWN)) {
            if (w instanceof NumberPicker) {
                NumberPicker p = (NumberPicker) w;
                shown.append(p.getDisplayedValues()[p.getValue()]).append(' ');
            }
        }
        assertEquals("北京市 北京市 东城区 ", shown.toString());
    }
}
