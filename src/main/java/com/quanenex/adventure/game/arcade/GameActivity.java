/*
 * Main game activity that ties the game engine's lifecycle to several ad SDKs, analytics, in-app
 * billing and Google Play Games sign-in. Unless GameManager disables Google services, onCreate
 * creates the billing helper and starts its setup with an IabSetupListener. InventoryListener,
 * PurchaseFinishedListener and ConsumeFinishedListener read and write this activity's public
 * fields, such as iabHelper, isPremium and billingPrefs. onStart builds and connects one Google
 * API client and onStop disconnects it. onPause and onResume pause and resume the level scene and
 * save and restore sound volume around it.
 */
package com.quanenex.adventure.game.arcade;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import billing.IabHelper;
import billing.OnConsumeFinishedListener;
import billing.OnIabPurchaseFinishedListener;
import billing.Purchase;
import billing.QueryInventoryFinishedListener;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.PlusOneButton;
import com.google.example.games.basegameutils.BaseGameUtils;
import com.onesignal.OneSignal;
import com.tapjoy.ah;
import com.tapjoy.ax;
import com.unity3d.ads.android.UnityAds;
import com.vungle.publisher.i_2;
import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.quanenex.adventure.game.arcade.scene.SceneManager;

import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

import org.andengine.b.e;
import org.andengine.opengl.view.RenderSurfaceView;

