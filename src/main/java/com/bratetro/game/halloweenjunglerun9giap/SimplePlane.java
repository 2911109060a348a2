package com.bratetro.game.halloweenjunglerun9giap;

import javax.microedition.khronos.opengles.GL10;

// A textured rectangle of the given size in world units, centred on where it is drawn.
public class SimplePlane extends Mesh {
	private final float mWidth;
	private final float mHeight;

	public SimplePlane(float width, float height) {
		mWidth = width;
		mHeight = height;
		float w = width / 2f, h = height / 2f;
		setVertices(new float[] { -w, -h, 0, w, -h, 0, -w, h, 0, w, h, 0 });
		// Bitmap rows run top down, so the top of the plane takes texture row 0.
		setTextureCoordinates(new float[] { 0, 1, 1, 1, 0, 0, 1, 0 });
		setIndices(new short[] { 0, 1, 2, 1, 3, 2 });
	}

	float width() {
		return mWidth;
	}

	float Height() {
		return mHeight;
	}

	void drawPos(GL10 gl, float x, float y) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		draw(gl);
		gl.glPopMatrix();
	}

	void drawTransprent(GL10 gl, float x, float y) {
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		drawPos(gl, x, y);
		gl.glDisable(GL10.GL_BLEND);
	}

	void drawScal(GL10 gl, float x, float y, float scale) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		gl.glScalef(scale, scale, 1);
		draw(gl);
		gl.glPopMatrix();
	}
}
