/*
 * Lets the user search employees by keyword, pick one as administrator and submit that choice to
 * the server. Typing runs a query once the keyword reaches six UTF-8 bytes; the reply fills the
 * list, and a tap on a row comes back through onSelected. confirm then sends the set-admin
 * request. Both server replies arrive in updateViewOKhttp, dispatched on the command name. After
 * the set-admin reply, the admin's mobile, name and id are saved to preferences, and the screen
 * either returns to the login flow or opens order confirmation, depending on the type extra. The
 * list and the tips panel are always shown one at a time, with the arrow icon flipped to match.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.QueryEmployeeData;
import com.milalin.banksteeltwo.entity.SettlementData;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.okhttp.OKhttpIBaseViewInterface;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.adapters.QueryEmployeeAdapter;
import com.milalin.banksteeltwo.view.ui.LimitEditText;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

/**
 * 选择管理员页面
 */
public class SelectAdminActivity extends SwipeBackActivity implements
    OKhttpIBaseViewInterface, QueryEmployeeAdapter.OnSelectedAdminListener {

  /**
   * Bound in onCreate by ButterKnife.bind.
   */
  LimitEditText etSelectAdmin;
  ListView lvSelectAdmin;
  ImageView ivCallPhone;
  TextView tvConfirm;
  ImageView ivSelectAdmin;
  RelativeLayout rlTips;


  private QueryEmployeeAdapter mAdapter;

  /**
   * settlementData is forwarded to order confirmation when type is 1. userData is posted back to
   * the login screen when it is present.
   */
  private SettlementData settlementData;
  private UserData userData;

  /**
   * Set together by onSelected and cleared together when the input regains focus. An empty id
   * means nothing is chosen and blocks confirm.
   */
  private String mAdminId = "";
  private String mAdminName = "";

  private Unbinder unbinder;
  ImageView imBack;
  RelativeLayout menuLayout;
  ImageView menuImgbtn;
  ImageView shareLayoutWhite;
  RelativeLayout shareLayout;
  TextView tvTitle;
  TextView tvTitleRightText;
  ImageView shareImgbtn;

  /**
   * 当前type为0是登录，为1时是结算
   */
  private int mType = 0;
  /**
   * Set by onSelected just before it writes the chosen name into the input, so the TextWatcher
   * skips that one programmatic change instead of running a new query.
   */
  private boolean flag = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_select_admin);
    unbinder = ButterKnife.bind(this);
    init();
  }

  /**
   * 初始化数据
   */
  private void init() {
    ZhugeUtils.track(mContext, "选择管理员");
    tvTitle.setText("选择管理员");

    // Either extra may be absent; a missing userData only means nothing is posted back on exit.
    settlementData = (SettlementData) getIntent().getSerializableExtra("datas");
    //userData为登录页进来时传入
    userData = (UserData) getIntent().getSerializableExtra("userData");
    mType = getIntent().getIntExtra("type", 0);
    //默认情况下不显示listview
    lvSelectAdmin.setVisibility(View.GONE);
    rlTips.setVisibility(View.VISIBLE);

    // The activity is passed as the selection listener, so row taps arrive in onSelected.
    mAdapter = new QueryEmployeeAdapter(this, this);
    lvSelectAdmin.setAdapter(mAdapter);

    etSelectAdmin.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The flag is consumed by the first change after a selection, so only that single change
        // is skipped.
        if (flag) {
          flag = false;
          return;
        }
        LogUtils.e("afterTextChanged");
        String keyword = s.toString();
        // Clearing the input hides the list and drops the old results.
        if (TextUtils.isEmpty(keyword)) {
          lvSelectAdmin.setVisibility(View.GONE);
          rlTips.setVisibility(View.VISIBLE);
          ivSelectAdmin.setImageResource(R.mipmap.nav_stroke_down);
          mAdapter.clear();
        } else {
          try {
            // Queries start at six UTF-8 bytes. Five ASCII characters (5 bytes) only clear the
            // list, while two CJK characters (3 bytes each, 6 in all) send a query.
            int bytes = keyword.getBytes("UTF-8").length;
            if (bytes < 6) {
              mAdapter.clear();
              return;
            }
          } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
          }
          // Each response replaces the list contents in updateViewOKhttp, so results from successive
          // queries do not accumulate in the list.
          queryEmployee(keyword);
        }
      }
    });

    etSelectAdmin.setEditFocusChangeListener(new LimitEditText.EditFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        // Focusing the input after a choice clears it so a new search can begin. The setText("")
        // here goes through the TextWatcher's empty-input path, which hides the list.
        if (hasFocus && !TextUtils.isEmpty(mAdminId)) {
          mAdminId = "";
          mAdminName = "";
          etSelectAdmin.setText("");
        }
      }
    });

    //拨打电话
    ivCallPhone.setVisibility(View.VISIBLE);
    ivCallPhone.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The number dialled comes from the cellphone string resource.
        Tools.makeCall(SelectAdminActivity.this, getResources().getString(R.string.cellphone), "客服热线");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  /**
   * 根据keyword获取员工列表
   *
   * @param keyword
   */
  private void queryEmployee(String keyword) {
    // This activity is given to the callback as its view interface, and its updateViewOKhttp
    // handles the reply under cmd "basedata.queryEmployee".
    String url = RequestUrl.getInstance(this).getUrl_queryEmployee(this, keyword);
    LogUtils.e(url);
    OkGo.<QueryEmployeeData>get(url)
        .tag(this)
        .execute(new OKhttpDefaultCallback<QueryEmployeeData>(this, QueryEmployeeData.class, false, this));
  }

  /**
   * 确定设置选中管理员
   */
  private void confirm() {
    LogUtils.e("adminId:" + mAdminId);
    LogUtils.e("adminName:" + mAdminName);
    // Only a list tap sets the id, so typed text alone does not count as a choice.
    if (TextUtils.isEmpty(mAdminId)) {
      Tools.showToast(this, "请选择管理员");
      return;
    }

    String url = RequestUrl.getInstance(this).getUrl_setAdmin(this, mAdminId);
    LogUtils.e(url);
    OkGo.<BaseData>get(url)
        .tag(this)
        .execute(new OKhttpDefaultCallback<BaseData>(this, BaseData.class, true, this));
  }

  /**
   * 返回数据给登录页
   */
  private void sendUserData() {
    // Posts only when the screen was opened with a userData extra.
    if (userData != null)
      EventBus.getDefault().post(userData, "LoginActivity_changeView");
  }

  /**
   * Click handler for the arrow, the confirm button and the title-bar menu. The menu button acts
   * like back: it first collapses an open list, and only otherwise posts userData and closes.
   */
  public void onViewClicked(View v) {
    switch (v.getId()) {
      case R.id.iv_select_admin:
        if (lvSelectAdmin.getVisibility() == View.VISIBLE) {
          lvSelectAdmin.setVisibility(View.GONE);
          rlTips.setVisibility(View.VISIBLE);
          ivSelectAdmin.setImageResource(R.mipmap.nav_stroke_down);
        } else {
          lvSelectAdmin.setVisibility(View.VISIBLE);
          rlTips.setVisibility(View.GONE);
          ivSelectAdmin.setImageResource(R.mipmap.nav_stroke_up);
        }
        break;
      case R.id.tv_confirm:
        confirm();
        break;
      case R.id.menu_layout:
        if (lvSelectAdmin.getVisibility() == View.VISIBLE) {
          lvSelectAdmin.setVisibility(View.GONE);
          rlTips.setVisibility(View.VISIBLE);
          ivSelectAdmin.setImageResource(R.mipmap.nav_stroke_down);
        } else {
          sendUserData();
          finish();
        }
    }
  }

  @Override
  public void updateViewOKhttp(BaseData baseData) {
    switch (baseData.getCmd()) {
      case "basedata.queryEmployee":
        QueryEmployeeData queryEmployeeData = (QueryEmployeeData) baseData;
        // A reply with no data or no employee list leaves the current list and panel as they are.
        if (queryEmployeeData.getData() != null &&
            queryEmployeeData.getData().getEmployeeList() != null) {
          mAdapter.clear();
          mAdapter.addAll(queryEmployeeData.getData().getEmployeeList());
          lvSelectAdmin.setVisibility(View.VISIBLE);
          rlTips.setVisibility(View.GONE);
          ivSelectAdmin.setImageResource(R.mipmap.nav_stroke_up);
        }
        break;
      case "user.setAdmin":
        ZhugeUtils.track(mContext, "选择管理员-选择");
        // The selected display name is split into its first run of digits as mobile and its first
        // run of non-digits as name; "abc123" gives mobile "123" and name "abc".
        String mobile = getNumbers(mAdminName);
        String name = splitNotNumber(mAdminName);
        SharePreferenceUtil.setValue(this, "com.milalin.banksteeltwo.adminMobile", mobile);
        SharePreferenceUtil.setValue(this, "com.milalin.banksteeltwo.adminName", name);
        SharePreferenceUtil.setValue(this, "com.milalin.banksteeltwo.adminId", mAdminId);
        LogUtils.e("mobile:" + mobile);
        LogUtils.e("name:" + name);
        // Type 0 (login) returns userData and closes. Type 1 (settlement) continues to order
        // confirmation with the chosen admin. Any other value saves the preferences but stays on
        // this screen.
        switch (mType) {
          case 0:
            sendUserData();
            finish();
            break;
          case 1:
            Intent intent = new Intent(this, ConfirmOrderActivity.class);
            intent.putExtra("datas", settlementData);
            intent.putExtra("adminName", name);
            intent.putExtra("adminId", mAdminId);
            startActivity(intent);
            finish();
            break;
        }
        break;
    }
  }

  @Override
  public void onBackPressed() {
    // Back first collapses an open list; only a press with the list hidden posts userData and
    // leaves.
    if (lvSelectAdmin.getVisibility() == View.VISIBLE) {
      lvSelectAdmin.setVisibility(View.GONE);
      rlTips.setVisibility(View.VISIBLE);
      ivSelectAdmin.setImageResource(R.mipmap.nav_stroke_down);
    } else {
      sendUserData();
      super.onBackPressed();
    }
  }

  @Override
  public void onSelected(String name, String id) {
    flag = true;
    mAdminName = name;
    mAdminId = id;
    // This setText fires afterTextChanged, which sees the flag set above and returns without
    // querying.
    etSelectAdmin.setText(mAdminName);
    etSelectAdmin.setSelection(mAdminName.length());
    // Dropping focus lets a later tap on the input reach the focus listener, which resets the
    // choice.
    etSelectAdmin.clearFocus();
    lvSelectAdmin.setVisibility(View.GONE);
    rlTips.setVisibility(View.VISIBLE);
    ivSelectAdmin.setImageResource(R.mipmap.nav_stroke_down);
  }

  /**
   * @des 获取字符串里的数字
   */
  public String getNumbers(String content) {
    // Returns only the first run of digits: "a12b34" gives "12", and a name with no digits gives
    // "".
    Pattern pattern = Pattern.compile("\\d+");
    Matcher matcher = pattern.matcher(content);
    if (matcher.find()) {
      return matcher.group(0);
    }
    return "";
  }

  /**
   * @des 获取字符串里的非数字部分
   */
  public String splitNotNumber(String content) {
    // Returns only the first run of non-digits: "a12b34" gives "a", and "12ab" gives "ab".
    Pattern pattern = Pattern.compile("\\D+");
    Matcher matcher = pattern.matcher(content);
    if (matcher.find()) {
      return matcher.group(0);
    }
    return "";
  }

  @Override
  protected void onDestroy() {
    // Unbinding releases the bound views once the screen is destroyed; the null check covers a
    // destroy that happens before bind ran.
    super.onDestroy();
    //解绑
    if (unbinder != null)
      unbinder.unbind();
  }
}
