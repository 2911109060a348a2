package com.bratetro.game.halloweenjunglerun9giap;

// A moving object (crow, brick, particle, helicopter, police, box). imgN is the box type and is
// kept apart from set; base means what its caller makes of it.
public class Crow {
	float x, y, vx, vy;
	int imgN, imgNo, base;

	void set(float _x, float _y, float _vx, float _vy, int _imgNo, int _base) {
		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;
		imgNo = _imgNo;
		base = _base;
	}
}
