/*
 * Feeds a ListView with delivery-apply records from the list given to the constructor, reusing
 * each row's ViewHolder through the view tag. getView fills in the time, status text and delivery
 * id, then calls check2Show, which reads a stored preference and maps the status string to a
 * number. The list is kept by reference, so changes to it appear once the owning list is
 * refreshed.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.DeliveryApplyData;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;

import java.util.List;

public class DeliveryApplyListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held as passed in; getCount and getItem read it directly, so it must not be null.
     */
    private List<DeliveryApplyData.DataBean.DeliveryApplyInfosBean> mDatas;

    public DeliveryApplyListAdapter(Context context, List<DeliveryApplyData.DataBean.DeliveryApplyInfosBean> datas) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids change whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so one is inflated and its holder
        // is stored in the tag. Later calls can then skip the view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_apply_goods_info, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Recycled rows carry the holder set above; the cast relies on every row having been
            // created by this method.
            holder = (ViewHolder) convertView.getTag();
        }
        DeliveryApplyData.DataBean.DeliveryApplyInfosBean deliveryApplyInfosBean = mDatas.get(position);
        holder.tvTime.setText(deliveryApplyInfosBean.getCreateTime());
        if ("凭车船号提货".equals(deliveryApplyInfosBean.getShipType())) {

        }else if("凭买家提货单号".equals(deliveryApplyInfosBean.getShipType())){

        }
        holder.tvStateName.setText(deliveryApplyInfosBean.getStatus());
        holder.tvTHDId.setText(deliveryApplyInfosBean.getDeliveryId());
        check2Show(holder,deliveryApplyInfosBean);
        return convertView;
    }

    /**
     * Reads the preference each time a row binds. The status mapping runs only when the stored
     * value is something other than the exact text false.
     */
    private void check2Show(ViewHolder tvView, DeliveryApplyData.DataBean.DeliveryApplyInfosBean deliveryApplyInfosBean) {
        int itemState = -1;
        String type = deliveryApplyInfosBean.getShipType();
        String showTiHuo = SharePreferenceUtil.getString(mContext,"com.milalin.banksteeltwo.showtihuo");
        if(!"false".equals(showTiHuo)) {
            // Each of the four known status strings maps to 0 through 3; any other status keeps
            // -1.
            switch (deliveryApplyInfosBean.getStatus()) {
                case "待开放货单":
                    itemState = 0;
                    break;
                case "已开放货单":
                    itemState = 1;
                    break;
                case "出库完成":
                    itemState = 2;
                    break;
                case "已作废":
                    itemState = 3;
                    break;
            }
            if (itemState == 0 || itemState == 1) {
                boolean isDZHH = "直接过户".equals(type);
                boolean isShowBG = "false".equals(deliveryApplyInfosBean.getIsChanging());
                if (!isDZHH) {
                }
                boolean isShowQX = "false".equals(deliveryApplyInfosBean.getIsCanceling());
            }
        }
    }

    static class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_state_name)
        TextView tvStateName;
        @BindView(R.id.loading_order_id)
        TextView tvTHDId;
        ViewHolder(View view) {
            // ButterKnife.bind fills the four annotated fields from the row view through the
            // generated binding class.
            ButterKnife.bind(this, view);
        }
    }
}
