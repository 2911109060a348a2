// Stand-in for the payment SDK's answer (the real SDK can't be had here). The stand-in SDK never
// makes one; only a test's own call hands one to Start.
package com.ninegame.payment.sdk;

public class Response {
	private final int type;
	private String message;

	public Response(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
