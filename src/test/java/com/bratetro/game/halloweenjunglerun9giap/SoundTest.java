/*
 * Checks that sound follows M.setValue. The Options switch pauses the menu music and a second tap
 * plays it again. The jump effect reaches the SoundPool only while setValue is true.
 */
package com.bratetro.game.halloweenjunglerun9giap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import org.junit.Test;

// Sound honours M.setValue: the Options switch pauses and plays the menu music; effects stay quiet.
public class SoundTest extends GameTest {
	@Test
	public void optionsSoundSwitchPausesAndPlaysMenuMusic() {
		frames(122);
		tap(0, 0);
		M.GameScreen = 4;
		tap(0.83f, 0.43f);
		assertFalse(M.mSplash.isPlaying());
		tap(0.83f, 0.43f);
		assertTrue(M.mSplash.isPlaying());
	}

	@Test
	public void jumpPlaysItsSoundOnlyWithSoundOn() {
		play();
		frames(3);
		M.setValue = false;
		touch(MotionEvent.ACTION_DOWN, 0, 0);
		assertTrue(r.mPlayer.Onair);
		// The pool's shadow records plays by resource; the jump effect is registered under
		// R.drawable.jump in M.EFFECTS.
		assertFalse(shadowOf(M.mPool).wasResourcePlayed(R.drawable.jump));
		M.setValue = true;
		touch(MotionEvent.ACTION_DOWN, 0, 0);
		assertTrue(shadowOf(M.mPool).wasResourcePlayed(R.drawable.jump));
	}
}
