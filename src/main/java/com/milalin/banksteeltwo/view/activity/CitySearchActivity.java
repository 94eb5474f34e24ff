/*
 * Picks a city by name, either from the full list or from a search overlay. initData shows a
 * progress bar and requests basedata.getCitys. The reply fills mAllCities, and the progress bar is
 * hidden in updataViewOkhttpResult. Each text change runs search, which filters mAllCities into
 * mFound and shows or hides the overlay list, its dim view and the close icon. A tap in either
 * list returns the name as a result, and the close icon or dim view clears the text, which closes
 * the overlay again.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.CityData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.ChooseCityAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.LetterList;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a city from basedata.getCitys, with a search box that filters the names; the city goes
 * back as extra "returnData" with RESULT_OK. The city reply has no pinyin, so the letter index
 * stays hidden.
 */
public class CitySearchActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    LinearLayout llHeader;
    RelativeLayout btnBack;
    EditText etSearchCity;
    ListView lvAllCity;
    LetterList lvLetter;
    TextView tvLetterTip;
    ProgressBar pbProgressbar;
    View vBlack;
    ListView lvSearchCity;
    ImageView imgClose;

    /**
     * Both arrays start empty, not null. A search typed before the reply arrives loops over
     * nothing and finds nothing.
     */
    private String[] mAllCities = new String[0];
    private String[] mFound = new String[0];
    private ChooseCityAdapter mAllAdapter;
    private ChooseCityAdapter mSearchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default header is hidden. This layout has its own btn_back, which onClick handles by
        // finishing.
        setHeadGone();
        setChildViewMatchParent(R.layout.activity_city_search);
        ButterKnife.bind(this);
        lvLetter.setVisibility(View.GONE);
        mAllAdapter = new ChooseCityAdapter(getLayoutInflater(), mAllCities);
        mSearchAdapter = new ChooseCityAdapter(getLayoutInflater(), mFound);
        lvAllCity.setAdapter(mAllAdapter);
        lvSearchCity.setAdapter(mSearchAdapter);
        lvAllCity.setOnItemClickListener(this);
        lvSearchCity.setOnItemClickListener(this);
        imgClose.setOnClickListener(this);
        etSearchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike a blank check, this runs on every change. Clearing the box calls
                // search("") and hides the overlay.
                search(s.toString().trim());
            }
        });
        initData();
    }

    @Override
    protected void initData() {
        pbProgressbar.setVisibility(View.VISIBLE);
        OkGo.<CityData>get(RequestUrl.getInstance(this).getUrl_GetCitys(this))
                .tag(this)
                .execute(getCallbackCustomDataNoDialog(CityData.class));
    }

    private void search(String key) {
        // An empty key hides the overlay views and leaves found empty, so the search adapter is
        // cleared too.
        boolean searching = key.length() > 0;
        imgClose.setVisibility(searching ? View.VISIBLE : View.GONE);
        vBlack.setVisibility(searching ? View.VISIBLE : View.GONE);
        lvSearchCity.setVisibility(searching ? View.VISIBLE : View.GONE);
        List<String> found = new ArrayList<>();
        for (String city : mAllCities) {
            // Plain substring match on the name, case-sensitive. With key "zhou", "Hangzhou" and
            // "Guangzhou" match and "Beijing" does not, so mFound has 2 entries.
            if (searching && city != null && city.contains(key)) {
                found.add(city);
            }
        }
        // A new array replaces mFound and goes to the search adapter, so positions in lvSearchCity
        // index mFound.
        mFound = found.toArray(new String[0]);
        mSearchAdapter.reRefeshList(mFound);
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        if ("basedata.getCitys".equals(data.getCmd())) {
            List<CityData.DataEntity> list = ((CityData) data).getData();
            // A null list gives zero cities and an empty full list.
            int n = list == null ? 0 : list.size();
            mAllCities = new String[n];
            for (int i = 0; i < n; i++) {
                mAllCities[i] = list.get(i).getName();
            }
            mAllAdapter.reRefeshList(mAllCities);
        }
    }

    @Override
    public void updataViewOkhttpResult() {
        // super runs first so the base handling is kept. The progress bar from initData is then
        // hidden.
        super.updataViewOkhttpResult();
        pbProgressbar.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list that was tapped decides which array the position indexes. Each adapter was
        // given the same array as its source.
        String city = parent == lvSearchCity ? mFound[position] : mAllCities[position];
        Intent intent = new Intent();
        intent.putExtra("returnData", city);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.v_black:
            // Setting empty text fires the TextWatcher, so search("") hides the overlay, dim view
            // and close icon.
            case R.id.img_close:
                etSearchCity.setText("");
                break;
        }
        super.onClick(view);
    }
}
