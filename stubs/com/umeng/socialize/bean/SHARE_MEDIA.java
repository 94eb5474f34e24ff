// Stand-in for Umeng share's SHARE_MEDIA (Umeng share is not served on Maven Central): the platforms
// the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("QQ"), QZONE("QQ空间"), SINA("新浪微博"), WEIXIN("微信"), WEIXIN_CIRCLE("微信朋友圈"), SMS("短信"), DINGTALK("钉钉");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    /** The name shown on the share board. */
    public String getShowWord() {
        return showWord;
    }
}
