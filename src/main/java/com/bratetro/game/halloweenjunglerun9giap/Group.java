/*
 * Runs a side-scrolling runner's screens from one shared screen code, M.GameScreen: draw renders
 * whichever screen that code names, and TouchEvent sends each touch to the matching handler, which
 * moves to another screen by assigning a new code. During play (screen 2), DrawGamePlay raises the
 * score and calls gameLogic before drawing, so simulation and rendering happen in the same frame
 * call. Game objects, textures and counters live on the GameRenderer held in mGR, and tuning
 * values such as BGSPEED are static on M. Touch positions are mapped by screen2worldX/Y into the
 * -1..1 world range, and every hit test goes through CircRectsOverlap. Falls, police contact and
 * blasts all end in GameOver, which ranks the score and switches to screen 3.
 */
package com.bratetro.game.halloweenjunglerun9giap;

import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

public class Group extends Mesh
{

	/**
	 * Set only by the GameRenderer constructor; every draw and handler method reads through it.
	 */
	GameRenderer mGR = null;
	/**
	 * GameOver takes its extra life only while this is false, then sets it.
	 */
	boolean LifeObject =false;
	/**
	 * Set by setPolice and cleared once mPolice1 scrolls left of -1.1, so a second police is
	 * placed only after the previous one has left the screen.
	 */
	boolean isPolise1 = false;
	/**
	 * Set by setCoin and cleared once the last coin passes x -1.1; a new coin arc is laid only
	 * while this is false.
	 */
	boolean isCoin = false;
	/**
	 * crowPlace is true while a crow flock is active and is cleared by DrawGamePlay once every
	 * crow has flown above y 1.1. isPolise is re-rolled each time the helicopter wraps and chooses
	 * between dropping police or a box.
	 */
	boolean crowPlace, isPolise;
	/**
	 * Centre x of the two breakable walls; -100 parks a wall off screen.
	 */
	float wallx, wallx2;
	float wally=+10 ,wally2=+10;
	/**
	 * Frame counter that wraps after 2000; at 500 it pauses sound 3.
	 */
	int raincounter;
	/**
	 * Vertical camera offset built up during a jump and reset to 0 on takeoff; while it is
	 * negative, recycled land pieces are placed lower by that amount.
	 */
	float currChange = 0;
	/**
	 * runcount drives sprite frames and advances every second frame through bhagcount. isFirst
	 * counts recycled land pieces up to a gap. sCont picks the helicopter frame. mBrick1/mBrick2
	 * index the land piece carrying each wall, and any value of mLands.length or more detaches the
	 * wall.
	 */
	int runcount=0, bhagcount=0, isFirst=0,sCont=1,mBrick1=20,mBrick2=20;
	float tempCount =0;
	boolean sound = false;
	/**
	 * Index of the land piece on which the police, second police or box last settled, used to keep
	 * each on that piece while the camera shifts during jumps.
	 */
	int for_police,for_police1,for_box;

	public Group(){}

	public Group(GameRenderer _GameRenderer)
	{
		mGR = _GameRenderer;
	}
	int count=0;
	int score=0;

	public void draw(GL10 gl) 
	{
		// Each case draws one screen; screens 2 and 8 (play and countdown) fall to the default.
		switch (M.GameScreen) {
		case 0:
			mGR.mTex_Logo.draw(gl);
			// The logo is shown for 71 frames; Logo is then zeroed so screen 14 counts its own 51
			// frames from the start.
			mGR.Logo++;
			if(mGR.Logo>70){ M.GameScreen=14; 
			Log.e("LLLLLLLLLLLLLLLLLLLLLLLL", "LLLLLLLLLLLLLLLLLLLLLLLLLLLLLL");
			mGR.Logo=0;}
			break;
		case 1:
			DrawSplash(gl);
			break;
		case 12:							// MENU SCREEN
			DrawMenu(gl);
			break;					
		case 3:								// GAMEOVER
			DrawGameover(gl);
			break;
		case 6:								// PAUSE
			DrawPause(gl);
			break;
		case 4:								// OPTION
			DrawOption(gl);
			break;
		case 5:								// HELP
		case 9:								// ABOUT
			DrawHelp(gl);
			break;
		case 7:								// Story board
		case 10:
			DrawStory(gl);
			break;
		// Best-score rows are drawn 0.15 apart going down, with each name to the left of its
		// score.
		case 11:							// BEST SCORES
			mGR.mTex_bestScoreBg.draw(gl);
			mGR.mTex_Back.drawPos(gl, 0.85f, 0.80f);

			if(mGR.mMenuSel==1)
				mGR.mTex_Back0.drawPos(gl, 0.85f, 0.80f);

			String str = mGR.mHScore1 + "";
			float dx=(str.length()* mGR.mTex_fonts[0].width())/2f;


			for(int i=0;i<mGR.mHScore1.length;i++)
			drawNumber2(gl, mGR.mHScore1[i], 0.35f-(dx/2f), 0.0f-(i*0.15f));
			for(int i=0;i<mGR.name.length;i++)
				drawName(gl, mGR.name[i], 0.03f-(dx), 0.0f-(i*0.15f));
			break;
		case 13:

			DrawGameCoin(gl);
			break;
		case 14:
			mGR.Logo++;
			mGR.mTex_Splash9.drawPos(gl, 0.0f, 0.0f);
			
			// Logo is not reset here, so it keeps counting on other screens.
			if(mGR.Logo>50) M.GameScreen=1;
			break;
		// Covers play (2), countdown (8) and any code not listed above.
		default:
			DrawGamePlay(gl);
			break;
		}
	}//end of draw..

	/**
	 * Leaving this screen happens only through a touch release in HandleStart.
	 */
	private void DrawSplash(GL10 gl) {
		Log.e("SSSSSSSSSSSSSSSSSSSSSSSSSS", "SSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS");
		System.out.println("SSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS");
		mGR.mTex_Splash.draw(gl);       // game logo 
		
	}

	/**
	 * Always returns true, so the event is consumed on every screen.
	 */
	public boolean TouchEvent(MotionEvent event)
	{
		switch (M.GameScreen) {
		case 1:
			HandleStart(event);
			break;
		case 12:		// TOUCH MAIN SCREEN
			HandleMenu(event);
			break;
		case 2:
		case 3:		// TOUCH GAMEOVER
		case 6:		// TOUCH PAUSE
			HandleGame(event);
			break;
		case 4:		// TOUCH OPTION
		
			HandleOption(event);
			break;
		case 5:		// TOUCH HELP
			HandleHelp(event);
			break;
		case 9:		// TOUCH ABOUT
			HandleHelp(event);
			break;
		// mMenuSel is not cleared at the start of this case, so once the finger touches Skip it
		// stays selected until the release.
		case 7:		// STORY AND MAP
		case 10:
			if(CircRectsOverlap(0.80f, -0.80f,
					mGR.mTex_Skip.width(), mGR.mTex_Skip.Height(), 
					screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f))
			{
				mGR.mMenuSel = 1;
			}
			if(event.getAction() == MotionEvent.ACTION_UP)
			{
				// This branch sets mMenuSel to 0, so the test below cannot also pass on the same
				// release: the story (7) and the map (10) each need their own Skip tap.
				if(M.GameScreen == 7 && mGR.mMenuSel==1)
				{
					M.GameScreen = 10;
					if(mGR.mMenuSel!=0)M.sound12(mGR.mContext,R.drawable.button);
					mGR.mMenuSel = 0;
				}
				if(M.GameScreen == 10 && mGR.mMenuSel==1)
				{
					// Leaving the map resets the run and starts the countdown (8).
					M.GameScreen = 8;
					gameReset();
					M.GameScreen = 8;
				}
				if(mGR.mMenuSel!=0)M.sound12(mGR.mContext,R.drawable.button);
				mGR.mMenuSel = 0;
			}
			break;
		case 8: // COUNTDOWN, NO TOUCH HANDLING
			break;
		case 13:
			HandleGameCoin(event);
			
			break;
		
		// Catches best scores (11) and also codes 0 and 14, where only a release on the back
		// button has any effect.
		default:
			HandleBestScores(event);
			break;
		}
		return true;
	}

	/**
	 * Offer screen (13), reached from play once the score passes 500; the button positions must
	 * match HandleGameCoin.
	 */
	private void DrawGameCoin(GL10 gl) {
		mGR.mTex_coin.drawPos(gl, 0.0f, -0.0f);
		mGR.mTex_menu.drawPos(gl, 0.8f, -0.88f);
		mGR.mTex_buy.drawPos(gl, 0.4f, -0.5f);
	}
	private void HandleGameCoin(MotionEvent event) {
		mGR.mMenuSel = 0;
		// The menu button is highlighted while touched, but the buy button is tested only at the
		// position of the release.
		if(CircRectsOverlap(0.80f, -0.88f,
				mGR.mTex_menu.width()/2f, mGR.mTex_menu.Height()/2f, 
				screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f))
		{
			mGR.mMenuSel = 1;
		}
	
	
		if(event.getAction() == MotionEvent.ACTION_UP)
		{
			if(CircRectsOverlap(0.40f, -0.50f,
					mGR.mTex_buy.width()/2f, mGR.mTex_buy.Height()/2f, 
					screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f))
			{
				// After the mStart.btn_pay call the player goes back to the menu (12).
				mGR.mStart.btn_pay();
				M.GameScreen=12;
				Log.e("BBBBBBBBBBBBBBBBB", "CCCCCCCCCCCCCCCCCCCCCCCC");
			}
		switch(mGR.mMenuSel)
		{
			case 1:
				 M.GameScreen = 12;
				 M.sound9Play(mGR.mContext,R.drawable.splash);
				break;
			
		}
		mGR.mMenuSel = 0;
		}
	
	}

	/**
	 * A release anywhere on the splash opens the menu and starts the splash music.
	 */
	boolean HandleStart(MotionEvent event) 
	{
		if(event.getAction() == MotionEvent.ACTION_UP)
		{
			Log.e("HHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHH", "HHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHHH");
			M.GameScreen = 12;
		
		
			M.sound9Play(mGR.mContext,R.drawable.splash);
		}
		return true;
	}

