// Stand-in for the game engine's SDKWrapper (Cocos Creator): the engine is not here. It creates
// and inits the services named in the asset project.json ("serviceClassPath") and passes each
// activity event on to them.
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.service.SDKClass;
import org.json.JSONArray;
import org.json.JSONObject;

public class SDKWrapper {
    private static final SDKWrapper instance = new SDKWrapper();
    private Context mainActive = null;
    private List<SDKClass> sdkClasses = new ArrayList<>();

    public static SDKWrapper getInstance() {
        return instance;
    }

    public Context getContext() {
        return this.mainActive;
    }

    public void init(Context context) {
        this.mainActive = context;
        List<SDKClass> services = new ArrayList<>();
        // Any failure here throws IllegalStateException out of the activity's onCreate. That
        // covers a missing or unreadable project.json, a missing "serviceClassPath" key, or a
        // class that cannot be created. The engine's SDKWrapper uses optJSONArray, returns when
        // the key is absent, and only prints the stack trace.
        try (InputStream in = context.getAssets().open("project.json")) {
            JSONArray names = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONArray("serviceClassPath");
            for (int i = 0; i < names.length(); i++) {
                services.add((SDKClass) Class.forName(names.getString(i)).getDeclaredConstructor().newInstance());
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot start the services of project.json", e);
        }
        this.sdkClasses = services;
        for (SDKClass sdk : services) {
            sdk.init(context);
        }
    }

    public void onStart() { for (SDKClass sdk : sdkClasses) sdk.onStart(); }
    public void onResume() { for (SDKClass sdk : sdkClasses) sdk.onResume(); }
    public void onPause() { for (SDKClass sdk : sdkClasses) sdk.onPause(); }
    public void onStop() { for (SDKClass sdk : sdkClasses) sdk.onStop(); }
    public void onRestart() { for (SDKClass sdk : sdkClasses) sdk.onRestart(); }
    public void onDestroy() { for (SDKClass sdk : sdkClasses) sdk.onDestroy(); }
    public void onNewIntent(Intent intent) { for (SDKClass sdk : sdkClasses) sdk.onNewIntent(intent); }
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (SDKClass sdk : sdkClasses) sdk.onActivityResult(requestCode, resultCode, data);
    }
    public void onBackPressed() { for (SDKClass sdk : sdkClasses) sdk.onBackPressed(); }
    public void onConfigurationChanged(Configuration newConfig) {
        for (SDKClass sdk : sdkClasses) sdk.onConfigurationChanged(newConfig);
    }
    public void onSaveInstanceState(Bundle outState) { for (SDKClass sdk : sdkClasses) sdk.onSaveInstanceState(outState); }
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        for (SDKClass sdk : sdkClasses) sdk.onRestoreInstanceState(savedInstanceState);
    }
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (SDKClass sdk : sdkClasses) sdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
