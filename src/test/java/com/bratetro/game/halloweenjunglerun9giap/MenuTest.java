/*
 * Brings each test to the menu: 122 frames reach the start splash and a tap opens screen 12.
 * GameTest.touch turns the world coordinates used here into pixels.
 */
package com.bratetro.game.halloweenjunglerun9giap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

// Jobs 3 (menu), 9 (options) and 10 (exit).
public class MenuTest extends GameTest {
	@Before
	public void toMenu() {
		frames(122);
		tap(0, 0);
		assertEquals(12, M.GameScreen);
	}

	@Test
	public void pressedButtonShowsSelectedAndReleaseOpensOptions() {
		// A press alone only highlights the button (selection 3) for the next frame; the screen
		// changes on release, which also clears the selection.
		touch(MotionEvent.ACTION_DOWN, 0.05f, -0.03f);
		frames(1);
		assertEquals(3, r.mMenuSel);
		assertEquals(12, M.GameScreen);
		touch(MotionEvent.ACTION_UP, 0.05f, -0.03f);
		assertEquals(4, M.GameScreen);
		assertEquals(0, r.mMenuSel);
	}

	@Test
	public void optionsOpenHelpAboutBestScoresAndBackReturns() {
		M.GameScreen = 4;
		// Each row gives a button's x and y and the screen it opens: Help 5, About 9, Best Scores
		// 11. Back at (0.85, 0.82) must return to Options (4).
		float[][] buttons = { { 0.05f, 0.30f, 5 }, { 0.05f, -0.03f, 9 }, { 0.05f, -0.39f, 11 } };
		for (float[] b : buttons) {
			tap(b[0], b[1]);
			assertEquals((int) b[2], M.GameScreen);
			frames(1);
			tap(0.85f, 0.82f);
			assertEquals(4, M.GameScreen);
		}
		// The sound switch turns setValue off.
		tap(0.83f, 0.43f);
		assertFalse(M.setValue);
		// Back from Options itself returns to the menu.
		tap(0.85f, 0.80f);
		assertEquals(12, M.GameScreen);
	}

	@Test
	public void exitAsksAndOnlyYesEnds() {
		tap(0.05f, -0.39f);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Do you want to Exit?", ((ShadowAlertDialog) Shadow.extract(dialog)).getTitle());
		// The main looper is idled so the work the dialog button posts runs before the activity's
		// state is read.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(start.isFinishing());
		tap(0.05f, -0.39f);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(start.isFinishing());
	}
}
