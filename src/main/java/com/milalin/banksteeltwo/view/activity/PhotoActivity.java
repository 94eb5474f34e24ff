/*
 * Full-screen viewer for a set of images or documents passed in the launching intent. init reads
 * the extras: each value of the "imageMap" SerializableMap becomes either an image URL shown in
 * vpPhoto through PhotoPagerAdapter or, when isPdf is set, a PreviewFileFragment shown in
 * viewPager. Only one pager is visible, and each has its own page listener that updates the
 * "n/total" counter from its own list. The header is padded down when NotchUtils reports a notch
 * height. showSelPhotoPop offers a download of the current image into the download directory and
 * registers the saved file with the media scanner.
 */
package com.milalin.banksteeltwo.view.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.SerializableMap;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.NotchUtils;
import com.milalin.banksteeltwo.util.SelectPopUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.CommonPagerAdapter;
import com.milalin.banksteeltwo.view.fragments.BaseFragment;
import com.milalin.banksteeltwo.view.fragments.PreviewFileFragment;
import com.milalin.banksteeltwo.view.ui.NoExceptionViewPager;
import com.milalin.banksteeltwo.view.ui.PhotoPagerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * <p>
 * 查看大图页面
 * </p>
 */
public class PhotoActivity extends AppCompatActivity {
    /**
     * Pager for image mode, fed from mImageList; viewPager below hosts the fragments for PDF mode.
     */
    @BindView(R.id.vp_photo)
    NoExceptionViewPager vpPhoto;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_page_num)
    TextView tvPageNum;
    @BindView(R.id.btn_setting)
    RelativeLayout btnSetting;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    /**
     * Filled only in image mode; in PDF mode it stays empty.
     */
    private ArrayList<String> mImageList;
    private Unbinder unbinder;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Filled only in PDF mode, one fragment per map value.
     */
    private List<BaseFragment> mFragmentLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, otherwise Android throws; the
        // full-screen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo);
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        tvTitle.setText("查看大图");
        // The counter starts hidden; the isShow extra below decides its final visibility.
        tvPageNum.setVisibility(View.GONE);

        displayCutoutWrap();

        mFragmentLists = new ArrayList<>();
        // Extras with their defaults: start at page 0, show the counter, pass isLong true to the
        // image adapter, and use image mode unless isPdf is given.
        int index = getIntent().getIntExtra("currentIndex", 0);
        boolean isShow = getIntent().getBooleanExtra("isShow", true);
        boolean isLong = getIntent().getBooleanExtra("isLong", true);
        boolean isPdf = getIntent().getBooleanExtra("isPdf", false);

        if (isShow) {
            tvPageNum.setVisibility(View.VISIBLE);
        } else {
            tvPageNum.setVisibility(View.GONE);
        }

        SerializableMap map = (SerializableMap) getIntent().getSerializableExtra("imageMap");
        mImageList = new ArrayList<>();
        // Pages follow the map's entry iteration order, and each value is cast to String, so a
        // value of another type throws ClassCastException.
        if (map != null && map.getMap() != null && map.getMap().size() > 0) {
            Iterator iter = map.getMap().entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                if (isPdf) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", (String) entry.getValue());
                    mFragmentLists.add(PreviewFileFragment.getInstance(bundle));
                } else {
                    mImageList.add((String) entry.getValue());
                }
            }
            // Only the pager for the chosen mode is shown.
            viewPager.setVisibility(isPdf ? View.VISIBLE : View.GONE);
            vpPhoto.setVisibility(isPdf ? View.GONE : View.VISIBLE);
            if (isPdf) {
                CommonPagerAdapter adapter = new CommonPagerAdapter(getSupportFragmentManager(), mFragmentLists);
                viewPager.setAdapter(adapter);
                // The offscreen limit equals the fragment count, so with 3 files all 3 previews
                // stay loaded while swiping.
                viewPager.setOffscreenPageLimit(mFragmentLists.size());
            } else {
                PhotoPagerAdapter adapter = new PhotoPagerAdapter(this, mImageList, isLong);
                vpPhoto.setAdapter(adapter);
            }
            // Only the upper bound is checked, and both pagers receive the index. For example,
            // index 2 with 5 images selects the third page and shows "3/5"; if index is 5 or more,
            // the pager keeps its first page and the counter text is left as it was.
            if (index < (isPdf ? mFragmentLists.size() : mImageList.size())) {
                vpPhoto.setCurrentItem(index);
                viewPager.setCurrentItem(index);
                if (isPdf) {
                    tvPageNum.setText(String.format("%d/%d", index + 1, mFragmentLists.size()));
                } else {
                    tvPageNum.setText(String.format("%d/%d", index + 1, mImageList.size()));
                }
            }
        }
        // Registered even when no map was passed; this listener counts against mImageList, the
        // other against mFragmentLists.
        vpPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                tvPageNum.setText(String.format("%d/%d", i + 1, mImageList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                tvPageNum.setText(String.format("%d/%d", i + 1, mFragmentLists.size()));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void displayCutoutWrap() {
        // NotchUtils.notch gives the notch height; padding is applied only when it is above zero.
        final int height = NotchUtils.notch(this);
        if (height > 0) {
            // post queues the padding change to run on the UI thread after the current setup, and
            // height is final so the Runnable can read it.
            rlHeader.post(new Runnable() {
                @Override
                public void run() {
                    rlHeader.setPadding(0, height, 0, 0);
                }
            });
        }
    }

    /**
     * Only the back button is handled, and it closes the viewer; the click is reported to the
     * analytics helper after the switch.
     */
    @OnClick({R.id.btn_back,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows a one-item "下载图片" popup; choosing it downloads the image on the current vpPhoto page.
     */
    private void showSelPhotoPop() {
        SelectPopUtil selectPopUtil = new SelectPopUtil(PhotoActivity.this);
        selectPopUtil.showPopupWindow("下载图片", null);
        selectPopUtil.setListener(new SelectPopUtil.SelectPopListener() {
            @Override
            public void send(String position) {
                // "0" is the position of the download entry, the popup's only item.
                if (position.equals("0")) {
                    String url = mImageList.get(vpPhoto.getCurrentItem());
                    if (!TextUtils.isEmpty(url)) {
                        // Only values containing "http" are downloaded; any other non-empty value
                        // is taken as an image that is already local, and only a toast is shown.
                        if (url.contains("http") || url.contains("https")) {
                            // Here this is the SelectPopListener instance, so the request is
                            // tagged with the listener, not the activity.
                            OkGo.get(mImageList.get(vpPhoto.getCurrentItem()))
                                    .tag(this)
                                    .execute(new FileCallback(Tools.getDownloadDir(), String.format(Locale.CHINESE, "bankSteel_%d.jpg", System.currentTimeMillis())) {
                                        @Override
                                        public void onSuccess(File file, Call call, Response response) {
                                            LogUtils.e(file.getAbsolutePath());
                                            String[] paths = new String[]{file.getAbsolutePath()};
                                            String[] mime_types = new String[]{"image/jpeg"};
                                            // Scanning the saved file as image/jpeg makes it
                                            // visible to gallery apps.
                                            MediaScannerConnection.scanFile(getApplicationContext(),
                                                    paths, mime_types, null);
                                            Tools.showToast(getApplicationContext(), "保存成功");
                                        }

                                        @Override
                                        public void onError(Call call, Response response, Exception e) {
                                            Tools.showToast(getApplicationContext(), "保存失败");
                                        }

                                        @Override
                                        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                                        }
                                    });
                        } else {
                            Tools.showToast(getApplicationContext(), "图片已存在");
                        }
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
        // Releases the ButterKnife bindings made in onCreate.
        if (unbinder != null) unbinder.unbind();
    }
}
