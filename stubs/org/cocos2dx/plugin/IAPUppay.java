// Stand-in for the cocos2d-x UnionPay plugin: with no game engine here, the result goes to the log.
package org.cocos2dx.plugin;

import android.util.Log;

public class IAPUppay {
    public static void payResult(int ret, String msg) {
        Log.i("IAPUppay", ret + " " + msg);
    }
}
