/*
 * With the next world locked, a score of 500 keeps play for that frame and shows screen 13 on the
 * next, with the run music released. Either button there leads back to the menu. A payment answer
 * of type 101 unlocks the world, while 100 does not; after that, play passes 500.
 */
package com.bratetro.game.halloweenjunglerun9giap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ninegame.payment.sdk.Response;

// Job 11: past 500 points the locked next world asks to be bought; the stand-in answers unpaid.
public class UnlockTest extends GameTest {
	@Test
	public void lockedWorldStopsPlayAt500AndBuyAnswersUnpaid() {
		play();
		r.mScore = 500;
		frames(1);
		assertEquals(2, M.GameScreen);
		frames(1);
		assertEquals(13, M.GameScreen);
		assertNull(M.mLoop);
		// The buy button gets an unpaid answer, so the world stays locked and the menu opens.
		tap(0.40f, -0.50f);
		assertEquals(12, M.GameScreen);
		assertFalse(GameRenderer.showNextWorld);
		M.GameScreen = 13;
		tap(0.80f, -0.88f);
		assertEquals(12, M.GameScreen);
		assertTrue(M.mSplash.isPlaying());
	}

	@Test
	public void paidAnswerUnlocksAndPlayGoesPast500() {
		start.onSuccessful(0, new Response(100));
		assertFalse(GameRenderer.showNextWorld);
		start.onSuccessful(0, new Response(101));
		assertTrue(GameRenderer.showNextWorld);
		play();
		r.mScore = 500;
		frames(5);
		assertEquals(2, M.GameScreen);
		// Five frames from 500 give 505, with no stop.
		assertEquals(505, r.mScore);
	}
}
