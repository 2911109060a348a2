package com.bratetro.game.halloweenjunglerun9giap;

// A coin of the arc; rotate is its animation frame, drawn as rotate % 10.
public class Coin {
	float x, y;
	int rotate;

	void set(float _x, float _y) {
		x = _x;
		y = _y;
	}

	void UpdateAnimation() {
		rotate++;
	}
}
