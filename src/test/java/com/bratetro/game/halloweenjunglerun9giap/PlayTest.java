/*
 * Tests the path from Run through the story (7), the map (10) and the countdown (8) to play (2).
 * It also tests single and double jumps, and losing a life in a gap followed by a retry or a
 * return to the menu.
 */
package com.bratetro.game.halloweenjunglerun9giap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

// Jobs 4 (story to play), 5 (play) and 7 (game over).
public class PlayTest extends GameTest {
	@Test
	public void storySkipMapSkipCountdownThenPlayScores() {
		M.GameScreen = 12;
		tap(0.05f, 0.30f);
		assertEquals(7, M.GameScreen);
		float landX = r.mLands[0].x;
		frames(5);
		// Lands already scroll on the story screen, BGSPEED per frame: five frames move them 5 ×
		// BGSPEED left.
		assertEquals(landX - 5 * M.BGSPEED, r.mLands[0].x, 1e-4);
		tap(0.80f, -0.80f);
		assertEquals(10, M.GameScreen);
		tap(0.80f, -0.80f);
		assertEquals(8, M.GameScreen);
		// 3 − Gocounter shows 3, 2, then 1 for ten frames each. Screen 8 lasts 39 frames, and the
		// 40th starts play.
		for (int shown = 3; shown >= 1; shown--) {
			assertEquals(shown, 3 - r.Gocounter);
			frames(10);
		}
		frames(9);
		assertEquals(8, M.GameScreen);
		frames(1);
		assertEquals(2, M.GameScreen);
		assertTrue(M.mLoop.isPlaying());
		frames(10);
		// One point per frame of play.
		assertEquals(10, r.mScore);
	}

	@Test
	public void touchJumpsAndSecondTouchInTheAirJumpsAgain() {
		play();
		frames(5);
		touch(MotionEvent.ACTION_DOWN, 0, 0);
		assertTrue(r.mPlayer.Onair);
		// A touch on the ground or in the air sets vy to SVX. A third touch while already
		// double-jumping must leave vy below SVX.
		assertEquals(M.SVX, r.mPlayer.vy, 0);
		frames(4);
		float y = r.mPlayer.y;
		touch(MotionEvent.ACTION_DOWN, 0, 0);
		assertTrue(r.mPlayer.OnDoubleair);
		assertEquals(M.SVX, r.mPlayer.vy, 0);
		frames(3);
		assertTrue(r.mPlayer.y > y);
		touch(MotionEvent.ACTION_DOWN, 0, 0);
		assertTrue(r.mPlayer.vy < M.SVX);
		// Up to 60 frames for the runner to land.
		for (int i = 0; i < 60 && r.mPlayer.Onair; i++)
			frames(1);
		assertFalse(r.mPlayer.Onair);
	}

	@Test
	public void fallingIntoAGapLosesALifeThenRunRetriesAndBackGoesToMenu() {
		play();
		// With no input the runner is expected to fall into a gap within 600 frames, costing one
		// of three lives.
		for (int i = 0; i < 600 && M.GameScreen == 2; i++)
			frames(1);
		assertEquals(3, M.GameScreen);
		assertEquals(2, r.mLife);
		frames(1);
		// The retry button restarts from the countdown with the score at 0 and the lost life still
		// gone.
		tap(-0.03f, -0.46f);
		assertEquals(8, M.GameScreen);
		assertEquals(0, r.mScore);
		assertEquals(2, r.mLife);
		frames(40);
		// A y of −1.5 counts as a fall in a single frame.
		r.mPlayer.y = -1.5f;
		frames(1);
		assertEquals(3, M.GameScreen);
		tap(0.85f, 0.83f);
		assertEquals(12, M.GameScreen);
		assertTrue(M.mSplash.isPlaying());
	}
}