	/**
	 * The normal buttons are drawn first and the highlighted one on top, keyed by mMenuSel: 1
	 * exit, 2 run, 3 options, the same codes and positions HandleMenu tests.
	 */
	public void DrawMenu(GL10 gl)
	{
		mGR.mTex_MenuBG.draw(gl);

	
		mGR.mTex_Exit.drawPos(gl, 0.05f, -0.39f);
		mGR.mTex_Run.drawPos(gl, 0.05f, 0.30f);//RUN
		mGR.mTex_Options.drawPos(gl, 0.05f, -0.03f);

		switch(mGR.mMenuSel)
		{
		case 1:
			mGR.mTex_Exit0.drawPos(gl, 0.05f, -0.39f  );

			break;
		case 2:
			mGR.mTex_Run0.drawPos(gl, 0.05f,0.30f);

			break;
			
		case 3:
			mGR.mTex_Options0.drawPos(gl, 0.05f, -0.03f);
			break;
		}

		
	}

	/**
	 * mMenuSel is recomputed from scratch for every event, and a later test overrides an earlier
	 * one if hit boxes overlap.
	 */
	boolean HandleMenu(MotionEvent event)
	{ 
		mGR.mMenuSel = 0;
		if(CircRectsOverlap(0.05f, -0.39f,
				mGR.mTex_Exit.width()/2f, mGR.mTex_Exit.Height()/2f, 
				screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f))
		{
			mGR.mMenuSel = 1;
		}
		
		if(CircRectsOverlap(0.05f, 0.30f,
				mGR.mTex_Run.width()/2f, mGR.mTex_Run.Height()/2f, 
				screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f))
		{
			mGR.mMenuSel = 2; // Run
		}
		if(CircRectsOverlap(0.05f, -0.03f,
				mGR.mTex_Options.width()/2f, mGR.mTex_Options.Height()/2f, 
				screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f))
		{
			mGR.mMenuSel = 3; // OPTIONS
		}


		if(event.getAction() == MotionEvent.ACTION_UP)  
		{
			switch(mGR.mMenuSel)
			{
				case 1:
					mGR.mStart.showExitDialog();
					break;
				case 2:
					// Run zeroes lives and resets the world, then goes to the story screen (7),
					// not straight to play.
					mGR.mLife = 0;
					gameReset();
					M.GameScreen = 7;
					break;
				case 3:
					M.GameScreen = 4;
					break; // OPTIONS

			
			} // END Of SWITCH
			// The button sound plays only when the release landed on a button.
			if(mGR.mMenuSel!=0)M.sound12(mGR.mContext,R.drawable.button);
			mGR.mMenuSel = 0;
		} // END Of IF
		return true;
	}//END Of THE MENU

	/**
	 * Back returns to options (4), the screen that opens best scores.
	 */
	boolean HandleBestScores(MotionEvent event)  
	{
		mGR.mMenuSel = 0;
		if(CircRectsOverlap(0.85f, 0.80f,
				mGR.mTex_Back.width()/2f, mGR.mTex_Back.Height()/2f, 
				screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f))
		{
			mGR.mMenuSel = 1;
		}
	
		if(event.getAction() == MotionEvent.ACTION_UP)
		{
			switch(mGR.mMenuSel)
			{
				case 1:
					M.GameScreen = 4;
				
					break;
			}
			if(mGR.mMenuSel!=0)M.sound12(mGR.mContext,R.drawable.button);
					mGR.mMenuSel = 0;
				} // END Of IF
		return true;
	}  // END Of BEST SCORES

	/**
	 * Shared by help (5) and about (9); back leads to options in both.
	 */
	boolean HandleHelp(MotionEvent event) 
	{
		mGR.mMenuSel = 0;
		if(CircRectsOverlap(0.85f, 0.80f,
				mGR.mTex_Back.width()/2f, mGR.mTex_Back.Height()/2f, 
				screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f))
		{
			mGR.mMenuSel = 1;
		}
		if(event.getAction() == MotionEvent.ACTION_UP)
		{
			if(mGR.mMenuSel == 1)
				M.GameScreen = 4;
			if(mGR.mMenuSel!=0)M.sound12(mGR.mContext,R.drawable.button);
			mGR.mMenuSel = 0;
		} // END Of IF
		return true;
	} // END Of OPTION HELP

	/**
	 * The story screen (7) runs gameStory each frame and draws the scrolling scene with the
	 * running player; the map (10) is a single image; both show Skip at the spot TouchEvent tests.
	 */
	public void DrawStory(GL10 gl) 
	{
		if(M.GameScreen == 7)
		{
			gameStory();
			mGR.mTex_BGTex.draw(gl);
			for(int i=0;i<mGR.BGLand1.length;i++)
			mGR.mTex_BG1[mGR.BGLand1[i].bgNo].drawPos(gl,mGR.BGLand1[i].x ,mGR.BGLand1[i].y );
			
			for(int i=0;i<mGR.BGLand2.length;i++)
				mGR.mTex_BG2[mGR.BGLand2[i].bgNo].drawPos(gl,mGR.BGLand2[i].x ,mGR.BGLand2[i].y );
		
				mGR.mTex_Story.drawPos(gl, 0.0f, 0.10f);
			
			
			for(int i=0;i<mGR.mLands.length;i++)
			mGR.mTex_base[mGR.mLands[i].bgNo].drawPos(gl, mGR.mLands[i].x, mGR.mLands[i].y);
			
			mGR.mTex_runR[runcount%mGR.mTex_runR.length].drawPos(gl,mGR.mPlayer.x ,mGR.mPlayer.y -0.05f);
			
		}//end game
		if(M.GameScreen == 10)
		{
			mGR.mTex_Map.draw(gl);
		}
		
		mGR.mTex_Skip.drawPos(gl,0.80f,-0.80f);

	}//end display story
	
	/**
	 * A reduced gameLogic for the story screen: it scrolls and recycles land, settles police and
	 * boxes, and keeps the player on the ground, with no gaps, walls breaking, coins or input.
	 */
	void gameStory() 
	{
		// bhagcount toggles between 1 and 0, so runcount, and with it the run animation, advances
		// every second frame.
		bhagcount++;
		if(bhagcount%2==0)
		{
			bhagcount=0;
			runcount++;
		}
		
		for(int i=0;i<mGR.mLands.length;i++)
		{
			//Set the Opponets....
			if(CircRectsOverlap(mGR.mLands[i].x, mGR.mLands[i].y-(mGR.mTex_base[mGR.mLands[i].bgNo].Height()/4f), 
					(mGR.mTex_base[mGR.mLands[i].bgNo].width()/2f)-0.10f, mGR.mTex_base[mGR.mLands[i].bgNo].Height()/4f, 
					mGR.mPolice.x,mGR.mPolice.y,mGR.mTex_Police[0].width()/3f ))
			{
				// Only a police with imgNo 0 is settled, so it snaps to this piece's surface once
				// and records the piece index.
				if(mGR.mPolice.imgNo==0)
				{
					for_police  = i;
					mGR.mPolice.set(mGR.mPolice.x, mGR.mLands[i].y+ mGR.mTex_Police[1].Height()/2f-0.001f,   M.BGSPEED, 0,1,i);
				}
			}
			
			if(CircRectsOverlap(mGR.mLands[i].x, mGR.mLands[i].y-(mGR.mTex_base[mGR.mLands[i].bgNo].Height()/4f), 
					(mGR.mTex_base[mGR.mLands[i].bgNo].width()/2f)-0.03f, mGR.mTex_base[mGR.mLands[i].bgNo].Height()/4f, 
					mGR.mBox.x,mGR.mBox.y,mGR.mTex_Box[0][0].Height()/4f ))
			{
				// A box is settled only from imgNo 0; settling plays the falling-rock sound and
				// sprays every particle from the box with random speeds within ±0.1 on each axis.
				if(mGR.mBox.imgNo==0)
				{
					for_box  = i;
					mGR.mBox.set(mGR.mBox.x, mGR.mLands[for_box].y+(mGR.mTex_Box[0][0].Height()/2f)-0.005f,   M.BGSPEED, 0, 1,0);
					M.sound4(mGR.mContext,R.drawable.rockfalling);
					for(int j=0;j<mGR.mParticle.length;j++)
					{
						float _vx = mGR.mRand.nextFloat()*(mGR.mRand.nextBoolean()?-0.1f:0.1f);
						float _vy = mGR.mRand.nextFloat()*(mGR.mRand.nextBoolean()?-0.1f:0.1f);
						mGR.mParticle[j].set(mGR.mBox.x, mGR.mBox.y, _vx, _vy, Math.abs(mGR.mRand.nextInt()%mGR.mTex_BPart.length),0);
					}
				}
			}
			
			// Recycle a land piece that scrolled off the left side
			if(mGR.mLands[i].x < -3.0f)
			{
				
				// In the story, recycled pieces always use type 0, and narrowGaps stops growing
				// past 5.
				int bg = Math.abs(mGR.mRand.nextInt()%mGR.mTex_base.length);
				// bgNo is forced to 0 here and the random bg is not used.
				mGR.mLands[i].bgNo = 0;
				{
					isFirst++;
					
					// The piece is placed right after its left neighbour so the edges touch; piece
					// 0 follows the last piece. Example: neighbour at x 1.0, widths 1.0 and 0.8,
					// gives x 1.0 + 0.9 = 1.9.
					if(i>0)
					mGR.mLands[i].x = mGR.mLands[i-1].x+ (mGR.mTex_base[mGR.mLands[i-1].bgNo].width()+mGR.mTex_base[mGR.mLands[i].bgNo].width())/2f;
					else
					mGR.mLands[i].x = mGR.mLands[mGR.mLands.length-1].x+ (mGR.mTex_base[mGR.mLands[mGR.mLands.length-1].bgNo].width()+mGR.mTex_base[mGR.mLands[i].bgNo].width())/2f;
					
					
					// -1 + H/2 puts the texture's bottom on the screen's bottom edge; a negative
					// currChange lowers it further.
					if(currChange>0)
						mGR.mLands[i].y = -1.0f+ mGR.mTex_base[mGR.mLands[i].bgNo].Height()/2f;
					else
						mGR.mLands[i].y = currChange-1.0f+ mGR.mTex_base[mGR.mLands[i].bgNo].Height()/2f;
					
					// After four recycles the count restarts; every other piece copies its
					// neighbour's type and height, so pieces come in runs.
					if(isFirst>3)
					{
						if(mGR.narrowGaps<=4)
							{
							mGR.narrowGaps++;
							}
						isFirst = 0;
					}
					else
					{
						int bgno = mGR.mLands[i>0?i-1:mGR.mLands.length-1].bgNo;
						mGR.mLands[i].bgNo = bgno;
						mGR.mLands[i].y = i>0?mGR.mLands[i-1].y: mGR.mLands[mGR.mLands.length-1].y;
					}
					
					// Only pieces with bgNo above 8 carry walls: wall 1 is flush with the piece's
					// left edge on the first piece of a run, wall 2 flush with the right edge on
					// the third.
					if(isFirst==0)
					if(mGR.mLands[i].bgNo>8)
					{
						 wallx  = (mGR.mLands[i].x)-(mGR.mTex_base[0].width()/2f)+(mGR.mTex_Brick[4].width()/2f);
						wally = mGR.mLands[i].y+mGR.mTex_Brick[4].Height()/2f;
						mBrick1 = i;
					}
					if(isFirst==3)
					if(mGR.mLands[i].bgNo>8)
					{
						wallx2 = mGR.mLands[i].x+(mGR.mTex_base[0].width()*0.50f)-(mGR.mTex_Brick[4].width()/2f);
						wally2 = mGR.mLands[i].y+mGR.mTex_Brick[4].Height()/2f;
						mBrick2 = i;
					}
				}
			}// down end of checking condition
		}//End Loop For Background...
		
		
		//Checking Collision
		mGR.mPlayer.landY = -1; //Value set for contact
		// Each piece scrolls left by BGSPEED before the player tests, so contact uses this frame's
		// positions.
		for(int i=0;i<mGR.mLands.length;i++)
		{
			mGR.mLands[i].x=mGR.mLands[i].x-M.BGSPEED;
			//Cheking Player Contact and set the landY for Check Onair...
			if(CircRectsOverlap(mGR.mLands[i].x, mGR.mLands[i].y-(mGR.mTex_base[mGR.mLands[i].bgNo].Height()/4f), 
					mGR.mTex_base[mGR.mLands[i].bgNo].width()/2f, mGR.mTex_base[mGR.mLands[i].bgNo].Height()/4f, 
					mGR.mPlayer.x,mGR.mPlayer.y,mGR.mTex_runR[0].Height()/5f ))
			{
				// A player more than a quarter of its height below the surface has run into the
				// side of the piece, which costs a life and ends the run.
				if(mGR.mPlayer.y+(mGR.mTex_runR[0].Height()/4f) < mGR.mLands[i].y)
				{
					mGR.mLife--;

					GameOver();
				}
				// Otherwise the feet are snapped 0.001 below the surface so contact holds on the
				// next frame.
				mGR.mPlayer.set(mGR.mPlayer.x, mGR.mLands[i].y+ mGR.mTex_runR[0].Height()/2f-0.001f,0);
				// Stop Jump
				mGR.mPlayer.Onair = false;
			}
			// USE FOR fall i.e to check landY == -1 then no land present gravity will act on mGR.mPlayer object...
			if((mGR.mLands[i].x-(mGR.mTex_base[mGR.mLands[i].bgNo].width()/2f)) < (mGR.mPlayer.x+mGR.mTex_runR[0].width())&&
			   (mGR.mLands[i].x+(mGR.mTex_base[mGR.mLands[i].bgNo].width()/2f)) > (mGR.mPlayer.x-mGR.mTex_runR[0].width()))
			{
				// Horizontal overlap widened by a full player width each side; landY ends as the
				// last such piece, or -1 if none.
				mGR.mPlayer.landY = i;
			}
			
			
		}
	}
	
