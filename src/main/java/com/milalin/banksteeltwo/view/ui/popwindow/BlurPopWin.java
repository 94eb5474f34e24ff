/*
 * Builds a full-screen message popup whose background is a blurred, color-tinted snapshot of the
 * current activity window. The popup shows a title, a time, scrollable content, a close icon and
 * an optional "go" button. Builder collects the options, and build() constructs the popup, which
 * runs initBlurPopWin at once. The screen is therefore captured when the popup is built, not when
 * it is shown. Tapping "go" dispatches on clickType. Type "2" opens a fixed web page. Type "3"
 * opens urlScheme in the web activity when it starts with "http", and otherwise goByUrl maps path
 * fragments to in-app screens, sending the user to login first where one is required.
 */
package com.milalin.banksteeltwo.view.ui.popwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.DetailStanBuyData2;
import com.milalin.banksteeltwo.util.FastBlur;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.IntegralActivity;
import com.milalin.banksteeltwo.view.activity.LoginActivity;
import com.milalin.banksteeltwo.view.activity.MatchingResourceActivity;
import com.milalin.banksteeltwo.view.activity.MyBuyActivity;
import com.milalin.banksteeltwo.view.activity.MyOrderActivity;
import com.milalin.banksteeltwo.view.activity.MyScoreActivity;
import com.milalin.banksteeltwo.view.activity.OrderDetailActivity;
import com.milalin.banksteeltwo.view.activity.PublicWebActivity;
import com.milalin.banksteeltwo.view.activity.PublishBuyActivity;
import com.milalin.banksteeltwo.view.activity.SignActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.simple.eventbus.EventBus;

public class BlurPopWin {

    /**
     * Options this popup was built from; its blurPopWin field points back at this same instance
     * once the constructor finishes.
     */
    private Builder builder;
    private ImageView ivClose;
    private TextView tvGo;
    private TextView tvContent;
    /**
     * Blur radius given to FastBlur; it comes from the builder, and an unset value of 0 becomes 5.
     */
    private int radius;
    private RelativeLayout popRootLayout;
    private TextView tvTime;
    private TextView tvTitle;
    /**
     * Blurred window snapshot used as the background; the null check in initBlurPopWin captures it
     * at most once per instance.
     */
    private Bitmap localBit;
    private PopupWindow popupWindow;

    /**
     * initBlurPopWin returns this, so builder.blurPopWin and the new object are the same instance,
     * and the views, listeners and snapshot are all ready before show can be called.
     */
    public BlurPopWin(Builder builder) {
        this.builder = builder;
        builder.blurPopWin = initBlurPopWin(builder);
    }

    /**
     * Centers the full-screen window over parentView with no offset; parentView only supplies the
     * window token.
     */
    public void show(View parentView) {
        builder.blurPopWin.popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }

    /**
     * Renders the decor view into its drawing cache, copies the bitmap, frees the cache and blurs
     * the copy with the current radius, so radius must be set before this runs.
     */
    private Bitmap getInterceptionScreen() {
        // 先获取window
        View windows = builder.activity.getWindow().getDecorView();
        windows.setDrawingCacheEnabled(true);
        windows.buildDrawingCache();
        Bitmap drawingCache = windows.getDrawingCache();
        // The copy keeps the pixels alive after destroyDrawingCache below releases the cached
        // bitmap.
        Bitmap drawingCacheCopy = Bitmap.createBitmap(drawingCache);
        windows.destroyDrawingCache();
        Bitmap blurBitmap = FastBlur.fastBlur(drawingCacheCopy, radius);
        if (blurBitmap != null) {
            return blurBitmap;
        } else {
            return null;
        }
    }

