/*
 * Bridges the Android host to the Cocos JavaScript layer and to plugins named in the project.json
 * asset. init reads that list, creates each class by reflection, hands the list to NativeManager
 * with this object as the script-call target, and then initializes each plugin. Each later
 * activity lifecycle callback is forwarded to the plugins in the order they were listed. call
 * builds a script expression from a method name and argument text and evaluates it either
 * immediately or on the GL thread.
 */
package com.zendalor;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONArray;
import org.json.JSONObject;

public class KolaSDK extends SDKClass implements IGameMethod{
	/**
	 * loadPlugins replaces this list with a new one instead of filling it, so anyone holding the
	 * old reference keeps an empty list.
	 */
	private List<AndroidPlugin> sdkClasses=new ArrayList<AndroidPlugin>();

	@Override
	public void call(final String method,final String params,final boolean withGL)
	{
		// params is inserted as raw script text: method OnShowScreenAdResult with params 1 gives
		// OnShowScreenAdResult(1).
		final String callFunction=method+"("+params+")";
		Log.i("jswrapper", "callGameMethod:"+callFunction);
		// When withGL is false, the expression runs on the calling thread. Otherwise it is posted
		// through runOnGLThread, which needs the context to be an AppActivity, and it is evaluated
		// later, after call has returned.
		if(!withGL)
		{
			Cocos2dxJavascriptJavaBridge.evalString(callFunction);	
			return;
		}
        ((AppActivity)SDKWrapper.getInstance().getContext()).runOnGLThread(new Runnable(){
			@Override
			public void run(){
				  Cocos2dxJavascriptJavaBridge.evalString(callFunction);	
			}
		});
	}

	public void loadPlugins(Context ctx)
	{
		List<AndroidPlugin> tmpList=new ArrayList<AndroidPlugin>();
		// Any exception here ends the loop: a missing asset, bad JSON, an unknown class, a class
		// without an accessible no-argument constructor, or one that is not an AndroidPlugin.
		// Plugins built before the failure are still kept, because tmpList is assigned after the
		// catch.
		try{
			String plugList=getJson(ctx,"project.json");
			JSONObject plgJson=new JSONObject(plugList);
			JSONArray plugConfig=plgJson.getJSONArray("pluginClassPath");
			if(plugConfig==null){
				return;
			}
			int numPlugins=plugConfig.length();
			for(int i=0;i<numPlugins;i++)
			{
				String cls=plugConfig.getString(i);
				Log.i("jswrapper", "new plugin:"+cls);
				// Each entry must be a fully qualified class name, and it is created through its
				// no-argument constructor.
				Class<?> pluginClass=Class.forName(cls);
				if(pluginClass!=null)
				{
					tmpList.add((AndroidPlugin)pluginClass.newInstance());
				}
			}
      	} catch (Exception e) {
        	e.printStackTrace();
        }
        sdkClasses=tmpList;
	}

	/**
	 * Lines are joined with no separator, which JSON tolerates. On a read error, the partial text
	 * is cleared and "" is returned; that then fails to parse in loadPlugins and leaves no
	 * plugins.
	 */
	private String getJson(Context ctx,String fileName){
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = ctx.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            stringBuilder.delete(0, stringBuilder.length());
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString().trim();
    }

    @Override
	public void init(Context ctx) {
		super.init(ctx);
		// This must run before NativeManager.init, because loadPlugins swaps in a new list, and
		// the reference passed on is the field as read at that moment.
		this.loadPlugins(ctx);
		NativeManager.init(ctx,this,this.sdkClasses);
		for(AndroidPlugin plug:this.sdkClasses)
		{
			plug.init(ctx);
		}
	}

	@Override
	public void onResume()
	{
		// Plugins are called in pluginClassPath order here and in each forwarding method below.
		for(AndroidPlugin plug:this.sdkClasses)
		{
			plug.onResume();
		}
	}

	@Override
	public void onPause()
	{
		for(AndroidPlugin plug:this.sdkClasses)
		{
			plug.onPause();
		}
	}

	@Override
	public void onDestroy()
	{
		for(AndroidPlugin plug:this.sdkClasses)
		{
			plug.onDestroy();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		for(AndroidPlugin plug:this.sdkClasses)
		{
			plug.onActivityResult(requestCode,resultCode,data);
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		for(AndroidPlugin plug:this.sdkClasses)
		{
			plug.onNewIntent(intent);
		}
	}

	@Override
	public void onRestart() {
		for(AndroidPlugin plug:this.sdkClasses)
		{
			plug.onRestart();
		}
	}

	@Override
	public void onStop() {
		for(AndroidPlugin plug:this.sdkClasses)
		{
			plug.onStop();
		}
	}

	@Override
	public void onBackPressed() {
		for(AndroidPlugin plug:this.sdkClasses)
		{
			plug.onBackPressed();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		for(AndroidPlugin plug:this.sdkClasses)
		{
			plug.onConfigurationChanged(newConfig);
		}
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		for(AndroidPlugin plug:this.sdkClasses)
		{
			plug.onRestoreInstanceState(savedInstanceState);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		for(AndroidPlugin plug:this.sdkClasses)
		{
			plug.onSaveInstanceState(outState);
		}
	}

	@Override
	public void onStart() {
		for(AndroidPlugin plug:this.sdkClasses)
		{
			plug.onStart();
		}
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for(AndroidPlugin plug:this.sdkClasses)
		{
			// Every plugin receives the same array objects, so a change one plugin makes to them
			// is seen by the plugins after it.
			plug.onRequestPermissionsResult(requestCode,permissions,grantResults);
		}
	}
}