	/**
	 * Options screen: help, about (mTex_Button), best scores, sound toggle and back; the icon is
	 * the on or off variant from M.setValue and is highlighted when mMenuSel is 3.
	 */
	public void DrawOption(GL10 gl) 
	{
		mGR.mTex_MenuBG.draw(gl);
		mGR.mTex_Button.drawPos(gl, 0.05f, -0.03f);
		mGR.mTex_bestscore.drawPos(gl, 0.05f, -0.39f);
		mGR.mTex_Help.drawPos(gl, 0.05f, 0.30f);
	
		if(M.setValue)
		{
		if(mGR.mMenuSel==3)
			mGR.mTex_SoundOn[1].drawPos(gl, 0.83f, 0.43f);
		else
			mGR.mTex_SoundOn[0].drawPos(gl, 0.83f, 0.43f);
		}
		mGR.mTex_Back.drawPos(gl, 0.85f, 0.80f);
		
		
		switch(mGR.mMenuSel)
		{ 
		case 1:
			mGR.mTex_Back0.drawPos(gl, 0.85f, 0.80f);
			break;
		case 2:
			mGR.mTex_Help0.drawPos(gl, 0.05f, 0.30f);
			break;
		
		case 4:
			mGR.mTex_Button0.drawPos(gl, 0.05f, -0.03f);
			break;
		case 5:
			mGR.mTex_bestscorese0.drawPos(gl, 0.05f, -0.39f);
			break;
		}
		if(!M.setValue)
		{
			if(mGR.mMenuSel==3)
				mGR.mTex_Off[1].drawPos(gl, 0.83f, 0.43f);
			else
			mGR.mTex_Off[0].drawPos(gl, 0.83f, 0.43f);
		}
	}

	/**
	 * Codes: 1 back to menu, 2 help (5), 3 sound toggle, 4 about (9), 5 best scores (11); the
	 * best-scores hit box uses mTex_Button's size at the best-scores position.
	 */
	boolean HandleOption(MotionEvent event) 
	{
		mGR.mMenuSel = 0;
		if(CircRectsOverlap(0.85f, 0.80f,
				mGR.mTex_Back.width()/2f, mGR.mTex_Back.Height()/2f, 
				screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f))
		{
			mGR.mMenuSel = 1;
		}
		if(CircRectsOverlap(0.05f, 0.30f,
				mGR.mTex_Help.width()/2f, mGR.mTex_Help.Height()/2f, 
				screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f))
		{
			mGR.mMenuSel = 2;
		}

		if(CircRectsOverlap(0.83f, 0.43f,
				mGR.mTex_Off[0].width()/2f, mGR.mTex_Off[0].Height()/2f, 
				screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f))
		{
			mGR.mMenuSel = 3;
		}

		if(CircRectsOverlap(0.05f, -0.03f,
				mGR.mTex_Button.width()/2f, mGR.mTex_Button.Height()/2f, 
				screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f))
		{
			mGR.mMenuSel = 4;
		}
		if(CircRectsOverlap(0.05f, -0.39f,
				mGR.mTex_Button.width()/2f, mGR.mTex_Button.Height()/2f, 
				screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f))
		{
			mGR.mMenuSel = 5;
		}


		if(event.getAction() == MotionEvent.ACTION_UP)
		{
			switch(mGR.mMenuSel)
			{  
			case 1:
				M.sound12(mGR.mContext,R.drawable.button);
				M.GameScreen = 12;
				break;
			case 2:
				M.sound12(mGR.mContext,R.drawable.button);
				M.GameScreen = 5;
				break;
			
			case 3: // ON OFF
				M.sound12(mGR.mContext,R.drawable.button);
				// Turning sound off pauses the splash music; turning it on restarts it.
				M.setValue = !M.setValue;
				if(!M.setValue) M.sound9Pause();
				else
					M.sound9Play(mGR.mContext, R.drawable.splash);
				break;
			case 4:
				M.sound12(mGR.mContext,R.drawable.button);
				M.GameScreen = 9;
				break;
			case 5:
				M.sound12(mGR.mContext,R.drawable.button);
				M.GameScreen = 11;
				break;
				
			}
			mGR.mMenuSel = 0;
		}

		return true;
	}

	/**
	 * Pause overlay; codes 1 continue and 2 home, with the sound icon highlighted for 3, matching
	 * HandleGame's screen 6 branch.
	 */
	public void DrawPause(GL10 gl) 
	{
		mGR.mTex_PauseBG.drawPos(gl, 0, 0);
	
		if(M.setValue)
		{
			if(mGR.mMenuSel==3)
			mGR.mTex_SoundOn[1].drawPos(gl, 0.86f, 0.82f);
			else
				mGR.mTex_SoundOn[0].drawPos(gl, 0.86f, 0.82f);
		}
		else
		{
			if(mGR.mMenuSel==3)
				mGR.mTex_Off[1].drawPos(gl, 0.86f, 0.82f);
			else
				mGR.mTex_Off[0].drawPos(gl, 0.86f, 0.82f);
		}
		
		mGR.mTex_Continue.drawPos(gl, 0, -0.14f);
		mGR.mTex_Home.drawPos(gl, 0,  -0.51f);
		

		switch(mGR.mMenuSel)
		{
		case 1:
			mGR.mTex_Continue0.drawPos(gl, 0, -0.14f);
			break;
		case 2:
			mGR.mTex_Home0.drawPos(gl, 0, -0.51f);
			break;
		
		}// end of switch

	}

	public void DrawGameover(GL10 gl)
	{
		  
		// sCont is held at 0 while this screen shows, and DrawGamePlay counts up from there.
		sCont=0;
		
		mGR.mTex_Board.draw(gl);
		
		// Text variant 1 is shown while lives remain, variant 0 once none are left.
		if(mGR.mLife > 0)
			mGR.mTex_GameOverText[1].drawPos(gl, 1.0f-(mGR.mTex_Gameover.width()/2f) , 0.14f);
		else
			mGR.mTex_GameOverText[0].drawPos(gl, 1.0f-(mGR.mTex_Gameover.width()/2f), 0.10f);
		
		
		
		
			mGR.mTex_Back.drawPos(gl, 0.85f, 0.82f); //FINISH THE GAME

		
		
			mGR.mTex_Run.drawPos(gl, -0.03f, -0.46f); //RETRY THE GAME
	
		
	
		
		switch(mGR.mMenuSel)
		{
		case 1:
			mGR.mTex_Back0.drawPos(gl, 0.85f, 0.82f); //FINISH THE GAME
			break;
			
		case 2:
			mGR.mTex_Run0.drawPos(gl, -0.03f, -0.46f); //RETRY THE GAME
			break;

		}

		// The shown total is score plus coin points, the same sum GameBestScores1 ranks.
		drawNumber(gl, (mGR.mScore+mGR.mTotalCoin),-0.10f,-0.24f);
	}//END Of GAME OVER  

