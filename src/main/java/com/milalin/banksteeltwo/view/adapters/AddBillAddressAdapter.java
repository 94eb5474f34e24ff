/*
 * A ListView adapter for invoice mailing addresses that reuses the delivery-address row layout.
 * addAll replaces the data set. getView binds views once per inflated row through a ButterKnife
 * ViewHolder, then shows receiver, formatted phone and address. It picks the icon from isDefault
 * and sends edit, delete and set-default clicks to the hosting AddAddressActivity, which must be
 * the Context given to the constructor.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.ApplyKaiPiaoData;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.AddAddressActivity;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 开票地址
 */

public class AddBillAddressAdapter extends BaseAdapter {
    private List<ApplyKaiPiaoData.DataEntity.InvoiceMailListEntity> mList;
    private Context mContext;

    public AddBillAddressAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /** 添加集合数据 */
    public void addAll(Collection<? extends ApplyKaiPiaoData.DataEntity.InvoiceMailListEntity> collection) {
        // The list is cleared before adding, so each call replaces the rows shown instead of
        // extending them.
        mList.clear();
        mList.addAll(collection);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing the parent with attachToRoot false lets the layout's root parameters be
            // resolved against the list while the ListView itself adds the row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_add_address, parent, false);
            // The holder is created, and its views bound, only when a row is inflated. Recycled
            // rows reuse it through the tag.
            convertView.setTag(new ViewHolder(convertView));
        }

        final ApplyKaiPiaoData.DataEntity.InvoiceMailListEntity entity = mList.get(position);
        final ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        viewHolder.mTvName.setText(entity.getReceiver());
        // The raw phone goes through Tools.getPhone344 before display, unlike the delivery-address
        // adapter, which shows the mobile as is.
        viewHolder.mTvPhone.setText(Tools.getPhone344(entity.getReceivePhone()));
        viewHolder.mTvAddress.setText(entity.getReceiveAddress());
        // Throws ClassCastException unless the Context is an AddAddressActivity.
        final AddAddressActivity addAddressActivity = (AddAddressActivity) mContext;

        // A null isDefault throws in the string switch. Values other than "0" and "1" leave the
        // icon as it was.
        switch (entity.getIsDefault()) {
            case "0":  //非默认地址
                viewHolder.mImgChoose.setImageResource(R.mipmap.msg_uncheck);
                break;
            case "1":  //默认地址
                viewHolder.mImgChoose.setImageResource(R.mipmap.msg_check);
                break;
        }

        //编辑地址
        viewHolder.mLlEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAddressActivity.editAddress(entity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //删除地址
        viewHolder.mLlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialog myDialog = new MyDialog(mContext, "删除地址", new MyDialog.IDialogCallBack() {
                    @Override
                    public void btnOK() {
                        // Only a non-default address ("0") is deleted, passing its invoice mail id
                        // with "1" as the second argument. A default address only gets a toast
                        // after confirmation.
                        if (entity.getIsDefault().equals("0")) {
                            addAddressActivity.deleteAddress(entity.getInvoiceMailId(), "1");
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
        viewHolder.mImgChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity handles the default change. The icon changes only after new data
                // arrives through addAll.
                addAddressActivity.changeCanDefault(entity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    /**
     * The fields are package-private so the generated AddBillAddressAdapter$ViewHolder_ViewBinding
     * can assign them directly.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_phone)
        TextView mTvPhone;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.img_choose)
        ImageView mImgChoose;
        @BindView(R.id.adapter_add_address_ll_delete)
        LinearLayout mLlDelete;
        @BindView(R.id.adapter_add_address_ll_edit)
        LinearLayout mLlEdit;

        ViewHolder(View view) {
            // ButterKnife fills the annotated fields through the generated binding class and fails
            // if any view is missing.
            ButterKnife.bind(this, view);
        }
    }

}
