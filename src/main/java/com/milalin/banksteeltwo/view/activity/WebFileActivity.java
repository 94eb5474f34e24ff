/*
 * Displays a local document inside the activity with a TbsReaderView, and a right-hand action
 * hands the same file to an external opener. init reads title, path and type from the intent,
 * places the reader in the fl_main frame and opens the file only if preOpen accepts the type. The
 * path and type fields are shared by init and right2Do. onDestroy stops the reader.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.OpenFileUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * 这是一个用来展示word和excel等文档的类
 */
public class WebFileActivity extends BaseActivity implements TbsReaderView.ReaderCallback {
    /**
     * Empty until init copies the intent extras; right2Do reads both this and mType.
     */
    private String mPath = "";
    private String mType = "";
    private TbsReaderView mTbsReaderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setChildView(R.layout.activity_web_file, "\u94a2\u94f6\u52a9\u624b");
        init();
    }

    private void init() {
        String title = getIntent().getStringExtra("title");
        mPath = getIntent().getStringExtra("path");
        mType = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(title))
            setTitle(title);
        LogUtils.e("path:" + mPath);
        setRightText("\u672c\u5730\u6253\u5f00");


        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_main);
        mTbsReaderView = new TbsReaderView(this, this);
        // The frame is cleared first so the reader is its only child.
        frameLayout.removeAllViews();
        frameLayout.addView(mTbsReaderView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        File file = new File(mPath);
        Bundle bundle = new Bundle();
        bundle.putString("filePath", file.getPath());
        // Along with the file path, the reader is given a temp directory, here the external
        // storage root.
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        // preOpen decides from the type whether the reader can open it; on false the file is never
        // opened and the reader view stays empty.
        if (mTbsReaderView.preOpen(mType, false)) {
            mTbsReaderView.openFile(bundle);
        }
    }

    @Override
    protected void right2Do() {
        File file = new File(mPath);
        // The existence check applies only to the external opener; the embedded reader above is
        // given the path without it.
        if (file.exists()) {
            OpenFileUtil.openFile(this, file, mType);
        } else {
            Tools.showToast(WebFileActivity.this, "\u6587\u4ef6\u4e0d\u5b58\u5728");
        }
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTbsReaderView != null) {
            // The null guard covers the case where init never created the reader.
            mTbsReaderView.onStop();
        }
    }
}
