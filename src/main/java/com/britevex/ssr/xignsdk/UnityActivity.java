/*
 * Runs the Unity player as an activity with the XIGNCODE client attached: the client is
 * initialized in onCreate and told about pause, resume and destroy. A failed init or a detection
 * callback logs a hex code and shows a dialog whose OK button ends the process.
 */
package com.britevex.ssr.xignsdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;

import androidx.multidex.MultiDex;

import com.google.firebase.MessagingUnityPlayerActivity;
import com.wellbia.xigncode.XigncodeClient;
import com.wellbia.xigncode.XigncodeClientSystem;

public class UnityActivity extends MessagingUnityPlayerActivity implements XigncodeClientSystem.Callback {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title request has to come before super.onCreate, because Android rejects window
		// features once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		super.onCreate(savedInstanceState);
		
		//XcodeXigncode 초기화 부분이니 되도록이면 고치지 말아주세요.
		int init = XigncodeClient.getInstance().initialize(this, "YOUR_XIGNCODE_LICENSE", "", this);
		

		// A nonzero init result goes down the same path as a detection, so the user sees its code
		// before the app exits.
		if(init != 0) {
			OnHackDetected(init, "Init Fail");
		}
	}
	
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		MultiDex.install(this);
	}
	
	public void showMessage(String ErrorCode, String Error) {
		AlertDialog.Builder builder = new AlertDialog.Builder(UnityActivity.this);
		
		builder.setTitle(ErrorCode);
		builder.setMessage(Error);
		builder.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setPositiveButton("OK",
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					System.exit(0);
				}
		});
		
		AlertDialog alert = builder.create();
		alert.show();
	}

	public void UserInfomation(String userInfo) {
		XigncodeClient.getInstance().setUserInfo(userInfo);
	}

	public String getCookieXC(String siteName) {
		return XigncodeClient.getInstance().getCookie2(siteName);
	}
	
	@Override
	public void OnHackDetected(int result, String category) {
		// The result is shown as eight hex digits: 1 gives "00000001", and -1 gives "FFFFFFFF".
		final String errorCode = String.format("%08X", result);
		
		Log.e("HackDetect", errorCode + " : " + category);
		
		// The dialog has to be built on the UI thread, so it is posted there whatever thread
		// reports the detection.
		runOnUiThread(new Runnable() {
			public void run() {
				showMessage(errorCode, category);
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		// The client is cleaned up before the activity's own teardown runs.
		XigncodeClient.getInstance().cleanup();
		super.onDestroy();
	}
		
	@Override
	protected void onPause() {
		XigncodeClient.getInstance().onPause();		
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		XigncodeClient.getInstance().onResume();		
		super.onResume();
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) { 
		 super.onConfigurationChanged(newConfig);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
	    return super.dispatchKeyEvent(event);	
	}

	public void OnLog(String log) {
	}

	/**
	 * Sends nothing and always reports 0.
	 */
	public int SendPacket(byte[] packet) {
		return 0;
	}
}
