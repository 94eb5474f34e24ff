/*
 * Lists a company's sub-users and lets the operator add, remove, authorize, revoke or promote
 * them, each action confirmed through a dialog before a request is sent. Each request is tagged
 * with this activity and handed to a BaseActivity callback helper. Responses arrive in
 * updateViewOKhttp, which switches on the command string to refresh the list, open
 * SignEmpowerBookActivity or save the authorization PDF; add errors arrive in
 * updateViewOKhttpException. State shared between a request and its response lives in fields: the
 * list sets fullUserCount, the add flow keeps editDialog, and the authorization flow keeps
 * subUserId.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.ContractData;
import com.milalin.banksteeltwo.entity.MemberUserAddData;
import com.milalin.banksteeltwo.entity.MemberUserListData;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.util.OpenFileUtil;
import com.milalin.banksteeltwo.util.RealNameUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.MemberUserListAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.MyRecyclerView;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.milalin.banksteeltwo.view.ui.dialog.PhoneInputDialog;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Registers itself as the adapter's row and child-view click listener; only child clicks carry
 * behaviour.
 */
public class MemberChildMngActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_member_child)
    MyRecyclerView rvMemberChild;
    private Unbinder unbinder;
    private MemberUserListAdapter mAdapter;
    private PhoneInputDialog editDialog;
    private RealNameUtils realNameUtils;
    /**
     * Row picked by the most recent child click; the dialog callbacks read it when confirmed, so
     * they act on that row.
     */
    MemberUserListData.DataBean memberBean;
    private String dealType;
    /**
     * Upper limit on sub-users, taken from the list response; it stays 0 until a response carries
     * a non-empty value.
     */
    private int fullUserCount;
    /**
     * Read once from shared preferences in initView; when true, right2Do refuses to open the add
     * dialog.
     */
    private boolean isLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_member_child_mng, "用户管理");
        // Binding must run before initView, because initView configures rvMemberChild.
        unbinder = ButterKnife.bind(this);
        initView();
        realNameUtils = new RealNameUtils(this);
    }

    @Override
    protected void initData() {
        // Together with onResume, this re-fetches the list whenever the screen returns to the
        // foreground, for example after the sign screen opened from here.
        queryMemberList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        queryMemberList();
    }

    @Override
    protected void right2Do() {
        // The lock check comes first, so a locked member gets a toast and the real-name check is
        // never started.
        if (isLock) {
            Tools.showToast(this, "会员已锁定，无操作权限");
            return;
        }
        // The rest of this method runs only inside the checkIsCanNext callback.
        realNameUtils.checkIsCanNext("用户管理", "无法新增子用户", () -> {
            //是否还可以新增子用户
            List<MemberUserListData.DataBean> data = mAdapter.getData();
            // Capacity check against the loaded rows: with fullUserCount 5 and 5 rows the add is
            // refused. An empty list always passes, even while fullUserCount is still 0.
            if (!Tools.isEmptyList(data) && data.size() >= fullUserCount) {
                Tools.showToast(this, "该公司名下用户数已达到上限");
                return;
            }
            // Kept in a field because the add response later dismisses it and reads the phone from
            // it, and the error path writes its tips into it.
            editDialog = new PhoneInputDialog(this, new PhoneInputDialog.IDialogCallBack() {
                @Override
                public void btnOK(String phone) {
                    addMemberUser(phone);
                }

                @Override
                public void brnCancle() {

                }
            });
            editDialog.setTitle("新增子用户")
                    .setMessage("提示: 用户新增成功后将承担会员相关权利和义务，请确认填写的手机号无误")
                    .setHintText("请输入手机号")
                    .setInputType(InputType.TYPE_CLASS_PHONE)
                    .setTitleVisible(true)
                    .setConfirmText("提交");
            editDialog.show();
        });


    }

    private void initView() {
        setRightImage(R.drawable.ic_add_white);
        Drawable rightDrawable = ivRight.getDrawable();
        // Tints the add icon blue before putting the drawable back.
        DrawableCompat.setTint(rightDrawable, ContextCompat.getColor(mContext, R.color.blue));
        ivRight.setImageDrawable(rightDrawable);
        //列表加载完成后再显示新增按钮
        ivRight.setVisibility(View.GONE);
        mAdapter = new MemberUserListAdapter(R.layout.item_member_user);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        rvMemberChild.setAdapter(mAdapter);
        isLock = SharePreferenceUtil.getBoolean(this, "com.milalin.banksteeltwo.member.islock");
    }


    private void queryMemberList() {
        // Tagging with the activity groups these requests so they can be cancelled together by
        // tag.
        GetRequest getRequest = OkGo.get(RequestUrl.getInstance(this).getUrl_queryMemberUserList(this))
                .tag(this);
        getRequest.execute(getCallbackCustomDataShowError(MemberUserListData.class));
    }

    /**
     * Sets the command explicitly so that both updateViewOKhttp and updateViewOKhttpException
     * recognise the result as an add.
     */
    final void addMemberUser(String phone) {
        String addMemberUser = RequestUrl.getInstance(this).getUrl_addMemberUser(this, phone, "");
        OKhttpDefaultCallback addMemberUserCallback = getCallbackWithDialogNoError(MemberUserAddData.class);
        addMemberUserCallback.setCmd("member.addMemberUser");
        GetRequest getRequest = OkGo.get(addMemberUser)
                .tag(this);
        getRequest.execute(addMemberUserCallback);
    }

    /**
     * On success, updateViewOKhttp shows a toast and reloads the list.
     */
    private void deleteMemberUser(String subUserId) {
        GetRequest getRequest = OkGo.get(RequestUrl.getInstance(this)
                .getUrl_deleteMemberUser(this, subUserId, ""))
                .tag(this);
        getRequest.execute(getCallback());
    }

    /**
     * A successful revoke reloads the list through updateViewOKhttp.
     */
    private void revoke(String subUserId) {
        GetRequest getRequest = OkGo.get(RequestUrl.getInstance(this)
                .getUrlCancelMemberUserAuthorization(this, subUserId))
                .tag(this);
        getRequest.execute(getCallback());
    }

    final void getAuthorizeFile(String subUserId) {
        // Stored before sending because saveFile needs it later to pass the user id on to the
        // viewer.
        this.subUserId = subUserId;
        GetRequest getRequest = OkGo.get(RequestUrl.getInstance(this).getUrlMemberUserAuthorization(this, subUserId))
                .tag(this);
        getRequest.execute(getCallbackCustomData(ContractData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData info) {
        // Two-step dispatch: the command string is first mapped to a local code. An unknown
        // command leaves -1, which matches no case below, so it is ignored.
        int code = -1;
        final int queryMemberUserList = 0;
        final int addMemberUser = 1;
        final int getMemberUserAuthorization = 2;
        final int deleteMemberUser = 3;
        final int cancelMemberUserAuthorization = 4;
        switch (info.getCmd()) {
            case "member.queryMemberUserList":
                code = queryMemberUserList;
                break;
            case "member.getMemberUserAuthorization":
                code = getMemberUserAuthorization;
                break;
            case "member.deleteMemberUser":
                code = deleteMemberUser;
                break;
            case "member.cancelMemberUserAuthorization":
                code = cancelMemberUserAuthorization;
                break;
            case "member.addMemberUser":
                code = addMemberUser;
                break;

        }
        switch (code) {
            case queryMemberUserList:
                // The add button appears only once a list response has arrived.
                ivRight.setVisibility(View.VISIBLE);
                MemberUserListData mMemberUserListData = (MemberUserListData) info;
                if (mMemberUserListData.getData() != null) {
                    mAdapter.setNewData(mMemberUserListData.getData().getUserList());
                    // fullUserCount keeps its previous value when the field is empty; a
                    // non-numeric value makes parseInt throw NumberFormatException.
                    if (!TextUtils.isEmpty(mMemberUserListData.getData().getFullUserCount())) {
                        fullUserCount = Integer.parseInt(mMemberUserListData.getData().getFullUserCount());
                    }
                }
                break;
            case addMemberUser:
                // editDialog is the dialog opened by right2Do; its phone is read below after it is
                // dismissed.
                editDialog.dismiss();

                Intent intent = new Intent(this, SignEmpowerBookActivity.class);
                // Type "2" opens the sign screen for a new sub-user; the set-main-user flow uses
                // "3".
                intent.putExtra("type", "2");
                intent.putExtra("mobile", editDialog.getPhone());
                startActivity(intent);
                break;
            case getMemberUserAuthorization:
                saveFile((ContractData) info);
                break;
            case deleteMemberUser:
                Tools.showToast(this, "移除成功");
                queryMemberList();
                break;
            case cancelMemberUserAuthorization:
                queryMemberList();
                break;
        }
    }

    /**
     * Does nothing unless the response holds base64 file content. Otherwise it builds a path in
     * the download folder from the server's file name, checks that the path stays inside that
     * folder, writes the decoded PDF, asks the media scanner to index it, then opens the viewer
     * with the path and subUserId.
     */
    private void saveFile(ContractData mContractData) {
        if (mContractData.getData() != null && !TextUtils.isEmpty(mContractData.getData().getAuthorizationFile())) {
            String downloadDir = Tools.getDownloadDir();
            String filePath = downloadDir + File.separator + mContractData.getData().getFileName();
            // Example: a file name of "../a.pdf" resolves outside the download folder, so the
            // method returns without writing or opening anything.
            if (!isInsideDir(downloadDir, filePath)) {
                return;
            }
            //保存pdf文件
            OpenFileUtil.base64toPdfFile(mContractData.getData().getAuthorizationFile(), filePath);
            String[] mFilePathStrs = new String[] { new File(filePath).getAbsolutePath() };
            //刷新相册
            MediaScannerConnection.scanFile(mContext.getApplicationContext(), mFilePathStrs, null, null);
            Intent intent = new Intent(MemberChildMngActivity.this, ViewAuthorizeFileActivity.class);
            //跳转到授权书展示页面
            intent.putExtra("url", filePath);
            intent.putExtra("subUserId", subUserId);
            startActivity(intent);
        }
    }

    /**
     * Compares canonical paths, so ".." segments and links are resolved first. The separator
     * appended to the base stops "/x/Download2/a.pdf" from passing for "/x/Download". The length
     * check rejects the folder itself. An IOException counts as outside.
     */
    private static boolean isInsideDir(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix) && target.length() > prefix.length();
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is captured before the switch so that the later dialog callbacks act on the
        // tapped user.
        memberBean = mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_authorize:
                // Authorizing goes through the real-name check; confirming the dialog requests the
                // authorization file for this user.
                realNameUtils.checkIsCanNext("用户管理", "无法授权子用户", () ->
                        new MyDialog(this, "若授权成功，该用户可以使用该企业印章签署！", new MyDialog.IDialogCallBack() {
                            @Override
                            public void btnOK() {
                                getAuthorizeFile(memberBean.getId());
                            }

                            @Override
                            public void brnCancle() {

                            }
                        }).setTitle("是否确认授权？")
                                .setTitleTextColor(R.color.black)
                                .setContentTextColor(R.color.font_black_zero)
                                .show());
                break;
            case R.id.tv_revoke:
                // Revoking is not gated by the real-name check; confirming sends the revoke
                // request.
                new MyDialog(this, "若撤销授权，则该用户不可以使用该企业印章签署！", new MyDialog.IDialogCallBack() {
                    @Override
                    public void btnOK() {
                        revoke(memberBean.getId());
                    }

                    @Override
                    public void brnCancle() {

                    }
                }).setTitle("是否确认撤销授权？")
                        .setTitleTextColor(R.color.black)
                        .setContentTextColor(R.color.font_black_zero)
                        .show();

                break;
            case R.id.tv_delete:
                MyDialog myDialog = new MyDialog(this, "是否确认移除" + memberBean.getName() + "？",
                        new MyDialog.IDialogCallBack() {
                            @Override
                            public void btnOK() {
                                deleteMemberUser(memberBean.getId());
                                // Closes the open swipe menu right after sending the delete
                                // request.
                                rvMemberChild.closeMenu();
                            }

                            @Override
                            public void brnCancle() {

                            }
                        }).setContentTextColor(R.color.black)
                        .setContentTextSize(16);
                myDialog.show();
                break;
            case R.id.tv_set_main_user:
                // Promotion goes to the sign screen with type "3", the user's mobile and their id
                // as the new master user.
                realNameUtils.checkIsCanNext("用户管理", "无法变更主用户", () -> {
                    Intent s = new Intent(this, SignEmpowerBookActivity.class);
                    s.putExtra("type", "3");
                    s.putExtra("mobile", memberBean.getMobile());
                    s.putExtra("newMasterUserId", memberBean.getId());
                    startActivity(s);
                });
                break;
        }
    }

    /**
     * User id of the last authorization request; getAuthorizeFile sets it and saveFile reads it.
     */
    private String subUserId;

    /**
     * Runs when an event tagged "authorizeSuccess" is received; the message is ignored and the
     * list is reloaded.
     */
    @Subscriber(tag = "authorizeSuccess")
    private void refreshData(String message) {
        queryMemberList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
        // Stops any pending real-name request once the activity is destroyed.
        realNameUtils.cancelRequest();
    }

    @Override
    public void updateViewOKhttpException(BaseData info) {
        // Only add failures are handled here, and they are shown inside the still-open phone
        // dialog.
        if ("member.addMemberUser".equals(info.getCmd())) {
            editDialog.setErrorTips(info.getError());
        }
    }
}
