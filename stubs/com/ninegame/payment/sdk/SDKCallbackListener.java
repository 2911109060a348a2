// Stand-in for the payment SDK's callback type (the real SDK can't be had here): only what
// Start calls.
package com.ninegame.payment.sdk;

public interface SDKCallbackListener {
	void onSuccessful(int code, Response response);

	void onErrorResponse(SDKError error);
}
