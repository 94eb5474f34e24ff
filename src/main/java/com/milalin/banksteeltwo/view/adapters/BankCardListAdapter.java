/*
 * Lists bank cards in a BaseAdapter. Callers push cards through addAll, which replaces or extends
 * the in-memory list and triggers a redraw. getView then inflates or reuses an item_bank_card row
 * and binds it through the ButterKnife ViewHolder. Each row shows the bank name joined to its
 * branch, the last four characters of the account, and a refund label only for cards whose refund
 * flag is "1".
 */
package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BankCardListData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BankCardListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Starts empty and is not null after construction, and addAll is the only method that changes
     * it.
     */
    private List<BankCardListData.DataBean> mDatas;

    /**
     * 引入上下文创建一个银行卡的适配器
     *
     * @param context 上下文
     */
    public BankCardListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = new ArrayList<>();
    }

    /**
     * 拿取数据源，调用adapter数据显示
     *
     * @param list       数据源
     * @param firstClear 是否需要清除数据重新加载
     */
    public void addAll(List<BankCardListData.DataBean> list, boolean firstClear) {
        // With firstClear false, the new cards go after the current ones, so 3 cards plus a list
        // of 2 gives 5 rows.
        if (firstClear)
            mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mDatas == null)
            return 0;
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when no recycled view is offered. The holder is stored as the
        // view's tag so that a recycled row skips the lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_bank_card, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        BankCardListData.DataBean dataBean = mDatas.get(position);
        if (dataBean != null) {
            // Name and branch are joined with no separator between them.
            holder.tvBankName.setText(String.format(Locale.CHINESE, "%s%s", dataBean.getBankName(), dataBean.getBankBranch()));
            // Keeps only the final four characters, so a 16-character account yields
            // substring(12), which is characters 12 to 15.
            holder.tvBankLastFour.setText(dataBean.getBankAccnout().substring(dataBean.getBankAccnout().length() - 4));

            // Both branches set visibility because a recycled row may still carry the previous
            // card's refund label.
            if (dataBean.getRefund().equals("1")){
                holder.tv_RefundBank.setVisibility(View.VISIBLE);
            }else
                holder.tv_RefundBank.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_bank)
        ImageView ivBank;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_bank_last_four)
        TextView tvBankLastFour;

        @BindView(R.id.tv_refund_bank)
        TextView tv_RefundBank;

        /**
         * ButterKnife.bind uses the generated binding class to fill the four fields from the row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
