/*
 * Runs a pledge application form with a title, member names taken from the launching intent, and
 * an ownership type picked from a wheel dialog and turned into a numeric code. It also has a
 * yes/no choice that shows or hides the redeem-company row, and an agreement check that enables or
 * disables the commit button. Commit validates the inputs in a fixed order, builds the request URL
 * and hands it to the finance manager. The manager reports back through isShowDialog for progress
 * and through updateView, which shows a success dialog that closes the activity when confirmed.
 * All toggle state lives in isDesign, mFlag and ownership, and onClick dispatches every tap by
 * view ID.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IFinanceManager;
import com.milalin.banksteeltwo.ao.impl.FinanceImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.LWheelDialog;
import com.milalin.banksteeltwo.view.ui.SubmitDialog;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.Calendar;

/**
 * 随你押页面
 */

public class PatternSNYActivity extends SwipeBackActivity implements IBaseViewInterface{
	/**
	 * Filled by ButterKnife.bind in onCreate and cleared by unbind in onDestroy; valid only
	 * between those two calls.
	 */
	@BindView(R.id.menu_layout)
	RelativeLayout menuLayout;
	@BindView(R.id.tv_member_name)
	TextView tvMemberName;
	@BindView(R.id.tv_username)
	TextView tvUsername;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_ownership)
	TextView tvOwnership;
	@BindView(R.id.iv_true)
	ImageView ivTrue;
	@BindView(R.id.iv_false)
	ImageView ivFalse;
	@BindView(R.id.et_variety)
	EditText etVariety;
	@BindView(R.id.et_redeem)
	EditText etRedeem;
	@BindView(R.id.et_apply_value)
	EditText etApplyValue;
	@BindView(R.id.iv_check)
	ImageView ivCheck;
	@BindView(R.id.btn_commit)
	Button btnCommit;
	@BindView(R.id.rl_redeem)
	RelativeLayout rlRedeem;
	@BindView(R.id.rl_choose_type)
	RelativeLayout rlChooseType;

	private Unbinder unbinder;

	private Context mContext;
	private IFinanceManager mIFinanceManager;

	/**
	 * isDesign is true when "yes" is chosen and the redeem row is visible; it is sent as "1" or
	 * "0". mFlag is true while the agreement is checked, and the commit button is enabled only
	 * then.
	 */
	private boolean isDesign;
	private boolean mFlag;

	/**
	 * The progress dialog created by isShowDialog(true) and dismissed by isShowDialog(false).
	 */
	private ProgressDialog dialog;
	/**
	 * Ownership code "1"–"5" set by switchType; it stays empty until a choice is made, and commit
	 * rejects an empty value.
	 */
	private String ownership;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		isDesign = true;
		mFlag = true;
		ownership = "";
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pattern_sny);
		// Binding must follow setContentView so the annotated views exist in the hierarchy.
		unbinder = ButterKnife.bind(this);

		this.mContext = this;
		initView();
	}

	private void initView() {
		//诸葛统计
		ZhugeUtils.track(mContext,"随你押");
		//标题名
		tvTitle.setText("随你押");
		//取变量值
		String memberName = getIntent().getStringExtra("memberName");
		String name = getIntent().getStringExtra("name");
		//存到相对应的属性上
		tvMemberName.setText(memberName);
		tvUsername.setText(name);
		//设置代理类
		mIFinanceManager = new FinanceImpl(this, this);
		//设置默认状态
		isDesign = true;
		mFlag = true;
		// These images and the visible row match the defaults isDesign = true and mFlag = true;
		// changing a default means changing its visuals here too.
		ivTrue.setImageResource(R.mipmap.msg_check);
		ivFalse.setImageResource(R.mipmap.msg_uncheck);
		ivCheck.setImageResource(R.mipmap.msg_check);
		rlRedeem.setVisibility(View.VISIBLE);
	}

	/**
	 * 选中“是”，显示赎货公司一栏
	 */
	private void isTrue() {
		// Does nothing when "yes" is already selected, so repeated taps leave the state unchanged.
		if (!isDesign) {
			isDesign = true;
			ivTrue.setImageResource(R.mipmap.msg_check);
			ivFalse.setImageResource(R.mipmap.msg_uncheck);
			rlRedeem.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 选中“否”，隐藏赎货公司一栏
	 */
	private void isFalse() {
		if (isDesign) {
			isDesign = false;
			ivTrue.setImageResource(R.mipmap.msg_uncheck);
			ivFalse.setImageResource(R.mipmap.msg_check);
			rlRedeem.setVisibility(View.GONE);
		}

	}

	/**
	 * 已阅读并同意
	 */
	private void agree() {
		// Toggles the agreement; clearing it greys out and disables commit, so commit() is
		// normally reached only while checked.
		if (mFlag) {
			mFlag = false;

			ivCheck.setImageResource(R.mipmap.msg_uncheck);
			btnCommit.setBackgroundResource(R.drawable.btn_gray);
			btnCommit.setEnabled(false);
		} else {
			mFlag = true;
			ivCheck.setImageResource(R.mipmap.msg_check);
			btnCommit.setBackgroundResource(R.drawable.btn_blue);
			btnCommit.setEnabled(true);
		}
	}

	/**
	 * 所有制选择器
	 */
	private void chooseType() {
		// Offers five ownership labels; only the single-value callback is used, and the date and
		// two-value callbacks are left empty.
		Tools.getWheelDialog(this, new LWheelDialog.ClickOKListener() {
			@Override
			public void setOTHERData(String num) {
				tvOwnership.setText(num);
				tvOwnership.setTextColor(ContextCompat.getColor(mContext, R.color.steel));
				// The chosen label is shown as text and also converted to the code that is
				// actually submitted.
				switchType(num);
			}

			@Override
			public void setYMDData(Calendar mCalendar) {
			}

			@Override
			public void setDOData(String properties, String data) {
			}
		}, Arrays.asList("国有",
				"民营",
				"集体",
				"外资",
				"其他"));
	}

	/**
	 * 对弹出的选择器进行赋值
	 *
	 * @param business 选择器中的显示
	 */
	private void switchType(String business) {
		// Maps labels to codes by list position, so picking the third label sets ownership to "3".
		// An unmatched label leaves the previous code in place.
		switch (business) {
			case "国有":
				ownership = "1";
				break;
			case "民营":
				ownership = "2";
				break;
			case "集体":
				ownership = "3";
				break;
			case "外资":
				ownership = "4";
				break;
			case "其他":
				ownership = "5";
				break;
			default:
		}
	}

	/**
	 * 提交按钮
	 */
	private void commit() {


		String ownerShip = ownership;
		String variety = etVariety.getText().toString().trim();
		// Converts the yes/no choice to the request's "1"/"0" form.
		String design = isDesign ? "1" : "0";
		String redeem = etRedeem.getText().toString().trim();
		String applyValue = etApplyValue.getText().toString().trim();

		// Checks run in order: ownership, pledge variety, redeem company (only when "yes"), then
		// amount. The first failure shows a toast and stops.
		if (TextUtils.isEmpty(ownerShip) || "请选择".equals(ownerShip)) {
			Tools.showToast(mContext, "企业所有制不能为空");
			return;
		}

		if (TextUtils.isEmpty(variety)) {
			Tools.showToast(mContext, "质押品种不能为空");
			return;
		}
		// With "no" selected the redeem field is hidden but not cleared, so any earlier text is
		// still sent.
		if (isDesign) {
			if (TextUtils.isEmpty(redeem)) {
				Tools.showToast(mContext, "赎货公司不能为空");
				return;
			}
		}

		if (TextUtils.isEmpty(applyValue)) {
			Tools.showToast(mContext, "申请金额不能为空");
			return;
		}
		// An unchecked agreement returns silently, without a toast.
		if (!mFlag) {
			return;
		}

		// The command name passed here must equal the one updateView checks, or the success dialog
		// never appears.
		String url_pledgeApply = RequestUrl.getInstance(mContext).getUrl_pledgeApply(mContext, variety, ownerShip, design, redeem, applyValue);
		mIFinanceManager.getPledgeApply(url_pledgeApply, "rongzi.pledgeApply");
	}

	/**
	 * 点击事件
	 */
	@OnClick({R.id.menu_layout, R.id.iv_true, R.id.iv_false, R.id.rl_choose_type, R.id.iv_check, R.id.btn_commit})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.menu_layout:
				finish();
				break;
			case R.id.iv_true:
				isTrue();
				break;
			case R.id.iv_false:
				isFalse();
				break;
			case R.id.rl_choose_type:
				chooseType();
				break;
			case R.id.iv_check:
				agree();
				break;
			case R.id.btn_commit:
				commit();
				break;
		}
		// Runs after every handled click, including the one that calls finish().
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pending requests are stopped and the progress dialog cancelled before the views are
		// unbound.
		if (null != mIFinanceManager)
			mIFinanceManager.finishRequest();
		if (dialog != null) {
			dialog.cancel();
			dialog = null;
		}
		if (unbinder != null)
			unbinder.unbind();
	}

	@Override
	public void updateView(BaseData result) {
		// Only a result for the pledge-apply command reacts; other results are ignored.
		if ("rongzi.pledgeApply".equals(result.getCmd())) {
			// This local dialog shadows the progress-dialog field, which it leaves untouched.
			final SubmitDialog dialog = new SubmitDialog(mContext, getString(R.string.finance_res_toast), true, false, new SubmitDialog.IDialogCallBack() {
				@Override
				public void btnOK() {
					finish();
				}
			});
			dialog.setTitle("提交成功").setTitleSize(18).setMessageSize(14).setConfirmBtnText("我知道了").show();
		}
	}

	@Override
	public void isShowDialog(boolean isShow) {
		if (isShow) {
			// A true call replaces the field with a new dialog; a false call dismisses whichever
			// dialog the most recent true call created.
			dialog = Tools.createProgressDialog(this);
		} else {
			dialog.dismiss();
		}
	}
}
