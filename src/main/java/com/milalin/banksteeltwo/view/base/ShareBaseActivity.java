/*
 * Adds a share-result listener on top of BaseActivity. When a share succeeds on any channel except
 * SMS, it shows a toast, and if a user is logged in it sends a GET to the share URL with the quiet
 * BaseData callback. A failed share shows a toast; start and cancel do nothing.
 */
package com.milalin.banksteeltwo.view.base;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareBaseActivity extends BaseActivity{

    /**
     * For subclasses that replace activity_base with their own layout: points the title field at
     * that layout's tv_title, so setTitle shows there.
     */
    protected void initViews() {
        tvTitle = findViewById(com.milalin.banksteeltwo.R.id.tv_title);
    }

    /**
     * 分享回调
     */
    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // An SMS result returns early, with no toast and no request.
            if(share_media==SHARE_MEDIA.SMS){
                return;
            }
            Tools.showToast(ShareBaseActivity.this,"分享成功");
            if(Tools.isLogin(mContext)){
                String url = RequestUrl.getInstance(mContext).getUrl_getShare(mContext);
                LogUtils.e(url);
                // Tagged with mContext, which is this activity, so BaseActivity.onDestroy cancels
                // it if it is still running.
                OkGo.<BaseData>get(url).tag(mContext).execute(getCallbackNoDialogNoTips());
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Tools.showToast(ShareBaseActivity.this,"分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };






}
