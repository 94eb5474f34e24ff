/*
 * Shows one member-join application and lets the current user reject it or move on to approval.
 * onCreate reads the application id, shows a loading layout and requests the detail.
 * updateViewOKhttp sorts each response by command name: it fills the views, reports the audit
 * result or handles the user's real-name status. The authorization document is shown as an image,
 * or for a ".pdf" URL it is downloaded and rendered in the PDF view, and tapping it opens a
 * full-screen viewer. Approval passes a real-name check before the signing screen, and rejection
 * needs a written suggestion.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.ApplyAuditData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MemberJoinApplyDetailData;
import com.milalin.banksteeltwo.entity.SerializableMap;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RealNameUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.http.util.TextUtils;

/**
 * 功能描述：会员加入审批
 * 文件名称:ApplyJoinAuditingActivity
 **/
public class ApplyJoinAuditingActivity extends BaseActivity implements OnLoadCompleteListener, OnPageChangeListener, OnPageErrorListener {

  ImageView ivEmpower;
  CommonEditText cetSuggest;
  TextView tvPass;
  TextView tvReject;
  /**
   * This is the application id from the launching bundle, and it is 0 when the bundle lacks the
   * "id" key.
   */
  private int id;
  /**
   * Reused for each viewer launch and cleared first, so it holds exactly one entry when passed on.
   */
  private LinkedHashMap<String, String> mImageMap = new LinkedHashMap<>();
  /**
   * Filled by the "member.memberJoinApply" response. The pass, viewer and user-info paths read its
   * phone or authorization URL, so they expect the detail to have loaded.
   */
  private MemberJoinApplyDetailData.DataBean dataBean;
  TextView tvAuditState;
  TextView tvAuditSuggest;
  TextView tvCompanyName;
  TextView tvApplyMember;
  TextView tvPhone;
  TextView tvApplyTime;
  LinearLayout llEmpower;
  LinearLayout llStatusAudit;
  LinearLayout llAuditAlready;
    PDFView pdfView;
    private RealNameUtils realNameUtils;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setChildView(R.layout.activity_apply_join_auditing, "会员加入审批");
    initView();
    initData();
    // Created after initData, so the detail request is already sent by the time this helper
    // exists.
    realNameUtils = new RealNameUtils(this);
  }

  private void initView() {
    // Expects the Bundle that startAction stores under "bundle".
    id = getIntent().getBundleExtra("bundle").getInt("id", 0);

  }

  @Override
  protected void initData() {
    showLoadingLayout();
    getData();
  }

  /**
   * 获取数据
   */
  private void getData() {
    String url = RequestUrl.getInstance(this).getUrlMemberJoinApply(this, String.valueOf(id));
    LogUtils.e(url);
    // The request is tagged with the activity, and its parsed detail is handled in
    // updateViewOKhttp under "member.memberJoinApply".
    OkGo.<MemberJoinApplyDetailData>get(url)
        .tag(this)
        .execute(getCallbackCustomDataShowError(MemberJoinApplyDetailData.class));
  }

  private void setViewsData(MemberJoinApplyDetailData.DataBean data) {
    tvCompanyName.setText(data.getMemberName());
    tvApplyMember.setText(data.getName());
    tvPhone.setText(Tools.getPhone344(data.getPhone()));
    tvApplyTime.setText(data.getCreateTime());
    tvAuditSuggest.setText(data.getNote());

    // A status other than 0, 1 or 2 leaves all three sections as the layout defines them.
    if (data.getStatus() == 0) {
      // 待审批
      llAuditAlready.setVisibility(View.GONE);
      llStatusAudit.setVisibility(View.VISIBLE);
    } else if (data.getStatus() == 1) {
      // 已驳回
      llAuditAlready.setVisibility(View.VISIBLE);
      llEmpower.setVisibility(View.GONE);
      llStatusAudit.setVisibility(View.GONE);
      tvAuditState.setText("已驳回");
    } else if (data.getStatus() == 2) {
      // 审批通过
      llAuditAlready.setVisibility(View.VISIBLE);
      llStatusAudit.setVisibility(View.GONE);
      tvAuditState.setText("审批通过");
      llEmpower.setVisibility(View.VISIBLE);
    }
    String url = data.getAuthorizationUrl();
    // TextUtils.isEmpty also treats null as empty, so a missing URL leaves both the image and the
    // PDF view untouched.
    if (!TextUtils.isEmpty(url)) {
        // The suffix check is case-sensitive. "a/auth.pdf" shows the PDF view and downloads the
        // file, while "a/auth.PDF" or "a/auth.jpg" goes to the image view through Glide.
        ivEmpower.setVisibility(url.endsWith(".pdf") ? View.GONE : View.VISIBLE);
        pdfView.setVisibility(url.endsWith(".pdf") ? View.VISIBLE : View.GONE);
        if (url.endsWith(".pdf")) {
            loadPdf(url);
        } else {
            Glide.with(this).load(url).into(ivEmpower);
        }
    }
  }

    /**
     * 加载pdf文件
     */
    private void loadPdf(String url) {
        OkGo.<File>get(url)
                .tag(this)
                .execute(new FileCallback(Tools.getDownloadDir(), String.format(Locale.getDefault(), "bankSteel_%d.pdf", System.currentTimeMillis())) {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                    showPdf(file.getPath());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A failed download only shows a toast, and the PDF view stays visible
                        // with nothing loaded.
                        Tools.showToast(ApplyJoinAuditingActivity.this,
                                Tools.getExceptionMessage(ApplyJoinAuditingActivity.this, e));
                    }
                });
    }
    /**
     * 加载pdf
     */
    private void showPdf(String path) {
      if (TextUtils.isEmpty(path)) return;
      File file = new File(path);
      // The activity registers itself for load, page-change and page-error events, and those
      // callbacks take no action.
      pdfView.fromFile(file)
              .onLoad(this)
              .onPageChange(this)
              .onPageError(this)
              .load();
    }
  @Override
  public void loadComplete(int nbPages) {

  }

  @Override
  public void onPageChanged(int page, int pageCount) {

  }

  @Override
  public void onPageError(int page, Throwable t) {

  }
  /**
   * Wraps the caller's bundle under "bundle", which initView reads back for the "id" key.
   */
  public static void startAction(Context context, Bundle bundle) {
    Intent intent = new Intent(context, ApplyJoinAuditingActivity.class);
    intent.putExtra("bundle", bundle);
    context.startActivity(intent);
  }

  @OnClick({R.id.tv_pass, R.id.tv_reject, R.id.iv_empower, R.id.pdfView})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_pass:
        // The lambda runs as the continuation of the real-name check. It passes the typed
        // suggestion, the application id, the applicant's phone and type "1" to the signing
        // screen.
        realNameUtils.checkIsCanNext("我的审批", "无法审批通过", () -> {
            Intent intent = new Intent(ApplyJoinAuditingActivity.this, SignEmpowerBookActivity.class);
            intent.putExtra("suggest", cetSuggest.getText().toString());
            intent.putExtra("id", id);
            intent.putExtra("mobile", dataBean.getPhone());
            intent.putExtra("type", "1");
            startActivity(intent);
        });
        break;
      case R.id.tv_reject:  // 驳回
        // Rejection is sent from this screen, whereas approval continues on the signing screen.
        applyAudit();
        break;
        case R.id.iv_empower:
        case R.id.pdfView: // 授权书
            Intent intent = new Intent(mContext, PhotoActivity.class);
            mImageMap.clear();
            // The viewer receives the authorization URL as entry "0" at index 0, and the isPdf
            // flag is added only when the PDF view was tapped.
            mImageMap.put("0", dataBean.getAuthorizationUrl());
            intent.putExtra("imageMap", new SerializableMap(mImageMap));
            intent.putExtra("currentIndex", 0);
            if (view.getId() == R.id.pdfView) {
                intent.putExtra("isPdf", true);
            }
            startActivity(intent);
            break;
    }
  }

  private void applyAudit() {
    // An empty suggestion stops the rejection with a toast, and nothing is sent.
    if (TextUtils.isEmpty(cetSuggest.getText().toString())) {
      Tools.showToast(this, "请填写审批意见");
    } else {
      // Sends the id, status "0" and the suggestion, with an empty last argument.
      String url = RequestUrl.getInstance(this).getUrlMemberJoinApplyAudit(this,
          String.valueOf(id), String.valueOf(0), cetSuggest.getText().toString(), "");
      LogUtils.e(url);
      OkGo.get(url).tag(this).execute(getCallbackCustomData(ApplyAuditData.class));
    }
  }

  private void getUserInfo() {
    String url = RequestUrl.getInstance(this).getUrl_GetUserInfo(this);
    LogUtils.e(url);
    OkGo.get(url).tag(this).execute(getCallbackCustomData(UserData.class));
  }

  @Override
  public void updateViewOKhttp(BaseData baseData) {
    if ("member.memberJoinApplyAudit".equals(baseData.getCmd())) {
      // Results 0 to 3 each show their own toast, and finish runs for every result, including
      // values outside that range.
      ApplyAuditData.DataBean data = ((ApplyAuditData) baseData).getData();
      if (data.getResult() == 0) {
        Tools.showToast(this, "驳回成功");
      } else if (data.getResult() == 1) {
        Tools.showToast(this, "验证码错误");
      } else if (data.getResult() == 2) {
        Tools.showToast(this, "验证码错误3次");
      } else if (data.getResult() == 3) {
        Tools.showToast(this, "验证码已过有效期");
      }
      finish();
    } else if ("member.memberJoinApply".equals(baseData.getCmd())) {
      dataBean = ((MemberJoinApplyDetailData) baseData).getData();
      setViewsData(dataBean);
    } else if("user.userInfo".equals(baseData.getCmd())){
      // Handles the response to getUserInfo's "user.userInfo" request.
      UserData data = (UserData) baseData;
      String userAuthStatus = data.getData().getUserAuthStatus();
      String userAuthAuditStatus = data.getData().getUserAuthAuditStatus();
      // Auth status "0" or "2" shows a prompt to complete real-name verification. Any other status
      // goes straight to the signing screen with the same extras as the pass path.
      if("0".equals(userAuthStatus)||"2".equals(userAuthStatus)){
        new MyDialog(this, "您尚未完成个人实名，无法审批通过", new MyDialog.IDialogCallBack() {
          @Override
          public void btnOK() {
            // For auth status "0", the audit status picks the next step. "0" opens certification,
            // "1" shows a waiting notice, "2" or "3" offers to reapply and shows the rejection
            // note, and any other value does nothing. Auth status "2" opens the verification
            // collection screen instead.
            if("0".equals(userAuthStatus)){
              if("0".equals(userAuthAuditStatus)){
                startActivity(new Intent(ApplyJoinAuditingActivity.this,UserCertificationActivity.class));
              }else if("1".equals(userAuthAuditStatus)){
                new MyNoDismissDialog(ApplyJoinAuditingActivity.this, new MyNoDismissDialog.IMyNoDismissDialogCallBack() {
                  @Override
                  public void btnOK() {

                  }
                }).setMessage("正在申请人工实名，请耐心等待处理结果").setConfirmBtnText("确定").show();
              }else if("2".equals(userAuthAuditStatus)||"3".equals(userAuthAuditStatus)){
                new MyDialog(ApplyJoinAuditingActivity.this, new MyDialog.IDialogCallBack() {
                  @Override
                  public void btnOK() {
                    startActivity(new Intent(ApplyJoinAuditingActivity.this,UserCertificationActivity.class));
                  }

                  @Override
                  public void brnCancle() {

                  }
                }).setCancleBtnText("取消").setConfirmBtnText("重新申请").setMessage("您的人工实名申请已被驳回，\n驳回原因: "+data.getData().getUserAuthAuditNote()).show();
              }
            }else{
              CollectionVerificationActivity.startAction(ApplyJoinAuditingActivity.this,-1,"","会员加入审批-个人实名");
            }
          }

          @Override
          public void brnCancle() {

          }
        }).setConfirmBtnText("去实名").show();
      }else{
        Intent intent = new Intent(this, SignEmpowerBookActivity.class);
        intent.putExtra("suggest", cetSuggest.getText().toString());
        intent.putExtra("id", id);
        intent.putExtra("mobile", dataBean.getPhone());
        intent.putExtra("type", "1");
        startActivity(intent);
      }
    }
   }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops any request the real-name helper still has running once the screen is destroyed.
    realNameUtils.cancelRequest();
  }
}
