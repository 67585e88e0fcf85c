/*
 * Robolectric tests for MainActivity: on launch it keeps the screen on and gives an exit tip, and
 * it passes pay results on to IAPUppay.payResult. payResult logs "ret msg" under the tag IAPUppay,
 * so each pay check reads that log.
 */
package com.uc108.mobile.lybj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchKeepsScreenOnAndGivesExitTip() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The flag is one bit of the window's flags, so a nonzero AND means it is set.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertEquals("Exit the game?", activity.getExitTip());
    }

    @Test
    public void payResultReachesIAPUppayAndNullReportsNothing() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        String[] results = {"SUCCESS", "fail", "Cancel"};
        for (int code = 0; code < results.length; code++) {
            // Clearing each round makes get(0) read only this round's entry.
            ShadowLog.clear();
            pay(activity, new Intent().putExtra("pay_result", results[code]));
            String log = ShadowLog.getLogsForTag("IAPUppay").get(0).msg;
            // The index doubles as the expected ret: "SUCCESS" gives 0, "fail" 1 and "Cancel" 2;
            // the length test demands text after the code and space.
            assertTrue(log.startsWith(code + " ") && log.length() > 2);
        }
        ShadowLog.clear();
        pay(activity, null);
        assertTrue(ShadowLog.getLogsForTag("IAPUppay").isEmpty());
    }

    private static void pay(MainActivity activity, Intent result) {
        Intent request = new Intent("pay");
        // The request must be pending before the shadow can return a result for it.
        activity.startActivityForResult(request, 1);
        // Delivers RESULT_OK with the given data intent, which is null in the last case.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
    }
}
