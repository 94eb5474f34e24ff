/*
 * Shows the user's shops in a pull-to-refresh list that reloads on every resume and on every pull.
 * The shop-list response (cmd "sellMember.shopConsultList") is flattened into StoreListTempData
 * rows: consult shops tagged 1 come first, then shops tagged 2, and the adapter gets the result.
 * Tapping a row's icon starts the photo-pick flow inherited from TakePhotoBaseActivity. onSuccess
 * uploads the chosen image, setLogoUrl sends the returned URL, and the
 * "sellMember.editConsultLogo" response loads it into the tapped view. The imageView and logeUrl
 * fields carry that view and URL across those asynchronous steps.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.common.BankSteelApplication;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.StoreListData;
import com.milalin.banksteeltwo.entity.StoreListTempData;
import com.milalin.banksteeltwo.glidemodule.GlideApp;
import com.milalin.banksteeltwo.util.BitmapUtil;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.StoreListAdapter;
import com.milalin.banksteeltwo.view.base.TakePhotoBaseActivity;
import com.milalin.banksteeltwo.view.ui.dialog.EnlargePhotoDialog;
import com.milalin.banksteeltwo.view.ui.itemLayout.NoDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TImage;

/**
 * 店铺列表
 */

public class StoreListActivity extends TakePhotoBaseActivity {

