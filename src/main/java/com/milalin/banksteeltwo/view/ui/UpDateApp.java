/*
 * Asks the user whether to update to a newer app version. If the user accepts, it downloads the
 * APK on a background thread into the external storage root while updating a ProgressDialog
 * supplied by the caller. doNewVersionUpdate builds the prompt from the installed and the new
 * version, and its positive button titles the progress dialog and calls downFile. When the copy
 * finishes, an empty EventBus post tagged "SettingActivity_down" is sent; errors are only printed.
 * The constructor registers with EventBus, and onFinishClass undoes that, interrupts the download
 * thread and cancels the progress dialog, so the owner calls it when done.
 */
package com.milalin.banksteeltwo.view.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.text.TextUtils;

import com.milalin.banksteeltwo.util.Tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.simple.eventbus.EventBus;

public class UpDateApp {
    private String Version;
    private Context mContext;
    private ProgressDialog m_progressDlg;
    private String downLoadUrl;
    /**
     * Static, so every instance shares it: a newer download replaces the reference, and
     * onFinishClass on any instance interrupts whichever thread it holds.
     */
    private static Thread thread;
    private String appName;

    public UpDateApp(Context context, ProgressDialog m_progressDlg, String version, String downLoadUrl, String appName) {
        mContext = context;
        this.m_progressDlg = m_progressDlg;
        this.Version = version;
        this.downLoadUrl = downLoadUrl;
        this.appName = appName;
        EventBus.getDefault().register(this);
    }

    /**
     * 更新apk
     */
    public void doNewVersionUpdate() {
        // Example: an installed version "1.0" and a Version of "1.2" give a prompt naming 1.0 as
        // current and 1.2 as new.
        String verName = Tools.getVersion(mContext.getApplicationContext());
        StringBuffer sb = new StringBuffer();
        sb.append("当前版本：");
        sb.append(verName);
        sb.append(",发现新版本：");
        sb.append(Version);
        sb.append(",是否更新？");
        Dialog dialog = new AlertDialog.Builder(mContext)
                .setTitle("软件更新")
                .setMessage(sb.toString())
                // 设置内容
                .setPositiveButton("更新",// 设置确定按钮
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                m_progressDlg.setTitle("正在下载");
                                m_progressDlg.setMessage("请稍候...");
                                m_progressDlg.setCanceledOnTouchOutside(false);
                                downFile(downLoadUrl);
                            }

                        })
                .setNegativeButton("暂不更新",
                        new DialogInterface.OnClickListener() {
                            // No action; the AlertDialog closes itself when either button is
                            // pressed.
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                            }
                        }).create();// 创建
        // 显示对话框
        dialog.show();
    }

    /**
     * 下载新版本
     *
     * @param url
     */
    private void downFile(final String url) {
        // An empty URL only shows a toast: the progress dialog is not shown and no thread starts.
        if (TextUtils.isEmpty(url)) {
            Tools.showToast(mContext, "下载地址为空");
        } else {
            m_progressDlg.show();
            // Copied to a final local so the thread keeps using this dialog even if onFinishClass
            // clears the field.
            final ProgressDialog progressDlg = m_progressDlg;
            thread = new Thread() {
                @Override
                public void run() {
                    HttpClient client = new DefaultHttpClient();
                    HttpGet get = new HttpGet(url);
                    HttpResponse response;
                    try {
                        response = client.execute(get);
                        HttpEntity entity = response.getEntity();
                        // getContentLength is negative when the server sends no length, and then
                        // setProgress is skipped inside the loop.
                        long length = entity.getContentLength();
                        progressDlg.setMax((int) length);
                        InputStream is = entity.getContent();
                        FileOutputStream fileOutputStream = null;
                        if (is != null) {
                            // Written to the external storage root under appName, replacing any
                            // file with that name.
                            File file = new File(
                                    Environment.getExternalStorageDirectory(),
                                    appName);
                            fileOutputStream = new FileOutputStream(file);

                            byte[] buf = new byte[1024];
                            int ch = -1;
                            int count = 0;
                            while ((ch = is.read(buf)) != -1) {
                                fileOutputStream.write(buf, 0, ch);
                                // count totals the bytes written: after three full 1024-byte reads
                                // it is 3072 out of length.
                                count += ch;
                                if (length > 0) {
                                    progressDlg.setProgress(count);
                                }
                            }
                        }
                        fileOutputStream.flush();
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }

                        // Sent only after the file is written and closed; an exception skips it.
                        EventBus.getDefault().post("", "SettingActivity_down");
                    } catch (ClientProtocolException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            };

            thread.start();

        }

    }

    /**
     * 关闭线程
     */
    public void onFinishClass(){
        // After this call m_progressDlg is null, so the update button from doNewVersionUpdate must
        // not be used again on this instance.
        EventBus.getDefault().unregister(this);
        if(thread!=null){
            thread.interrupt();
            thread=null;
        }
        if(m_progressDlg!=null){
            m_progressDlg.cancel();
            m_progressDlg=null;
        }
    }
}
