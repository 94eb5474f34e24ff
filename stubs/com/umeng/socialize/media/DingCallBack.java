// Stand-in for the DingTalk share callback activity of Umeng share (not served on Maven Central).
// Sharing to DingTalk is not available in this host, so the activity has nothing to receive and closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class DingCallBack extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
