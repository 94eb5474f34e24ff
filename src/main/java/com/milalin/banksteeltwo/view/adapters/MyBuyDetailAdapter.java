/*
 * Binds a list of resource rows to list items and lets a logged-in user add a row to the cart.
 * getView fills each row and wires a call icon and a buy button. The buy button stores the tapped
 * index through setPosition and sends transactionManager.addCart. When the manager calls back
 * updateView, the row at that stored index gets cartExist "1" and the list redraws. The
 * constructor registers the adapter on the default EventBus and creates a TransactionImpl bound to
 * it, so destoryAdapter should run when the host goes away: it unregisters, finishes requests and
 * cancels any progress dialog.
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
import com.milalin.banksteeltwo.entity.DetailStanBuyData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.LoginActivity;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class MyBuyDetailAdapter extends BaseAdapter implements IBaseViewInterface {

    private LayoutInflater mInflater;
    private ArrayList<DetailStanBuyData.DataEntity.ResourceEntity.DatasEntity> mData;
    private FragmentActivity fragmentActivity;

    private ITransactionManager transactionManager;

    /**
     * The adapter keeps the caller's list reference as its backing data and builds its transaction
     * manager with itself as the view, so responses come back to updateView and isShowDialog.
     */
    public MyBuyDetailAdapter(FragmentActivity context, ArrayList<DetailStanBuyData.DataEntity.ResourceEntity.DatasEntity> mData) {
        fragmentActivity=context;
        mInflater = context.getLayoutInflater();
        this.mData = mData;
        EventBus.getDefault().register(this);
        transactionManager=new TransactionImpl(context,this);
    }

    /**
     * Replaces the backing list and redraws; updateView passes the same list back after changing
     * one entry in it.
     */
    public void reRreshList(ArrayList<DetailStanBuyData.DataEntity.ResourceEntity.DatasEntity> mData){
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows.
        if(mData == null) return 0;
        return mData.size();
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
    public View getView(final int index, View view, ViewGroup parent) {
        final ViewHolder holder;
        // Views are inflated and looked up only for a new row; a recycled row brings its
        // ViewHolder back through the tag.
        if(view == null) {
            view = mInflater.inflate(R.layout.adapter_match_resource_item,null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_guige = (TextView) view.findViewById(R.id.tv_guige);
            holder.tv_price = (TextView) view.findViewById(R.id.tv_price);
            holder.tv_brand = (TextView) view.findViewById(R.id.tv_brand);
            holder.tv_qty = (TextView) view.findViewById(R.id.tv_qty);
            holder.tv_btn = (TextView) view.findViewById(R.id.tv_btn);
            holder.img_callphone= (ImageView) view.findViewById(R.id.img_callphone);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Held as final so both click listeners below act on the item this row shows at bind time.
        final DetailStanBuyData.DataEntity.ResourceEntity.DatasEntity data = mData.get(index);
        holder.tv_name.setText(data.getBreed());
        // Spec, material and brand are joined by single spaces on one line, e.g. "A B C".
        holder.tv_guige.setText(data.getSpec() + " " + data.getMaterial() + " " + data.getBrand());
        holder.tv_price.setText("¥ " + data.getPrice());
        holder.tv_qty.setText(data.getQty()  + "件/" + data.getWeight()  + "吨");
        holder.tv_brand.setText(data.getCity()+" "+data.getWarehouse());
        holder.img_callphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.makeCall(fragmentActivity,data.getMobile(),data.getUserName());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // cartExist "0" shows the buy label in blue and "1" the bought label in gray; any other
        // value leaves the text and color the recycled view had before.
        if("0".equals(data.getCartExist())){
            holder.tv_btn.setText("购买");
            holder.tv_btn.setTextColor(ContextCompat.getColor(mInflater.getContext(),R.color.blue));
        }else if("1".equals(data.getCartExist())){
            holder.tv_btn.setText("已购买");
            holder.tv_btn.setTextColor(ContextCompat.getColor(mInflater.getContext(),R.color.main_font_gray));
        }
        holder.tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in is sent to LoginActivity, and no cart request is
                // made.
                if (Tools.isLogin(mInflater.getContext().getApplicationContext())) {
                    if ("1".equals(data.getCartExist())) {
                        Tools.showToast(mInflater.getContext().getApplicationContext(), "您已购买此钢材");
                    }else{
                        // The cart URL is built from the row's resourceId. The index is stored so
                        // updateView knows which row to mark when the response arrives.
                        String url = RequestUrl.getInstance(mInflater.getContext().getApplicationContext()).getUrl_dealCar(mInflater.getContext().getApplicationContext(), data.getResourceId());
                        transactionManager.addCart(url,"resource.matchResource");
                        setPosition(index);
                    }
                } else {
                    Intent intent = new Intent(mInflater.getContext(),LoginActivity.class);
                    mInflater.getContext().startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    /**
     * Index of the last row whose buy button sent a cart request; updateView reads it.
     */
    private int  position;

    public void setPosition(int position){
        this.position=position;
    }
    public int getPosition(){
        return position;
    }

    @Override
    public void updateView(BaseData data) {

        CData = (CartData)data;
        if(CData.getData() != null && CData.getData().size() > 0){
            EventBus.getDefault().post("", "MatchingResourceAdapter_buy");
        }
        int p = getPosition();
        mData.get(p).setCartExist("1");
        reRreshList(mData);
    }
    private ProgressDialog dialog;
    @Override
    public void isShowDialog(boolean isShow) {
        if(isShow){
            dialog= Tools.createProgressDialog(mInflater.getContext());
        }else{
            dialog.dismiss();
        }
    }

    /**
     * Undoes the constructor's EventBus registration and ends pending requests; the dialog is
     * cancelled and cleared only if one exists.
     */
    public void destoryAdapter(){
        EventBus.getDefault().unregister(this);
        transactionManager.finishRequest();
        if(dialog!=null){
            dialog.cancel();
            dialog=null;
        }
    }


    private CartData CData;

    /**
     * Caches the row's views so getView skips findViewById on recycled rows.
     */
    public class ViewHolder{
        TextView tv_name,tv_qty,tv_btn,tv_guige,tv_price,tv_brand;
        ImageView img_callphone;
    }
}
