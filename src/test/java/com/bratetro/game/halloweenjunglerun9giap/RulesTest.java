/*
 * Puts the game into play with the next world unlocked, so the 500-point stop never interrupts.
 * Each test then sets one situation by hand and checks what reset or a frame of play makes of it.
 */
package com.bratetro.game.halloweenjunglerun9giap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;

// The rules that play (job 5) rests on, through GameRenderer.reset and one frame of play at a time.
public class RulesTest extends GameTest {
	@Before
	public void playing() {
		GameRenderer.showNextWorld = true;
		play();
		frames(3);
	}

	@Test
	public void resetKeepsAScoreOnlyFrom2000AndRestartsAllWithNoLivesLeft() {
		r.mLife = 2;
		r.mScore = 1999;
		r.reset();
		assertEquals(0, r.mScore);
		r.mScore = 2500;
		r.bonusScore = 2000;
		r.reset();
		assertEquals(2001, r.mScore);
		r.mScore = 4500;
		r.reset();
		assertEquals(4500, r.mScore);
		r.mLife = 0;
		M.BGSPEED = 0.02f;
		r.reset();
		assertEquals(0, r.mScore);
		assertEquals(3, r.mLife);
		assertEquals(M.INITSPEED, M.BGSPEED, 0);
	}

	@Test
	public void coinGivesFivePointsAndCounts() {
		// A coin placed on the runner gives 5 coin points and one count in a frame. It ends at −2
		// moved left by one frame's BGSPEED.
		r.mCoin[0].set(r.mPlayer.x, r.mPlayer.y);
		frames(1);
		assertEquals(5, r.mTotalCoin);
		assertEquals(1, r.mCointCount);
		assertEquals(-2, r.mCoin[0].x + M.BGSPEED, 1e-4);
		// An arc laid from 0, 0 puts coin 5 at height 0.9 and gives coins 3 and 7 equal heights.
		r.root.setCoin(0, 0, 0);
		assertEquals(0.4f + 0.5f, r.mCoin[5].y, 1e-4);
		assertEquals(r.mCoin[3].y, r.mCoin[7].y, 1e-4);
	}

	@Test
	public void every2000PointsGivesALifeUpToThreeAndTheBanner() {
		// 1999 plus the frame's point reaches 2000, giving a third life and starting the banner.
		// At 3999 with three lives, the count stays 3.
		r.mLife = 2;
		r.mScore = 1999;
		frames(1);
		assertEquals(3, r.mLife);
		assertTrue(r.mIsNewScore < 40);
		r.mScore = 3999;
		frames(1);
		assertEquals(3, r.mLife);
	}

	@Test
	public void wallBreaksIntoBricks() {
		// A wall at the runner moves to −100, and bricks start to fly from within 0.2 of the
		// runner.
		r.root.wallx = r.mPlayer.x;
		r.root.wally = r.mPlayer.y;
		frames(1);
		assertEquals(-100f, r.root.wallx, 0);
		assertTrue(r.mBricksConter < 50);
		assertTrue(Math.abs(r.mBricks[0].x - r.mPlayer.x) < 0.2f);
	}

	@Test
	public void helicopterDropsABoxAKickHalvesSpeedAndTheBombCostsALife() {
		// A helicopter at x 0.79 drops a box (imgNo 0, type below 3) from y 0.9. A kicked box
		// turns to imgNo 2 and halves the speed; type 3 blasts, stopping the scroll and costing a
		// life within 30 frames.
		r.mHeliCop.x = 0.79f;
		frames(1);
		assertEquals(0, r.mBox.imgNo);
		assertTrue(r.mBox.imgN < 3);
		assertEquals(0.9f, r.mBox.y, 1e-4);
		float speed = M.BGSPEED;
		r.mBox.set(r.mPlayer.x, r.mPlayer.y, 0, 0, 1, 0);
		frames(1);
		assertEquals(2, r.mBox.imgNo);
		assertEquals(speed / 2, M.BGSPEED, 1e-3);
		r.mBox.set(r.mPlayer.x, r.mPlayer.y, 0, 0, 1, 0);
		r.mBox.imgN = 3;
		frames(1);
		assertTrue(r.isBlast);
		assertEquals(0, M.BGSPEED, 1e-3);
		for (int i = 0; i < 30 && M.GameScreen == 2; i++)
			frames(1);
		assertEquals(3, M.GameScreen);
		assertEquals(2, r.mLife);
	}

	@Test
	public void policeOnTheWayCostsALife() {
		// A police object on the runner with no vertical speed ends play in the same frame.
		r.mPolice.set(r.mPlayer.x, r.mPlayer.y, 0, 0, 2, -1);
		r.mPolice.vy = 0;
		frames(1);
		assertEquals(3, M.GameScreen);
		assertEquals(2, r.mLife);
	}

	@Test
	public void aFallBesideALandCostsOneLifeInOneFrame() {
		Land land = r.mLands[1];
		r.mLife = 1;
		// A third of the land's width left of its centre, at y −1.05 in the air with one life: one
		// frame takes exactly one life, leaving 0.
		r.mPlayer.x = land.x - r.mTex_base[land.bgNo].width() / 3f;
		r.mPlayer.y = -1.05f;
		r.mPlayer.Onair = true;
		frames(1);
		assertEquals(3, M.GameScreen);
		assertEquals(0, r.mLife);
	}

	@Test
	public void nearBackgroundShowsItsThirdTexture() {
		int[] draws = new int[1];
		// Counts the draws of the third near-background texture by replacing its plane with one
		// that only counts.
		r.mTex_BG2[2] = new SimplePlane(r.mTex_BG2[2].width(), r.mTex_BG2[2].Height()) {
			@Override
			public void draw(GL10 gl) {
				draws[0]++;
			}
		};
		frames(1);
		// reset gave the six tiles textures 0, 1, 2, 0, 1, 2
		assertEquals(2, draws[0]);
	}
}
