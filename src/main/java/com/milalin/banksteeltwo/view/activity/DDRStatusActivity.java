/*
 * Shows the state of the apply record returned by findDDRApply. onCreate clears the container and
 * sends the request, and updateViewOKhttp stores the reply in mApplyData and calls showData, which
 * builds one layout into flMain according to the status code. The success and lock layouts can
 * download an agreement PDF through switchHolder and downloadProtocal, which keep the file in
 * mFile and treat a progress bar at 100 as "already downloaded". An event-bus message tagged
 * "DDRStatusActivity_refresh" repeats the request and rebuilds the screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.DDRApplyData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.fragments.PublicWebFragment;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.milalin.banksteeltwo.view.ui.factory.LayoutFactory;
import com.milalin.banksteeltwo.view.ui.factory.viewholder.DDRApplyAudit;
import com.milalin.banksteeltwo.view.ui.factory.viewholder.DDRApplyError;
import com.milalin.banksteeltwo.view.ui.factory.viewholder.DDRApplyLock;
import com.milalin.banksteeltwo.view.ui.factory.viewholder.DDRApplySuccess;
import com.milalin.banksteeltwo.view.ui.factory.viewholder.LViewHolder;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

import org.simple.eventbus.Subscriber;

/**
 * 类描述：订单融状态
 */
public class DDRStatusActivity extends BaseActivity {