	/**
	 * Inserts the run's total into the descending mHScore1 table, with names in mGR.name kept in
	 * step.
	 */
	public void GameBestScores1()
	{
		
		{
			System.out.println("me hu underkk........................"+mGR.mScore);
			int temp = -1;
			int temp2 = 0;
			String tempName=null;
			// Finds the first slot beaten by the score plus coin points, the total that is stored.
			// Ties do not qualify, and when no slot is beaten temp stays -1.
			for(int i=0;i<mGR.mHScore1.length;i++)
			{
				if(mGR.mScore+mGR.mTotalCoin > mGR.mHScore1[i])
				{
					temp = i;
					temp2 = mGR.mHScore1[i];
					tempName = mGR.name[i];
					break;
				}
			}
		
			// Entries from temp down move one slot lower and the last one drops out. Example:
			// [500,300,100] with a total of 400 gives temp 1 and then [500,400,300].
			if(temp != -1)
			{
				// Shift lower entries down to make room for the new score
				for(int i=temp;i<mGR.mHScore1.length-1;i++)
				{
					int temp1 = mGR.mHScore1[i+1];
					String nextName = mGR.name[i+1];
					mGR.mHScore1[i+1] = temp2;
					mGR.name[i+1] = tempName;
					temp2 = temp1;
					tempName = nextName;
				}

				// The name at slot temp still holds the moved-down name; the slot index goes to
				// the Name activity as the extra "goodone".
				mGR.mHScore1[temp] = mGR.mScore+mGR.mTotalCoin;
				M.GameScreen=3;
				Intent myIntent = new Intent(mGR.mContext,Name.class);
				myIntent.putExtra("goodone", temp);
				mGR.mStart.startActivity(myIntent);
			}
			else
			{
				
				 M.GameScreen = 3;
			}
			
		}
	}

	/**
	 * Help (5) shows the help background and about (9) the about text; both share the back button
	 * tested in HandleHelp.
	 */
	public void DrawHelp(GL10 gl) 
	{
		if(M.GameScreen == 5)
		{
			mGR.mTex_Helpbg.draw(gl);
		}
		if(M.GameScreen == 9)
		{
			mGR.mTex_abouttext.drawPos(gl, 0.0f, 0.0f);
		}
		 
		mGR.mTex_Back.drawPos(gl, 0.85f, 0.84f); // Back
		if(mGR.mMenuSel == 1)
		{
			mGR.mTex_Back0.drawPos(gl, 0.85f, 0.84f); // Back
		}
	}


