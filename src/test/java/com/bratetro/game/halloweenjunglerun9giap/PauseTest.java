/*
 * Follows one run through pause. The pause button stops the score and releases the run music, and
 * the sound button toggles setValue twice. Continue goes through the countdown (screen 8) back to
 * play with music. Home, from a second pause, opens the menu with its music.
 */
package com.bratetro.game.halloweenjunglerun9giap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// Job 6: pause, continue through the countdown, home, and the sound button.
public class PauseTest extends GameTest {
	@Test
	public void pauseStopsMusicContinueCountsDownHomeGoesToMenu() {
		play();
		tap(0.85f, 0.56f);
		assertEquals(6, M.GameScreen);
		assertNull(M.mLoop);
		int score = r.mScore;
		frames(5);
		assertEquals(score, r.mScore);
		tap(0.86f, 0.82f);
		assertFalse(M.setValue);
		// The second tap turns sound back on, so the countdown can start the run music again.
		tap(0.86f, 0.82f);
		assertTrue(M.setValue);
		tap(0, -0.14f);
		assertEquals(8, M.GameScreen);
		frames(40);
		assertEquals(2, M.GameScreen);
		assertTrue(M.mLoop.isPlaying());
		tap(0.85f, 0.56f);
		tap(0, -0.51f);
		assertEquals(12, M.GameScreen);
		assertTrue(M.mSplash.isPlaying());
	}
}