    /**
     * Filled by DDRStatusActivity_ViewBinding from R.id.fl_main; every state layout is added here,
     * so it is cleared before each rebuild.
     */
    FrameLayout flMain;
    private Unbinder unbinder;
    /**
     * Latest findDDRApply reply; it stays null until the first reply arrives, and showData does
     * nothing while it is null.
     */
    private DDRApplyData mApplyData;
    /**
     * Assigned only in the download onSuccess callback; the protocol click reads it once the
     * progress bar shows 100.
     */
    private File mFile;
    /**
     * The same name is used for saving and for deleting the file in onError, so the cleanup hits
     * the file that the download wrote.
     */
    private static final String FILE_NAME = "钢银电商“订单融”产品入市协议.pdf";
    /**
     * Set when the success or lock layout is built; those layouts hold the only buttons that start
     * a download, so it is set before downloadProtocal uses it.
     */
    private String mDir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content layout must be in place before ButterKnife.bind, because the binding looks
        // up fl_main and fails if it is missing.
        setChildView(R.layout.activity_ddr_status, "订单融");
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Nothing is shown until the reply arrives and showData adds the layout for its status.
        flMain.removeAllViews();
        findDDRApply();
    }

    private void showData() {
        if (mApplyData != null) {
            // Removes the previous state's view so that a refresh replaces the layout instead of
            // stacking a second one.
            flMain.removeAllViews();
            // getApply() is dereferenced without a check, so the reply must carry an apply object;
            // a status not listed here, such as "2", leaves the container empty.
            switch (mApplyData.getApply().getStatus()){
                case "0":
                    notApply();
                    break;
                case "1":
                    audit();
                    break;
                case "9":
                    success();
                    break;
                case "6":
                    error();
                    break;
                case "13":
                    lock();
                    break;
            }
        }
    }


    @Override
    protected void right2Do() {
        // Users who are not logged in go to the login screen first.
        if (!Tools.isLogin(getApplicationContext())) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // Only a stored status of "8" opens the apply form; any other value, including a
            // missing one (the equals call on the literal is null-safe), shows the certification
            // dialog.
            String memberStatus = SharePreferenceUtil.getString(getApplicationContext(), "com.milalin.banksteeltwo.memberStatus");
            if ("8".equals(memberStatus)) {
                Intent intent = new Intent(this, DDRCreateApplyActivity.class);
                intent.putExtra("data", mApplyData);
                startActivity(intent);
            } else {
                showDialog();
            }
        }
    }

    /**
     * 查询订单融信息
     */
    private void findDDRApply() {
        // Tagging the request with this activity groups it in OkGo, so it can be cancelled by tag.
        final String url = RequestUrl.getInstance(this).getUrl_findDDRApply(this);
        LogUtils.e(url);
        ((GetRequest) OkGo.get(url).tag(this))
                .execute(getCallbackCustomData(DDRApplyData.class));
    }

    /**
     * eventBus
     * 刷新订单融数据
     *
     * @param msg
     */
    @Subscriber(tag = "DDRStatusActivity_refresh")
    private void refresh(String msg) {
        // Sends the same query again; when the reply arrives, showData clears flMain and rebuilds
        // it for the new status.
        findDDRApply();
    }

    /**
     * 未申请
     */
    private void notApply() {
        setTitle("订单融");
        // This state sets the right-hand button text, while every other state hides tvRight.
        setRightText("申请开通");
        Bundle bundle = new Bundle();
        bundle.putString("url", mApplyData.getIntroductionURL());
        PublicWebFragment publicWebFragment = PublicWebFragment.getInstance(bundle);
        //启用下拉刷新
        publicWebFragment.setSwipeRefreshEnabled(true);
        // commitAllowingStateLoss lets the commit go through even if the reply arrives after the
        // activity state has been saved, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_main, publicWebFragment).commitAllowingStateLoss();
    }

    /**
     * 审核中
     */
    private void audit() {
        setTitle("订单融审核中");
        tvRight.setVisibility(View.GONE);
        // Each state layout comes from LayoutFactory and exposes its child views through its
        // ViewHolder.
        DDRApplyAudit ddrApplyAuditLayout = LayoutFactory.getDDRApplyAuditLayout(this);
        DDRApplyAudit.ViewHolder holder = ddrApplyAuditLayout.getViewHolder();
        holder.tvMemberName.setText(mApplyData.getApply().getMemberName());
        holder.tvApplyTime.setText(mApplyData.getApply().getApplyTime());
        holder.pufProtocal.setPicList(mApplyData.getApply().getAttachments());
        flMain.addView(ddrApplyAuditLayout);
    }

    /**
     * 失败
     */
    private void error() {
        setTitle("订单融申请失败");
        tvRight.setVisibility(View.GONE);
        DDRApplyError ddrApplyErrorLayout = LayoutFactory.getDDRApplyErrorLayout(this);
        DDRApplyError.ViewHolder holder = ddrApplyErrorLayout.getViewHolder();
        holder.pufProtocal.setPicList(mApplyData.getApply().getAttachments());
        // The upload button reopens the apply form with the current record so the user can apply
        // again.
        holder.tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DDRStatusActivity.this, DDRCreateApplyActivity.class);
                intent.putExtra("data", mApplyData);
                startActivity(intent);
            }
        });
        flMain.addView(ddrApplyErrorLayout);
    }

    /**
     * 成功
     */
    private void success() {
        setTitle("订单融申请成功");
        tvRight.setVisibility(View.GONE);
        DDRApplySuccess ddrApplySuccessLayout = LayoutFactory.getDDRApplySuccessLayout(this);
        final DDRApplySuccess.ViewHolder holder = ddrApplySuccessLayout.getViewHolder();
        holder.tvMemberName.setText(mApplyData.getApply().getMemberName());
        holder.tvApplyTime.setText(mApplyData.getApply().getApplyTime());
        holder.pufProtocal.setPicList(mApplyData.getApply().getAttachments());
        // Sets the download folder before the protocol listener can start a download.
        mDir = Tools.getDownloadDir();

        holder.tvDdrIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DDRStatusActivity.this, PublicWebActivity.class);
                intent.putExtra("title","订单融");
                intent.putExtra("url", mApplyData.getIntroductionURL());
                startActivity(intent);
            }
        });
        holder.tvDdrProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //文件已经下载过了，可以展示
                if (holder.pbDownload.getProgress() == 100) {
                    Intent intent = new Intent(DDRStatusActivity.this, WebFileActivity.class);
                    intent.putExtra("title", "钢银电商“订单融”产品入市协议");
                    intent.putExtra("path", mFile.getAbsolutePath());
                    intent.putExtra("type","pdf");
                    startActivity(intent);
                } else {
                    //下载文件
                    switchHolder(holder);
                }
            }
        });
        flMain.addView(ddrApplySuccessLayout);
    }

    /**
     * 锁定
     */
    private void lock() {
        setTitle("订单融已锁定");
        tvRight.setVisibility(View.GONE);
        DDRApplyLock ddrApplyLockLayout = LayoutFactory.getDDRApplyLockLayout(this);
        final DDRApplyLock.ViewHolder holder = ddrApplyLockLayout.getViewHolder();
        holder.tvMemberName.setText(mApplyData.getApply().getMemberName());
        holder.tvApplyTime.setText(mApplyData.getApply().getApplyTime());
        holder.pufProtocal.setPicList(mApplyData.getApply().getAttachments());
        mDir = Tools.getDownloadDir();

        holder.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the number stored in R.string.cellphone.
                Tools.makeCall(DDRStatusActivity.this,getResources().getString(R.string.cellphone),"客服热线");
            }
        });
        holder.tvDdrIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DDRStatusActivity.this, PublicWebActivity.class);
                intent.putExtra("url", mApplyData.getIntroductionURL());
                startActivity(intent);
            }
        });
        holder.tvDdrProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the success layout: at 100 the saved PDF opens, below it a download
                // starts.
                if (holder.pbDownload.getProgress() == 100) {
                    Intent intent = new Intent(DDRStatusActivity.this, WebFileActivity.class);
                    intent.putExtra("title", "钢银电商“订单融”产品入市协议");
                    intent.putExtra("path", mFile.getAbsolutePath());
                    intent.putExtra("type","pdf");
                    startActivity(intent);
                } else {
                    switchHolder(holder);
                }
            }
        });
        flMain.addView(ddrApplyLockLayout);
    }

    /**
     * 切换holder
     *
     * @param holder
     */
    private void switchHolder(LViewHolder holder) {
        // Picks the views by holder type, because the success and lock holders are separate
        // classes with the same two fields; any other holder type does nothing.
        if (holder instanceof DDRApplySuccess.ViewHolder) {
            DDRApplySuccess.ViewHolder viewHolder = (DDRApplySuccess.ViewHolder) holder;
            downloadProtocal(viewHolder.tvDdrProtocol, viewHolder.pbDownload);
        } else if (holder instanceof DDRApplyLock.ViewHolder) {
            DDRApplyLock.ViewHolder viewHolder = (DDRApplyLock.ViewHolder) holder;
            downloadProtocal(viewHolder.tvDdrProtocol, viewHolder.pbDownload);
        }
    }


    /**
     * 下载文件
     *
     * @param tvDdrProtocol
     * @param pbDownload
     */
    private void downloadProtocal(final TextView tvDdrProtocol, final ProgressBar pbDownload) {
        // Disabled while the download runs so that repeated taps do not start a second request;
        // onSuccess, onError and a progress of 100 enable it again.
        tvDdrProtocol.setEnabled(false);
        ((GetRequest) OkGo.get(mApplyData.getDownloadURL())
                .tag(this))
                .execute(new FileCallback(mDir, FILE_NAME) {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        // Keeps the saved file so that later clicks, which see progress 100, can
                        // open it.
                        mFile = file;
                        tvDdrProtocol.setEnabled(true);
                        tvDdrProtocol.setTextColor(ContextCompat.getColor(mContext,R.color.font_white_one));
                        pbDownload.setProgress(100);
                        Tools.showToastLong(mContext, "文件保存地址：" + file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        tvDdrProtocol.setEnabled(true);
                        // Deletes any partial file and resets the bar to 0, so the next click
                        // starts a fresh download instead of opening a broken file.
                        File file = new File(mDir, FILE_NAME);
                        if (file.exists()) {
                            file.delete();
                        }
                        pbDownload.setProgress(0);
                        tvDdrProtocol.setTextColor(ContextCompat.getColor(mContext, R.color.denim));
                        Tools.showToast(mContext, "下载失败");
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        // progress is a fraction from 0 to 1; for example 0.37 becomes 37.0 and
                        // the bar is set to 37.
                        float value = progress * 100;
                        LogUtils.e("进度：" + value);
                        pbDownload.setProgress((int) value);
                        // Once half is downloaded the label switches to the white font, presumably
                        // to stay readable over the filled bar.
                        if (value >= 50) {
                            tvDdrProtocol.setTextColor(ContextCompat.getColor(mContext,R.color.font_white_one));
                        }
                        if (value >= 100) {
                            tvDdrProtocol.setEnabled(true);
                        }
                    }

                });
    }


    /**
     * 显示提示框
     */
    private void showDialog() {
        new MyDialog(this, "您还未申请会员认证",
                new MyDialog.IDialogCallBack() {
                    @Override
                    public void btnOK() {
                        startActivity(new Intent(DDRStatusActivity.this, CompanyInputActivity.class));
                    }

                    @Override
                    public void brnCancle() {
                    }
                }).setConfirmBtnText("立即认证").show();
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        switch (baseData.getCmd()) {
            case "ddr.findDDRApply":
                // The cast relies on the request having been parsed as DDRApplyData; replies with
                // any other cmd are ignored.
                mApplyData = (DDRApplyData) baseData;
                showData();
                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears flMain; the null check covers a destroy before the bind ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
