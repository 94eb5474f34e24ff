/*
 * Lists a fragment's addresses as rows, each showing a name, a phone number formatted by
 * Tools.getPhone344, a joined address, a default marker, and edit and delete actions. addAll
 * replaces the whole list and triggers a redraw, and getView binds one row per position. Row
 * actions go elsewhere: deleting and changing the default are handed to the owning
 * AddressManagementFragment, and editing opens AddressMgtNewActivity with the row's data. The
 * title passed in selects the shipping or invoice wording and the delete type code. When the from
 * value equals "ConfirmOrderActivity", the default-setting area is hidden.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.AddressData;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.AddressMgtNewActivity;
import com.milalin.banksteeltwo.view.fragments.AddressManagementFragment;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 这里地址的管理是包含发票地址的管理和收货地址的管理的
 */

public class AddressManagementAdapter extends BaseAdapter {
    private static final String TAG = AddressManagementAdapter.class.getSimpleName();
    private Context mContext;
    /**
     * Rows shown by getView. addAll replaces the list as a whole, and it starts empty, so getCount
     * is 0 before the first load.
     */
    private List<AddressData.DataBean> mDataList;

    /**
     * Target of every row action: the click handlers call delAddress, changeCanDefault and
     * getTitle on it.
     */
    AddressManagementFragment mFragment;

    /**
     * Compared with the shipping and invoice management titles to pick labels, delete messages and
     * the delete type code. equals is called on it, so it must not be null.
     */
    String mTitle;
    /**
     * Name of the calling screen. "ConfirmOrderActivity" hides the default-setting area, and the
     * value is also forwarded to the edit screen.
     */
    private  String  from;

    public AddressManagementAdapter(AddressManagementFragment fragment, String title, String from) {
        // The context is read once, here, and is used later for inflation, dialogs, toasts and
        // starting the edit screen.
        this.mContext = fragment.getContext();
        this.mFragment = fragment;
        this.mTitle = title;
        this.from = from;
        mDataList = new ArrayList<>();
    }

    /**
     * Clears before adding, so a reload shows each address once. An empty collection empties the
     * list.
     */
    public void addAll(Collection<AddressData.DataBean> collection) {
        mDataList.clear();
        mDataList.addAll(collection);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public AddressData.DataBean getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id only holds until the next addAll.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // On first use, the row is inflated and its child views are looked up once. The holder is
        // stored in the view's tag so recycled rows skip findViewById.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_address, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            holder.tv_address = (TextView) view.findViewById(R.id.tv_address);
            holder.tv_moren = (TextView) view.findViewById(R.id.tv_moren);
            holder.img_choose = (ImageView) view.findViewById(R.id.img_choose);
            holder.ll_edit = (LinearLayout) view.findViewById(R.id.adapter_add_address_ll_edit);
            holder.ll_delete = (LinearLayout) view.findViewById(R.id.adapter_add_address_ll_delete);
            holder.rlSettingAddress = (RelativeLayout) view.findViewById(R.id.rl_setting_address);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Final so the click listeners below capture this row's item, not a position that may
        // later be rebound.
        final AddressData.DataBean itemData = mDataList.get(i);



        // For the order-confirmation caller the default-setting area is hidden and its icon is not
        // touched. Otherwise the area is shown and the icon follows canDefault.
        if ("ConfirmOrderActivity".equals(from)){
            holder.rlSettingAddress.setVisibility(View.GONE);
            holder.tv_phone.setText(Tools.getPhone344(itemData.getMobile()));
        }else {
            holder.tv_phone.setText(Tools.getPhone344(itemData.getMobile()));
            holder.rlSettingAddress.setVisibility(View.VISIBLE);
            // "1":默认地址, "0":非默认地址
            switch (itemData.getCanDefault()){
                // "0" shows the unchecked icon and "1" the checked one.
                case "0":
                    holder.img_choose.setImageResource(R.mipmap.msg_uncheck);
                    break;
                case "1":
                    holder.img_choose.setImageResource(R.mipmap.msg_check);
                    break;
            }

            holder.tv_moren.setText(mTitle.equals("收货地址管理")?"默认收货地址":"默认收票地址");
        }

        // Sets the label for both known titles, which also covers the ConfirmOrderActivity branch
        // that skipped the earlier text. For any other title the label is left as it was.
        if (mTitle.equals("收货地址管理")){
            holder.tv_moren.setText("默认收货地址");
        }else if(mTitle.equals("收票地址管理")){
            holder.tv_moren.setText("默认收票地址");
        }

        holder.tv_name.setText(itemData.getName());

        // Joins province, city, district and street address with no separator, skipping empty
        // parts. For example, province "A", an empty city, district "C" and address "D" give
        // "ACD".
        StringBuilder addrBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(itemData.getProvince())) {
            addrBuilder.append(itemData.getProvince());
        }
        if (!TextUtils.isEmpty(itemData.getCity())) {
            addrBuilder.append(itemData.getCity());
        }
        if(!TextUtils.isEmpty(itemData.getDistrict())){
            addrBuilder.append(itemData.getDistrict());
        }
        if (!TextUtils.isEmpty(itemData.getAddress())) {
            addrBuilder.append(itemData.getAddress());
        }

