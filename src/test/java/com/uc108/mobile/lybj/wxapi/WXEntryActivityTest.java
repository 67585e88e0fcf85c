/*
 * Robolectric tests that reach WXEntryActivity the way WeChat would: sendFromWechat has
 * MMessageActV2.send start the activity, takes the intent Robolectric recorded, and creates the
 * activity with it. A response has its errCode turned into a ret for SocialWechat.shareResult,
 * which logs "ret msg" under the tag SocialWechat. A request is handled without any share result.
 * Every case must leave the activity finishing.
 */
package com.uc108.mobile.lybj.wxapi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void responseCodeReachesShareResultAndFinishes() {
        // Each pair is the errCode put on the response and the ret the activity must report, so -4
        // and -1 both give 1.
        int[][] codes = {{0, 0}, {-2, 2}, {-4, 1}, {-1, 1}};
        for (int[] code : codes) {
            SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
            resp.errCode = code[0];
            Bundle bundle = new Bundle();
            // toBundle writes the response into the bundle that the activity will read.
            resp.toBundle(bundle);
            ShadowLog.clear();
            assertTrue(sendFromWechat(bundle).isFinishing());
            // Matching the code and a space keeps a ret of 1 from matching 12 or similar.
            assertTrue(ShadowLog.getLogsForTag("SocialWechat").get(0).msg.startsWith(code[1] + " "));
        }
    }

    @Test
    public void requestFromWechatFinishesAndReportsNothing() {
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        Bundle bundle = new Bundle();
        req.toBundle(bundle);
        ShadowLog.clear();
        assertTrue(sendFromWechat(bundle).isFinishing());
        // An empty log shows the request path never called shareResult.
        assertTrue(ShadowLog.getLogsForTag("SocialWechat").isEmpty());
    }

    private static WXEntryActivity sendFromWechat(Bundle bundle) {
        Application app = RuntimeEnvironment.getApplication();
        // The same token goes in the bundle and in args, as both are set to it here.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG;
        args.bundle = bundle;
        // send returns true once it has started the activity; under Robolectric the start is only
        // recorded.
        assertTrue(MMessageActV2.send(app, args));
        // getNextStartedActivity takes the intent that send recorded, and create() runs onCreate
        // with it, so the message is handled before get() returns.
        return Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).create().get();
    }
}
