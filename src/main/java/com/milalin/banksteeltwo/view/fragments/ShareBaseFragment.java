/*
 * Gives fragments that share content a UMShareListener. The listener reports each outcome with a
 * toast. After a successful share other than by SMS, and only while the user is logged in, it
 * sends a GET request to the share URL from RequestUrl.
 */
package com.milalin.banksteeltwo.view.fragments;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareBaseFragment extends BaseFragment {

    public   UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // SMS results return before the toast and the request, so a text-message share shows
            // nothing and sends nothing.
            if (platform == SHARE_MEDIA.SMS){
                return;
            }
                Tools.showToast(getContext(), "分享成功");
            // The follow-up request is sent only for logged-in users; a logged-out user still sees
            // the success toast.
            if (Tools.isLogin(getContext())) {
                String url_getShare = RequestUrl.getInstance(getContext()).getUrl_getShare(getContext());
                LogUtils.e(url_getShare);
                // The request is tagged with the context, and its response goes to the base
                // fragment's getCallbackNoDialogNoTips callback.
                OkGo.get(url_getShare)
                        .tag(getContext())
                        .execute(getCallbackNoDialogNoTips());
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Tools.showToast(getContext(), "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
}
