/*
 * Chooses and shows interstitial ads from a list of AdProvider instances. The constructor reads
 * network IDs from string resources, builds and initializes the AdMob provider, and applies the
 * order configuration. showInterstitial then uses networks[currentIndex]. AdMobShowRunnable and
 * AdProvider.tryNextNetwork move currentIndex and failCount directly, so these fields are shared
 * across the three classes.
 */
package com.quanenex.adventure.game.arcade;

import android.app.Activity;
import android.util.Log;

import com.quanenex.adventure.game.arcade.scene.GameManager;

public class AdsController {

    String tag = "AdsController";
    /**
     * Initialised to false, so the constructor parses the interstitial_ads_control resource
     * directly instead of starting AdOrderDownloadTask.
     */
    private boolean useAsyncConfig = false;
    /**
     * Starts at 1, and parseConfig lowers it once for each disabled network. It is the modulus
     * used when rotating currentIndex and the limit on fallbacks.
     */
    int networkCount = 1;
    private DisplayType displayType = DisplayType.SEQUENCE;
    /**
     * Slot in networks that the next SEQUENCE show uses; it advances after each successful show
     * and each fallback.
     */
    int currentIndex = 0;
    /**
     * Counts failures since the last showInterstitial; tryNextNetwork stops once this reaches
     * networkCount.
     */
    int failCount = 0;
    /**
     * networks holds the display order after parseConfig, and allNetworks holds the providers in
     * creation order; each has one slot here.
     */
    AdProvider[] networks;
    private AdProvider[] allNetworks;
    Activity activity;
    String admobId;
    private String facebookId;
    private String mobileCoreId;
    private String startAppId;
    /**
     * Counts interstitial attempts since the last video-slot reset.
     */
    public int adsShown = 0;

    public AdsController(Activity activity) {
        admobId = activity.getString(R.string.admob_id);
        facebookId = activity.getString(R.string.facebook_audience_network_id);
        mobileCoreId = activity.getString(R.string.mobilecore_id);
        startAppId = activity.getString(R.string.startapp_id);
        this.activity = activity;

        //initialize ad networks
        networks = new AdProvider[1];
        allNetworks = new AdProvider[1];

        allNetworks[0] = new AdMobNetwork(this);
        allNetworks[0].initialize();
        networks[0] = allNetworks[0];

        if (useAsyncConfig) {
            new AdOrderDownloadTask(this).execute();
        } else {
            parseConfig(activity.getString(R.string.interstitial_ads_control));
        }
    }

    public void showInterstitial(boolean level) {
        //call this to display advertisements
        if (!level) {
            // Every frequency-th call skips the interstitial. With video_ads_frequency "3", calls
            // at adsShown 0 and 1 show an ad and count up, and at 2 the counter resets to 0 with
            // no interstitial. The number is parsed only when the flag string is "true".
            if (GameManager.getInstance().activity.getString(R.string.show_video_ads_with_interstitials).equals("true") &&
                    adsShown == Integer.parseInt(GameManager.getInstance().activity.getString(R.string.video_ads_frequency))-1) {
                Log.d("dev", "dev::loadAd::hienvideo");

                adsShown = 0;
            }
            else {
                Log.d("dev", "dev::loadAd::hienadsfull");
                // Resets the fallback budget so tryNextNetwork can try the other networks for this
                // show.
                failCount = 0;
                Log.d("dev", "dev::loadAd::hienadsfull::displaytype::" + displayType);
                if (displayType == DisplayType.SEQUENCE) {
                    networks[currentIndex].loadAd();
                } else if (displayType == DisplayType.FALLBACK) {
                    // FALLBACK always begins with the first-priority network, while SEQUENCE
                    // resumes at currentIndex.
                    currentIndex = 0;
                    networks[currentIndex].loadAd();
                }
                adsShown++;
            }
        }
    }

    /**
     * The input is the display type followed by one position per network, separated by semicolons;
     * for example "sequence;1" keeps AdMob in slot 0 in SEQUENCE mode. Any other part count leaves
     * the defaults unchanged.
     */
    public void parseConfig(String contents) {

        //parse the semicolon-separated configuration and assign to variables
        try {
            String[] config = contents.toLowerCase().split(";");
            if (config.length == networks.length + 1) {
                Log.e("sekwencja", config[0] + "");
                // Any first part other than "sequence" selects FALLBACK.
                if (config[0].equals("sequence")) displayType = DisplayType.SEQUENCE;
                else displayType = DisplayType.FALLBACK;
                int k = networks.length - 1;
                for (int i = 0; i < networks.length; i++) {
                    // A positive value p places allNetworks[i] at networks[p - 1]. Zero or less
                    // clears the last free slot, counting from the end, and lowers networkCount.
                    if (Integer.parseInt(config[i + 1]) > 0) {
                        networks[Integer.parseInt(config[i + 1]) - 1] = allNetworks[i];
                    } else {
                        networks[k] = null;
                        networkCount--;
                        k--;
                    }
                }
            }
        } catch (Exception e) {
            // Errors such as a non-numeric or out-of-range position are logged and swallowed, and
            // slots assigned before the error keep their values.
            Log.e(tag, "Error parsing configuration file:\n" + e.toString());
        }
    }
}
