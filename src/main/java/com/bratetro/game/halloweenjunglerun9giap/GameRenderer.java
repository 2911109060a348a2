/*
 * Builds every texture and sprite pool the game draws, resets the level layout, and drives the
 * per-frame OpenGL loop. The constructor loads assets into SimplePlane textures, cutting sprite
 * strips into frames, then creates pools of crows, bricks, particles, coins and land tiles, and
 * ends with reset() placing them. Each frame draws the root Group, sleeps so that a frame lasts at
 * least 50 ms, and nudges the shared speed values held in M. Screen state (M.GameScreen) and
 * speeds (M.BGSPEED, M.SVX, M.PDCR) are static fields shared with the rest of the program, so
 * reset() and setFPS() change them for every reader.
 */
package com.bratetro.game.halloweenjunglerun9giap;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.opengl.GLSurfaceView;
import android.util.Log;

import java.io.InputStream;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

// GameRenderer class which implements GLSurfaceView.Renderer interface
public class GameRenderer implements GLSurfaceView.Renderer {
	/**
	 * Set before init() runs, because LoadImgfromAsset and the preference and sound calls in
	 * init() read it.
	 */
	Context mContext;
	Player mPlayer;
	Land[] mLands;
	Crow[] mBricks;
	Crow[] mCrow;
	Land[] BGLand1;
	Land[] BGLand2;
	int mBlast = 0;
	int blastCounter = 0;
	int blastCounter1 = 0;
	boolean isBlast = false;
	
	SimplePlane mTex_MenuBG;
	SimplePlane mTex_PauseBG;
	SimplePlane mTex_Splash9;
	SimplePlane mTex_menu;
	SimplePlane mTex_Board;
	SimplePlane mTex_Run;
	SimplePlane mTex_Run0;
	SimplePlane mTex_Options;
	SimplePlane mTex_Options0;
	SimplePlane mTex_Help;
	SimplePlane mTex_Help0;
	SimplePlane mTex_Home;
	SimplePlane mTex_Home0;
	SimplePlane mTex_Back;
	SimplePlane mTex_Back0;
	SimplePlane mTex_Continue;
	SimplePlane mTex_Continue0;
	SimplePlane mTex_Exit;
	SimplePlane mTex_Exit0;
	SimplePlane mTex_Splash;
	SimplePlane mTex_Gameover;
	SimplePlane mTex_Map;
	SimplePlane mTex_Helpbg;
	SimplePlane mTex_BGTex;
	SimplePlane mTex_waterdrop;
	SimplePlane mTex_BGTop;
	SimplePlane mTex_Jump;
	SimplePlane mTex_bestscorese;
	SimplePlane mTex_bestscorese0;
	SimplePlane mTex_bestscore;
	SimplePlane mTex_abouttext;
	SimplePlane mTex_Button;
	SimplePlane mTex_Button0;
	SimplePlane mTex_Off[];
	SimplePlane mTex_SoundOn[];
	SimplePlane mTex_runR[];
	SimplePlane mTex_CrowSit;
	SimplePlane mTex_CrowR[];
	SimplePlane mTex_Blast[];
	SimplePlane mTex_Coin[];
	SimplePlane mTex_f[];
	SimplePlane mTex_fonts[];
	SimplePlane mTex_bestScoreBg;
	SimplePlane mTex_back0;
	SimplePlane mTex_BPart[];
	SimplePlane mTex_PauseBtn[];
	SimplePlane mTex_Newscore[];
	SimplePlane mTex_Sound[];
	SimplePlane mTex_Sel;
	SimplePlane mTex_Box[][];
	SimplePlane mTex_Brick[];
	SimplePlane mTex_BG1[];
	SimplePlane mTex_BG2[];
	SimplePlane mTex_Logo;
	SimplePlane mTex_GameOverText[];
	SimplePlane mTex_WebSel;
	SimplePlane mTex_Count[];
	SimplePlane mTex_Skip;
	SimplePlane mTex_Stonebase;
	SimplePlane mTex_buy;
	SimplePlane mTex_coin;
	SimplePlane mTex_Story;
	SimplePlane mTex_Heli[];
	SimplePlane mTex_Police[];
	SimplePlane mTex_PoliceB;
	SimplePlane mTex_LifeX;
	SimplePlane mTex_Life[];
	SimplePlane mTex_base[];
	int mMenuSel;
	Start mStart;
	int mBricksConter = 50;
	int[] mHScore1;
	long endTime;
	/**
	 * Frames counted since the last setFPS() call; setFPS() copies it into Cfps and zeroes it.
	 */
	int fps = 100;
	int Cfps = 0;
	int narrowGaps = 0;
	int chackPointNo;
	/**
	 * Time when the previous frame's sleep ended; onDrawFrame subtracts it to get how long the
	 * current frame took.
	 */
	long startTime = 0;
	float counter = 2;
	Bitmap bb;
	/**
	 * Deadline for the next setFPS() call; starting at 0 means the first frame on game screen 2
	 * calls it at once.
	 */
	long time = 0;
	int mScore = 0;
	int mHScore = 0;
	int mCointCount = 0;
	int mIsNewScore = 0;
	int Logo = 0;
	int mTotalCoin = 0;
	/**
	 * Starts at 0, so the first reset() from init() takes the no-lives branch and sets 3 lives,
	 * score 0 and the initial speed.
	 */
	int mLife = 0;
	boolean isfirst = true;
	int Gocounter = 0;
	int Gotimer = 0;
	Random mRand = new Random();
	Crow mBox;
	Crow mHeliCop;
	Crow mPolice;
	Crow mPolice1;
	Coin[] mCoin = null;
	Crow[] mParticle;
	long dt;
	int TempHScore[];
	String name[] = new String[5];
	String tempname[] = new String[5];
	final Group root;
	public static boolean showNextWorld = false;
	/**
	 * Defaults to 0, and with 0 the snap-back test in reset() needs a score that is at least 1 and
	 * below 0, so it never fires until this is set.
	 */
	int bonusScore;

