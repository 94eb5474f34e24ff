/*
 * Shows address application records, one row per record with creator, application type, review
 * status, bill recipient, contact, address and creation time. addAll replaces the list, and
 * getView maps the type and status codes to Chinese labels and colours. Only a pending record
 * ("1") gets a visible cancel button. Its click calls cancelMember on the hosting
 * AddressMgtRecordActivity with that record's billApplyId.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.AddressRecordData;
import com.milalin.banksteeltwo.view.activity.AddressMgtRecordActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 发票管理记录适配器
 */
public class AddressMgtRecordAdapter extends BaseAdapter {
    /**
     * Held as the concrete activity rather than a plain Context because the cancel button calls
     * its cancelMember method.
     */
    private AddressMgtRecordActivity mContext;
    private List<AddressRecordData.DataBean.MemberBillApplyListBean> mDataList;

    public AddressMgtRecordAdapter(AddressMgtRecordActivity context) {
        this.mContext = context;
        mDataList = new ArrayList<>();
    }

    /**
     * Clears before adding, so each call shows exactly the given records. The wildcard also
     * accepts collections of subclasses.
     */
    public void addAll(Collection<? extends AddressRecordData.DataBean.MemberBillApplyListBean> collection) {
        mDataList.clear();
        mDataList.addAll(collection);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflated against the parent with attachToRoot false, so the item's layout params
            // apply while the ListView adds the view itself.
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_address_record, viewGroup, false);
            holder = new ViewHolder();
            holder.tv_creatorName = (TextView) view.findViewById(R.id.tv_creatorName);
            holder.tv_applyType = (TextView) view.findViewById(R.id.tv_applyType);
            holder.tv_status = (TextView) view.findViewById(R.id.tv_status);
            holder.tv_billPerson = (TextView) view.findViewById(R.id.tv_billPerson);
            holder.tv_billContact = (TextView) view.findViewById(R.id.tv_billContact);
            holder.tv_address = (TextView) view.findViewById(R.id.tv_address);
            holder.tv_createTime = (TextView) view.findViewById(R.id.tv_createTime);
            holder.btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Final so the cancel listener captures this row's record.
        final AddressRecordData.DataBean.MemberBillApplyListBean itemData = mDataList.get(i);

        holder.tv_creatorName.setText(itemData.getCreatorName());

        //0:新增 1:修改 其他:异常
        if(!TextUtils.isEmpty(itemData.getApplyType())){
            // "0" is shown as the add label, "1" as the modify label, and any other non-empty code
            // as the error label.
            switch (itemData.getApplyType()){
                case "0":
                    holder.tv_applyType.setText("新增");
                    break;
                case "1":
                    holder.tv_applyType.setText("修改");
                    break;
                default:
                    holder.tv_applyType.setText("异常");
                    break;
            }
        }

        // 审核状态：0:已撤销、1:待审核、8:审核通过、9:驳回
        if(!TextUtils.isEmpty(itemData.getStatus())){
            // Each known status sets the text, the colour and the cancel button together. Rejected
            // ("9") uses the red colour; the others use the primary colour.
            switch (itemData.getStatus()){
                case "0":
                    holder.tv_status.setText("已撤销");
                    holder.tv_status.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
                    // INVISIBLE keeps the button's layout space while hiding it. Clearing the
                    // listener stops a recycled row from cancelling another record.
                    holder.btn_cancel.setVisibility(View.INVISIBLE);
                    holder.btn_cancel.setOnClickListener(null);
                    break;
                case  "1":
                    holder.tv_status.setText("待审核");
                    holder.tv_status.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
                    holder.btn_cancel.setVisibility(View.VISIBLE);
                    // The listener is rebuilt on every bind, so it always sends the current
                    // record's billApplyId.
                    holder.btn_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mContext.cancelMember(itemData.getBillApplyId());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    break;
                case "8":
                    holder.tv_status.setText("审核通过");
                    holder.tv_status.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
                    holder.btn_cancel.setVisibility(View.INVISIBLE);
                    holder.btn_cancel.setOnClickListener(null);
                    break;
                case "9":
                    holder.tv_status.setText("驳回");
                    holder.tv_status.setTextColor(ContextCompat.getColor(mContext,R.color.authority_state_red));
                    holder.btn_cancel.setVisibility(View.INVISIBLE);
                    holder.btn_cancel.setOnClickListener(null);
                    break;
            }
        }

        //收票人
        holder.tv_billPerson.setText(itemData.getBillPerson());
        holder.tv_billContact.setText(itemData.getBillContact());

        // Province, city and district are each followed by "-" when present, and the street
        // address ends the string. For example, "A", "B", an empty district and "D" give "A-B-D".
        // An empty street address leaves a trailing dash: "A-B-".
        StringBuilder builder = new StringBuilder();
        if(!TextUtils.isEmpty(itemData.getProvince())){
            builder.append(itemData.getProvince());
            builder.append("-");
        }
        if(!TextUtils.isEmpty(itemData.getCity())){
            builder.append(itemData.getCity());
            builder.append("-");
        }
        if (!TextUtils.isEmpty(itemData.getDistrict())) {
            builder.append(itemData.getDistrict());
            builder.append("-");
        }
        if (!TextUtils.isEmpty(itemData.getAddress())) {
            builder.append(itemData.getAddress());
        }
        holder.tv_address.setText(builder.toString());
        holder.tv_createTime.setText(itemData.getCreateTime());

        return view;
    }

    /**
     * The row's views. btn_cancel is a TextView used as the cancel button.
     */
    class ViewHolder {
        private TextView tv_creatorName,tv_applyType,tv_status,tv_billPerson,tv_billContact,tv_address,tv_createTime,btn_cancel;
    }

}
