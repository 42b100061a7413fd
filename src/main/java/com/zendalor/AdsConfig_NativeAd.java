/*
 * Holds one loaded native ad's fields and turns them, together with an error text, into the JSON
 * object text that the game's native-ad result carries.
 */
package com.zendalor;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data of a loaded native ad, as the game receives it.
 */
public class AdsConfig_NativeAd {
	public String[] imgs;
	public String[] icons;
	public String title;
	public String desc;
	public String clickBtnTxt;
	public String id;
	public String logo;

	/**
	 * The error and the ad's fields as JSON object text. Unset arrays are empty, unset texts are
	 * left out.
	 */
	public String formatString(String err) {
		try {
			// A null err is dropped as well, because put with a null value removes the key; err
			// "x" with only title "T" set gives error, empty imgs and icons, and title.
			return new JSONObject()
					.put("error", err)
					.put("imgs", new JSONArray(imgs != null ? Arrays.asList(imgs) : Arrays.asList()))
					.put("icons", new JSONArray(icons != null ? Arrays.asList(icons) : Arrays.asList()))
					.put("title", title)
					.put("desc", desc)
					.put("clickBtnTxt", clickBtnTxt)
					.put("id", id)
					.put("logo", logo)
					.toString();
		} catch (JSONException e) {
			// put throws only for a null key or a non-finite number, which these literal keys and
			// string values never are, so this rethrows unchecked.
			throw new IllegalStateException(e);
		}
	}
}
