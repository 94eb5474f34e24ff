/*
 * Records the actual pick-up for an outbound notice. It loads the notice detail by the outNoticeId
 * intent extra, lists its items, and shows its existing vouchers in a picture-upload grid. Camera
 * or gallery picks from TakePhotoBaseActivity reach onSuccess, which hands the images to a
 * main-thread Handler that adds their compressed paths to the grid. The grid reports server paths
 * through returnNetPath and deleteNetPath, and these are kept in netPathList. Submitting needs at
 * least one server path and a loaded detail. A "trade.out" reply posts an actualInputSuccess event
 * and closes the screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.OutWarehouseDetailData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.ActualItemOrderDetailAdapter;
import com.milalin.banksteeltwo.view.base.TakePhotoBaseActivity;
import com.milalin.banksteeltwo.view.ui.MyDividerItemDecoration;
import com.milalin.banksteeltwo.view.ui.tagview.PicUploadFlexView;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TImage;
import org.simple.eventbus.EventBus;

public class ActualInputActivity extends TakePhotoBaseActivity implements PicUploadFlexView.UploadListener {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerViewOrder;
    /**
     * The message code that tells the Handler to add the latest picked images to the grid.
     */
    private static final int PIC_SELECT = 1001;
    @BindView(R.id.tv_actual)
    TextView tvActual;
    @BindView(R.id.puf_upload)
    PicUploadFlexView pufUploadView;

    /**
     * The same cap of 9 applies to camera capture and to multi-pick.
     */
    private int maxUploadImages = 9;//外观设置最大上传数量
    /**
     * Filled by returnNetPath and trimmed by position in deleteNetPath; submit sends it as JSON.
     */
    private List<String> netPathList = new ArrayList<>();
    private Unbinder bind;
    /**
     * Set in onSuccess just before the message is sent, and read by the Handler when it runs.
     */
    private List<TImage> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_actual_input,"录入实提");
        bind = ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void initData() {
        String outNoticeId = getIntent().getStringExtra("outNoticeId");
        // The detail reply comes back with the "trade.outNoticeDetail" command and is handled in
        // updateViewOKhttp.
        OkGo.<OutWarehouseDetailData>get(RequestUrl.getInstance(ActualInputActivity.this).getUrlOutWarehouseDetail(mContext, outNoticeId)).tag(this).execute(getCallbackCustomData(OutWarehouseDetailData.class));
    }

    private ActualItemOrderDetailAdapter myAdapter;
    private OutWarehouseDetailData.DataBean dataBean;
    /**
     * This reads dataBean, so it may run only after the detail reply has set it, which is why
     * updateViewOKhttp calls it.
     */
    private void initOrderList() {
        myAdapter = new ActualItemOrderDetailAdapter();
        recyclerViewOrder.setAdapter(myAdapter);
        recyclerViewOrder.addItemDecoration(new MyDividerItemDecoration(ActualInputActivity.this, 1));
        List<OutWarehouseDetailData.DataBean.ItemsBean> items = dataBean.getItems();
        myAdapter.setNewData(items);
    }

    private void initView() {


        pufUploadView.setMaxPic(maxUploadImages);
        pufUploadView.setUploadListener(this);


    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }

    @Override
    protected void onTakePhoto(View v) {
        // At the cap the user gets a toast; otherwise the camera opens to capture into
        // getPicUri().
        if (((PicUploadFlexView)v).getData().size() >= maxUploadImages){
            Tools.showToast(getApplicationContext(),"最多上传"+maxUploadImages+"张图片");
        }else {
            takePhoto.onPickFromCapture(getPicUri());
        }
    }

    @Override
    protected void onPicture(View v) {
        int size = ((PicUploadFlexView) v).getData().size();
        if (size >= maxUploadImages){
            Tools.showToast(getApplicationContext(),"最多上传"+maxUploadImages+"张图片");
        }else {
            // Only the remaining slots can be picked. For example, with 6 pictures already in the
            // grid, at most 3 more can be chosen.
            takePhoto.onPickMultiple(maxUploadImages - size);
        }
    }

    @Override
    protected void onSuccess(View v, ArrayList<TImage> images) {
//        压缩后的进行显示
        this.images = images;
        // The images are stored before the message is sent, because the Handler reads the field
        // rather than the message.
        mHandler.sendEmptyMessage(PIC_SELECT);
    }


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case PIC_SELECT:
                    // Each picked image is added by its compressed path, not its original path.
                    for (TImage image : images) {
                        pufUploadView.addPic(image.getCompressPath());
                    }
                    break;
            }
        }
    };

    @Override
    public void checkUpload(boolean isNetFile, String netPath) {

    }

    @Override
    public void uploadPic() {
        /**
         * 选择交仓单
         */
        selPic(pufUploadView);
    }

    @OnClick(R.id.tv_actual)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_actual:
                submit();
                break;
        }
    }

    private void submit() {
        // Missing pictures are reported first. If the detail or adapter isn't loaded yet, the
        // method returns without any message.
        if (netPathList.isEmpty()){
            Tools.showToast(this,"请上传图片");
            return;
        }

        if (myAdapter == null || dataBean == null) {
            return;
        }
        List<ActualItemOrderDetailAdapter.MyActuallyData> mList = myAdapter.getmList();
        Gson gson = new Gson();
        // The notice id and the Gson JSON of netPathList and the adapter's rows are all passed
        // into the URL builder.
        String url = RequestUrl.getInstance(ActualInputActivity.this).getUrlTradeOut(String.valueOf(dataBean.getId()), gson.toJson(netPathList), gson.toJson(mList));
        LogUtils.e(url);
        OkGo.<BaseData>post(url)
                .tag(this)
                .execute(getCallbackCustomData(BaseData.class));
    }


    @Override
    public void returnNetPath(String netPath) {
        netPathList.add(netPath);
    }

    @Override
    public void deleteNetPath(int wichPic) {
        // An int argument selects List.remove by index, so this removes by position; an index
        // outside the list throws IndexOutOfBoundsException.
        netPathList.remove(wichPic);
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        // getCmd() is dereferenced here, so a reply with a null command throws
        // NullPointerException.
        if (data.getCmd().equals("trade.out")) {
            // An empty string is posted under the "actualInputSuccess" tag for any subscribers
            // before the screen closes.
            EventBus.getDefault().post("","actualInputSuccess");
            finish();
        } else if ("trade.outNoticeDetail".equals(data.getCmd())) {
            OutWarehouseDetailData data1 = (OutWarehouseDetailData) data;
            dataBean = data1.getData();
            // Existing vouchers are added to the grid before the item list is built.
            for (int i = 0; i < dataBean.getVouchers().size(); i++) {
                pufUploadView.addPic(dataBean.getVouchers().get(i));
            }
            initOrderList();
        }
    }
}
