/*
 * Displays an order contract either as a PDF or as an image, switching among loading, error and
 * content layouts. loadData reads the arguments set by newInstance. For type "3" with a non-empty
 * picUrl, a URL ending in ".pdf" is downloaded and loaded into PDFView, and any other URL is shown
 * with Glide. All other cases request contract data, whose response carries the contract as a
 * base64 string; saveFile decodes it to a PDF on a background thread, after a read-storage
 * permission check on API 23+. Each displayed file path goes to ViewContractActivity, which
 * getActivity() is cast to, so the fragment must be hosted by it.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.ContractData;
import com.milalin.banksteeltwo.util.OpenFileUtil;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.ViewContractActivity;

import java.io.File;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.simple.eventbus.EventBus;

public class OrderContactsFragment extends BaseFragment implements OnLoadCompleteListener, OnPageChangeListener,
        OnPageErrorListener {

    private Unbinder bind;

    /**
     * The last contract payload; saveFile reads its name and its base64 content.
     */
    private ContractData.DataBean dataBean;

    /**
     * Read in loadData and checked again when the contract response arrives.
     */
    private String type;

    /**
     * The request code that onRequestPermissionsResult matches.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 10001;

    PDFView pdfView;
    ImageView ivContacts;
    RelativeLayout rlMain;
    LinearLayout llLoading;
    TextView tvError;
    LinearLayout llError;
    TextView tvErrorHint;

    /**
     * Stores the three argument keys that loadData reads back.
     */
    public static OrderContactsFragment newInstance(String type, String orderCode, String picUrl) {
        OrderContactsFragment orderContactsFragment=new OrderContactsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("orderCode", orderCode);
        bundle.putString("picUrl", picUrl);
        orderContactsFragment.setArguments(bundle);
        return orderContactsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView=inflater.inflate(R.layout.fragment_order_contacts, container, false);
        bind = ButterKnife.bind(this, contentView);
        // Pairs with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        return contentView;
    }

    @Override
    protected void loadData() {
        // The loading layout shows first; each outcome later switches to content or error.
        showLoadingLayout();
        if(getArguments()!=null){
            type = getArguments().getString("type");
            String orderCode = getArguments().getString("orderCode");
            String picUrl = getArguments().getString("picUrl");
            // Loads the URL directly only for type "3" with a non-empty picUrl; every other case
            // goes to the contract endpoint with type and orderCode.
            if("3".equals(type)&&!TextUtils.isEmpty(picUrl)){
                // The suffix check is case-sensitive, so a URL ending in ".PDF" goes to the Glide
                // branch.
                if(picUrl.endsWith(".pdf")){//pdf合同文件
                    downLoadPdf(picUrl);
                }else{
                    showMainLayoutJpg();
                    Glide.with(getActivity()).load(picUrl).into(ivContacts);
                    ((ViewContractActivity) getActivity()).setFilePath(picUrl);
                }
            }else{
                // Errors from this callback arrive in updateViewOKhttpError, which shows the error
                // layout.
                OkGo.<ContractData>get(RequestUrl.getInstance(getActivity()).getContractFileUrl(getActivity(), type, orderCode))
                        .tag(this)
                        .execute(getCallbackCustomDataNoDialogShowError(ContractData.class));
            }
        }
    }

    /**
     * 下载pdf文件
     */
    private void downLoadPdf(String picUrl) {
        // Each download gets a fresh name of the form bankSteel_<current millis>.pdf in the
        // download directory.
        OkGo.<File>get(picUrl).tag(this).execute(new FileCallback(Tools.getDownloadDir(), String.format(Locale.getDefault(),"bankSteel_%d.pdf", System.currentTimeMillis())) {

            @Override
            public void onSuccess(File file, Call call, Response response) {
                showMainLayoutPdf();
                loadPdf(file.getPath());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // When there is no network, that message takes priority over any HTTP status.
                if (!Tools.isNetworkConnected(requireContext())) {
                    showErrorLayout("当前网络不可用，请检查网络");
                } else {
                    String errorMsg = "服务暂时不给力啦";
                    if (response != null) {
                        // 404, 503 and 500 each map to their own message; a null response or any
                        // other code keeps the default text.
                        if (response.newBuilder().build().code() == 404) {
                            errorMsg = "网络异常啦";
                        } else if (response.newBuilder().build().code() == 503) {
                            errorMsg = "连接超时啦";
                        } else if (response.newBuilder().build().code() == 500) {
                            errorMsg = "连接异常啦";
                        } else {
                            errorMsg = "服务暂时不给力啦";
                        }
                    }
                    showErrorLayout(errorMsg);
                }
            }
        });
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        if("deal.orderContract".equals(baseData.getCmd())){
            ContractData contractData= (ContractData) baseData;
            dataBean = contractData.getData();
            // Switches to the PDF layout before the null check, so a null payload then replaces it
            // with the error layout.
            showMainLayoutPdf();
            // The activity title is set from the file name only for types other than "3".
            if(!"3".equals(type) && dataBean != null){
                ((ViewContractActivity) getActivity()).setActivityTitle(dataBean.getFileName());
            }
            if (dataBean == null){
                showErrorLayout("服务器返回数据错误");
                return;
            }
            // Below API 23 there is no runtime permission, so the file is written straight away.
            if (Build.VERSION.SDK_INT < 23) {
                saveFile();
            } else {
                checkPermission();
            }
        }
    }

    @Override
    public void updateViewOKhttpError(String cmd) {
        super.updateViewOKhttpError(cmd);
        showErrorLayout(cmd);
    }


    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            saveFile();
        } else {
            // The request code matches the case handled in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        }
    }

    private void saveFile() {
        // Decoding and writing run off the main thread; pdfView.post hands the load back to the UI
        // thread.
        new Thread(() -> {
            // getName drops any directory part, for example "a/b" becomes "b.pdf".
            String fileName = new File(dataBean.getFileName() + ".pdf").getName();
            String savePath = Tools.getDownloadDir() + File.separator + fileName;
            OpenFileUtil.base64toPdfFile(dataBean.getContract(), savePath);
            pdfView.post(() -> loadPdf(savePath));
        }).start();
    }

    private void loadPdf(String path) {
        // An empty path is ignored and the current layout stays as it is.
        if (TextUtils.isEmpty(path)) return;
        File file = new File(path);
        //android 加载pdf文件
        pdfView.fromFile(file)
                .onLoad(this)   //callback to called when document loaded
                .onPageChange(this) //called when page change
                .onPageError(this)  //called if error occurred while opening PDF
                .load();
        ((ViewContractActivity) getActivity()).setFilePath(path);
    }

    @Override
    public void loadComplete(int nbPages) {
        // Shows the PDF layout again once the document has loaded.
        showMainLayoutPdf();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    /**
     * An error on any page replaces the view with the error layout.
     */
    @Override
    public void onPageError(int page, Throwable throwable) {
        showErrorLayout("文件加载失败");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: {
                // An empty result array, as when the request is interrupted, is treated as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveFile();
                } else {
                    showErrorLayout("文件读写权限未打开，此功能不能使用！");
                }
            }
        }
    }

    private void showLoadingLayout() {
        llLoading.setVisibility(View.VISIBLE);
        rlMain.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
    }

    private void showErrorLayout(String message) {
        llLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
        // An empty message keeps the previous hint text.
        if (!TextUtils.isEmpty(message)) tvErrorHint.setText(message);
    }

    /**
     * Differs from showMainLayoutJpg only in which of pdfView and ivContacts is visible.
     */
    private void showMainLayoutPdf() {
        llLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
        pdfView.setVisibility(View.VISIBLE);
        ivContacts.setVisibility(View.GONE);
    }

    private void showMainLayoutJpg() {
        llLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
        pdfView.setVisibility(View.GONE);
        ivContacts.setVisibility(View.VISIBLE);
    }

    /**
     * Retrying re-runs the whole load, starting from the loading layout.
     */
    public void onViewClicked() {
        loadData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound first, then the fragment stops receiving events.
        if (bind != null) bind.unbind();
        EventBus.getDefault().unregister(this);
    }
}