	/**
	 * Per-frame play simulation, called from DrawGamePlay on screen 2 only. Order: despawn flags,
	 * speed cap, walls, gravity, wall breaks, debris, helicopter drops, police and coin contact,
	 * land settling and recycling, landing, parallax, jump camera, box, particles, box contact,
	 * wall tracking.
	 */
	void gameLogic() {

		System.out.println("&&&&&&&&&&&&&&&&& ======"+mGR.mCoin[mGR.mCoin.length-1].x);
		// setCoin lays coins left to right, so the last one leaving the screen means the whole arc
		// has gone.
		if(mGR.mCoin[mGR.mCoin.length-1].x < -1.1f)
			isCoin=false;

		if(mGR.mPolice1.x < -1.1f)
			isPolise1=false;

		// Caps scrolling at 0.07 world units per frame.
		if(M.BGSPEED>0.07f)M.BGSPEED=0.07f ;

		bhagcount ++;
		if(bhagcount%2==0)
		{
			bhagcount=0;
			runcount++;
		}
		
		wallx-=M.BGSPEED;
		wallx2-=M.BGSPEED;
		
		//PLayer Jump and Weight 
		{
			// Dropping below the bottom edge (-1) costs a life and ends the run.
			if(mGR.mPlayer.y<-1.f)
			{
				M.sound6(mGR.mContext,R.drawable.gameover);
				mGR.mLife--;

				GameOver();

			}

		// Above 1.90 the player is put back at 0.89 instead of moving.
		if(mGR.mPlayer.y<1.90f)
			mGR.mPlayer.y+=mGR.mPlayer.vy;
		else mGR.mPlayer.y=0.89f;
		
		// vy drops by PDCR per frame until it reaches -0.2 or below, when it is zeroed.
		if(mGR.mPlayer.vy>-0.2f)
			mGR.mPlayer.vy-=M.PDCR;
		else mGR.mPlayer.vy=0;
		}
		
		float counter;
		// Touching wall 1, whose hit box is a third of the brick width across, shatters it: each
		// debris piece starts at the wall, 0.01 above the one before from near the wall's bottom,
		// with random x speed up to 0.1, random up or down speed up to 0.1, and a random frame 0
		// to 3.
		if(CircRectsOverlap(wallx, wally ,mGR.mTex_Brick[4].width()/3f , mGR.mTex_Brick[4].Height()/2f,
				mGR.mPlayer.x, mGR.mPlayer.y ,mGR.mTex_runR[0].Height()/2f  ))
		{
			counter = -(mGR.mTex_Brick[4].Height()/2f);
			for(int i=0;i<mGR.mBricks.length;i++)
			{
				counter+=0.01f;
				mGR.mBricks[i].x = wallx;
				mGR.mBricks[i].y = wally+counter;
				mGR.mBricks[i].vx = mGR.mRand.nextFloat()/10f;
				if(mGR.mRand.nextInt()>0)
				{
				mGR.mBricks[i].vy = mGR.mRand.nextFloat()/10f;
				}
				else
					mGR.mBricks[i].vy = -mGR.mRand.nextFloat()/10f;
					
				mGR.mBricks[i].imgNo = Math.abs(mGR.mRand.nextInt())%4;
			}
			
			// Parking the wall at -100 and pointing mBrick1 past the land array stops the tracking
			// at the end of this method from bringing it back.
			wallx=-100f;
			mBrick1 = mGR.mLands.length;
			// Restarting the counter shows debris for the next 50 frames.
			mGR.mBricksConter=0;
				M.sound1(mGR.mContext,R.drawable.wallbreak);
		}
		
		if(CircRectsOverlap(wallx2, wally2 ,mGR.mTex_Brick[4].width()/3f , mGR.mTex_Brick[4].Height()/2f,
				mGR.mPlayer.x, mGR.mPlayer.y ,mGR.mTex_runR[0].Height()/2f  ))
		{
			counter = -(mGR.mTex_Brick[4].Height()/2f);
			for(int i=0;i<mGR.mBricks.length;i++)
			{
				counter+=0.01f;
				mGR.mBricks[i].x = wallx2;
				mGR.mBricks[i].y = wally2+counter;
				mGR.mBricks[i].vx = mGR.mRand.nextFloat()/10f;
				if(mGR.mRand.nextInt()>0)
				mGR.mBricks[i].vy = mGR.mRand.nextFloat()/10f;
				else
				mGR.mBricks[i].vy = -mGR.mRand.nextFloat()/10f;	
				mGR.mBricks[i].imgNo = Math.abs(mGR.mRand.nextInt())%4;
			}
			
			mBrick2 = mGR.mLands.length;
			wallx2=-100f;
			mGR.mBricksConter=0;
			M.sound1(mGR.mContext,R.drawable.wallbreak);
		}
		
		
		mGR.mBricksConter++;
		// Debris moves with the scroll plus its own speed, and only while the counter is below 50,
		// the same limit DrawGamePlay uses to draw it.
		for(int i=0;i<mGR.mBricks.length && mGR.mBricksConter < 50;i++)
		{
			mGR.mBricks[i].x = mGR.mBricks[i].x-M.BGSPEED;
			mGR.mBricks[i].x = mGR.mBricks[i].x+mGR.mBricks[i].vx;
			mGR.mBricks[i].y = mGR.mBricks[i].y+mGR.mBricks[i].vy;
			mGR.mBricks[i].imgNo++;
			mGR.mBricks[i].imgNo%=4;
		}
		
		
		//Enimey Enter in Scene... 
		{
			
// The helicopter flies right; past 4.0 it wraps to -4, re-rolls isPolise (always false below 1500
// points) and clears base so one drop is allowed per pass.
mGR.mHeliCop.x =mGR.mHeliCop.x+mGR.mHeliCop.vx;
if(mGR.mHeliCop.x > 4.0f)
{
	isPolise = mGR.mRand.nextBoolean();
	if(mGR.mScore<1500)isPolise=false;
	mGR.mHeliCop.x = -4f;
	mGR.mHeliCop.base = 0;
}
// Past x 0.8 it drops police (base -1, falling) or a box from y 1; raising base blocks a second
// drop. Boxes are types 0 to 2 until the score passes 2000, then any type, and type 3 explodes on
// contact.
if(mGR.mHeliCop.x > 0.8f && mGR.mHeliCop.base == 0)
{
	if(isPolise)
	mGR.mPolice.set(mGR.mHeliCop.x, mGR.mHeliCop.y, 0, 0.008f,0,-1);
	else
	{
		
		mGR.mBox.set(mGR.mHeliCop.x, 1f, 0,-0.1f, 0, 0);
		if(mGR.mScore>2000)
			mGR.mBox.imgN = Math.abs(mGR.mRand.nextInt()%mGR.mTex_Box.length);
		else
			mGR.mBox.imgN = Math.abs(mGR.mRand.nextInt()%3);
	}
	mGR.mHeliCop.base++;
}

			// Police on a land piece follow its surface; a falling police with base -1 speeds up
			// by 0.03 each frame (e.g. steps of 0.008, 0.038, 0.068).
			if(mGR.mPolice.base != -1)
				mGR.mPolice.y = mGR.mLands[mGR.mPolice.base].y-0.01f + (mGR.mTex_Police[0].Height()/2f);
		  else {
			mGR.mPolice.y-=mGR.mPolice.vy;
			mGR.mPolice.vy+=0.03f;
			}
			
			
		
			mGR.mPolice.x-=M.BGSPEED;
	
			
			// Only while the run is on (screen 2): a fall or the other police may have ended it this same frame.
			if(CircRectsOverlap(mGR.mPolice.x, mGR.mPolice.y, 
					mGR.mTex_Police[0].width()/4f, mGR.mTex_Police[0].Height()/4f,
					mGR.mPlayer.x, mGR.mPlayer.y ,mGR.mTex_runR[0].Height()/4f ) && M.GameScreen == 2)
			{
				  M.sound6(mGR.mContext,R.drawable.gameover);
				
				mGR.mLife--;

				  GameOver();

			}
			
			// The second police is also only deadly while the run is on.
			if(CircRectsOverlap(mGR.mPolice1.x, mGR.mPolice1.y, 
					mGR.mTex_Police[0].width()/4f, mGR.mTex_Police[0].Height()/4f,
					mGR.mPlayer.x, mGR.mPlayer.y ,mGR.mTex_runR[0].Height()/4f ) && M.GameScreen == 2)
			{
				M.sound6(mGR.mContext,R.drawable.gameover);
				
				mGR.mLife--;

				GameOver();

			}
			
			//Check Condition pf Coin...
			for(int i=0;i<mGR.mCoin.length;i++)
			{
				// Each coin touched is moved off screen to (-2,-2) and adds 5 coin points and 1 to
				// the coin count; three coins add 15.
				if(CircRectsOverlap(mGR.mCoin[i].x, mGR.mCoin[i].y, mGR.mTex_Coin[0].width()/2f,mGR.mTex_Coin[0].Height()/2f, 
						mGR.mPlayer.x, mGR.mPlayer.y,mGR.mTex_runR[0].width()/3f) )
				{
					System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
					mGR.mCoin[i].set(-2f, -2f);
					mGR.mTotalCoin+=5;
					mGR.mCointCount++;
					M.sound10(mGR.mContext,R.drawable.coin);
				}
			}
		}
		
		
		
		//Checking Collision
		for(int i=0;i<mGR.mLands.length;i++)
		{
			
			if(CircRectsOverlap(mGR.mLands[i].x, mGR.mLands[i].y-(mGR.mTex_base[mGR.mLands[i].bgNo].Height()/4f), 
					(mGR.mTex_base[mGR.mLands[i].bgNo].width()/2f)-0.03f, mGR.mTex_base[mGR.mLands[i].bgNo].Height()/4f, 
					mGR.mPolice.x,mGR.mPolice.y, mGR.mTex_Police[0].width()/4f))
			{
				if(mGR.mPolice.imgNo==0)
				{
					for_police  = i;
					mGR.mPolice.set(mGR.mPolice.x, mGR.mLands[i].y+ mGR.mTex_Police[1].Height()/2f-0.005f,   M.BGSPEED, 0,1,i);
				}
			}
			
			
			
			
			// The second police only records the piece it is over, used below to set its height
			// every frame.
			if(CircRectsOverlap(mGR.mLands[i].x, mGR.mLands[i].y-(mGR.mTex_base[mGR.mLands[i].bgNo].Height()/4f), 
					(mGR.mTex_base[mGR.mLands[i].bgNo].width()/2f), mGR.mTex_base[mGR.mLands[i].bgNo].Height()/3.5f, 
					mGR.mPolice1.x,mGR.mPolice1.y,mGR.mTex_Police[0].width()/3f ))
			{
				
					for_police1  = i;
				
			}
			
			
			
			if(CircRectsOverlap(mGR.mLands[i].x, mGR.mLands[i].y-(mGR.mTex_base[mGR.mLands[i].bgNo].Height()/4f), 
					(mGR.mTex_base[mGR.mLands[i].bgNo].width()/2f)-0.03f, mGR.mTex_base[mGR.mLands[i].bgNo].Height()/4f, 
					mGR.mBox.x,mGR.mBox.y,mGR.mTex_Box[0][0].Height()/4f ))
			{
				if(mGR.mBox.imgNo==0)
				{
					for_box  = i;
					mGR.mBox.set(mGR.mBox.x, mGR.mLands[for_box].y+(mGR.mTex_Box[0][0].Height()/2f)-0.005f,   M.BGSPEED, 0, 1,0);
					M.sound4(mGR.mContext,R.drawable.rockfalling);
					
					
					for(int j=0;j<mGR.mParticle.length;j++)
					{
						float _vx = mGR.mRand.nextFloat()*(mGR.mRand.nextBoolean()?-0.1f:0.1f);
						float _vy = mGR.mRand.nextFloat()*(mGR.mRand.nextBoolean()?-0.1f:0.1f);
						mGR.mParticle[j].set(mGR.mBox.x, mGR.mBox.y, _vx, _vy, Math.abs(mGR.mRand.nextInt()%mGR.mTex_BPart.length),0);
					}
				}
			}
			
			
			
			// Pieces that scrolled past -3 are recycled to the right end with a random type, which
			// the non-gap branch then replaces with the neighbour's.
			if(mGR.mLands[i].x < -3.0f)
			{
				int bg = Math.abs(mGR.mRand.nextInt()%mGR.mTex_base.length);
				mGR.mLands[i].bgNo = bg;
				{
					isFirst++;
					
					if(i>0)
					mGR.mLands[i].x = mGR.mLands[i-1].x+ (mGR.mTex_base[mGR.mLands[i-1].bgNo].width()+mGR.mTex_base[mGR.mLands[i].bgNo].width())/2f;
					else
					mGR.mLands[i].x = mGR.mLands[mGR.mLands.length-1].x+ (mGR.mTex_base[mGR.mLands[mGR.mLands.length-1].bgNo].width()+mGR.mTex_base[mGR.mLands[i].bgNo].width())/2f;
					
					
					// As in gameStory, the bottom sits on the screen edge unless the jump camera
					// offset is negative.
					if(currChange>=0)
						mGR.mLands[i].y = -1.0f+ mGR.mTex_base[mGR.mLands[i].bgNo].Height()/2f;
					else
						mGR.mLands[i].y = currChange-1.0f+ mGR.mTex_base[mGR.mLands[i].bgNo].Height()/2f;
					
					
				// Every fourth recycled piece opens a gap. nextFloat() % 0.15 lies in [0, 0.15),
				// so the gap is 0.5 to 0.65, or 0.4 to 0.55 for the first pieces while narrowGaps is
				// 4 or less.
				if(isFirst>3)
					{
						if(mGR.narrowGaps>4)
						{
							if(mGR.mScore<2000)
								mGR.mLands[i].x+=(mGR.mRand.nextFloat()%0.15f)+0.5f;
							else
								mGR.mLands[i].x+=(mGR.mRand.nextFloat()%0.15f)+0.5f;
						}
						else
						{
							mGR.mLands[i].x+=(0.4f)+(mGR.mRand.nextFloat()%0.15f);
							mGR.narrowGaps++;
						}
						isFirst = 0;
						
						// On a gap piece with no crows active, setCrow may place a flock, and
						// between 1000 and 3000 points a second police is placed if none is
						// active, using wally for its height; with crows active, a coin arc is
						// laid if none is out.
						if(crowPlace == false)
						{
							setCrow(mGR.mLands[i].x+(mGR.mTex_base[0].width()), mGR.mLands[i].y,i);
							if(mGR.mScore<3000 && mGR.mScore>1000)
							{
							if(isPolise1 == false && isPolise1 == false)
								setPolice(mGR.mLands[i].x+(mGR.mTex_base[0].width()), wally,i);
							}
						}
						
						else
							if(!isCoin)
						setCoin(mGR.mLands[i].x+(mGR.mTex_base[0].width()), mGR.mLands[i].y,i);
						
					}
					else
					{
						// Non-gap pieces copy the left neighbour's type and height so runs stay
						// level.
						int bgno = mGR.mLands[i>0?i-1:mGR.mLands.length-1].bgNo;
						mGR.mLands[i].bgNo = bgno;
						mGR.mLands[i].y = i>0?mGR.mLands[i-1].y: mGR.mLands[mGR.mLands.length-1].y;
					}
					
				// Wall placement matches gameStory: left edge on the first piece of a run, right
				// edge on the third, only for types above 8.
				if(isFirst==0)
					if(mGR.mLands[i].bgNo>8)
					{
						 wallx  = (mGR.mLands[i].x)-(mGR.mTex_base[0].width()/2f)+(mGR.mTex_Brick[4].width()/2f);
						wally = mGR.mLands[i].y+mGR.mTex_Brick[4].Height()/2f;
						mBrick1 = i;
					}
					if(isFirst==3)
					if(mGR.mLands[i].bgNo>8)
					{
						wallx2 = mGR.mLands[i].x+(mGR.mTex_base[0].width()*0.50f)-(mGR.mTex_Brick[4].width()/2f);
						wally2 = mGR.mLands[i].y+mGR.mTex_Brick[4].Height()/2f;
						mBrick2 = i;
					}
				}
			}
			
			// While grounded, every piece is snapped back to its resting height, undoing any
			// camera shift left from a jump.
			if(mGR.mPlayer.Onair == false)
			mGR.mLands[i].y = -1.0f+ mGR.mTex_base[mGR.mLands[i].bgNo].Height()/2f;
		}
		
		
		//Cheching Collision
		mGR.mPlayer.landY = -1; //Value set for contact
		
		for(int i=0;i<mGR.mLands.length;i++)
		{
			mGR.mLands[i].x=mGR.mLands[i].x-M.BGSPEED;
			
			
			//Cheking Player Contact and set the landY for Check Onair...
			if(CircRectsOverlap(mGR.mLands[i].x, mGR.mLands[i].y-(mGR.mTex_base[mGR.mLands[i].bgNo].Height()/4f), 
					mGR.mTex_base[mGR.mLands[i].bgNo].width()/3f, mGR.mTex_base[mGR.mLands[i].bgNo].Height()/4f, 
					mGR.mPlayer.x,mGR.mPlayer.y,mGR.mTex_runR[0].Height()/2f ))
			{
				// Not when a fall below the screen has ended the run (screen 3) this same frame.
				if(mGR.mPlayer.y+(mGR.mTex_runR[0].Height()/4f) < mGR.mLands[i].y && M.GameScreen == 2)
				{
					mGR.mPlayer.Onair = false;
					M.sound6(mGR.mContext,R.drawable.gameover);
					mGR.mLife--;
					GameOver();

				}
				// Landing clears both jump flags, so a double jump is allowed again on the next
				// jump.
				mGR.mPlayer.set(mGR.mPlayer.x, mGR.mLands[i].y+ mGR.mTex_runR[0].Height()/2f-0.001f,0);
				mGR.mPlayer.Onair = false;
				mGR.mPlayer.OnDoubleair = false;
			}
			
			
			
			
			// USE FOR fall i.e to check landY == -1 then no land present gravity will act on mGR.mPlayer object...
			if((mGR.mLands[i].x-(mGR.mTex_base[mGR.mLands[i].bgNo].width()/2f)) < (mGR.mPlayer.x+mGR.mTex_runR[0].width())&&
			   (mGR.mLands[i].x+(mGR.mTex_base[mGR.mLands[i].bgNo].width()/2f)) > (mGR.mPlayer.x-mGR.mTex_runR[0].width()))
			{
				mGR.mPlayer.landY = i;
			}
		}
		
		
		// With no piece under the player and no jump under way, the player starts falling at 0.1
		// per frame.
		if(mGR.mPlayer.landY == -1 && mGR.mPlayer.Onair == false)
		{
			mGR.mPlayer.vy = -0.1f;
		}
		
		// Parallax: layer 1 scrolls at 1/8 of BGSPEED and layer 2 at 1/4; a tile two widths past
		// the left edge is moved behind its neighbour with a random variant. BGLand2 is indexed
		// with BGLand1's length, so both arrays must be the same length.
		for(int i=0;i<mGR.BGLand1.length;i++)	 
		{
			
			if(mGR.BGLand1[i].x< -mGR.mTex_BG1[0].width()*2)
			{
				if(i>0)
					mGR.BGLand1[i].x = mGR.BGLand1[i-1].x+ mGR.mTex_BG1[0].width();
				else
					mGR.BGLand1[i].x = mGR.BGLand1[mGR.BGLand1.length-1].x+ mGR.mTex_BG1[0].width();

				mGR.BGLand1[i].set(mGR.BGLand1[i].x, 0.3f, Math.abs(mGR.mRand.nextInt()%2));
			}
		
			mGR.BGLand1[i].x=mGR.BGLand1[i].x-(M.BGSPEED/8f);

			// Front side
			
			if(mGR.BGLand2[i].x< -mGR.mTex_BG2[0].width()*2)
			{
				if(i>0)
					mGR.BGLand2[i].x = mGR.BGLand2[i-1].x+ mGR.mTex_BG2[0].width();
				else
					mGR.BGLand2[i].x = mGR.BGLand2[mGR.BGLand2.length-1].x+ mGR.mTex_BG2[0].width();

				mGR.BGLand2[i].set(mGR.BGLand2[i].x, 0f, Math.abs(mGR.mRand.nextInt()%3));
			}
		
			mGR.BGLand2[i].x=mGR.BGLand2[i].x-(M.BGSPEED/4f);
		}
		
		// During a jump currChange gathers -vy/4, and while it is 0 or less the land and both
		// layers shift down. Example: vy 0.1 moves land by 0.05, layer 2 by about 0.033 and layer
		// 1 by about 0.008.
		if(mGR.mPlayer.Onair)
		{
			currChange-=mGR.mPlayer.vy/4f;

			for(int i=0;i<mGR.mLands.length && currChange <= 0;i++)
			{
				mGR.mLands[i].y=mGR.mLands[i].y-(mGR.mPlayer.vy/2f);
			}
			for(int i=0;i<mGR.BGLand2.length && currChange <= 0;i++)
			{
				mGR.BGLand2[i].y=mGR.BGLand2[i].y-(mGR.mPlayer.vy/3f);
				mGR.BGLand1[i].y=mGR.BGLand1[i].y-(mGR.mPlayer.vy/12f);
			}
		}
		
		
		
		// The box scrolls with the world and moves by its own vy; once imgNo is 2, vy is held at
		// -0.1.
		mGR.mBox.x  -= M.BGSPEED;
		mGR.mBox.y += mGR.mBox.vy;
		 
		if(mGR.mBox.imgNo == 2) mGR.mBox.vy = -0.1f;
		
		
		// While the camera shifts in a jump, a settled box and settled police follow their piece's
		// new surface height.
		if(mGR.mPlayer.Onair)
			if(mGR.mBox.imgNo == 1)
				mGR.mBox.y = mGR.mLands[for_box].y+(mGR.mTex_Box[0][0].Height()/2f);
	
		
		if(mGR.mPlayer.Onair)
			if(mGR.mPolice.imgNo != 0)
			mGR.mPolice.y = mGR.mLands[for_police].y+ mGR.mTex_Police[1].Height()/2f;
		
		// The second police follows its piece's surface in the air and on the ground alike.
		if(mGR.mPlayer.Onair)
				{
			mGR.mPolice1.y= mGR.mLands[for_police1].y+ mGR.mTex_Police[1].Height()/2f;
				}
		
		
		if(mGR.mPlayer.Onair == false)
				{
			mGR.mPolice1.y= mGR.mLands[for_police1].y+ mGR.mTex_Police[1].Height()/2f;
				}
		
		
		// mBox.base counts frames since it was last zeroed: particles move for 20 frames, and
		// DrawGamePlay draws them until 30.
		for(int i=0;i< mGR.mParticle.length && mGR.mBox.base< 20;i++)
		{
			mGR.mParticle[i].imgNo++;
			mGR.mParticle[i].x+=mGR.mParticle[i].vx;
			mGR.mParticle[i].y+=mGR.mParticle[i].vy;
		}
		mGR.mBox.base++;
		
		
		if(CircRectsOverlap(  mGR.mBox.x, mGR.mBox.y , mGR.mTex_Box[0][0].width()/2f, mGR.mTex_Box[0][0].Height()/2f,
				 mGR.mPlayer.x, mGR.mPlayer.y ,mGR.mTex_runR[0].width()/2f ))
		{
			// Only a settled box (imgNo 1) reacts: type 3 starts a blast that stops scrolling, and
			// any other type is knocked away and halves BGSPEED, both blocked once a blast is
			// under way.
			if(mGR.mBox.imgNo == 1)
			{
			if(mGR.mBox.imgN == 3 && mGR.isBlast==false)
			{
				mGR.isBlast = true;
				M.BGSPEED=0f;
				M.sound11(mGR.mContext,R.drawable.blast);
			}
			else
			if(mGR.isBlast == false)
			{
			mGR.mBox.set(mGR.mBox.x, mGR.mBox.y, 0f, 0.30f,2,50);
			M.BGSPEED/=2;
			}
			
			}
		}
		// Each attached wall follows its piece every frame, wall 1 just inside the left edge and
		// wall 2 near the right edge, 0.02 lower than where it was first placed.
		if(mBrick1 <  mGR.mLands.length)
		{
			wallx = mGR.mLands[mBrick1].x-(mGR.mTex_base[0].width()/2f)+0.05f;
			wally = mGR.mLands[mBrick1].y+mGR.mTex_Brick[4].Height()/2f-0.02f;
		}
		if(mBrick2 <  mGR.mLands.length)
		{
			wallx2 = mGR.mLands[mBrick2].x+(mGR.mTex_base[0].width()/2f)+(mGR.mTex_Brick[4].width()*0.60f)-0.10f;
			wally2 = mGR.mLands[mBrick2].y+mGR.mTex_Brick[4].Height()/2f-0.02f;
		}

	}// END of GAME LOGIC

