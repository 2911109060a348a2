/*
 * Hosts the game screen: it builds a full-screen window, attaches a GameRenderer to the VortexView
 * from the layout, and starts a payment SDK whose callbacks can set GameRenderer.showNextWorld.
 * Game state lives in the renderer and the static fields of M. onPause writes that state to the
 * SharedPreferences file "File", and onResume reads it back using the current values as defaults,
 * so the key strings in the two methods must stay identical. btn_pay starts a purchase with this
 * activity as the listener. A type-101 response sets the unlock flag, which the next onPause
 * persists.
 */
package com.bratetro.game.halloweenjunglerun9giap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.ninegame.payment.sdk.Response;
import com.ninegame.payment.sdk.SDKCallbackListener;
import com.ninegame.payment.sdk.SDKCore;
import com.ninegame.payment.sdk.SDKError;

import java.util.Timer;

public class Start extends Activity implements SDKCallbackListener,View.OnTouchListener{
	/**
	 * Built in onCreate. onPause, onResume and onDestroy all dereference it, so they depend on
	 * onCreate having run first.
	 */
	GameRenderer renderer = null;
	private ProgressBar progressBar;
	private boolean showAds = true;
	/**
	 * The only assignment sets it to true. Once onResume sees the unlock flag set, every later
	 * resume of this instance forces the flag back to true.
	 */
	boolean chk;
	public static final int AD_REQUEST_SUCCEEDED = 101;
	public static final int AD_REQUEST_FAILED = 102;
	public static final int ON_SHOW_MODAL_AD = 103;
	public static final int ON_DISMISS_MODAL_AD = 104;
	public static final int ON_LEAVE_APP = 105;
	public static final int ON_CLICK = 106;
	private Timer t;
	/**
	 * Set in onCreate and returned by getContext. onDestroy clears it only when it still points at
	 * this instance, so a newer activity's reference is not wiped.
	 */
	private static Context CONTEXT;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		CONTEXT = this;
	  	// Starts at screen 0; onResume later replaces this with the stored screen if one was
	  	// saved.
	  	M.GameScreen=0;
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because the platform rejects window feature requests
		// once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.game);
		WindowManager mWinMgr = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Pixel size of the default display, stored in M for the renderer to read.
        M.ScreenWidth = mWinMgr.getDefaultDisplay().getWidth();
        M.ScreenHieght = mWinMgr.getDefaultDisplay().getHeight();
        renderer = new GameRenderer(this);
        VortexView glSurface = findViewById(R.id.vortexview);
        glSurface.setRenderer(renderer);
        glSurface.showRenderer(renderer);
        // The Intent only carries extras for initSDK; it is never started.
        Intent inti = new Intent();
        inti.putExtra("app_id", "YOUR_APP_ID");
        inti.putExtra("private_key","YOUR_PRIVATE_KEY");
        inti.putExtra("public_key","MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCE0ZvdqF3JEps+a/Ftj8eif+z1i2qAKw0nGWMoRAAit2MIm4BagwpUamoFlrAtK5I44TsoZgA+Lc1vzhZ0eQ12OVjv5ee1uh5SM8r/e4qwf94lUZ7WdgINgIxKvisiwncl9FOTIOCOr6ZHuzCLOKiBQtxbgkT2vddnfM0vGP4zIwIDAQAB");
        // Both result paths post empty message 0 to the handler, whose handleMessage only logs it.
        SDKCore.initSDK(Start.this,inti, new SDKCallbackListener() {
        	// Created on the thread running onCreate, so its messages are handled on the main
        	// looper.
        	Handler handler = new Handler(){

        		@Override
        		public void handleMessage(Message msg) {
        			Log.e("ZZZZZZZZZZZZZZZZZZ","ZZZZZZZZZZZZZZZZZZZZZZ "+msg);
        		}

        	};
			@Override
			public void onSuccessful(int code, Response response) {
				Log.e("onSuccessful","onSuccessful111 ");
				if (response != null) {
					Log.e("onSuccessful","onSuccessful222 ");
					// Type 100 only posts the message; type 101 is handled separately below.
					if (response.getType() == 100) {
						Log.e("onSuccessful","onSuccessful333 ");
					handler.sendEmptyMessage(0);
			}
					// Paid response unlocks the next world
					if (response.getType() == 101) {
							GameRenderer.showNextWorld=true;
				          Log.e("onSuccessful","onSuccessful444 ");
							response.setMessage("00");
							handler.sendEmptyMessage(0);
				          }
				}
			}

			@Override
			public void onErrorResponse(SDKError error) {
				// The code is read but only the message text reaches the log.
				int code = error.getCode();
				String msg = error.getMessage();
				handler.sendEmptyMessage(0);
				Log.e("onErrorResponse","onErrorResponse "+msg);
			}
		});
        }
	/**
	 * Returns null before onCreate and after this activity's onDestroy has cleared it.
	 */
	public static Context getContext() {
        return CONTEXT;
    }
	
    public boolean onKeyDown(int keyCode, KeyEvent event) { 
        Log.d("onKeyDown","~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+M.GameScreen);
    	// The back key is always swallowed
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    		return false;
    		}
        else {
        return super.onKeyDown(keyCode, event);
        }
        }
   
    /**
     * On back release, default handling runs only on screen 12; on any other screen it returns
     * false without calling super.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
       if (keyCode == KeyEvent.KEYCODE_BACK) {
    	if(M.GameScreen==12){
    		return super.onKeyUp(keyCode, event);
    	}
        return false; 
    	} 
       else {
    		return super.onKeyUp(keyCode, event);
    	} 
    }
    /**
     * Answering Yes calls finish, which takes effect later, so the GameScreen value of 0 set
     * afterward is what the coming onPause saves.
     */
    void showExitDialog(){
    	new AlertDialog.Builder(Start.this)
        .setIcon(R.drawable.icon)
        .setTitle("Do you want to Exit?")
        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int whichButton) 
        	{
        		renderer.Logo=0;
        		finish();
        		M.GameScreen=0;
        	}
        	
        })
        .setNegativeButton("No", new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int whichButton) 
        	{
        		     
        	}
        })
        .show();
    }
    public void onPause() {
        // Screens 2 and 8 are rewritten to 6 before saving, so a resume after playing returns to
        // screen 6 with music stopped.
        if(M.GameScreen == 2 ||M.GameScreen == 8) {
    	M.GameScreen =6;
    	M.stop(renderer.mContext);
    	M.BgStop();
    	
        }
        // The same three screens are checked in onResume, which restarts or pauses the splash
        // sound for them.
        if (M.GameScreen == 12 || M.GameScreen == 7 || M.GameScreen == 10) {
        	M.stop(renderer.mContext);
        	M.SplashStop();
        }
        // Mode 0 is private to the app; onResume opens the same file name.
        SharedPreferences settings = getSharedPreferences("File", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("GameScreen", M.GameScreen);
        editor.putBoolean("SetValue", M.setValue);
        editor.putBoolean("showNextWorld", GameRenderer.showNextWorld);
        Log.e("pppppppppppp  ","pppppppppppppp  "+GameRenderer.showNextWorld);
    
	editor.putInt("Score", renderer.mScore);
	editor.putFloat( "BGSPEED", M.BGSPEED);
	// Indexed keys follow the array length: with three BGLand1 entries this writes bgland1x0 to
	// bgland1x2. If lengths differ on the next run, extra entries keep their current values.
	for(int i=0;i<renderer.BGLand1.length;i++){
	editor.putFloat("bgland1x"+i, renderer.BGLand1[i].x);
	editor.putFloat("bgland1y"+i, renderer.BGLand1[i].y);
	editor.putInt("bgland1img"+i, renderer.BGLand1[i].bgNo);

}
   for(int i=0;i<renderer.BGLand2.length;i++){
	// This prefix ("bglandx2") differs in order from BGLand1's, and onResume must use exactly the
	// same strings.
	editor.putFloat("bglandx2"+i, renderer.BGLand2[i].x);
	editor.putFloat("bglandy2"+i, renderer.BGLand2[i].y);
	editor.putInt("bgland2img"+i, renderer.BGLand2[i].bgNo);

}
for(int i=0;i<renderer.mLands.length;i++){
	editor.putFloat("landx"+i, renderer.mLands[i].x);
	editor.putFloat("landy"+i, renderer.mLands[i].y);
	editor.putInt("landimg"+i, renderer.mLands[i].bgNo);


}
editor.putFloat("playerx", renderer.mPlayer.x);
editor.putFloat("playery", renderer.mPlayer.y);
editor.putFloat("playervy", renderer.mPlayer.vy);
editor.putInt("playerland", renderer.mPlayer.landY);
editor.putBoolean("playeronair", renderer.mPlayer.Onair );
editor.putInt("life", renderer.mLife);
editor.putFloat("helicopterx", renderer.mHeliCop.x);
editor.putFloat("helicoptery", renderer.mHeliCop.y);
editor.putFloat("boxx", renderer.mBox.x);
editor.putFloat("boxy", renderer.mBox.y);


for(int i=0;i<renderer.mCrow.length;i++){
	editor.putFloat("crowx"+i, renderer.mCrow[i].x);
	editor.putFloat("crowy"+i, renderer.mCrow[i].y);
	editor.putFloat("crowvx"+i, renderer.mCrow[i].vx);
	editor.putFloat("crowvy"+i, renderer.mCrow[i].vy);
	editor.putInt("crowbase"+i, renderer.mCrow[i].base);
	editor.putInt("crowimgn"+i, renderer.mCrow[i].imgN);
	editor.putInt("crowimgno"+i, renderer.mCrow[i].imgNo);


}


editor.putFloat("wallx", renderer.root.wallx);
editor.putFloat("wally", renderer.root.wally);
// The second wall coordinates are stored under "wallx1" and "wally1"; onResume reads those same
// keys.
editor.putFloat("wallx1", renderer.root.wallx2);
editor.putFloat("wally1", renderer.root.wally2);


for(int i=0;i<renderer.mHScore1.length;i++){
	editor.putInt("Hscore"+i, renderer.mHScore1[i]);


}
for(int i=0;i<renderer.name.length;i++){
	editor.putString("myname"+i, renderer.name[i]);


}

// commit writes synchronously, so the state is on disk before the activity can be stopped or
// killed.
editor.commit();
super.onPause();
}

/**
 * Every read passes the current value as its default, so on a first launch with an empty file the
 * renderer keeps the state it built itself.
 */
public void onResume() {
	 SharedPreferences settings = getSharedPreferences("File", 0);
	  // Overrides the 0 that onCreate set, so the game returns to the saved screen.
	  M.GameScreen=settings.getInt("GameScreen",M.GameScreen);
	  M.setValue = settings.getBoolean("SetValue", M.setValue);
	  renderer.mScore = settings.getInt("Score",renderer.mScore);
	  M.BGSPEED = settings.getFloat("BGSPEED",M.BGSPEED);
	  renderer.mHScore = settings.getInt("Hscore",renderer.mHScore);
	  // An unlock made in this session survives the stored value
	  if(GameRenderer.showNextWorld==true){
		   chk=true;
	   }
	  // Example: a purchase this session sets the flag true, so chk becomes true; a stored false
	  // is read here, and the check below puts it back to true.
	  GameRenderer.showNextWorld=settings.getBoolean("showNextWorld",GameRenderer.showNextWorld);
	  if(chk==true){
		  GameRenderer.showNextWorld=true;
	  }
      Log.e("rrrrrrrrrrrr  ","rrrrrrrrrrrr  "+GameRenderer.showNextWorld);
	for(int i=0;i<renderer.BGLand1.length;i++){
		renderer.BGLand1[i].x=settings.getFloat("bgland1x"+i, renderer.BGLand1[i].x);
		renderer.BGLand1[i].y=settings.getFloat("bgland1y"+i, renderer.BGLand1[i].y);
		renderer.BGLand1[i].bgNo=settings.getInt("bgland1img"+i, renderer.BGLand1[i].bgNo);

	}
	  for(int i=0;i<renderer.BGLand2.length;i++){
		renderer.BGLand2[i].x=settings.getFloat("bglandx2"+i, renderer.BGLand2[i].x);
		renderer.BGLand2[i].y=settings.getFloat("bglandy2"+i, renderer.BGLand2[i].y);
		renderer.BGLand2[i].bgNo=settings.getInt("bgland2img"+i, renderer.BGLand2[i].bgNo);

	}
	for(int i=0;i<renderer.mLands.length;i++){
		renderer.mLands[i].x=settings.getFloat("landx"+i, renderer.mLands[i].x);
		renderer.mLands[i].y=settings.getFloat("landy"+i, renderer.mLands[i].y);
		renderer.mLands[i].bgNo=settings.getInt("landimg"+i, renderer.mLands[i].bgNo);


	}	
	renderer.mPlayer.x=settings.getFloat("playerx", renderer.mPlayer.x);
	renderer.mPlayer.y=settings.getFloat("playery", renderer.mPlayer.y);
	renderer.mPlayer.vy=settings.getFloat("playervy", renderer.mPlayer.vy);
	renderer.mPlayer.Onair= settings.getBoolean("playeronair",renderer.mPlayer.Onair );
	renderer.mPlayer.landY         =settings.getInt("playerland", renderer.mPlayer.landY);
	renderer.mLife =settings.getInt("life", renderer.mLife);
	renderer.mHeliCop.x=settings.getFloat("helicopterx", renderer.mHeliCop.x);
    renderer.mHeliCop.y=settings.getFloat("helicoptery", renderer.mHeliCop.y);
    renderer.mBox.x=settings.getFloat("boxx", renderer.mBox.x);
    renderer.mBox.y=settings.getFloat("boxy", renderer.mBox.y);
 

	for(int i=0;i<renderer.mHScore1.length;i++){
	 renderer.mHScore1[i]=settings.getInt("Hscore"+i, renderer.mHScore1[i]);


}
for(int i=0;i<renderer.name.length;i++){
	 renderer.name[i]=settings.getString("myname"+i, renderer.name[i]);


}
renderer.root.wallx=settings.getFloat("wallx", renderer.root.wallx);
renderer.root.wally=settings.getFloat("wally", renderer.root.wally);
renderer.root.wallx2=settings.getFloat("wallx1", renderer.root.wallx2);
renderer.root.wally2=settings.getFloat("wally1", renderer.root.wally2);

// Same screen set that onPause silences; M.setValue chooses between playing the splash sound and
// pausing it.
if(M.GameScreen==12 || M.GameScreen == 7 || M.GameScreen == 10){
	if(M.setValue)
	M.sound9Play(renderer.mContext, R.drawable.splash);
	else
	M.sound9Pause();
	
}

super.onResume();
}
@Override
public void onDestroy() {
	// Sound is stopped with CONTEXT before the reference is cleared below.
	M.stop(CONTEXT);
	// The static reference would otherwise keep this finished activity and its views alive.
	if(CONTEXT==this)
		CONTEXT=null;
	renderer.destry();
		// Shuts down the payment SDK after the renderer is released.
		SDKCore.exitSDK(this);
  super.onDestroy();
}

@Override
public boolean onTouch(View v, MotionEvent event) {
	return false;
}
@Override
protected void onStart() {
	super.onStart();
	Log.e("onStartttttttttttttttttt","onStarttttttttttttttttttttttttt");

}

@Override
protected void onStop() {
	super.onStop();
	Log.e("onStoppppppppppppppppppppppppp","onStoppppppppppppppppppppppppp");
}
/**
 * The purchase result comes back to this activity's onSuccessful or onErrorResponse. Any exception
 * from pay is printed and swallowed, leaving the unlock flag as it was.
 */
public void btn_pay(){
	Intent inti = new Intent();
	inti.putExtra("app_name","Halloween Jungle Run");
	inti.putExtra("product_id","2c2fa650c17b4781ae29f4cc279f9ae9");
	try {
		SDKCore.pay(Start.this,inti, this);

	} catch(Exception e) {
		e.printStackTrace();
	}


}

@Override
public void onSuccessful(int code, Response response) {
	Log.e("onSuccessful","onSuccessful111 ");
	if (response != null) {
		Log.e("onSuccessful","onSuccessful222 ");
		if (response.getType() == 100) {
			Log.e("onSuccessful","onSuccessful333 ");
			
		}
		if (response.getType() == 101) {
				GameRenderer.showNextWorld=true;
	          Log.e("onSuccessful","onSuccessful444 ");
				response.setMessage("00");
	          }
	}
}
@Override
public void onErrorResponse(SDKError error) {
	
}

}
