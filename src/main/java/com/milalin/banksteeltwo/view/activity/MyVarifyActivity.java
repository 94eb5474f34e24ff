/*
 * Lists membership applications for review and lets the user agree to or reject each one. init
 * hides the list and the hint, then asks IAuthorityManager for the list; replies come back through
 * updateView, keyed by command string, and isShowDialog drives the progress bar. Agreeing goes
 * through a confirm dialog before checkMemberJoin is sent, and its success reply triggers refresh,
 * which clears the adapter and fetches the list again. Rejecting opens RejectVarifyActivity, and
 * the event-bus tag "MyVarifyActivity_refresh" also triggers a refetch.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IAuthorityManager;
import com.milalin.banksteeltwo.ao.impl.AuthorityImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MemberApplyListData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.MemberApplyListAdapter;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;

import org.simple.eventbus.Subscriber;

/** 
 * 我的审核
 * 
 */
@Deprecated
public class MyVarifyActivity extends SwipeBackActivity implements IBaseViewInterface{
	@BindView(R.id.lv_my_varify)
	ListView lvMyVarify;

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.pb_progressbar)
	ProgressBar pbProgressbar;
	@BindView(R.id.rl_hint)
	RelativeLayout rlHint;

	@BindView(R.id.menu_layout)
	RelativeLayout menuLayout;
	private IAuthorityManager mIAuthorityManager;
	private Context mContext;
	private MemberApplyListData mApplyListData;
	private MemberApplyListAdapter mAdapter;
	private Unbinder unbinder;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_varify);
		unbinder=ButterKnife.bind(this);
		mContext = this;
		init();
	}
	
	private void init() {
		tvTitle.setText("我的审核");
		// The activity implements IBaseViewInterface, so replies from the manager can reach
		// updateView and isShowDialog.
		mIAuthorityManager = new AuthorityImpl(this, this);
		// Both stay hidden until the first reply decides which one to show.
		lvMyVarify.setVisibility(View.GONE);
		rlHint.setVisibility(View.GONE);
		getMemberApplyList();
	}
	
	private void getMemberApplyList(){
		String url = RequestUrl.getInstance(mContext).getUrl_getMemberApplyList(mContext);
		// The command string passed here is the one updateView matches on.
		mIAuthorityManager.getMemberApplyList(url, "member.getMemberApplyList");
	}
	
	private void showApplyData(){
		if(mApplyListData == null){
			return;
		}
		lvMyVarify.setVisibility(View.VISIBLE);
		rlHint.setVisibility(View.GONE);
		// A new adapter is built each time data is shown, and setAdapter below replaces the
		// previous one.
		mAdapter = new MemberApplyListAdapter(mContext, new MemberApplyListAdapter.ICheckMemberJoin() {
			
			@Override
			public void reject(MemberApplyListData.DataBean data) {
				Intent intent = new Intent(mContext, RejectVarifyActivity.class);
				intent.putExtra("applydata", data);
				mContext.startActivity(intent);
				
			}
			
			@Override
			public void agree(final MemberApplyListData.DataBean data) {
				MyDialog dialog = new MyDialog(mContext, "确认同意该申请？", new MyDialog.IDialogCallBack() {
					
					@Override
					public void btnOK() {
						// The apply id becomes a string by concatenation with ""; the other two
						// arguments are fixed.
						String url = RequestUrl.getInstance(mContext).getUrl_checkMemberJoin(mContext, data.getApplyId()+"", "8", "");
						mIAuthorityManager.getBaseRequest(url,"member.checkMemberJoin");
						
					}
					
					@Override
					public void brnCancle() {
						
					}
				});
				// Nothing is sent until OK is pressed; cancel only closes the dialog.
				dialog.show();
			}
		});
		mAdapter.setData(mApplyListData.getData());
		lvMyVarify.setAdapter(mAdapter);
	}

	
	@Subscriber(tag = "MyVarifyActivity_refresh")
	private void refresh(String msg) {
		// clearData empties the visible rows while the list is fetched again; before the first
		// reply there is no adapter, and only the fetch runs.
		if(mAdapter != null){
			mAdapter.clearData();
		}
		getMemberApplyList();
	}
	
	@OnClick(R.id.btn_back)
	public void onClick() {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mIAuthorityManager != null){
			mIAuthorityManager.finishRequest();
		}
		if(unbinder!=null){
			unbinder.unbind();
		}
	}

	/**
	 * ui操作
	 */
	@Override
	public void updateView(BaseData data) {
		if ("member.getMemberApplyList".equals(data.getCmd())) {
			mApplyListData = (MemberApplyListData) data;
			// An empty list shows the hint instead of the list.
			if(mApplyListData.getData().size() > 0){
				showApplyData();
			}else{
				rlHint.setVisibility(View.VISIBLE);
				lvMyVarify.setVisibility(View.GONE);
			}
				
			
		} else if("member.checkMemberJoin".equals(data.getCmd())) {
			LogUtils.e("success");
			Tools.showToast(mContext, "操作成功");
			// Calls the subscriber method directly; its string argument is not read.
			refresh("");
		}
		
	}

	@Override
	public void isShowDialog(boolean b) {
		if (b) {
			// The bar is shown with its progress set to 100, and hidden when b is false.
			pbProgressbar.setVisibility(View.VISIBLE);
			pbProgressbar.setProgress(100);
		} else {
			pbProgressbar.setVisibility(View.GONE);
		}
	}
}
