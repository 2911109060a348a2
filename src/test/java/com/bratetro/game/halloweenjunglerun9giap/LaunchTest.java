/*
 * Checks that launch creates every SimplePlane of GameRenderer. It then steps frames until the
 * menu (screen 12), tapping whenever screen 1 shows, and records each screen with the frame it
 * first appeared on.
 */
package com.bratetro.game.halloweenjunglerun9giap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

import org.junit.Test;

// Job 1, launch, and job 2, the start splash: also the README's start run, which prints the
// screens it passes.
public class LaunchTest extends GameTest {
	@Test
	public void launchShowsLogoSplashesAndTapOpensMenuWithMusic() throws Exception {
		// Reflection covers single planes and arrays of them, so a new texture field is checked
		// without editing the test.
		for (Field f : GameRenderer.class.getDeclaredFields())
			if (f.getType() == SimplePlane.class)
				assertNotNull(f.getName(), f.get(r));
			else if (f.getType().isArray() && f.getType().getName().contains("SimplePlane"))
				for (int i = 0; i < Array.getLength(f.get(r)); i++)
					assertNotNull(f.getName() + i, Array.get(f.get(r), i));
		StringBuilder passed = new StringBuilder();
		int shown = -1;
		for (int frame = 0; M.GameScreen != 12; frame++) {
			if (M.GameScreen != shown) {
				shown = M.GameScreen;
				passed.append(shown).append('@').append(frame).append(' ');
				System.out.println("frame " + frame + ": screen " + shown);
			}
			if (M.GameScreen == 1)
				tap(0, 0);
			else
				frames(1);
			// Caps the walk at 200 frames, so a screen that never advances fails instead of
			// looping.
			assertTrue(frame < 200);
		}
		System.out.println("tapped the start splash: screen " + M.GameScreen);
		// Screen 0 from frame 0, 14 from frame 71, 1 from frame 122; the tap then opens the menu.
		assertEquals("0@0 14@71 1@122 ", passed.toString());
		assertTrue(M.mSplash.isPlaying());
	}
}
