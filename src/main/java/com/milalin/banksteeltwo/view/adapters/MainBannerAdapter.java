/*
 * Feeds a looping ad banner and sends banner taps to screens or events. It reports a huge row
 * count and maps each position onto the ads by modulo. Glide loads each image only while the
 * hosting activity is alive. The click listener branches on the ad's redirect type. Some types
 * require login and send guests to the login screen. Others open fixed pages, or post EventBus
 * tags to switch tabs, and isScore decides whether MainActivity is opened first. When isMain is
 * false, clicks are only tracked. Each click ends in exactly one SensorsData trackViewOnClick
 * call.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.AdvertData;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.BuyActivity;
import com.milalin.banksteeltwo.view.activity.IntegralActivity;
import com.milalin.banksteeltwo.view.activity.LoginActivity;
import com.milalin.banksteeltwo.view.activity.MyBuyActivity;
import com.milalin.banksteeltwo.view.activity.MyOrderActivity;
import com.milalin.banksteeltwo.view.activity.MyScoreActivity;
import com.milalin.banksteeltwo.view.activity.PublicWebActivity;
import com.milalin.banksteeltwo.view.activity.ScoreMallNewActivity;
import com.milalin.banksteeltwo.view.activity.SignActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.simple.eventbus.EventBus;

public class MainBannerAdapter extends BaseAdapter {

    private List<AdvertData.ItemsBean> mList;
    private Context mContext;//上下文
    /**
     * Selects the branch for types 6, 9 and 10 that starts MainActivity before posting an event or
     * after it. Only the four-argument constructor sets it.
     */
    private Boolean isScore = false;
    /**
     * When false, a tap does nothing except record the click.
     */
    private Boolean isMain = false;

    //数据源初始化
    public MainBannerAdapter(List<AdvertData.ItemsBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
        // Field initializers run before this body, so isScore is still false here. This
        // two-argument constructor therefore leaves clicks as tracking only.
        isMain = isScore;
    }

    /**
     * isScore keeps its default of false with this constructor.
     */
    public MainBannerAdapter(List<AdvertData.ItemsBean> mList, Context mContext, boolean isMain) {
        this.mList = mList;
        this.mContext = mContext;
        this.isMain = isMain;
    }

    public MainBannerAdapter(List<AdvertData.ItemsBean> mList, Context mContext, boolean isMain, boolean isScore) {
        this.mList = mList;
        this.mContext = mContext;
        this.isMain = isMain;
        this.isScore = isScore;
    }

    /**
     * An empty list reports zero rows, so getView never reaches the modulo with a zero divisor.
     */
    @Override
    public int getCount() {
        //返回一个极大值，为了无限轮播
        return mList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        // Returns the raw position, not the ad, because positions go far past the list size.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The layout is inflated with a null root, so LayoutParams from the item XML's root are
        // not applied.
        if (convertView == null) {
            // 填充布局
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_banner,
                    null);
            holder = new ViewHolder();
            // 获得控件对象并赋值
            holder.image = convertView.findViewById(R.id.image);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The modulo wraps the huge position onto the data, e.g. position 7 with 3 ads shows ad 1.
        // An empty list reports no rows, so this is never reached with one.
        final AdvertData.ItemsBean entity = mList.get(position % mList.size());//图片资源
        // A new listener is set on every bind. It replaces the one a recycled view had and
        // captures the ad for this position.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isMain) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                //按跳转类型跳转
                Intent intent = new Intent(mContext, LoginActivity.class);
                // A switch on a String throws if the redirect type is null, so every ad needs one.
                switch (entity.getRedirectType()) {
                    case "1":
                        mContext.startActivity(new Intent(mContext, ScoreMallNewActivity.class));
                        break;
                    case "2":
                        // Types 2, 3, 4, 5, 7 and 8 check login the same way. A guest is sent to
                        // login, the click is tracked, and the method returns so the final
                        // tracking call does not run a second time.
                        if (!Tools.isLogin(mContext)) {
                            mContext.startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        IntegralActivity.startAction(mContext, 0);
                        break;
                    case "3":
                        if (!Tools.isLogin(mContext)) {
                            mContext.startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        mContext.startActivity(new Intent(mContext, MyScoreActivity.class));
                        break;
                    case "4":
                        if (!Tools.isLogin(mContext)) {
                            mContext.startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        mContext.startActivity(new Intent(mContext, SignActivity.class));
                        break;
                    case "5":
                        if (!Tools.isLogin(mContext)) {
                            mContext.startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        mContext.startActivity(new Intent(mContext, MyOrderActivity.class));
                        break;
                    case "6":
                        // In score mode, MainActivity is opened before the tab-switch tag is
                        // posted. Otherwise a different tag is posted for a subscriber already on
                        // screen.
                        if (isScore) {
                            mContext.startActivity(new Intent(mContext, MainActivity.class));
                            EventBus.getDefault().post("", "change2SuperMarket");//切换到超市
                            break;
                        }
                        EventBus.getDefault().post("", "showSuperMarket");//切换到超市
                        break;
                    case "7":
                        if (!Tools.isLogin(mContext)) {
                            mContext.startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        mContext.startActivity(new Intent(mContext, MyBuyActivity.class));
                        break;
                    case "8":
                        if (!Tools.isLogin(mContext)) {
                            mContext.startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        mContext.startActivity(new Intent(mContext, BuyActivity.class));
                        break;
                    case "9":
                        // Both modes open MainActivity, but only score mode also posts the
                        // home-tab event.
                        if (isScore) {
                            mContext.startActivity(new Intent(mContext, MainActivity.class));
                            EventBus.getDefault().post("", "MainMySelfFragment_shouye");
                            break;
                        }
                        mContext.startActivity(new Intent(mContext, MainActivity.class));
                        break;
                    case "10":
                        // As with type 6, score mode starts MainActivity and posts one tag; the
                        // other mode only posts a different tag.
                        if (isScore) {
                            mContext.startActivity(new Intent(mContext, MainActivity.class));
                            EventBus.getDefault().post("", "change2MySelf");
                            break;
                        }
                        EventBus.getDefault().post("", "MainMySelfFragment_show");
                        break;
                    case "11"://邀请好友
                        // Opens a fixed invite page with share extras. This case needs no login.
                        intent = new Intent(mContext, PublicWebActivity.class);
                        intent.putExtra("title", "邀请好友");
                        intent.putExtra("url", "https://helper.example/a/#/about/inviting");
                        intent.putExtra("shareTitle", "掌上钢市");
                        intent.putExtra("shareLink", "https://www.portal.example/active/helper/share/");
                        intent.putExtra("shareContent", "移动端钢铁交易助手");
                        intent.putExtra("isShare", true);
                        mContext.startActivity(intent);
                        break;
                    case "12":
                        intent = new Intent(mContext, PublicWebActivity.class);
                        intent.putExtra("url", "https://helper.example/app/tools/index4.5.html");
                        intent.putExtra("title", "常用工具");
                        mContext.startActivity(intent);
                        break;
                    default:
                        // Any other type opens the ad's own url in the web page, but only if it
                        // contains "http"; otherwise the tap only gets tracked. The url must be
                        // non-null for contains.
                        if (entity.getUrl().contains("http")) {
                            intent = new Intent(mContext, PublicWebActivity.class);
                            intent.putExtra("url", entity.getUrl());
                            intent.putExtra("shareTitle", entity.getShareTitle());
                            intent.putExtra("shareLink", entity.getShareLink());
                            intent.putExtra("shareContent", entity.getShareContent());
                            intent.putExtra("isShare", true);
                            mContext.startActivity(intent);
                        }
                        break;
                }
                // Reached by every path that did not return early, so each tap is tracked exactly
                // once.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Assumes the context is an Activity. isDestroyed needs API 17 (JELLY_BEAN_MR1), so on
        // older devices the image is never loaded. The check keeps Glide from starting a load for
        // an activity that is already destroyed.
        if (null != mContext && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !((Activity) mContext).isDestroyed()) {
            Glide.with(mContext)
                    .load(entity.getPath())
                    .into(holder.image);
        }
        return convertView;
    }

    // 存放控件的ViewHolder
    class ViewHolder {
        private ImageView image;
    }

}
