/*
 * A ListView adapter for delivery addresses. addAll replaces the whole data set. getView reuses
 * rows through a tagged ViewHolder and shows name, mobile and a joined address line. It sets a
 * checked or unchecked icon from canDefault. It sends edit, delete and set-default clicks to the
 * hosting AddAddressActivity, so the adapter must be constructed with that activity as its
 * Context.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.AddAddressActivity;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * 收货地址
 */

public class AddAddressAdapter extends BaseAdapter {
    private static final String TAG = AddAddressAdapter.class.getSimpleName();
    private final HashMap<String, Boolean> mSingleMap;
    private Context mContext;
    private List<UserData.DataEntity.UserAddressEntity> mUserAddressEntityList;

    public AddAddressAdapter(Context mContext) {
        this.mContext = mContext;
        mSingleMap = new HashMap<>();
        mUserAddressEntityList = new ArrayList<>();
    }

    public void addAll(Collection<UserData.DataEntity.UserAddressEntity> userAddressEntityList) {
        // Clearing first makes this a replacement of the list, not an append. A null collection
        // would throw from addAll.
        mUserAddressEntityList.clear();
        mUserAddressEntityList.addAll(userAddressEntityList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mUserAddressEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return mUserAddressEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it does not follow an address when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_add_address, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.tv_moren = (TextView) convertView.findViewById(R.id.tv_moren);
            holder.img_choose = (ImageView) convertView.findViewById(R.id.img_choose);
            holder.ll_edit = (LinearLayout) convertView.findViewById(R.id.adapter_add_address_ll_edit);
            holder.ll_delete = (LinearLayout) convertView.findViewById(R.id.adapter_add_address_ll_delete);
            // Storing the holder on the row lets a recycled convertView skip the findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final UserData.DataEntity.UserAddressEntity userAddressEntity = mUserAddressEntityList.get(position);
        holder.tv_name.setText(userAddressEntity.getName());
        holder.tv_phone.setText(userAddressEntity.getMobile());
        // Joins four parts with "-", e.g. province A, city B, district C, address D gives
        // "A-B-C-D". A null part appears as the text "null" through string concatenation.
        String s = userAddressEntity.getProvince() +
                "-" +
                userAddressEntity.getCity() +
                "-" +
                userAddressEntity.getDistrict() +
                "-" +
                userAddressEntity.getAddress();
        holder.tv_address.setText(s);
        // Throws ClassCastException if the adapter was created with any other Context.
        final AddAddressActivity addAddressActivity = (AddAddressActivity) mContext;

        // A null canDefault throws in the string switch. Any value other than "1" or "0" leaves
        // the icon unchanged.
        switch (userAddressEntity.getCanDefault()) {
            case "1":  //默认地址
                holder.img_choose.setImageResource(R.mipmap.msg_check);
                break;
            case "0":  //非默认地址
                holder.img_choose.setImageResource(R.mipmap.msg_uncheck);
                break;
        }

        //编辑地址
        holder.ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAddressActivity.editAddress(userAddressEntity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //删除地址
        holder.ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default check happens only when the user confirms, not before the dialog
                // opens. A non-default address ("0") is deleted with "2" as the second argument;
                // any other value only shows a toast.
                MyDialog myDialog = new MyDialog(mContext, "删除地址", new MyDialog.IDialogCallBack() {
                    @Override
                    public void btnOK() {
                        if (userAddressEntity.getCanDefault().equals("0")) {
                            addAddressActivity.deleteAddress(userAddressEntity.getAddressId(), "2");
                        } else {
                            Tools.showToast(mContext, "默认地址不能删除");
                        }
                    }

                    @Override
                    public void brnCancle() {
                    }
                }).setConfirmBtnText("删除");
                myDialog.show();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        //修改默认地址
        holder.img_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not change the icon itself. It is redrawn only when the
                // activity supplies new data through addAll.
                addAddressActivity.changeCanDefault(userAddressEntity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    /**
     * Caches the row's views found in getView so each bind only sets text, images and listeners.
     */
    public class ViewHolder {
        TextView tv_name, tv_phone, tv_address, tv_moren;
        ImageView img_choose;
        LinearLayout ll_edit, ll_delete;

    }
}
