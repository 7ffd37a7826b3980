/*
 * Runs an 800×480 landscape AndEngine game: vegetables fall from the top and score when swiped,
 * and eggs fly along preset paths and end the round once swipes push damagecount past 10.
 * onLoadEngine, onLoadResources and onLoadScene build the engine, sounds, textures and scene in
 * that order, and onLoadScene starts a one-second java.util.Timer. Each tick is posted to the
 * engine update thread, where it advances the clock, steps through difficulty bands kept in
 * repeattime and count, and spawns vegetables and eggs. Sprite touch handlers also run on that
 * thread and share damagecount, soundflage and scorecount with the ticks, and every tick clears
 * damagecount and re-arms eggflag. Game over stops the timer, saves the score to the high-score
 * table and shows retry and main-menu buttons; retry resets the counters and restarts the timer,
 * and banner and interstitial ads sit around the render surface.
 */
package com.dortenex.digitalvalley.vegetableninja;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import collision.MultiTouch;
import collision.MultiTouchController;
import collision.MultiTouchException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.highscore.vg.DbAdapter;
import com.highscore.vg.OneRecord;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.BoundCamera;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.WakeLockOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.modifier.RotationByModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.LoopModifier;

public class Maingameactivity extends BaseGameActivity implements Scene.IOnSceneTouchListener 
{

	/**
	 * Scene size in world units. The paths below start and end at y 600 and peak at y -100, both
	 * outside the 0..480 height, and falling vegetables stop at y 450.
	 */
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;
	private Camera cameraBound;
	
	private BitmapTextureAtlas mBitmapTextureAtlas;
	
	Scene scene;
	
	// for Background Texture
	Sprite gamebackround;
	TextureRegion gamebackregion;

	//Score
	ChangeableText mScore;
	
	//time
	ChangeableText mtime,mMissed,mCuts;
	
	//for Vegetables
	TiledTextureRegion vegetexturegion;
	TiledTextureRegion exporegion;
	// for Boxes
	Boxes regions;
	
    /**
     * scorecount is shown in mScore and saved by highscore. cutscount rises with it on every
     * scored swipe move.
     */
    int scorecount,smashcount,missedcounts,cutscount;
    private Font mFont;
    
    /**
     * Lets an egg end the round at most once per tick. The game-over branch clears it, and only
     * the next tick sets it again, so it stays false until a retry restarts the timer.
     */
    private boolean eggflag=true;

	//for touch visible
	AnimatedSprite vegetable,tulip,touchedVegetable,expo,mainmenubtn,retrybtn,egg;
	
	TextureRegion foulregion;
	private TextureRegion bulletregion;
	private Sprite bullets,foulSprite;
	
	
	/**
	 * Set when a spawn tick runs or an uncapped cut lands, and cleared after the smash and sword
	 * sounds play, so the sounds play on the first touch of a burst rather than on every event.
	 */
	boolean soundflage=true;
	private Sound smashSound,swordSound,eggsound;
	
	/**
	 * Ticks since the last spawn. Each band spawns when count reaches its trigger (4, 3 or 2) and
	 * then sets it back to 0.
	 */
	public int count;
	/**
	 * Only slots 0 to 6 are filled, in onLoadScene. Eggs index this array with vegno1, which is 0
	 * when no draw happened that tick and 1 to 6 after generaterandomveg.
	 */
	PathModifier.Path[] paths = new PathModifier.Path[10];
	/**
	 * Spawn x positions paired with yval. A y of -10 places a new vegetable just above the top
	 * edge.
	 */
	int[] xval= {20,200,400,600,700};
	int[] yval= {-10,-10,-10,-10,-10};

	private Timer timeUpdateTimer;
	/**
	 * Seconds since the scene started or retry was pressed. It feeds the mm:ss clock and the egg
	 * times in the first two bands.
	 */
	public int elapsedGameTime = 0;
	private int int_mins;
	Handler commonHandler= new Handler();
	/**
	 * Band counter that rises once per tick. Values under 20, 80, 300 and 600 select the four
	 * spawn bands, and the final branch resets it to the start of a band.
	 */
	int repeattime=0;
	/**
	 * Shared hit counter for vegetables and eggs, zeroed on every tick. Vegetable cuts raise it
	 * only while it is below damageparam, and egg moves raise it until it reaches 10.
	 */
	int damagecount=0;
	
	TiledTextureRegion btnregion;
	private EngineOptions engineOptions;
	
	
    
	
	
