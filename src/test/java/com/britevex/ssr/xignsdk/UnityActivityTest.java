/*
 * Robolectric tests that launch the game activity the way the launcher resolves it and check its
 * start-up screen, signature-protected messaging permission and reaction to the anti-cheat client.
 * The client refuses the licence, which must show as a logged and displayed "Init Fail" alert. A
 * detection reported from a worker thread must reach the screen only through the main looper. Game
 * calls and lifecycle steps must run against the unlicensed client without throwing.
 */
package com.britevex.ssr.xignsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.Window;

import com.britevex.ssr.Manifest;
import com.wellbia.xigncode.XigncodeClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityActivityTest {
	/**
	 * Resolves the MAIN/LAUNCHER intent within the app's own package, so a manifest whose launcher
	 * entry names another activity fails here. setup() drives create, start and resume, and the
	 * tests expect the init result to be logged and shown by the time it returns.
	 */
	private ActivityController<UnityActivity> launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
		assertEquals(UnityActivity.class.getName(), launcher.activityInfo.name);
		intent.setClassName(context, launcher.activityInfo.name);
		return Robolectric.buildActivity(UnityActivity.class, intent).setup();
	}

	@Test
	public void launchShowsTheRefusedLicenceAsInitFail() throws Exception {
		UnityActivity activity = launch().get();

		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertEquals("SSR", activity.getString(R.string.app_name));
		PermissionInfo permission = activity.getPackageManager()
				.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());

		// The code is written as eight uppercase hex digits, the format the log and the title must
		// share; a result of -1 gives "FFFFFFFF", as checked further down.
		String code = String.format("%08X", XigncodeClient.LICENSE_REFUSED);
		assertEquals(code + " : Init Fail", ShadowLog.getLogsForTag("HackDetect").get(0).msg);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		assertEquals(code, shadowOf(alert).getTitle().toString());
		assertEquals("Init Fail", shadowOf(alert).getMessage().toString());
		assertEquals(android.R.drawable.ic_dialog_alert, shadowOf(alert).getIconId());
		assertEquals("OK", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void detectionFromAnotherThreadShowsOnTheUiThread() throws Exception {
		UnityActivity activity = launch().get();
		AlertDialog initFail = ShadowAlertDialog.getLatestAlertDialog();

		Thread client = new Thread(() -> activity.OnHackDetected(-1, "Speed Hack"));
		client.start();
		client.join();
		// After join, the latest dialog is still the init-fail one, so the detection has not
		// opened a dialog on the worker thread; idling the main looper runs the posted work.
		assertSame(initFail, ShadowAlertDialog.getLatestAlertDialog());

		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("FFFFFFFF", shadowOf(alert).getTitle().toString());
		assertEquals("Speed Hack", shadowOf(alert).getMessage().toString());
	}

	@Test
	public void gameCallsAndLifeCycleReachTheUnlicensedClient() throws Exception {
		ActivityController<UnityActivity> controller = launch();

		controller.get().UserInfomation("player");
		// The client's getCookie2 returns null, and the activity is expected to hand that back
		// unchanged.
		assertNull(controller.get().getCookieXC("site"));
		// Pausing and resuming twice before stop and destroy passes only if no lifecycle step
		// throws while the client is unlicensed.
		controller.pause().resume().pause().stop().destroy();
	}
}
