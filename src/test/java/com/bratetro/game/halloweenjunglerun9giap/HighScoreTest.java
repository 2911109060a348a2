package com.bratetro.game.halloweenjunglerun9giap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

// Job 8: a new high score takes its slot, Name asks for the name, and Best Scores shows the table.
public class HighScoreTest extends GameTest {
	@Test
	public void scoreBeatingThirdEntryTakesSlotTwoAndTheTypedNameShows() {
		play();
		r.mHScore1 = new int[] { 500, 400, 300, 200, 100 };
		r.name = new String[] { "Ann", "Bob", "Cy", "Di", "Ed" };
		r.mScore = 294;
		r.mTotalCoin = 10;
		r.mPlayer.y = -1.5f;
		frames(1);
		assertEquals(3, M.GameScreen);
		assertArrayEquals(new int[] { 500, 400, 305, 300, 200 }, r.mHScore1);
		assertArrayEquals(new String[] { "Ann", "Bob", "Cy", "Cy", "Di" }, r.name);
		Intent intent = shadowOf(start).getNextStartedActivity();
		assertEquals(Name.class.getName(), intent.getComponent().getClassName());
		assertEquals(2, intent.getIntExtra("goodone", -1));

		controller.pause();
		ActivityController<Name> name = Robolectric.buildActivity(Name.class, intent).setup();
		((EditText) name.get().findViewById(R.id.playername)).setText("Zed");
		name.get().findViewById(R.id.ok).performClick();
		assertEquals(true, name.get().isFinishing());
		controller.resume();
		assertEquals("Zed", r.name[2]);
		assertEquals("Cy", r.name[3]);

		M.GameScreen = 11;
		drawn = 0;
		frames(1);
		// background, Back, the digits of the five scores and the letters of the five names
		assertEquals(2 + (3 + 3 + 3 + 3 + 3) + (3 + 3 + 3 + 2 + 2), drawn);
	}
}
