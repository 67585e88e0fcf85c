// Stand-in for the cocos2d-x WeChat plugin: with no game engine here, the result goes to the log.
package org.cocos2dx.plugin;

import android.util.Log;

public class SocialWechat {
    public static void shareResult(int ret, String msg) {
        Log.i("SocialWechat", ret + " " + msg);
    }
}
