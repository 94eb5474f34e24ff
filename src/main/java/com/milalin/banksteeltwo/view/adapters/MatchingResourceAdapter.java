/*
 * Binds a list of matched steel resources to rows that show name, specs, price, quantity and
 * weight, and location, each with a call icon and a buy button. A buy tap by a logged-in user on
 * an item not yet in the cart sends an add-cart request through the transaction manager and
 * records the row's position. updateView is the IBaseViewInterface callback handed to that
 * manager; it marks the entry at the recorded position as in the cart and redraws. isShowDialog
 * shows and hides the progress dialog. The constructor registers the adapter on the default
 * EventBus, and destoryAdapter is the only place that unregisters it, stops requests and cancels
 * the dialog.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.ITransactionManager;
import com.milalin.banksteeltwo.ao.impl.TransactionImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.CartData;
import com.milalin.banksteeltwo.entity.MatchResourceData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.activity.LoginActivity;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class MatchingResourceAdapter extends BaseAdapter implements IBaseViewInterface {

    private FragmentActivity fragmentActivity;
    private LayoutInflater mInflater;
    /**
     * Held by reference: reRreshList swaps it, and updateView changes entries in place.
     */
    private ArrayList<MatchResourceData.DatasEntity> mData;
    private ProgressDialog dialog;
    /**
     * When true, every row's button shows the closed label and is made unclickable, whatever the
     * cart state.
     */
    private boolean mIsCloseTime;
    private CartData CData;
    private ITransactionManager transactionManager;
    /**
     * Index of the row whose buy button was tapped last; updateView reads it to pick the entry to
     * mark. Only one index is kept, and each buy tap overwrites it.
     */
    private int position;

    public MatchingResourceAdapter(FragmentActivity context, ArrayList<MatchResourceData.DatasEntity> mData) {
        super();
        this.fragmentActivity = context;
        this.mInflater = context.getLayoutInflater();
        this.mData = mData;
        // Registration on the default bus is undone only by destoryAdapter.
        EventBus.getDefault().register(this);
        // The adapter passes itself as the view callback, so the manager's results reach
        // updateView and isShowDialog.
        transactionManager = new TransactionImpl(context, this);
    }

    /**
     * Replaces the list and the close flag together, then redraws; a null list makes getCount
     * return 0.
     */
    public void reRreshList(ArrayList<MatchResourceData.DatasEntity> datas, boolean isCloseTime) {
        mData = datas;
        mIsCloseTime = isCloseTime;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The first bind inflates the row and caches its views in a holder stored as the tag.
        // Recycled rows reuse that holder, so each row view runs findViewById only once.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_match_resource_item, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_guige = (TextView) convertView.findViewById(R.id.tv_guige);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_brand = (TextView) convertView.findViewById(R.id.tv_brand);
            holder.tv_qty = (TextView) convertView.findViewById(R.id.tv_qty);
            holder.tv_btn = (TextView) convertView.findViewById(R.id.tv_btn);
            holder.img_callphone = (ImageView) convertView.findViewById(R.id.img_callphone);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so both click listeners capture this row's entity. The listeners are set again on
        // every bind, so a recycled view never keeps an earlier row's handler.
        final MatchResourceData.DatasEntity data = mData.get(position);
        holder.tv_name.setText(data.getBreed());
        holder.tv_guige.setText(data.getSpec()
                + " " + data.getMaterial() + " "
                + data.getBrand());
        holder.tv_price.setText("¥ " + Tools.assemblyAmount(data.getPrice()));
        // Quantity and weight are formatted by Tools and joined with their unit literals into one
        // line.
        holder.tv_qty.setText(Tools.assemblyNum(data.getQty())
                + "件/" + Tools.assemblyWeight(data.getWeight()) + "吨");
        holder.tv_brand.setText(data.getCity()
                + " " + data.getWarehouse());
        holder.img_callphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhugeUtils.track(mInflater.getContext(), "钢材超市资源-拨打电话");
                Tools.makeCall(fragmentActivity, data.getMobile(), data.getUserName());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhugeUtils.track(mInflater.getContext(), "钢材超市资源-购买");
                // A user who is not logged in is sent to LoginActivity and no request is made.
                if (!Tools.isLogin(mInflater.getContext().getApplicationContext())) {
                    Intent intent = new Intent(mInflater.getContext(), LoginActivity.class);
                    mInflater.getContext().startActivity(intent);
                } else {
                    // A CartExist of "1" means the item is already in the cart, so only a toast is
                    // shown and no second request is sent.
                    if ("1".equals(data.getCartExist())) {
                        Tools.showToast(mInflater.getContext().getApplicationContext(), "您已购买此钢材");
                    } else {
                        String url = RequestUrl.getInstance(mInflater.getContext().getApplicationContext()).
                                getUrl_dealCar(mInflater.getContext().getApplicationContext(), data.getResourceId());
                        transactionManager.addCart(url, "resource.matchResource");
                        // Stored right after the request starts, so updateView can find the tapped
                        // row. For example, tapping row 3 sets position to 3.
                        setPosition(position);

                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The close flag takes precedence over cart state. With the flag off, "0" gets the blue
        // buy style and "1" the grey, unclickable style. Any other value keeps whatever the
        // recycled view last showed.
        if (mIsCloseTime) {
            holder.tv_btn.setText("已闭市");
            holder.tv_btn.setTextColor(ContextCompat.getColor(mInflater.getContext(), R.color.main_font_gray));
            holder.tv_btn.setBackgroundResource(R.drawable.gray_white_btn);
            holder.tv_btn.setClickable(false);
        } else {
            if ("0".equals(data.getCartExist())) {
                holder.tv_btn.setText("购买");
                holder.tv_btn.setTextColor(ContextCompat.getColor(mInflater.getContext(), R.color.blue));
                holder.tv_btn.setBackgroundResource(R.drawable.blue_white_btn);
            } else if ("1".equals(data.getCartExist())) {
                holder.tv_btn.setText("已购买");
                holder.tv_btn.setTextColor(ContextCompat.getColor(mInflater.getContext(), R.color.main_font_gray));
                holder.tv_btn.setBackgroundResource(R.drawable.gray_white_btn);
                holder.tv_btn.setClickable(false);
            }
        }

        return convertView;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Caches one row's views so rebinding skips the view lookups.
     */
    public class ViewHolder {
        TextView tv_name, tv_guige, tv_price, tv_qty, tv_brand, tv_btn;
        ImageView img_callphone;
    }

    @Override
    public void updateView(BaseData data) {
        // Casts the reply to CartData. A non-empty data list posts an empty string on the default
        // bus under the "MatchingResourceAdapter_buy" tag.
        CartData CData = (CartData) data;
        this.CData = CData;
        if (this.CData.getData() != null && this.CData.getData().size() > 0) {
            EventBus.getDefault().post("", "MatchingResourceAdapter_buy");
        }
        // The entry at the stored position is marked "1" whether or not the data list was empty.
        // Rebinding then shows it as purchased: after a tap on row 3, mData.get(3) gets CartExist
        // "1".
        int index = getPosition();
        MatchResourceData.DatasEntity data1 = mData.get(index);
        data1.setCartExist("1");
        reRreshList(mData, mIsCloseTime);
    }

    @Override
    public void isShowDialog(boolean isShow) {
        // True creates a new dialog through Tools; false dismisses the one created last.
        if (isShow) {
            dialog = Tools.createProgressDialog(mInflater.getContext());
        } else {
            dialog.dismiss();
        }
    }

    public void destoryAdapter() {
        EventBus.getDefault().unregister(this);
        transactionManager.finishRequest();
        // The null check covers a dialog that was never created. Clearing the field lets a later
        // isShowDialog(true) start fresh.
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }
}