	/**
	 * Callers have already taken a life. The score is ranked first; that may start the Name
	 * activity, and screen 3 is set either way.
	 */
	void GameOver()
	{
		GameBestScores1();
		
		if(!LifeObject)
		{
		mGR.mLife--; 
		LifeObject=true;
		}
		
		M.GameScreen = 3;
		M.loopStop();
	}

	/**
	 * On screen 2 this advances play before drawing; on the countdown (8) it draws the frozen
	 * scene plus the count.
	 */
	void DrawGamePlay(GL10 gl)
	{
		count=0;
	sCont++;	

	if(M.GameScreen == 2)
	{
		// Past 500 points, with GameRenderer.showNextWorld false, play stops for the offer screen
		// (13) and the background music stops.
		if( mGR.mScore > 500 && GameRenderer.showNextWorld==false)
		{
			M.GameScreen = 13;
			M.BgStop();
			
		}
		// Example: reaching 2000 with 2 lives gives 3; reaching 4000 with 3 lives gives none, but
		// bonusScore still updates.
		mGR.mScore++;
		
		{
			// Every 2000 points grants a life, up to 3. bonusScore records the score that triggers
			// the banner.
			if(mGR.mScore%2000==0)
			{
				if(mGR.mLife<3)
				mGR.mLife++;
				
				mGR.bonusScore=mGR.mScore;
			}
		}
		
		gameLogic();
	}
	
	mGR.mTex_BGTex.draw(gl);
	
	for(int i=0;i<mGR.BGLand1.length;i++)
		mGR.mTex_BG1[mGR.BGLand1[i].bgNo].drawTransprent(gl,mGR.BGLand1[i].x ,mGR.BGLand1[i].y );
	
	for(int i=0;i<mGR.BGLand2.length;i++)
		mGR.mTex_BG2[mGR.BGLand2[i].bgNo].drawTransprent(gl,mGR.BGLand2[i].x ,mGR.BGLand2[i].y );
	
	mGR.mTex_Stonebase.drawPos(gl, mGR.mPolice1.x, 
			mGR.mPolice1.y-0.60f);
	
	for(int i=0;i<mGR.mLands.length;i++)
		mGR.mTex_base[mGR.mLands[i].bgNo].drawTransprent(gl, mGR.mLands[i].x, mGR.mLands[i].y);
	
	
	mGR.mTex_Life[0].drawTransprent(gl,-0.4f ,0.56f);
	mGR.mTex_LifeX.drawPos(gl, -0.25f, 0.56f);
	drawNumber(gl, mGR.mLife, -0.15f, 0.56f);
	

	mGR.mTex_Coin[0].drawScal(gl, 0.2f, 0.56f,1.2f);
	mGR.mTex_LifeX.drawPos(gl, 0.30f, 0.56f);
	drawNumber(gl, mGR.mCointCount, 0.42f, 0.56f);
	
	
	// Gocounter rises every 10 frames; images 2, 1 and 0 show for counts 0 to 2, nothing for 3,
	// and at 4 play starts with its music, about 40 frames in all.
	if(M.GameScreen == 8) // to display coutdown
	{
		mGR.Gotimer++;
		if(mGR.Gotimer % 10==0){ 
		mGR.Gocounter++;
			if(mGR.Gocounter == 4)
			{
				M.GameScreen = 2;
				M.play(mGR.mContext,R.drawable.bgsound); 
			}
		}
		if(M.GameScreen == 8)
		if(2-mGR.Gocounter >=0)
			mGR.mTex_Count[2-mGR.Gocounter].drawTransprent(gl, 0.0f, 0.0f);
	}
	
	{
		// Crows scroll with the world on screen 2; right of 1.56 they are hidden, from there to
		// -0.46 they sit on their piece's surface, and further left they fly with their own speed
		// until every one is above 1.1.
		if(crowPlace==true)
		{
			boolean allgone=true;
			for(int i=0;i<mGR.mCrow.length;i++)
			{
				if(mGR.mCrow[i].y<1.1)
					allgone=false;
				
				if(M.GameScreen==2)
				mGR.mCrow[i].x=mGR.mCrow[i].x-M.BGSPEED;
				if(!(mGR.mCrow[i].x > 1.56f))
				{
				if(mGR.mCrow[i].x > -0.46f)
					mGR.mTex_CrowSit.drawPos(gl, mGR.mCrow[i].x, mGR.mLands[mGR.mCrow[i].base].y+0.01f);
					
				else
				{
					mGR.mCrow[i].imgNo++;
					mGR.mTex_CrowR[mGR.mCrow[i].imgNo%mGR.mTex_CrowR.length].drawPos(gl, mGR.mCrow[i].x, mGR.mCrow[i].y);
					if(M.GameScreen==2)
					mGR.mCrow[i].x+=mGR.mCrow[i].vx;
					if(M.GameScreen==2)
					mGR.mCrow[i].y+=mGR.mCrow[i].vy;
				}
				}
			}
			
			if(allgone)
			crowPlace = false;
		}
	}
	
	// Coins animate every frame but only scroll while playing, so they hold still during the
	// countdown.
	for (int i = 0; i < mGR.mCoin.length; i++) {
	mGR.mCoin[i].UpdateAnimation();
	mGR.mTex_Coin[mGR.mCoin[i].rotate%mGR.mTex_Coin.length].drawScal(gl,mGR.mCoin[i].x,mGR.mCoin[i].y,1.2f);
	
	if(M.GameScreen==2)
		mGR.mCoin[i].x -= M.BGSPEED;
	}
	
	// The player is hidden during a blast; on the ground it uses the run frames, in the air the
	// jump image.
	if(mGR.isBlast==false)
	{
	if(!mGR.mPlayer.Onair)
	mGR.mTex_runR[runcount%mGR.mTex_runR.length].drawPos(gl,mGR.mPlayer.x ,mGR.mPlayer.y-0.05f);
	else
	mGR.mTex_Jump.drawPos(gl,mGR.mPlayer.x ,mGR.mPlayer.y-0.02f);
	}
	// Walls are drawn even while parked at -100.
	mGR.mTex_Brick[4].drawPos(gl, wallx, wally);
	mGR.mTex_Brick[4].drawPos(gl, wallx2, wally2);
	
	
	// Debris is drawn only within x ±1.2 and for the same 50 frames it moves.
	for(int i=0;i<mGR.mBricks.length && mGR.mBricksConter < 50;i++)
	{
		if(mGR.mBricks[i].x > -1.2f &&  mGR.mBricks[i].x < 1.2f)
		mGR.mTex_Brick[mGR.mBricks[i].imgNo].drawPos(gl, mGR.mBricks[i].x, mGR.mBricks[i].y);
		
	}
	
	// Both police alternate with mTex_PoliceB on odd runcount values.
	if(runcount%2==0)
	mGR.mTex_Police[mGR.mPolice.imgNo].drawPos(gl,mGR.mPolice.x ,mGR.mPolice.y);
	else
			mGR.mTex_PoliceB.drawPos(gl, mGR.mPolice.x, mGR.mPolice.y);
	
	if(runcount%2==0)
		mGR.mTex_Police[2].drawPos(gl,mGR.mPolice1.x ,mGR.mPolice1.y);
		else
				mGR.mTex_PoliceB.drawPos(gl, mGR.mPolice1.x, mGR.mPolice1.y);
	
	//Move Enimey
	{
			// The second police scrolls here, not in gameLogic, and only while playing.
			if(M.GameScreen==2)
				mGR.mPolice1.x -= M.BGSPEED;
			}
	
	
	
	// A police that just settled (imgNo 1) moves on to frame 2 after one drawn frame.
	if(mGR.mPolice.imgNo == 1)
		mGR.mPolice.imgNo = 2;

	
		if(mGR.isBlast == false)
		mGR.mTex_Box[mGR.mBox.imgN][runcount%2].drawPos(gl, mGR.mBox.x, mGR.mBox.y-0.01f);
		else
		{
			// The blast frame advances every 3 frames; when blastCounter reaches 6, about 18
			// frames later, a life is taken and the run ends.
			mGR.blastCounter1++;
			if(mGR.blastCounter1%3==0)
			{
				mGR.blastCounter++;
				mGR.blastCounter1=0;
			}
			
			
			
			mGR.mTex_Blast[mGR.blastCounter%mGR.mTex_Blast.length  ].drawPos(gl, mGR.mBox.x, mGR.mBox.y-0.01f);
			if(mGR.blastCounter>=6){
				mGR.mLife--;
				GameOver();
				mGR.blastCounter=0;}
			
		}
		
		
		for(int i=0;i< mGR.mParticle.length && mGR.mBox.base < 30;i++)
		{
			mGR.mTex_BPart[mGR.mParticle[i].imgNo%mGR.mTex_BPart.length].drawPos(gl, mGR.mParticle[i].x, mGR.mParticle[i].y);
		}
	
	// The helicopter is drawn only on passes where it carries police.
	if(isPolise)
	mGR.mTex_Heli[sCont%2].drawPos(gl, mGR.mHeliCop.x, mGR.mHeliCop.y);
	
	
	
	raincounter++;
	
	if(raincounter>2000)
		raincounter=0;
		
	if(raincounter==500)
	{
		M.sound3Pause();
	}
	
	
	
// mIsNewScore is 50 when idle, so the banner triggers once within 10 points after bonusScore. It
// then shows for 40 frames before returning to 50.
if(mGR.mScore>=mGR.bonusScore && mGR.mScore<mGR.bonusScore+10 && mGR.bonusScore>10 && mGR.mIsNewScore==50)  //Display For newscore
	{
		mGR.mIsNewScore=0;
		// Zeroing mBox.base also restarts the particle burst, here centred on the screen.
		mGR.mBox.base=0;
		
		for(int j=0;j<mGR.mParticle.length;j++)
		{
			float _vx = mGR.mRand.nextFloat()*(mGR.mRand.nextBoolean()?-0.1f:0.1f);
			float _vy = mGR.mRand.nextFloat()*(mGR.mRand.nextBoolean()?-0.1f:0.1f);
			mGR.mParticle[j].set(0,0,_vx, _vy, Math.abs(mGR.mRand.nextInt()%mGR.mTex_BPart.length),0);
		}
	}

	if(mGR.mIsNewScore<40)  //Display For newscore
		{
		mGR.mTex_Newscore[runcount%2].draw(gl);
		
		mGR.mIsNewScore++;
		}
	else
		mGR.mIsNewScore=50;
	
	// The pause button uses frame 1 while mMenuSel is 1, its pressed look.
	mGR.mTex_PauseBtn[mGR.mMenuSel%2].drawPos(gl, 0.85f, 0.56f);
	
	drawNumber(gl, mGR.mScore,-0.9f,0.56f);
	
	}//THE END OF DrawGamePlay
	
