/*
 * Lists the attachment strings passed in the "AttachmentDataList" extra, adding one
 * CommonDownloadLayout per entry to llDownload, labelled by its position; a missing or empty list
 * leaves the layout as inflated.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.itemLayout.CommonDownloadLayout;

import java.util.ArrayList;

/**
 * 类描述：附件列表
 */
public class DownloadListActivity extends BaseActivity {

    LinearLayout llDownload;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_download_list, "附件下载");
        unbinder = ButterKnife.bind(DownloadListActivity.this);
        init();
    }


    private void init() {
        // The extra is read once, in onCreate; a list passed later by a new intent is not shown.
        ArrayList<String> list = getIntent().getStringArrayListExtra("AttachmentDataList");
        if (list != null && list.size() > 0) {
            llDownload.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                // Labels count from 1, so the entry at index 0 is shown as "附件1".
                CommonDownloadLayout layout = new CommonDownloadLayout(this, "附件" + (i + 1), list.get(i));
                llDownload.addView(layout);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the llDownload binding when the activity is destroyed.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
