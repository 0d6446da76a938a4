// Stand-in for the anti-cheat client, which is not served. Its licence check stays in force: no
// licence server is reachable, so initialize always refuses the licence with LICENSE_REFUSED, and
// with no licence the client does not run: it has no cookie to give and the other calls change nothing.
package com.wellbia.xigncode;

import android.app.Activity;

public class XigncodeClient {
	/** The non-zero error code with which initialize refuses every licence. */
	public static final int LICENSE_REFUSED = 0xE0010001;

	private static final XigncodeClient INSTANCE = new XigncodeClient();

	public static XigncodeClient getInstance() {
		return INSTANCE;
	}

	public int initialize(Activity activity, String license, String param, XigncodeClientSystem.Callback callback) {
		return LICENSE_REFUSED;
	}

	public void setUserInfo(String userInfo) {
	}

	public String getCookie2(String siteName) {
		return null;
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void cleanup() {
	}
}