	/**
	 * The rectangle is given by its centre and half-sizes; the test compares the circle's bounding
	 * square, so points near a corner count as hits. Example: rect at (0,0) with half-sizes 0.5
	 * and a circle at (0.64,0.64) with radius 0.15 returns true although the corner is about 0.2
	 * away.
	 */
	boolean CircRectsOverlap(float CRX, float CRY, 
			float CRDX, float CRDY, 
			float centerX, float centerY, float radius) 
	{

		//Rectangle
		float RectX = CRX - CRDX;
		float RectY = CRY - CRDY;
		float RectDX = 2 * CRDX;
		float RectDY = 2 * CRDY;

		if(Math.abs(centerX - (RectX + (RectDX / 2.0f)) ) <= (radius + (RectDX / 2.0f))
				&& Math.abs(centerY -( RectY + (RectDY / 2.0f))) <= (radius + (RectDY / 2.0f)))
		{
			return true;
		}
		return false;
	}

	/**
	 * Maps 0..ScreenWidth to -1..1. Example: width 800, x 600 gives (0.75 - 0.5) * 2 = 0.5.
	 */
	float screen2worldX(float screenX)
	{
		float worldX = (screenX / M.ScreenWidth) - 0.5f;
		worldX *= 2;
		return worldX;
	}
	/**
	 * Flips the axis so the top of the screen is +1. Example: height 480, y 120 gives (0.25 - 0.5)
	 * * -2 = 0.5.
	 */
	float screen2worldY(float screenY)
	{
		float worldY = (screenY / M.ScreenHieght) - 0.5f;
		worldY *= -2;
		return worldY;
	}

