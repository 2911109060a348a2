package com.bratetro.game.halloweenjunglerun9giap;

// A land piece or a background tile: where it stands and which texture it shows.
public class Land {
	float x, y;
	int bgNo;

	void set(float _x, float _y, int _bgNo) {
		x = _x;
		y = _y;
		bgNo = _bgNo;
	}
}
