/*
 * Full-screen viewer that pages through images passed in an Intent. init() reads the "imageMap"
 * extra into two parallel lists that share indexes: the LinkedHashMap keys become titles and the
 * values become image URLs. The pager adapter gets the URL list, and the page listener reads the
 * title list. The settings button opens a pop-up whose "0" choice downloads the current page's
 * image into a fixed directory and asks the media scanner to index it.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.SerializableMap;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.NotchUtils;
import com.milalin.banksteeltwo.util.SelectPopUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.RzPhotoPagerAdapter;
import com.milalin.banksteeltwo.view.ui.NoExceptionViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

public class RzPhotoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Image URLs in map order; index i matches mTitleList index i and pager page i.
     */
    private ArrayList<String> mImageList;
    private ArrayList<String> mTitleList;
    private Unbinder unbinder;

    RelativeLayout rlHeader;
    NoExceptionViewPager rzVp;
    RelativeLayout rzBtnBack;
    TextView rzTvTitle;
    RelativeLayout rzBtnSetting;
    TextView rzTvPageNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_rz_photo);
        unbinder = ButterKnife.bind(this);

        init();
    }

    /**
     * Relies on the binding done in onCreate, so every view field used here is already set.
     */
    private void init() {
        mImageList = new ArrayList<>();
        mTitleList = new ArrayList<>();
        rzTvTitle.setText("查看大图");
        displayCutoutWrap();

        Intent intent = getIntent();
        // Defaults to 1 when the extra is missing, so without it the viewer opens on the second
        // image when there are at least two.
        int currentIndex = intent.getIntExtra("currentIndex", 1);
        SerializableMap serializableMap = (SerializableMap) intent.getSerializableExtra("imageMap");
        // With a null or empty map, no adapter is set and both lists stay empty; the header keeps
        // its default title and shows no page count.
        if (serializableMap != null && serializableMap.getMap() != null && serializableMap.getMap().size() > 0) {
            LinkedHashMap<String, String> map = serializableMap.getMap();
            Set<Map.Entry<String, String>> entrySet = map.entrySet();
            // LinkedHashMap iterates in insertion order, so titles and URLs keep the order in
            // which the caller added them.
            for (Map.Entry<String, String> entry : entrySet) {
                mTitleList.add(entry.getKey());
                mImageList.add(entry.getValue());
            }
            RzPhotoPagerAdapter mPagerAdapter = new RzPhotoPagerAdapter(mImageList, this);
            rzVp.setAdapter(mPagerAdapter);
            // An index at or past the size is ignored: the pager stays on page 0, and the title
            // and count stay unset until a page is selected. Example: with 3 images and
            // currentIndex 1, the second image opens with the count "2/3".
            if (currentIndex < map.size()) {
                rzVp.setCurrentItem(currentIndex);
                rzTvTitle.setText(mTitleList.get(currentIndex));
                rzTvPageNum.setText((currentIndex + 1) + "/" + map.size());
            }
        }
        rzVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position comes from the adapter built on mImageList, which has the same length
                // as mTitleList.
                rzTvTitle.setText(mTitleList.get(position));
                // The page count is 1-based, so position 0 of 4 shows "1/4".
                rzTvPageNum.setText((position + 1) + "/" + mTitleList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rz_btnBack:
                finish();
                break;
            case R.id.rz_btnSetting:
                showSelPhotoPop();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Pushes the header down by the cutout height that NotchUtils reports; a height of zero or
     * less leaves the header unchanged.
     */
    private void displayCutoutWrap() {
        final int height = NotchUtils.notch(this);
        if (height > 0) {
            // Posted to the header's queue so the padding is applied on a later pass of the main
            // thread rather than during onCreate.
            rlHeader.post(new Runnable() {
                @Override
                public void run() {
                    rlHeader.setPadding(0, height,
                            0, 0);
                }
            });
        }
    }

    private void showSelPhotoPop() {
        SelectPopUtil selectPopUtil = new SelectPopUtil(this);
        selectPopUtil.showPopupWindow("下载图片", null);
        selectPopUtil.setListener(new SelectPopUtil.SelectPopListener() {
            @Override
            public void send(String type) {
                // Only choice "0" starts a download; any other value does nothing.
                if (type.equals("0")) {
                    // The URL is taken from the page showing when the choice is made, not when the
                    // pop-up was opened.
                    if (!TextUtils.isEmpty(mImageList.get(rzVp.getCurrentItem()))) {
                        // The file name includes the current time in milliseconds, so repeated
                        // saves get distinct names in the download directory.
                        OkGo.get(mImageList.get(rzVp.getCurrentItem()))
                                .tag(this)
                                .execute(new FileCallback(Tools.AUTHORITY_DOWNLOAD_DIR_PATH, String.format(Locale.CHINESE, "shop_%d.jpg", System.currentTimeMillis())) {

                                    @Override
                                    public void onSuccess(File file, Call call, Response response) {
                                        LogUtils.e(file.getAbsolutePath());
                                        String[] paths = {file.getAbsolutePath()};
                                        String[] mimeTypes = {"image/jpeg"};
                                        // Scanning the saved file makes it visible to gallery apps
                                        // without waiting for a full media scan.
                                        MediaScannerConnection.scanFile(getApplicationContext(), paths, mimeTypes, null);
                                        // Uses the application context, which outlives this
                                        // activity while the download runs.
                                        Tools.showToast(getApplicationContext(), "保存成功");
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        Tools.showToast(getApplicationContext(), "保存失败");
                                    }

                                    @Override
                                    public void downloadProgress(long currentSize, long totalSize, float progress, long speed) {


                                    }
                                });
                    } else {
                        Tools.showToast(getApplicationContext(), "图片地址有误");
                    }
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreate stopped before bind, and this check keeps onDestroy from
        // throwing in that case.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
