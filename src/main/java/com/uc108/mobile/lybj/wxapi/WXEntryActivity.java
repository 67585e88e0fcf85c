/*
 * Receives WeChat SDK callbacks. onCreate builds an API handle and passes the launching Intent to
 * it, which then calls onReq or onResp here. Requests simply close the activity. Responses are
 * reduced to a code, logged, counted in analytics and sent to SocialWechat before the activity
 * closes.
 */
package com.uc108.mobile.lybj.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.plugin.SocialWechat;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false argument disables app signature checking; the handle must exist before
        // handleIntent dispatches callbacks.
        this.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_SHARE_APP_ID", false);
        this.api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        int errcode = resp.errCode;
        String msg = "";
        // Collapses SDK codes into the plugin's scheme: 0 stays 0, -2 becomes 2, and -4 or any
        // other code becomes 1. Each case also records a matching analytics event.
        switch (errcode) {
            case -4:
                errcode = 1;
                MobclickAgent.onEvent(this, "wx_fail");
                msg = "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd";
                break;
            case -2:
                errcode = 2;
                MobclickAgent.onEvent(this, "wx_cancel");
                msg = "\ufffd\u00fb\ufffd\u0221\ufffd\ufffd";
                break;
            case 0:
                errcode = 0;
                msg = "\ufffd\ufffd\ufffd\u0373\u0279\ufffd";
                MobclickAgent.onEvent(this, "wx_ok");
                break;
            default:
                errcode = 1;
                MobclickAgent.onEvent(this, "wx_fail");
                msg = "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd";
                break;
        }
        Log.v("WXEntryActivity", msg);
        SocialWechat.shareResult(errcode, msg);
        finish();
    }
}
