/*
 * Tests leaving and closing the game. A run interrupted by stop must come back paused (screen 6)
 * in a newly built Start, with its state restored. On the menu, pause releases the music and
 * resume restarts it. Destroy releases sound and bitmaps.
 */
package com.bratetro.game.halloweenjunglerun9giap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.Robolectric;

// Jobs 12 (leaving and coming back) and 13 (closing).
public class LifecycleTest extends GameTest {
	@Test
	public void leavingARunStoresItAsPausedAndANewStartRestoresIt() {
		play();
		frames(3);
		r.mHScore1[0] = 900;
		r.name[0] = "Ann";
		r.mLife = 2;
		// Both flags are flipped from launch's defaults and flipped back before the new Start, so
		// the later asserts pass only if the stored values are read back.
		M.setValue = false;
		GameRenderer.showNextWorld = true;
		float landX = r.mLands[2].x;
		controller.pause().stop();
		assertEquals(6, M.GameScreen);
		assertNull(M.mLoop);

		GameRenderer.showNextWorld = false;
		M.setValue = true;
		start = Robolectric.buildActivity(Start.class).setup().get();
		r = start.renderer;
		assertEquals(6, M.GameScreen);
		// Three points, one per frame of the three frames played after play().
		assertEquals(3, r.mScore);
		assertEquals(2, r.mLife);
		assertEquals(landX, r.mLands[2].x, 0);
		assertEquals(900, r.mHScore1[0]);
		assertEquals("Ann", r.name[0]);
		assertFalse(M.setValue);
		assertTrue(GameRenderer.showNextWorld);
	}

	@Test
	public void comingBackToTheMenuRestartsItsMusicAndBackKeyIsSwallowed() {
		M.GameScreen = 12;
		controller.pause();
		// Pausing on the menu releases the menu player; resume must make and start a new one.
		assertNull(M.mSplash);
		controller.resume();
		assertTrue(M.mSplash.isPlaying());
		start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// A full Back press leaves the activity running.
		assertFalse(start.isFinishing());
	}

	@Test
	public void closingStopsSoundAndFreesTextures() {
		M.GameScreen = 12;
		controller.pause();
		controller.resume();
		controller.pause().stop().destroy();
		assertNull(M.mSplash);
		// Both a single plane and an element of a plane array must have had their bitmaps freed.
		assertNull(r.mTex_Splash.mBitmap);
		assertNull(r.mTex_BG2[2].mBitmap);
	}
}
