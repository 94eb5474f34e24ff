/*
 * Drives the steel weight calculator under Robolectric. One test copies the bundled steel.db into
 * the app's database path, reaches the H-beam detail screen from a tools URL, picks the first spec
 * from a four-row list and checks the computed total weight. The other builds the detail screen
 * directly and checks that a length of "." is refused. An ApiStandIn server is started before each
 * test and stopped after it.
 */
package com.milalin.banksteeltwo.jobs;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.milalin.banksteeltwo.AppRun;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.UrlSchemeUtil;
import com.milalin.banksteeltwo.view.activity.SelectModelOrSpecActivity;
import com.milalin.banksteeltwo.view.activity.SteelCalculatorActivity;
import com.milalin.banksteeltwo.view.activity.SteelCalculatorDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The steel weight calculator on the local steel.db. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorJobsTest {

    private ApiStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        // Runs main-looper work the test left queued before the server stops.
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    /** The tools link opens the calculator; an H-beam spec from steel.db and a length give weight × length / 1000. */
    @Test
    public void hBeamWeightFromLocalTable() throws Exception {
        File db = RuntimeEnvironment.getApplication().getDatabasePath("steel.db");
        // The databases directory may not exist yet in a fresh Robolectric application, and
        // Files.copy does not create parent directories.
        db.getParentFile().mkdirs();
        // REPLACE_EXISTING keeps the copy from failing with FileAlreadyExistsException when a
        // database file is already at that path.
        Files.copy(new File("src/main/assets/steel.db").toPath(), db.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeUtil.goByUrlScheme(host, "https://tools.example/app/tools/calc/index.html");
        SteelCalculatorActivity menu = AppRun.follow(host, SteelCalculatorActivity.class).get();
        menu.findViewById(R.id.cv_hxg).performClick();
        SteelCalculatorDetailActivity detail = AppRun.follow(menu, SteelCalculatorDetailActivity.class).get();
        detail.findViewById(R.id.btn_calculator).performClick();
        // Calculating before any spec is chosen is refused with a toast, so the spec prompt must
        // be the latest toast.
        assertEquals("请选择规格", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.rl_guige).performClick();
        SelectModelOrSpecActivity select = AppRun.follow(detail, SelectModelOrSpecActivity.class).get();
        RecyclerView list = select.findViewById(R.id.recyclerview);
        assertEquals(4, list.getAdapter().getItemCount());
        // RecyclerView creates view holders only during layout; without measure and layout,
        // findViewHolderForAdapterPosition returns null for position 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_name).performClick();
        ShadowLooper.idleMainLooper();
        // Picking the first row returns its spec to the detail screen once the main looper has
        // run.
        assertEquals("100*100*6*8", ((TextView) detail.findViewById(R.id.tv_guige)).getText().toString());
        ((EditText) detail.findViewById(R.id.et_length)).setText("6000");
        // 103.2000 implies a unit weight of 17.2 for the 100*100*6*8 spec: 17.2 × 6000 / 1000 =
        // 103.2, shown with four decimals.
        detail.findViewById(R.id.btn_calculator).performClick();
        assertEquals("103.2000", ((TextView) detail.findViewById(R.id.tv_total_weight)).getText().toString());
    }

    /** A length of only a decimal point gets the length prompt, not a crash. */
    @Test
    public void lengthOfOnlyAPointAsksForLength() throws Exception {
        // Skips the menu and the spec list by starting the detail screen with the type extra and
        // writing a weight straight into tv_weight, so only the length check decides the outcome.
        SteelCalculatorDetailActivity detail = Robolectric.buildActivity(SteelCalculatorDetailActivity.class,
                new android.content.Intent().putExtra("type", "H型钢")).setup().get();
        ((TextView) detail.findViewById(R.id.tv_weight)).setText("17.2");
        ((EditText) detail.findViewById(R.id.et_length)).setText(".");
        // "." holds no digits, yet the screen answers with the length prompt toast rather than
        // failing while parsing it.
        detail.findViewById(R.id.btn_calculator).performClick();
        assertEquals("请输入长度信息", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
