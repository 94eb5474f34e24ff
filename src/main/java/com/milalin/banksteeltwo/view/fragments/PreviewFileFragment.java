/*
 * Previews one remote file named by the "url" argument, choosing by its suffix: a URL ending in
 * ".pdf" is downloaded into the download directory and shown in the PDF view, while anything else
 * is loaded into the image view by Glide. The view for the chosen kind is shown and the other
 * hidden right after loading starts, and a failed download only shows a toast.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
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
import com.milalin.banksteeltwo.util.Tools;

import java.io.File;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class PreviewFileFragment extends BaseFragment implements OnLoadCompleteListener, OnPageChangeListener, OnPageErrorListener {
    private Unbinder bind;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.pdfView)
    PDFView pdfView;


    public PreviewFileFragment() {
    }

    public static PreviewFileFragment getInstance(Bundle arg) {
        PreviewFileFragment fragment = new PreviewFileFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_priview_file, container, false);
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViewsAndEvents() {
        Bundle bundle = getArguments();
        // With an empty or missing url neither loader runs and both views keep their layout
        // visibility.
        String url = bundle.getString("url", "");
        if (!TextUtils.isEmpty(url)) {
            // The suffix test is case-sensitive, so "FILE.PDF" takes the image route.
            if (url.endsWith(".pdf")) {
                loadPdf(url);
            } else {
                loadPhoto(url);
            }

            ivPhoto.setVisibility(url.endsWith(".pdf") ? View.GONE : View.VISIBLE);
            pdfView.setVisibility(url.endsWith(".pdf") ? View.VISIBLE : View.GONE);
        }
    }

    private void loadPdf(String url) {
        OkGo.<File>get(url).tag(this)
                .execute(new FileCallback(Tools.getDownloadDir(), String.format(Locale.getDefault(), "bankSteel_%d.pdf", System.currentTimeMillis())) {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        showPdf(file.getPath());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Tools.showToast(getActivity(), Tools.getExceptionMessage(getActivity(), e));
                    }
                });
    }

    private void showPdf(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            // This fragment receives load, page change and page error callbacks from the PDF view.
            pdfView.fromFile(file)
                    .onLoad(this)
                    .onPageChange(this)
                    .onPageError(this)
                    .load();
        }
    }

    private void loadPhoto(String url) {
        Glide.with(getActivity()).load(url).into(ivPhoto);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bind != null)
            bind.unbind();
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onPageError(int page, Throwable t) {

    }
}