        String str = addrBuilder.toString();
        // Both branches set the text, so a recycled row never keeps the previous row's address.
        if (!TextUtils.isEmpty(str)) {
            holder.tv_address.setText(str);
        } else {
            holder.tv_address.setText("");
        }

        // The delete handler is attached only for the two management titles. For any other title,
        // no delete listener is set by this method.
        switch (mTitle) {
            case "收货地址管理":
            case "收票地址管理":
                holder.ll_delete.setOnClickListener(v -> {
                    // Only a non-default address ("0") can be deleted, and only after confirming
                    // in a dialog. A default address gets a toast instead, worded by title.
                    if(itemData.getCanDefault().equals("0")){
                        MyDialog dialog = new MyDialog(mContext, "确定要删除该地址吗?", new MyDialog.IDialogCallBack() {
                            @Override
                            public void btnOK() {
                                // The fragment gets the address id and a type code: "2" for the
                                // shipping title, "1" otherwise.
                                if (mTitle.equals("收货地址管理")){
                                    mFragment.delAddress(itemData.getAddressId(),"2");
                                }else {
                                    mFragment.delAddress(itemData.getAddressId(),"1");
                                }
                            }

                            @Override
                            public void brnCancle() {

                            }
                        });


                        // Replaces the message given to the constructor with a title-specific one
                        // before the dialog is shown.
                        if (mTitle.equals("收票地址管理")) dialog.setMessage("确认删除该收票地址？");
                        else dialog.setMessage("确认删除该收货地址？");

                        dialog.setConfirmBtnText("确认")
                                .setConfirmBtnColor(R.color.font_red_one)
                                .setContentTextColor(R.color.black)
                                .show();
                    } else if(mTitle.equals("收票地址管理")){
                        Tools.showToast(mContext, "默认收票地址不能删除");
                    }else {
                        Tools.showToast(mContext, "默认收货地址不能删除");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
        }

        // Editing passes the whole item, the fragment's current title and the caller name.
        // putExtra with an object needs DataBean to be Serializable or Parcelable.
        holder.ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, AddressMgtNewActivity.class);
                intent.putExtra("addressData",itemData);
                intent.putExtra("pageTitle",mFragment.getTitle());
                intent.putExtra("from",from);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Tapping either the icon or the label asks the fragment to change the default. Both
        // listeners are set even when the area is hidden.
        holder.img_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                changeCanDefault(itemData);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.tv_moren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                changeCanDefault(itemData);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        return view;
    }

    /**
     * Only forwards to the fragment. The adapter's list is not changed here, so a new default
     * appears after the next addAll.
     */
    private void changeCanDefault(AddressData.DataBean dataBean) {

        mFragment.changeCanDefault(dataBean);

    }

    /**
     * The cached child views of one row, stored as that row view's tag.
     */
    public class ViewHolder {
        TextView tv_name,tv_phone, tv_address,tv_moren;
        LinearLayout ll_delete, ll_edit;
        ImageView img_choose;
        RelativeLayout  rlSettingAddress ;
    }


}