	public GameRenderer(Context activityContext) {
		// initializing context from the activity
		mContext = activityContext;
		// The activity passed in must be a Start, or this cast throws ClassCastException.
		mStart = (Start) activityContext;
		// Created before init() because reset(), called at the end of init(), writes root.isPolise
		// and root.LifeObject.
		root = new Group(this);
		init();
	}

	void init() {
		// loading textures
		mTex_Splash9 = add("splash9g.png");
		mTex_menu = add("UI/menu.png");
		
		mTex_coin = add("unlock0.png");
		mTex_buy = add("buy_bt.png");
		mTex_Stonebase = add("stonebase.png");
		mTex_Back = add("UI/back.png");
		mTex_Back0 = add("UI/back0.png");
		mTex_Board = add("board.png");
		mTex_Continue = add("UI/continue.png");
		mTex_Continue0 = add("UI/continue0.png");
		mTex_Exit = add("UI/exit.png");
		mTex_Exit0 = add("UI/exit0.png");
		mTex_bestscorese = add("UI/bestscore.png");
		mTex_bestscorese0 = add("UI/bestscorese.png");
		mTex_bestscore = add("UI/bestscore.png");
		mTex_Help = add("UI/help.png");
		mTex_Help0 = add("UI/help0.png");
		mTex_Home = add("UI/home.png");
		mTex_Home0 = add("UI/home0.png");
		mTex_back0 = add("UI/back0.png");
		mTex_bestScoreBg = add("UI/bestscorebg.png");
		mTex_Off = new SimplePlane[2];
		mTex_Off[0] = add("UI/soundoffse.png");
		mTex_Off[1] = add("UI/soundoffse.png");
		mTex_SoundOn = new SimplePlane[2];
		mTex_SoundOn[0] = add("UI/soundonse.png");
		mTex_SoundOn[1] = add("UI/soundonse.png");
		mTex_abouttext = add("About us.jpg");
		mTex_Options = add("UI/options.png");
		mTex_Options0 = add("UI/options0.png");
		mTex_Run = add("UI/run.png");
		mTex_Run0 = add("UI/run0.png");
		mTex_Button = add("UI/aboutbutoon.png");
		mTex_Button0 = add("UI/aboutbutoon0.png");
		mTex_PauseBtn = new SimplePlane[2];
		mTex_PauseBtn[0] = add("UI/pause0.png");
		mTex_PauseBtn[1] = add("UI/pause1.png");
		mTex_Sel = add("UI/sel.png");
		mTex_WebSel = add("webselect.png");
		mTex_Newscore = new SimplePlane[2];
		mTex_Newscore[0] = add("UI/newscore0.png");
		mTex_Newscore[1] = add("UI/newscore1.png");

		mTex_Sound = new SimplePlane[2];
		mTex_Sound[0] = add("UI/soundonse.png");
		mTex_Sound[1] = add("UI/soundonse.png");
		mTex_BGTop = add("black.png");
		mTex_BG1 = new SimplePlane[2];
		mTex_BG1[0] = add("l1.png");
		mTex_BG1[1] = add("l2.png");

		mTex_BG2 = new SimplePlane[3];
		mTex_BG2[0] = add("q1.png");
		mTex_BG2[1] = add("q2.png");
		mTex_BG2[2] = add("q3.png");

		mTex_Brick = new SimplePlane[5];
		mTex_Brick[0] = add("brick1.png");
		mTex_Brick[1] = add("brick2.png");
		mTex_Brick[2] = add("brick3.png");
		mTex_Brick[3] = add("brick4.png");
		mTex_Brick[4] = add("brickwall.png");
		mTex_waterdrop = add("waterdrop.png");
		
		mTex_Jump = add("ch0_jump.png");
		
		mTex_LifeX = add("lifex.png");
		mTex_Heli = new SimplePlane[7];
		// Cuts the strip into 7 equal frames; multiplying before dividing keeps offsets exact,
		// e.g. a 700-pixel strip gives frame 3 starting at 300 and 100 pixels wide.
		Bitmap b = LoadImgfromAsset("heli.png");
		for (int i = 0; i < mTex_Heli.length; i++) {
			mTex_Heli[i] = addBitmap(Bitmap.createBitmap(b, b.getWidth() * i
					/ mTex_Heli.length, 0, b.getWidth()
					/ mTex_Heli.length, b.getHeight(), null, true));
		}
		// The source strip is recycled only after every frame has been cut from it.
		b.recycle();

		// Same three-way slicing as above: frame i starts at width*i/3 and is width/3 wide.
		mTex_Police = new SimplePlane[3];
		b = LoadImgfromAsset("police.png");
		mTex_Police[0] = addBitmap(Bitmap.createBitmap(b,
				b.getWidth() * 0 / 3, 0, b.getWidth() / 3, b.getHeight(),
				null, true));

		mTex_Police[1] = addBitmap(Bitmap.createBitmap(b,
				b.getWidth() * 1 / 3, 0, b.getWidth() / 3, b.getHeight(),
				null, true));

		mTex_Police[2] = addBitmap(Bitmap.createBitmap(b,
				b.getWidth() * 2 / 3, 0, b.getWidth() / 3, b.getHeight(),
				null, true));
		b.recycle();
		mTex_PoliceB = add("police01.png");

		mTex_GameOverText = new SimplePlane[2];
		mTex_GameOverText[0] = add("UI/gameover.png");
		mTex_GameOverText[1] = add("UI/lifelost.png");
		mTex_Count = new SimplePlane[3];
		mTex_Count[0] = add("01.png");
		mTex_Count[1] = add("02.png");
		mTex_Count[2] = add("03.png");
		// Four box kinds with two frames each; the fourth kind is loaded from the bomb images.
		mTex_Box = new SimplePlane[4][2];
		mTex_Box[0][0] = add("box0.png");
		mTex_Box[0][1] = add("box01.png");

		mTex_Box[1][0] = add("box1.png");
		mTex_Box[1][1] = add("box11.png");

		mTex_Box[2][0] = add("box2.png");
		mTex_Box[2][1] = add("box21.png");

		mTex_Box[3][0] = add("bomb0.png");
		mTex_Box[3][1] = add("bomb1.png");
		mTex_Skip = add("skip.png");
		mTex_BPart = new SimplePlane[5];
		for (int i = 0; i < mTex_BPart.length; i++) {
			mTex_BPart[i] = add("g" + i + ".png");
		}
		// Index 0 holds the lit life icon and index 1 the unlit one.
		mTex_Life = new SimplePlane[2];
		mTex_Life[1] = add("lifeoff.png");
		mTex_Life[0] = add("lifeon.png");
		mTex_Map = add("map.png");
		mTex_Gameover = add("UI/game-over.png");

		mTex_PauseBG = add("UI/game paused.png");
		mTex_Splash = add("UI/splash.png");
		mTex_Helpbg = add("UI/help.jpg");
		mTex_BGTex = add("sky.jpg");
		mTex_MenuBG = add("UI/blank background.png");
		mTex_Logo = add("logo.png");
		mTex_Story = add("story.png");

		mHeliCop = new Crow();
		mPolice = new Crow();
		mPolice1 = new Crow();
		mHScore1 = new int[5];
		TempHScore = new int[5];
		SharedPreferences prefs = mContext.getSharedPreferences("X", 0);
		SharedPreferences.Editor editor = prefs.edit();
		for (int i = 0; i < mHScore1.length; i++) {
			mHScore1[i] = 0;
		}
		for (int i = 0; i < TempHScore.length; i++) {
			TempHScore[i] = 0;
		}
		for (int i = 0; i < name.length; i++) {
			
			name[i] = "Player";
			
		}
		for (int i = 0; i < tempname.length; i++) {
			tempname[i] = "Player";
		
		}
		editor.commit();
		// Fixed-size pools; nothing is created during play, and reset() parks unused entries far
		// off screen.
		mCrow = new Crow[20];
		for (int i = 0; i < mCrow.length; i++)
			mCrow[i] = new Crow();
		mBricks = new Crow[100];
		for (int i = 0; i < mBricks.length; i++)
			mBricks[i] = new Crow();
		
		mBox = new Crow();
		mParticle = new Crow[30];
		for (int i = 0; i < mParticle.length; i++)
			mParticle[i] = new Crow();
		BGLand1 = new Land[6];
		BGLand2 = new Land[6];

		// Uses BGLand2.length for both arrays, which works because both hold 6 tiles.
		for (int i = 0; i < BGLand2.length; i++) {
			BGLand1[i] = new Land();
			BGLand2[i] = new Land();
		}

		mCoin = new Coin[8];
		for (int i = 0; i < mCoin.length; i++)
			mCoin[i] = new Coin();
		// Texture index i is loaded from "stone" + (i + 1), so mTex_base[0] comes from stone1.png
		// and mTex_base[11] from stone12.png.
		mTex_base = new SimplePlane[12];
		for (int i = 0; i < mTex_base.length; i++)
			mTex_base[i] = add("stone" + (i + 1) + ".png");
		startTime = System.currentTimeMillis();
		mPlayer = new Player();
		mLands = new Land[5];
		for (int i = 0; i < mLands.length; i++)
			mLands[i] = new Land();
		// Any read or parse failure leaves mHScore at 0, which makes reset() choose 40 instead of
		// 50 for mIsNewScore.
		try {
			mHScore = Integer.parseInt(M.ReadSettings(mContext, "score.dat"));
		} catch (Exception e) {

		}

		loadHanuman();

		M.loadSound(mContext);

		crow();
		font();
		font1();
		coin();
		blast();
		// Must come after every texture load, since it reads mTex_base and mTex_BG1/mTex_BG2
		// widths to lay out the tiles.
		reset();
	}
	
