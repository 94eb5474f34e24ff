/*
 * Shows a labelled attachment row that either downloads one file or opens a list of files. With a
 * single URL, a tap queues a DownloadManager request into the public Downloads/BankSteel folder. A
 * Timer task then polls that download's row every second on a background thread and posts Bundles
 * holding "status" or "progress" to mHandler, which updates the progress bar and the row on the UI
 * thread. btnDownload must fill mDownloadManager, mId, mQuery and mTimerTask before the timer
 * starts, because the task reads them. With a list of URLs, a tap instead opens
 * DownloadListActivity with that list.
 */
package com.milalin.banksteeltwo.view.ui.itemLayout;

import android.animation.ArgbEvaluator;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.view.activity.DownloadListActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

/**
 * A row built in code through its constructors; the key and URL arguments decide which click
 * behaviour is wired.
 */
public class CommonDownloadLayout extends LinearLayout {
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.tv_key)
    TextView tvKey;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;
    @BindView(R.id.pb_attachment)
    ProgressBar pbAttachment;
    @BindView(R.id.tv_progressNum)
    TextView tvProgressNum;
    @BindView(R.id.rl_pb)
    RelativeLayout rlPb;

    /**
     * Only the key constructors set this; the one-argument constructor leaves it null, and
     * btnDownload, the handler and the list click all read it.
     */
    private Context mContext;
    private String mKey;


    /**
     * Assigned in btnDownload and read by the timer task on its own thread; a new call overwrites
     * all four, but the row is disabled while a download is polled.
     */
    private DownloadManager mDownloadManager;
    private long mId;
    private DownloadManager.Query mQuery;
    private TimerTask mTimerTask;
    /**
     * A path relative to external public storage, used both as the download destination and in the
     * success text; with DIRECTORY_DOWNLOADS being "Download" it reads "Download/BankSteel".
     */
    public static final String DIR_PATH = Environment.DIRECTORY_DOWNLOADS + "/BankSteel";

    /**
     * Inflates and binds only: no key text, no URL and no click listener, and mContext stays null.
     */
    public CommonDownloadLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.common_download_layout, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Single-URL form: a tap starts the download inside this row.
     */
    public CommonDownloadLayout(Context context, String key, String downLoadUrl) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.common_download_layout, this, true);
        ButterKnife.bind(this);
        mContext = context;
        this.mKey = key;
        initView(downLoadUrl);

    }

    /**
     * List form: a tap opens another screen rather than downloading here.
     */
    public CommonDownloadLayout(Context context, String key, ArrayList<String> downLoadUrl) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.common_download_layout, this, true);
        ButterKnife.bind(this);
        mContext = context;
        this.mKey = key;
        initView4List(downLoadUrl);
    }

    /**
     * 设置附件展示
     *
     * @param downLoadUrl
     */
    private void initView4List(ArrayList<String> downLoadUrl) {
        tvKey.setText(mKey);
        // A null or empty list hides the row; the click listener below is still attached either
        // way.
        if (downLoadUrl == null || downLoadUrl.size() == 0) {
            llDownload.setVisibility(GONE);
        } else {
            llDownload.setVisibility(VISIBLE);
        }
        llDownload.setOnClickListener(v -> {
            Intent mIntent = new Intent(mContext, DownloadListActivity.class);
            // The receiving activity has to read the list under exactly this extra key.
            mIntent.putStringArrayListExtra("AttachmentDataList", downLoadUrl);
            mContext.startActivity(mIntent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initView(String downLoadUrl) {
        tvKey.setText(mKey);
        // Null or empty URL hides the row and attaches no listener, so btnDownload can't be
        // reached from a tap.
        if (TextUtils.isEmpty(downLoadUrl)) {
            llDownload.setVisibility(GONE);
        } else {
            llDownload.setVisibility(VISIBLE);
            llDownload.setOnClickListener(v -> {
                btnDownload(downLoadUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

    }

    /**
     * Does nothing beyond the superclass; the polling task stops only through its own success,
     * failure or empty-query branches.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }


    /**
     * Created lazily on the first setARGB call and reused after that.
     */
    private ArgbEvaluator mArgbEvaluator;

    /**
     * Moves the percentage label from the starting colour at 0 toward white at 100; for example
     * progress 50 gives fraction 0.5, halfway between the two.
     */
    private void setARGB(int progress) {
        float fraction = progress / 100f;
        if (mArgbEvaluator == null) {
            mArgbEvaluator = new ArgbEvaluator();
        }
        int color = (int) mArgbEvaluator.evaluate(fraction, 0xFF0285ED, Color.WHITE);
        tvProgressNum.setTextColor(color);
    }


    /**
     * Queues the download, starts the once-per-second poll, then greys out the row. It must run on
     * the UI thread because it touches views directly.
     */
    public void btnDownload(String downLoadUrl) {
        mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // setUpRequest derives the saved file name and MIME type from this same URL.
        DownloadManager.Request mRequest = new DownloadManager.Request(Uri.parse(downLoadUrl));
        setUpRequest(mRequest, downLoadUrl);
        // The returned id is the only link between this row and its download; each poll filters on
        // it.
        mId = mDownloadManager.enqueue(mRequest);
        /** 根据返回的ID查询下载信息 **/
        mQuery = new DownloadManager.Query();
        // Shows the progress area before the first poll, which runs right away.
        rlPb.setVisibility(VISIBLE);
        // 设置一个定时器来更新进度条
        Timer mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Reuses the one mQuery, resetting its id filter on every tick.
                @SuppressLint("Recycle") Cursor cursor = mDownloadManager.query(mQuery.setFilterById(mId));
                // A null cursor or one with no row makes the else branch report code 2333 and stop
                // polling.
                if (cursor != null && cursor.moveToFirst()) {
                    LogUtils.e("到这里了");
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    int status;
                    status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // Paused, pending, running and any other status only report a percentage;
                    // success and failure send a status and cancel the task, which ends the
                    // polling.
                    switch (status) {
                        case DownloadManager.STATUS_PAUSED:
                            LogUtils.e("状态：下载PAUSED");
                            change(cursor);
                            break;
                        case DownloadManager.STATUS_PENDING:
                            LogUtils.e("状态：下载PENDING");
                            change(cursor);
                            break;
                        case DownloadManager.STATUS_RUNNING:
                            LogUtils.e("状态：下载RUNNING");
                            change(cursor);
                            break;
                        case DownloadManager.STATUS_SUCCESSFUL:
                            LogUtils.e("状态：下载成功");
                            bundle.putInt("status", DownloadManager.STATUS_SUCCESSFUL);
                            message.setData(bundle);
                            mHandler.sendMessage(message);
                            cursor.close();
                            // 下载完成停止计时
                            mTimerTask.cancel();
                            break;
                        case DownloadManager.STATUS_FAILED:
                            LogUtils.e("状态：下载失败");
                            // 将下载状态放入到Bundle对象中
                            bundle.putInt("status", DownloadManager.STATUS_FAILED);
                            message.setData(bundle);
                            mHandler.sendMessage(message);
                            cursor.close();
                            mTimerTask.cancel();
                            break;
                        default:
                            change(cursor);
                            break;
                    }
                } else {
                    // This branch covers a query that returns no row for mId.
                    LogUtils.e("cursor为空");
                    Message msg = Message.obtain();
                    // 构建一个Bundle对象
                    Bundle bundle2 = new Bundle();
                    // 将下载状态放入到Bundle对象中
                    bundle2.putInt("status", 2333);// 数据异常
                    msg.setData(bundle2);
                    mHandler.sendMessage(msg);
                    mTimerTask.cancel();
                }
                // Closes the cursor on every path that has one, including the progress cases where
                // change() leaves it open.
                if (cursor != null) {
                    cursor.close();
                }
            }


            /** 下载中 **/
            private void change(Cursor cursor) {
                // 已经下载的字节数
                int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                // 总需下载的字节数
                int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                // 计算当前的下载进度
                int DownloadProgress = (int) (((long) bytes_downloaded * 100) / bytes_total);
                // The long cast above keeps bytes*100 from overflowing int; 512000 of 2048000
                // bytes gives 51200000/2048000 = 25. The message carries only "progress", so the
                // handler reads status as 0 and matches no case.
                Message msg = Message.obtain();
                // 构建一个Bundle对象
                Bundle bundle = new Bundle();
                // 将下载的进度放入到Bundle对象中
                bundle.putInt("progress", DownloadProgress);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }

        };
        // 让定时器在0秒后，每隔1秒执行
        mTimer.schedule(mTimerTask, 0, 1000);
        // A disabled row blocks a second enqueue while this one is polled; only the failure and
        // 2333 paths enable it again.
        llDownload.setEnabled(false);
        tvDownload.setTextColor(ContextCompat.getColor(mContext, R.color.font_black_two));
        ivDownload.setColorFilter(ContextCompat.getColor(mContext, R.color.font_black_two));

    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view, so messages
     * from the timer are handled on that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            /* 接收消息 */
            // 将Message中的Bundle取出，取出下载的状态
            Bundle bundle = msg.getData();
            if (bundle != null) {
                // Progress-only messages carry no "status", so this reads 0 and falls to default.
                int status = bundle.getInt("status");
                switch (status) {
                    // The timer never sends these three as a status; it reports them through
                    // "progress" instead.
                    case DownloadManager.STATUS_PENDING:
                    case DownloadManager.STATUS_RUNNING:
                    case DownloadManager.STATUS_PAUSED:
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        // On success the row stays disabled and its text shows the folder the file
                        // went to.
                        tvDownload.setText("文件地址：" + DIR_PATH);
                        // 下载完成隐藏进度条
                        rlPb.setVisibility(GONE);
                        changePBNum(0);
                        break;
                    case DownloadManager.STATUS_FAILED:
                        // On failure the row is enabled and recoloured so the user can tap it to
                        // retry.
                        llDownload.setEnabled(true);
                        tvDownload.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                        ivDownload.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary));
                        // 下载失败隐藏进度条
                        rlPb.setVisibility(GONE);
                        changePBNum(0);
                        break;
                    // Same handling as failure, then falls through to default.
                    case 2333:
                        llDownload.setEnabled(true);
                        tvDownload.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                        ivDownload.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary));
                        rlPb.setVisibility(GONE);
                        changePBNum(0);
                    default:
                        break;

                }
                // Status messages carry no "progress" and read 0 here; the 1 to 100 check below
                // skips them, so they can't overwrite the reset to 0.
                int progress = bundle.getInt("progress");
                // 如果当前的进度>0并且<=100
                if (progress > 0 & progress <= 100) {
                    // 将当前进度显示到界面上
                    changePBNum(progress);
                }


            }


        }

        // Keeps the bar, the label colour and the label text in step; for example 40 sets the bar
        // to 40 and the label to "40%".
        private void changePBNum(int progress) {
            pbAttachment.setProgress(progress);
            setARGB(progress);
            tvProgressNum.setText(progress + "%");
        }
    };

    /**
     * Takes the last path segment of the URL as the file name and its final extension as the type.
     * For example, a URL ending in /files/report.pdf?x=1#top loses "#top", then "?x=1", then keeps
     * "report.pdf", giving type "pdf".
     */
    private void setUpRequest(DownloadManager.Request mRequest, String downLoadUrl) {
        String type;
        String fileName;
        if (!TextUtils.isEmpty(downLoadUrl)) {
            String fileUrl = downLoadUrl;
            int fragment = fileUrl.lastIndexOf('#');
            // Only a '#' after index 0 is cut, so a string that starts with '#' is kept whole at
            // this step.
            if (fragment > 0) {
                fileUrl = fileUrl.substring(0, fragment);
            }

            fragment = fileUrl.lastIndexOf('?');
            if (fragment > 0) {
                fileUrl = fileUrl.substring(0, fragment);
            }

            fragment = fileUrl.lastIndexOf('/');
            // With no '/', the whole remaining string is used as the name.
            if (fragment >= 0) {
                fileUrl = fileUrl.substring(fragment + 1);
            }
            // A name with any character outside letters, digits, '_', '.', '-', '(', ')' and '%'
            // gets the placeholder name and type; percent-encoded names still pass.
            if (fileUrl.isEmpty() || !Pattern.matches("[a-zA-Z_0-9\\.\\-\\(\\)\\%]+", fileUrl)) {
                fileName = "未知文件名";
                type = "未知类型";
            } else {
                fileName = fileUrl;
                // Only the part after the last dot counts: "archive.tar.gz" gives "gz", and a name
                // with no dot gets the placeholder type.
                int dotIndex = fileUrl.lastIndexOf('.');
                if (dotIndex >= 0) {
                    type = fileUrl.substring(dotIndex + 1);
                } else {
                    type = "未知类型";
                }
            }
        } else {
            fileName = "未知文件名";
            type = "未知类型";
        }
        // 设置下载的路径
        mRequest.setDestinationInExternalPublicDir(DIR_PATH, fileName);
        mRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE);
        // Each call overwrites the last, so the last call allows both Wi-Fi and mobile data.
        mRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        mRequest.setTitle(fileName);
        // The system notification is shown while the file downloads and stays after it completes.
        mRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        setDownloadType(type, mRequest);
    }

    /**
     * Despite the parameter name, this receives the extension. A MIME type is set only when
     * MimeTypeMap knows the lowercased extension; otherwise this method sets none.
     */
    private void setDownloadType(String fileName, DownloadManager.Request mRequest) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.toLowerCase());
        if (type != null) {
            mRequest.setMimeType(type);
        }

    }

}