    /**
     * Paints the color over the whole bitmap in place; zero corner radii make this a plain
     * rectangle, so a translucent color darkens the blur while leaving it visible. The bitmap
     * passed in is modified, not copied.
     */
    private Drawable coverColor(Context context, Bitmap bitmap, int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRoundRect(rect, 0, 0, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    private BlurPopWin initBlurPopWin(Builder builder) {
        if (builder != null) {
            View contentView = builder.activity.getLayoutInflater().inflate(R.layout.pop_msg_content, null, false);
            // The fourth argument makes the window focusable, and MATCH_PARENT in both directions
            // lets it cover the whole screen.
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popRootLayout = (RelativeLayout) contentView.findViewById(R.id.pop_root_layout);
            tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
            tvTime = (TextView) contentView.findViewById(R.id.tv_time);
            tvGo = (TextView) contentView.findViewById(R.id.tv_go);
            tvContent = (TextView) contentView.findViewById(R.id.tv_content);
            ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
            popupWindow.setOutsideTouchable(builder.mOutsideTouchable);
            if (builder.title != null) {
                tvTitle.setText(builder.title);
            }
            if (builder.time != null) {
                tvTime.setText(builder.time);
            }
            if (builder.content != null) {
                tvContent.setText(builder.content);
                // Lets long content scroll inside the TextView instead of being cut off.
                tvContent.setMovementMethod(new ScrollingMovementMethod());
            }
            // The button appears only for types "2" and "3", the only cases goByType handles; the
            // isEmpty check also keeps a null clickType from reaching equals.
            if (!TextUtils.isEmpty(builder.clickType) && (builder.clickType.equals("2") || builder.clickType.equals("3"))) {
                tvGo.setVisibility(View.VISIBLE);
            } else {
                tvGo.setVisibility(View.GONE);
            }
            // 0 is the default when setRadius was never called, so for example an unset builder
            // blurs with radius 5.
            if (builder.radius != 0) {
                radius = builder.radius;
            } else {
                radius = 5;
            }
            // This must come after the radius assignment above, because getInterceptionScreen
            // reads radius.
            if (localBit == null) {
                localBit = getInterceptionScreen();
            }
            // The snapshot is tinted with the alpha_black color resource and set as the root
            // layout's background.
            popRootLayout.setBackgroundDrawable(coverColor(builder.context, localBit, ContextCompat.getColor(builder.context, R.color.alpha_black)));

            tvGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goByType();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        return this;
    }

    // 根据打开类型打开
    private void goByType() {
        // A switch on a String matches with equals; clickType values other than "2" and "3" fall
        // through and do nothing.
        switch (builder.clickType) {
            case "2":
                Intent intent = new Intent(builder.context, PublicWebActivity.class);
                intent.putExtra("url", "http://a.app.qq.com/o/simple.jsp?pkgname=com.milalin.banksteeltwo");
                builder.context.startActivity(intent);
                break;
            // 跳转
            case "3":
                // For type "3", urlScheme must be set; web addresses open in PublicWebActivity and
                // anything else goes to goByUrl.
                if (builder.urlScheme.startsWith("http")) {
                    Intent intentHttp = new Intent(builder.context, PublicWebActivity.class);
                    intentHttp.putExtra("url", builder.urlScheme);
                    builder.context.startActivity(intentHttp);
                } else {
                    goByUrl(builder.urlScheme);
                }
                break;
        }
    }

    /**
     * 根据钢铁电商的跳转 跳转指定页面
     */
    private void goByUrl(String url) {
        // Matches fragments with contains, in order, and the first match wins, so a new fragment
        // that is a substring of a later one must be placed after it.
        String queryUrl = url;
        Uri uri = Uri.parse(queryUrl);
        String query = uri.getQuery();
        // Shared login intent; each branch that needs a session starts it instead of its target
        // when Tools.isLogin is false.
        Intent intent = new Intent(builder.context, LoginActivity.class);//未登陆
        if (queryUrl.contains("stanbuy/list")) {//我的求购
            if (!Tools.isLogin(builder.context)) {
                builder.context.startActivity(intent);
            } else {
                Intent intent1 = new Intent(builder.context, MyBuyActivity.class);
                builder.context.startActivity(intent1);
            }
        } else if (queryUrl.contains("tabbar?index=1")) {
            Intent intent1 = new Intent(builder.context, MainActivity.class);
            builder.context.startActivity(intent1);
            // After MainActivity starts, an EventBus event tagged "change2SuperMarket" is posted
            // for whoever subscribes to that tag.
            EventBus.getDefault().post("change2SuperMarket", "change2SuperMarket");
        } else if (queryUrl.contains("order/list")) {//我的订单
            if (!Tools.isLogin(builder.context)) {
                builder.context.startActivity(intent);
            } else {
                Intent intent1 = new Intent(builder.context, MyOrderActivity.class);
                builder.context.startActivity(intent1);
            }
        } else if (queryUrl.contains("mall/home")) {//商城首页
            IntegralActivity.startAction(builder.context, 1);
        } else if (queryUrl.contains("resources/match?")) {//钢厂直销
            String[] queryUrls;
            String brand = "";
            String material = "";
            String content = "";
            String specs = "";
            String market = "";
            // Each "&"-separated piece counts only if splitting on "=" gives exactly two parts.
            // For example, "brand=A&spec=10=2&x" sets brand to "A" and ignores "spec=10=2", which
            // has three parts, and "x", which has no "=".
            String[] querys = query.split("&");
            for (String url_query : querys) {
                if (url_query.contains("=")) {
                    queryUrls = url_query.split("=");
                    if (queryUrls.length == 2) {
                        if (queryUrls[0].equals("brand")) {
                            brand = queryUrls[1];
                        }
                        if (queryUrls[0].equals("code")) {
                            // The code value is not passed on as is; it is replaced by the name
                            // Tools.getSteelMessage returns for it.
                            material = Tools.getSteelMessage(queryUrls[1]).getName();
                        }
                        if (queryUrls[0].equals("breed")) {
                            content = queryUrls[1];
                        }
                        if (queryUrls[0].equals("spec")) {
                            specs = queryUrls[1];
                        }
                        if (queryUrls[0].equals("city")) {
                            market = queryUrls[1];
                        }
                    }
                }
            }
            Intent intent1 = new Intent(builder.context, MatchingResourceActivity.class);
            intent1.putExtra("brand", brand);
            intent1.putExtra("name", material);
            intent1.putExtra("breed", content);
            intent1.putExtra("spec", specs);
            intent1.putExtra("city", market);
            builder.context.startActivity(intent1);
        } else if (queryUrl.contains("mall/credit")) {
            if (!Tools.isLogin(builder.context)) {
                builder.context.startActivity(intent);
            } else {
                IntegralActivity.startAction(builder.context, 0);
            }
        } else if (queryUrl.contains("mall/mycredit")) {//我的积分
            if (!Tools.isLogin(builder.context)) {
                builder.context.startActivity(intent);
            } else {
                Intent intent1 = new Intent(builder.context, MyScoreActivity.class);
                builder.context.startActivity(intent1);
            }
        } else if (queryUrl.contains("mall/sign")) {//签到送积分
            if (!Tools.isLogin(builder.context)) {
                builder.context.startActivity(intent);
            } else {
                Intent intent1 = new Intent(builder.context, SignActivity.class);
                builder.context.startActivity(intent1);
            }
        } else if (queryUrl.contains("stanbuy/publishstanbuy?")) {//立即采购提交求购
            if (!Tools.isLogin(builder.context)) {
                builder.context.startActivity(intent);
            } else {
                String[] queryUrls;
                String brand = "";
                String material = "";
                String content = "";
                // The three query values are packed into one entity and sent to PublishBuyActivity
                // under the "data" extra.
                DetailStanBuyData2.DataEntity dataEntity = new DetailStanBuyData2.DataEntity();
                String[] querys = query.split("&");
                for (String url_query : querys) {
                    if (url_query.contains("=")) {
                        queryUrls = url_query.split("=");
                        if (queryUrls.length == 2) {
                            if (queryUrls[0].equals("categoryName")) {
                                brand = queryUrls[1];
                            }
                            if (queryUrls[0].equals("cityName")) {
                                material = queryUrls[1];
                            }
                            if (queryUrls[0].equals("content")) {
                                content = queryUrls[1];
                            }
                        }
                    }
                }
                dataEntity.setCategoryName(brand);
                dataEntity.setCityName(material);
                dataEntity.setContent(content);
                Intent intent1 = new Intent(builder.context, PublishBuyActivity.class);
                intent1.putExtra("data", dataEntity);
                builder.context.startActivity(intent1);
            }
        } else if (queryUrl.contains("myaccount")) {//个人信息
            Intent intent1 = new Intent(builder.context, MainActivity.class);
            builder.context.startActivity(intent1);
            // Posts an empty payload with the tag "change2MySelf" after MainActivity starts.
            EventBus.getDefault().post("", "change2MySelf");
        } else if (queryUrl.contains("mall/invite?inviteid=0")) {//邀请好友
            Intent intent1 = new Intent(builder.context, PublicWebActivity.class);
            intent1.putExtra("title", "邀请好友");
            intent1.putExtra("url", "https://helper.tradehelper.example/a/#/about/inviting");
            intent1.putExtra("shareTitle", "易购宝");
            intent1.putExtra("shareLink", "https://www.tradehelper.example/active/zhushou/zs_share/");
            intent1.putExtra("shareContent", "移动端钢铁交易助手");
            intent1.putExtra("isShare", true);
            builder.context.startActivity(intent1);
        } else if (queryUrl.contains("mytools")) {//常用工具
            Intent intent1 = new Intent(builder.context, PublicWebActivity.class);
            intent1.putExtra("url", "https://helper.tradehelper.example/app/tools/index4.5.html");
            intent1.putExtra("title", "常用工具");
            intent1.putExtra("isShare", false);
            builder.context.startActivity(intent1);
        } else if (queryUrl.contains("bank/home")) {
            if (!Tools.isLogin(builder.context)) {
                builder.context.startActivity(intent);
            }
        } else if (queryUrl.contains("order/detail")) {
            if (!Tools.isLogin(builder.context)) {
                builder.context.startActivity(intent);
            } else {
                Intent intent1 = new Intent(builder.context, OrderDetailActivity.class);
                String[] split;
                // Splits the whole URL, not just the query, on "=". For example,
                // "...order/detail?orderid=42" gives two parts and opens the order with ID "42"; a
                // URL with more than one "=" opens nothing.
                if (queryUrl.contains("orderid")) {
                    split = queryUrl.split("=");
                    if (split.length == 2) {
                        intent1.putExtra("orderID", split[1]);
                        builder.context.startActivity(intent1);
                    }
                } else if (queryUrl.contains("contractcode")) {
                    split = queryUrl.split("=");
                    if (split.length == 2) {
                        intent1.putExtra("contractCode", split[1]);
                        builder.context.startActivity(intent1);
                    }
                }
            }
        }
    }

    /**
     * Collects popup options through chained setters, each returning this builder.
     */
    public static class Builder {
        // 每个Builder的辅助构造函数方法都会返回自己的实例
        protected BlurPopWin blurPopWin;
        protected Context context;
        protected Activity activity;

        protected String content;
        protected String title;
        protected String time;
        protected String clickType;
        protected String urlScheme;
        protected int radius;
        protected boolean mOutsideTouchable;

        // 辅助构造函数方法，接受必须的参数，并且返回当前的Builder的实例
        public Builder(Context context) {
            // The context must be an Activity, because the window snapshot and layout inflation
            // use it; any other Context throws ClassCastException here.
            this.activity = (Activity) context;
            this.context = context;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTime(String time) {
            this.time = time;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setClickType(String clickType) {
            this.clickType = clickType;
            return this;
        }

        public Builder setUrlScheme(String urlScheme) {
            this.urlScheme = urlScheme;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            mOutsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * Each call creates a new popup and takes a new screen snapshot.
         */
        public BlurPopWin build() {
            return new BlurPopWin(this);
        }

        /**
         * Builds, then shows at once, and returns the popup so the caller can keep it.
         */
        public BlurPopWin show(View parentView) {
            BlurPopWin build = build();
            build.show(parentView);
            return build;
        }
    }
}
