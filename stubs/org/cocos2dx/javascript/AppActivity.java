// Stand-in for the game engine's activity (Cocos Creator's AppActivity): the engine, its GL view
// and its script engine are not here. It starts the SDKWrapper with itself and passes each of its
// events to it; runOnGLThread runs the task at once.
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKWrapper.getInstance().init(this);
    }

    /**
     * Runs the task at once on the calling thread; the engine's Cocos2dxActivity does not run it
     * there but queues it on the GL thread.
     */
    public void runOnGLThread(Runnable task) {
        task.run();
    }

    @Override
    protected void onStart() { super.onStart(); SDKWrapper.getInstance().onStart(); }
    @Override
    protected void onResume() { super.onResume(); SDKWrapper.getInstance().onResume(); }
    @Override
    protected void onPause() { super.onPause(); SDKWrapper.getInstance().onPause(); }
    @Override
    protected void onStop() { super.onStop(); SDKWrapper.getInstance().onStop(); }
    @Override
    protected void onRestart() { super.onRestart(); SDKWrapper.getInstance().onRestart(); }
    @Override
    protected void onDestroy() { super.onDestroy(); SDKWrapper.getInstance().onDestroy(); }
    @Override
    protected void onNewIntent(Intent intent) { super.onNewIntent(intent); SDKWrapper.getInstance().onNewIntent(intent); }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Never calls super.onBackPressed(), so the back key does not finish the activity here; the
     * engine's AppActivity calls it after passing the event to the SDKWrapper.
     */
    @Override
    public void onBackPressed() { SDKWrapper.getInstance().onBackPressed(); }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SDKWrapper.getInstance().onSaveInstanceState(outState);
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SDKWrapper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
