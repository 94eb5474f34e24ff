/*
 * Shows one document in a reader view, taking it from a local path, a download link or a Base64
 * payload fetched from a server, with the route chosen by the "type" argument. initView builds a
 * fresh reader view, then either reopens the remembered realFilePath or reads the arguments. Type
 * 1 goes through checkFilePath, which opens local paths directly or resolves redirects and
 * downloads remote ones; other types fetch Base64 data that generateFile writes into the download
 * directory. Every successful route ends in loadFile, which asks for storage permission before
 * handing the file to the reader. showLoadingLayout, showErrorLayout and showMainLayout switch
 * between the three panels, and tapping the error panel retries the same route.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.FileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.Base64FileData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.okhttp.ApiException;
import com.milalin.banksteeltwo.util.OpenFileUtil;
import com.milalin.banksteeltwo.util.StringUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.PreviewFileActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 预览文件 = 1,预览Base64转的网络文件 = 2,
 */
public class PreviewFileChildFragment extends BaseFragment implements TbsReaderView.ReaderCallback {

    /**
     * 文件路径或下载地址
     */
    String filePath;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.tv_error_hint)
    TextView tvErrorHint;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.avloading)
    AVLoadingIndicatorView avLoadingIndicatorView;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Route picked in initView: 1 for a path or link, any other value for the Base64 download;
     * onViewClicked reads it again to retry the same route.
     */
    private int type;
    private String fileName;
    /**
     * Position given by the host activity, used both for the title slot and for the per-position
     * temp folder in loadFile.
     */
    private int fragmentPosition;
    /**
     * Holds the redirect lookup and the Base64 decoding jobs so onDestroyView can stop them.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set only once storage permission is granted and the file is handed to the reader; when
     * present, initView reopens it without downloading or decoding again.
     */
    private String realFilePath;
    /**
     * Rebuilt on every initView and stopped when the fragment is hidden or its view is destroyed.
     */
    private TbsReaderView mTbsReaderView;

    public PreviewFileChildFragment() {
    }


    public static PreviewFileChildFragment getInstance(Bundle arg) {
        PreviewFileChildFragment fragment = new PreviewFileChildFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preview_file_child, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Each time BaseFragment reports the view as created and visible, the whole preview is
     * rebuilt; otherwise only the current reader is stopped.
     */
    @Override
    public void lazyLoad() {
        if (isCreated && isVisible) {
            initView();
        } else {
            if (mTbsReaderView != null)
                mTbsReaderView.onStop();
        }
    }

    public void initView() {
        mTbsReaderView = new TbsReaderView(requireActivity(), this);
        // Dropping the reader from a previous visit keeps exactly one reader view in the frame.
        frameLayout.removeAllViews();
        frameLayout.addView(mTbsReaderView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        if (realFilePath != null) {
            loadFile(realFilePath);
            return;
        }
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // The type is read as a double and truncated, so 2.0 becomes 2 and selects the Base64
        // route; if the key holds an int instead, Bundle returns the default 1.
        type = (int) bundle.getDouble("type", 1);
        fragmentPosition = bundle.getInt("position");
        if (type == 1) {
            String title = bundle.getString("title", "");
            filePath = bundle.getString("filePath", "");
            fileName = bundle.getString("fileName", "");
            ((PreviewFileActivity) requireActivity()).setTitleData(title, fragmentPosition);
            checkFilePath();
        } else {
            getFileBase64String();
        }
    }

    private void checkFilePath() {
        // An empty path, which is also the default when the argument is absent, stops at the error
        // panel.
        if (filePath.isEmpty()) {
            showErrorLayout("文件地址错误");
            return;
        }
        // Anything starting with "http" counts as remote; every other string is passed to the
        // reader as a local path.
        if (filePath.startsWith("http") || filePath.startsWith("https")) {
            excuteFilePath();
        } else {
            loadFile(filePath);
        }
    }

    /**
     * 预览内置浏览器
     *
     * @param path 文件路径
     */
    private void loadFile(String path) {
        if (mTbsReaderView == null)
            return;
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                // Remembered only after permission is granted, so the shortcut in initView never
                // opens a file without it.
                realFilePath = path;
                Bundle bundle = new Bundle();
                bundle.putString("filePath", path);
                // Each position gets its own temp folder under external storage, for example
                // position 2 uses "temp2", so pages in one activity keep separate reader scratch
                // space.
                String tempPath = Environment.getExternalStorageDirectory() + File.separator + "temp" + fragmentPosition;
                bundle.putString("tempPath", tempPath);
                // preOpen is given the path's extension; when it returns false the web view cache
                // is cleared, and openFile runs in both cases.
                boolean set = mTbsReaderView.preOpen(FileUtils.getFileExtension(path), false);
                if (!set) {
                    QbSdk.clearAllWebViewCache(requireContext(), true);
                }
                mTbsReaderView.openFile(bundle);
            } else {
                showErrorLayout("加载失败，预览文件需要存储权限");
            }
        });
    }


    /**
     * 获取文件下载地址
     */
    private void excuteFilePath() {
        // The loading panel goes up before the permission prompt and stays until the download or
        // the redirect lookup finishes or fails.
        showLoadingLayout();
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                // A link that StringUtils.isFilePath already accepts is downloaded directly;
                // otherwise redirects are followed by hand on an IO thread.
                if (StringUtils.isFilePath(filePath)) {
                    downLoadFile(filePath);
                } else {
                    compositeDisposable.add(Observable.<String>create(emitter -> {
                        String realUrl = filePath;
                        int count = 0;
                        // The do-while calls getRealUrl at least once and at most six times: count
                        // reaches 6 after the sixth call and ends the loop even if no accepted URL
                        // appeared. An exception from getRealUrl ends the job through the error
                        // consumer.
                        do {
                            realUrl = getRealUrl(realUrl);
                            count++;
                        } while (!StringUtils.isFilePath(realUrl) && count <= 5);
                        if (StringUtils.isFilePath(realUrl)) {
                            emitter.onNext(realUrl);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new ApiException(404, "文件地址错误"));
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) {
                                    // filePath is overwritten with the resolved URL because
                                    // downLoadFile builds the saved name from filePath.
                                    filePath = s;
                                    downLoadFile(filePath);
                                }
                            }, throwable -> showErrorLayout(Tools.getExceptionMessage(requireContext(), throwable))));
                }
            } else {
                showErrorLayout("加载失败，预览文件需要存储权限");
            }
        });
    }

    /**
     * 实际下载URL
     *
     * @return 实际下载URL
     */
    private String getRealUrl(String originUrl) throws Exception {
        URL url = new URL(originUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // With redirects off, a 301 or 302 response exposes its Location header instead of being
        // followed.
        connection.setInstanceFollowRedirects(false);
        int responseCode = connection.getResponseCode();
        String localUrl = "";
        // 检查是否为重定向响应
        if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM) {
            localUrl = connection.getHeaderField("Location");
        }
        // For any other status, or a redirect without Location, the connection's own URL comes
        // back; with redirects disabled that is the URL just opened, so the caller's loop gains
        // nothing and counts toward its limit.
        if (TextUtils.isEmpty(localUrl)) {
            localUrl = connection.getURL().toString();
        }
        connection.disconnect();
        return localUrl;
    }

    /**
     * 下载文件
     *
     * @param downLoadUrl 下载地址
     */
    final void downLoadFile(String downLoadUrl) {
        // The name comes from filePath, not downLoadUrl. Example: filePath ".../docs/report.pdf"
        // with empty fileName saves "report.pdf"; with fileName "contract" it saves
        // "contract.pdf".
        String saveName;
        if (TextUtils.isEmpty(fileName)) {
            saveName = filePath.substring(filePath.lastIndexOf("/") + 1);
        } else {
            saveName = String.format(Locale.getDefault(), "%s.%s", fileName, FileUtils.getFileExtension(filePath));
        }
        OkGo.<File>get(downLoadUrl).tag(this)
                .execute(new FileCallback(Tools.getDownloadDir(), saveName) {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        // The main panel is shown first, then loadFile asks for permission again
                        // before opening the saved file.
                        showMainLayout();
                        loadFile(file.getPath());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showErrorLayout(Tools.getExceptionMessage(requireContext(), e));
                    }
                });
    }

    private void getFileBase64String() {
        Bundle bundle = getArguments();
        String url = bundle.getString("url");
        if (TextUtils.isEmpty(url)) {
            showErrorLayout("文件地址错误");
            return;
        }
        showLoadingLayout();
        // Below Android 6.0 storage permission is granted at install time, so the request is sent
        // without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    // The response is parsed as Base64FileData and delivered to updateViewOKhttp.
                    OkGo.get(url).tag(this).execute(getCallbackCustomDataNoDialogShowError(Base64FileData.class));
                } else {
                    showErrorLayout("加载失败，预览文件需要存储权限");
                }
            });
        } else {
            OkGo.get(url).tag(this).execute(getCallbackCustomDataNoDialogShowError(Base64FileData.class));
        }
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);
        Base64FileData fileData = (Base64FileData) data;
        // A missing payload or missing inner data stops at the error panel before any file is
        // written.
        if (fileData == null || fileData.getData() == null) {
            showErrorLayout("文件加载错误");
            return;
        }
        ((PreviewFileActivity) requireActivity()).setTitleData(fileData.getData().getFileName(), fragmentPosition);
        generateFile(fileData);
    }

    //Base64转文件
    private void generateFile(Base64FileData data) {
        compositeDisposable.add(Observable.<String>create(emitter -> {
            // The server's name goes through baseFileName, so the file always lands directly in
            // the download directory; a rejected name throws inside create and reaches the error
            // consumer below.
            String path = Tools.getDownloadDir() + File.separator + baseFileName(data.getData().getFileName());
            OpenFileUtil.base64toPdfFile(data.getData().getData(), path);
            emitter.onNext(path);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    showMainLayout();
                    loadFile(o);
                }, throwable -> {
                    showErrorLayout(Tools.getExceptionMessage(requireContext(), throwable));
                }));
    }

    /**
     * Keeps only the last path segment, for example "../x/report.pdf" becomes "report.pdf"; null,
     * empty, "." or ".." throws IllegalArgumentException.
     */
    private static String baseFileName(String name) {
        String base = name == null ? "" : new File(name).getName();
        if (base.isEmpty() || ".".equals(base) || "..".equals(base)) {
            throw new IllegalArgumentException("文件名错误");
        }
        return base;
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {
        // Reader callbacks are only logged; nothing here reacts to them.
        Log.e("tag", "integer:" + integer + "Object:" + o + "Object1:" + o2);
    }

    /**
     * Tapping the error panel repeats the route for the current type without rebuilding the reader
     * view.
     */
    @OnClick(R.id.ll_error)
    public void onViewClicked() {
        if (type == 1) {
            checkFilePath();
        } else {
            getFileBase64String();
        }
    }

    /**
     * Null until a file has been opened with storage permission granted.
     */
    public String getRealFilePath() {
        return realFilePath;
    }

    protected void showMainLayout() {
        frameLayout.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
        llLoading.setVisibility(View.GONE);
    }

    protected void showErrorLayout(String errorString) {
        frameLayout.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
        // An empty message keeps the previous hint text on screen.
        if (!TextUtils.isEmpty(errorString)) {
            tvErrorHint.setText(errorString);
        }
        llLoading.setVisibility(View.GONE);
    }

    protected void showLoadingLayout() {
        frameLayout.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
        if (mTbsReaderView != null)
            mTbsReaderView.onStop();
        // clear, unlike dispose, leaves the container usable, so jobs added after the view is
        // recreated are still tracked.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }
}
