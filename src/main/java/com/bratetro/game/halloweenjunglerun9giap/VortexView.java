package com.bratetro.game.halloweenjunglerun9giap;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

// The game's GL view (R.layout.game): it hands every touch to the renderer's Group.
public class VortexView extends GLSurfaceView {
	private GameRenderer renderer;

	public VortexView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void showRenderer(GameRenderer _renderer) {
		renderer = _renderer;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return renderer.root.TouchEvent(event);
	}
}
