// Stand-in for the maker's game-center framework, which is not to be had: a plain Activity.
package com.uc108.mobile.gamecenter;

import android.app.Activity;

public class GameCenterActivity extends Activity {
}
