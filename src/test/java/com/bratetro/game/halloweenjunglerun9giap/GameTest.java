package com.bratetro.game.halloweenjunglerun9giap;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import host.NullGL;

// Launches Start in the host and drives it as the GL thread and a finger would.
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	ActivityController<Start> controller;
	Start start;
	GameRenderer r;
	VortexView view;
	final GL10 nullGL = NullGL.create();
	int drawn;
	// The GL stand-in, counting the planes drawn.
	final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> {
				if (method.getName().equals("glDrawElements"))
					drawn++;
				return method.invoke(nullGL, args);
			});

	@Before
	public void launch() {
		// The host's media player plays a source only once it is told about it.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		M.setValue = true;
		M.mLoop = M.mSplash = null;
		GameRenderer.showNextWorld = false;
		controller = Robolectric.buildActivity(Start.class).setup();
		start = controller.get();
		r = start.renderer;
		view = (VortexView) start.findViewById(R.id.vortexview);
	}

	// One frame each; startTime = 0 skips the frame pacing's sleep.
	void frames(int n) {
		for (int i = 0; i < n; i++) {
			r.startTime = 0;
			r.onDrawFrame(gl);
		}
	}

	void touch(int action, float worldX, float worldY) {
		float x = (worldX / 2 + 0.5f) * M.ScreenWidth, y = (0.5f - worldY / 2) * M.ScreenHieght;
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float worldX, float worldY) {
		touch(MotionEvent.ACTION_DOWN, worldX, worldY);
		touch(MotionEvent.ACTION_UP, worldX, worldY);
	}

	// From the menu: Run, Skip the story, Skip the map, then the countdown's 40 frames.
	void play() {
		M.GameScreen = 12;
		tap(0.05f, 0.30f);
		tap(0.80f, -0.80f);
		tap(0.80f, -0.80f);
		frames(40);
	}
}
