/*
 * Binds a store list whose entries carry a tag: tag 1 rows come from a ConsultShopVOBean and tag 2
 * rows from a ShopVOBean. Each kind shows its own layout block and hides the other kind's. For tag
 * 1, Glide loads the shop logo twice. The first load fetches it as a bitmap and passes it to
 * QRCodeUtil.createQRImage with the shop detail URL, then saves the result and shows it. The
 * second load puts the logo straight into the icon view. Entries with any other tag leave the
 * recycled view as it was.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.StoreListData;
import com.milalin.banksteeltwo.entity.StoreListTempData;
import com.milalin.banksteeltwo.glidemodule.GlideApp;
import com.milalin.banksteeltwo.util.BitmapUtil;
import com.milalin.banksteeltwo.util.QRCodeUtil;
import com.milalin.banksteeltwo.util.Tools;

import java.util.Locale;

public class StoreListAdapter extends BaseQuickAdapter<StoreListTempData,BaseViewHolder> {

    public StoreListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, StoreListTempData item) {
        if (item.getTag()==1){
            // Clicks on the QR code, icon, enter-shop and set-contact views go to
            // BaseQuickAdapter's child click listener.
            final StoreListData.DataBean.ConsultShopVOBean consultShopVOBean = item.getConsultShopVOBean();
            helper.setBackgroundRes(R.id.img_label,R.drawable.ch)
                    .setText(R.id.tv_company_name,consultShopVOBean.getShopName())
                    .setText(R.id.tv_area,consultShopVOBean.getShopAddress())
                    .setText(R.id.tv_breed,consultShopVOBean.getBreedName())
                    .setGone(R.id.tv_status,false)
                    .setGone(R.id.layout_jishou,false)
                    .setGone(R.id.layout_cuohe,true)
                    .setGone(R.id.img_icon,true)
                    .setGone(R.id.img_qrcode,true)
                    .addOnClickListener(R.id.img_qrcode)
                    .addOnClickListener(R.id.img_icon)
                    .addOnClickListener(R.id.tv_enter_shop)
                    .addOnClickListener(R.id.tv_set_contact);

            // Builds one "name phone" line per contact, each ending in a newline.
            StringBuilder builder = new StringBuilder();
             for (StoreListData.DataBean.ConsultShopVOBean.ConsultShopContactsListBean bean : consultShopVOBean.getConsultShopContactsList()) {
                 builder.append(bean.getName()).append(" ")
                         .append(bean.getPhone())
                         .append("\n");
             }
            // Drops the trailing newline, so two contacts give "A 1\nB 2"; an empty builder is set
            // as is and gives empty text.
            helper.setText(R.id.tv_contact,builder.length() > 0 ? builder.subSequence(0,builder.length()-1) : builder);

            // The tag records which shop this view is bound to, so the asynchronous callback can
            // tell whether the view has since been rebound.
            helper.getView(R.id.img_qrcode).setTag(consultShopVOBean);
            GlideApp.with(mContext).asBitmap().load(consultShopVOBean.getLogoURL()).into(
                    new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Every finished load writes to the same Tools.SHOP_QRCODE_PATH, so
                            // the last one to finish leaves its file there.
                            Bitmap bitmap = QRCodeUtil.createQRImage(consultShopVOBean.getShopDetailUrl(), 240, 240, resource);
                            BitmapUtil.save(bitmap, Tools.SHOP_QRCODE_PATH);
                            // The tag is compared by identity: the image is set only if the view
                            // still holds this bean, so a row rebound to another shop keeps its
                            // own code.
                            if (bitmap != null && helper.getView(R.id.img_qrcode).getTag() == consultShopVOBean){
                                helper.setImageBitmap(R.id.img_qrcode, bitmap);
                            }
                        }
                    }
            );
            GlideApp.with(mContext).load(consultShopVOBean.getLogoURL()).placeholder(R.drawable.ic_pic_loading).error(R.drawable.ic_pic_loading).into((ImageView) helper.getView(R.id.img_icon));
        }else if (item.getTag()==2){
            StoreListData.DataBean.ShopVOBean shopVOBean = item.getShopVOBean();
            // Clearing the tag stops a pending tag 1 load from drawing into this row.
            helper.getView(R.id.img_qrcode).setTag(null);
            // The last setGone call decides: the status shows only when getStatusX does not end
            // with "正常".
            helper.setBackgroundRes(R.id.img_label,R.drawable.js)
                    .setText(R.id.tv_company_name,shopVOBean.getShopName())
                    .setText(R.id.tv_status,shopVOBean.getStatusX())
                    .setText(R.id.tv_server,shopVOBean.getAdminName())
                    .setText(R.id.tv_service_charge,String.format(Locale.getDefault(),"%s",shopVOBean.getServiceFee()))
                    .setText(R.id.tv_settlement_mode,shopVOBean.getPayStyle())
                    .setGone(R.id.tv_status,true)
                    .setGone(R.id.layout_jishou,true)
                    .setGone(R.id.layout_cuohe,false)
                    .setGone(R.id.img_icon,false)
                    .setGone(R.id.img_qrcode,false)
                    .setGone(R.id.tv_status,!shopVOBean.getStatusX().endsWith("正常"));
        }
    }

}
