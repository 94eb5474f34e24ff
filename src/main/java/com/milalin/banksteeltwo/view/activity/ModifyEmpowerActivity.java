/*
 * Lets the user replace a rejected authorization document. The screen shows the rejection reason
 * and the old document read-only, accepts one new image, offers a template PDF download and an
 * example image, and submits the change. Input values come from the bundle that startAction puts
 * in the intent, and image picking goes through the base class's takePhoto, which calls back
 * onTakePhoto, onPicture and onSuccess. Server responses arrive in updateViewOKhttp and are told
 * apart by command name. Tracking events are sent when the screen opens and when a submission
 * succeeds or fails.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MemberJoinApplyTemplateData;
import com.milalin.banksteeltwo.entity.ModifyEmpowerData;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.util.AppViewUtils;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.OpenFileUtil;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.ShowExampleUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.TakePhotoBaseActivity;
import com.milalin.banksteeltwo.view.ui.addpicture.PicUploadFlexView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.devio.takephoto.model.TImage;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ModifyEmpowerActivity extends TakePhotoBaseActivity implements PicUploadFlexView.UploadListener {
    TextView tvRejectReason;
    PicUploadFlexView pufSqh;
    PicUploadFlexView pufOldSqh;
    private String id, memberName, userCardid, userName, memberId;
    private ShowExampleUtil mShowExampleUtil;
    /**
     * Limits pufSqh to a single picture, and the picking callbacks check this limit.
     */
    private int max = 1;
    /**
     * The default of -2 matches no case in track, so applyType is sent as an empty string.
     */
    private int type = -2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_modify_empower, "修改授权书");
        initView();
        track(0, "");
    }

    private void initView() {
        // Expects the "bundle" extra that startAction adds; without it, getBundleExtra returns
        // null and the next line throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String url = bundle.getString("authorizationUrl", "");
        id = bundle.getString("id", "");
        String rejectReason = bundle.getString("rejectReason", "");
        tvRejectReason.setText(String.format("驳回原因: %s", rejectReason));
        memberName = bundle.getString("memberName", "");
        userName = bundle.getString("userName", "");
        userCardid = bundle.getString("userCardid", "");
        type = bundle.getInt("type", -2);
        memberId = bundle.getString("memberId", "");
        pufSqh.setUploadListener(this);
        pufSqh.setMaxPic(max);
        // Shows the previous document from its single URL, then disables that view so it cannot be
        // edited.
        pufOldSqh.setPicList(Collections.singletonList(url));
        AppViewUtils.setPufEnabled(false, pufOldSqh);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mould_download: //下载模板
                // The template URL carries the member name, user name and card id; the response is
                // handled in the member.memberApplyTemplate branch of updateViewOKhttp.
                String templateUrl = RequestUrl.getInstance(this).getUrlMemberApplyTemplate(this, memberName, userName, userCardid);
                LogUtils.e(templateUrl);
                OkGo.<MemberJoinApplyTemplateData>get(templateUrl)
                        .tag(this)
                        .execute(getCallbackCustomData(MemberJoinApplyTemplateData.class));
                break;
            case R.id.tv_example: //示例
                showExample(R.drawable.img_sqs_example);
                break;
            case R.id.tv_confirm: //确认修改
                modifyEmpower();
                break;
        }
    }

    /**
     * 展示示例图片
     *
     * @param id
     */
    private void showExample(int id) {
        // Created on first use and reused afterwards.
        if (mShowExampleUtil == null) {
            mShowExampleUtil = new ShowExampleUtil(mContext);
        }
        mShowExampleUtil.showPopupWindow(id);
    }

    /**
     * 修改授权书
     */
    private void modifyEmpower() {
        Pair<Boolean, String> pair = pufSqh.getAttachments();
        // getAttachments returns a flag and a comma-separated list of uploaded values, and the
        // flow stops with a toast if the flag is false or the list is empty.
        if (!pair.first || TextUtils.isEmpty(pair.second)) {
            Tools.showToast(this, "请上传授权书");
        } else {
            // Only the first entry is sent; for example, "a,b" sends "a". A string made only of
            // commas splits into an empty array, so nothing is sent.
            String[] split = pair.second.split(",");
            if (split.length > 0) {
                String url = RequestUrl.getInstance(this).getUrlModifyMemberApplyAuth(this, id, split[0]);
                LogUtils.e(url);
                OKhttpDefaultCallback defaultCallback = getCallbackWithDialogNoError(ModifyEmpowerData.class);
                // Setting this command name makes the response match the first branch in
                // updateViewOKhttp and updateViewOKhttpException.
                defaultCallback.setCmd("member.modifyMemberApplyAuthorizationUrl");
                OkGo.<ModifyEmpowerData>post(url)
                        .tag(this)
                        .execute(defaultCallback);
            }
        }
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        if ("member.modifyMemberApplyAuthorizationUrl".equals(baseData.getCmd())) {
            track(1, "");
            ModifyEmpowerData modifyEmpowerData = (ModifyEmpowerData) baseData;
            ModifyEmpowerData.DataBean model = modifyEmpowerData.getData();
            if (model != null) {
                // Tells listeners of refreshMemberCertification which apply id changed, but only
                // when data came back. The toast and finish happen in either case.
                EventBus.getDefault().post(model.getApplyId(), "refreshMemberCertification");
            }
            Tools.showToast(this, "修改成功");
            finish();
        } else if ("member.memberApplyTemplate".equals(baseData.getCmd())) {
            MemberJoinApplyTemplateData memberJoinApplyTemplateData = (MemberJoinApplyTemplateData) baseData;
            // getName removes any directory part of the server file name; String.valueOf turns a
            // null name into "null".
            String templateName = new File(String.valueOf(memberJoinApplyTemplateData.getData().getFileName())).getName();
            String fileName = Tools.getDownloadDir() + File.separator + templateName;
            // Writes the decoded base64 file into the download directory, asks the media scanner
            // to index it, and then opens a preview.
            OpenFileUtil.base64toPdfFile(memberJoinApplyTemplateData.getData().getAuthorizationFile(), fileName);
            String[] strings = new String[]{new File(fileName).getAbsolutePath()};
            MediaScannerConnection.scanFile(mContext.getApplicationContext(), strings, null, null);
            PreviewFileActivity.startAction(this, "授权书模板", fileName, null, true);
        }
    }

    @Override
    public void updateViewOKhttpException(BaseData baseData) {
        if ("member.modifyMemberApplyAuthorizationUrl".equals(baseData.getCmd())) {
            // Failures are tracked as action 10 with the server's error text.
            track(10, baseData.getError());
        }
    }

    /**
     * Action 0 sends the open event, and actions 1 and 10 send the result event with success true
     * or false. Any other action sends nothing. The type field chooses the applyType label, and a
     * JSONException skips the event.
     */
    private void track(int action, String errMsg) {
        JSONObject json = new JSONObject();
        String stype = "";
        switch (type) {
            case -1:
                stype = "个人实名";
                break;
            case 0:
                stype = "会员认证";
                break;
            case 1:
                stype = "会员加入";
                break;
            case 2:
                stype = "主用户变更";
                break;
            case 3:
                stype = "认证变更";
                break;
            case 4:
                stype = "会员实名认证";
                break;
        }
        try {
            json.put("companyName", memberName);
            json.put("applyId", id);
            json.put("applyType", stype);
            json.put("memberId", memberId);
            if (action == 0) {
                Tools.track("App_M010005_01", json);
            } else if (action == 1 || action == 10) {
                if (action == 1) {
                    json.put("success", true);
                } else {
                    json.put("success", false);
                }
                json.put("error", errMsg);
                Tools.track("App_M010005_10", json);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Keys missing from the bundle default to empty strings, and type defaults to -2.
     */
    public static void startAction(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ModifyEmpowerActivity.class);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    @Override
    public void uploadPic(PicUploadFlexView picUploadFlexView) {
        selPic(picUploadFlexView);
    }

    @Override
    protected void onTakePhoto(View v) {
        PicUploadFlexView picUploadFlexView = (PicUploadFlexView) v;
        // With max at 1, capture is refused once one picture is present.
        if (picUploadFlexView.getData().size() >= max) {
            Tools.showToast(mContext, "最多上传" + max + "张图片");
            return;
        }
        Uri imageUri = getPicUri();
        takePhoto.onPickFromCapture(imageUri);
    }

    @Override
    protected void onPicture(View v) {
        PicUploadFlexView picUploadFlexView = (PicUploadFlexView) v;
        if (picUploadFlexView.getData().size() >= max) {
            Tools.showToast(mContext, "最多上传" + max + "张图片");
            return;
        }
        // Remaining slots: with max 1 and no pictures, allowNum is 1.
        int allowNum = max - picUploadFlexView.getData().size();
        takePhoto.onPickMultiple(allowNum);
    }

    @Override
    protected void onSuccess(View v, ArrayList<TImage> images) {
        if (images != null) {
            PicUploadFlexView picUploadFlexView = (PicUploadFlexView) v;
            for (int i = 0; i < images.size(); i++) {
                LogUtils.e(images.get(i).getCompressPath());
                // Each image is added by its compressed path.
                picUploadFlexView.addPic(images.get(i).getCompressPath());
            }

        }
    }
}
