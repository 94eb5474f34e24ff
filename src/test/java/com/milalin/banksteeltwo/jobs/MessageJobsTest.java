/*
 * Checks the message centre and push settings against recorded requests. The centre is opened on
 * the platform tab and must request type 1, show capped tab counts, list the returned message and
 * follow its urlScheme. Push settings read the quiet window and seller flag from preferences and
 * toggle voice reminders through the server. setUp stores a token and user id; tearDown idles the
 * main looper before stopping the server.
 */
package com.milalin.banksteeltwo.jobs;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.view.activity.MsgCenterNewActivity;
import com.milalin.banksteeltwo.view.activity.MyScoreActivity;
import com.milalin.banksteeltwo.view.activity.PushSettingActivity;
import com.milalin.banksteeltwo.view.fragments.MsgCenterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ApiStandIn;

import static com.milalin.banksteeltwo.jobs.PointsJobsTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Message jobs 74-76: the message centre, legacy system messages and push settings. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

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
     * Scans every recorded request, not just the latest, because the centre can send the same
     * command for several types; a missing parameter never matches, since value.equals(null) is
     * false.
     */
    private boolean asked(String cmd, String key, String value) {
        for (ApiStandIn.Received r : server.received()) if (cmd.equals(r.cmd()) && value.equals(r.params.get(key))) return true;
        return false;
    }

    /** The centre opens on the asked tab, lists its messages with tab counts, and a message's link opens its screen. */
    @Test
    public void centreListsTypeAndRoutesLink() throws Exception {
        // businessNum 150 should read "99+", while platformNum 3 is shown as is.
        server.answer("sys.pageHistoryMessage", ok("sys.pageHistoryMessage", "{\"businessNum\":\"150\",\"platformNum\":\"3\",\"accountNum\":\"0\",\"page\":\"1\",\"pagenum\":\"1\",\"datas\":[{\"title\":\"积分到账\",\"content\":\"5分\",\"urlScheme\":\"banksteelassistant://mall/mycredit\"}]}"));
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MsgCenterNewActivity.class).putExtra(MsgCenterNewActivity.MSG_TYPE, MsgCenterNewActivity.MSG_PLATFORM);
        MsgCenterNewActivity act = Robolectric.buildActivity(MsgCenterNewActivity.class, in).setup().get();
        // Opening with MSG_PLATFORM makes the first request use type 1, with protocolVersion 3.0.
        assertTrue(AppRun.until(() -> asked("sys.pageHistoryMessage", "type", "1")));
        assertEquals("3.0", server.last("sys.pageHistoryMessage").params.get("protocolVersion"));
        TextView businessCount = act.findViewById(R.id.msg_business).findViewById(R.id.tv_msg_count);
        assertTrue(AppRun.until(() -> "99+".equals(businessCount.getText().toString())));
        assertEquals("3", ((TextView) act.findViewById(R.id.msg_platform).findViewById(R.id.tv_msg_count)).getText().toString());
        MsgCenterFragment platform = null;
        // The platform page is picked by its MSG_TYPE argument "1", not by position in the
        // fragment list.
        for (Fragment f : act.getSupportFragmentManager().getFragments())
            if ("1".equals(f.getArguments().getString("MSG_TYPE"))) platform = (MsgCenterFragment) f;
        RecyclerView rv = platform.getView().findViewById(R.id.rv_container);
        // The RecyclerView needs measure and layout before view holders exist.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        TextView title = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_msg_title);
        assertEquals("积分到账", title.getText().toString());
        // Clicking the detail follows the message's urlScheme; AppRun.follow expects
        // MyScoreActivity to be started next.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_msg_detail).performClick();
        AppRun.follow(act, MyScoreActivity.class);
        // Switching to the account tab makes the centre request type 2.
        act.findViewById(R.id.msg_account).performClick();
        assertTrue(AppRun.until(() -> asked("sys.pageHistoryMessage", "type", "2")));
    }

    /** Push settings show the stored quiet window, and a seller's voice switch is flipped through the server. */
    @Test
    public void pushSettingsShowWindowAndToggleVoice() throws Exception {
        // Marks the user as a seller for the voice toggle; start 8 and end 22 are shown as
        // 8:00-22:00.
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "com.milalin.banksteeltwo.allMember.sellerStatus", true);
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "com.milalin.banksteeltwo.pushTimeStart", "8");
        SharePreferenceUtil.setValue(RuntimeEnvironment.getApplication(), "com.milalin.banksteeltwo.pushTimeEnd", "22");
        PushSettingActivity act = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        assertEquals("8:00-22:00", ((TextView) act.findViewById(R.id.tv_receive_time)).getText().toString());
        assertEquals("已开启", ((TextView) act.findViewById(R.id.tv_push_status)).getText().toString());
        // One reply serves both toggles.
        server.answer("user.updateAppVoiceRemind", ok("user.updateAppVoiceRemind", "{}"));
        act.findViewById(R.id.iv_voice).performClick();
        // The first click sends appVoiceRemind 1 and stores true under the seller voice key; the
        // second sends 0 and stores false.
        assertTrue(AppRun.until(() -> SharePreferenceUtil.getBoolean(act, "com.milalin.banksteeltwo.user.sellerPushVoiceStatus")));
        assertEquals("1", server.last("user.updateAppVoiceRemind").params.get("appVoiceRemind"));
        act.findViewById(R.id.iv_voice).performClick();
        assertTrue(AppRun.until(() -> !SharePreferenceUtil.getBoolean(act, "com.milalin.banksteeltwo.user.sellerPushVoiceStatus")));
        assertEquals("0", server.last("user.updateAppVoiceRemind").params.get("appVoiceRemind"));
    }
}
