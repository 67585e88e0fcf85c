/*
 * Customizes the shared game-center activity for this game: it supplies per-game values (a WeChat
 * app id, an APK save file name, a shared name and an exit prompt) through getters. It also keeps
 * the screen on and forwards payment results from another activity to the IAPUppay plugin as a
 * numeric code and a message.
 */
package com.uc108.mobile.lybj;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.uc108.mobile.gamecenter.GameCenterActivity;

import org.cocos2dx.plugin.IAPUppay;

public class MainActivity extends GameCenterActivity {
	private static final String s_SharedString = "lybj";
	private static final String s_saveFile = "lybj_an.apk";
    private static String APP_ID = "YOUR_WECHAT_APP_ID";
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Keeps the display from sleeping while this window is visible.
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
	
	public String getWeiXinAPPId() {
		return APP_ID;
	}
	
	public String getSaveFileName() {
		return s_saveFile;
	}
	public String getExitTip() {
		return getString(R.string.exit_tip);
	}

	public String getSharedName(){
		return s_SharedString;
	}

	public void notifyWhenSignup()
	{
	}
	
	/**
	 * Maps the pay_result extra to a code: success gives 0, fail gives 1 and cancel gives 2. Any
	 * other string leaves code 0 with an empty message. A result with no Intent is not reported.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null) {
			String msg = "";
			int ret = 0;
			String result = data.getExtras().getString("pay_result");
			if( result.equalsIgnoreCase("success") ) {
				ret = 0;
				msg = "\u652f\u951f\u65a4\u62f7\u951f\u7f34\u7678\u62f7\u951f\u65a4\u62f7";
			} else if( result.equalsIgnoreCase( "fail" ) ) {
				ret = 1;
				msg = "\u652f\u951f\u65a4\u62f7\u5931\u951f\u6770\uff4f\u62f7";
			} else if( result.equalsIgnoreCase( "cancel" ) ) {
				ret = 2;
				msg = "\u951f\u77eb\u4f19\u62f7\u53d6\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u652f\u951f\u65a4\u62f7";
			}
			
			IAPUppay.payResult(ret, msg);
		}
	}
}