    /**
     * Both views are assigned by ButterKnife.bind in onCreate and reset to null by unbind in
     * onDestroy.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srl_content)
    SmartRefreshLayout srlContent;
    private Unbinder unbinder;
    /**
     * Rebuilt on each list response and handed to the adapter, so click positions index it
     * directly.
     */
    private List<StoreListTempData> listTempData;
    private StoreListAdapter storeListAdapter;
    /**
     * URL returned by the image upload, kept until the edit-logo response arrives so it can be
     * loaded then.
     */
    private String logeUrl;
    /**
     * The icon view whose image is being replaced, captured in onSuccess and filled when the
     * edit-logo response arrives.
     */
    private ImageView imageView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_store_list);
        setTitle("店铺列表");
        // Binding must come after setChildViewMatchParent so the layout's views exist when their
        // ids are looked up.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate runs the request on first display and again each
        // time the user comes back to this screen.
        initData();
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        storeListAdapter = new StoreListAdapter(R.layout.item_store_list);
        NoDataLayout noDataLayout = new NoDataLayout(this);
        noDataLayout.setPrompt("抱歉，您暂无店铺");
        // Shown when the adapter receives an empty list, for example when both shop arrays in the
        // response are null.
        storeListAdapter.setEmptyView(noDataLayout);
        recyclerview.setAdapter(storeListAdapter);
        storeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_icon://替换图片
                        selPic(view);
                        break;
                    case R.id.img_qrcode://二维码
                        shareQrCode();
                        break;
                    case R.id.tv_set_contact:
                        // The position is used directly on listTempData because the adapter was
                        // given this same list in setNewData.
                        String consultShopId = listTempData.get(position).getConsultShopVOBean().getConsultShopId();
                        EditContactActivity.startAction(StoreListActivity.this, consultShopId);
                        break;
                    case R.id.tv_enter_shop:
                        String shopDetailUrl = listTempData.get(position).getConsultShopVOBean().getShopDetailUrl();
                        Intent intent = new Intent(StoreListActivity.this, PublicWebActivity.class);
                        intent.putExtra("url", shopDetailUrl);
                        intent.putExtra("title", listTempData.get(position).getConsultShopVOBean().getShopName());
                        intent.putExtra("isShare", true);
                        intent.putExtra("shareTitle", listTempData.get(position).getConsultShopVOBean().getShopName());
                        intent.putExtra("shareContent", "刚刚在钢银看到一家不错的店铺，好资源要一起分享，快来看看~");
                        intent.putExtra("shareLink", shopDetailUrl);
                        startActivity(intent);
                        break;

                }
            }
        });
        // Only pull-to-refresh is enabled; the whole list arrives in one response, so there is no
        // paging.
        srlContent.setEnableLoadMore(false);
        srlContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }

        });
    }

    /**
     * 分享二维码
     */
    private void shareQrCode() {
        // The dialog previews the decoded bitmap, but sharing sends the file at the same path.
        Bitmap bitmap = BitmapFactory.decodeFile(Tools.SHOP_QRCODE_PATH);
        new EnlargePhotoDialog(this, new EnlargePhotoDialog.BtnCallBack() {
            @Override
            public void btnShare() {
                Tools.shareImage(StoreListActivity.this, new File(Tools.SHOP_QRCODE_PATH));
            }
        }).setImageBitmap(bitmap).show();
    }

    @Override
    protected void initData() {
        super.initData();
        String urlStoreList = RequestUrl.getInstance(this).getUrlStoreList(mContext);
        // Both branches send the same request; the only difference is the flag, which is false
        // while a pull-to-refresh is in progress.
        if (srlContent.isRefreshing()) {
            OkGo.<StoreListData>get(urlStoreList).tag(this).execute(getCallbackCustomDataShowError(StoreListData.class, false));
        } else {
            OkGo.<StoreListData>get(urlStoreList).tag(this).execute(getCallbackCustomDataShowError(StoreListData.class, true));
        }

    }


    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        // Responses from the list request and the logo request both arrive here and are told apart
        // by their cmd.
        if (baseData.getCmd().equals("sellMember.shopConsultList")) {
            StoreListData storeListData = (StoreListData) baseData;
            // A fresh list is built on every response so rows from an earlier load do not pile up.
            listTempData = new ArrayList<>();
            if (storeListData.getData().getConsultShopVO() != null) {
                for (StoreListData.DataBean.ConsultShopVOBean bean : storeListData.getData().getConsultShopVO()) {
                    StoreListTempData dataBean = new StoreListTempData();
                    // Tag 1 marks a consult-shop row and tag 2 a shop row. For example, two
                    // consult shops and one shop give the tags 1, 1, 2 in that order.
                    dataBean.setTag(1);
                    dataBean.setConsultShopVOBean(bean);
                    listTempData.add(dataBean);
                }
            }
            if (storeListData.getData().getShopVO() != null) {
                for (StoreListData.DataBean.ShopVOBean bean : storeListData.getData().getShopVO()) {
                    StoreListTempData dataBean = new StoreListTempData();
                    dataBean.setTag(2);
                    dataBean.setShopVOBean(bean);
                    listTempData.add(dataBean);
                }
            }
            // Stops the refresh spinner only when this load was started by a pull.
            if (srlContent.isRefreshing()) {
                srlContent.finishRefresh();
            }
            storeListAdapter.setNewData(listTempData);
        } else if (baseData.getCmd().equals("sellMember.editConsultLogo")) {
            // Reuses the URL saved by uploadSuccess and shows the placeholder while the image
            // loads.
            GlideApp.with(mContext).load(logeUrl).placeholder(R.mipmap.load_error_mall).into(imageView);

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check guards against onCreate having exited before bind assigned the unbinder.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onTakePhoto(View view) {
        // The captured photo is written to the URI from getPicUri.
        takePhoto.onPickFromCapture(getPicUri());
    }

    @Override
    protected void onPicture(View view) {
        // Selection is limited to one image, which is why onSuccess reads only the first entry.
        takePhoto.onPickMultiple(1);
    }

    @Override
    protected void onSuccess(View view, ArrayList<TImage> images) {
        // The view is the tapped icon, passed on from selPic through the photo flow.
        imageView = (ImageView) view;
        BitmapUtil.getInstance(BankSteelApplication.getInstance()).uploadImage(images.get(0).getCompressPath());
        // On success the URL is saved and immediately submitted; on failure only a toast is shown
        // and the icon stays unchanged.
        BitmapUtil.getInstance(BankSteelApplication.getInstance()).setUpLoad(new BitmapUtil.UpLoad() {
            @Override
            public void uploadSuccess(String s) {
                logeUrl = s;
                setLogoUrl(s);
            }

            @Override
            public void uploadError() {
                Tools.showToast(getApplicationContext(), "上传失败");
            }
        });
    }

    /**
     * 提交店铺logo地址
     */
    private void setLogoUrl(String s) {
        // The uploaded image URL is built into the edit-logo request URL itself, and the request
        // is sent as a GET.
        String urlEditConsultLogo = RequestUrl.getInstance(mContext).getUrlEditConsultLogo(mContext, s);
        LogUtils.e(urlEditConsultLogo);
        OkGo.<BaseData>get(urlEditConsultLogo).tag(this).execute(getCallbackCustomData(BaseData.class));
    }
}
