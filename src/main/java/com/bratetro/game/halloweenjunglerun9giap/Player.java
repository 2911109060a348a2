package com.bratetro.game.halloweenjunglerun9giap;

// The runner: its position, its vertical speed, the land under it and its jump state.
public class Player {
	float x, y, vy;
	int landY;
	boolean Onair, OnDoubleair;

	void set(float _x, float _y, float _vy) {
		x = _x;
		y = _y;
		vy = _vy;
	}
}
