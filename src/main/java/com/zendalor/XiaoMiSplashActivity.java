/*
 * Shows a Xiaomi mediation splash ad and then hands control back through
 * XiaoMiAdPlugin.Instance.onShowSplashAdResult before finishing. The launching intent supplies the
 * ad id, a timeout in milliseconds (default 1000) and a source activity name that is only logged.
 * The canJump flag coordinates the ad callbacks with the activity lifecycle, so a dismiss or skip
 * leaves the splash only while the activity is in the foreground.
 */
package com.zendalor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zendalor.libxiaomiad.R;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class XiaoMiSplashActivity extends AppCompatActivity {
    private MMAdSplash mAdSplash;
    /**
     * Set false on pause and true on resume. A dismiss or skip that arrives while the activity is
     * paused only sets the flag, so the next onResume performs the exit.
     */
    private boolean canJump = false;

    private int timeout = 1000;
    private String srcActivityName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.timeout = getIntent().getIntExtra("timeout", 1000);
        this.srcActivityName = getIntent().getStringExtra("src");
        String id = getIntent().getStringExtra("id");
        this.mAdSplash = new MMAdSplash(XiaoMiSplashActivity.this, id);
        this.mAdSplash.onCreate();
        requestAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume canJump is still false, so nothing happens. On a later resume it is
        // true only if a dismiss or skip arrived after the last onPause.
        if (canJump) {
            this.goHomePage();
        }
        this.canJump = true;
    }

    private void requestAd() {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // The image and view sizes are fixed at 1080 by 1920 whatever the screen size.
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;

        adConfig.splashAdTimeOut = this.timeout;
        adConfig.setSplashActivity(this);
        adConfig.setSplashContainer(findViewById(R.id.splash_container));
        this.mAdSplash.load(adConfig, new MMAdSplash.SplashAdInteractionListener() {
            @Override
            public void onAdDismissed() {
                NativeManager.log("XiaoMiAdPlugin.Splash.onAdDismissed...................................");
                if (canJump) {
                    goHomePage();
                } else {
                    canJump = true;
                }
            }

            @Override
            public void onAdSkip() {
                NativeManager.log("XiaoMiAdPlugin.Splash.onAdSkip...................................");
                if (canJump) {
                    goHomePage();
                } else {
                    canJump = true;
                }
            }

            @Override
            public void onError(MMAdError mmAdError) {
                NativeManager.log("XiaoMiAdPlugin.Splash.onError..................................." + mmAdError.errorMessage);
                // An error leaves at once, without checking canJump.
                goHomePage();
            }

            @Override
            public void onAdShow() {
                NativeManager.log("XiaoMiAdPlugin.Splash.onAdShow...................................");
            }

            @Override
            public void onAdClicked() {
                NativeManager.log("XiaoMiAdPlugin.Splash.onAdClicked...................................");
            }
        });
    }

    private void goHomePage() {
        NativeManager.log("XiaoMiAdPlugin.Splash.goHomePage..................................." + this.srcActivityName);
        try {
            // finish sits inside the try, so if this callback throws, the exception is printed and
            // the activity stays open.
            XiaoMiAdPlugin.Instance.onShowSplashAdResult();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back presses are ignored, so the splash can only be left through the ad callbacks.
     */
    @Override
    public void onBackPressed() {
    }
}
