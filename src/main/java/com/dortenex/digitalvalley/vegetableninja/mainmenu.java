/*
 * Shows the game's main menu as an AndEngine activity: a full-screen background with four two-tile
 * buttons for play, more games, high scores and exit, plus a banner ad and an interstitial ad.
 * AndEngine calls the callbacks in order: onLoadEngine builds the ad objects, the texture loaders,
 * the name prompt, an 800x480 landscape engine and two sounds; onLoadResources loads the button
 * textures; onLoadScene builds the scene through loadmainmenu; onSetContentView places the render
 * surface and the banner in one FrameLayout. Fields set in one callback are read in later ones, so
 * that order must hold. Two helpers run slide or hold animations on a sprite and toggle its
 * visibility and scene membership.
 */
package com.dortenex.digitalvalley.vegetableninja;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.BoundCamera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.WakeLockOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.LoopModifier;

public class mainmenu extends BaseGameActivity {
	BoundCamera cameraBound;
	EngineOptions engineOptions;
	/**
	 * Logical camera size. RatioResolutionPolicy scales it to the screen while keeping the 5:3
	 * ratio, and every sprite position below is given in these units.
	 */
	int CAMERA_WIDTH = 800;
	int CAMERA_HEIGHT = 480;
	/**
	 * Created in onLoadEngine, requested again on every pause and resume, and shown when the about
	 * or exit button is pressed.
	 */
	private InterstitialAd interstitial;
	AdView adView;
	Scene mScene;
	Boxes regions;
	Sprite mainBackground;
	AnimatedSprite mLevel1Button, mLevel2Button, mLevel3Button, mLevel4Button,nextlevelbtn,previouslevelbtn;
	Sprite levelscreen;
	TiledTextureRegion ButtonsTextureRegion, nextlevelbtnreg,previouslevelbtnreg,levelbtnregion;
	TextureRegion star_texture;
	Sprite star_obtained;
	Intent gointent;
	Button b1, b2, b3;
	int name;
	int No_of_Stars;
	int check=1;
	private Sprite bullets;
	private TextureRegion bulletregion,mainsreentextureregion;
	private Cars carobj;
	private TiledTextureRegion moreregion,playregion,aboutregion,exitregion;
	AnimatedSprite play,moregames,about,exit;
	/**
	 * Set in onLoadEngine. If asset loading throws, the empty catch leaves them null.
	 */
	private Sound smashSound,swordSound;

