// Stand-in for the payment SDK (the real SDK can't be had here, and billing is not rebuilt). It
// starts and closes without doing anything, and every payment answers unpaid.
package com.ninegame.payment.sdk;

import android.app.Activity;
import android.content.Intent;

public class SDKCore {
	public static final int NOT_PAID = -1;

	public static void initSDK(Activity activity, Intent intent, SDKCallbackListener listener) {
	}

	public static void pay(Activity activity, Intent intent, SDKCallbackListener listener) {
		listener.onErrorResponse(new SDKError(NOT_PAID, "not paid: no payment service here"));
	}

	public static void exitSDK(Activity activity) {
	}
}
