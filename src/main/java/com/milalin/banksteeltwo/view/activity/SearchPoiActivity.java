/*
 * Lets the user type a keyword, runs an asynchronous AMap POI search on each text change, and
 * lists the results. Tapping a result posts the chosen PoiItem on the EventBus under the tag
 * "detailAddress" and closes the screen. Text changes drive searchPoint, whose callback
 * onPoiSearched switches between the result list and the empty message. ButterKnife fills the view
 * fields in onCreate and nulls them on destroy, which is why the search callback checks them
 * before use.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.SearchPoiAdapter;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class SearchPoiActivity extends AppCompatActivity implements PoiSearch.OnPoiSearchListener {
    CommonEditText cetPoint;
    RecyclerView rvContent;
    TextView tvSearchEmpty;
    LinearLayout llMain;
    private Unbinder bind;
    private SearchPoiAdapter myAdapter;

    private int touchSlop;
    private GestureDetector gestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_poi);
        // Stretches the window to full width and height after the content is set.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bind = ButterKnife.bind(this);
        // touchSlop is the device's scaled minimum move distance, later used as the threshold for
        // a downward fling.
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        initView();
    }

    private void initView() {
        myAdapter = new SearchPoiAdapter(R.layout.item_poi_search_address);
        rvContent.setAdapter(myAdapter);
        // Child clicks inside a row select the POI; the item is read from the adapter's current
        // data by position.
        myAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PoiItem poiItem = (PoiItem) adapter.getData().get(position);
            EventBus.getDefault().post(poiItem, "detailAddress");
            finish();
        });
        cetPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text empties the list and hides the empty message instead of
                // searching; any non-empty text, even one character, starts a new search, so
                // typing fires one request per change.
                if (TextUtils.isEmpty(cetPoint.getText().toString())) {
                    tvSearchEmpty.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);
                    myAdapter.setNewData(null);
                } else {
                    searchPoint(cetPoint.getText().toString());
                }
            }
        });

        // The keyboard is shown 200 ms later through a post on the edit text rather than
        // immediately in onCreate.
        cetPoint.postDelayed(()-> Tools.showKeyboard(cetPoint, SearchPoiActivity.this), 200);
        gestureDetector=new GestureDetector(this,onGestureListener);
    }

    private void searchPoint(String keyword) {
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        // Only the first page of at most 10 results is requested.
        query.setPageSize(10);
        query.setPageNum(1);
        // Each call creates its own PoiSearch with this activity as listener, and onPoiSearched
        // handles whichever reply arrives.
        PoiSearch mPoiSearch = new PoiSearch(this, query);
        mPoiSearch.setOnPoiSearchListener(this);
        mPoiSearch.searchPOIAsyn();
    }


    /**
     * Bound to tv_cancel by the binding class; it closes the screen.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // A search reply can arrive after onDestroy has unbound the views, which leaves these
        // fields null; returning early avoids touching them.
        if (tvSearchEmpty == null || rvContent == null) {
            return;
        }
        // Only rCode 1000 reads the result; any other code, like an empty list, shows the empty
        // message and hides the list.
        if (rCode == 1000) {
            ArrayList<PoiItem> poiItemList = result.getPois();
            if (!Tools.isEmptyList(poiItemList)) {
                tvSearchEmpty.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                // setNewData replaces the list rather than appending, so each reply shows only its
                // own matches.
                myAdapter.setNewData(poiItemList);
            } else {
                tvSearchEmpty.setVisibility(View.VISIBLE);
                rvContent.setVisibility(View.GONE);
            }
        } else {
            tvSearchEmpty.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    /**
     * Only onFling acts; onDown returns true so the detector keeps receiving the rest of the
     * gesture.
     */
    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        // Only vertical travel counts: if touchSlop were 24 px, a fling ending 30 px below its
        // start closes the screen, while one of 10 px or any upward fling does not; the result is
        // true either way.
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // 参数e1：第1个ACTION_DOWN MotionEvent
            // 参数e2：最后一个ACTION_MOVE MotionEvent
            // 参数velocityX：X轴上的移动速度，像素/秒
            // 参数velocityY：Y轴上的移动速度，像素/秒
            // (e2.getY() - e1.getY()) > touchSlop 代表向下滑动
            // 返回true 代表事件已经被处理，false 代表没有被处理
            if ((e2.getY() - e1.getY()) > touchSlop) {
                // 向下滑动时关闭页面
                finish();
            }
            return true;
        }
    };
}