	@Override
	public Engine onLoadEngine() {
		// onSetContentView configures and places this banner, so it is created here together with
		// the engine.
		adView = new AdView(this);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		// The first interstitial request is posted to the UI thread, because onLoadEngine is not
		// necessarily running there.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				interstitial.loadAd(new AdRequest.Builder().build());		
			}
		});
		
		regions = new Boxes(mainmenu.this);
		carobj = new Cars(getApplicationContext());
		// Shows the name dialog and returns at once. Engine setup continues, and the name is
		// stored later, when OK is pressed.
		playerinfo();
		cameraBound = new BoundCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The arguments are full screen, landscape, ratio scaling to 800x480 and the bound camera.
		// The screen is kept on while the activity runs.
		engineOptions = new EngineOptions(true,
				EngineOptions.ScreenOrientation.LANDSCAPE,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT),
				cameraBound).setNeedsMusic(true).setWakeLockOptions(
						WakeLockOptions.SCREEN_ON);
		// Touch events are delivered on the engine's update thread, which is why the button
		// handlers post interstitial.show to the UI thread.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		engineOptions.setNeedsMusic(true);
		engineOptions.setNeedsSound(true);
		// mEngine is the base activity's field. onSetContentView later hands it to the render
		// surface as its renderer.
		mEngine = new Engine(engineOptions);
		try {
			// Both sounds are loaded from assets at half volume and do not loop. Every button
			// press plays them together.
			smashSound = SoundFactory.createSoundFromAsset(
				    mEngine.getSoundManager(),mainmenu.this, "sfx/smash.mp3");
				smashSound.setLooping(false);
				smashSound.setVolume(0.5f);
				swordSound=SoundFactory.createSoundFromAsset(
					    mEngine.getSoundManager(),mainmenu.this, "sfx/sword.mp3");
					swordSound.setLooping(false);
					swordSound.setVolume(0.5f);
		} catch (Exception e) {
		}
		
		return mEngine;
		
		
	}

	
	@Override
	public void onLoadResources() {
		// Each image is loaded into its own 1024x1024 texture. The tiled regions are split into 2
		// columns and 1 row, so tile 0 is the normal face and tile 1 the pressed face.
		bulletregion = carobj.textureregion("gfx/bullets.png", 1024, 1024, mEngine);
		moreregion = regions.tiletextureregion("gfx/moreapps.png", 1024, 1024,2,1,mEngine);
		playregion = regions.tiletextureregion("gfx/plays.png", 1024, 1024,2,1,mEngine);
		aboutregion = regions.tiletextureregion("gfx/aboutbtn.png", 1024, 1024,2,1,mEngine);
		exitregion = regions.tiletextureregion("gfx/exits.png", 1024, 1024,2,1,mEngine);
		mainsreentextureregion = regions.textureregion("gfx/mainbackgrounpic.png", 1024, 1024,
				mEngine);
	}

	@Override
	public Scene onLoadScene() {
		// Logs the frame rate while the engine runs.
		mEngine.registerUpdateHandler(new FPSLogger());
		mScene = new Scene();
		// The background is attached first in loadmainmenu, so it is drawn beneath the buttons.
		mainBackground = new Sprite(0, 0, mainsreentextureregion);
		loadmainmenu();
		return mScene;
	}

	/**
	 * Every button gets a deepCopy of its region, because the current tile index lives in the
	 * region; a shared region would make the buttons change faces together. A button needs both
	 * registerTouchArea, so it receives touches, and attachChild, so it is drawn.
	 */
	private void loadmainmenu() {
		mScene.attachChild(mainBackground);
		
		//*******************************PLAY BUTTON*****************************************************
		play = new AnimatedSprite(180, 100, playregion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent t, float x, float y) {
				// Press shows tile 1 and plays both sounds, release restores tile 0 and opens
				// Maingameactivity, and a move restores tile 0. Returning false leaves the event
				// unhandled, so the scene may also offer it to other touch areas under the point.
				if (t.isActionDown()) {
					play.setCurrentTileIndex(1,0);
					smashSound.play();
					swordSound.play();
				}

				else if (t.isActionUp()) {
					play.setCurrentTileIndex(0,0);
					Intent i = new Intent(getApplicationContext(),
							Maingameactivity.class);
					startActivity(i);
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
						}
					});
				} else if (t.isActionMove()) {
					play.setCurrentTileIndex(0,0);
				}
				return false;
			}
		};

		// Starts on the normal face before any touch arrives.
		play.setCurrentTileIndex(0,0);
		mScene.registerTouchArea(play);
		mScene.attachChild(play);
		
		//*****************************MOREGAMES BUTTON*******************************************************
		moregames = new AnimatedSprite(440, 100, moreregion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent t, float x, float y) {
				if (t.isActionDown()) {
					smashSound.play();
					swordSound.play();
					moregames.setCurrentTileIndex(1, 0);
				}

				else if (t.isActionUp()) {
					moregames.setCurrentTileIndex(0, 0);
					// If no installed app can handle ACTION_VIEW, startActivity throws. The
					// exception is caught and printed, and the menu stays open.
					try {
        			      // This local Intent shadows the sprite field of the same name, so inside
        			      // the try block moregames means the Intent. The sprite is used only
        			      // outside the block.
        			      final Intent moregames = new Intent(Intent.ACTION_VIEW);
        			      moregames.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.moregames"));
        			      startActivity(moregames);
                      } catch (Exception e) {
        			      e.printStackTrace();
       			    }
				} else if (t.isActionMove()) {
					moregames.setCurrentTileIndex(0, 0);
				}
				return false;
			}
		};

		moregames.setCurrentTileIndex(0, 0);
		mScene.registerTouchArea(moregames);
		mScene.attachChild(moregames);
		
		//******************************ABOUT BUTTON*********************************************************
		about = new AnimatedSprite(10, 130, aboutregion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent t, float x, float y) {
				if (t.isActionDown()) {
					// On press, the interstitial is shown on the UI thread. The press also swaps
					// the tile and plays the sounds, and release then opens Highscoreactivity.
					runOnUiThread(new Runnable() {	
					@Override
					public void run() {
						interstitial.show();
					}
				});
										
					about.setCurrentTileIndex(1, 0);
					smashSound.play();
					swordSound.play();
				}

				else if (t.isActionUp()) {
					about.setCurrentTileIndex(0, 0);
					Intent i = new Intent(getApplicationContext(),
							Highscoreactivity.class);
					startActivity(i);
				} else if (t.isActionMove()) {
					about.setCurrentTileIndex(0, 0);
				}
				return false;
			}
		};

		about.setCurrentTileIndex(0, 0);
		mScene.registerTouchArea(about);
		mScene.attachChild(about);
		
		//*****************************EXIT BUTTON********************************************************
		exit = new AnimatedSprite(630, 130, exitregion.deepCopy()) {
			@Override
			public boolean onAreaTouched(TouchEvent t, float x, float y) {
				// Press shows the interstitial and plays the sounds, and release calls finish to
				// close this activity. Unlike the other buttons, a move leaves the pressed tile
				// showing.
				if (t.isActionDown()) {
					runOnUiThread(new Runnable() {	
					@Override
					public void run() {
						interstitial.show();					
					}
					});
					exit.setCurrentTileIndex(1, 0);
					smashSound.play();
					swordSound.play();
				}

				else if (t.isActionUp()) {
					exit.setCurrentTileIndex(0, 0);
					finish();
				} 
				else if (t.isActionMove()) {
					
				}
				return false;
			}
		};

		exit.setCurrentTileIndex(0, 0);
		mScene.registerTouchArea(exit);
		mScene.attachChild(exit);
		
		
		
		
	

	}

	@Override
	public void onLoadComplete() {

	}

	/**
	 * Registers the sprite for touches but does not attach it, so the caller must add it to the
	 * scene. The sprite stays hidden until the modifier starts, then moves from its current Y to
	 * 600 over 3 seconds. That end point is below the 480-high camera, so the sprite slides off
	 * the bottom.
	 */
	public void Buttonsslidemovementforsprite(final AnimatedSprite sprite, float duration,
			final Scene mscene, float delay) {
		mscene.registerTouchArea(sprite);
		sprite.setVisible(false);
		LoopEntityModifier entityModifier = new LoopEntityModifier(
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,
							IEntity pItem) {
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								sprite.setVisible(true);
							}
						});
						
						
					
						
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						
						// Resets the play button's face whichever sprite this animation moved.
						play.setCurrentTileIndex(0,0);
						
						

					}

				}, 0, new LoopEntityModifier.ILoopEntityModifierListener() {

					@Override
					public void onLoopStarted(
							LoopModifier<IEntity> pLoopModifier, int pLoop,
							int pLoopCount) {
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								
							}
						});
						
					}

					@Override
					public void onLoopFinished(
							LoopModifier<IEntity> pLoopModifier, int pLoop,
							int pLoopCount) {
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								

							}
						});
						
					}

				},
				new SequenceEntityModifier(new MoveYModifier(3, sprite.getY(),
						600))

		);
		sprite.registerEntityModifier(entityModifier);

	}
	/**
	 * Attaches and registers the sprite and hides it until the modifier starts. The MoveYModifier
	 * has the same start and end Y, so for 0.5 seconds it only holds the sprite in place. When it
	 * finishes, the sprite is removed from the scene.
	 */
	public void Buttonsslidemovementforsprite2(PathModifier.Path path, final Sprite sprite, float duration,
			final Scene mscene, float delay) {
		mscene.attachChild(sprite);
		mscene.registerTouchArea(sprite);
		sprite.setVisible(false);
		LoopEntityModifier entityModifier = new LoopEntityModifier(
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,
							IEntity pItem) {
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								sprite.setVisible(true);
							}
						});
						
						
					
						
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pEntityModifier, IEntity pEntity) {
						
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								// scene graph changes belong on the update thread
								runOnUpdateThread(new Runnable() {
									
									@Override
									public void run() {
										mscene.detachChild(sprite);
									}
								});
								
							}
						});
						
						

					}

				}, 0, new LoopEntityModifier.ILoopEntityModifierListener() {

					@Override
					public void onLoopStarted(
							LoopModifier<IEntity> pLoopModifier, int pLoop,
							int pLoopCount) {
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								
							}
						});
						
					}

					@Override
					public void onLoopFinished(
							LoopModifier<IEntity> pLoopModifier, int pLoop,
							int pLoopCount) {
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								

							}
						});
						
					}

				},
				new SequenceEntityModifier(new MoveYModifier(.5f, sprite.getY(),sprite.getY()))

		);
		sprite.registerEntityModifier(entityModifier);

	}
	/**
	 * Builds a dialog from R.layout.input1 around its name field. setCancelable(false) stops the
	 * back key and outside touches from dismissing it, so only OK or Cancel closes it. Cancel
	 * leaves Globle.playerName as it was.
	 */
	void playerinfo()
	{
		
		LayoutInflater li = LayoutInflater.from(this);
		View promptsView = li.inflate(R.layout.input1, null);

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		// set the input1 layout to the alertdialog builder
		alertDialogBuilder.setView(promptsView);

		final EditText nameInput = promptsView
				.findViewById(R.id.player_two_name_input1);
		// A hint, not text, so pressing OK without editing does not store it as the player name.
		nameInput.setHint("Enter Player Name");
		// set dialog message
		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									DialogInterface dialog, int id) {
								// store the entered player name
								Globle.playerName = nameInput.getText().toString();

							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();
		
}		

	@Override
	public void onResumeGame() {
		// Requests a new interstitial every time the game resumes, and the same happens on pause.
		interstitial.loadAd(new AdRequest.Builder().build());
		super.onResumeGame();
	}

	@Override
	public void onPauseGame() {
		interstitial.loadAd(new AdRequest.Builder().build());
		super.onPauseGame();
	}

	// Event when we press back button
	@Override
	public void onBackPressed() {
		// Keeps the default behaviour, which finishes this activity.
		super.onBackPressed();
	}

	// Event for showing Ad
	@SuppressLint("NewApi")
	@Override

	protected void onSetContentView() {

		// The setContentView call at the end replaces the view installed by this base call with
		// the frame layout built here.
		super.onSetContentView();

		// A FrameLayout stacks its children. The render surface is added first and fills the
		// screen, and the banner is later drawn over it at the top left.
		final FrameLayout frameLayout = new FrameLayout(this);

		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(

				FrameLayout.LayoutParams.FILL_PARENT,

				FrameLayout.LayoutParams.FILL_PARENT,

				Gravity.FILL);

		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(

				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP
						| Gravity.LEFT);
		// The banner has its own ad unit, apart from the interstitial's.
		adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));

		// SMART_BANNER fits the ad to the screen width.
		adView.setAdSize(AdSize.SMART_BANNER);

		adView.setVisibility(View.VISIBLE);

		// Initiate a generic request to load it with an ad

		adView.refreshDrawableState();

		adView.loadAd(new AdRequest.Builder().build());

		// A new surface view renders the engine and is the view added to the frame layout.
		this.mRenderSurfaceView = new RenderSurfaceView(this);

		mRenderSurfaceView.setRenderer(mEngine);

		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(

				FrameLayout.LayoutParams.FILL_PARENT,

				FrameLayout.LayoutParams.FILL_PARENT);

		surfaceViewLayoutParams.gravity = Gravity.CENTER;

		frameLayout.addView(this.mRenderSurfaceView,

		surfaceViewLayoutParams);

		// The banner is added only after an ad arrives. onAdLoaded can fire again on later
		// refreshes, so the view is first removed from any parent; adding a view that already has
		// a parent throws IllegalStateException.
		adView.setAdListener(new AdListener() {

			@Override

			public void onAdLoaded() {

				if (adView.getParent() != null) {

					((ViewGroup) adView.getParent()).removeView(adView);

				}

				frameLayout.addView(adView, adViewLayoutParams);

			}

		});

		// The frame layout becomes the activity's whole content and fills the window.
		setContentView(frameLayout, frameLayoutLayoutParams);

	}

}
