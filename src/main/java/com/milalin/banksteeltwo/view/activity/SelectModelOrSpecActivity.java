/*
 * Shows the models or specifications for one steel section type and sends the chosen row's type,
 * spec and weight back as a SteelMessage over EventBus. The "type" extra picks which of five lists
 * is loaded from SteelDaoManager and handed to the adapter. The same string later picks which list
 * the tapped position is read from. The window is stretched to full width and height on creation.
 * The cancel button and the view field both close the screen without posting.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.dbmanager.SteelDaoManager;
import com.milalin.banksteeltwo.entity.SteelMessage;
import com.milalin.banksteeltwo.entity.dbentity.SteelBdbj;
import com.milalin.banksteeltwo.entity.dbentity.SteelC;
import com.milalin.banksteeltwo.entity.dbentity.SteelDb;
import com.milalin.banksteeltwo.entity.dbentity.SteelGz;
import com.milalin.banksteeltwo.entity.dbentity.SteelH;
import com.milalin.banksteeltwo.util.StateBarTranslucentUtils;
import com.milalin.banksteeltwo.view.adapters.SelectModelOrSpecAdapter;

import java.util.List;

import org.simple.eventbus.EventBus;

public class SelectModelOrSpecActivity extends AppCompatActivity {

    TextView tvTypeName;
    ImageButton itbnCancel;
    RecyclerView recyclerview;
    View view;
    private Unbinder bind;
    private String type;
    /**
     * Passed to the adapter alongside the data; it is null when the bundle has no "selectName".
     */
    private String selectName;
    /**
     * Only the list matching type is filled; the other four stay null for the life of the screen.
     */
    private List<SteelBdbj> steelBdbjSpec;
    private List<SteelGz> steelGzModel;
    private List<SteelH> steelHSpec;
    private List<SteelDb> steelDbSpec;
    private List<SteelC> steelCSpec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_model_spec);

        bind = ButterKnife.bind(this);

        // Setting both dimensions to MATCH_PARENT on the window's attributes makes the window span
        // the whole screen, whatever size the layout asks for.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        StateBarTranslucentUtils.setStateBarTranslucent(this);
        initView();
    }

    protected void initView() {
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            type = extras.getString("type");
            selectName = extras.getString("selectName");
            // The three types named here get the label "规格"; "工字钢", "槽钢" and any other type get
            // "型号".
            if (type.equals("H型钢") || type.equals("等边角钢") || type.equals("不等边角钢")) {
                tvTypeName.setText("规格");
            } else {
                tvTypeName.setText("型号");
            }

        }

        // The if-else chain below and the one in the click listener must test the same strings in
        // step, since the listener reads position from the list this chain stored.
        SelectModelOrSpecAdapter adapter = new SelectModelOrSpecAdapter(this,selectName);
        if (type.equals("H型钢")) {
            steelHSpec = SteelDaoManager.getInstance().getSteelHSpec();
            adapter.setSteelHData(steelHSpec);
        } else if (type.equals("工字钢")) {
            steelGzModel = SteelDaoManager.getInstance().getSteelGzModel();
            adapter.setSteelGzData(steelGzModel);
        } else if (type.equals("等边角钢")) {
            steelDbSpec = SteelDaoManager.getInstance().getSteelDbSpec();
            adapter.setSteelDbjData(steelDbSpec);
        } else if (type.equals("不等边角钢")) {
            steelBdbjSpec = SteelDaoManager.getInstance().getSteelBdbjSpec();
            adapter.setSteelBdbjData(steelBdbjSpec);
        } else if (type.equals("槽钢")) {
            steelCSpec = SteelDaoManager.getInstance().getSteelCSpec();
            adapter.setSteelCData(steelCSpec);
        }
        recyclerview.setAdapter(adapter);

        // position comes from the adapter's click callback and is used directly as an index into
        // the stored list, so the adapter must show that list in the same order.
        adapter.setOnItemClickListener((view, position) -> {
            SteelMessage steelMessage = new SteelMessage();
            if (type.equals("H型钢")) {
                steelMessage.setSpec(steelHSpec.get(position).getSpec());
                steelMessage.setWeight(steelHSpec.get(position).getWeight());
            } else if (type.equals("工字钢")) {
                // Only the "工字钢" and "槽钢" branches copy a type; for the other three types, the
                // message's type is left unset.
                steelMessage.setType(steelGzModel.get(position).getType());
                steelMessage.setSpec(steelGzModel.get(position).getSpec());
                steelMessage.setWeight(steelGzModel.get(position).getWeight());
            } else if (type.equals("等边角钢")) {
                steelMessage.setSpec(steelDbSpec.get(position).getSpec());
                steelMessage.setWeight(steelDbSpec.get(position).getWeight());
            } else if (type.equals("不等边角钢")) {
                steelMessage.setSpec(steelBdbjSpec.get(position).getSpec());
                steelMessage.setWeight(steelBdbjSpec.get(position).getWeight());
            } else if (type.equals("槽钢")) {
                steelMessage.setType(steelCSpec.get(position).getType());
                steelMessage.setSpec(steelCSpec.get(position).getSpec());
                steelMessage.setWeight(steelCSpec.get(position).getWeight());
            }
            // Posted without a tag, so it reaches subscribers registered for SteelMessage under
            // the default tag.
            EventBus.getDefault().post(steelMessage);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * The bundle must carry "type", and may carry "selectName" for the row to mark.
     */
    public static void startAction(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, SelectModelOrSpecActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
