/*
 * Lets the user pick a project from a list handed over as JSON, narrowing the list as they type,
 * and posts the chosen project through EventBus. startAction serialises the projects into the
 * "data" extra. initView decodes them once into rnhProjects, which remains the full list while
 * every text change rebuilds the adapter's data from it. A tap posts the row from the adapter's
 * current, possibly filtered, data under the tag "selectProject", hides the keyboard and closes
 * the screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.RnhProjectsData;
import com.milalin.banksteeltwo.util.StringUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.SelectProjectAdapter;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;

import org.simple.eventbus.EventBus;

public class SelectProjectActivity extends com.milalin.banksteeltwo.view.base.BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    CommonEditText etProject;
    RecyclerView recyclerview;

    private SelectProjectAdapter selectProjectAdapter;
    /**
     * The full, unfiltered list decoded from the intent; filtering always starts from it, so
     * clearing the search box restores every project.
     */
    private List<RnhProjectsData.DataBean.RnhProjectsBean> rnhProjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_select_project, "选择项目名称");
        initView();
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(SelectProjectActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        selectProjectAdapter = new SelectProjectAdapter(R.layout.item_select_bank_branch);
        // This empty view, with its text set to say that no project matches, is shown when the
        // filter leaves no rows.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_select_bank_branch, null);
        TextView tv_message_hint = (TextView) emptyView.findViewById(R.id.tv_message_hint);
        tv_message_hint.setText("没有符合条件的项目信息");
        selectProjectAdapter.setEmptyView(emptyView);

        recyclerview.setAdapter(selectProjectAdapter);
        selectProjectAdapter.setOnItemClickListener(this);

        etProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Filtering runs on every edit, after the text is trimmed; typing "  " counts as empty
            // and brings back the full list.
            @Override
            public void afterTextChanged(Editable s) {
                getProjectsData(s.toString().trim());
            }
        });

        etProject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action hides the keyboard; returning false lets the text field
                // handle the action as it normally would.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Tools.hideSoftInput(mContext);
                }
                return false;
            }
        });

        String projectsData = getIntent().getStringExtra("data");
        Gson gson = new Gson();
        rnhProjects = gson.fromJson(projectsData, new TypeToken<List<RnhProjectsData.DataBean.RnhProjectsBean>>() {
        }.getType());
        selectProjectAdapter.setNewData(rnhProjects);

    }

    private void getProjectsData(String search) {
        // An empty search skips scoring entirely, so no project is filtered out.
        if (search.length() == 0) {
            selectProjectAdapter.setNewData(rnhProjects);
            return;
        }

        // With no scheduler set, the chain runs on the calling main thread, and setNewData is
        // called before getProjectsData returns.
        Flowable.fromIterable(rnhProjects)
                .filter(new Predicate<RnhProjectsData.DataBean.RnhProjectsBean>() {
                    @Override
                    public boolean test(RnhProjectsData.DataBean.RnhProjectsBean phraseData) throws Exception {
                        // A project stays when StringUtils.score of its name against the search
                        // text exceeds 0.01; a score of exactly 0.01 or below drops it.
                        return StringUtils.score(phraseData.getProjectName(), search) > 0.01f;
                    }
                })
                .toList()
                .subscribe(new Consumer<List<RnhProjectsData.DataBean.RnhProjectsBean>>() {
                    @Override
                    public void accept(List<RnhProjectsData.DataBean.RnhProjectsBean> projectNameBeans) throws Exception {
                        selectProjectAdapter.setNewData(projectNameBeans);
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, which differs from rnhProjects after
        // filtering, so the posted bean is read from the adapter.
        EventBus.getDefault().post(selectProjectAdapter.getData().get(position), "selectProject");
        Tools.hideSoftInput(mContext);
        finish();
    }

    /**
     * Projects travel as a JSON string in "data" and are decoded with a TypeToken in initView,
     * since the list cannot be put into the intent as it is.
     */
    public static void startAction(Context context, List<RnhProjectsData.DataBean.RnhProjectsBean> projects) {
        Intent intent = new Intent(context, SelectProjectActivity.class);
        intent.putExtra("data", new Gson().toJson(projects));
        context.startActivity(intent);
    }
}