	/**
	 * Puts every object back at its start position; lives and speed are restored only when no
	 * lives remain, so a lost life keeps the current run's speed.
	 */
	void reset() {
		isBlast = false;
		root.isPolise = false;
		mBlast = 0;
		mTotalCoin = 0;
		blastCounter = 0;
		blastCounter1 = 0;
		mCointCount = 0;
		root.LifeObject = true;

		mIsNewScore = 50;
		if (mHScore == 0)
			mIsNewScore = 40;

		float x = 0;

		// Lays the ground tiles edge to edge: the first centre is x = -1, and each next centre
		// moves by half the previous width plus half its own, e.g. widths 0.5 and 0.7 put the next
		// centre 0.6 further right.
		for (int i = 0; i < mLands.length; i++) {
			mLands[i].bgNo = i % (mTex_base.length);
			if (i == 0)
				x -= 1;
			else
				x += ((mTex_base[mLands[i - 1].bgNo].width() + mTex_base[mLands[i].bgNo]
						.width()) / 2.0f);

			// Y is -1 plus half the tile height, so every tile's bottom edge sits at -1.
			mLands[i].set(x, -1 + (mTex_base[mLands[i].bgNo].Height() / 2.0f),
					mLands[i].bgNo);
		}
		// Tile 0 starts one tile width left of 0 so the strip already covers the left edge;
		// BGLand1 picks texture 0 or 1 at random, and BGLand2 cycles textures 0, 1, 2.
		for (int i = 0; i < BGLand2.length; i++) {
			BGLand1[i].set(i * mTex_BG1[0].width() - mTex_BG1[0].width(), 0.3f,
					Math.abs(mRand.nextInt() % 2));
			BGLand2[i].set(i * mTex_BG2[0].width() - mTex_BG2[0].width(), 0.1f,
					i % 3);
		}
		// Crows are parked at (-100, -100) and keep their pool index i as the fifth argument.
		for (int i = 0; i < mCrow.length; i++)
			mCrow[i].set(-100.f, -100, 0, 0, i, 0);
		
		for (int i = 0; i < mBricks.length; i++)
			mBricks[i].set(-100.f, -100, 0, 0, 0, 0);
		// Helicopter, police, box and particles start left of the screen near x = -2.
		mHeliCop.set(-2, 0.5f, 0.05f, 0, 0, 0);
		mPolice.set(-(2.2f), -2, 0, 0.01f, 0, 0);
		mPolice1.set(-(2), -2, 0, 0.01f, 0, 0);
		mBox.set(-(2.1f), 0.5f, 0.01f, 0, 0, 50);
		for (int i = 0; i < mParticle.length; i++)
			mParticle[i].set(-2, -2, 0, 0.01f, 0, 0);
		for (int i = 0; i < mCoin.length; i++)
			mCoin[i].set(-2, -2);
		mPlayer.set((-0.65f), (-0.4f), 0);
		narrowGaps = 0;
		// Out of lives: speed, score and lives start over; otherwise the score carries into the
		// next attempt.
		if (mLife <= 0) {
			M.BGSPEED = M.INITSPEED;
			mScore = 0;
			mLife = 3;
		}

		// A kept score between 1 and 1999 is dropped to 0; 0 and scores of 2000 or more stay.
		if (mScore > 0 && mScore < 2000)
			mScore = 0;

		// A kept score from bonusScore + 1 up to below twice bonusScore snaps back to
		// bonusScore + 1.
		if (mScore >= (bonusScore + 1) && mScore < bonusScore * 2)
			mScore = bonusScore + 1;
		
			// These two assignments run on every reset, not only under the preceding if.
			M.SVX = 0.1f;
			M.PDCR = 0.01f;
		// Background music starts only when reset happens while the game screen (2) is active.
		if (M.GameScreen == 2)
			M.play(mContext, R.drawable.bgsound);
	}
	