public class GameActivity extends org.andengine.f.a.b_2 implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener 
   {
	
	/**
	 * Stays null when Google services are disabled and is set back to null in onDestroy, so
	 * InventoryListener and onActivityResult check it before use.
	 */
	public IabHelper iabHelper;
	
	// Is the user premium (owns remove_ads)? Used to decide ad visibility.
	public boolean isPremium = false;

	private InterstitialAd interstitialAd;
	/**
	 * Created in initAdViews; destroyAds destroys it and clears the reference.
	 */
	public AdView bannerAd;
	public AdRequest adRequest;

	/**
	 * Created in c() with a 1200 by 704 view and later passed to GameManager.prepareManager, so
	 * c() must run before the resource callback.
	 */
	private org.andengine.b.a.a_2 camera;

	/**
	 * Static and set from app_name in onCreate; the listener classes log with it, so it is null
	 * until onCreate has run.
	 */
	static String logTag;
	public CallbackManager callbackManager;
	/**
	 * Built in the field initializer with a reference to this activity; InventoryListener works on
	 * that activity's fields.
	 */
	QueryInventoryFinishedListener inventoryListener = new InventoryListener(this);
	
	// request code for the Google sign-in resolution
	private static final int RC_SIGN_IN = 9001;
	
	/**
	 * Public so other classes can pass these listeners to iabHelper; InventoryListener uses
	 * consumeListener for its consumeAsync calls.
	 */
	public OnIabPurchaseFinishedListener purchaseListener = new PurchaseFinishedListener(this);
	public OnConsumeFinishedListener consumeListener = new ConsumeFinishedListener(this);
	
	/**
	 * Opened in onCreate before billing setup starts; InventoryListener writes the world unlock
	 * flags here.
	 */
	SharedPreferences billingPrefs;
	
	/**
	 * Static, so the tracker is configured once per process even if the activity is created again.
	 */
	private static Tracker analyticsTracker;

	// Google +
	 private PlusOneButton plusOneButton;
	
	/**
	 * Replaced with a new AdsController on every onStart.
	 */
	public AdsController adsController;

	// Google Plus Games stuff
	SharedPreferences playGamesPrefs;
	
	/**
	 * Built once in onStart and reused across stop and start cycles; it is also published to
	 * GameManager.
	 */
	private GoogleApiClient googleApiClient;
	/**
	 * Sign-in state: isResolving blocks repeated handling while a resolution is in progress, and
	 * either of the other two flags allows one resolution attempt; both are cleared when an
	 * attempt starts.
	 */
	private boolean isResolving = false;
	private boolean signInClicked = false;
	private boolean shouldResolve = true;
	
	public ah tapjoy;

	/**
	 * Reassigned on every call to canShowRewardCoin.
	 */
	private SharedPreferences rewardPrefs;

	@Override
	public synchronized void onWindowFocusChanged(boolean hasFocus) {
	    super.onWindowFocusChanged(hasFocus);
	    Log.d("","devuser:ónignal");
	    // The OneSignal builder chain runs on every focus change, whether focus is gained or lost.
	    OneSignal.b(this).a(OneSignal.OSInFocusDisplayOption.Notification)
		    .a(true)
		    .a();
	    // When the window gains focus, hide the system UI.
	    if (hasFocus) {
	    	 // The immersive flags are applied again each time focus returns, because the system
	    	 // bars can come back while another window has focus; IMMERSIVE_STICKY needs API 19.
	    	 if(Build.VERSION.SDK_INT >= 19){
	                getWindow().getDecorView().setSystemUiVisibility(
	                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
	                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
	                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
	                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
	                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
	                                | View.SYSTEM_UI_FLAG_FULLSCREEN
	                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	            }
		    }
	}
	
	@Override
	@SuppressLint("WrongConstant")
	protected void onCreate(Bundle pSavedInstanceState) {

		super.onCreate(pSavedInstanceState);

		// Ad SDKs are initialized first; logTag is set after them, so any listener that logs
		// before this point logs with a null tag.
		com.ironsource.mediationsdk.t.a(this, 
         "YOUR_IRONSOURCE_APP_KEY", 
         com.ironsource.mediationsdk.u.OFFERWALL, com.ironsource.mediationsdk.u.INTERSTITIAL,
         com.ironsource.mediationsdk.u.REWARDED_VIDEO, com.ironsource.mediationsdk.u.BANNER);
		
		com.ironsource.mediationsdk.c.a_2.a(this);

		com.ironsource.mediationsdk.t.c();
		logTag = getString(R.string.app_name);
		i_2.a().a(this, this.getString(R.string.vungle_id));
		i_2.a().a(new VungleAdListener(this));
		
		com.jirbo.adcolony.u.a(this, "version:1.0,store:google", getString(R.string.adcolony_app_id), getString(R.string.adcolony_zone_id));
		com.jirbo.adcolony.u.a(new AdColonyRewardListener(this));
		com.jirbo.adcolony.u.a(new AdColonyAvailabilityListener(this));
		
		// The flag table is passed to the Tapjoy connect call along with a TapjoyConnectListener.
		Hashtable<String, String> connectFlags = new Hashtable<>();
		connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "true");
		
        ax.a(getApplicationContext(), getString(R.string.tapjoy_id), connectFlags, new TapjoyConnectListener(this));
        
        // initTapjoy is called again in onResume, so a new currency listener is passed on every
        // resume.
        initTapjoy();
		
		// Both preference files are opened before billing setup starts, so the billing listeners
		// find billingPrefs already set.
		playGamesPrefs = getSharedPreferences("play_games", MODE_PRIVATE);
		billingPrefs = getSharedPreferences("in_app_billing_prefs",
				MODE_PRIVATE);
		
		initAnalytics();
		
		// The visibility listener is registered only on API 19 and later, matching the immersive
		// flags.
		if(Build.VERSION.SDK_INT >= 19){
			 getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
	    }
		
		// When Google services are disabled, iabHelper stays null and no billing setup runs.
		if(!GameManager.getInstance().googleServicesDisabled){
			String base64EncodedPublicKey = getString(R.string.google_apps_public_key);
			// Sanity checks that the sample's placeholder key and package name were replaced
	        if (base64EncodedPublicKey.contains("CONSTRUCT_YOUR")) {
	            throw new RuntimeException("Please put your app's public key in MainActivity.java. See README.");
	        }
	        if (getPackageName().startsWith("com.example")) {
	            throw new RuntimeException("Please change the sample's package name! See README.");
	        }
	        Log.d(logTag, "Creating IAB helper.");
	        iabHelper = new IabHelper(this, base64EncodedPublicKey);

	        // enable debug logging
	        iabHelper.enableDebugLogging(true);

	        // Start setup.
	        Log.d(logTag, "Starting setup.");
	        // Setup completes asynchronously and reports to IabSetupListener.
	        iabHelper.startSetup(new IabSetupListener(this));
		
		}
		// The result is discarded; the call is made for its side effect of seeding or rolling over
		// the stored reward date.
		canShowRewardCoin();
	}
	
	 /**
	  * Applies a daily limit to reward coins, kept in the "reward" preferences as a date string
	  * and a counter. On first run the "test" default is replaced by today's date and the method
	  * returns true. On a new day the date is updated, the counter is reset to 0 and it returns
	  * true. On the same day, with number_reward_count at 3 and countReward at 3, 3 >= 3 makes it
	  * return false. This method never raises the counter.
	  */
	 public boolean canShowRewardCoin() {
   	  boolean showCoinVisible = true;
   	  rewardPrefs = this.getApplicationContext().getSharedPreferences("reward", 0);
   	  String currentDate;
   	  Log.e("dev", "checkVisibleRewardCoin");
   	  // The day-month-year string is compared by plain equality, so the day changes at local
   	  // midnight.
   	  DateFormat dateF = new SimpleDateFormat("dd-MM-yyyy");
       Date date = Calendar.getInstance().getTime();
       // Get the date today using Calendar object.
       currentDate = dateF.format(date);
      String saveDate = rewardPrefs.getString("saveDate", "test");
      Log.e("dev", "saveDate:"+saveDate+":currentDate:"+currentDate);
      if(saveDate.equals("test")){
   	   Log.e("dev","saveDate.equals()");
   	   rewardPrefs.edit().putString("saveDate", currentDate.toString()).commit();
      } else {
   	   Log.e("dev", "saveDate:"+saveDate+":currentDate:"+currentDate);
   	   if(!saveDate.equals(currentDate.toString())){
   		   rewardPrefs.edit().putString("saveDate", currentDate).commit();
   		   // The date and the reset counter are committed separately, date first.
   		   rewardPrefs.edit().putInt("countReward", 0).commit();
   	   } else {
   		   // Integer.parseInt throws if the number_reward_count string is not a whole number.
   		   int count_Max = Integer.parseInt(getString(R.string.number_reward_count));
     		int count_reward = rewardPrefs.getInt("countReward", 0);
     		Log.e("dev", "count_Max:"+count_Max+":count_reward:"+count_reward);
     		if(count_reward >= count_Max){
     			showCoinVisible = false;
     		}
   	   }
      }
   	  return showCoinVisible;
     }
	
	public void initTapjoy() {
		ax.a(new TapjoyCurrencyListener(this));
	}
	
	@Override
	public org.andengine.b.a_2 a(org.andengine.b.c.c_2 pEngineOptions) {
		e engine = new e(pEngineOptions, 60);
		return engine;
	}
	
	/**
	 * Logs a Base64 SHA digest of each signing certificate, then builds fixed-landscape engine
	 * options around the camera. Failures in both try blocks are swallowed, so the options are
	 * always returned, set up as far as the calls got.
	 */
	@Override
	public org.andengine.b.c.c_2 c() {
		try {
	        PackageInfo info = this.getPackageManager().getPackageInfo(
	                this.getPackageName(), 
	                PackageManager.GET_SIGNATURES);
	        for (Signature signature : info.signatures) {
	            MessageDigest md;
	            md = MessageDigest.getInstance("SHA");
	            md.update(signature.toByteArray());
	            String keyHash = Base64.encodeToString(md.digest(), 0);
	             Log.e("KeyHash:", keyHash);

	        }

	    } catch (Exception e1) {
	    }
		camera = new org.andengine.b.a.a_2(0, 0, 1200, 704);
        this.camera.a(false);
		final org.andengine.b.c.c_2 engineOptions = new org.andengine.b.c.c_2(true, org.andengine.b.c.f.LANDSCAPE_FIXED,
				new org.andengine.b.c.a.b_2(), this.camera);
		try {
	        engineOptions.d().b(true);
	        engineOptions.d().a(true);
	        engineOptions.a(org.andengine.b.c.i.SCREEN_ON);
	        engineOptions.c().a(true);
	        engineOptions.e().a(true);
		} catch (Exception e) {
		}
		return engineOptions;
	}

	
	/**
	 * Does nothing for premium users; otherwise a new InterstitialListener is created and passed
	 * on every call.
	 */
	public void loadInterstitialAd(){
	if(!isPremium){
	 Log.e("dev", "loadInterstitial");
	 com.ironsource.mediationsdk.t.d();
	 com.ironsource.mediationsdk.t.a(new InterstitialListener(this));
		
   	}
	}
	
	public void onAdVisibilityChanged(boolean visible) {
		
	}

	// The pause menu stops the boss track that may be looping.
	public void stopBossTrack() {
		// The null check covers the case where no effect is playing.
		if (GameManager.getInstance().currentEffect != null) GameManager.getInstance().currentEffect.stop();
	}
	
	/**
	 * Forwards keys to the active scene, with Back going to onBackKeyPressed. Any exception, for
	 * example from a missing active scene, is swallowed, and the method always returns false, so
	 * the key is reported as not consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {			
					try{
						if (keyCode == KeyEvent.KEYCODE_BACK)
						{
							// let the active scene handle the back button
							SceneManager.getInstance().getActiveScene().onBackKeyPressed();
						} else {
							SceneManager.getInstance().getActiveScene().onKeyDown(keyCode, event);
						}
					}catch (Exception e){
			
			
						}
						return false;
				 
	}
	
	public boolean isNetworkConnected() {
        ConnectivityManager connMgr = (ConnectivityManager)  getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // Returns false when there is no active network as well as when it is not connected.
        return (networkInfo != null && networkInfo.isConnected());
    }

	@Override
	protected void onPause() {

		super.onPause();
		i_2.a().d();
		com.jirbo.adcolony.u.c();
		// The volume calls are wrapped so a failure cannot stop the level pause below.
		try {
			i_3.k().a(0);
			i_3.j().a(0);
			} catch (Exception e) {

			}
		if (GameManager.getInstance().levelScene != null)  {
			// The level is paused only if it is not already paused, the player has not finished,
			// and GameManager has not suppressed pausing.
			if(!GameManager.getInstance().levelScene.paused && !GameManager.getInstance().levelScene.player.finished
					&& !GameManager.getInstance().pauseSuppressed){
		 	GameManager.getInstance().levelScene.pause();
			}
		}
 	
	}	

	@Override
	protected synchronized void onResume() {

		super.onResume();
		i_2.a().c();
		UnityAds.changeActivity(this);
		com.jirbo.adcolony.u.a(this);
		if(!GameManager.getInstance().googleServicesDisabled){
		// Any failure here is swallowed so the rest of resume still runs.
		try{
			 plusOneButton.a("https://play.google.com/store/apps/details?id=" + getPackageName(),9876);
			 } catch (Exception ex) {
		    	
		}
		}
		if (Build.VERSION.SDK_INT >= 19) {
	        getWindow().getDecorView().setSystemUiVisibility(
	                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
	                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
	                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
	                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
	                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
	                        | View.SYSTEM_UI_FLAG_FULLSCREEN
	                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	    }
		
		  
			// Volumes are restored from the "sound" preferences, defaulting to 0.25 for music and
			// 1 for effects, after onPause set both to 0.
			SharedPreferences preferences = this.getSharedPreferences("sound", Context.MODE_PRIVATE);
			try {
				i_3.k().a(preferences.getFloat("sound_music", 0.25f));
				i_3.j().a(preferences.getFloat("sound_effects", 1f));
				} catch (Exception e) {

				}
 	
			if (GameManager.getInstance().levelScene != null)  {
				// resumeSuppressed lets GameManager keep the level paused across a resume.
				if(!GameManager.getInstance().resumeSuppressed){
		 	GameManager.getInstance().levelScene.resume();
				}
		}	
			// Coins are refreshed on every resume so the store shows balance changes made while
			// the activity was away.
			if (GameManager.getInstance().storeScene != null) {
				GameManager.getInstance().storeScene.refreshCoins();
			}
			 initTapjoy();
	}
	
	@Override
	public void a(org.andengine.f.b_2 pOnCreateResourcesCallback) {

		// GameManager is prepared with the camera before the callback is told to continue.
		GameManager.prepareManager(i_3, this, camera, p());

		pOnCreateResourcesCallback.a();

	}

	@Override
	public void a(org.andengine.f.c_2 pOnCreateSceneCallback) {

		// SceneManager receives the callback and is left to complete it.
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void a(org.andengine.c.c.e pScene, org.andengine.f.d pOnPopulateSceneCallback) {

		i_3.a(new org.andengine.c.g.c_2());
		int fadeInDuration = 2;
		// A two-second fade-in is set up with EngineLoadCallback before the populate callback is
		// invoked.
		i_3.a(new org.andengine.b.b.b.b_2(fadeInDuration, false, new EngineLoadCallback(this)));
		pOnPopulateSceneCallback.a();

	}

	@Override
	protected void onDestroy() {
		// Ads and the billing helper are released before System.exit ends the process.
		destroyAds();

		AppEventsLogger.b(this);

		Log.d(logTag, "Destroying helper.");
        if (iabHelper != null) {
            iabHelper.dispose();
            iabHelper = null;
        }
		System.exit(0);
 
		super.onDestroy();
	}

	/**
	 * Can be called more than once: the banner is destroyed only if present, and both references
	 * are cleared either way.
	 */
	public void destroyAds() {
		if (bannerAd != null) {
			bannerAd.destroy();
		}
		bannerAd = null;
		interstitialAd = null;
	}

	  /**
	   * The billing helper gets the result first. Otherwise a sign-in result clears both sign-in
	   * flags and reconnects only on RESULT_OK. callbackManager receives every result, and it is
	   * only set once initAdViews has run.
	   */
	  @Override
	  public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    	// With Google services disabled there is no billing helper; the rest still runs.
	    	if (iabHelper == null || !iabHelper.handleActivityResult(requestCode, resultCode, data)) {
	      // Not handled by IABUtil, should be handled by the super.
	      if (requestCode == RC_SIGN_IN) {
	        Log.d(logTag, "onActivityResult with requestCode == RC_SIGN_IN, responseCode="
	        		+ resultCode + ", intent=" + data);
	        signInClicked = false;
	        isResolving = false;
	        if (resultCode == RESULT_OK) {
	          /* Clicked an auth dialog, so let's try connecting */
	          googleApiClient.connect();
	        }
	      }
	      super.onActivityResult(requestCode, resultCode, data);
	    } else {
	      Log.d(logTag, "onActivityResult handled by IABUtil.");
	    }
	       callbackManager.onActivityResult(requestCode, resultCode, data);
	  }
	  
	  /**
	   * Runs only while the static tracker is null, so the settings and the first screen view are
	   * sent once per process.
	   */
	  private void initAnalytics() {
		  	if (analyticsTracker == null) {
				Log.e("GaV4", "Configuring analytics");
				analyticsTracker = GoogleAnalytics.a((Context) this).a(
						this.getString(R.string.google_analytics_tracking_id));
				analyticsTracker.b(true);
				analyticsTracker.a(true);
				analyticsTracker.a("MainActivity");
				analyticsTracker.a(new HitBuilders.ScreenViewBuilder().a());
			}
	  }
	  
	    @Override
	    protected void onStart() {
	        super.onStart();
	        GoogleAnalytics.a((Context) this).a(this);
	        // One client for the activity: onStop disconnects it and this connects it again.
	        if(!GameManager.getInstance().googleServicesDisabled && googleApiClient == null){
		        googleApiClient = new GoogleApiClient.Builder(this)
		        .a((GoogleApiClient.ConnectionCallbacks) this)
		        .a((GoogleApiClient.OnConnectionFailedListener) this)
		        .a(Plus.b).a(Plus.c)
		        .a(Games.d).a(Games.b).b();
		        GameManager.getInstance().googleApiClient = googleApiClient;
	        }
	       
	        // the client is only built when Google services are enabled
	        if (googleApiClient != null) {
	            googleApiClient.connect();
	        }
	        
	        // A new AdsController is built on every start, replacing the previous one.
	        adsController = new AdsController(this);
	    }

	    @Override
	    protected void onStop() {
	        GoogleAnalytics.a((Context) this).c(this);
	        if (googleApiClient != null) {
	            googleApiClient.disconnect();
	        }
	        super.onStop();
	    }

	    /**
	     * The first failure, with shouldResolve still true, clears both flags and stores whether
	     * BaseGameUtils started a resolution in isResolving. A later failure, with neither flag
	     * set and no resolution running, is only logged.
	     */
	    @Override
	    public void a(ConnectionResult connectionResult) {
	        Log.d(logTag, "onConnectionFailed() called, result: " + connectionResult);
	        if (isResolving) {
	            Log.d(logTag, "onConnectionFailed() ignoring connection failure; already resolving.");
	            return; 
	        }
	        // Decide whether or not to resolve the error.
	        if (signInClicked || shouldResolve) {
	            shouldResolve = false;
	            signInClicked = false;
	            isResolving = BaseGameUtils.a(this, googleApiClient, connectionResult, RC_SIGN_IN, "Other error");
	        }
	    }

	    @Override
	    public void a(Bundle connectionHint) {
	        Log.d(logTag, "onConnected() called. Sign in successful!");

	        // The times-played count, default 0, is read from the same "play_games" file as
	        // playGamesPrefs and submitted to the leaderboard only while the client is connected.
	        if(googleApiClient != null && googleApiClient.h()){
	        	final SharedPreferences prefs = GameManager.getInstance().activity.getSharedPreferences(
						"play_games", Context.MODE_PRIVATE);
	        	Games.i.a(googleApiClient, getString(R.string.leaderboard_times_played),
         			   prefs.getInt("timesPlayedGP", 0));
	        }
	    }

	    @Override
	    public void a(int cause) {
	        Log.d(logTag, "onConnectionSuspended() called. Trying to reconnect.");
	        // Reconnects at once, with no delay and no retry limit.
	        googleApiClient.connect();
	    }
	    
	    /**
	     * Errors are only logged unless the text contains "7:Item Already Owned". For example,
	     * "Error: 7:Item Already Owned" shows the dialog, while other messages show nothing.
	     */
	    void onPurchaseError(String msg) {
	    	Log.e(logTag, "**** Super Max: " + msg);
			showAlreadyOwnedAlert("Error: " + msg);
		}
	    
	 void showAlreadyOwnedAlert(final String msg) {
			if (msg.contains("7:Item Already Owned"))
				this.runOnUiThread(new AlreadyOwnedAlert(this, msg));
		}
	 
	  /**
	   * Always returns true, so callers treat every non-null purchase as accepted.
	   */
	  boolean consumePurchase(Purchase p) {
	            p.getSku();
	            return true;
	    }

	 @Override
	 protected void f()
	  	{
	  		initAdViews();
	  	}

	 /**
	  * Builds a full-screen FrameLayout whose only child is the render surface. The banner is
	  * configured, but this method does not add it to the layout; BannerAdListener receives the
	  * layout and the right-aligned params to place it.
	  */
	 private void initAdViews() {
		FacebookSdk.a(getApplicationContext());
		callbackManager = CallbackManager.Factory.create();
		AppEventsLogger.a(this);
		FrameLayout layout = new FrameLayout(this); 
		FrameLayout.LayoutParams frameLayoutParams = 
				new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		bannerAd = new AdView(this);
		new AdView(this);
		bannerAd.setAdSize(AdSize.BANNER);
		bannerAd.setAdUnitId(this.getString(R.string.admob_id_banner));	
		
		FrameLayout.LayoutParams adListparams = 
				new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.RIGHT);
		 

		j = new RenderSurfaceView(this);
		j.a(i_3, this);

		adRequest = new AdRequest.Builder().addTestDevice(
				"MY EMULATOR ID").addTestDevice("MY DEVICE ID").build();

		FrameLayout.LayoutParams game = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		
		layout.addView(j, game);
		

		bannerAd.setAdListener(new BannerAdListener(this, layout, adListparams));
		// Setting this layout as the content view is what puts the game surface on screen.
		setContentView(layout, frameLayoutParams);
		Log.d("Ads", "AdView banner size is " + bannerAd.getWidth()
				+ " and " + bannerAd.getHeight());
	}
   }