	private InterstitialAd interstitial;
	AdView adView;
	/** Called when the activity is first created. */
    @Override
    public Engine onLoadEngine() {
    	
    	adView = new AdView(this);
    	
    	
    	// Loaded here and again on every resume and pause, and shown when the retry button is
    	// released.
    	interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_id));

		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				interstitial.loadAd(new AdRequest.Builder().build());
			}
		});
		
		regions=new Boxes(getApplicationContext());
		
		
		//Camera Details
    	this.cameraBound = new BoundCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

        this.engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), this.cameraBound).setNeedsMusic(true).setWakeLockOptions(WakeLockOptions.SCREEN_ON);
        // Touch callbacks then run on the same update thread as the timer ticks, so touch handlers
        // and ticks do not run at the same time while changing scores and counters.
        this.engineOptions.getTouchOptions().setRunOnUpdateThread(true);
        this.engineOptions.setNeedsMusic(true);
        this.engineOptions.setNeedsSound(true); 

        mEngine = new Engine(this.engineOptions);
        
      //For multitouch 
        try {
			 // Uses the multi-touch controller when the device reports support. Otherwise the
			 // engine keeps its default touch controller and a toast explains the fallback.
			 if(MultiTouch.isSupported(this)) {
				 mEngine.setTouchController(new MultiTouchController());
				 MultiTouch.isSupportedDistinct(this);
			 } else {
				
				 Toast.makeText(this, "Sorry your device does NOT support MultiTouch!\n\n(Falling back to SingleTouch.)\n\nControls are placed at different vertical locations.", Toast.LENGTH_LONG).show();
			 }
		} catch (final MultiTouchException e) {
		
			 Toast.makeText(this, "Sorry your Android Version does NOT support MultiTouch!\n\n(Falling back to SingleTouch.)\n\nControls are placed at different vertical locations.", Toast.LENGTH_LONG).show();
		}
        
        //Loading sounds
        try {
        	smashSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "sfx/smash.mp3");
    		smashSound.setLooping(false);
    		smashSound.setVolume(0.5f);
    		
    		swordSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "sfx/sword.mp3");
    		swordSound.setLooping(false);
    		swordSound.setVolume(0.5f);
    		
    		eggsound = SoundFactory.createSoundFromAsset(mEngine. getSoundManager(), this, "sfx/eggsound.mp3");
    		eggsound.setLooping(false);
    		eggsound.setVolume(0.5f);
        } catch (Exception e) {
        	
        }
    	return this.mEngine;
    }

    @Override
    public void onLoadResources() {
    	this.mBitmapTextureAtlas = new BitmapTextureAtlas(64, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// Asset names passed to regions below resolve under the assets gfx/ folder.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The vegetable sheet is cut into 3 columns and 6 rows. Rows select the vegetable kind and
		// columns its state: 0 when spawned, 1 while cut and 2 once damage is capped.
		vegetexturegion = regions.tiletextureregion( "tomato.png", 1024, 1024, 3, 6,mEngine);
		gamebackregion=regions.textureregion("background.jpg", 1024, 1024,mEngine);
		foulregion=regions.textureregion("foul.png", 1024, 1024,mEngine);	
		bulletregion=regions.textureregion("bullets.png", 1024, 1024,mEngine);	
		eggregion=regions.tiletextureregion( "eggs.png", 1024, 1024, 2, 1,mEngine);
		// The button sheet is 2×2. Row 0 is the main-menu button and row 1 the retry button, and
		// column 1 is the pressed frame.
		btnregion=regions.tiletextureregion( "retmmbtn.png", 1024, 1024, 2, 2,mEngine);

		
		mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
    	
		//for font
		final BitmapTextureAtlas mFontTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// A bold white font 30 px high. It must be loaded through both the texture manager and the
		// font manager before the ChangeableTexts in onLoadScene can draw with it.
		this.mFont = new Font(mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 30, true, Color.WHITE);
		
		mEngine.getTextureManager().loadTexture(mFontTexture);

		this.getFontManager().loadFont(this.mFont);
		
		
    }

    
   
   

	@Override
	public Scene onLoadScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());
		
		this.scene = new Scene();
		
		// Each path has three points: from below the bottom edge, up to a peak above the top, then
		// straight back down from the peak's x. An egg covers all of this in the 3 s passed to
		// launchEgg.
		paths[0] = new PathModifier.Path(3).to(0, 600).to(300, -100).to(300,600);
		paths[1] = new PathModifier.Path(3).to(0, 600).to(10, -100).to(10,600);
		
		paths[2] = new PathModifier.Path(3).to(0, 600).to(500, -100).to(500,600);
		paths[3] = new PathModifier.Path(3).to(400, 600).to(300, -100).to(300,600);
		
		paths[4] = new PathModifier.Path(3).to(500, 600).to(100, -100).to(100,600);
		paths[5] = new PathModifier.Path(3).to(600, 600).to(300, -100).to(300,600);
		
		
		paths[6] = new PathModifier.Path(3).to(100, 600).to(500, -100).to(500,600);
		
		foulSprite=new Sprite(10, 10, foulregion);
		gamebackround=new Sprite(0, 0, this.gamebackregion);	  
		// Time counter
		mtime = new ChangeableText(600, 24, this.mFont, "Levels:", 1000);		
		mScore = new ChangeableText(400, 24, this.mFont, "Score:", 1000);		
		
		// attaching to the scene
		// Children draw in attach order, so mtime and mScore, attached after the background, draw on
		// top of it.
		scene.attachChild(gamebackround);
	    scene.attachChild(mtime);
	    
	    scene.attachChild(mScore);

	    //timer
	    startTimeUpdate();
	    // Touches that no touch area claims reach onSceneTouchEvent. The timer started just above
	    // runs its first tick at once, but that tick is only queued to the update thread.
	    scene.setOnSceneTouchListener(this);
	   
		return this.scene;
	}
	
	
	//update for every second
	public void startTimeUpdate() {
		// A cancelled Timer cannot take new tasks, so stopTimeUpdate nulls the field and this
		// check builds a fresh one. Each call adds one more one-second task, and game over stops
		// the timer before retry calls this again.
		if(timeUpdateTimer == null) {
			timeUpdateTimer = new Timer();
		}

		// Runs first at once, then every 1000 ms. Each run only posts to the engine update thread,
		// which alone changes the scene.
		timeUpdateTimer.schedule(new TimerTask() {
			public void run()
			{
				runOnUpdateThread(new Runnable() {
					// These fields belong to a Runnable created anew every tick, so they start at
					// 0 each second and nothing carries over between ticks.
					private int vegno1;
					private int indexloc1,indexloc2,indexloc3,indexloc4;
					private int vegno2;
					private int vegno3;
					private int vegno4;
		
						@Override
						public void run() {
			
				
							// Advances the clock, for example 125 s shows as 02:05, and both band
							// counters, then clears the per-second damage and egg guard.
							elapsedGameTime++;
									mtime.setText(getElapsedGameTime());
									
									count = count+1;
									repeattime = repeattime +1;
									
									damagecount=0;
									eggflag=true;
									
									// Band 1, repeattime 0 to 19: one vegetable every fourth tick,
									// at one of the columns from randomColumnIndex and with a kind
									// from generaterandomveg.
									if(count<5&&repeattime<20) {
										switch (count) {
										case 4:
												if(soundflage==false){
													soundflage=true;
												}
												indexloc1 = randomColumnIndex(indexloc1);
												indexloc2 = randomColumnIndex(indexloc2);
												vegno1 = generaterandomveg();
												// Every spawn passes column 0 and damageparam 5, so
												// each cut shows column 1 until five cuts land
												// within one second.
												spawnVegetable(xval[indexloc1], yval[indexloc1], vegetexturegion,0,vegno1,3.0f,5);
												count=0;
												
											break;
										default:
											break;
										}
										
										// Keyed on elapsedGameTime rather than repeattime. When no
										// vegetable spawned in the same tick, vegno1 is still 0
										// here and the egg takes paths[0].
										switch (elapsedGameTime) {
										case 5:
											launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
											break;
										case 10:
											launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
											break;
										case 20:
											launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
											break;
										default:
											break;
										}

										
									} else if(count<5&&repeattime<80) {
											// Band 2, repeattime 20 to 79: two vegetables every
											// third tick. Every branch also needs count below 5,
											// so a count that passes a new band's trigger without
											// matching it reaches 5 and drops into the final
											// branch.
											switch (count) {
											case 3:
											{
												if(soundflage==false){
													soundflage=true;
												}
												indexloc1 = randomColumnIndex(indexloc1);
												indexloc2 = randomColumnIndex(indexloc2);
												vegno1 = generaterandomveg();
												vegno2 = generaterandomveg();
												spawnVegetable(xval[indexloc1], yval[indexloc1], vegetexturegion,0,vegno1,4.0f,5);
												spawnVegetable(xval[indexloc2], yval[indexloc2], vegetexturegion,0,vegno2,4.0f,5);
												count=0;
												Log.e("",vegno1+"");Log.e("",vegno2+"");
												}
												break;
											default:
												break;
											}
											// Drawn before the egg check, so eggs in this band use
											// paths 1 to 6.
											vegno1 = generaterandomveg();
											switch (elapsedGameTime) {
											case 30:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 40:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 45:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 60:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 75:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
												
												
											default:
												break;
											}

											
										} else if(count<5&&repeattime<300) {
											// Band 3, repeattime 80 to 299: three vegetables every
											// second tick.
											vegno1 = generaterandomveg();
											switch (count) {
											case 2:
												if(soundflage==false){
													soundflage=true;
												}
												indexloc1 = randomColumnIndex(indexloc1);
												indexloc2 = randomColumnIndex(indexloc2);
												indexloc3 = randomColumnIndex(indexloc3);
												vegno1 = generaterandomveg();
												vegno2 = generaterandomveg();
												vegno3 = generaterandomveg();
												spawnVegetable(xval[indexloc1], yval[indexloc1], vegetexturegion,0,vegno1,3.0f,5);
												spawnVegetable(xval[indexloc2], yval[indexloc2], vegetexturegion,0,vegno2,3.0f,5);
												spawnVegetable(xval[indexloc3], yval[indexloc3], vegetexturegion,0,vegno3,3.0f,5);
												count=0;
												break;
												}
											// Egg times are now keyed on repeattime. At 160, 220
											// and 295 two eggs launch on the same path in the same
											// tick.
											switch (repeattime) {
											case 90:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 110:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 115:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 130:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 160:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 170:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 200:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 220:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 230:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 260:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 290:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 295:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											default:
												break;
											}

											
										} else if(count<5&&repeattime<600) {
											// Band 4, repeattime 300 to 599: four vegetables every
											// second tick, with an egg every 5 to 20 ticks.
											vegno1 = generaterandomveg();
											switch (count) {
											case 2:
												if(soundflage==false){
													soundflage=true;
												}
												indexloc1 = randomColumnIndex(indexloc1);
												indexloc2 = randomColumnIndex(indexloc2);
												indexloc3 = randomColumnIndex(indexloc3);
												indexloc4 = randomColumnIndex(indexloc4);
												vegno1 = generaterandomveg();
												vegno2 = generaterandomveg();
												vegno3 = generaterandomveg();
												vegno4 = generaterandomveg();
												spawnVegetable(xval[indexloc1], yval[indexloc1], vegetexturegion,0,vegno1,3.0f,5);
												spawnVegetable(xval[indexloc2], yval[indexloc2], vegetexturegion,0,vegno2,3.0f,5);
												spawnVegetable(xval[indexloc3], yval[indexloc3], vegetexturegion,0,vegno3,3.0f,5);
												spawnVegetable(xval[indexloc4], yval[indexloc4], vegetexturegion,0,vegno4,3.0f,5);
												count=0;
												break;
												}
											
											switch (repeattime) {
											case 310:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 320:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 325:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 330:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 350:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 355:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 370:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 375:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 390:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 395:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 400:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 410:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 420:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 430:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 440:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 450:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 460:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 470:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 480:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 490:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 500:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 505:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 520:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 530:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 540:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 550:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 555:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 570:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 580:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 590:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											case 600:
												launchEgg(paths[vegno1], eggSprite, 3f,scene,0f);
												break;
											default:
												break;
											}

											
										} else {

											// Reached when repeattime hits 600 or count reaches 5.
											// It jumps back to a band start chosen by vegno1,
											// since the next tick's increment lands inside that
											// band. For example, a 3 sets 300 and gives 301, which
											// is band 4, while a 4 sets 600 and comes straight
											// back here on the next tick.
											vegno1 = generaterandomveg();
													switch (vegno1) {
													case 0:
														repeattime=20;
														count=0;
														break;
													case 1:
														repeattime=20;
														count=0;
														break;
													case 2:
														repeattime=80;
														count=0;
														break;
													case 3:
														repeattime=300;
														count=0;
														break;
													case 4:
														repeattime=600;
														count=0;
														break;
													case 5:
														repeattime=20;
														count=0;
														break;
													case 6:
														repeattime=80;
														count=0;
														break;
													default:
														break;
													}
											
											
										}							
												
						}
					});
				}
			}, 0, 1000);
		}
	/**
	 * Cancels all scheduled ticks and drops the Timer, so that a later startTimeUpdate creates a
	 * new one.
	 */
	public void stopTimeUpdate() {
			if(timeUpdateTimer != null) {
				timeUpdateTimer.cancel();
				timeUpdateTimer = null;
			}
	    }
	 
	    
		/**
		 * Splits seconds into zero-padded minutes and seconds, for example 65 gives "01:05".
		 * Minutes are not capped, so 6000 s gives "100:00".
		 */
		public String getElapsedGameTime() {
			int int_secs  =  (elapsedGameTime % 60);
			
			int_mins= (elapsedGameTime   / 60); 
			String str_mins;
			String str_secs;
			
			if(int_mins < 10) {
				str_mins = "0" + int_mins;
			} else {
				str_mins = "" + int_mins;
			}
			if(int_secs < 10) {
				str_secs = "0" + int_secs;
			} else {
				str_secs = "" + int_secs;
			}

			return (str_mins + ":" + str_secs);
		}


		

		/**
		 * Builds one vegetable sprite, tags it with its kind from row, and hands it to
		 * animateVegetable to attach it and make it fall. Its touch handler turns swipe moves into
		 * score and damage on the update thread.
		 */
		void spawnVegetable(final int xpos, final int ypos,final TiledTextureRegion texturegion,final int col,final int row,float duration,final int damageparam) 
		{
			 // Each sprite gets its own copy of the region, because an AnimatedSprite's current
			 // tile lives in its region, and a shared region would change every vegetable's frame
			 // together.
			 vegetable = new AnimatedSprite(xpos,ypos, texturegion.deepCopy()) {
         	
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {			

						touchedVegetable=this;
						// Any touch event plays the sounds when the flag is set, but only move
						// events below score.
						if(soundflage==true){
							smashSound.play();
							swordSound.play();
		            			soundflage=false;
		            	}
						// Work is queued to the next update, and the field's value at this moment
						// is kept in the Runnable.
						if(pSceneTouchEvent.isActionMove()){
							  runOnUpdateThread(new Runnable() {
								// Taken now, as the shared field may point at another vegetable by
								// the time this runs.
								private final AnimatedSprite touchedVegetable = Maingameactivity.this.touchedVegetable;
								
								@Override
								public void run() {
									
									// The tag picks the sheet row: onion 0, tomato 1, cacum 2,
									// cacum2 3, carrot 4 and pea 5.
									if(touchedVegetable.getUserData().toString().equalsIgnoreCase("onion"))
									{
										// With damageparam 5 and damagecount cleared by the last
										// tick, the first five moves within that second show
										// column 1 and raise damagecount to 5, and the sixth shows
										// column 2.
										if(damagecount>=damageparam){
											touchedVegetable.setCurrentTileIndex(2, 0);
										}
										else{
											touchedVegetable.setCurrentTileIndex(1, 0);
											soundflage=true;
											damagecount=damagecount+1;
											Log.e("damage count",""+damagecount);
											
										}
										
										// Score rises once per move event whether or not damage
										// was capped, so a long swipe over one vegetable scores
										// many points.
										cutscount=cutscount+1;
										scorecount=scorecount+1;
										mScore.setText("Score :"+scorecount);

									}
									else if(touchedVegetable.getUserData().toString().equalsIgnoreCase("tomato"))
									{
										if(damagecount>=damageparam)
										{
											touchedVegetable.setCurrentTileIndex(2, 1);
											
										}
										
										else{
											soundflage=true;
											touchedVegetable.setCurrentTileIndex(1, 1);
											damagecount=damagecount+1;
											Log.e("damage count",""+damagecount);

										}
										cutscount=cutscount+1;
										scorecount=scorecount+1;
										mScore.setText("Score :"+scorecount);
									       
									}
									else if(touchedVegetable.getUserData().toString().equalsIgnoreCase("cacum"))
									{
										if(damagecount>=damageparam)
										{
											touchedVegetable.setCurrentTileIndex(2, 2);
										}
										
										else{
											soundflage=true;
											touchedVegetable.setCurrentTileIndex(1, 2);
											damagecount=damagecount+1;

											Log.e("damage count",""+damagecount);

										}
										cutscount=cutscount+1;
										scorecount=scorecount+1;
										mScore.setText("Score :"+scorecount);
									}
									else if(touchedVegetable.getUserData().toString().equalsIgnoreCase("cacum2"))
									{

										if(damagecount>=damageparam)
										{
											touchedVegetable.setCurrentTileIndex(2, 3);
										}
										
										else{
											soundflage=true;
											touchedVegetable.setCurrentTileIndex(1, 3);
											damagecount=damagecount+1;

											Log.e("damage count",""+damagecount);

										}
								    	
									    cutscount=cutscount+1;
										scorecount=scorecount+1;
										mScore.setText("Score :"+scorecount);
									}
									else if(touchedVegetable.getUserData().toString().equalsIgnoreCase("carrot"))
									{
										if(damagecount>=damageparam)
										{
											touchedVegetable.setCurrentTileIndex(2, 4);
										}
										
										else{
											soundflage=true;
											touchedVegetable.setCurrentTileIndex(1, 4);
											damagecount=damagecount+1;

											Log.e("damage count",""+damagecount);

										}
										cutscount=cutscount+1;
										scorecount=scorecount+1;
										mScore.setText("Score :"+scorecount);
									}
									else if(touchedVegetable.getUserData().toString().equalsIgnoreCase("pea"))
									{
										if(damagecount>=damageparam)
										{
											touchedVegetable.setCurrentTileIndex(2, 5);
										}
										
										else{
											touchedVegetable.setCurrentTileIndex(1, 5);
											soundflage=true;
											damagecount=damagecount+1;

											Log.e("damage count",""+damagecount);

										}
										cutscount=cutscount+1;
										scorecount=scorecount+1;
										mScore.setText("Score :"+scorecount);
									}
								}
							});
						}
					   
						
	
						// Not claiming the event lets the scene touch listener still draw a trail
						// dot for it.
						return false;
					}
					
			 };
			// generaterandomveg yields 1 to 6, but the sheet rows are 0 to 5, so a 6 becomes an
			// onion drawn from row 0. Every value from 1 to 6 gets a tag.
			if(col==0&&row==6){
				  vegetable.setCurrentTileIndex(col, 0);
				  vegetable.setUserData("onion");
			 }
				 else if(col==0&&row==1) {
					 vegetable.setCurrentTileIndex(col, row);
					 vegetable.setUserData("tomato");
				 }else if(col==0&&row==2){
					 vegetable.setCurrentTileIndex(col, row);
					 vegetable.setUserData("cacum");
				 }else if(col==0&&row==3){
					 vegetable.setCurrentTileIndex(col, row);
					 vegetable.setUserData("cacum2");
				 }else if(col==0&&row==4){
					 vegetable.setCurrentTileIndex(col, row);
					 vegetable.setUserData("carrot");
				 }else if(col==0&&row==5){
					 vegetable.setCurrentTileIndex(col, row);
					 vegetable.setUserData("pea");
				 }
			
			animateVegetable(vegetable,0f,0f);		
			
	    }
		
		/**
		 * Attaches the sprite hidden and touchable, shows it when its modifier starts, and
		 * detaches and unregisters it when the modifier finishes, so each vegetable leaves the
		 * scene on its own.
		 */
		public void animateVegetable(final AnimatedSprite sprite ,final float y1,final float y2){
		 
			  scene.attachChild(sprite);
			  scene.registerTouchArea(sprite);
			  sprite.setVisible(false);
			  
			  // The loop count is 1. The inner modifier grows the sprite from scale 0 to 2 over
			  // 0.5 s, turns it once in 1 s, and moves it from its spawn y down to 450 over 1.5 s,
			  // all in parallel.
			  LoopEntityModifier entityModifier = new LoopEntityModifier (
					  new IEntityModifier.IEntityModifierListener() {
						
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {					
								runOnUiThread(new Runnable() {
									
									@Override
									public void run() {
										
										    sprite.setVisible(true);		             
										
								
									}
								});
							}

							@Override
							public void onModifierFinished(
									IModifier<IEntity> pEntityModifier,
									IEntity pEntity) {
								
								 
								runOnUiThread(new Runnable() {
									
									@Override
									public void run() {
										// Detaching is queued to the next engine update rather
										// than done inside the modifier callback, which runs while
										// the engine is updating the scene's entities.
										runOnUpdateThread(new Runnable() {
											@Override
											public void run() {
												 scene.detachChild(sprite);
											     scene.unregisterTouchArea(sprite);		            
											   												
											}
										});
											
									}
								});
								
							}
					  }, 1,
					new LoopEntityModifier.ILoopEntityModifierListener() {
								@Override
								public void onLoopStarted(LoopModifier<IEntity> pLoopModifier,int pLoop, int pLoopCount) {
									
									runOnUiThread(new Runnable() {
										
										@Override
										public void run() {
																			
										}
									});
								}

								@Override
								public void onLoopFinished(LoopModifier<IEntity> pLoopModifier,int pLoop, int pLoopCount) {
									
									runOnUiThread(new Runnable() {
										
										@Override
										public void run() {
																			
										}
									});
								}
								
					}, new SequenceEntityModifier(new ParallelEntityModifier(
							new ScaleModifier(0.5f, 0f, 2f),
							new RotationByModifier(1f, 360f),
							new MoveYModifier(1.5f, sprite.getY(),450))));

			  sprite.registerEntityModifier(entityModifier);
				
		  }
		


		@Override
		public void onLoadComplete() {

			
		}


		/**
		 * Randomness here picks among 4 columns, so randomColumnIndex's set always ends up holding
		 * exactly 0, 1, 2 and 3.
		 */
		public static final int NUMBER_RANGE = 4;  
		public static final int SET_SIZE_REQUIRED = 4;  
		/**
		 * Shared by generaterandomno and generaterandomveg. A value of 0 means no draw yet,
		 * because both return at least 1.
		 */
		private int previous;  
		private int range;
		/**
		 * The first call returns 1 to 4. Later calls draw 1 to 3 and add 1 to any draw at or above
		 * previous, so with previous 2, a draw of 2 becomes 3 and the same value never repeats
		 * twice in a row.
		 */
		Integer generaterandomno(final int checkno) {
			Random random = new Random();  
		    range = NUMBER_RANGE; 
		    
		    if (previous == 0) {
	            previous = random.nextInt(range) + 1;
		    Log.e("new value ",""+previous+"next value"+checkno);

	       } else {
	            // one less than that required
	            int randInt = random.nextInt(range - 1) + 1;
	            
	            if (randInt >= previous)
	                randInt++;

	            previous = randInt;
	            Log.e("new value ",""+previous+"next value "+checkno);
	           
	        }
		  
		return previous;
		
		    
		}
		
		/**
		 * Returns a column index from 0 to 3, for xval x of 20, 200, 400 or 600.
		 */
		Integer randomColumnIndex(int i){
			   Random random = new Random();
						    Integer[] array = null;   
			   Set<Integer> set = new HashSet<Integer>(SET_SIZE_REQUIRED);   
			   
			   Integer indexloc;
			   
			   // The inner loop retries until it draws a number the set lacks, so the outer loop
			   // ends once all four values are present.
			   while(set.size() < SET_SIZE_REQUIRED) 
				   {
				          while ( !set.add (random.nextInt(NUMBER_RANGE) ) )			          
				          {
				          
				          }
				   } 
			   
			   assert set.size() == SET_SIZE_REQUIRED;
				// store to an array   
				for(i=0 ; i<NUMBER_RANGE ; i++){   
					// new Integer[i] is shorter than the set for i from 0 to 3, so toArray returns
					// a fresh array of all four values each time, and array[i] is always in range.
					array = set.toArray(new Integer[i]);   
					Log.e("test buddy    ",""+array[i]);
				}   
								
				// Both indexings stay within 0 to 3 because the array holds exactly those values.
				// If the array is [0,1,2,3] and the draw is 2, the result is array[2], which is 2.
				indexloc = array[array[random.nextInt(SET_SIZE_REQUIRED)]] ; 
									
			return indexloc;
		}
		
		/**
		 * Like generaterandomno but over 1 to 6. The first call draws 1 to 6; later calls draw 1
		 * to 5 and add 1 when the draw is at or above previous. With previous 3, a draw of 3 gives
		 * 4 and a draw of 2 stays 2, so consecutive results always differ.
		 */
		int generaterandomveg() {
			Random random = new Random();  
		    range = 6;  
	    
		    if (previous == 0) {
	            previous = random.nextInt(range) + 1;
	            Log.e("value1",""+previous);
	       }
		    else {
		    	
		    int  randInt = random.nextInt(range -1) + 1;
		    Log.e("value2",""+previous);
		    if (randInt >= previous)
                randInt++;

            previous = randInt;
            
            }
		 return previous;
		}
		
		/**
		 * Attaches the dot hidden, shows it when its modifier starts, moves it down 1 unit over
		 * 0.5 s, and then detaches it on the update thread, so each touch leaves a brief mark.
		 */
		public void showTrailDot(final PathModifier.Path path,final Sprite sprite,final float duration,final Scene mscene,final float delay) {

		  scene.attachChild(sprite);
		  scene.registerTouchArea(sprite);
		  sprite.setVisible(false);
		  
		  LoopEntityModifier entityModifier = new LoopEntityModifier(
				  new IEntityModifier.IEntityModifierListener() {
						
						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {					
							runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									
									    sprite.setVisible(true);	
									   								
								}
							});
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pEntityModifier,
								IEntity pEntity) {
							
							 
							runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									runOnUpdateThread(new Runnable() {
										@Override
										public void run() {
											 mscene.detachChild(sprite);
											 mscene.unregisterTouchArea(sprite);
											
										}
									});
									 
								}
							});
							
						}
						
						
			  }, 0,
				new LoopEntityModifier.ILoopEntityModifierListener() {
							@Override
							public void onLoopStarted(LoopModifier<IEntity> pLoopModifier,int pLoop, int pLoopCount) {
								
								runOnUiThread(new Runnable() {
									
									@Override
									public void run() {
																		
									}
								});
							}

							@Override
							public void onLoopFinished(LoopModifier<IEntity> pLoopModifier,int pLoop, int pLoopCount) {
								
								runOnUiThread(new Runnable() {
									
									@Override
									public void run() {
																		
									}
								});
							}
				}, 
				
				new SequenceEntityModifier(new MoveYModifier(0.5f, sprite.getY(), sprite.getY()+1)));

	    	sprite.registerEntityModifier(entityModifier);

		}
	 
		/**
		 * Always the most recently launched egg. Two eggs launched in one tick both stay in the
		 * scene, but this field keeps only the later one.
		 */
		private AnimatedSprite eggSprite;
	  
		TiledTextureRegion eggregion;
	  
	 /**
	  * After delay seconds, creates a new egg in eggSprite and flies it along path for duration
	  * seconds, rotating 360 degrees afterwards. It is detached when the path ends.
	  */
	 private void launchEgg(final PathModifier.Path path,final AnimatedSprite sprite,final float duration,final Scene mscene,final float delay) {
			//parameter1 -- Path: the path for the egg to move along
			//parameter3 -- float: specifies duration the egg has to move along all path segments
			//parameter4 -- mScene: adds the egg to the scene
			//parameter5 -- float: the time to wait before moving the egg
		 
		        mscene.registerUpdateHandler(new TimerHandler(delay, new ITimerCallback() {
		            // Runs once the scene has updated for delay seconds, which with delay 0 means
		            // the next update, and creates the egg then.
		            @Override
		            public void onTimePassed(final TimerHandler pTimerHandler ) 
		            {
		        // Starts off screen. The path modifier moves it onto the path's first point when
		        // it starts.
		        eggSprite = new AnimatedSprite(-200,-200,eggregion.deepCopy())
		     {

				@Override
				
				public boolean onAreaTouched(final TouchEvent t,float x,float y)
				{
					
					// Claiming the down event keeps the scene listener from drawing a dot for it,
					// and lets the move events that follow reach this egg.
					if(t.isActionDown())
					{  
						return true;
					}
					else if(t.isActionUp())
					{
						
					}
					else if(t.isActionMove())
					{
							
							
						if(eggflag){
							
							// With no vegetable cuts in the current second, ten moves raise
							// damagecount from 0 to 10 and the eleventh ends the round. After five
							// capped vegetable cuts, six egg moves are enough.
							if(damagecount>=10) 
									{
										eggflag=false;
										setCurrentTileIndex(1, 0);
										eggsound.play();
											// The timer stops first so that no later tick can
											// spawn, clear damagecount or re-arm eggflag; then the
											// score is saved and the game-over screen is built.
											stopTimeUpdate();
											highscore();
											showGameOver();
									 
									 
									}else{
										damagecount++;
									}
									
						}
				
						return false;
					}
						return false;
			
				 }
			 };
			
				        mscene.registerTouchArea(eggSprite);
				        mscene.attachChild(eggSprite);
		 
			eggSprite.registerEntityModifier(new SequenceEntityModifier(
							
							 new PathModifier(duration, path, null, new PathModifier.IPathModifierListener() {
								
								@Override
								public void onPathStarted(final PathModifier pPathModifier,final IEntity pEntity) {
									Debug.d("onPathStarted");
								}
								
								@Override
								public void onPathWaypointStarted(final PathModifier pPathModifier,final IEntity pEntity, final int pWaypointIndex) {
									Debug.d("onPathWaypointStarted:  " + pWaypointIndex);
									
									
								}

								@Override
								public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity,final int pWaypointIndex) {
									
								}

								@Override
								public void onPathFinished(final PathModifier pPathModifier,final IEntity pEntity) {						
									Debug.d("onPathFinished");
									
									runOnUpdateThread(new Runnable() {	
										@Override
										public void run() {
										 // Uses pEntity rather than eggSprite, because the field
										 // may already point at a newer egg.
										 mscene.detachChild(pEntity);
										 mscene.unregisterTouchArea((AnimatedSprite) pEntity);
									
									}});
								}
							}),
							new RotationByModifier(1, 360f)
							
							)
							
							);
								
	 }}));
	    }

	/**
	 * Shows the foul sprite scaling in from 0 to full size over 1 s, then reveals and enables the
	 * retry and main-menu buttons. Both buttons are created anew on each call, and they are
	 * assigned before the 1 s scale can finish, so the finish callback finds them.
	 */
	public void showGameOver() {
		
		
		 // Any exception from attaching is swallowed, so the rest of game over still runs.
		 try{
				scene.attachChild(this.foulSprite);
			
			 
		 }catch (Exception e) {
			}
         
		 foulSprite.setVisible(false);
			 SequenceEntityModifier entityModifier = new SequenceEntityModifier (
    			new IEntityModifier.IEntityModifierListener() {

						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
							
							    foulSprite.setVisible(true);
                                
							
           
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							
						
							// Buttons become touchable only after the scale-in ends, so they
							// cannot be pressed while hidden.
							runOnUiThread(new Runnable() {
								
								@Override
								public void run() {				
									
									scene.registerTouchArea(retrybtn);
						            scene.registerTouchArea(mainmenubtn);												
						            mainmenubtn.setVisible(true);
						            retrybtn.setVisible(true);
									
									
								}
							});

							
						}
						
						
					},
			
					new SequenceEntityModifier (
						new ScaleModifier(1.0f, 0.0f, 1.0f)
						
				));
			foulSprite.registerEntityModifier(entityModifier);
		 
			
			 // Down restarts the round and queues removal of the game-over sprites; up shows the
			 // interstitial ad.
			 retrybtn = new AnimatedSprite(450,370, this.btnregion.deepCopy()) {
				
				@Override
				public boolean onAreaTouched(TouchEvent t, float x, float y) {
					if(t.isActionDown()) {
						// damagecount and eggflag are not set here. The new timer's first tick,
						// which runs at once, clears damagecount and re-arms eggflag.
						count=0;
						repeattime=0;
						elapsedGameTime=0;
						
						scorecount=0;
						mScore.setText("Score :"+scorecount);
						// timeUpdateTimer is null after game over, so this builds a single fresh
						// timer.
						startTimeUpdate();	
						
						retrybtn.setCurrentTileIndex(1, 1);
						scene.registerTouchArea(retrybtn);
			            scene.registerTouchArea(mainmenubtn);
						runOnUpdateThread(new Runnable() {
							
							@Override
							public void run() {
								scene.detachChild(foulSprite);
								scene.detachChild(mainmenubtn);
								scene.detachChild(retrybtn);
								// Game over and this press each registered both buttons. One of
								// each goes here, the other on release, which still reaches retry.
								scene.unregisterTouchArea(mainmenubtn);
								scene.unregisterTouchArea(retrybtn);
								
							}
						});
						return true;
						}
						
						
			            
					 else if (t.isActionUp()) {
						 retrybtn.setCurrentTileIndex(0, 1);
						 // Only after a press restarted the round, so a release without one keeps
						 // the buttons.
						 if(timeUpdateTimer != null) {
							 scene.unregisterTouchArea(mainmenubtn);
							 scene.unregisterTouchArea(retrybtn);
						 }
						   runOnUiThread(new Runnable() {

								public void run() {
									    
										            
									// The interstitial is shown from the UI thread, because this
									// handler runs on the engine update thread.
									interstitial.show();            
							  
				}
					   });
						
					}	
				 else if(t.isActionMove()) {
						retrybtn.setCurrentTileIndex(0, 1);
						}
						return false;
				}
			};
			
			retrybtn.setCurrentTileIndex(0, 1);
			scene.attachChild(this.retrybtn);
			retrybtn.setVisible(false);
			
			// Down shows the pressed frame; up closes this activity.
			mainmenubtn = new AnimatedSprite(460,200, this.btnregion.deepCopy()) {
				
				@Override
				public boolean onAreaTouched(TouchEvent t, float x, float y) {
					// Registers both buttons again, as retry's down does, and returns true to
					// claim the down.
					if(t.isActionDown()) {
						scene.registerTouchArea(retrybtn);
			            scene.registerTouchArea(mainmenubtn);
						mainmenubtn.setCurrentTileIndex(1, 0);
						return true;
						
					}
					 else if (t.isActionUp()) {
						 mainmenubtn.setCurrentTileIndex(0, 0);
						 finish();
						 }	
					 else if(t.isActionMove()) {
						 mainmenubtn.setCurrentTileIndex(0, 0);
					 }
			            
					return false;
				}
			};
			mainmenubtn.setCurrentTileIndex(0, 0);
			scene.attachChild(this.mainmenubtn);
			mainmenubtn.setVisible(false);
	}

	/**
	 * Saves scorecount under Globle.playerName. The table grows to ten rows and is then only
	 * changed by replacing its lowest row. The last OneRecord argument is 1 for an empty table,
	 * the row count plus 1 when adding, or the replaced row's getId.
	 */
	void highscore() {
		DbAdapter mDbHelper = new DbAdapter(Maingameactivity.this);
		mDbHelper.open();
		ArrayList<OneRecord> records = mDbHelper.fetchAllRecords();

           if(records.size() == 0) {
          	 // add first record
          	 mDbHelper.addRecord(new OneRecord(Globle.playerName, scorecount, 0, 0, 0, 1));
           } else if(records.size() > 9) {
          	 // get lowest score record
          	 OneRecord record = mDbHelper.fetchLowestScoreRecord();
          	 
          	 // Only a strictly higher score replaces the row. With the lowest at 12, a score of 15
          	 // takes its id and a score of 12 changes nothing.
          	 if(record.getScore() <  scorecount) {
          		 mDbHelper.deleteRecord(record.getId());
          		 mDbHelper.addRecord(new OneRecord(Globle.playerName, scorecount, 0, 0, 0, record.getId()));
          		 
          	 } else {
          		 // do nothing. ( current score box size is 10 only. and new score is lesser than them all 
          	 } 
           }else if(records.size() < 11){
        	   // Reached only for 1 to 9 rows, since larger counts took the branch above.
        	   mDbHelper.addRecord(new OneRecord(Globle.playerName, scorecount, 0, 0, 0, records.size() + 1));
        	   
           } 
           mDbHelper.close();
           
		
	}
	
	
	

	/**
	 * Builds a FrameLayout that holds a new RenderSurfaceView drawn by mEngine and filling the
	 * screen, and sets it as the content view. The banner joins the layout at the top-left only
	 * once an ad has loaded.
	 */
	@Override
	@SuppressLint("NewApi")
	protected void onSetContentView() {

		super.onSetContentView();
		
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT,Gravity.FILL);
		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP | Gravity.LEFT);
		 
			adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
			adView.setAdSize(AdSize.BANNER);
			adView.setVisibility(View.VISIBLE);
			adView.refreshDrawableState();
			adView.loadAd(new AdRequest.Builder().build());
		
		
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine);
		
		final FrameLayout.LayoutParams surfaceViewLayoutParams = 
		new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT);
		surfaceViewLayoutParams.gravity = Gravity.CENTER;
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				
				 // addView fails for a view that already has a parent, and onAdLoaded can run
				 // again when the banner reloads, so the banner is removed from any parent first.
				 if (adView.getParent() != null) {
					    ((ViewGroup) adView.getParent()).removeView(adView);
					  }
					  // add adView to frameLayout
					  frameLayout.addView(adView, adViewLayoutParams);
				
			}
		});
		
		
		this.setContentView(frameLayout, frameLayoutLayoutParams);
		
	}
	
	@Override
	public void onBackPressed() {
		// Stops the ticks before leaving, so none are posted to the engine after the activity
		// goes.
		stopTimeUpdate();
		super.onBackPressed();
	}
	
	
	
	 @Override
	 public void onResumeGame() {
		 // A new interstitial is requested on every resume, as in onPauseGame.
		 interstitial.loadAd(new AdRequest.Builder().build());
	 	
	 	super.onResumeGame();
	 }
	 @Override
	 public void onPauseGame() {
		 interstitial.loadAd(new AdRequest.Builder().build());
	 	
	 	super.onPauseGame();
	 }
	/**
	 * Every touch that no area claims, including moves, leaves a short-lived dot, so a swipe draws
	 * a trail.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent t) {
		
		PathModifier.Path path = new PathModifier.Path(2).to(t.getX(), t.getY()).to(t.getX(), t.getY()+1);
		
		
		// Placed 2 units up and left of the touch point.
		bullets=new Sprite(t.getX()-2,t.getY()-2, bulletregion);
		showTrailDot(path, bullets, 2f,scene,0f);
		 

		return false;
	}
}
