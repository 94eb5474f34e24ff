/*
 * Renders a chat-style FAQ list in which each FaqListData item's type picks one of eight layouts
 * registered in the constructor and filled in by convert. Rows that offer choices build their
 * option views at bind time. Every tap goes to a single OnItemChildViewClickListener with the
 * tapped view, an option index, and the row's current adapter position. The option index is -1 for
 * fixed buttons such as login, rating, refresh, location and update. A map from question id to
 * rating value, supplied by setAppraiseInfoData, decides which rating icons an answer row shows.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.FaqListData;
import com.milalin.banksteeltwo.entity.FqaAnswerData;
import com.milalin.banksteeltwo.glidemodule.GlideApp;
import com.milalin.banksteeltwo.util.Tools;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

public class FaqAdapter extends BaseMultiItemQuickAdapter<FaqListData, BaseViewHolder> {

    /**
     * Maps question id to rating. A value of 1 selects the my2 icon, any other value selects bm2,
     * and a missing key leaves both icons unselected.
     */
    private HashMap<String, Integer> appraiseHashMap = new HashMap<>();
    /**
     * May be null; every click handler checks it before forwarding, and records the click with the
     * analytics helper either way.
     */
    private OnItemChildViewClickListener onItemChildViewClickListener;

    public FaqAdapter(List<FaqListData> data) {
        super(data);
        // The numbers are the item-type values the data items report; each one selects the layout
        // inflated for that row.
        addItemType(1, R.layout.item_fqa_first);
        addItemType(2, R.layout.item_question);
        addItemType(3, R.layout.item_answer);
        addItemType(4, R.layout.item_answer_middle);
        addItemType(5, R.layout.item_loading_gyg);
        addItemType(6, R.layout.item_error_gyg);
        addItemType(7, R.layout.item_location_gyg);
        addItemType(8, R.layout.item_update_gyg);
    }

    @Override
    protected void convert(final BaseViewHolder helper, FaqListData item) {
        switch (helper.getItemViewType()) {
            case 1:
                LinearLayout llContent = helper.getView(R.id.ll_content);
                // Recycled rows keep the children added on an earlier bind, so the container is
                // emptied before the login and option rows are rebuilt.
                llContent.removeAllViews();
                boolean showTopSpacing = true;
                // Signed-out users get a login row first. It takes the 17dp top margin and turns
                // off the large margin for the first option.
                if (!Tools.isLogin(mContext)) {
                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_login_gyg, null);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = Tools.dip2px(mContext, 17);
                    inflate.setLayoutParams(layoutParams);
                    llContent.addView(inflate);
                    ((TextView) inflate.findViewById(R.id.tv_login)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemChildViewClickListener != null) {
                                // The login tap reports option index -1, so the listener can tell
                                // it apart from option taps by the view or the index.
                                onItemChildViewClickListener.onItemChildViewClick(v, -1, helper.getAdapterPosition());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    showTopSpacing = false;
                }
                // Type-1 items must carry a server question, since it is read here directly. A
                // null options list leaves the container with at most the login row.
                List<FqaAnswerData.ServerQuestionBean.OptionsBean> options = item.getServerQuestion().getOptions();
                if (options != null) {
                    for (int i = 0; i < options.size(); i++) {
                        // index is the position in the full options list, so skipped null entries
                        // leave gaps rather than shifting the indexes that later options report.
                        final int index = i;
                        FqaAnswerData.ServerQuestionBean.OptionsBean optionsBean = options.get(index);
                        if (optionsBean == null) {
                            continue;
                        }
                        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_service_gyg, null);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Only the first row added gets 17dp and later rows get 10dp. Signed in
                        // with three options, the margins are 17, 10, 10. Signed out, the login
                        // row gets 17 and the options get 10, 10, 10.
                        if (showTopSpacing) {
                            showTopSpacing = false;
                            layoutParams.topMargin = Tools.dip2px(mContext, 17);
                        } else {
                            layoutParams.topMargin = Tools.dip2px(mContext, 10);
                        }
                        inflate.setLayoutParams(layoutParams);
                        TextView textView = inflate.findViewById(R.id.tv_service);
                        textView.setText(optionsBean.getName());
                        // The tag also holds the option index, for listeners that read it from the
                        // view.
                        textView.setTag(index);
                        llContent.addView(inflate);
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onItemChildViewClickListener != null) {
                                    // getAdapterPosition is read at tap time, so the reported
                                    // position follows the row if items were inserted or removed
                                    // after binding.
                                    onItemChildViewClickListener.onItemChildViewClick(v, index, helper.getAdapterPosition());
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }
                break;
            case 2:
                helper.setText(R.id.tv_question, item.getQuestion());
                break;
            case 3:
                // Type-1 answers hide the rating area. Other answers show it and wire both
                // buttons, which report index -1 and are told apart by their view.
                if (item.getType() == 1) {
                    helper.setGone(R.id.ll_dz, false);
                } else {
                    helper.setGone(R.id.ll_dz, true);
                    RelativeLayout rl_my = helper.itemView.findViewById(R.id.rl_my);
                    RelativeLayout rl_bm = helper.itemView.findViewById(R.id.rl_bm);
                    rl_my.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemChildViewClickListener != null) {
                                onItemChildViewClickListener.onItemChildViewClick(v, -1, helper.getAdapterPosition());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    rl_bm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemChildViewClickListener != null) {
                                onItemChildViewClickListener.onItemChildViewClick(v, -1, helper.getAdapterPosition());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
                // Looked up by question id on every bind, so a rating stays with its answer even
                // when the row view is recycled for another item.
                if (appraiseHashMap.containsKey(item.getQuestionId())) {
                    Integer star = appraiseHashMap.get(item.getQuestionId());
                    // The stored value is unboxed here: 1 marks the my button as chosen, and any
                    // other value marks the bm button.
                    if (star == 1) {
                        helper.setBackgroundRes(R.id.ibtn_my, R.mipmap.my2).setBackgroundRes(R.id.ibtn_bm, R.mipmap.bm1);
                    } else {
                        helper.setBackgroundRes(R.id.ibtn_my, R.mipmap.my1).setBackgroundRes(R.id.ibtn_bm, R.mipmap.bm2);
                    }
                } else {
                    helper.setBackgroundRes(R.id.ibtn_my, R.mipmap.my1).setBackgroundRes(R.id.ibtn_bm, R.mipmap.bm1);
                }
                helper.setText(R.id.tv_answer, item.getAnswer());
                break;
            case 4:
                helper.setText(R.id.tv_answer, item.getAnswer());
                LinearLayout llBrand = helper.getView(R.id.fl_brand);
                // Rebuilt from scratch on each bind, for the same reason as the type-1 container.
                llBrand.removeAllViews();
                List<FqaAnswerData.ServerQuestionBean.OptionsBean> optionsMiddle = item.getServerQuestion().getOptions();
                if (optionsMiddle != null) {
                    for (int i = 0; i < optionsMiddle.size(); i++) {
                        final int index = i;
                        FqaAnswerData.ServerQuestionBean.OptionsBean optionsBean = optionsMiddle.get(index);
                        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_brand_gyg, null);
                        // Each label wraps its text, with 10dp above and to the right and 1dp
                        // below.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.topMargin = Tools.dip2px(mContext, 10);
                        layoutParams.rightMargin = Tools.dip2px(mContext, 10);
                        layoutParams.bottomMargin = Tools.dip2px(mContext, 1);
                        inflate.setLayoutParams(layoutParams);
                        TextView tvLabel = inflate.findViewById(R.id.tv_label);
                        tvLabel.setText(optionsBean.getName());
                        tvLabel.setTag(index);
                        llBrand.addView(inflate);
                        tvLabel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onItemChildViewClickListener != null) {
                                    onItemChildViewClickListener.onItemChildViewClick(v, index, helper.getAdapterPosition());
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }
                break;
            case 5:
                // Plays the loading animation as a GIF. Glide caches the decoded resource on disk
                // and shows the same drawable as a placeholder.
                GlideApp.with(mContext).asGif().load(R.drawable.ld_gyg).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.ld_gyg).into((ImageView) helper.getView(R.id.img_loading));
                break;
            case 6:
                // Error, location and update rows each forward a single button with index -1; the
                // listener decides what the tap does.
                helper.itemView.findViewById(R.id.tv_refresh).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemChildViewClickListener != null) {
                            onItemChildViewClickListener.onItemChildViewClick(v, -1, helper.getAdapterPosition());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 7:
                helper.itemView.findViewById(R.id.tv_set_location).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemChildViewClickListener != null) {
                            onItemChildViewClickListener.onItemChildViewClick(v, -1, helper.getAdapterPosition());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 8:
                helper.itemView.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemChildViewClickListener != null) {
                            onItemChildViewClickListener.onItemChildViewClick(v, -1, helper.getAdapterPosition());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
        }
    }

    public void setAppraiseInfoData(HashMap<String, Integer> hashMap, int position) {
        // Keeps the caller's map itself rather than a copy, then rebinds only the given row so its
        // icons reflect the new rating.
        appraiseHashMap = hashMap;
        notifyItemChanged(position);
    }

    public void clearAppraiseInfo() {
        // Empties the map without notifying, so rows change only when they are next bound. Because
        // this is the map passed to setAppraiseInfoData, the caller's map is emptied too.
        appraiseHashMap.clear();
    }

    public void setOnItemChildViewClickListener(OnItemChildViewClickListener onItemChildViewClickListener) {
        this.onItemChildViewClickListener = onItemChildViewClickListener;
    }

    public interface OnItemChildViewClickListener {
        /**
         * optionIndex is the tapped option's index in the row's options list, or -1 for fixed
         * buttons; position is the row's adapter position at tap time.
         */
        void onItemChildViewClick(View view, int optionIndex, int position);
    }

}
