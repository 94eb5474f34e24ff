/*
 * Feeds a list of message-center entries into a ListView and handles taps on them. reSetListView
 * replaces the list and edit flag and redraws. getView then fills each recycled row through a
 * ButterKnife-bound ViewHolder, labels it by message type via setDisplayType, and shows unread
 * entries in bold. Tapping the check icon posts the row position on the EventBus under the tag
 * "msgXitongAdapter". Tapping the row opens a blurred popup with the message and, for unread
 * entries, asks the MsgStatusListener to mark it read. goByType and goByUrl turn a click type and
 * URL scheme into the screen to open.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.DetailStanBuyData2;
import com.milalin.banksteeltwo.entity.MessageCenterData;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.IntegralActivity;
import com.milalin.banksteeltwo.view.activity.LoginActivity;
import com.milalin.banksteeltwo.view.activity.MatchingResourceActivity;
import com.milalin.banksteeltwo.view.activity.MsgDetailActivity;
import com.milalin.banksteeltwo.view.activity.MyBuyActivity;
import com.milalin.banksteeltwo.view.activity.MyOrderActivity;
import com.milalin.banksteeltwo.view.activity.MyScoreActivity;
import com.milalin.banksteeltwo.view.activity.OrderDetailActivity;
import com.milalin.banksteeltwo.view.activity.PublicWebActivity;
import com.milalin.banksteeltwo.view.activity.PublishBuyActivity;
import com.milalin.banksteeltwo.view.activity.SignActivity;
import com.milalin.banksteeltwo.view.ui.popwindow.BlurPopWin;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MsgXitongAdapter extends BaseAdapter {

    private Context mContext;
    private Activity activity;
    /**
     * Starts empty, so getCount returns 0 before the first reSetListView. Each reset replaces this
     * by reference.
     */
    private List<MessageCenterData.Data.Datas> datas = new ArrayList<>();
    /**
     * When true, every row shows its check icon for selection. It is only set together with new
     * data in reSetListView.
     */
    boolean isEdit = false;
    private MsgStatusListener listener;

    public MsgXitongAdapter(Context mContext, MsgStatusListener listener) {
        // The popup is anchored to this activity's window, so the adapter must be built with an
        // Activity context or this cast throws ClassCastException.
        this.activity = (Activity) mContext;
        this.mContext = mContext;
        this.listener = listener;
    }

    public void reSetListView(ArrayList<MessageCenterData.Data.Datas> datas, boolean isEdit) {
        // A null or empty list returns early, so the previous entries and edit flag stay shown.
        // This method cannot clear the list.
        if (datas == null || datas.size() == 0) {
            return;
        }
        this.datas = datas;
        this.isEdit = isEdit;
        // Makes the list ask getCount and getView again for the new entries.
        notifyDataSetChanged();
    }

    public int getCount() {
        return datas.size() > 0 ? datas.size() : 0;
    }

    public Object getItem(int arg0) {
        return datas.get(arg0);
    }

    public long getItemId(int arg0) {
        // The position doubles as the id, so an id only matches its entry while the list is
        // unchanged.
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // A recycled row carries its holder in its tag, so only a new row inflates the layout and
        // binds views.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_msg_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MessageCenterData.Data.Datas data = datas.get(position);
        // The returned label is not used here; the call only sets the type text and icon. A null
        // type would throw NullPointerException from the string switch.
        setDisplayType(data.getType(), holder);
        holder.tvMsgTime.setText(data.getDisplayTime());
        holder.tvMsgContent.setText(data.getContent());
        // Each row state is set in both branches because a recycled view keeps the visibility,
        // typeface and icon of the row it showed before.
        if (isEdit) {
            holder.ivItemIscheck.setVisibility(View.VISIBLE);
        } else {
            holder.ivItemIscheck.setVisibility(View.GONE);
        }
        // "1" marks a read message, drawn in the normal face. Any other value, including null, is
        // drawn bold as unread.
        if ("1".equals(data.getIsRead())) {
            holder.tvMsgContent.setTypeface(Typeface.DEFAULT);
        } else {
            holder.tvMsgContent.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (data.isSelected()) {
            holder.ivItemIscheck.setImageResource(R.mipmap.msg_check);
        } else {
            holder.ivItemIscheck.setImageResource(R.mipmap.msg_uncheck);
        }
        // Listeners are replaced on each bind so that the captured position and data belong to the
        // row now shown. This listener only posts the position and does not itself change
        // data.isSelected.
        holder.ivItemIscheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(position, "msgXitongAdapter");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup receives the raw click type and URL scheme instead of navigating here,
                // and is shown over the activity's decor view.
                new BlurPopWin.Builder(activity)
                        .setOutsideTouchable(true)
                        .setTitle(data.getDisplayType())
                        .setTime(data.getCreateTime())
                        .setContent(data.getContent())
                        .setClickType(data.getClickType())
                        .setUrlScheme(data.getUrlScheme())
                        .setRadius(5)
                        .show(activity.getWindow().getDecorView());

                // Only unread entries call the listener, so tapping a read message sends no
                // update. This method does not change isRead itself.
                if (!"1".equals(data.getIsRead())) {
                    listener.modifyMsg(data.getId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return convertView;
    }

    /**
     * Chooses a screen from the click type. "2" opens a fixed web page. "3" opens the URL scheme
     * in the web activity when it starts with "http", and otherwise routes it through goByUrl. Any
     * other value opens the message detail with its creation time and content. A null click type
     * throws NullPointerException.
     */
    private void goByType(MessageCenterData.Data.Datas data) {
        switch (data.getClickType()) {
            case "2":
                Intent intent = new Intent(mContext, PublicWebActivity.class);
                intent.putExtra("url", "http://a.app.qq.com/o/simple.jsp?pkgname=com.milalin.banksteeltwo");
                mContext.startActivity(intent);
                break;
            case "3":
                if (data.getUrlScheme().startsWith("http")) {
                    Intent intentWeb = new Intent(mContext, PublicWebActivity.class);
                    intentWeb.putExtra("url", data.getUrlScheme());
                    mContext.startActivity(intentWeb);
                } else {
                    goByUrl(data.getUrlScheme());
                }
                break;
            default:
                Intent intentMsg = new Intent(mContext, MsgDetailActivity.class);
                intentMsg.putExtra("time", data.getCreateTime());
                intentMsg.putExtra("content", data.getContent());
                mContext.startActivity(intentMsg);
                break;
        }
    }

    /**
     * Matches the URL against fixed path fragments in order with contains, so the first matching
     * branch wins and an unmatched URL opens nothing. Branches that need an account first check
     * Tools.isLogin; when logged out, they start this shared LoginActivity intent instead of the
     * target and return.
     */
    private void goByUrl(String url) {
        Uri uri = Uri.parse(url);
        String query = uri.getQuery();
        Intent intent = new Intent(mContext, LoginActivity.class);

        if (url.contains("stanbuy/list")) {//我的求购
            if (!Tools.isLogin(mContext)) {
                mContext.startActivity(intent);
                return;
            }
            Intent i = new Intent(mContext, MyBuyActivity.class);
            mContext.startActivity(i);
        } else if (url.contains("tabbar?index=1")) {//切换到超市标签，index=1
            // Starts the main screen, then posts an event asking for the market tab. A non-sticky
            // EventBus post reaches only subscribers that are registered at the moment it is
            // posted.
            Intent i = new Intent(mContext, MainActivity.class);
            mContext.startActivity(i);
            EventBus.getDefault().post("change2SuperMarket", "change2SuperMarket");
        } else if (url.contains("order/list")) {
            if (!Tools.isLogin(mContext)) {
                mContext.startActivity(intent);
                return;
            }
            Intent i = new Intent(mContext, MyOrderActivity.class);
            mContext.startActivity(i);
        } else if (url.contains("mall/home")) {//超市积分tab  mall/home  index = 1
            IntegralActivity.startAction(mContext, 1);
        } else if (url.contains("resources/match?")) {   //匹配钢铭
            // Parses the query by hand. Pairs are split on "&" and then "=", and a pair without
            // "=", or whose split is not exactly two parts, is skipped. For "brand=A&spec=10&x",
            // brand becomes "A", spec becomes "10", and the rest stay empty. A repeated key keeps
            // its last value.
            String[] queries = query.split("&");
            String brand = "";
            String name = "";
            String breed = "";
            String spec = "";
            String city = "";

            for (String mquery : queries) {
                if (!mquery.contains("=")) {
                    continue;
                }
                String[] split = mquery.split("=");
                if (split.length != 2) {
                    continue;
                }
                if (split[0].equals("brand")) {
                    brand = split[1];
                }
                if (split[0].equals("code")) {
                    // Only "code" is translated: its value is looked up with
                    // Tools.getSteelMessage, and the entry's name is sent as the "name" extra.
                    name = Tools.getSteelMessage(split[1]).getName();
                }
                if (split[0].equals("breed")) {
                    breed = split[1];
                }
                if (split[0].equals("spec")) {
                    spec = split[1];
                }
                if (split[0].equals("city")) {
                    city = split[1];
                }
            }
            Intent i = new Intent(mContext, MatchingResourceActivity.class);
            i.putExtra("brand", brand);
            i.putExtra("name", name);
            i.putExtra("breed", breed);
            i.putExtra("spec", spec);
            i.putExtra("city", city);
            mContext.startActivity(i);

        } else if (url.contains("mall/credit")) {//赚取积分      mall/credit
            if (!Tools.isLogin(mContext)) {
                mContext.startActivity(intent);
                return;
            }

            IntegralActivity.startAction(mContext, 0);
        } else if (url.contains("mall/mycredit")) {//我的积分
            if (!Tools.isLogin(mContext)) {
                mContext.startActivity(intent);
                return;
            }
            Intent i = new Intent(mContext, MyScoreActivity.class);
            mContext.startActivity(i);
        } else if (url.contains("mall/sign")) {//签到      mall/sign
            if (!Tools.isLogin(mContext)) {
                mContext.startActivity(intent);
                return;
            }
            Intent i = new Intent(mContext, SignActivity.class);
            mContext.startActivity(i);
        } else if (url.contains("stanbuy/publishstanbuy?")) {

            if (!Tools.isLogin(mContext)) {
                mContext.startActivity(intent);
                return;
            }
            DetailStanBuyData2.DataEntity entity = new DetailStanBuyData2.DataEntity();
            // Uses the same pair parsing as the resource match branch. The three values are copied
            // into a new entity, which is passed whole to the publish screen as the "data" extra.
            String[] queries = query.split("&");
            String categoryName = "";
            String cityName = "";
            String content = "";
            for (String mquery : queries) {
                if (!mquery.contains("=")) {
                    continue;
                }
                String[] split = mquery.split("=");
                if (split.length != 2) {
                    continue;
                }
                if (split[0].equals("categoryName")) {
                    categoryName = split[1];
                }
                if (split[0].equals("cityName")) {
                    cityName = split[1];
                }
                if (split[0].equals("content")) {
                    content = split[1];
                }

            }
            entity.setCategoryName(categoryName);
            entity.setCityName(cityName);
            entity.setContent(content);
            Intent i = new Intent(mContext, PublishBuyActivity.class);
            i.putExtra("data", entity);
            mContext.startActivity(i);
        } else if (url.contains("myaccount")) {//我的账户      myaccount
            Intent i = new Intent(mContext, MainActivity.class);
            mContext.startActivity(i);
            // Posts an empty payload under the tag "change2MySelf" after starting the main screen,
            // in the same way as the market tab branch.
            EventBus.getDefault().post("", "change2MySelf");
        } else if (url.contains("mall/invite?inviteid=0")) {//邀请 邀请页面    mall/invite?inviteid=0
            // Opens a fixed invite page with share title, link and text. Unlike most branches, it
            // does not check login.
            Intent i = new Intent(mContext, PublicWebActivity.class);
            i.putExtra("title", "邀请好友");
            i.putExtra("url", "https://assistant.vendor.example/a/#/about/inviting");
            i.putExtra("shareTitle", "钢银助手");
            i.putExtra("shareLink", "https://www.vendor.example/active/zhushou/zs_share/");
            i.putExtra("shareContent", "移动端钢铁交易助手");
            i.putExtra("isShare", true);
            mContext.startActivity(i);
        } else if (url.contains("mytools")) {
            // Opens a fixed tools page with sharing turned off and no login check.
            Intent i = new Intent(mContext, PublicWebActivity.class);
            i.putExtra("url", "https://assistant.vendor.example/app/tools/index4.5.html");
            i.putExtra("title", "常用工具");
            i.putExtra("isShare", false);
            mContext.startActivity(i);
        } else if (url.contains("bank/home")) {
            if (!Tools.isLogin(mContext)) {
                mContext.startActivity(intent);
                return;
            }
        } else if (url.contains("order/detail")) {
            if (!Tools.isLogin(mContext)) {
                mContext.startActivity(intent);
                return;
            }
            Intent intentOrderDetail = new Intent(mContext, OrderDetailActivity.class);
            // The id comes from splitting the whole URL on "=", so this only works with exactly
            // one "=". For "order/detail?orderid=123" the order id is "123", while a URL with a
            // second parameter returns without opening anything.
            String[] splitDetail = url.split("=");
            if (splitDetail.length != 2) {
                return;
            }
            // orderid is checked before contractcode. A URL naming neither returns without opening
            // a screen, even though the login check passed.
            if (url.contains("orderid")) {
                intentOrderDetail.putExtra("orderID", splitDetail[1]);
            } else if (url.contains("contractcode")) {
                intentOrderDetail.putExtra("contractCode", splitDetail[1]);
            } else {
                return;
            }
            mContext.startActivity(intentOrderDetail);
        }
    }

    /**
     * 通过type设置消息类型
     *
     * @param type
     */
    private String setDisplayType(String type, ViewHolder holder) {
        // Types 2, 3, 8 to 13 and 15 share the order label, and 7 and 4 each have their own. 0 or
        // any unlisted value falls to the system label. The text and icon are set on the holder,
        // and the same label is returned.
        String displayType;
        switch (type) {
            case "2":
            case "3":
            case "8":
            case "9":
            case "10":
            case "11":
            case "12":
            case "13":
            case "15":
                displayType = "订单消息";
                holder.tvMsgType.setText("订单消息");
                holder.ivMsgType.setImageResource(R.mipmap.msg_order_msg);
                break;
            case "7":
                displayType = "即时消息";
                holder.tvMsgType.setText("即时消息");
                holder.ivMsgType.setImageResource(R.mipmap.msg_immediate_msg);
                break;
            case "4":
                displayType = "意见反馈";
                holder.tvMsgType.setText("意见反馈");
                holder.ivMsgType.setImageResource(R.mipmap.msg_feedback_msg);
                break;
            case "0":
            default:
                displayType = "系统消息";
                holder.tvMsgType.setText("系统消息");
                holder.ivMsgType.setImageResource(R.mipmap.msg_sys_msg);
                break;
        }
        return displayType;
    }


    /**
     * Holds a row's five views, bound once by ButterKnife when the row is inflated and then reused
     * through the row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.iv_item_ischeck)
        ImageView ivItemIscheck;
        @BindView(R.id.iv_msg_type)
        ImageView ivMsgType;
        @BindView(R.id.tv_msg_type)
        TextView tvMsgType;
        @BindView(R.id.tv_msg_time)
        TextView tvMsgTime;
        @BindView(R.id.tv_msg_content)
        TextView tvMsgContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the list's owner to store the read state. A row tap calls it with the message
     * id, and only for unread messages.
     */
    public interface MsgStatusListener {
        /**
         * 修改某条消息列表已读状态
         *
         * @param id
         */
        void modifyMsg(String id);

    }

}
