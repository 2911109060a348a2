/*
 * Stores a mesh's vertices, texture coordinates and indices in direct buffers in native byte
 * order, and draws them as indexed triangles with one 2D texture. A subclass such as SimplePlane
 * sets the three arrays once. loadBitmap keeps a bitmap, and draw uploads it whenever the GL
 * passed in is not the one it was last uploaded to. After recycle, draw uploads nothing more and
 * binds whatever texture name was stored last.
 */
package com.bratetro.game.halloweenjunglerun9giap;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

// Base of everything drawn: a textured triangle mesh for OpenGL ES 1.0. The bitmap is kept and
// uploaded as a texture on the GL thread the first time the mesh is drawn on a GL, so a new GL
// context gets it again.
public class Mesh {
	private FloatBuffer mVertices;
	private FloatBuffer mTexCoords;
	private ShortBuffer mIndices;
	private int mIndexCount;
	Bitmap mBitmap;
	/**
	 * Filled by glGenTextures on upload. It stays 0 until then, so a draw before any upload binds
	 * texture 0.
	 */
	private final int[] mTexture = new int[1];
	/**
	 * Compared by identity in draw: a different GL10 object, or loadBitmap setting this to null,
	 * makes the next draw upload again.
	 */
	private GL10 mLoadedOn;

	protected void setVertices(float[] vertices) {
		mVertices = floats(vertices);
	}

	protected void setTextureCoordinates(float[] coords) {
		mTexCoords = floats(coords);
	}

	protected void setIndices(short[] indices) {
		// Two bytes per short. Native order is needed because GL reads the buffer directly.
		ByteBuffer bb = ByteBuffer.allocateDirect(indices.length * 2);
		bb.order(ByteOrder.nativeOrder());
		mIndices = bb.asShortBuffer();
		mIndices.put(indices);
		mIndices.position(0);
		// glDrawElements draws exactly this many indices; SimplePlane's six make two triangles.
		mIndexCount = indices.length;
	}

	private static FloatBuffer floats(float[] values) {
		// Four bytes per float; the buffer is rewound after the put so GL reads from the first
		// value.
		ByteBuffer bb = ByteBuffer.allocateDirect(values.length * 4);
		bb.order(ByteOrder.nativeOrder());
		FloatBuffer fb = bb.asFloatBuffer();
		fb.put(values);
		fb.position(0);
		return fb;
	}

	void loadBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
		// Clearing this forces an upload of the new bitmap even on a GL that already holds the old
		// one.
		mLoadedOn = null;
	}

	void recycle() {
		if (mBitmap != null)
			mBitmap.recycle();
		// With mBitmap null, draw skips the upload; LifecycleTest checks for this null after
		// destroy.
		mBitmap = null;
	}

	private void loadTexture(GL10 gl) {
		gl.glGenTextures(1, mTexture, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTexture[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
		// Level 0 only, with no mipmaps, which the LINEAR minifying filter does not need.
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, mBitmap, 0);
		mLoadedOn = gl;
	}

	public void draw(GL10 gl) {
		// Uploads lazily on the calling GL thread, at most once per GL while the bitmap is
		// unchanged.
		if (mBitmap != null && mLoadedOn != gl)
			loadTexture(gl);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTexture[0]);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		// Three floats per vertex (x, y, z) and two per texture coordinate; stride 0 means tightly
		// packed.
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoords);
		gl.glDrawElements(GL10.GL_TRIANGLES, mIndexCount, GL10.GL_UNSIGNED_SHORT, mIndices);
		// States are switched off after each draw, so every mesh starts from the same GL state.
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}
}
