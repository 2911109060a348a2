package com.bratetro.game.halloweenjunglerun9giap;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

// The game's shared state: the screen shown, the display size, speeds, the bitmap font's layout
// and the sounds. Every sound honours setValue (sound on or off).
public class M {
	static int GameScreen = 0;
	static int ScreenWidth, ScreenHieght;
	static boolean setValue = true;
	// A jump is in the air about 21 frames, so at this speed it clears the widest gap (0.65).
	static final float INITSPEED = 0.05f;
	static float BGSPEED = INITSPEED;
	static float SVX = 0.1f;
	static float PDCR = 0.01f;

	// gont2.png: glyphs from '!' on, each in a cell of 32 pixels; one position more than glyphs.
	static final int[] BIG_FONT_POSITION = new int[91];
	static final int[] BIG_FONT_WIDTH = new int[91];
	static {
		for (int i = 0; i < BIG_FONT_POSITION.length; i++) {
			BIG_FONT_POSITION[i] = i * 32;
			BIG_FONT_WIDTH[i] = 32;
		}
	}

	static String ReadSettings(Context context, String file) throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(context.openFileInput(file)));
		try {
			return in.readLine();
		} finally {
			in.close();
		}
	}

	static final int[] EFFECTS = { R.drawable.wallbreak, R.drawable.rockfalling, R.drawable.gameover,
			R.drawable.jump, R.drawable.coin, R.drawable.blast, R.drawable.button };
	static SoundPool mPool;
	static final int[] mEffectIds = new int[EFFECTS.length];
	// Nothing in the game plays a sound 3, so its stream stays 0 and pausing it changes nothing.
	static int mStream3;
	static MediaPlayer mLoop, mSplash;

	static void loadSound(Context context) {
		mPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		for (int i = 0; i < EFFECTS.length; i++)
			mEffectIds[i] = mPool.load(context, EFFECTS[i], 1);
	}

	// Plays an effect once.
	private static void effect(int res) {
		for (int i = 0; i < EFFECTS.length; i++)
			if (EFFECTS[i] == res && setValue)
				mPool.play(mEffectIds[i], 1, 1, 0, 0, 1);
	}

	private static MediaPlayer music(Context context, int res) {
		MediaPlayer mp = MediaPlayer.create(context, res);
		mp.setLooping(true);
		mp.start();
		return mp;
	}

	// The run's looping background music.
	static void play(Context context, int res) {
		loopStop();
		SplashStop();
		if (setValue)
			mLoop = music(context, res);
	}

	static void loopStop() {
		if (mLoop != null)
			mLoop.release();
		mLoop = null;
	}

	static void BgStop() {
		loopStop();
	}

	// The menu's looping music.
	static void sound9Play(Context context, int res) {
		if (!setValue)
			return;
		if (mSplash == null)
			mSplash = music(context, res);
		else
			mSplash.start();
	}

	static void sound9Pause() {
		if (mSplash != null && mSplash.isPlaying())
			mSplash.pause();
	}

	static void SplashStop() {
		if (mSplash != null)
			mSplash.release();
		mSplash = null;
	}

	static void stop(Context context) {
		loopStop();
		SplashStop();
		if (mPool != null)
			mPool.autoPause();
	}

	static void sound1(Context context, int res) {
		effect(res);
	}

	static void sound3Pause() {
		mPool.pause(mStream3);
	}

	static void sound4(Context context, int res) {
		effect(res);
	}

	static void sound6(Context context, int res) {
		effect(res);
	}

	static void sound7(Context context, int res) {
		effect(res);
	}

	static void sound10(Context context, int res) {
		effect(res);
	}

	static void sound11(Context context, int res) {
		effect(res);
	}

	static void sound12(Context context, int res) {
		effect(res);
	}
}