	/**
	 * One handler for play (2), game over (3) and pause (6); each branch tests the buttons drawn
	 * by that screen's draw method.
	 */
	boolean HandleGame(MotionEvent event) 
	{
		mGR.mMenuSel = 0;
		switch (M.GameScreen) 
		{
		case 2:
			if(CircRectsOverlap(0.85f, 0.56f,
					mGR.mTex_PauseBtn[0].width()/2f, mGR.mTex_PauseBtn[0].Height()/2f, 
					screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f))
			{
				mGR.mMenuSel = 1;//PAUSE BUTTON
			}
			if(event.getAction() == MotionEvent.ACTION_UP)
			{
				if(mGR.mMenuSel == 1) // pause
				{
					M.GameScreen = 6;
					M.loopStop();
					if(mGR.mMenuSel!=0)M.sound12(mGR.mContext,R.drawable.button);
							mGR.mMenuSel=0; 
				}
			}

			// A press anywhere except the pause button jumps. The first jump needs the player
			// grounded over a piece; the second needs it airborne over a piece with the double
			// jump unused.
			if(event.getAction() == MotionEvent.ACTION_DOWN)
			{
				if(mGR.mMenuSel != 1)
				{
					//Checking for jump Extra Wings...
					if(!mGR.mPlayer.Onair && mGR.mPlayer.landY>-1.0f ) // Onair don't mGR.mPlayer fall
					{
						// Before takeoff all pieces return to resting height and shift one extra
						// BGSPEED step left.
						for(int j=0;j<mGR.mLands.length;j++)
						{
							mGR.mLands[j].y = -1.0f+ mGR.mTex_base[mGR.mLands[j].bgNo].Height()/2f;
						}
						for(int i=0;i<mGR.mLands.length;i++)
						{
							mGR.mLands[i].x=mGR.mLands[i].x-M.BGSPEED;
							//Cheking Player Contact and set the mGR.mPlayer Onair...
							if(CircRectsOverlap(mGR.mLands[i].x, mGR.mLands[i].y, 
									(mGR.mTex_base[mGR.mLands[i].bgNo].width()/2f)-0.10f, mGR.mTex_base[mGR.mLands[i].bgNo].Height()/2f, 
									mGR.mPlayer.x,mGR.mPlayer.y,mGR.mTex_runR[0].Height()/2f ))
							{
								mGR.mPlayer.set(mGR.mPlayer.x, mGR.mPlayer.y, 0);
								mGR.mPlayer.vy = 0;
								mGR.mPlayer.Onair = false;
							}
						}	
						mGR.mPlayer.Onair = true;
						mGR.mPlayer.vy = M.SVX;
						mGR.mPlayer.y = mGR.mPlayer.y+0.01f;
						// Zeroing currChange starts the jump camera offset fresh.
						currChange = 0;
						M.sound7(mGR.mContext,R.drawable.jump);
					}
					else if(mGR.mPlayer.Onair && !mGR.mPlayer.OnDoubleair && mGR.mPlayer.landY>-1.0f )
					{
						mGR.mPlayer.OnDoubleair = true;
						mGR.mPlayer.vy = M.SVX;
						
						mGR.mPlayer.y = mGR.mPlayer.y+0.01f;
						M.sound7(mGR.mContext,R.drawable.jump);
					}
					
				}
				mGR.mMenuSel = 0;
			}
			break;
		case 3:
			if(CircRectsOverlap(0.85f, 0.83f,
					mGR.mTex_Back.width()/2f, mGR.mTex_Back.Height()/2f, 
					screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f))
			{
				mGR.mMenuSel = 1;//FINISH GAME
			}
			if(CircRectsOverlap(-0.03f , -0.46f,
					mGR.mTex_Run.width()/2f, mGR.mTex_Run.Height()/2f, 
					screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f))
			{
				mGR.mMenuSel = 2; //Play Again
			}
			if(event.getAction() == MotionEvent.ACTION_UP)
			{
				switch(mGR.mMenuSel)
				{
				case 1:
					M.sound9Play(mGR.mContext,R.drawable.splash);
					
					M.GameScreen = 12; break; 
					
				case 2:
					{
						gameReset();
					M.GameScreen = 8;
					}
					break;
				}
				if(mGR.mMenuSel!=0)M.sound12(mGR.mContext,R.drawable.button);
						mGR.mMenuSel=0;

			}
			break;
		case 6:
			if(CircRectsOverlap(0, -0.14f,
					mGR.mTex_Continue.width()/2f, mGR.mTex_Continue.Height()/2f, 
					screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f))
			{
				mGR.mMenuSel = 1;//RESUME GAME
			}
			if(CircRectsOverlap(0,-0.51f,
					mGR.mTex_Home.width()/2f, mGR.mTex_Home.Height()/2f, 
					screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f))
			{
				mGR.mMenuSel = 2; //Home
			}
			if(CircRectsOverlap(0.86f , 0.82f,
					mGR.mTex_Sound[0].width()/2f, mGR.mTex_Sound[0].Height()/2f, 
					screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f))
			{
				mGR.mMenuSel = 3; //Sound P/P
			}
			if(event.getAction() == MotionEvent.ACTION_UP)
			{
				switch(mGR.mMenuSel)
				{
				case 1:
					
					{
						// Resume restarts the countdown from zero rather than returning straight
						// to play.
						mGR.Gocounter=0;
						mGR.Gotimer=0;
					
					M.GameScreen = 8;
					M.play(mGR.mContext,R.drawable.bgsound); }
					
					break; 
				case 2:
					M.sound9Play(mGR.mContext,R.drawable.splash);
					M.GameScreen = 12;
					break;
				case 3:	
					// Unlike options, this toggle flips M.setValue without pausing or starting any
					// music.
					M.setValue = !M.setValue;
					break; 
					
				}
				if(mGR.mMenuSel!=0)M.sound12(mGR.mContext,R.drawable.button);
				mGR.mMenuSel=0;	
			}
		}
		return true;
	}// END OF HANDLE GAME

	/**
	 * Coins sit 0.15 apart from _x and 0.4 above y, rising 0.1 per coin up to the sixth, then
	 * falling. Example with 8 coins: steps 0,1,2,3,4,5,4,3.
	 */
	void setCoin(float _x,float y,int base)
	{
		isCoin = true;
		System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
		int j=0;
		boolean change=false;
		// Lay the coins out in an arc: rising for the first half, then falling
		for(int i=0;i<mGR.mCoin.length;i++)
		{
			mGR.mCoin[i].set((i*0.15f)+_x, 0.4f+y+(j*0.1f));
			if(j==5)change=true;
			if(change)j--;
			else
			j++;
			// Starting each coin's rotation at its index keeps neighbouring coins out of phase.
			mGR.mCoin[i].rotate=i;
		}
	}
	/**
	 * The second police is placed 0.5 right of and 0.7 above the given point, with base as its
	 * piece index; the flag blocks another until it leaves the screen.
	 */
	void setPolice(float _x,float y,int base)
	{
		isPolise1 = true;
		mGR.mPolice1.set((0.5f)+_x, 0.7f+y,0, 0,0,base);
	}
	
	void setCrow(float _x,float y,int base)
	{
		// A flock is placed only half the time; otherwise crowPlace stays false and the caller may
		// place a police.
		if(mGR.mRand.nextBoolean() == false)
		{
		crowPlace = true;
		for(int i=0;i<mGR.mCrow.length;i++)
		{
			// Each crow starts up to 1.0 either side of _x.
			float x=mGR.mRand.nextFloat()*(mGR.mRand.nextBoolean()?-1.0f:1.0f);
			// Crow speed is kept below the background speed
			float _vx = mGR.mRand.nextFloat()*M.SVX;
			// Example: BGSPEED 0.05 and a draw of 0.08 give 0.045.
			if(_vx > M.BGSPEED)
				_vx = M.BGSPEED*0.9f;
			mGR.mCrow[i].set(x+_x, y, _vx, 0.1f,Math.abs( mGR.mRand.nextInt()%3),base);
		}
	}
	}

	/**
	 * Digits are drawn left to right one glyph width apart, indexed by character code minus '0',
	 * so no must not be negative.
	 */
	void drawNumber(GL10 gl, int no, float x, float y){
		float dx = mGR.mTex_fonts[0].width();
		String strs = no+"";
		for(int i=0;i<strs.length();i++){
			int k = strs.charAt(i);
			k-=48;
			mGR.mTex_fonts[k].drawPos(gl,dx*i+x, y);
		}
	}

	/**
	 * Restarts the countdown counters and parks both walls off screen before the renderer's own
	 * reset.
	 */
	void gameReset()
	{
		mGR.Gocounter=0;
		mGR.Gotimer=0;
		wallx2=-100;
		wallx=-100;
		mGR.reset();
	}
	
	/**
	 * Half-scale digits; characters outside the font, such as '-', are skipped but still take
	 * their slot.
	 */
	void drawNumber2(GL10 gl, int no, float x, float y){
		float dx = mGR.mTex_fonts[0].width();
		String strs = no+"";
		for(int i=0;i<strs.length();i++){
			int k = strs.charAt(i);
			k-=48;
			if(k >=0 && k < mGR.mTex_fonts.length)
			mGR.mTex_fonts[k].drawScal(gl, (dx*i+x), y, 0.5f);
		}
	}
	/**
	 * Glyphs start at '!' (code 33); a space or any character outside the table is skipped but
	 * keeps its slot, with spacing set from glyph 5's width less 0.01.
	 */
	void drawName(GL10 gl, String name, float x, float y){
		float dx = mGR.mTex_f[5].width()-0.01f;
		for (int i = 0; i < name.length(); i++) {
			int k = name.charAt(i);
			k -= 33;
			if (k >= 0 && k < mGR.mTex_f.length)
				mGR.mTex_f[k].drawScal(gl, (dx*i+x), y, 0.5f);
		}
	}

} // End Of Class