	boolean increaseLife = true;
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// setting background colour to black
		gl.glClearColor(0.0f, 0.0f, 0.0f, 0.5f);
		// Depth test with GL_LEQUAL lets a later quad at the same depth still overwrite an earlier
		// one.
		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glClearDepthf(1.0f);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);

		// nice perspective view
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
	}

	// Called for every frame
	@Override
	public void onDrawFrame(GL10 gl) {
		// clear color and depth buffer and replacing current matrix with
		// identity matrix
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		// Affects the next frame's glClear, since this frame is already cleared; GL clamps the 255
		// values to 1, i.e. white.
		if (M.GameScreen == 0)
			gl.glClearColor(255.0f, 255.0f, 255.0f, 255.0f);
		gl.glLoadIdentity();
		root.draw(gl);
		// dt spans from the end of the previous frame's sleep to now, so it includes drawing time.
		endTime = System.currentTimeMillis();
		dt = endTime - startTime;
		// cap the frame time at 50 ms
		if (dt < 50) {
			try {
				// Pads the frame to 50 ms (about 20 frames per second), e.g. a 30 ms draw sleeps
				// 20 ms; a frame of 50 ms or more does not sleep.
				Thread.sleep(50 - dt); // milliseconds
			}

			catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		startTime = System.currentTimeMillis();
		// Moves the speed back toward M.INITSPEED by 0.0005 per frame whenever it is below it.
		if (M.BGSPEED < M.INITSPEED)
			M.BGSPEED += 0.0005f;

		// Runs about once per second, and only while on game screen 2.
		if (System.currentTimeMillis() >= time)
			if(M.GameScreen == 2)
			setFPS();
		// Counted on every screen, so the first Cfps after entering screen 2 can include frames
		// drawn on other screens.
		fps++;
	}

	/**
	 * Raises background speed by 0.0005, sets SVX and PDCR, stores the frame count of the past
	 * second in Cfps and schedules the next call 1000 ms ahead.
	 */
	void setFPS() {
		System.out.println("-------------------------------");
		M.BGSPEED += 0.0005f;
		M.SVX = 0.1f;
		M.PDCR = 0.01f;
		time = System.currentTimeMillis() + 1000;
		Cfps = fps;
		fps = 0;
	}

	// Called when window geometry changes
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// setting viewport
		gl.glViewport(0, 0, width, height);
		// Both matrices are identity, so vertices are drawn directly in normalized device
		// coordinates from -1 to 1.
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();

	}

	/**
	 * Loads the asset and wraps it in a plane sized pixels/480 by pixels/320, e.g. a 240×160 image
	 * gives 0.5×0.5. A missing asset makes getWidth throw; the exception is logged with the ID and
	 * null is returned.
	 */
	SimplePlane add(String ID) {
		SimplePlane SP = null;
		Bitmap b = LoadImgfromAsset(ID);

		try {

			SP = new SimplePlane(b.getWidth() / 480.0f, b.getHeight() / 320.0f);
			SP.loadBitmap(b);

		} catch (Exception e) {
			Log.d("----------------=>  " + ID, ID
					+ "   -----------    " + ID);
		}
		return SP;
	}

	/**
	 * Same sizing as add() for an already decoded bitmap, but any failure returns null silently.
	 */
	SimplePlane addBitmap(Bitmap b) {

		SimplePlane SP = null;

		try {
			SP = new SimplePlane(b.getWidth() / 480.0f, b.getHeight() / 320.0f);

			SP.loadBitmap(b);

		} catch (Exception e) {
		}
		return SP;
	}


	/**
	 * Try-with-resources closes the stream; any open or decode failure yields null.
	 */
	Bitmap LoadImgfromAsset(String ID) {

		Bitmap bitmap = null;
		try (InputStream stream = mContext.getAssets().open(ID)) {
			bitmap = BitmapFactory.decodeStream(stream);
		} catch (Exception e) {

		}

		return bitmap;

	}

	/**
	 * Scales to exactly newWidth×newHeight, e.g. 100×50 to 200×100 uses factors 2 and 2; the
	 * aspect ratio can change.
	 */
	Bitmap resizeImg(Bitmap bitmapOrg, int newWidth, int newHeight) {

		int width = bitmapOrg.getWidth();
		int height = bitmapOrg.getHeight();

		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;

		// CREATE A MATRIX FOR THE MANIPULATION
		Matrix matrix = new Matrix();
		// RESIZE THE BIT MAP
		matrix.postScale(scaleWidth, scaleHeight);
		matrix.postRotate(0);
		// "RECREATE" THE NEW BITMAP
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, width,
				height, matrix, true);

		return resizedBitmap;

	}

	/**
	 * Returns a new bitmap mirrored left to right by scaling x by -1.
	 */
	Bitmap FlipHorizontal(Bitmap bitmapOrg) {

		// CREATE A MATRIX FOR THE MANIPULATION
		Matrix matrix = new Matrix();
		// MIRROR THE BIT MAP
		matrix.postScale(-1, 1);
		matrix.postRotate(0);
		// "RECREATE" THE NEW BITMAP
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0,
				bitmapOrg.getWidth(), bitmapOrg.getHeight(), matrix, true);
		return resizedBitmap;

	}

	/**
	 * Cuts ch.png into 12 equal running frames with the same exact offset formula as the
	 * helicopter strip.
	 */
	void loadHanuman() {
		mTex_runR = new SimplePlane[12];
		Bitmap b = LoadImgfromAsset("ch.png");
		for (int i = 0; i < mTex_runR.length; i++) {
			mTex_runR[i] = addBitmap(Bitmap.createBitmap(b, b.getWidth() * i
					/ mTex_runR.length, 0, b.getWidth() / mTex_runR.length,
					b.getHeight(), null, true));
		}
		b.recycle();

	}

	void crow() {

		mTex_CrowR = new SimplePlane[5];

		mTex_CrowSit = add("b0.png");

		Bitmap b = LoadImgfromAsset("bird.png");

		for (int i = 0; i < mTex_CrowR.length; i++) {

			// Divides before multiplying, so for a 503-pixel strip each frame is 100 wide at
			// offsets 0 to 400 and the last 3 pixels are never used.
			Bitmap crow = Bitmap.createBitmap(b, b.getWidth()
					/ mTex_CrowR.length * i, 0, b.getWidth()
					/ mTex_CrowR.length, b.getHeight(), null, true);
			mTex_CrowR[i] = addBitmap(crow);
			FlipHorizontal(crow);
		}
		b.recycle();

	}

	/**
	 * Cuts blast.png into 13 frames, dividing before multiplying as crow() does.
	 */
	void blast() {
		mTex_Blast = new SimplePlane[13];
		Bitmap b = LoadImgfromAsset("blast.png");
		for (int i = 0; i < mTex_Blast.length; i++) {
			mTex_Blast[i] = addBitmap(Bitmap.createBitmap(b, b.getWidth()
					/ mTex_Blast.length * i, 0, b.getWidth()
					/ mTex_Blast.length, b.getHeight(), null, true));
		}
		b.recycle();
	}


	/**
	 * Returns a copy rotated by 90 degrees at scale 1.
	 */
	Bitmap PTImg(Bitmap bitmapOrg) {

		float scaleWidth = 1;
		float scaleHeight = 1;

		// CREATE A MATRIX FOR THE MANIPULATION
		Matrix matrix = new Matrix();
		// RESIZE THE BIT MAP
		matrix.postScale(scaleWidth, scaleHeight);
		matrix.postRotate(90);
		// "RECREATE" THE NEW BITMAP
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0,
				bitmapOrg.getWidth(), bitmapOrg.getHeight(), matrix, true);
		return resizedBitmap;

	}

	/**
	 * Stretches each side up to a power of two, e.g. 100×60 becomes 128×64; null input returns
	 * null.
	 */
	Bitmap TwoPower(Bitmap bitmapOrg) {
		if (bitmapOrg == null)
			return null;
		Bitmap resizedBitmap = null;

		int width = bitmapOrg.getWidth();
		int height = bitmapOrg.getHeight();

		int w = PT(width);
		int h = PT(height);

		float scaleWidth = ((float) w) / width;
		float scaleHeight = ((float) h) / height;

		// CREATE A MATRIX FOR THE MANIPULATION
		Matrix matrix = new Matrix();
		// RESIZE THE BIT MAP
		matrix.postScale(scaleWidth, scaleHeight);
		matrix.postRotate(0);
		// "RECREATE" THE NEW BITMAP
		resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, width, height,
				matrix, true);
		return resizedBitmap;

	}

	// rounds up to the next power of two
	int PT(int x) {

		// Subtracting 1 first keeps exact powers unchanged and the shifts copy the top set bit
		// into every lower bit: 100 becomes 99, then 127, and returns 128, while 64 stays 64 and 0
		// returns 0.
		x = x - 1;
		for (int i = 1; i < 32; i <<= 1) {
			x = x | x >> i;
		}

		return (x + 1);

	}



	void font1() {
		// One frame fewer than M.BIG_FONT_POSITION has entries; frame i starts at
		// BIG_FONT_POSITION[i] and is BIG_FONT_WIDTH[i] wide, so those widths must stay inside the
		// image.
		mTex_f = new SimplePlane[M.BIG_FONT_POSITION.length - 1];

		bb = LoadImgfromAsset("gont2.png");
		for (int i = 0; i < mTex_f.length; i++) {
			mTex_f[i] = addBitmap(Bitmap.createBitmap(bb,
					M.BIG_FONT_POSITION[i], 0, M.BIG_FONT_WIDTH[i],
					bb.getHeight(), null, true));
		}

	}

	void font() {
		// Eleven equal-width glyphs cut from one strip with exact offsets width*i/11.
		mTex_fonts = new SimplePlane[11];
		Bitmap b = LoadImgfromAsset("font_strip.png");
		for (int i = 0; i < mTex_fonts.length; i++) {
			mTex_fonts[i] = addBitmap(Bitmap.createBitmap(b,
					b.getWidth() * i / mTex_fonts.length, 0, b.getWidth() / mTex_fonts.length,
					b.getHeight(), null, true));
		}

	}



	void coin() {
		// Ten equal-width coin frames cut the same way as the font strip.
		mTex_Coin = new SimplePlane[10];
		Bitmap b = LoadImgfromAsset("coin1.png");
		for (int i = 0; i < mTex_Coin.length; i++) {
			mTex_Coin[i] = addBitmap(Bitmap.createBitmap(b,
					b.getWidth() * i / mTex_Coin.length, 0, b.getWidth() / mTex_Coin.length,
					b.getHeight(), null, true));
		}

	}

	/**
	 * Frees the textures of the listed planes; each listed plane must be non-null, so every
	 * matching asset load must have succeeded, and these planes must not be drawn afterwards.
	 */
	void destry() {
		mTex_Splash.recycle();
		
		mTex_Back.recycle();
		mTex_Continue.recycle();
		mTex_Exit.recycle();
		mTex_Gameover.recycle();
		mTex_Help.recycle();
		mTex_Home.recycle();
		mTex_Off[0].recycle();
		mTex_Off[1].recycle();
		mTex_SoundOn[0].recycle();
		mTex_SoundOn[1].recycle();
		mTex_Options.recycle();
		mTex_Run.recycle();
		mTex_Helpbg.recycle();
		mTex_Sel.recycle();
		mTex_WebSel.recycle();
		
		mTex_BGTex.recycle();
		mTex_BGTop.recycle();
		
		for (int i = 0; i < mTex_Box.length; i++) {
			for (int j = 0; j < mTex_Box[i].length; j++) {
				mTex_Box[i][j].recycle();

			}
		}
		mTex_waterdrop.recycle();
		
		mTex_CrowSit.recycle();
		for (int i = 0; i < mTex_BG1.length; i++) {
			mTex_BG1[i].recycle();
		} for (int i = 0; i < mTex_BG2.length; i++) {
			mTex_BG2[i].recycle();
		}
		
		for (int i = 0; i < mTex_base.length; i++) {
			mTex_base[i].recycle();
		}
		for (int i = 0; i < mTex_CrowR.length; i++) {
			mTex_CrowR[i].recycle();
		}
		for (int i = 0; i < mTex_Brick.length; i++) {
			mTex_Brick[i].recycle();
		}
		for (int i = 0; i < mTex_fonts.length; i++) {
			mTex_fonts[i].recycle();
		}
		for (int i = 0; i < mTex_Heli.length; i++) {
			mTex_Heli[i].recycle();
		}
		for (int i = 0; i < mTex_Police.length; i++) {
			mTex_Police[i].recycle();
		}
		
		for (int i = 0; i < mTex_BPart.length; i++) {
			mTex_BPart[i].recycle();
		}

		for (int i = 0; i < mTex_PauseBtn.length; i++) {
			mTex_PauseBtn[i].recycle();
		}
		for (int i = 0; i < mTex_Newscore.length; i++) {
			mTex_Newscore[i].recycle();
		}
		
	}
	
}
